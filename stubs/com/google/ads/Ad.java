/*
 * Stand-in for the ad SDK's com.google.ads.Ad, which no registry serves. No ad is ever shown
 * (see AdView).
 */
package com.google.ads;

public interface Ad {

	void stopLoading();
}
