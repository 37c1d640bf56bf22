// Stand-in for the Chartboost SDK: no ad network. A rewarded video caches when the device has a
// network, and plays to its end at once when shown.
package com.chartboost.sdk;

import java.util.HashSet;
import java.util.Set;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Model.CBError;

public class Chartboost {

	private static Activity activity;
	private static ChartboostDelegate delegate;
	private static Set<String> cached = new HashSet<String>();

	public static void startWithAppId(Activity a, String appId, String appSignature) {
		activity = a;
		cached.clear();
	}

	/**
	 * This is ignored here, whereas in the SDK true makes it cache ads again by itself.
	 */
	public static void setAutoCacheAds(boolean autoCache) {
	}

	public static void setDelegate(ChartboostDelegate d) {
		delegate = d;
	}

	public static void cacheRewardedVideo(final String location) {
		NetworkInfo net = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		final boolean online = net != null && net.isConnected();
		// As after the SDK's network round, the answer comes later on the main thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (online) {
					cached.add(location);
					delegate.didCacheRewardedVideo(location);
				} else {
					delegate.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.INTERNET_UNAVAILABLE);
				}
			}
		});
	}

	public static void showRewardedVideo(String location) {
		if (cached.remove(location)) delegate.didCompleteRewardedVideo(location, 1);
	}

	public static boolean onBackPressed() {
		// This always returns false here, whereas the SDK returns true when the back press closed
		// a showing ad.
		return false;
	}

	public static void onCreate(Activity a) {
	}

	public static void onStart(Activity a) {
	}

	public static void onResume(Activity a) {
	}

	public static void onPause(Activity a) {
	}

	public static void onStop(Activity a) {
	}

	public static void onDestroy(Activity a) {
	}
}
