// Stand-in for Apache Cordova's CordovaPreferences (see CordovaActivity): the string extras the
// activity was started with, read by name.
package org.apache.cordova;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class CordovaPreferences {
    private final Map<String, String> prefs = new HashMap<String, String>();

    public void setPreferencesBundle(Bundle extras) {
        if (extras == null) {
            return;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                prefs.put(key.toLowerCase(), (String) value);
            }
        }
    }

    public boolean contains(String name) {
        return prefs.containsKey(name.toLowerCase());
    }

    public int getInteger(String name, int defaultValue) {
        String value = prefs.get(name.toLowerCase());
        if (value == null) {
            return defaultValue;
        }
        // Colours come as "0xAARRGGBB" or "#RRGGBB".
        if (value.startsWith("#")) {
            return android.graphics.Color.parseColor(value);
        }
        return (int) Long.decode(value).longValue();
    }
}
