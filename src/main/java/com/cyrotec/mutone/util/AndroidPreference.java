/*
 * Stores and reads app settings in one private SharedPreferences file named by prefFileName. A
 * list of strings is turned into bytes with Java object serialization, encoded as Base64 text and
 * kept as a string under a caller-chosen key. getShareMap reverses those steps. The typed setters
 * commit each change at once and return whether it succeeded. The typed getters return the
 * caller's default when there is no context or the key is absent.
 */
package com.cyrotec.mutone.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;

public class AndroidPreference {
	
	/**
	 * Entry names that callers pass as the name or key_name argument; every entry shares one file,
	 * so two users of the same name overwrite each other.
	 */
	public final static String key_from = "key_from";
	public final static String key_imsi = "key_imsi";
	public final static String key_mac = "key_mac";
	public final static String key_uid = "key_uid";
	public final static String key_imei = "key_imei";
	public final static String key_imsi_pad = "key_imsi_pad";
	public final static String key_mcc = "key_mcc";
	public final static String key_mnc = "key_mnc";
	
	/**
	 * Every method opens this same file with MODE_PRIVATE, so all keys below live in one
	 * namespace.
	 */
	public final static String prefFileName = "user_config";
	
	public final static String key_next_reg_day = "next_reg_day";
	public final static String key_pre_reg_day = "pre_reg_day";
	public final static String key_pre_updateversion_day = "pre_updateversion_day";
	
	public final static String key_sim_phone_number = "sim_phone_number";
	public final static String key_sim_net_work_operator_name = "sim_net_work_operator_name";
	public final static String key_sim_country = "sim_country";
	
	/**
	 * Serializes keyWords, Base64-encodes the bytes and stores the text under key_name. Any
	 * IOException is only printed, and if it happens before putString nothing is stored.
	 */
	public static void saveShareMap(ArrayList<String> keyWords,Context context,String key_name) {
		SharedPreferences sp = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ObjectOutputStream out;
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		try {
			out = new ObjectOutputStream(byteOut);
			out.writeObject(keyWords);
			String value = new String(Base64.encode(byteOut.toByteArray(), Base64.DEFAULT));
			
			ed.putString(key_name, value);//基本的参数 key+value
			// commit writes synchronously; its boolean result is ignored here, so a failed write
			// goes unreported.
			ed.commit();
			
			out.close();
	    } catch (IOException e) {
			e.printStackTrace();
		}finally{
			try {
				byteOut.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns the list stored by saveShareMap under key_name, or null when the value is absent,
	 * cannot be decoded or fails to deserialize. Every failure is printed and then dropped.
	 */
	public static ArrayList<String> getShareMap(Context context,String key_name) {
		ArrayList<String> mKeyWords = null;
		SharedPreferences sp = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
		ObjectInputStream in;
		String message = sp.getString(key_name, "");
		byte[] mobileBytes = Base64.decode(message.getBytes(), Base64.DEFAULT);
	  	ByteArrayInputStream bis = new ByteArrayInputStream(mobileBytes);
	 	try {
	 			in = new ObjectInputStream(bis) {
	 				@Override
	 				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
	 					String name = desc.getName();
	 					if (!ArrayList.class.getName().equals(name) && !String.class.getName().equals(name)) {
	 						throw new InvalidClassException(name, "Unexpected serialized class");
	 					}
	 					return super.resolveClass(desc);
	 				}
	 			};
	 			mKeyWords = (ArrayList<String>)in.readObject();
	 			in.close();
	 			return mKeyWords;
	 	} catch (StreamCorruptedException e) {
			e.printStackTrace();
	 	} catch (IOException e) {
			e.printStackTrace();
	 	} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}finally{
			try {
				bis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Reached only after one of the handlers above has caught an exception.
		return null;
	}
	
	/**
	 * Returns false without writing when context is null; otherwise returns the synchronous commit
	 * result.
	 */
	public static boolean setFiledInt(final Context context, final String name, final int value){
		if(context==null)
			return false;
		SharedPreferences sp = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putInt(name,value);
		return ed.commit();
	}
	
	public static boolean setFiledString(final Context context, final String name, final String value){
		// A null or empty value is refused and returns false, so this method can never clear an
		// existing string.
		if(context==null||value==null|| value.equals(""))
			return false;
		SharedPreferences sp = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putString(name,value);
		return ed.commit();
	}
	
	public static boolean setFiledBoolean(final Context context, final String name, final boolean value){
		if(context==null)
			return false;
		SharedPreferences sp = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putBoolean(name,value);
		return ed.commit();
	}
	
	public static boolean setFiledLong(final Context context, final String name, final long value){
		if(context == null)
			return false;
		SharedPreferences sp = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putLong(name, value);
		return ed.commit();
	}
	
	public static int getFiledInt(final Context context, final String name, final int defvalue){
		if(context!= null){
			SharedPreferences sp = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
			// The contains check returns defvalue for an absent key. A value stored under name
			// with another type makes getInt throw ClassCastException.
			if(sp.contains(name)){
				return sp.getInt(name, defvalue);
			}
		}
		return defvalue;
	}
	
	public static boolean getFiledBoolean(final Context context, final String name, final boolean defvalue){
		if(context!= null){
			SharedPreferences sp = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
			if(sp.contains(name)){
				return sp.getBoolean(name, defvalue);
			}
		}
		return defvalue;
	}
	
	/**
	 * Works like getFiledInt: it gives defvalue when context is null or the key is absent.
	 */
	public static long getFiledLong(Context context, String name, long defvalue){
		if(context != null){
			SharedPreferences sp = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
			if(sp.contains(name)){
				return sp.getLong(name, defvalue);
			}
		}
		return defvalue;
		
	}
	
}
