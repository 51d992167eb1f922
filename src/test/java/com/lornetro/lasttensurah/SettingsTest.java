/*
 * Robolectric tests for the settings screen. Controls are found by tag through tap() or by id, and
 * each change previews at once on the settings screen. Save or reset writes SettingsSharedPref and
 * finishes, back writes nothing, and a surah screen resumed afterwards redraws from the stored
 * values. image() and background() read a view's drawable resource id and background colour for
 * the asserts.
 */
package com.lornetro.lasttensurah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The settings screen and its effect on the surah screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Before
	public void setUp() throws Exception {
		// Robolectric's MediaPlayer needs a known clip length for each data source before the
		// surah screen can load its recitation.
		SurahTest.decodeAudio();
	}

	static void tap(Activity activity, String tag) {
		// findViewWithTag searches the whole window; a tag that matches nothing gives null, and
		// the click then throws.
		activity.getWindow().getDecorView().findViewWithTag(tag).performClick();
	}

	static int image(Activity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static int background(View view) {
		// Only plain colour backgrounds work here; any other drawable makes the cast fail.
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	@Test
	public void savedSettingsApplyOnSurahScreen() {
		// Tag 1 opens surah 105, which the audio asserts at the end rely on.
		ActivityController<SurahActivity> controller = SurahTest.openFromHome("1");
		SurahActivity surah = controller.get();
		GlobalClass global = (GlobalClass) surah.getApplication();
		surah.findViewById(R.id.btn_settings).performClick();
		Intent intent = shadowOf(surah).getNextStartedActivity();
		// Pausing and stopping the surah screen lets restart().resume() below stand for coming
		// back to it after settings.
		controller.pause().stop();

		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
		TextView arabic = settings.findViewById(R.id.txt_arabic);
		((SeekBar) settings.findViewById(R.id.seek_bar)).setProgress(5);
		// The default screen is small, so progress 5 picks fontSize_A_small[5].
		assertEquals(global.fontSize_A_small[5], arabic.getTextSize(), 0);
		// Tags as used here: 6 picks the third font colour, 9 the third background, 10 turns
		// translation off and 13 picks reciter 2.
		tap(settings, "6");
		assertEquals(Color.parseColor(global.fontColors[2]), arabic.getCurrentTextColor());
		tap(settings, "9");
		assertEquals(Color.parseColor(global.bgColors[2]), background(settings.findViewById(R.id.txt_layout)));
		tap(settings, "10");
		assertEquals(R.drawable.uncheck, image(settings, R.id.img_translation));
		tap(settings, "13");
		assertEquals(R.drawable.radio_check, image(settings, R.id.img_reciter_2));
		assertEquals(R.drawable.radio_uncheck, image(settings, R.id.img_reciter_1));

		settings.findViewById(R.id.btn_save).performClick();
		assertTrue(settings.isFinishing());
		SettingsSharedPref pref = new SettingsSharedPref(settings);
		// Save writes every previewed change at once: index 5, reciter 2, the third background and
		// translation off.
		assertEquals(5, (int) pref.getFontSettings().get(SettingsSharedPref.FONT_INDEX));
		assertEquals(2, (int) pref.getFontSettings().get(SettingsSharedPref.RECITER));
		assertEquals(global.bgColors[2], pref.getColorSettings().get(SettingsSharedPref.BACKGROUND_COLOR));
		assertEquals(false, pref.getTransSettings().get(SettingsSharedPref.TRANSLATION));

		// Restarting and resuming the same surah screen must redraw its rows from the stored
		// settings.
		controller.restart().resume();
		View row = SurahTest.row(surah, 1);
		TextView ayah = row.findViewById(R.id.text_ayah);
		assertEquals(global.fontSize_A_small[5], ayah.getTextSize(), 0);
		assertEquals(Color.parseColor(global.fontColors[2]), ayah.getCurrentTextColor());
		assertEquals(Color.parseColor(global.bgColors[2]), background(row.findViewById(R.id.ayah_row)));
		assertEquals(View.GONE, row.findViewById(R.id.text_translation).getVisibility());
		// Only translation was turned off, so transliteration stays visible.
		assertEquals(View.VISIBLE, row.findViewById(R.id.text_transliteration).getVisibility());
		assertEquals(R.raw.surahafasy_105, shadowOf(surah.mp).getSourceResId());
		// assertEquals on arrays compares references, so the screen must hold global's own afasy
		// table rather than a copy.
		assertEquals(global.afasytimeDelaySurah105, surah.timeDelayArray);
	}

	@Test
	public void resetStoresDefaultsAndBackStoresNothing() {
		SettingsSharedPref pref = new SettingsSharedPref(RuntimeEnvironment.getApplication());
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		tap(settings, "13");
		// Back after a change stores nothing: -1 and 1 are what the store returns when nothing has
		// been saved.
		settings.onBackPressed();
		assertTrue(settings.isFinishing());
		assertEquals(-1, (int) pref.getFontSettings().get(SettingsSharedPref.FONT_INDEX));
		assertEquals(1, (int) pref.getFontSettings().get(SettingsSharedPref.RECITER));

		// Non-default values are stored first so that reset has something to overwrite.
		pref.saveSettings(5, 38, 26, "#AD0000", "#D1FEFA", 2, false, false);
		settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		// Reset writes the defaults at once and finishes: index 2 with its small Arabic size,
		// reciter 1, the first font colour and transliteration on.
		settings.findViewById(R.id.btn_reset).performClick();
		assertTrue(settings.isFinishing());
		GlobalClass global = (GlobalClass) settings.getApplication();
		assertEquals(2, (int) pref.getFontSettings().get(SettingsSharedPref.FONT_INDEX));
		assertEquals(global.fontSize_A_small[2], (int) pref.getFontSettings().get(SettingsSharedPref.FONT_ARABIC));
		assertEquals(1, (int) pref.getFontSettings().get(SettingsSharedPref.RECITER));
		assertEquals(global.fontColors[0], pref.getColorSettings().get(SettingsSharedPref.FONT_COLOR));
		assertEquals(true, pref.getTransSettings().get(SettingsSharedPref.TRANSLITERATION));
	}
}
