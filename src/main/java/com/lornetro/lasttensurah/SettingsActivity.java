/*
 * Lets the user adjust the reading text's size, font color, background color, reciter and
 * translation/transliteration switches, showing each change at once on two preview text views and
 * their layout. initialize loads the stored values from SettingsSharedPref and picks the device's
 * size arrays from GlobalClass. The seek bar, the tagged buttons and the reset button then edit
 * the same fields, and save or reset writes all eight back in one commit and finishes. A second
 * loop rotates banner images or loads an AdView ad. onResume starts a thread that sleeps
 * timerValue milliseconds and posts to myHandler. Each tick advances adCount and starts a fresh
 * thread, and onPause and onStop interrupt that thread to stop the cycle.
 */
package com.lornetro.lasttensurah;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.HashMap;

public class SettingsActivity extends Activity implements SeekBar.OnSeekBarChangeListener,Runnable{
	
	//Ads and layouts
	ImageView adImg;
	/**
	 * Hidden until MyAdListener.onReceiveAd reports a loaded ad; until then adImg shows the banner
	 * drawables.
	 */
	AdView adview;
	/**
	 * A new request is built for every load attempt in myHandler.
	 */
	AdRequest re;
	
	//Textview Declarations
	TextView txt_arabic,txt_trans;
	SeekBar seekControl;
	
	//Layout Declarations
	LinearLayout txt_change_layout;
	
	//SharedPrefereces Declarations
	SettingsSharedPref settngPref;
	
	/**
	 * The application object, which supplies the per-device size arrays, the color strings and the
	 * chkAsianCountry flag.
	 */
	GlobalClass global;
	
	//variable and constants declarations
	int adCount = 1;
	/**
	 * Delay in milliseconds before the next tick: 3000 between banners, 15000 after starting an ad
	 * load, and 1 to move on almost at once after a failure.
	 */
	int timerValue = 3000;
	/**
	 * Keeps MyAdListener from being attached again on every load; it is cleared when a load fails
	 * or the network is down, so the next load attaches a new listener.
	 */
	Boolean setListener = false;
	/**
	 * Copied from GlobalClass in onResume; it chooses the starting banner, the offline fallback
	 * and which page onClickAdImage opens.
	 */
	Boolean checkAsian = false;
	/**
	 * The current timer thread; each tick and each ad failure replaces it with a new one.
	 */
	Thread thread;
	
	/**
	 * 1 or 2, shown as a pair of radio images; initialize treats any value other than 1 as reciter
	 * 2.
	 */
	int reciter = 1;
	
	String fontColor,bgColor;
	/**
	 * f_index is both the seek bar position and the index into fontSize_A and fontSize_E.
	 */
	int fontArabic,fontEnglish,f_index = -1;
	
	boolean chkTranslation = true,chkTransliteration = true;
	
	/**
	 * Empty until initialize assigns the device arrays, so onProgressChanged and
	 * onResetButtonClick can index them only after initialize has run.
	 */
	public int[] fontSize_A = new int[]{};
	public int[] fontSize_E = new int[]{};
	/**
	 * Sizes for the three size buttons, cached once from the device arrays.
	 */
	int f_arabic_small,f_eng_small,f_arabic_med,f_eng_med,f_arabic_large,f_eng_large;
	
	//ImageView Declarations
	ImageView img_reciter_1,img_reciter_2,img_translation,img_transliteration;
	
	//Tags declarations
	public static final int btn_fsize_1 = 1;
	/**
	 * onButtonClick parses each clicked view's tag as an integer and matches it against these
	 * values 1 to 13, so the layout tags must use the same numbers.
	 */
	public static final int btn_fsize_2 = 2;
	public static final int btn_fsize_3 = 3;
	public static final int btn_fcolor_1 = 4;
	public static final int btn_fcolor_2 = 5;
	public static final int btn_fcolor_3 = 6;
	public static final int btn_bcolor_1 = 7;
	public static final int btn_bcolor_2 = 8;
	public static final int btn_bcolor_3 = 9;
	public static final int btn_translation = 10;
	public static final int btn_transliteration = 11;
	public static final int btn_reciter_1 = 12;
	public static final int btn_reciter_2 = 13;
	

