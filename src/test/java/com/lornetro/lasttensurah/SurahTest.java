/*
 * Robolectric tests for the surah screen, opened through a home button tag. It shows a header and
 * rows of shaped Arabic with translation and transliteration. Next and back step across surahs 105
 * to 114. Recitation highlights the row held in GlobalClass.pos as the player passes each entry of
 * the screen's time table. decodeAudio registers each raw clip's length with ShadowMediaPlayer,
 * and play() advances the shadow clock, which drives the player's position, before giving the main
 * looper a few turns.
 */
package com.lornetro.lasttensurah;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

/** Choosing, reading, stepping through and reciting a surah. */
@RunWith(RobolectricTestRunner.class)
public class SurahTest {

	/**
	 * Gives Robolectric's MediaPlayer the length of each raw clip, read from its Ogg pages as a
	 * device would decode it: the last page's granule position over the stream's sample rate.
	 */
	static void decodeAudio() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The path is relative, so the tests must run from the module folder; listFiles gives null
		// if the folder is missing, and the loop then throws.
		for (File f : new File("src/main/res/raw").listFiles()) {
			ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(f.toPath())).order(ByteOrder.LITTLE_ENDIAN);
			// ISO-8859-1 maps each byte to exactly one char, so a string index is also a byte
			// offset into b.
			String s = new String(b.array(), StandardCharsets.ISO_8859_1);
			// An Ogg page header keeps its 8-byte granule position 6 bytes after "OggS"; on the
			// last page that is the total sample count.
			long samples = b.getLong(s.lastIndexOf("OggS") + 6);
			// The sample rate sits 11 bytes after "vorbis" in the identification header, past the
			// 4-byte version and the 1-byte channel count.
			int rate = b.getInt(s.indexOf("vorbis") + 11);
			int id = app.getResources().getIdentifier(f.getName().replace(".ogg", ""), "raw", app.getPackageName());
			// The key must equal the data source the screen gives its player for this resource.
			// The length is samples * 1000 / rate, done in long before the cast: 2,646,000 samples
			// at 44,100 Hz give 60,000 ms.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id),
					new ShadowMediaPlayer.MediaInfo((int) (samples * 1000 / rate), 0));
		}
	}

	@Before
	public void setUp() throws Exception {
		decodeAudio();
	}

	/** Taps the home screen's button with this tag and returns what it starts. */
	static Intent tapOnHome(String tag) {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		SettingsTest.tap(home, tag);
		// Gives null if the tap started nothing.
		return shadowOf(home).getNextStartedActivity();
	}

	static ActivityController<SurahActivity> openFromHome(String tag) {
		return Robolectric.buildActivity(SurahActivity.class, tapOnHome(tag)).setup();
	}

	static View row(SurahActivity surah, int position) {
		ListView list = surah.findViewById(R.id.listView1);
		// A null convertView makes the adapter build a fresh row, so the row reflects the settings
		// in force at the call rather than a row on screen.
		return list.getAdapter().getView(position, null, list);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Lets playback run for ms, then lets the highlight loop take a few turns. */
	static void play(long ms) {
		// Ten single turns give the highlight loop time to see the new position; play(0) only runs
		// those turns.
		ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
		for (int i = 0; i < 10; i++)
			shadowOf(getMainLooper()).runOneTask();
	}

	@Test
	public void homeButtonOpensSurahWithItsVerses() {
		SurahActivity surah = openFromHome("1").get();
		assertEquals("سورة الفيل", ((TextView) surah.findViewById(R.id.text_header)).getText().toString());
		// Six rows: the opening line at row 0, then one row per aya.
		assertEquals(6, ((ListView) surah.findViewById(R.id.listView1)).getAdapter().getCount());

		View opening = row(surah, 0);
		assertEquals("Bismi Allahi arrahmani arraheem", text(opening, R.id.text_transliteration));
		// The opening row hides the aya number, so aya n sits at row n.
		assertEquals(View.GONE, opening.findViewById(R.id.layout_ayah_no).getVisibility());

		View verse = row(surah, 1);
		assertEquals("1", text(verse, R.id.text_ayah_no));
		assertTrue(text(verse, R.id.text_translation).startsWith("Have you not considered"));
		assertTrue(text(verse, R.id.text_transliteration).startsWith("Alam tara"));
		// Shaped Arabic: the letters stand in their presentation forms (U+FE70 to U+FEFF).
		assertTrue(text(verse, R.id.text_ayah).chars().anyMatch(c -> c >= 0xFE70 && c <= 0xFEFF));
		assertEquals(View.VISIBLE, verse.findViewById(R.id.text_translation).getVisibility());
	}

	@Test
	public void nextAndBackStopAtEitherEnd() {
		// Tag 9 opens surah 113; one next reaches 114, the last, and nine backs reach 105, the
		// first.
		SurahActivity surah = openFromHome("9").get();
		View next = surah.findViewById(R.id.next), back = surah.findViewById(R.id.back);
		MediaPlayer player = surah.mp;
		next.performClick();
		// Moving to another surah releases the old player, leaving it in END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertEquals("سورة الناس", ((TextView) surah.findViewById(R.id.text_header)).getText().toString());
		assertEquals(7, ((ListView) surah.findViewById(R.id.listView1)).getAdapter().getCount());
		assertFalse(next.isEnabled());
		for (int i = 0; i < 9; i++)
			back.performClick();
		assertEquals(105, surah.suraPosition);
		assertFalse(back.isEnabled());
		assertTrue(next.isEnabled());
	}

	@Test
	public void recitationHighlightsVersesAsItPlays() {
		SurahActivity surah = openFromHome("8").get();
		GlobalClass global = (GlobalClass) surah.getApplication();
		View play = surah.findViewById(R.id.btn_play);
		ListView list = surah.findViewById(R.id.listView1);
		// Entry n is the playback time at which row n becomes highlighted, as times[1] + 100 ms
		// giving pos 1 shows.
		int[] times = surah.timeDelaySurah112;

		play.performClick();
		assertTrue(surah.mp.isPlaying());
		play(times[1] + 100);
		assertEquals(1, global.pos);
		play(times[2] - times[1]);
		assertEquals(2, global.pos);

		// A tapped row while playing: the recitation jumps to it.
		list.performItemClick(null, 4, 4);
		// play(0) only runs looper turns, so the tap itself must have moved the player.
		play(0);
		assertEquals(4, global.pos);
		assertTrue(surah.mp.getCurrentPosition() >= times[4]);

		// Paused, a tapped row is remembered and playing starts there.
		play.performClick();
		assertFalse(surah.mp.isPlaying());
		// While paused the tap only records the row; pressing play then starts from times[3].
		list.performItemClick(null, 3, 3);
		play.performClick();
		play(0);
		assertEquals(3, global.pos);
		assertTrue(surah.mp.getCurrentPosition() >= times[3] && surah.mp.getCurrentPosition() < times[4]);

		surah.findViewById(R.id.btn_stop).performClick();
		play(0);
		// Stop clears the highlight to -1 and rewinds to 0.
		assertEquals(-1, global.pos);
		assertEquals(0, surah.mp.getCurrentPosition());
		assertFalse(surah.mp.isPlaying());

		// The end of the recitation clears the highlight and rewinds.
		play.performClick();
		// Running 100 ms past the clip's length fires its completion.
		play(surah.mp.getDuration() + 100);
		assertEquals(-1, global.pos);
		assertEquals(0, surah.mp.getCurrentPosition());
		assertFalse(surah.mp.isPlaying());
	}

	@Test
	public void reciterTwoUsesItsOwnAudioAndTimes() {
		// Reciter 2 is stored before the screen opens, so its first player already uses the afasy
		// clip.
		new SettingsSharedPref(RuntimeEnvironment.getApplication()).saveSettings(-1, 0, 0, "", "", 2, true, true);
		SurahActivity surah = openFromHome("1").get();
		GlobalClass global = (GlobalClass) surah.getApplication();
		assertEquals(R.raw.surahafasy_105, shadowOf(surah.mp).getSourceResId());
		// A reference comparison, so the screen must use global's own table.
		assertEquals(global.afasytimeDelaySurah105, surah.timeDelayArray);

		surah.findViewById(R.id.btn_play).performClick();
		// Reciter 1's table would be at row 3 by now.
		play(global.afasytimeDelaySurah105[2] + 100);
		assertEquals(2, global.pos);
	}
}
