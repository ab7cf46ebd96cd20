/*
 * Fills the screen from the string extras of its start intent (title, img1 to img5, audio) and
 * plays the audio through one MediaPlayer that lives as long as the activity. prepareAsync and
 * onPrepared split preparing from starting, and onDestroy stops and releases the player.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.IOException;

/**
 * Shows a story's title and five images, and plays its audio from the address in the "audio" extra.
 */
public class Playing_muthasikadha extends Activity implements MediaPlayer.OnPreparedListener {
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playing);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.title)).setText(intent.getStringExtra("title"));
        // The ids follow the order of the extras, so index i gets the extra "img" + (i + 1): i = 0
        // loads img1 into R.id.img1.
        int[] images = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5};
        for (int i = 0; i < images.length; i++) {
            // m_bnr_10 shows while an image loads and also when it fails to load.
            Glide.with(this).load(intent.getStringExtra("img" + (i + 1))).placeholder(R.mipmap.m_bnr_10).error(R.mipmap.m_bnr_10).into((ImageView) findViewById(images[i]));
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        try {
            mediaPlayer.setDataSource(intent.getStringExtra("audio"));
            // Prepared off the main thread; onPrepared starts it.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // If the source cannot be set, the player is never prepared and never starts, but
            // onDestroy still releases it.
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // After release the player must not be used again; the activity creates no new one.
        mediaPlayer.release();
        super.onDestroy();
    }
}
