/*
 * Robolectric tests for the about screen, the home screen's more-apps button and the home banner
 * rotation. The home and about screens keep a timer in their thread field: it sleeps, then posts a
 * tick to the main looper, and a tick may start a fresh thread for the next interval. tick() runs
 * exactly one such cycle. The tests compare the thread field by identity before and after a tick
 * to tell whether a new timer was started, which is how stopping on pause is proven.
 */
package com.lornetro.lasttensurah;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** About, more apps and banners, the last through the home screen's own timer. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndBannersTest {

	/**
	 * Each developer link is this prefix plus the id the screen passes, compared as one whole
	 * string.
	 */
	static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=";

	static int banner(HomeActivity home) {
		// Reads the resource id the banner image was created from, so rotation is checked by
		// drawable rather than by pixels.
		return SettingsTest.image(home, R.id.adimg);
	}

	/** Waits for the timer's sleeping thread, then runs the tick that it posts. */
	static void tick(HomeActivity home) throws InterruptedException {
		// Joining first matters: idling the looper while the thread still sleeps would find no
		// tick queued and run nothing.
		home.thread.join();
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void aboutSharesTheAppAndOpensTheDeveloperPage() throws Exception {
		// Tag 12 on the home screen opens the about screen.
		Intent intent = SurahTest.tapOnHome("12");
		assertEquals(AboutUs.class.getName(), intent.getComponent().getClassName());
		ActivityController<AboutUs> controller = Robolectric.buildActivity(AboutUs.class, intent).setup();
		AboutUs about = controller.get();

		about.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share button wraps its ACTION_SEND intent in a chooser, so the real intent is read
		// from EXTRA_INTENT and must carry the screen's bodyText.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(about.bodyText, send.getStringExtra(Intent.EXTRA_TEXT));

		about.findViewById(R.id.more).performClick();
		Intent more = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(DEVELOPER_PAGE + "Example+Developer", more.getDataString());

		// A tick that is already queued when the screen pauses starts no new timer.
		Thread timer = about.thread;
		// Joining before pausing makes sure the tick is already queued. Idling after the pause
		// then runs it while paused, and the unchanged thread shows that it started no successor.
		timer.join();
		controller.pause();
		shadowOf(getMainLooper()).idle();
		assertSame(timer, about.thread);
	}

	@Test
	public void moreAppsOpensTheDeveloperPage() {
		Intent intent = SurahTest.tapOnHome("11");
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(DEVELOPER_PAGE + "Sample+Publisher", intent.getDataString());
	}

	@Test
	public void bannersRotateAskTheAdViewAndStopWhenPaused() throws Exception {
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		// Each tick moves the banner on by one: 1, then 2, and two more ticks reach 4.
		assertEquals(R.drawable.adbanner1, banner(home));
		tick(home);
		assertEquals(R.drawable.adbanner2, banner(home));
		tick(home);
		tick(home);
		assertEquals(R.drawable.adbanner4, banner(home));
		// Online, the next tick asks the ad view, which reports no ad; 1 ms later the rotation
		// starts again, unless that tick already ran.
		tick(home);
		if (home.timerValue == 1)
			tick(home);
		assertEquals(R.drawable.adbanner1, banner(home));
		// With no ad received, the ad view is hidden and the image banner shows instead.
		assertEquals(View.GONE, home.findViewById(R.id.adView).getVisibility());

		home.findViewById(R.id.adimg).performClick();
		assertEquals("http://www.studyportal.example/", shadowOf(home).getNextStartedActivity().getDataString());

		// After pausing, the pending tick still runs but must neither start a new thread nor
		// change the banner.
		controller.pause();
		Thread timer = home.thread;
		tick(home);
		assertSame(timer, home.thread);
		assertEquals(R.drawable.adbanner1, banner(home));
	}

	@Test
	public void offlineWithFlagStaysOnQBanner() throws Exception {
		((GlobalClass) RuntimeEnvironment.getApplication()).chkAsianCountry = true;
		// Both the flag and the missing network are set before the home screen is built, because
		// the q_banner is expected from the first frame.
		Context app = RuntimeEnvironment.getApplication();
		// A null active network makes the screen treat the device as offline.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		assertEquals(R.drawable.q_banner, banner(home));
		tick(home);
		tick(home);
		// Offline with chkAsianCountry set, ticks keep the q_banner instead of rotating.
		assertEquals(R.drawable.q_banner, banner(home));

		home.findViewById(R.id.adimg).performClick();
		assertEquals("http://www.lessonhub.example/", shadowOf(home).getNextStartedActivity().getDataString());

		// Offline the ticks follow 1 ms apart: stop each new timer until none is left.
		controller.pause();
		Thread timer;
		do {
			// The loop ends only when a tick leaves the thread field unchanged, which means no
			// further timer was started.
			timer = home.thread;
			timer.interrupt();
			tick(home);
		} while (timer != home.thread);
	}
}
