package com.cyrotec.mutone.activity;

import android.content.Context;

import com.cyrotec.mutone.bean.VersionInfo;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;

/**
 * The older main screen, which the duty-reminder notification opens: the home screen with its tabs
 * (FirstActvity), plus the helpers the older screens share: the random second keys that every
 * request to the older server carries, the punch-time keys and checks, and the version answer's parser.
 */
public class MainActivity extends FirstActvity {

    /** Preference keys (file "sp_dutyreminder"; AttendanceFragment writes the same keys) of today's on-duty and off-duty punch times (millis). */
    public static final String TODAY_DAKA_TIME_ON = "TODAY_ON_DAKA_SUCCSE";
    public static final String TODAY_DAKA_TIME_OFF = "TODAY_OFF_DAKA_SUCCSE";

    /**
     * One generator is shared by every key. java.util.Random may be used from several threads.
     */
    private static final Random RANDOM = new Random();

    /**
     * Each of count characters is a digit from 0 to 9, and leading zeros stay: 6 can give
     * "041937". A count of zero or less gives "".
     */
    private static String randomDigits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /** Six random digits. */
    public static String getRadomSix() {
        return randomDigits(6);
    }

    /** Two random digits. */
    public static String getRadomTwo() {
        return randomDigits(2);
    }

    /** The second key of a request: six random digits. */
    public static String getRandomKey() {
        return getRadomSix();
    }

    /** The first three parts of an IPv4 address ("192.168.1.20" gives "192.168.1"), the address itself otherwise. */
    public static String getThreeIp(String ip) {
        if (ip == null) {
            return "";
        }
        // Only the last dot counts: "10.0.0" gives "10.0". Text without a dot comes back
        // unchanged.
        int last = ip.lastIndexOf('.');
        return last < 0 ? ip : ip.substring(0, last);
    }

    /** True when a punch now counts as today's on-duty punch: none made today and the on-duty time not passed. */
    public static boolean checkTodaydakaOkOn(Context context) {
        return !AutoDakaService.checkTodayOnDaKa(context);
    }

    /** True when a punch now counts as today's off-duty punch: none made today and the off-duty time reached. */
    public static boolean checkTodaydakaOkoff(Context context) {
        return !AutoDakaService.checkTodayOffDaKa(context);
    }

    /** The version answer: its first "userinfo" row, or only its result when that is not "success". */
    public static VersionInfo pareJsonByGsonVersion(String queryResult) {
        VersionInfo info = new VersionInfo();
        try {
            JSONObject ob = new JSONObject(queryResult);
            // A missing "result" throws a JSONException and ends in the catch with result "false".
            String result = ob.getString(LoginActivity.RESULT);
            if (!result.equals(LoginActivity.ERROR_CODE_SUCCESS)) {
                info.setResult(result);
                return info;
            }
            // Only the first row is read. An empty or missing "userinfo" array throws a
            // JSONException and ends in the catch.
            return new Gson().fromJson(ob.getJSONArray("userinfo").getJSONObject(0).toString(),
                    VersionInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
            info.setResult("false");
            return info;
        }
    }
}
