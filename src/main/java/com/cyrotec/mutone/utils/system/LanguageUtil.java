package com.cyrotec.mutone.utils.system;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The English/Chinese choice of the travel reimbursement screens: kept in the preferences
 * ("language_english") and applied to the app's resources.
 */
public class LanguageUtil {
    private static final String KEY = "language_english";

    public static boolean isEnglish(Context context) {
        // Defaults to false: Chinese until the user switches.
        return (Boolean) new SharedPreferencesUtils(context).getDefault(KEY, false);
    }

    /** Flips the language and applies it; screens started afterwards load the new one. */
    public static void switchLanguage(Context context) {
        boolean english = !isEnglish(context);
        // Saved before the resources change, so isEnglish already answers with the new choice.
        new SharedPreferencesUtils(context).putDefault(KEY, english);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(english ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE);
        // Only the resources of this context change; screens already open keep their text until
        // they are recreated.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Same as switchLanguage.
     */
    public static void toggleLanguage(Context context) {
        switchLanguage(context);
    }
}
