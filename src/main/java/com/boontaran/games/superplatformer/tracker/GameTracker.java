/*
 * Declares the calls the game makes into its host; neither returns a value.
 */
package com.boontaran.games.superplatformer.tracker;

/**
 * How the game reports to its host: each id is a screen shown or an event.
 */
public interface GameTracker {
	public void trackScreen(int id);

	public void trackEvent(int id);
}
