/*
 * Shows an about screen with styled text, a share button, a button that opens a developer store
 * page, and an ad slot that cycles through local banner images before it tries a network ad. A
 * worker thread sleeps for timerValue and then posts message 0. myHandler then runs on the main
 * thread: it advances adCount, swaps the image or loads an ad, sets the next delay and starts a
 * new thread, so the cycle repeats. onResume starts the cycle, onPause and onStop interrupt it,
 * and MyAdListener either swaps the views or restarts the rotation, depending on the ad result.
 */
package com.lornetro.lasttensurah;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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

public class AboutUs extends Activity implements Runnable{

	AdRequest re;
	AdView adview;
	TextView title ,copyright, resr, sit, ver;
	Button share, more;
	ImageView adImg;
	/**
	 * Step counter for the rotation: 1 to 4 pick the local banners, and 5 or more means the
	 * network-ad stage.
	 */
	int adCount = 1;
	/**
	 * Sleep in milliseconds before the next tick; set by each handler step (3000 for banners,
	 * 15000 after an ad load, 1 to restart at once).
	 */
	int timerValue = 3000;
	Thread thread; 
	/**
	 * Boxed flags that are only compared as booleans; setListener makes sure the ad listener is
	 * attached once per network attempt.
	 */
	Boolean setListener = false,checkAsian = false ;
	
	private static final String FONTS_LOCATION_PATH = "fonts/GOTHICB.TTF";
	
	String bodyText = "I found this excellent Islamic App \"Last Ten Surahs\" on Play Store - Download Free Now\n"+
			"https://play.google.com/store/apps/details?id=com.lornetro.lasttensurah";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_info);
		
		adImg = (ImageView)findViewById(R.id.adimg);
		adview = (AdView) findViewById(R.id.adView);
		// Hidden until onReceiveAd reports a loaded ad, so the image slot shows first.
		adview.setVisibility(View.GONE);
		
		title = (TextView) findViewById(R.id.title);
		copyright = (TextView) findViewById(R.id.copyright);
		resr = (TextView) findViewById(R.id.reserved);
		sit = (TextView) findViewById(R.id.site);
		ver = (TextView) findViewById(R.id.version);
		
		Typeface fontS = Typeface.createFromAsset(getAssets(), "fonts/GOTHIC.TTF");
		Typeface fontB = Typeface.createFromAsset(getAssets(), FONTS_LOCATION_PATH);

		title.setTypeface(fontB);
		copyright.setTypeface(fontS);
		resr.setTypeface(fontS);
		sit.setTypeface(fontS);
		ver.setTypeface(fontS);
		
		
		//Button Share
		share = (Button)findViewById(R.id.share);
		share.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		        shareIntent.setType("text/plain");
		        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Last Ten Surahs");
		        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, bodyText);
		        startActivity(Intent.createChooser(shareIntent, "Share via"));
		    }
		});
		
		
		//Button More
		more = (Button)findViewById(R.id.more);
		more.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	String link = "https://play.google.com/store/apps/developer?id=Example+Developer";
		    	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		    	startActivity(browserIntent); 
		    }
		});
		
	}

	//Implementation of ads
	public void run() {
		try {
			// Interrupting this sleep from onPause or onStop throws InterruptedException, which
			// skips sendEmptyMessage, so no tick follows.
			Thread.sleep(timerValue);
			myHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("HandlerLeak")
	private Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			// Incremented before the checks, so a value of 0 set elsewhere becomes 1 and restarts
			// at the first banner; for example 4 becomes 5 and leads to the network branch.
			adCount++;
			if(adCount == 1) {
				adImg.setImageResource(R.drawable.adbanner1);
				timerValue = 3000;
			}
			else if(adCount == 2){
				adImg.setImageResource(R.drawable.adbanner2);
				timerValue = 3000;
			}
			else if(adCount == 3){
				adImg.setImageResource(R.drawable.adbanner3);
				timerValue = 3000;
			}
			else if(adCount == 4){
				adImg.setImageResource(R.drawable.adbanner4);
				timerValue = 3000;
			}
			else {
				if(isNetworkConnected()) {
					// Without this guard every 15-second reload would attach a new listener; the
					// flag is cleared whenever the rotation falls back to images.
					if(!setListener) {
						adview.setAdListener(new MyAdListener());
						setListener = true;
					}
					
					re = new AdRequest();
					adview.loadAd(re);
					
					timerValue = 15000;
			   }
			   else {
						// Offline path: with checkAsian set, adCount stays at 5, so every later
						// tick lands here again and keeps q_banner; otherwise 0 restarts the
						// banners at 1 on the next tick.
						if(checkAsian)
						{
							adCount = 5;
							adImg.setImageResource(R.drawable.q_banner);	
						}
						else
						{
							adCount=0;
						}
					    

						if(adImg.getVisibility() == View.GONE) {
							adImg.setVisibility(View.VISIBLE);
							adview.setVisibility(View.GONE);
						}
						// A 1 ms delay makes the next tick run almost at once.
						timerValue = 1;
						setListener = false;
						adview.stopLoading();
				}
		 	}
			thread.interrupt();
			// A Thread that has finished cannot be started again, so each cycle needs a new one.
			thread = new Thread(AboutUs.this);
			thread.start();
		}
	};
	
	public void onClickAdImage(View view)
	{
		if(!checkAsian)
		{
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.publisher.example/"));
	    	startActivity(browserIntent);
		}
		else
		{
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.partner.example/"));
	    	startActivity(browserIntent);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		 
		// Read on every resume, so a change to the application-wide flag takes effect the next
		// time the screen is shown.
		checkAsian = ((GlobalClass) this.getApplication()).chkAsianCountry;
		if(!checkAsian)
		{
			adCount = 1;
			adImg.setImageResource(R.drawable.adbanner1);		
		}
		else
		{
			// Starting at 5 skips the four local banners, so the first tick goes straight to the
			// network-ad branch.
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
		// Only the latest thread is interrupted; a tick already queued is not removed here, unlike
		// in onPause.
		thread.interrupt();
	}


	@Override
	protected void onPause() {
		super.onPause();
		adview.stopLoading();
		thread.interrupt();
		// Removes a tick that was posted before the interrupt, so the handler does not start a new
		// thread while paused.
		myHandler.removeMessages(0);
	}
	
	/**
	 * Returns true only when an active network exists and reports both connected and available; a
	 * null NetworkInfo counts as offline.
	 */
	public boolean isNetworkConnected() {
        ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
         NetworkInfo ni = mgr.getActiveNetworkInfo();
         if ( ni!=null && ni.isConnected() && ni.isAvailable())
            return true;
         return false;
    }

	private class MyAdListener implements AdListener {

		@Override
			public void onDismissScreen(Ad ad) {
				ad.stopLoading();
			}

		@Override
			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
				if(adImg.getVisibility() == View.GONE) {
					adImg.setVisibility(View.VISIBLE);
					adview.setVisibility(View.GONE);
				}
				// Together with the 1 ms delay, the next tick raises adCount to 1 and the first
				// banner shows again right away.
				adCount=0;
				timerValue = 1;
				setListener = false;
				adview.stopLoading();
				thread.interrupt();
				thread = new Thread(AboutUs.this);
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
				 // Swaps in the ad only when it is still hidden, so repeated loads every 15
				 // seconds do not toggle the views.
				 if(adview.getVisibility() == View.GONE) {
					 adview.setVisibility(View.VISIBLE);
					 adImg.setVisibility(View.GONE);
				 }
		}
	}
}
