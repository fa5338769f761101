package com.baidu.frontia;

import android.app.Application;

/**
 * Stand-in for Baidu Frontia's Application base (a push service, not rebuilt here): a plain
 * Application, so that the healthrun App and the app's MyApplication run as the process Application.
 */
public class FrontiaApplication extends Application {
}
