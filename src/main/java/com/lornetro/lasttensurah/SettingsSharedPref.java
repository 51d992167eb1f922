/*
 * Wraps the private preferences file "SettingsPref" for the display settings and the device size
 * label. One editor, made in the constructor, serves every write, and each write method commits
 * before it returns. The getters read with fixed defaults (font index -1, sizes 0, reciter 1, both
 * switches true, empty colors, device "small"). SettingsActivity uses the -1 index and the empty
 * colors to detect that nothing has been saved yet.
 */
package com.lornetro.lasttensurah;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SettingsSharedPref {

	int PRIVATE_MODE = Context.MODE_PRIVATE;
	
	Context _context;
	/**
	 * Reused for every write; commit writes synchronously and returns only after the values are
	 * stored.
	 */
	SharedPreferences.Editor editor;
	SharedPreferences pref;
	
	
	//Sharedpref file name
	private static final String PREF_NAME = "SettingsPref";
	
	//Settings constant variables
	public static final String FONT_INDEX = "fontIndex" ;
	public static final String FONT_ARABIC = "fontArabic";
	public static final String FONT_ENGLISH = "fontEnglish";
	public static final String FONT_COLOR = "fontColor";
	public static final String BACKGROUND_COLOR = "backgrndColor";
	public static final String RECITER = "reciter";
	
	public static final String TRANSLATION = "translation";
	public static final String TRANSLITERATION = "transliteration";
	
	/**
	 * Written by SplashActivity from its layout text and read by SettingsActivity to choose the
	 * size arrays.
	 */
	public static final String DEVICE = "device";
	
	//Constructor for SharedPreferenes
	public SettingsSharedPref(Context context)
	{
		this._context = context;
		pref = _context.getSharedPreferences(PREF_NAME , PRIVATE_MODE);
		editor = pref.edit();
	}
	
	//To save the changed settings...
	public void saveSettings(int f_index,int f_Arabic,int f_english,String f_color,String b_color,int reciter,boolean translation,boolean transliteration)
	{
		editor.putInt(FONT_INDEX, f_index);
		editor.putInt(FONT_ARABIC, f_Arabic);
		editor.putInt(FONT_ENGLISH, f_english);
		editor.putString(FONT_COLOR, f_color);
		editor.putString(BACKGROUND_COLOR, b_color);
		editor.putInt(RECITER, reciter);
		editor.putBoolean(TRANSLATION, translation);
		editor.putBoolean(TRANSLITERATION, transliteration);
		// All eight values go out in one commit, so they are stored together.
		editor.commit();
	}
	
	public void setDevice(String device)
	{
		editor.putString(DEVICE, device);
		editor.commit();
	}
	
	public String getDevice()
	{
		// Returns "small" until SplashActivity has stored a label.
		return pref.getString(DEVICE, "small");
	}
	
	//get the settings for translation and transliteration
	public HashMap<String,Boolean> getTransSettings()
	{
		HashMap<String, Boolean> settngs = new HashMap<String, Boolean>();
		
		settngs.put(TRANSLATION, pref.getBoolean(TRANSLATION, true));
		settngs.put(TRANSLITERATION, pref.getBoolean(TRANSLITERATION, true));
		
		return settngs;
	}
	//to get the font settings
	public HashMap<String,Integer> getFontSettings()
	{
		HashMap<String, Integer> settngs = new HashMap<String, Integer>();
		
		// -1 marks a font index that has never been saved; sizes default to 0.
		settngs.put(FONT_INDEX, pref.getInt(FONT_INDEX, -1));
		settngs.put(FONT_ARABIC,pref.getInt(FONT_ARABIC, 0));
		settngs.put(FONT_ENGLISH, pref.getInt(FONT_ENGLISH, 0));
		settngs.put(RECITER, pref.getInt(RECITER, 1));
		
		return settngs;
	}
	//to get the color settings
	public HashMap<String,String> getColorSettings()
	{
		HashMap<String, String> settngs = new HashMap<String, String>();
		
		settngs.put(FONT_COLOR,pref.getString(FONT_COLOR, ""));
		settngs.put(BACKGROUND_COLOR, pref.getString(BACKGROUND_COLOR, ""));
		
		return settngs;
	}
	/**
	 * Removes every key, the device label included, so the getters fall back to their defaults.
	 */
	public void clearStoredData()
	{
		editor.clear();
		editor.commit();
	}
}
