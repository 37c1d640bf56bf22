/*
 * Runs the SuperPlatformerAndroid activity under Robolectric and drives it through its trackEvent
 * and trackScreen calls, then checks ads, toasts, dialogs, saved level unlocks and finishing. Each
 * test gets a fresh activity from launch. The event helper sends the ids and then idles the main
 * looper, so that posted callbacks such as the Chartboost stub's cache answer run before the
 * asserts. Ad shows are counted from the log lines that the FullAds stub writes under its class's
 * simple name.
 */
package com.WellaDex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SuperPlatformerAndroidTest {

	private SuperPlatformerAndroid activity;

	@Before
	public void launch() {
		// setup() takes the activity through create, start and resume, so its views and ads exist
		// before each test.
		activity = Robolectric.buildActivity(SuperPlatformerAndroid.class).setup().get();
	}

	private void event(int... ids) {
		for (int id : ids) activity.trackEvent(id);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private int adsShown(String tag) {
		// Each shown ad adds one line under this tag, and Robolectric clears the log between
		// tests.
		return ShadowLog.getLogsForTag(tag).size();
	}

	private int unlocked() {
		// This is the same store and key that libGDX Preferences write in
		// SuperPlatformer.onVideoCompleted, read with the same default of 1.
		return activity.getSharedPreferences("SuperPlatformer", Context.MODE_PRIVATE).getInt("unlocked", 1);
	}

	@Test
	public void launchShowsGameFullscreenWithEntryAd() {
		Window window = activity.getWindow();
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ViewGroup content = activity.findViewById(android.R.id.content);
		RelativeLayout main = (RelativeLayout) content.getChildAt(0);
		assertEquals(1, main.getChildCount());
		assertEquals(1, adsShown("StartappAds"));
	}

	@Test
	public void rewardedVideoUnlocksOneLevelEachTime() {
		event(107);
		assertEquals("Level unlocked", ShadowToast.getTextOfLatestToast());
		// A dialog was shown during the reward and is closed again by this point.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// The default of 1 plus one reward gives 2, and the second 107 gives 3.
		assertEquals(2, unlocked());
		event(107);
		assertEquals(3, unlocked());
	}

	@Test
	public void rewardedVideoWithoutNetworkUnlocksNothing() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the stub's cacheRewardedVideo report INTERNET_UNAVAILABLE
		// instead of caching.
		shadowOf(cm).setActiveNetworkInfo(null);
		event(107);
		assertEquals("Video not available", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1, unlocked());
	}

	@Test
	public void levelAdShowsEachTime() {
		event(106, 106);
		// Two shows need the ad to be cached again after the first, because the stub's show does
		// nothing when no ad is cached.
		assertEquals(2, adsShown("AdmobAds"));
	}

	@Test
	public void exitFinishes() {
		event(105);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backPressFinishes() {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void ignoredIdsDoNothing() {
		activity.trackScreen(1);
		event(101, 999);
		assertEquals(0, adsShown("AdmobAds"));
		assertNull(ShadowDialog.getLatestDialog());
		assertFalse(activity.isFinishing());
	}
}
