// Stand-in for the ads wrapper: no ad network. An ad is cached at once, and showing it logs it.
package com.boontaran.android.ads;

import android.util.Log;

public abstract class FullAds {

	public interface Listener {
		public void onCached();

		public void onFailed();

		public void onClosed();
	}

	private String id;
	private Listener listener;
	private boolean autoLoad, cached;

	protected FullAds(String id) {
		this.id = id;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void setAutoLoad(boolean autoLoad) {
		this.autoLoad = autoLoad;
		if (autoLoad) load();
	}

	public void load() {
		cached = true;
		if (listener != null) listener.onCached();
	}

	public void show() {
		if (!cached) return;
		cached = false;
		Log.i(getClass().getSimpleName(), "ad shown: " + id);
		if (listener != null) listener.onClosed();
		if (autoLoad) load();
	}
}