	/**
	 * Binds every view before initialize, because initialize writes sizes, colors and images
	 * straight into them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_settings);
		
		global = (GlobalClass)getApplicationContext();
		
		adImg = (ImageView)findViewById(R.id.adimg);
		adview = (AdView)this.findViewById(R.id.adView);
		// The AdView starts hidden so that the banner image takes the ad slot first.
		adview.setVisibility(View.GONE);
		
		settngPref = new SettingsSharedPref(this);
		
		seekControl = (SeekBar)findViewById(R.id.seek_bar);
		// The listener is registered before initialize, so initialize's setProgress can call
		// onProgressChanged when the position changes, and that recomputes both sizes from the
		// arrays.
		seekControl.setOnSeekBarChangeListener(this);
		
		
		txt_arabic = (TextView)findViewById(R.id.txt_arabic);
		txt_trans = (TextView)findViewById(R.id.txt_trans);
		txt_change_layout = (LinearLayout)findViewById(R.id.txt_layout);
		
		
		img_reciter_1 = (ImageView)findViewById(R.id.img_reciter_1);
		img_reciter_2 = (ImageView)findViewById(R.id.img_reciter_2);
		img_translation = (ImageView)findViewById(R.id.img_translation);
		img_transliteration = (ImageView)findViewById(R.id.img_transliteration);
		
		initialize();
	}
	//Initialize the UI
	public void initialize()
	{
		// getDevice defaults to "small". A label other than small, medium or large leaves both
		// arrays empty, and the index reads below then fail.
		String device = settngPref.getDevice();
		HashMap<String,Boolean> tranSettngs = settngPref.getTransSettings();
		HashMap<String,String> colorSettngs = settngPref.getColorSettings();
		HashMap<String,Integer> fontSettngs = settngPref.getFontSettings();
		
		// Both keys are always put by getTransSettings, so unboxing these Booleans cannot meet a
		// missing entry.
		chkTranslation = tranSettngs.get(settngPref.TRANSLATION);
		chkTransliteration = tranSettngs.get(settngPref.TRANSLITERATION);
		
		fontColor = colorSettngs.get(settngPref.FONT_COLOR);
		bgColor = colorSettngs.get(settngPref.BACKGROUND_COLOR);
		
		f_index = fontSettngs.get(settngPref.FONT_INDEX);
		fontArabic = fontSettngs.get(settngPref.FONT_ARABIC);
		fontEnglish = fontSettngs.get(settngPref.FONT_ENGLISH);
		reciter = fontSettngs.get(settngPref.RECITER);
		
		if(device.equals("small"))
		{
			fontSize_A = global.fontSize_A_small;
			fontSize_E = global.fontSize_E_small;
		}
		else if(device.equals("medium"))
		{
			fontSize_A = global.fontSize_A_med;
			fontSize_E = global.fontSize_E_med;
		}
		else if(device.equals("large"))
		{
			fontSize_A = global.fontSize_A_large;
			fontSize_E = global.fontSize_E_large;
		}
		// The three size buttons take the first, middle (index 2) and last (index 5) step.
		f_arabic_small = fontSize_A[0];
		f_eng_small = fontSize_E[0];
		f_arabic_med = fontSize_A[2];
		f_eng_med = fontSize_E[2];
		f_arabic_large = fontSize_A[5];
		f_eng_large = fontSize_E[5];
		
		// -1 is the getFontSettings default, meaning nothing has been saved yet. Index 2 is the
		// starting size, and the size buttons read up to index 5, so each size array needs six
		// entries.
		if(f_index == -1) //first time
		{
			f_index = 2;
			fontArabic = fontSize_A[f_index];
			fontEnglish = fontSize_E[f_index];
			
			txt_arabic.setTextSize(fontArabic);
			txt_trans.setTextSize(fontEnglish);
			seekControl.setProgress(f_index);
		}
		else
		{
			// Later runs apply the saved sizes as they were stored, alongside the saved seek
			// position.
			txt_arabic.setTextSize(fontArabic);
			txt_trans.setTextSize(fontEnglish);
			seekControl.setProgress(f_index);
		}
		
		// An empty string is what getColorSettings returns when nothing has been saved, so the
		// first color in GlobalClass becomes the default; reset uses the same one.
		if(fontColor.equals(""))
		{
			fontColor = global.fontColors[0];
			txt_arabic.setTextColor(Color.parseColor(fontColor));
			txt_trans.setTextColor(Color.parseColor(fontColor));
		}
		else
		{
			txt_arabic.setTextColor(Color.parseColor(fontColor));
			txt_trans.setTextColor(Color.parseColor(fontColor));
		}
		
		if(bgColor.equals(""))
		{
			bgColor = global.bgColors[0];
			txt_change_layout.setBackgroundColor(Color.parseColor(bgColor));
		}
		else
		{
			txt_change_layout.setBackgroundColor(Color.parseColor(bgColor));
		}
		
		if(reciter == 1)
		{
			img_reciter_1.setImageResource(R.drawable.radio_check);
			img_reciter_2.setImageResource(R.drawable.radio_uncheck);
		}
		else
		{
			img_reciter_1.setImageResource(R.drawable.radio_uncheck);
			img_reciter_2.setImageResource(R.drawable.radio_check);
		}
		
		if(chkTranslation == true)
			img_translation.setImageResource(R.drawable.check);
		else
			img_translation.setImageResource(R.drawable.uncheck);
		
		if(chkTransliteration == true)
			img_transliteration.setImageResource(R.drawable.check);
		else
			img_transliteration.setImageResource(R.drawable.uncheck);
	
	}
	
	/**
	 * Nothing is persisted until this point; leaving the screen any other way drops the previewed
	 * changes.
	 */
	public void onSaveButtonClick(View view)
	{
		settngPref.saveSettings(f_index, fontArabic, fontEnglish, fontColor , bgColor , reciter , chkTranslation , chkTransliteration);
		this.finish();
	}
	
