/*
 * Shows the launch screen and prepares shared state before the home screen opens. It picks one of
 * two layouts from the screen's pixel size and stores that layout's text as the device label,
 * which SettingsActivity uses to choose font sizes. It sets GlobalClass.chkAsianCountry when the
 * SIM or network country code appears in a fixed list, and it blinks a text view. Tapping opens
 * HomeActivity, and the splash screen finishes once it is no longer visible.
 */
package com.lornetro.lasttensurah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.util.Locale;

public class SplashActivity extends Activity implements Animation.AnimationListener {

	private TextView TV;
	Animation animBlink;
	String device;

	TextView textDevice;

	// class SharedPreferences Declarations
	SettingsSharedPref sharePref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Getting the dimensions of the phone...
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;

		// Choosing the layout by the resolution of the phone
		if (((width == 720) && (height == 1280))
				|| ((width >= 1080 && height <= 1920))) {
			// The s3 layout is chosen for exactly 720x1280, or any width of at least 1080 with a
			// height of at most 1920. For example, 1080x1920 matches while 1080x2400 does not.
			setContentView(R.layout.activity_splash_s3);
		} else {
			setContentView(R.layout.activity_splash);
		}

		sharePref = new SettingsSharedPref(SplashActivity.this);
		textDevice = (TextView) findViewById(R.id.activity_splash);
		// The device label is whatever text the chosen layout holds in this view, so it must read
		// small, medium or large for SettingsActivity to find size arrays.
		device = textDevice.getText().toString();
		sharePref.setDevice(device);

		// Method call to check the country of user. Sets the flag for
		// countries in the list
		getUserLocale();

		TV = (TextView) findViewById(R.id.textView1);
		animBlink = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.blink_anim);
		animBlink.setAnimationListener(this);
		TV.startAnimation(animBlink);
	}

	public void getUserLocale() {

		// Two-letter lowercase codes; a match with any entry sets the flag.
		String[] coutryCodes = { "il", "gq", "ag", "ga", "bw", "by", "ib",
				"uy", "mu", "kn", "mf", "pa", "mx", "nc", "cw", "gu", "dm",
				"bg", "gd", "kz", "ly", "lc", "ve", "ir", "ro", "cr", "mp",
				"sr", "ai", "br", "vc", "me", "tc", "za", "pe", "mk", "co",
				"az", "rs", "th", "cu", "tn", "do", "tl", "ck", "jm", "cn",
				"ec", "mv", "tm", "ms", "bz", "ba", "pw", "gy", "as", "al",
				"na", "sv", "ua", "to", "dz", "xk", "pm", "eg", "bt", "ws",
				"ao", "lk", "py", "jo", "ki", "ge", "nu", "am", "mn", "sz",
				"ma", "gt", "sy", "nr", "id", "bo", "vu", "fj", "cg", "cd",
				"iq", "hn", "ph", "cv", "in", "wf", "uz", "vn", "md", "sb",
				"tv", "ni", "gh", "la", "pk", "ng", "pg", "dj", "eh", "mh",
				"sh", "sd", "kg", "kh", "st", "cm", "tj", "ye", "fm", "mr",
				"ls", "td", "bd", "sn", "gm", "ke", "kp", "tz", "ci", "zm",
				"bj", "ug", "rw", "sl", "mm", "bf", "np", "km", "ht", "mz",
				"et", "tg", "ml", "gw", "gn", "tk", "mg", "af", "sd", "mw",
				"ne", "cf", "er", "lr", "so", "bi", "zw", "cg", "yt", "mc",
				"bl", "mf", "va", "io" };

		TelephonyManager tm = (TelephonyManager) this
				.getSystemService(TELEPHONY_SERVICE);

		// The SIM's country is preferred, and the network's country is used only when the SIM
		// returns an empty code.
		String countryCode = tm.getSimCountryIso();

		if (countryCode.equals("")) {
			countryCode = tm.getNetworkCountryIso();
		}

		// Lowercasing with Locale.US keeps the comparison independent of the device's language.
		countryCode = countryCode.toLowerCase(Locale.US);

		// The loop only ever sets the flag to true, so a code outside the list leaves the flag at
		// whatever value GlobalClass already held.
		for (int pos = 0; pos < coutryCodes.length; pos++) {
			if (countryCode.equals(coutryCodes[pos])) {
				((GlobalClass) this.getApplication()).chkAsianCountry = true;
			}
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	/**
	 * Click handler that receives the tapped view and starts the home screen.
	 */
	public void OpenActivity(View v) {
		Intent i = new Intent(getApplicationContext(), HomeActivity.class);

		startActivity(i);
	}

	@Override
	protected void onStop() {
		// Finishing once the screen is hidden removes the splash screen, so pressing back from the
		// home screen does not return to it.
		super.onStop();
		finish();
	}

}
