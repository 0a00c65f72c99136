/*
 * Singleton that keeps the last caller's application context and asks the connectivity service for
 * the active network with it; isOnline reads that context, so getInstance must run first.
 */
package com.oblenia.fusionlibrary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class AppStatus {

	private static AppStatus instance = new AppStatus();
	private Context context;

	public static AppStatus getInstance(Context ctx) {
		instance.context = ctx.getApplicationContext();
		return instance;
	}

	public boolean isOnline() {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// No active network at all counts as offline.
		return networkInfo != null && networkInfo.isConnected();
	}
}
