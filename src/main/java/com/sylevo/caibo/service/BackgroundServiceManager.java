package com.sylevo.caibo.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs the background pass (BackgroundService) again and again while the home screen lives: start
 * begins the repetition, at once or after one interval, and stop ends it.
 */
public class BackgroundServiceManager {
	/** Time between two passes. */
	private static final long INTERVAL = 5 * 60 * 1000;

	private static BackgroundServiceManager instance;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private Context context;
	private boolean running;

	private final Runnable pass = new Runnable() {
		@Override
		public void run() {
			try {
				context.startService(new Intent(context, BackgroundService.class));
			} catch (Exception e) {
				// The app may not start services while it is in the background; the next pass
				// tries again.
				e.printStackTrace();
			}
			handler.postDelayed(this, INTERVAL);
		}
	};

	public static synchronized BackgroundServiceManager getInstance() {
		if (instance == null) {
			instance = new BackgroundServiceManager();
		}
		return instance;
	}

	/**
	 * Starts the repetition; a repetition already running starts over.
	 */
	public void start(boolean now, Context context) {
		this.context = context.getApplicationContext();
		running = true;
		handler.removeCallbacks(pass);
		if (now) {
			handler.post(pass);
		} else {
			handler.postDelayed(pass, INTERVAL);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(pass);
	}

	/**
	 * Whether the repetition runs: started and not stopped since.
	 */
	public boolean isRunning() {
		return running;
	}
}
