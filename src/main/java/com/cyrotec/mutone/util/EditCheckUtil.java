package com.cyrotec.mutone.util;

import java.util.regex.Pattern;

/** Checks of what the user types on the older profile screens. */
public class EditCheckUtil {

    /**
     * Both ends are anchored and matches() is used, so a number with spaces, a plus sign or a
     * country code fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /** A mainland mobile number: 11 digits starting with 13 … 19. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /** An e-mail address: name@domain.tld. */
    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
