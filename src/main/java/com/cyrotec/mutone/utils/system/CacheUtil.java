/*
 * Stores per-user drafts and approver lists for several request forms as JSON strings in the app's
 * default SharedPreferences, through SharedPreferencesUtils. Each section pairs a getter that
 * reads a key and parses it with Gson with a setter that serializes and writes. Most sections also
 * have a clear method, which writes an empty string. Every key is a fixed prefix followed by
 * userScope, so different logins on one device get separate entries. The auditor lists share the
 * private getAuditorsByKey/setAuditorsByKey pair, and clearAllCaches resets a fixed group of keys
 * in one call.
 */
package com.cyrotec.mutone.utils.system;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrotec.mutone.aFourRequest.mvp.bean.AFourRequestCacheBean;
import com.cyrotec.mutone.appleave.mvp.bean.AppLeaveCacheBean;
import com.cyrotec.mutone.apptrip.mvp.bean.AppTripCacheBean;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.ftwo.reguest.bean.FTwoRequestCacheBean;
import com.cyrotec.mutone.limitapply.mvp.LimitCacheBean;
import com.cyrotec.mutone.overworkapply.mvp.OverWorkCacheBean;
import com.cyrotec.mutone.punchcard.mvp.PunchcardCacheBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:缓存类
 */

public class CacheUtil {
    /**
     * Wrapper over the default preferences file; every read and write in this class goes through
     * getDefault or putDefault on it.
     */
    private SharedPreferencesUtils preferences;
    /**
     * Suffix added to every key, built from the stored company and login id; e.g. company "c1" and
     * id "u7" give "c1u7", so the leave draft is stored under "appleavec1u7".
     */
    private String userScope;

    /**
     * Missing login values fall back to "", and the scope is fixed here, so an instance built
     * before the login values change keeps the old scope for its whole life.
     */
    public CacheUtil(Context context) {
        preferences = new SharedPreferencesUtils(context);
        String company = (String) preferences.getDefault("login_company", "");
        String loginId = (String) preferences.getDefault("login_id", "");
        userScope = company + loginId;
    }

    // ===================== FTwoRequest =====================

    public FTwoRequestCacheBean getFTwoRequest() {
        // A missing key yields "" and Gson returns null for empty input, so callers get null when
        // nothing was saved; malformed JSON makes Gson throw JsonSyntaxException.
        String json = (String) preferences.getDefault("fTwoRequest" + userScope, "");
        return new Gson().fromJson(json, FTwoRequestCacheBean.class);
    }

    public void setFTwoRequest(FTwoRequestCacheBean bean) {
        // Gson writes a null bean as "null", which reads back as null.
        String json = new Gson().toJson(bean);
        preferences.putDefault("fTwoRequest" + userScope, json);
    }

    // ===================== AFourRequest =====================

    public ArrayList<ContactParcelable> getAFourApprovers() {
        String json = (String) preferences.getDefault("aFourApprover" + userScope, "");
        // The TypeToken gives Gson the element type, and Gson builds an ArrayList for a List
        // target, which matches the declared return type; the result is null when nothing was
        // stored.
        return new Gson().fromJson(json, new TypeToken<List<ContactParcelable>>() {}.getType());
    }

    public void setAFourApprovers(ArrayList<ContactParcelable> list) {
        String json = new Gson().toJson(list);
        preferences.putDefault("aFourApprover" + userScope, json);
    }

    public void setAFourCountersigns(ArrayList<ContactParcelable> list) {
        String json = new Gson().toJson(list);
        preferences.putDefault("aFourCountersign" + userScope, json);
    }

    public ArrayList<ContactParcelable> getAFourCountersigns() {
        String json = (String) preferences.getDefault("aFourCountersign" + userScope, "");
        return new Gson().fromJson(json, new TypeToken<List<ContactParcelable>>() {}.getType());
    }

    public AFourRequestCacheBean getAFourRequest() {
        String json = (String) preferences.getDefault("aFour" + userScope, "");
        return new Gson().fromJson(json, AFourRequestCacheBean.class);
    }

    public void setAFourRequest(AFourRequestCacheBean bean) {
        String json = new Gson().toJson(bean);
        preferences.putDefault("aFour" + userScope, json);
    }

    public void clearAFourRequest() {
        // Writing "" instead of removing the key makes the next getAFourRequest return null, the
        // same as when nothing was saved.
        preferences.putDefault("aFour" + userScope, "");
    }

    // ===================== Punchcard =====================

    public PunchcardCacheBean getPunchcard() {
        String json = (String) preferences.getDefault("punchcard" + userScope, "");
        return new Gson().fromJson(json, PunchcardCacheBean.class);
    }

    public void setPunchcard(PunchcardCacheBean bean) {
        String json = new Gson().toJson(bean);
        preferences.putDefault("punchcard" + userScope, json);
    }

    public void clearPunchcard() {
        preferences.putDefault("punchcard" + userScope, "");
    }

    // ===================== AppLeave =====================

    public AppLeaveCacheBean getLeaveCache() {
        String json = (String) preferences.getDefault("appleave" + userScope, "");
        return new Gson().fromJson(json, AppLeaveCacheBean.class);
    }

    public void saveLeaveCache(AppLeaveCacheBean bean) {
        String json = new Gson().toJson(bean);
        preferences.putDefault("appleave" + userScope, json);
    }

