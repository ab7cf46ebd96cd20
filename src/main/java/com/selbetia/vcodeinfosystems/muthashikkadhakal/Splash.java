/*
 * Shows a full-screen splash while a sound plays, then after 2.5 seconds closes itself and opens
 * MainActivity.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.util.Timer;
import java.util.TimerTask;

public class  Splash extends Activity {
	private long splashDelay = 2500; //2.5 secs
	MediaPlayer mp;
	Timer timer;
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which is why these calls come
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);       
		setContentView(R.layout.splash);
		mp = MediaPlayer.create(getBaseContext(), R.raw.mani3volumegain);
		mp.start();
		TimerTask task = new TimerTask() {

			@Override
			public void run() {	
				// The task runs on the Timer's own thread, and finish and startActivity are called
				// from there.
				finish();
				Intent i1 = new Intent(Splash.this, MainActivity.class);
				startActivity(i1);
			}
		};

		timer = new Timer();
		timer.schedule(task, splashDelay);
	}

	@Override
	protected void onDestroy() {
		// Cancelling here stops MainActivity from starting if the splash closes before the delay
		// ends. The release frees the player.
		timer.cancel();
		mp.release();
		super.onDestroy();
	}

}
