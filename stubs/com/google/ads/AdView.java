/*
 * Stand-in for the ad SDK's com.google.ads.AdView, which no registry serves. There is no ad
 * network here: every load tells the listener, on the main thread, that no ad was received, so
 * the screens fall back to their own banners, unless stopLoading cancels it first. It never shows
 * an ad.
 */
package com.google.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View implements Ad {

	private AdListener listener;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// The request is ignored and the reply is always NO_FILL; the SDK's AdView requests a real
		// ad.
		final AdListener l = listener;
		if (l != null) {
			handler.post(new Runnable() {
				public void run() {
					l.onFailedToReceiveAd(AdView.this, AdRequest.ErrorCode.NO_FILL);
				}
			});
		}
	}

	/** Cancels a load whose answer has not arrived yet, so its listener hears nothing. */
	public void stopLoading() {
		handler.removeCallbacksAndMessages(null);
	}
}
