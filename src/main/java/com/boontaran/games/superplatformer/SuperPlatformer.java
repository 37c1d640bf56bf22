/*
 * Runs the libGDX game. On create it reports screen 1 to the host's tracker, and each frame it
 * clears the screen to one colour. A finished rewarded video raises the saved count of unlocked
 * levels by one.
 */
package com.boontaran.games.superplatformer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.boontaran.games.superplatformer.tracker.GameTracker;

public class SuperPlatformer extends ApplicationAdapter {

	private GameTracker tracker;

	public SuperPlatformer(GameTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public void create() {
		tracker.trackScreen(1);
	}

	@Override
	public void render() {
		// One plain colour stands in for the game's art.
		Gdx.gl.glClearColor(0.3f, 0.6f, 0.9f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	}

	/**
	 * The reward of the rewarded video: one more level unlocked, saved so that it lasts.
	 */
	public void onVideoCompleted() {
		Preferences prefs = Gdx.app.getPreferences("SuperPlatformer");
		// A missing key reads as 1, so the first reward stores 2 and the next stores 3.
		prefs.putInteger("unlocked", prefs.getInteger("unlocked", 1) + 1);
		prefs.flush();
	}
}