	/**
	 * Puts every field back to the first-run defaults (index 2, the first colors, reciter 1, both
	 * switches on), shows them, then saves and closes as save does.
	 */
	public void onResetButtonClick(View view)
	{
		//Default Initialization
		f_index = 2;
		fontArabic = fontSize_A[f_index];
		fontEnglish = fontSize_E[f_index];
		fontColor = global.fontColors[0];
		bgColor = global.bgColors[0];
		reciter = 1;
		chkTranslation = true;
		chkTransliteration = true;
		
		//Apply the defaults to the UI
		txt_arabic.setTextSize(fontArabic);
		txt_trans.setTextSize(fontEnglish);
		
		txt_arabic.setTextColor(Color.parseColor(fontColor));
		txt_trans.setTextColor(Color.parseColor(fontColor));
		
		txt_change_layout.setBackgroundColor(Color.parseColor(bgColor));
		
		img_reciter_1.setImageResource(R.drawable.radio_check);
		img_reciter_2.setImageResource(R.drawable.radio_uncheck);
		
		img_translation.setImageResource(R.drawable.check);
		img_transliteration.setImageResource(R.drawable.check);
		
		// Moving the bar to 2 can call onProgressChanged, which recomputes the same index-2 sizes
		// set above.
		seekControl.setProgress(f_index);
		
		settngPref.saveSettings(f_index, fontArabic, fontEnglish, fontColor , bgColor , reciter , chkTranslation , chkTransliteration);
		this.finish();
	}

