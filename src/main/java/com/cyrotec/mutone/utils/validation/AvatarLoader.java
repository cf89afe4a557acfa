package com.cyrotec.mutone.utils.validation;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

/**
 * Head pictures of employees in the zone lists: fetched by employee id with the logged-in token; the
 * default head while it loads, when it fails, and for anonymous comments.
 */
public class AvatarLoader {
    /**
     * The first %s is the token and the second the employee id.
     */
    static final String AVATAR_URL = "https://app.example/Api/Zone/HeadImage?Token=%s&id=%s";

    public static void loadAvatar(Context context, SharedPreferencesUtils prefs, String employeeId, ImageView target) {
        // Without a saved token "0" is sent. The employee id goes in as given, with no URL
        // encoding.
        String url = String.format(AVATAR_URL, prefs.getDefault("authorization", "0"), employeeId);
        // ALL caches the fetched and the decoded picture. The URL, token included, is the cache
        // key, so a new token fetches again.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target);
    }

    public static void load(Context context, SharedPreferencesUtils prefs, String employeeId, ImageView target) {
        loadAvatar(context, prefs, employeeId, target);
    }

    /** Anonymous comments show the default head, whoever wrote them. */
    public static void loadAnonymousAvatar(Context context, SharedPreferencesUtils prefs, String employeeId, ImageView target) {
        // prefs and employeeId are unused here, so no request goes out.
        target.setImageResource(R.mipmap.user_photo);
    }
}
