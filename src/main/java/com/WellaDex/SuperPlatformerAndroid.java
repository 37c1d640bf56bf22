/*
 * Hosts the libGDX game in a fullscreen Android activity and turns the game's tracking calls into
 * ad actions. onCreate builds the layout and game view, then sets up a Startapp interstitial that
 * shows itself once cached, an AdMob interstitial for levels, and Chartboost rewarded video. The
 * game reports integer ids through trackScreen and trackEvent, which post them to a Handler whose
 * handleMessage decides whether to show the level ad, fetch a rewarded video or exit. A rewarded
 * video goes from loadRewardedVideo to the delegate, which shows it once cached and tells the game
 * when it completes. Each lifecycle callback forwards to Chartboost before calling super.
 */
package com.WellaDex;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.boontaran.android.ads.AdmobAds;
import com.boontaran.android.ads.FullAds;
import com.boontaran.android.ads.StartappAds;
import com.boontaran.games.superplatformer.SuperPlatformer;
import com.boontaran.games.superplatformer.tracker.GameTracker;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

public class SuperPlatformerAndroid extends AndroidApplication implements GameTracker {

	private static final String TAG = "SuperPlatformerAndroid";

	private static final String STARTAPP_ID = "YOUR_STARTAPP_ID";

	private static final String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";

	private static final String CHARTBOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID";
	private static final String CHARTBOOST_APP_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";

	private RelativeLayout mainLayout;
	private ProgressDialog progress;


	private SuperPlatformer game;

	private FullAds enterAds, levelAds;

	private Handler handler;

	/**
	 * The no-argument Handler binds to the Looper of the thread that builds the activity, the main
	 * thread, so ids posted from the game's render thread are handled where ads, dialogs and
	 * toasts may be touched.
	 */
	public SuperPlatformerAndroid(){
		handler = new HandlerExtension();
	}

	protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                
        LayoutInflater inflater = this.getLayoutInflater();
		mainLayout = (RelativeLayout)inflater.inflate(R.layout.main, null);
		
        setContentView(mainLayout);
        
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useAccelerometer = false;
        cfg.useCompass = false;
        // The activity passes itself in as the game's GameTracker, so the game's tracking calls
        // come back to trackScreen and trackEvent.
        game = new SuperPlatformer(this);
             
        // initializeForView only returns the game's view, so it can sit inside mainLayout rather
        // than replacing the content view.
        View gameView = initializeForView(game, cfg);
        mainLayout.addView(gameView);

        enterAds =  new StartappAds(this, STARTAPP_ID);
        enterAds.setListener(new FullAds.Listener() {
            @Override
            public void onCached() {
                // Showing from onCached means the entry ad appears whenever loading finishes, not
                // at a fixed point in startup.
                enterAds.show();
            }
            @Override
            public void onFailed() {
            }
            @Override
            public void onClosed() {
            }
        });        
        enterAds.load();
        
        levelAds =  new AdmobAds(this, ADMOB_INTERSTITIAL_ID);
        levelAds.setAutoLoad(true);
        
        Chartboost.startWithAppId(this, CHARTBOOST_APP_ID, CHARTBOOST_APP_SIGNATURE);
        
        Chartboost.onCreate(this);
        // With auto-caching off, a rewarded video is fetched only when loadRewardedVideo asks for
        // one.
        Chartboost.setAutoCacheAds(false);
        Chartboost.setDelegate(cbDelegate);
        
    	progress = new ProgressDialog(this);
    	progress.setTitle("Loading");
    	progress.setMessage("please wait .... ");
        
	}
	
	/**
	 * Both the cache and the failure callbacks dismiss the progress dialog, so it never stays up
	 * after a request resolves.
	 */
	private ChartboostDelegate cbDelegate = new ChartboostDelegate() {

		@Override
		public void didCacheRewardedVideo(String location) {
			super.didCacheRewardedVideo(location);
			Gdx.app.log(TAG, "Video Cached");
			progress.dismiss();
			showRewardedVideo();
		}

		@Override
		public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
			super.didFailToLoadRewardedVideo(location, error);
			Gdx.app.log(TAG, "Video failed : " + error);
			progress.dismiss();
			Toast.makeText(getApplicationContext(), "Video not available", Toast.LENGTH_LONG).show();
		}

		@Override
		public void didCompleteRewardedVideo(String location, int reward) {
			super.didCompleteRewardedVideo(location, reward);
			Gdx.app.log(TAG, "Video Completed");
			Toast.makeText(getApplicationContext(), "Level unlocked", Toast.LENGTH_LONG).show();
			videoCompleted();
		}
	};
       
	/**
	 * The dialog shown here is closed by the delegate, which also shows the video once it is
	 * cached.
	 */
	private void loadRewardedVideo(){
		Chartboost.cacheRewardedVideo("Game Over");
		progress.show();
	}
	
	private void showRewardedVideo(){
		Chartboost.showRewardedVideo("Game Over");
	}
	
	private void videoCompleted() {
		game.onVideoCompleted();
	}

	public void exitApp(){
		 Gdx.app.log(TAG, "exit ");	
		 Gdx.app.exit();

	}
	public void trackScreen(int id){
		Gdx.app.log(TAG, "trackScreen, id="+id);	
		handler.sendEmptyMessage(id);
    }
	
	public void trackEvent(int id){
		Gdx.app.log(TAG, "trackEvent, id="+id);	
		handler.sendEmptyMessage(id);
    }
	
	private final class HandlerExtension extends Handler{

    	@Override
        public void handleMessage(Message msg){
    		// Ids 1 to 3 and 101 to 104 are deliberately ignored, and any id not listed also falls
    		// through with no effect; for example trackEvent(107) reaches loadRewardedVideo.
    		if (msg.what == 1 || msg.what == 2 || msg.what == 3
    				|| msg.what == 102
    				|| msg.what == 101
    				|| msg.what == 103
    				|| msg.what == 104) {
    			// screen ids need no action
    		}
    		else if (msg.what == 106) {
    	    	// Showing the level ad depends on levelAds having been created in onCreate.
    	    	if (levelAds != null){
    	    		levelAds.show();
    	    	}
    		}
    		else if (msg.what == 107){
    			loadRewardedVideo();
    		}
    		else if (msg.what == 105){
    			exitApp();
    		}
        }
    };
	
    public void onBackPressed() {
    	  // When Chartboost consumes the back press, for example by closing an ad it is showing,
    	  // the activity stays open.
    	  if (!Chartboost.onBackPressed()) {
    	      super.onBackPressed();
    	  }
    	}
    
	@Override
	protected void onStart() {
	  // Chartboost is told of the lifecycle change before the activity's own handling runs.
	  Chartboost.onStart(this);
	  super.onStart();
	}
	  
	@Override
	protected void onResume() {
	  Chartboost.onResume(this);
	  super.onResume();
	}

	@Override
	protected void onPause() {
	  Chartboost.onPause(this);
	  super.onPause();
	}
	
	@Override
	protected void onStop() {
	  Chartboost.onStop(this);
	  super.onStop();
	}
	  
	@Override
	protected void onDestroy() {
	  Chartboost.onDestroy(this);
	  super.onDestroy();
	}
	
}
