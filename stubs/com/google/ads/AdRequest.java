/*
 * Stand-in for the ad SDK's com.google.ads.AdRequest, which no registry serves: an empty request.
 */
package com.google.ads;

public class AdRequest {

	public enum ErrorCode {
		/**
		 * Only NO_FILL exists here; the SDK's ErrorCode also has INVALID_REQUEST, NETWORK_ERROR
		 * and INTERNAL_ERROR.
		 */
		NO_FILL
	}
}
