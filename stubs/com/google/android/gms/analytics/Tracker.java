/*
 * Unlike the library's tracker, which queues hits for dispatch to Google Analytics, send ignores
 * its argument.
 */
package com.google.android.gms.analytics;

import java.util.Map;

/**
 * Stand-in for the Google Analytics tracker, which is not served as a jar. It keeps the screen
 * name it is given and sends nothing.
 */
public class Tracker {

	private String screenName;

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		// An analytics service is not rebuilt: the hit is dropped.
	}
}
