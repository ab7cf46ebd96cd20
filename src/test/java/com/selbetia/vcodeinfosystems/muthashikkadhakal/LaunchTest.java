/*
 * Checks start-up: Splash plays its sound and hands over to MainActivity, MainActivity's buttons
 * open their screens, and MainActivity fills its list from the feed, from the stored JSON, or from
 * neither. setUp gives every media source empty media info so Robolectric's MediaPlayer accepts
 * it, and clears the stored feed.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Cleared so that a feed stored by an earlier test is not shown.
        MyApplication.setData(null);
    }

    @Test
    public void splashPlaysItsSoundThenOpensMainActivity() throws Exception {
        Splash splash = Robolectric.setupActivity(Splash.class);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(splash.mp).getState());
        // Real time passes here with no looper idling; the next checks expect MainActivity to have
        // been started and Splash to be finishing.
        Thread.sleep(3000);
        assertEquals(MainActivity.class.getName(), FeedServer.startedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainActivityListsAndStoresTheFeedsStories() throws Exception {
        try (FeedServer server = new FeedServer()) {
            // StubServer's stories.json holds three stories, one titled The Clever Crow; what is
            // stored is that raw JSON.
            assertEquals(3, storiesShown());
            assertTrue(MyApplication.getData().contains("The Clever Crow"));
        }
    }

    @Test
    public void mainActivityButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int[] buttons = {R.id.btn_our_apps, R.id.btn_offline, R.id.btn_feedback};
        Class<?>[] screens = {OurApps.class, OfflineListview.class, Feedback.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), FeedServer.startedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withoutTheFeedTheStoredStoriesOrElseTheAlertShow() throws Exception {
        // Online, but the feed can't be read (no server), nothing stored.
        assertEquals(-1, storiesShown());
        assertEquals("Internet Connection Error",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        MyApplication.setData("{\"stories\":[{\"title\":\"Stored\"}]}");
        // The stored one-story feed is shown whether the online read fails or the device is
        // offline: one row each time.
        assertEquals(1, storiesShown());
        FeedServer.goOffline();
        assertEquals(1, storiesShown());

        MyApplication.setData(null);
        // With nothing stored, the alert comes back even when offline.
        assertEquals(-1, storiesShown());
        assertEquals("Internet Connection Error",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /** Starts MainActivity and returns the rows that it shows once the feed is read, or -1 for none. */
    private static int storiesShown() throws Exception {
        // Reset so that an alert from an earlier call cannot end the wait at once.
        ShadowAlertDialog.reset();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The wait ends on either outcome; an alert means no adapter was set, so the count is -1.
        FeedServer.waitFor(() -> main.listView1.getAdapter() != null || ShadowAlertDialog.getLatestAlertDialog() != null);
        return main.listView1.getAdapter() == null ? -1 : main.listView1.getAdapter().getCount();
    }
}
