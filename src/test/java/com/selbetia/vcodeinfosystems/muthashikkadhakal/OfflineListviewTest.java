/*
 * Checks that OfflineListview shows two app rows, that clicking a row opens a market view intent
 * for that row's package, and that the back-home button returns to MainActivity with the extra
 * OurAppsTest expects.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineListviewTest {

    @Test
    public void listsTwoAppsThatOpenTheirStorePages() {
        OfflineListview offline = Robolectric.setupActivity(OfflineListview.class);
        assertEquals(2, offline.listView1.getChildCount());
        TextView name = (TextView) offline.listView1.getChildAt(1).findViewById(R.id.appname);
        assertTrue(name.getText().toString().contains("\u0d15\u0d25\u0d15\u0d7e 2 (Offline)"));

        // Rows are clicked by position, and each intent is read at once because startedActivity
        // takes them off the queue in order.
        shadowOf(offline.listView1).performItemClick(0);
        Intent intent = FeedServer.startedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.vode.vcodeinfosystems.muthashikadhakal1&hl=en", intent.getDataString());
        shadowOf(offline.listView1).performItemClick(1);
        assertEquals("market://details?id=com.selbetia.vcodeinfosystems.muthashikkadhakal2&hl=en",
                FeedServer.startedActivity().getDataString());

        offline.findViewById(R.id.back_home).performClick();
        OurAppsTest.assertBackHome(FeedServer.startedActivity());
    }
}
