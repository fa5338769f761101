/*
 * Looks up a resource id by type and trimmed name in the app's own package. getIdentifier returns
 * 0 when no such resource exists.
 */
package com.dalrotia.xinhuapay.util;

import android.content.Context;

public class ResourceUtil {
	/**
	 * 
	 * 描述：根据资源名称获取资源id. 
	 */
    public final static int getResId(Context context, String defType, String resourceName) {
        return context.getResources().getIdentifier(resourceName.trim(), defType, context.getPackageName());
    }

}
