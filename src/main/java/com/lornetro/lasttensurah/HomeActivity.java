/*
 * Home screen that opens one of ten surahs, a developer page or the about screen, and runs a
 * banner rotation above them. A worker thread sleeps for timerValue milliseconds and then posts an
 * empty message to myHandler. The handler, on the main thread, moves adCount on, sets the next
 * image and delay, and starts a new worker, so each tick schedules the next. onResume starts the
 * chain and onPause or onStop interrupts the sleeping worker to end it. MyAdListener switches
 * between the static image and the live AdView as ads arrive or fail.
 */
package com.lornetro.lasttensurah;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class HomeActivity extends Activity implements Runnable {
	Thread thread;
	AdView adview;
	AdRequest re;
	/**
	 * Step in the banner cycle. The handler increments it before reading it, so a value of 0 shows
	 * adbanner1 on the next tick, and 5 or more means live-ad mode.
	 */
	int adCount = 1;
	/**
	 * Sleep in milliseconds before the next tick: 3000 between banners, 15000 between ad loads,
	 * and 1 to re-check almost at once.
	 */
	int timerValue = 3000;
	/**
	 * setListener records whether MyAdListener is attached, so each online run attaches it once;
	 * checkAsian picks the banner set and is reloaded in onResume.
	 */
	Boolean setListener = false, checkAsian=false;
	ImageView adImg;
	GlobalClass global;
	TextView txtHeader;

	String bodyText ="I found this excellent Islamic App \"Last Ten Surahs\" on Play Store - Download Free Now\n"+"https://play.google.com/store/apps/details?id=com.lornetro.lasttensurah";

	/**
	 * These values match the numeric tags on the layout's buttons, which onButtonClick parses.
	 */
	public final static int btn_Surah_1 = 1, btn_Surah_2 = 2,
			btn_Surah_3 = 3, btn_Surah_4 = 4, btn_Surah_5 = 5, btn_Surah_6 = 6,
			btn_Surah_7 = 7, btn_Surah_8 = 8, btn_Surah_9 = 9,btn_Surah_10=10,btn_MoreApps=11,btn_Info=12;
	Button btnIntro, btnInstrct, btnStep, btnTip, btnAbout;

	// Rotates the banner images, then falls back to a live ad when online
	@SuppressLint("HandlerLeak")
	private Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			adCount++;
			if (adCount == 1) {
				adImg.setImageResource(R.drawable.adbanner1);
				timerValue = 3000;
			} else if (adCount == 2) {
				adImg.setImageResource(R.drawable.adbanner2);
				timerValue = 3000;
			} else if (adCount == 3) {
				adImg.setImageResource(R.drawable.adbanner3);
				timerValue = 3000;

			}else if(adCount==4){
				adImg.setImageResource(R.drawable.adbanner4);
				timerValue = 3000;
				
			}else {
				// With no network, reaching this branch sends the cycle back to adbanner1, or for
				// checkAsian back to q_banner.
				if (isNetworkConnected()) {
					if(!setListener){
						adview.setAdListener(new MyAdListener());
						setListener=true;
					}
					re = new AdRequest();
					adview.loadAd(re);
					timerValue = 15000;
					
				} else {
					// adCount becomes 5, so the next tick makes it 6 and lands here again.
					// Offline, that means q_banner stays and the network is polled every 1 ms.
					if (checkAsian) {
						adCount = 5;
						adImg.setImageResource(R.drawable.q_banner);
					}else{
						adCount=0;
					}
					if(adImg.getVisibility()==View.GONE){
						adImg.setVisibility(View.VISIBLE);
						adview.setVisibility(View.GONE);	
					}
					timerValue = 1;
					setListener=false;
					adview.stopLoading();
				}
			}
			// The thread that posted this message has already finished sleeping, so a fresh thread
			// is needed to carry the next delay.
			thread.interrupt();
			thread = new Thread(HomeActivity.this);
			thread.start();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since Android rejects window features once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		global = (GlobalClass) getApplicationContext();
		setContentView(R.layout.activity_home);

		adImg = (ImageView) findViewById(R.id.adimg);
		adview = (AdView) findViewById(R.id.adView);
		// The AdView stays hidden until onReceiveAd shows it.
		adview.setVisibility(View.GONE);
		
		
	}

	public void onButtonClick(View v) {

		// A tag that isn't numeric throws NumberFormatException here. Tags 1 to 10 map to surah
		// numbers 104 plus the tag, e.g. tag 3 gives 107.
		Integer btnClick = Integer.parseInt(v.getTag().toString());
		if (btnClick != null) {
			switch (btnClick) {
			case btn_Surah_1:
				
					// The chosen surah number goes into the application-wide GlobalClass field
					// surah, not into the Intent.
					Intent intentDetail = new Intent(HomeActivity.this,
							SurahActivity.class);
					startActivity(intentDetail);
					global.surah=105;
					
				break;
			case btn_Surah_2:
				
				Intent intentDetail4 = new Intent(HomeActivity.this,
						SurahActivity.class);
				startActivity(intentDetail4);
				global.surah=106;
			
				break;
			case btn_Surah_3:
			
				Intent intentDetail2 = new Intent(HomeActivity.this,
						SurahActivity.class);
				startActivity(intentDetail2);
				global.surah=107;
		
				break;
			case btn_Surah_4:
				
				Intent intentDetail1 = new Intent(HomeActivity.this,
						SurahActivity.class);
				startActivity(intentDetail1);
				global.surah=108;
			
				break;
			case btn_Surah_5:
					
				Intent intentDetail5 = new Intent(HomeActivity.this,
						SurahActivity.class);
				startActivity(intentDetail5);
				global.surah=109;
			
				break;
			case btn_Surah_6:
				Intent intentDetail6 = new Intent(HomeActivity.this,
						SurahActivity.class);
				startActivity(intentDetail6);
				global.surah=110;
				
			
				break;
			case btn_Surah_7:
				
				Intent intentDetail7 = new Intent(HomeActivity.this,
						SurahActivity.class);
				startActivity(intentDetail7);
				global.surah=111;
				
			
				break;
			case btn_Surah_8:
				
				Intent intentDetail8 = new Intent(HomeActivity.this,
						SurahActivity.class);
				startActivity(intentDetail8);
				global.surah=112;
				
			
				break;
			case btn_Surah_9:
				Intent intentDetail9 = new Intent(HomeActivity.this,
						SurahActivity.class);
				startActivity(intentDetail9);
				global.surah=113;
				
			

				break;
			case btn_Surah_10:
				Intent intentDetail10 = new Intent(HomeActivity.this,
						SurahActivity.class);
				startActivity(intentDetail10);
				global.surah=114;
				
			

				break;
			case btn_MoreApps:
				String link="https://play.google.com/store/apps/developer?id=Sample+Publisher";
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
				startActivity(browserIntent);
				
				
				break;	
			case btn_Info:
				Intent intentDetail11 = new Intent(HomeActivity.this,
						AboutUs.class);
				startActivity(intentDetail11);
			default:
				break;
			}
		}
	}

	@Override
	public void run() {
		try {
			// Interrupting this sleep throws InterruptedException, which is caught here, so no
			// message is posted; that is how pausing stops the cycle.
			Thread.sleep(timerValue);
			myHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void onClickAdImage(View v) {
		if(!checkAsian){
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studyportal.example/"));
			startActivity(browserIntent);
			}else{
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.lessonhub.example/"));
			startActivity(browserIntent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// adCount 1 starts the banners at adbanner1, and the first tick 3 s later shows adbanner2.
		checkAsian=((GlobalClass) getApplication()).chkAsianCountry;
		if (!checkAsian) {
			adCount = 1;
			adImg.setImageResource(R.drawable.adbanner1);
		}
		else {
			adCount = 5;
			adImg.setImageResource(R.drawable.q_banner);
		}
		
		timerValue = 3000;
		thread = new Thread(this);
		thread.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		adview.stopLoading();
		thread.interrupt();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		adview.stopLoading();
		thread.interrupt();
		// Drops any tick already posted, so the handler does not start a new worker after the
		// pause.
		myHandler.removeMessages(0);
	}


	/**
	 * True only when an active network exists and reports both connected and available.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = mgr.getActiveNetworkInfo();
		return (netInfo != null && netInfo.isConnected() && netInfo
				.isAvailable());

	}

	private class MyAdListener implements AdListener {
		@Override
		public void onDismissScreen(Ad ad) {
			ad.stopLoading();
		
			
		}

		@Override
		public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
			if(adImg.getVisibility()==View.GONE){
				adImg.setVisibility(View.VISIBLE);
				adview.setVisibility(View.GONE);
				
			}
			// Shows the static image again and restarts the cycle at adbanner1 after 1 ms.
			// setListener is cleared so the listener is attached again on the next online run.
			adCount=0;
			timerValue = 1;
			setListener=false;
			adview.stopLoading();
			thread.interrupt();
			thread = new Thread(HomeActivity.this);
			thread.start();

		}

		@Override
		public void onLeaveApplication(Ad ad) {

		}

		@Override
		public void onPresentScreen(Ad ad) {

		}

		@Override
		public void onReceiveAd(Ad ad) {

			// Swaps the views only when the AdView is still hidden, so repeated loads every 15 s
			// do nothing here.
			if(adview.getVisibility() == View.GONE){
				adview.setVisibility(View.VISIBLE);
				adImg.setVisibility(View.GONE);
			}

		}
	}

	
}
