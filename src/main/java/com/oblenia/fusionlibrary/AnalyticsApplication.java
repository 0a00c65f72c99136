/*
 * Creates the Tracker on the first getDefaultTracker call and returns that same instance on every
 * later call; the method is synchronized so two threads asking at once cannot each create one.
 */
package com.oblenia.fusionlibrary;

import android.app.Application;
import com.google.android.gms.analytics.Tracker;

/**
 * The application class: it holds the one analytics tracker that every screen reports to.
 */
public class AnalyticsApplication extends Application {

	private Tracker mTracker;

	synchronized public Tracker getDefaultTracker() {
		if (mTracker == null) {
			mTracker = new Tracker();
		}
		return mTracker;
	}
}