    public void clearLeaveCache() {
        preferences.putDefault("appleave" + userScope, "");
    }

    // ===================== AppTrip =====================

    public AppTripCacheBean getAppTrip() {
        String json = (String) preferences.getDefault("apptrip" + userScope, "");
        return new Gson().fromJson(json, AppTripCacheBean.class);
    }

    public void setAppTrip(AppTripCacheBean bean) {
        String json = new Gson().toJson(bean);
        preferences.putDefault("apptrip" + userScope, json);
    }

    public void clearAppTrip() {
        preferences.putDefault("apptrip" + userScope, "");
    }

    // ===================== LimitApply =====================

    public void setLimitApply(LimitCacheBean bean) {
        String json = new Gson().toJson(bean);
        preferences.putDefault("limitapply" + userScope, json);
    }

    public LimitCacheBean getLimitApply(Context context) {
        String json = (String) preferences.getDefault("limitapply" + userScope, "");
        return new Gson().fromJson(json, LimitCacheBean.class);
    }

    public void clearLimitApply() {
        preferences.putDefault("limitapply" + userScope, "");
    }

    // ===================== OverWork =====================

    public OverWorkCacheBean getOverWork() {
        String json = (String) preferences.getDefault("overwork" + userScope, "");
        return new Gson().fromJson(json, OverWorkCacheBean.class);
    }

    public void setOverWork(OverWorkCacheBean bean) {
        String json = new Gson().toJson(bean);
        preferences.putDefault("overwork" + userScope, json);
    }

    public void clearOverWork() {
        preferences.putDefault("overwork" + userScope, "");
    }

    // ===================== Auditors =====================
    // 各 setter/getter 委托到 getAuditorsByKey/setAuditorsByKey

    private ArrayList<ContactParcelable> getAuditorsByKey(String key) {
        // Shared by all auditor getters: the argument is only a prefix and is joined with
        // userScope like every other key; the result is null when the key is absent or cleared.
        String json = (String) preferences.getDefault(key + userScope, "");
        return new Gson().fromJson(json, new TypeToken<List<ContactParcelable>>() {}.getType());
    }

    private void setAuditorsByKey(String key, ArrayList<ContactParcelable> list) {
        String json = new Gson().toJson(list);
        // The stored JSON replaces any earlier list under this key; lists are not merged.
        preferences.putDefault(key + userScope, json);
    }

    // --- Punchcard ---

    public ArrayList<ContactParcelable> getPunchcardAuditors() {
        return getAuditorsByKey("punchcardAuditor");
    }

    public void setPunchcardAuditors(ArrayList<ContactParcelable> list) {
        setAuditorsByKey("punchcardAuditor", list);
    }

    public void clearPunchcardAuditors() {
        // Clears with the same prefix that getPunchcardAuditors passes to getAuditorsByKey, so the
        // two strings must stay spelled alike.
        preferences.putDefault("punchcardAuditor" + userScope, "");
    }

    // --- AppLeave ---

    public ArrayList<ContactParcelable> getApproverCache() {
        // The appleaveAuditor key backs getApproverCache and saveApproverCache even though their
        // names differ from the other auditor methods.
        return getAuditorsByKey("appleaveAuditor");
    }

    public void saveApproverCache(ArrayList<ContactParcelable> list) {
        setAuditorsByKey("appleaveAuditor", list);
    }

    public void clearAppLeaveAuditors() {
        preferences.putDefault("appleaveAuditor" + userScope, "");
    }

    // --- AppTrip ---

    public ArrayList<ContactParcelable> getAppTripAuditors() {
        return getAuditorsByKey("apptripAuditor");
    }

    public void setAppTripAuditors(ArrayList<ContactParcelable> list) {
        setAuditorsByKey("apptripAuditor", list);
    }

    public void clearAppTripAuditors() {
        preferences.putDefault("apptripAuditor" + userScope, "");
    }

    // --- Limit ---

    public ArrayList<ContactParcelable> getLimitAuditors() {
        return getAuditorsByKey("limitAuditor");
    }

    public void setLimitAuditors(ArrayList<ContactParcelable> list) {
        setAuditorsByKey("limitAuditor", list);
    }

    public void clearLimitAuditors() {
        preferences.putDefault("limitAuditor" + userScope, "");
    }

    // --- LimitAuditor (Snapshot) ---

    public ArrayList<ContactParcelable> getLimitAuditorSnapshot() {
        // Reads its own key, apart from getLimitAuditors, so each method sees its own list.
        return getAuditorsByKey("limitAuditorSnapshot");
    }

    public void setLimitAuditorSnapshot(ArrayList<ContactParcelable> list) {
        // Writes its own key, so setLimitAuditors leaves the snapshot as it was.
        setAuditorsByKey("limitAuditorSnapshot", list);
    }

    // ===================== 批量清除 =====================

    public void clearAllCaches() {
        // Resets the punchcard, leave, trip and limit drafts and their auditor lists; the FTwo,
        // AFour, overtime and limit snapshot keys keep their values.
        clearPunchcard();
        clearLeaveCache();
        clearAppTrip();
        clearLimitApply();
        clearPunchcardAuditors();
        clearAppLeaveAuditors();
        clearAppTripAuditors();
        clearLimitAuditors();
    }
}
