/*
 * Checks OurApps and Web. OurApps must list fourteen rows whose icon and download button both open
 * Web with that row's address from R.array.app_urls, and whose back-home button and back key both
 * return to MainActivity. Web must load its "url" extra with JavaScript on and close its progress
 * dialog when the page finishes.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OurAppsTest {

    @Test
    public void ourAppsListsFourteenAppsAndItsRowsOpenWeb() {
        OurApps ourApps = Robolectric.setupActivity(OurApps.class);
        // The expected addresses are read from resources, so the test follows the array rather
        // than fixed strings.
        String[] urls = ourApps.getResources().getStringArray(R.array.app_urls);
        assertEquals(14, ourApps.listView1.getAdapter().getCount());
        View row = ourApps.listView1.getChildAt(0);
        assertEquals("Kerala", ((TextView) row.findViewById(R.id.tittle)).getText().toString());
        assertEquals("Places, culture and news of Kerala",
                ((TextView) row.findViewById(R.id.discription)).getText().toString());

        row.findViewById(R.id.image_icon).performClick();
        assertWeb(urls[0], FeedServer.startedActivity());
        // Row 2's button must give urls[2]: a row's position is its index into the array.
        ourApps.listView1.getChildAt(2).findViewById(R.id.btn_download).performClick();
        assertWeb(urls[2], FeedServer.startedActivity());

        ourApps.findViewById(R.id.back_home).performClick();
        assertBackHome(FeedServer.startedActivity());
        Robolectric.setupActivity(OurApps.class).onBackPressed();
        assertBackHome(FeedServer.startedActivity());
    }

    @Test
    public void webLoadsTheAddressAndClosesItsDialogWhenThePageFinishes() {
        String url = "https://example.org/page";
        Web web = Robolectric.buildActivity(Web.class, new Intent().putExtra("url", url)).setup().get();
        WebView view = web.webView1;
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertTrue(web.mProgress.isShowing());
        // The page never really loads, so the finish is simulated by calling the WebViewClient
        // that Web set.
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        assertFalse(web.mProgress.isShowing());
    }

    private static void assertWeb(String url, Intent intent) {
        assertEquals(Web.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    /**
     * Returning home means a MainActivity intent whose "TabNumber" extra is "back";
     * OfflineListviewTest uses this check too.
     */
    static void assertBackHome(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("back", intent.getStringExtra("TabNumber"));
    }
}
