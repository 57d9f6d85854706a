/*
 * Looks up strings from the app's resources; the key argument is ignored, and only res chooses the
 * string.
 */
package org.telegram.messenger;

import android.content.Context;

public class LocaleController {

    // Set by the launcher activity before any screen asks for a string.
    public static Context applicationContext;

    public static String getString(String key, int res) {
        return applicationContext.getString(res);
    }
}
