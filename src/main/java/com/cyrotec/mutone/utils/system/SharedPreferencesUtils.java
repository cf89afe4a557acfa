package com.cyrotec.mutone.utils.system;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Wraps SharedPreferences for the default file and for named private files. Only String, Integer,
 * Boolean, Float and Long values are handled.
 */
public class SharedPreferencesUtils {
	public static final String themePreferencesName = "ft_theme_sp";

	// Context variable used to get SharedPreferences object
	private Context context;

	/*
	 * Constructor with one parameter
	 * 
	 * @param context
	 *            Context
	 */
	public SharedPreferencesUtils(Context context) {
		this.context = context;
	}

	/*
	 * Store key-value pair in default file, using
	 * PreferenceManager.getDefaultSharedPreferences
	 * 
	 * @param key Key
	 * 
	 * @param value Value You can only put String/Integer//Boolean
	 * /Float/Long in this method, other type data will be dropped
	 */
	public void putDefault(String key, Object value) {
		// The application context is used so the object does not hold on to a short-lived
		// activity.
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context
				.getApplicationContext());
		putValue(sharedPreferences, key, value);
	}

	/*
	 * Store key-value pair
	 * 
	 * @param fileName File name
	 * 
	 * @param key Key
	 * 
	 * @param value Value You can only put String/Integer//Boolean
	 * /Float/Long in this method, other type data will be dropped
	 */
	public void putInFile(String fileName, String key, Object value) {
		SharedPreferences.Editor editor = context.getApplicationContext()
				.getSharedPreferences(fileName, Context.MODE_PRIVATE)
				.edit();
		// A value of any other type, including null, matches no branch. The editor is still
		// applied, but nothing is written for the key.
		if (value instanceof String)
			editor.putString(key, (String) value);
		else if (value instanceof Integer)
			editor.putInt(key, Integer.valueOf((Integer) value));
		else if (value instanceof Boolean)
			editor.putBoolean(key, ((Boolean) value).booleanValue());
		else if (value instanceof Float)
			editor.putFloat(key, Float.valueOf(((Float) value)));
		else if (value instanceof Long)
			editor.putLong(key, ((Long) value).longValue());
		// apply() writes to disk asynchronously, but the in-memory value is visible to reads right
		// away.
		editor.apply();
	}

	private void putValue(SharedPreferences sharedPreferences, String key,
			Object value) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		if (value instanceof String)
			editor.putString(key, (String) value);
		else if (value instanceof Integer)
			editor.putInt(key, Integer.valueOf((Integer) value));
		else if (value instanceof Boolean)
			editor.putBoolean(key, ((Boolean) value).booleanValue());
		else if (value instanceof Float)
			editor.putFloat(key, Float.valueOf(((Float) value)));
		else if (value instanceof Long)
			editor.putLong(key, ((Long) value).longValue());
		editor.apply();
	}

	/*
	 * Retrieve key-value pair from a file file name File name key Key
	 * defaultValue Default value You can only get
	 * Integer//Boolean/Float/Long/String in this method, a RuntimeExeption will
	 * be thrown Returned values are dependant on defaultValue's type
	 */
	public Object getFromFile(String fileName, String key, Object defaultValue) {
		// The type of defaultValue decides which typed getter is used. A stored value of another
		// type makes SharedPreferences throw ClassCastException.
		return getValue(context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE), key, defaultValue);
	}

	public Object getDefault(String key, Object defaultValue) {
		return getValue(PreferenceManager.getDefaultSharedPreferences(context
				.getApplicationContext()), key, defaultValue);
	}

	private Object getValue(SharedPreferences sharedPreferences, String key,
			Object defaultValue) {
		// A null default matches no branch and reaches the exception below. String callers must
		// pass "" rather than null.
		if (defaultValue instanceof String)
			return sharedPreferences.getString(key, (String) defaultValue);
		else if (defaultValue instanceof Integer)
			return sharedPreferences.getInt(key,
					((Integer) defaultValue).intValue());
		else if (defaultValue instanceof Boolean)
			return sharedPreferences.getBoolean(key,
					((Boolean) defaultValue).booleanValue());
		else if (defaultValue instanceof Float)
			return sharedPreferences.getFloat(key, ((Float) defaultValue)
					.floatValue());
		else if (defaultValue instanceof Long)
			return sharedPreferences.getLong(key,
					((Long) defaultValue).longValue());
		else
			throw new RuntimeException("只支持基本类型");

	}

	/* The default file under the short names the screens use: get = getDefault, put = putDefault,
	 * remove = removeDefault, clear = clearLoginSession (logout). */
	public Object get(String key, Object defaultValue) {
		return getDefault(key, defaultValue);
	}

	public Object getValue(String key, Object defaultValue) {
		return getDefault(key, defaultValue);
	}

	public Object getPref(String key, Object defaultValue) {
		return getDefault(key, defaultValue);
	}

	public String getString(String key, String defaultValue) {
		return (String) getDefault(key, defaultValue);
	}

	public void put(String key, Object value) {
		putDefault(key, value);
	}

	public void remove(String key) {
		removeDefault(key);
	}

	public void clear() {
		clearLoginSession();
	}

	/*
	 * Remove key-value pair from a file File name Key to be removed
	 */
	public void removeFromFile(String fileName, String key) {
		context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE)
				.edit()
				.remove(key)
				.apply();
	}

	/*
	 * Remove key-value pair from defalut file key Key to be removed
	 */
	public void removeDefault(String key) {
		PreferenceManager.getDefaultSharedPreferences(context
				.getApplicationContext())
				.edit()
				.remove(key)
				.apply();
	}

	/*
	 * Remove login-related keys from default file
	 */
	public void clearLoginSession() {
		// This local is not used; the removal happens in removeLoginKeys.
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context
				.getApplicationContext());
		removeLoginKeys();
	}

	/*只清空登录相关的key*/
	private void removeLoginKeys(){
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context
						.getApplicationContext());

		// Each key is removed in its own editor with its own apply(). The login_id and
		// login_company keys are kept, so CacheUtil scoping still works after a logout.
		preferences.edit().remove("login_pass").apply();
		preferences.edit().remove("token").apply();
		preferences.edit().remove("server_ip").apply();
		preferences.edit().remove("port").apply();
		preferences.edit().remove("unitshortname").apply();
		preferences.edit().remove("username").apply();
		preferences.edit().remove("balance").apply();
		preferences.edit().remove("ulimoney").apply();
		preferences.edit().remove("uliid").apply();
		preferences.edit().remove("ebiid").apply();
		preferences.edit().remove("ediid").apply();
		preferences.edit().remove("ediname").apply();
		preferences.edit().remove("hymoney").apply();
		preferences.edit().remove("tickBalance").apply();
		preferences.edit().remove("Creditline").apply();
		preferences.edit().remove("data_count").apply();
		preferences.edit().remove("msg_count").apply();
		preferences.edit().remove("imagUrl").apply();
		preferences.edit().remove("authorization").apply();
		preferences.edit().remove("login_companyname").apply();
		preferences.edit().remove("fource_update").apply();
	}
}