	public void onButtonClick(View view)
	{
		// The tag must be numeric text; unknown numbers fall through to the default case and
		// change nothing.
		Integer btnClick = Integer.parseInt(view.getTag().toString());
		
		if(btnClick!=null)
		{
			switch(btnClick)
			{
				// The three size buttons set the sizes directly and leave f_index and the seek bar
				// as they are.
				case btn_fsize_1:	fontArabic = f_arabic_small;
									fontEnglish = f_eng_small;
									txt_arabic.setTextSize(fontArabic);
									txt_trans.setTextSize(fontEnglish);
									break;	
									
				case btn_fsize_2:	fontArabic = f_arabic_med;
									fontEnglish = f_eng_med;
									txt_arabic.setTextSize(fontArabic);
									txt_trans.setTextSize(fontEnglish);
									break;	
									
				case btn_fsize_3:	fontArabic = f_arabic_large;
									fontEnglish = f_eng_large;
									txt_arabic.setTextSize(fontArabic);
									txt_trans.setTextSize(fontEnglish);
									break;	
									
				case btn_fcolor_1:	fontColor   = global.fontColors[0];
									txt_arabic.setTextColor(Color.parseColor(fontColor));
									txt_trans.setTextColor(Color.parseColor(fontColor));
									break;
									
				case btn_fcolor_2:	fontColor   = global.fontColors[1];
									txt_arabic.setTextColor(Color.parseColor(fontColor));
									txt_trans.setTextColor(Color.parseColor(fontColor));
									break;
									
				case btn_fcolor_3:	fontColor   = global.fontColors[2];
									txt_arabic.setTextColor(Color.parseColor(fontColor));
									txt_trans.setTextColor(Color.parseColor(fontColor));
									break;
									
				case btn_bcolor_1:	bgColor   = global.bgColors[0];
									txt_change_layout.setBackgroundColor(Color.parseColor(bgColor));
									break;
									
				case btn_bcolor_2: 	bgColor   = global.bgColors[1];
									txt_change_layout.setBackgroundColor(Color.parseColor(bgColor));
									break;
									
				case btn_bcolor_3: 	bgColor   = global.bgColors[2];
									txt_change_layout.setBackgroundColor(Color.parseColor(bgColor));
									break;
				
				// Each tap flips the flag and swaps the check image to match it.
				case btn_translation:	if(chkTranslation)
										{
											chkTranslation = false;
											img_translation.setImageResource(R.drawable.uncheck);
										}
										else
										{
											chkTranslation = true;
											img_translation.setImageResource(R.drawable.check);
										}
										break;
									
				case btn_transliteration:if(chkTransliteration)
										 {
										 	chkTransliteration = false;
											img_transliteration.setImageResource(R.drawable.uncheck);
										 }
										 else
										 {
											chkTransliteration = true;
											img_transliteration.setImageResource(R.drawable.check); 
										 }
										 break;
										 
				// Selecting one reciter unchecks the other, so exactly one radio image shows as
				// checked.
				case btn_reciter_1: 	reciter = 1;
										img_reciter_1.setImageResource(R.drawable.radio_check);
										img_reciter_2.setImageResource(R.drawable.radio_uncheck);
										break;
										
				case btn_reciter_2:		reciter = 2;
										img_reciter_1.setImageResource(R.drawable.radio_uncheck);
										img_reciter_2.setImageResource(R.drawable.radio_check);
										break;
				default:	break;
			}
		}
	}
	
