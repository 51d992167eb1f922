/*
 * Robolectric tests of app start. launch() resolves and builds whatever activity the manifest
 * marks as launcher, and the tests check what that splash screen records: the device size class in
 * SettingsSharedPref, and GlobalClass.chkAsianCountry from the SIM or network country. Country
 * codes are set on the TelephonyManager shadow before launch, because the flag is checked right
 * after it. shown() flattens the visible text for printing.
 */
package com.lornetro.lasttensurah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The splash screen, and the app's start (see README): launches the manifest's launcher activity,
 * prints what the splash screen shows, taps it and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/** Starts the activity that the manifest marks MAIN/LAUNCHER, as the launcher would. */
	@SuppressWarnings("unchecked")
	static ActivityController<Activity> launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage gives null when no activity is marked launcher, and the next
		// line would then throw.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so anything the splash does
		// while starting has already happened when this returns.
		return Robolectric.buildActivity(launcher, launch).setup();
	}

	/** The text of every shown TextView, in layout order. */
	static String shown(View v) {
		// A hidden or gone view drops its whole subtree, even children that are marked visible.
		if (v.getVisibility() != View.VISIBLE)
			return "";
		// TextView is tested before ViewGroup, so a button's label is printed too; a shown label
		// "OK" gives "[OK] ".
		if (v instanceof TextView)
			return "[" + ((TextView) v).getText() + "] ";
		String s = "";
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				s += shown(((ViewGroup) v).getChildAt(i));
		return s;
	}

	static TelephonyManager telephony() {
		return (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
	}

	@Test
	public void splashStoresDeviceAndTapOpensHome() throws Exception {
		// Lower-case "us" is expected to leave the flag off, while "PK" and "in" in the tests
		// below turn it on.
		shadowOf(telephony()).setSimCountryIso("us");
		ActivityController<Activity> splash = launch();
		Activity activity = splash.get();
		View content = activity.findViewById(android.R.id.content);
		System.out.println("Splash screen: " + shown(content));

		assertTrue(activity instanceof SplashActivity);
		assertTrue(activity.getApplication() instanceof GlobalClass);
		// Under the default qualifiers the splash stores "small".
		assertEquals("small", new SettingsSharedPref(activity).getDevice());
		assertFalse(((GlobalClass) activity.getApplication()).chkAsianCountry);
		assertNotNull(activity.findViewById(R.id.textView1).getAnimation());

		((ViewGroup) content).getChildAt(0).performClick();
		// Tapping the first child of the content, the root of the splash layout, is what starts
		// the home screen.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		System.out.println("Home screen: " + shown(home.findViewById(android.R.id.content)));

		splash.pause().stop();
		// The splash finishes itself once it is paused and stopped, so it leaves the back stack.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void simCountryInListSetsFlag() throws Exception {
		shadowOf(telephony()).setSimCountryIso("PK");
		assertTrue(((GlobalClass) launch().get().getApplication()).chkAsianCountry);
	}

	@Test
	public void networkCountryIsReadWhenSimHasNone() throws Exception {
		// An empty SIM country makes the splash fall back to the network country.
		shadowOf(telephony()).setSimCountryIso("");
		shadowOf(telephony()).setNetworkCountryIso("in");
		assertTrue(((GlobalClass) launch().get().getApplication()).chkAsianCountry);
	}

	@Test
	@Config(qualifiers = "large")
	public void largeScreenStoresLargeSizes() throws Exception {
		GlobalClass global = (GlobalClass) launch().get().getApplication();
		assertEquals("large", new SettingsSharedPref(global).getDevice());
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		((SeekBar) settings.findViewById(R.id.seek_bar)).setProgress(1);
		// On a large screen the seek bar indexes the large table: progress 1 must give
		// fontSize_A_large[1] exactly.
		assertEquals(global.fontSize_A_large[1], ((TextView) settings.findViewById(R.id.txt_arabic)).getTextSize(), 0);
	}
}
