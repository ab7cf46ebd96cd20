/*
 * Follows a story from MainActivity's list into the player. With StubServer serving the feed,
 * clicking the second row must start Playing_muthasikadha with that story's title, images and
 * audio. The player must reach STARTED, and destroying the activity must leave it at END.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Test
    public void aStoryRowOpensThePlayerOnThatStory() throws Exception {
        // Empty media info for every source, so the player accepts the story's address.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        try (FeedServer server = new FeedServer()) {
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            // Three laid-out rows mean the feed was read and the adapter set.
            assertTrue(FeedServer.waitFor(() -> main.listView1.getChildCount() == 3));
            // Row 1 is the feed's second story.
            main.listView1.getChildAt(1).performClick();

            Intent intent = FeedServer.startedActivity();
            ActivityController<Playing_muthasikadha> controller =
                    Robolectric.buildActivity(Playing_muthasikadha.class, intent).setup();
            Playing_muthasikadha player = controller.get();
            // Runs work posted to the main looper, such as the prepared callback that starts
            // playback, before the checks.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("The Monkey and the Crocodile",
                    ((TextView) player.findViewById(R.id.title)).getText().toString());
            assertEquals("http://127.0.0.1:8765/2.png", intent.getStringExtra("img1"));
            // Either the placeholder or the loaded image satisfies this check.
            assertNotNull(((ImageView) player.findViewById(R.id.img5)).getDrawable());
            ShadowMediaPlayer media = shadowOf(player.mediaPlayer);
            assertEquals(DataSource.toDataSource("http://127.0.0.1:8765/story2.wav"), media.getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());

            controller.destroy();
            // END is the state after release, which onDestroy calls.
            assertEquals(ShadowMediaPlayer.State.END, media.getState());
        }
    }
}