	//Changes for SeekBar
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		
		// The progress value is used directly as an array index, so the bar's maximum must stay
		// within the arrays; for example, progress 5 on a six-entry array gives the same sizes as
		// the large button.
		f_index = progress;
		fontArabic = fontSize_A[f_index];
		fontEnglish = fontSize_E[f_index];
		txt_arabic.setTextSize(fontArabic);
		txt_trans.setTextSize(fontEnglish);
	}


	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
	
	
	//********Timer for Ads************
	
			@Override
			public void run() {
				// An interrupt during the sleep lands in the catch, so no message is posted and
				// the tick cycle stops until onResume starts it again.
				try {
					Thread.sleep(timerValue);
					myHandler.sendEmptyMessage(0);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
			
			//Handler for timer...
			@SuppressLint("HandlerLeak")
			private Handler myHandler = new Handler() {
		        // Created on the main thread, so handleMessage runs there and may touch views.
		        // Trace: onResume sets adCount to 1, and the ticks raise it to 2, 3 and 4, showing
		        // banners 2 to 4 three seconds apart. The tick that reaches 5 tries a network ad
		        // and repeats every 15 seconds while online. Offline, adCount drops to 0, so the
		        // next tick shows banner 1, or it stays at 5 with the alternate banner when
		        // checkAsian is set.
		        public void handleMessage(Message msg) {

		        	adCount++;

		        	if(adCount == 1)
		        	{
		        		adImg.setImageResource(R.drawable.adbanner1);
		        		timerValue = 3000;
		        	}
		        	else if(adCount == 2)
		        	{
		        		adImg.setImageResource(R.drawable.adbanner2);
		        		timerValue = 3000;
		        	}	
		        	else if(adCount == 3)
		        	{
		        		adImg.setImageResource(R.drawable.adbanner3);
		        		timerValue = 3000;
		        	}
		        	else if(adCount == 4)
		        	{
		        		adImg.setImageResource(R.drawable.adbanner4);
		        		timerValue = 3000;
		        	}
		        	else
		        	{
		        		if(isNetworkConnected())
		        		{
		        			if (setListener == false) {
								adview.setAdListener(new MyAdListener());
								setListener = true;
							}

		        			re = new AdRequest();
		        			adview.loadAd(re);
		        			timerValue = 15000;

		        		}
		        		else
		        		{

		        			if (checkAsian == true) 
		        			{
		        				adCount = 5;
		        				adImg.setImageResource(R.drawable.q_banner);
		        			}
		        			else
		        				adCount = 0;
		        			
		        			if (adImg.getVisibility() == View.GONE) {
		        				adImg.setVisibility(View.VISIBLE);
		        				adview.setVisibility(View.GONE);
		        			}
		        			
		        			
			        		timerValue = 1;
							setListener = false;
							adview.stopLoading();
		        			
		        		}


		        	}

		        	// Each tick starts a fresh timer thread, which keeps the cycle going; the wait
		        	// length comes from the timerValue set above.
		        	thread.interrupt();
		        	thread = new Thread(SettingsActivity.this);
		        	thread.start();

		        }
			};
			
			//Adview Listener class...
			private class MyAdListener implements AdListener {
				/**
				 * Restores the banner image and sets adCount to 0 with a 1 ms delay, so the
				 * rotation restarts at banner 1 almost at once. It also clears setListener so the
				 * next load attaches a listener again.
				 */
				public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
					if (adImg.getVisibility() == View.GONE) {
						adImg.setVisibility(View.VISIBLE);
						adview.setVisibility(View.GONE);
					}

					adCount = 0;
					timerValue = 1;

					setListener = false;
					adview.stopLoading();

					thread.interrupt();
					thread = new Thread(SettingsActivity.this);
					thread.start();
				}

				/**
				 * Swaps the slot over to the AdView only when it is still hidden.
				 */
				public void onReceiveAd(Ad ad) {
					if (adview.getVisibility() == View.GONE) {
						adview.setVisibility(View.VISIBLE);
						adImg.setVisibility(View.GONE);
					}
				}

				public void onDismissScreen(Ad ad) {
					ad.stopLoading();
				}

				public void onLeaveApplication(Ad ad) {}

				public void onPresentScreen(Ad ad) {}
			}

			
			//Class listner for click on the adimageview
			public void onClickAdImage(View view) {
				// Opens one of two web pages in a browser, chosen by the same checkAsian flag that
				// picks the banner set.
				if (checkAsian == false) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://www.publisher-one.example/"));
					startActivity(browserIntent);
				} else {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://www.publisher-two.example/"));
					startActivity(browserIntent);
				}
			}

			/**
			 * Reads the flag again on each resume and restarts the banner cycle. A flagged country
			 * starts at adCount 5, so its first tick goes straight to the network-ad branch. The
			 * thread started here is the one onPause interrupts.
			 */
			@Override
			protected void onResume() {
				super.onResume();
				checkAsian = ((GlobalClass) getApplication()).chkAsianCountry;
				if (checkAsian == false) {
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
				// Stops any ad load in progress and interrupts the sleeping timer thread.
				adview.stopLoading();
				thread.interrupt();
			}

			@Override
			protected void onPause() {
				super.onPause();
				// Interrupting here stops the pending tick while the screen is not in front, and
				// removing the message drops a tick that is already queued.
				adview.stopLoading();
				thread.interrupt();
				myHandler.removeMessages(0);
			}

			// Method to check network availability
			public boolean isNetworkConnected() {
				// Returns true only when an active network exists and reports itself both
				// connected and available; a null NetworkInfo means there is no active network.
				ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = mgr.getActiveNetworkInfo();

				if (netInfo != null && netInfo.isConnected()
						&& netInfo.isAvailable())
					return true;
				else
					return false;
			}
}
