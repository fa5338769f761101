package com.jalmetec.nci.common.data;

/**
 * App-wide switches.
 */
public class AppManager {

    /** Set to skip the update check that BaseFragmentActivity runs on each screen. */
    public static boolean skipUpdateCheck;
}
