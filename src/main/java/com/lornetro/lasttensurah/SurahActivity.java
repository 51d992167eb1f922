/*
 * Shows one surah, numbered 105 to 114, as a list of rows holding Arabic text, translation and
 * transliteration, and plays its recitation from a raw audio resource by one of two reciters.
 * While audio plays, a runnable on handler keeps calling focusOnView, which compares the player
 * position with the surah's array of ayah start times in milliseconds and moves the highlighted
 * row forward; the row index reaches the list adapter through global.pos. A second loop drives the
 * banner: a worker thread sleeps for timerValue and then messages myHandler, which changes the
 * banner and starts a new worker thread. onResume starts that loop and onPause and onStop
 * interrupt it. Settings are copied from shared preferences into GlobalClass fields, and after a
 * return from the settings screen they are reloaded, with the audio rebuilt if the reciter
 * changed.
 */
package com.lornetro.lasttensurah;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class SurahActivity extends Activity implements Runnable ,MediaPlayer.OnCompletionListener{
	
	String suraName;
	XmlPullParser xpp;
	ImageView adImg;;
	AdView adview;
	AdRequest re;
	Button btnPlay,btnStop,nxt,prev;
	/**
	 * delayIndex is the index in timeDelayArray of the next row to highlight. play is 1 while the
	 * recitation runs and 0 when it is paused or stopped.
	 */
	int suraPosition=0,numAyas=0,pos=0,araypos=0,play=0,delayIndex=0,fontArabic,fontEnglish;
	private final Handler handler = new Handler();
	/**
	 * Start offset in ms of each list row within the first reciter's audio, indexed by row
	 * position; for surah 105, row 2 starts at 10000 ms.
	 */
	final int[] timeDelaySurah105=new int[]{0,4000,10000,14500,20500,27500,40000};
	final int[] timeDelaySurah106=new int[]{0,3800,7400,14400,19900,30200,35000};
	final int[] timeDelaySurah107=new int[]{0,3800,7400,11300,16200,18600,24500,29100,34900,38000};
	final int[] timeDelaySurah108=new int[]{0,3700,8400,11600,17000,20000};
	final int[] timeDelaySurah109=new int[]{0,3800,7300,11000,15800,20400,25100,30800,35000};
	final int[] timeDelaySurah110=new int[]{0,3800,8900,16400,26500,32000};
	final int[] timeDelaySurah111=new int[]{0,4200,9400,14600,19500,23900,30100,35000};
	final int[] timeDelaySurah112=new int[]{0,4200,7200,9700,12400,17000,20000};
	final int[] timeDelaySurah113=new int[]{0,4400,7500,10300,14800,19800,25300,30000};
	final int[] timeDelaySurah114=new int[]{0,4000,7500,9600,13100,19100,24200,29900,35000};
	/**
	 * adCount is the step in the banner rotation and timerValue is how long the worker thread
	 * sleeps before the next step.
	 */
	int adCount=1,timerValue=3000;
	/**
	 * setListener records whether MyAdListener is already attached to the AdView. rowClick marks a
	 * row tapped while stopped, so the next Play seeks to that row.
	 */
	Boolean setListener=false, rowClick =false;
	Boolean chkAsian=false;
	MediaPlayer mp;
	Thread thread;
	GlobalClass global;
	SettingsSharedPref settngPref;
	private static ListView ayahListView;
	CustomAyaListAdapter customAdapter;
	String fontColor,bgColor;
	int f_index;
	static ListView lt;
	/**
	 * prev_Reciter is a snapshot taken when the settings screen opens; onResume compares it with
	 * the reloaded reciter.
	 */
	int reciter=1,prev_Reciter=0;
	boolean chkTranslation=true,chkTransliteration=true,chkSettngs=false;
	int recitator=1;
	/**
	 * Stays empty until initializeAudios picks the timing array for the current surah and reciter.
	 */
	int[] timeDelayArray=new int[]{};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_surah);
		
		global=(GlobalClass)getApplicationContext();
		settngPref=new SettingsSharedPref(this);
		
		// Keeps the display on so it does not sleep during a recitation.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		adImg = (ImageView) findViewById(R.id.adimg);
		adview=(AdView)findViewById(R.id.adView);
		// The network AdView stays hidden until MyAdListener receives an ad; the image banner
		// shows until then.
		adview.setVisibility(View.GONE);
		nxt=(Button) findViewById(R.id.next);
		prev=(Button) findViewById(R.id.back);
		lt=(ListView) findViewById(R.id.listView1);
		suraPosition=global.surah;
		
		// 105 and 114 are the ends of the range, so the arrow that would leave it starts disabled.
		if(suraPosition==105)
			prev.setEnabled(false);
		if(suraPosition==114)
			nxt.setEnabled(false);
		
		// Must run before initializeArray, because initializeAudios reads recitator, which is set
		// here.
		initializeSettings();
		initializeArray(suraPosition);
	     
	}
	
	public void initializeSettings(){
		
		String device=settngPref.getDevice();
		HashMap<String, Boolean> tranSettngs=settngPref.getTransSettings();
		HashMap<String, String> colorSettngs=settngPref.getColorSettings();
		HashMap<String, Integer> fontSettngs=settngPref.getFontSettings();
		
		chkTranslation=tranSettngs.get(SettingsSharedPref.TRANSLATION);
		chkTransliteration=tranSettngs.get(SettingsSharedPref.TRANSLITERATION);
		fontColor=colorSettngs.get(SettingsSharedPref.FONT_COLOR);
		bgColor=colorSettngs.get(SettingsSharedPref.BACKGROUND_COLOR);
		f_index=fontSettngs.get(SettingsSharedPref.FONT_INDEX);
		fontArabic=fontSettngs.get(SettingsSharedPref.FONT_ARABIC);
		fontEnglish=fontSettngs.get(SettingsSharedPref.FONT_ENGLISH);
		reciter=fontSettngs.get(SettingsSharedPref.RECITER);
		
		// An f_index of -1 means no font size has been chosen, so entry 2 of the size table for
		// the device class is used. Otherwise the stored Arabic and English sizes are used.
		if(f_index==-1){
			if(device.equals("small")){
				global.font_size_arabic=global.fontSize_A_small[2];
	    		global.font_size_eng=global.fontSize_E_small[2];
			}
			else if(device.equals("medium")){
				global.font_size_arabic=global.fontSize_A_med[2];
	    		global.font_size_eng=global.fontSize_E_med[2];
			}
			else if(device.equals("large")){
				global.font_size_arabic=global.fontSize_A_large[2];
	    		global.font_size_eng=global.fontSize_E_large[2];
			}
			
		}
		else{
			global.font_size_arabic=fontArabic;
    		global.font_size_eng=fontEnglish;
		}
		
		// An empty stored color falls back to the first entry of the matching palette.
		if(fontColor.equals("")){
			global.fontColor=global.fontColors[0];
		}
		else
			global.fontColor=fontColor;
		
		if(bgColor.equals("")){
			global.bgcolor=global.bgColors[0];
		}
		else
			global.bgcolor=bgColor;
		
		// Any stored reciter value other than 1 selects the second reciter.
		if(reciter==1)
			recitator=1;
		else
			recitator=2;
		
		
		global.showTranslation=chkTranslation;
		global.showTransliteration=chkTransliteration;
	}
	
	
	/**
	 * Rebuilds the whole screen for a surah: header, the three text lists, a new adapter and a new
	 * player. Previous and Next call it again on each surah change. A position outside 105 to 114
	 * leaves the header text null.
	 */
	public void initializeArray(int suraPosition){
		String titleContent = null;
	
		switch(suraPosition){
		case 105:
			titleContent="سورة الفيل";
			break;
		case 106:
			titleContent="سورة قريش";
			break;
		case 107:
			titleContent="سورة الماعون";
			break;
		case 108:
			titleContent="سورة الكوثر";
			break;
		case 109:
			titleContent="سورة الكافرون";
			break;
		case 110:
			titleContent="سورة النصر";
			break;
		case 111:
			titleContent="سورة المسد";
			break;
		case 112:
			titleContent="سورة الإخلاص";
			break;
		case 113:
			titleContent="سورة الفلق";
			break;
		case 114:
			titleContent="سورة الناس";
			break;
		
		}
		TextView header=(TextView) findViewById(R.id.text_header);
    	header.setText(titleContent);
    	
		ayahListView = (ListView) findViewById(R.id.listView1);
		btnPlay=(Button) findViewById(R.id.btn_play);
		btnStop=(Button) findViewById(R.id.btn_stop);
		btnStop.setEnabled(false);
		
		// Each list is read from its own XML resource with a fresh parser. The same parser call
		// gets a different leading string for each language.
		xpp = getResources().getXml(R.xml.quran_simple);
		String surahName="\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";
		ArrayList<String> arabicAyaList = TranslatedSuraDataParser.getTranslatedAyaList(SurahActivity.this, xpp,suraPosition,surahName);
		
		xpp = getResources().getXml(R.xml.ensahih);
	    surahName="In the name of Allah, the most Beneficent, the Marciful.";
	    ArrayList<String> translatedAyaList = TranslatedSuraDataParser.getTranslatedAyaList(SurahActivity.this, xpp,suraPosition,surahName);
	    
	    xpp = getResources().getXml(R.xml.entransliteration);
	    surahName="Bismi Allahi arrahmani arraheem";
	    ArrayList<String> transAyaList = TranslatedSuraDataParser.getTranslatedAyaList(SurahActivity.this, xpp,suraPosition,surahName);
	    
	   
	    // -1 means no row is highlighted; the adapter reads global.pos when it redraws.
	    global.pos=-1;
	    customAdapter = new CustomAyaListAdapter(SurahActivity.this,arabicAyaList,translatedAyaList,transAyaList,suraPosition);
	  
	    ayahListView.setAdapter(customAdapter);
	    
	   
	    
	    initializeAudios();  
	    
	    
	    // A tap on a row goes to chkSelection, which either jumps the playing audio to that row or
	    // queues the row for the next Play.
	    ayahListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long l) {
               chkSelection(position);
            }
        });
		
    	
	}
	
	
	
	public void initializeAudios() {
		// Stays a bare player unless the raw resource exists. getIdentifier returns 0 for a
		// missing name. The player it replaces is released first.
		if(mp!=null)
			mp.release();
		mp = new MediaPlayer();
	    // Reciter 1 uses raw names "surah_N" and the timing arrays in this class; reciter 2 uses
	    // "surahafasy_N" and the arrays held on GlobalClass. The timing array is chosen even when
	    // the audio resource is missing.
	    if(recitator==1){
	    	
		    int resrcAudio=getResources().getIdentifier("surah_"+suraPosition, "raw", getPackageName());
		    if(suraPosition==105)
		    	timeDelayArray=timeDelaySurah105;
		    else if(suraPosition==106)
		    	timeDelayArray=timeDelaySurah106;
		    else if(suraPosition==107)
		    	timeDelayArray=timeDelaySurah107;
		    else if(suraPosition==108)
		    	timeDelayArray=timeDelaySurah108;
		    else if(suraPosition==109)
		    	timeDelayArray=timeDelaySurah109;
		    else if(suraPosition==110)
		    	timeDelayArray=timeDelaySurah110;
		    else if(suraPosition==111)
		    	timeDelayArray=timeDelaySurah111;
		    else if(suraPosition==112)
		    	timeDelayArray=timeDelaySurah112;
		    else if(suraPosition==113)
		    	timeDelayArray=timeDelaySurah113;
		    else if(suraPosition==114)
		    	timeDelayArray=timeDelaySurah114;
		    
			if (resrcAudio > 0) {
				
				// The bare player made above is released before MediaPlayer.create replaces it.
				// The completion listener sends the end of playback to onCompletion, which calls
				// reset.
				mp.release();
				mp=MediaPlayer.create(this,resrcAudio);
				mp.setOnCompletionListener(this);
			}

	    }
	    else if(recitator==2){
	    	int resrcAudio=getResources().getIdentifier("surahafasy_"+suraPosition, "raw", getPackageName());
		    if(suraPosition==105)
		    	timeDelayArray=global.afasytimeDelaySurah105;
		    else if(suraPosition==106)
		    	timeDelayArray=global.afasytimeDelaySurah106;
		    else if(suraPosition==107)
		    	timeDelayArray=global.afasytimeDelaySurah107;
		    else if(suraPosition==108)
		    	timeDelayArray=global.afasytimeDelaySurah108;
		    else if(suraPosition==109)
		    	timeDelayArray=global.afasytimeDelaySurah109;
		    else if(suraPosition==110)
		    	timeDelayArray=global.afasytimeDelaySurah110;
		    else if(suraPosition==111)
		    	timeDelayArray=global.afasytimeDelaySurah111;
		    else if(suraPosition==112)
		    	timeDelayArray=global.afasytimeDelaySurah112;
		    else if(suraPosition==113)
		    	timeDelayArray=global.afasytimeDelaySurah113;
		    else if(suraPosition==114)
		    	timeDelayArray=global.afasytimeDelaySurah114;
		    
			if (resrcAudio > 0) {
				
				mp.release();
				mp=MediaPlayer.create(this,resrcAudio);
				mp.setOnCompletionListener(this);
			}
	    }
		
	}
	
	
	
	/**
	 * reset stops the audio and clears the highlight before the surah changes. Example: from 106,
	 * Previous loads 105 and disables the back arrow.
	 */
	public void Previous(View v){
		
		reset();
		nxt.setEnabled(true);
		suraPosition--;
		
		if(suraPosition==105)
			prev.setEnabled(false);	
		
	
		if(suraPosition>=105)
			initializeArray(suraPosition);
	}
	
	/**
	 * Mirrors Previous: from 113, Next loads 114 and disables the next arrow.
	 */
	public void Next(View v){
		
		reset();
		prev.setEnabled(true);
		suraPosition++;
		
		if(suraPosition==114)
			nxt.setEnabled(false);	
		
	
		if(suraPosition<=114)
			initializeArray(suraPosition);
		
    }
	
	
	
	/**
	 * Toggles between play and pause. Example: tapping row 3 of surah 105 while stopped sets
	 * delayIndex to 3 and rowClick; Play then seeks to 14500 ms, selects row 3 and sets delayIndex
	 * to 4, so focusOnView waits for the row 4 start.
	 */
	public void onPlay(View view) {
		
		if (play == 0 && mp!=null) {
			play=1;
			
				if(rowClick){
					rowClick=false;
					mp.seekTo(timeDelayArray[delayIndex]);
					mp.start();
					ayahListView.setSelection(delayIndex);
					delayIndex++;

				}
				else{
					mp.start();					
				}
			// Removing the callback before posting keeps only one copy of the updater queued.
			handler.removeCallbacks(sendUpdatesToUI);
			handler.postDelayed(sendUpdatesToUI, 0);
			btnPlay.setBackgroundResource(R.drawable.btn_pause_selector);

		} else {
			// Pausing stops the highlight updates but keeps the audio position and delayIndex, so
			// the next Play resumes from there.
			handler.removeCallbacks(sendUpdatesToUI);
			if (mp.isPlaying()) {
				mp.pause();
				
			}
			play=0; 
			btnPlay.setBackgroundResource(R.drawable.btn_play_selector);
		}
		btnStop.setEnabled(true);
	}
	
	public void onStop(View view){
		reset();
		
	}
	
	/**
	 * Returns to the starting state: updates stopped, audio paused at 0, no row highlighted, list
	 * scrolled to the top. The stop button, Previous, Next, onCompletion and a change of reciter
	 * all use it.
	 */
	public void reset(){
		handler.removeCallbacks(sendUpdatesToUI);
		btnPlay.setBackgroundResource(R.drawable.btn_play_selector);
		btnStop.setEnabled(false);
		if (mp.isPlaying()) {
			mp.pause();
		}	
		mp.seekTo(0);
		
		global.pos=-1;
		
		customAdapter.notifyDataSetChanged();
			
		delayIndex=0;
		
		ayahListView.setSelection(delayIndex);
		
		play=0;
	}
	 
	 // Highlights the next ayah once playback reaches its start time
	 private final void focusOnView(){
		 
		 // Example for surah 105: at 4100 ms with delayIndex 1, 4100 >= 4000, so row 1 is
		 // highlighted and delayIndex becomes 2; nothing more changes until 10000 ms.
		 if (mp.getCurrentPosition() >= timeDelayArray[delayIndex]) { 
			
				global.pos=delayIndex;
				customAdapter.notifyDataSetChanged();
				ayahListView.setSelection(global.pos);
				
				delayIndex++;
			}
			 
		
	 }
	 
	 /**
	  * While playing, the audio jumps to the tapped row's start, that row is highlighted and
	  * delayIndex moves one past it. While stopped, the row is only highlighted and marked through
	  * rowClick so that onPlay seeks to it later.
	  */
	 public void chkSelection(int index){
		 
		 
		 if(mp!=null){
			 if (mp.isPlaying()){
				mp.pause();
				delayIndex=index;
				play=1;
			
				global.pos=delayIndex;
				customAdapter.notifyDataSetChanged();
				ayahListView.setSelection(global.pos);
				
				
				delayIndex++;
				mp.seekTo(timeDelayArray[index]);	
				mp.start();
				handler.removeCallbacks(sendUpdatesToUI);
				handler.postDelayed(sendUpdatesToUI, 0);	
				
			 }
			 else{
					
				rowClick=true;
				delayIndex=index;
				global.pos=index;
				customAdapter.notifyDataSetChanged();
				
			}
		 }	
		 
		 
	 }
	 
	 /**
	  * Reposts itself with no delay, so focusOnView runs on each pass of the main looper until
	  * removeCallbacks in onPlay, reset or onPause.
	  */
	 private Runnable sendUpdatesToUI = new Runnable() {
	        @Override
	        public void run() {
	           
	        	 focusOnView();
	            handler.postDelayed(this, 0);
	        }
	    };
	    
	 // Rotates the banner images and falls back to network ads
	 @SuppressLint("HandlerLeak") private Handler myHandler = new Handler() {
	        // adCount is raised first, so values 2 to 4 show banners 2 to 4, and value 1 is only
	        // reached after a reset to 0. Above 4, the banner either requests a network ad and
	        // waits 15000 ms, or, offline, goes back to the image rotation with a 1 ms wait.
	        @Override
	        public void handleMessage(Message msg) {
	        	
	        	adCount++;
	        	
	        	if(adCount==1){
	        		adImg.setImageResource(R.drawable.adbanner1);
	        		timerValue=3000;
	        	}
	        	else if(adCount==2){
	        		adImg.setImageResource(R.drawable.adbanner2);
	        		timerValue=3000;
	        	}
	        	else if(adCount==3){
	        		adImg.setImageResource(R.drawable.adbanner3);
	        		timerValue=3000;
	        	}
	        	else if(adCount==4){
	        		adImg.setImageResource(R.drawable.adbanner4);
	        		timerValue=3000;
	        	}
	        	else {
	        		
	        		if(isNetworkConnected()){
	        			if(!setListener){
	        				
	        				adview.setAdListener(new MyAdListener());
	        				setListener=true;
	        			}
	        			 re = new AdRequest();
	                    	adview.loadAd(re);
	                    	timerValue=15000;
	        		}
	        		else{
	        			// Offline example, with chkAsian false: adCount 5 becomes 0, and the next
	        			// message, 1 ms later, raises it to 1 and shows adbanner1. With chkAsian
	        			// true it stays at 5 on q_banner.
	        			if(!chkAsian)
	        				adCount=0;
	        			else{
	        				adCount=5;
	        				adImg.setImageResource(R.drawable.q_banner);
	        			}

	        			if(adImg.getVisibility()==View.GONE){
	        				adImg.setVisibility(View.VISIBLE);
	        				adview.setVisibility(View.GONE);
	        			}
	        			timerValue=1;
	        			setListener=false;
	        			adview.stopLoading();
	        		}
	        		
	        	}
	        	
	        	// Each message starts a new worker thread with the current timerValue, which keeps
	        	// the loop going until onPause or onStop interrupts it.
	        	thread.interrupt();
	        	thread=new Thread(SurahActivity.this);
	        	thread.start();
	        	
	        }
	    };
	    
	    @Override
	    public void onCompletion(MediaPlayer mp) {
	 	  
	 	  reset();
	 	   
	    }
	    
	    @Override
	    protected void onResume() {
	    	super.onResume();
	    	// chkAsian sets the first banner: adCount 1 with adbanner1, or adCount 5 with
	    	// q_banner. From 5, the next message goes straight to the network ad branch.
	    	chkAsian=((GlobalClass)getApplication()).chkAsianCountry;
	    	
	    	if(!chkAsian){
	 			adCount=1;
	 			adImg.setImageResource(R.drawable.adbanner1);
	 		}
	 		else{
	 			adCount=5;
				adImg.setImageResource(R.drawable.q_banner);	
	 		}
	 		
	    	// Set by Settings, so this runs only on return from the settings screen. The audio is
	    	// rebuilt only when the reciter changed, since that changes both the raw resource and
	    	// the timing array.
	    	if(chkSettngs){
	    		chkSettngs=false;
	    		initializeSettings();
	    		if(prev_Reciter!=reciter){
	    			initializeAudios(); 
	    			reset();
	    		}
	    			
	    		customAdapter.notifyDataSetChanged();
	    	}
	    	
	    	
	    	timerValue=3000;
	    	thread=new Thread(this);
	    	thread.start();

	  	      
	    }
	    
	    
	    @Override
	    protected void onPause() {
	    	super.onPause();
	    	adview.stopLoading();
	    	thread.interrupt();
	    	myHandler.removeMessages(0);
	    	handler.removeCallbacks(sendUpdatesToUI);
	    	if(mp.isPlaying())
	    		mp.pause();
	    	play=0;
	    	btnPlay.setBackgroundResource(R.drawable.btn_play_selector);
	    }
	    
	   
	    
	   
	    
	    @Override
	    protected void onDestroy() {
	    	super.onDestroy();
	    	mp.stop();
	    	mp.release();
	    	
	    }
	    
	    /**
	     * chkSettngs is consumed in the next onResume; prev_Reciter holds the reciter for
	     * comparison there.
	     */
	    public void Settings(View v){

			Intent intent = new Intent(this, SettingsActivity.class);
			startActivity(intent);	
			chkSettngs=true;
			prev_Reciter=reciter;
		}
	    
	    
	    
	    @Override
		public void run() {
			try {

				Thread.sleep(timerValue);
				myHandler.sendEmptyMessage(0);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	    
	    /**
	     * Switches the display between the network AdView and the local image banner as ad
	     * requests succeed or fail.
	     */
	    private class MyAdListener implements AdListener {
		    @Override
		        public void onReceiveAd(Ad ad) 
		    {
		             if(adview.getVisibility()==View.GONE ){
		             adview.setVisibility(View.VISIBLE);
		             adImg.setVisibility(View.GONE );
		             }
		    }  
		/**
		 * A failed request shows the image banner again, and with adCount 0 and timerValue 1 the
		 * next message shows adbanner1 almost at once.
		 */
		@Override
		        public void onFailedToReceiveAd(Ad ad,
		         AdRequest.ErrorCode errorCode)
		    {

		        if(adImg.getVisibility()==View.GONE){		        	
		            adImg.setVisibility(View.VISIBLE);
		            adview.setVisibility(View.GONE);        
		        }   
		        adCount=0;
		        timerValue=1;
    			 setListener=false;
    			 adview.stopLoading();
    			 thread.interrupt();
    		     thread=new Thread(SurahActivity.this);
    		     thread.start();
		    }

		@Override
		public void onDismissScreen(Ad ad) {
	    	ad.stopLoading();
			
		}

		@Override
		public void onLeaveApplication(Ad ad) {
			
			
		}

		@Override
		public void onPresentScreen(Ad ad) {
			
			
		}
		}
	    
	    
	    /**
	     * chkAsian chooses which of two external pages the image banner opens in the browser.
	     */
	    public void onClickAdImage(View view){
	 	   if(!chkAsian){
	      	  Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sitea.example/"));
	      	  startActivity(browserIntent);
	         }
	 	   else{
	 		   Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.siteb.example/"));
		      startActivity(browserIntent);
	 	   }
	    }
	    
	    @Override
	    protected void onStop() {
	    	// Interrupting here as well as in onPause stops the banner thread's sleep when the
	    	// activity is no longer visible.
	    	super.onStop();
	    	adview.stopLoading();
	    	thread.interrupt();
	    }
	    
	    /**
	     * True only when an active network exists and reports itself both connected and available;
	     * the banner handler uses it to choose between a network ad and the image rotation.
	     */
	    public boolean isNetworkConnected() {
	        ConnectivityManager mgr = (ConnectivityManager) getSystemService
	 	  (Context.CONNECTIVITY_SERVICE);
	        NetworkInfo netInfo = mgr.getActiveNetworkInfo();

	        return netInfo != null && netInfo.isConnected() && netInfo.isAvailable();
	    }
	   
	    


}
