/*
 * Shows a banner ad, a back button and a two-row list drawn by Offlineadapter. Tapping a row opens
 * the store page of a separate app. The order of appname and mThumbIds decides which package each
 * position opens.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class OfflineListview extends Activity {
    ListView listView1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offlineapps);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request uses default settings and loads asynchronously into the AdView from the
        // layout.
        mAdView.loadAd(adRequest);

        String[] appname={"\u0d2e\u0d41\u0d24\u0d4d\u0d24\u0d36\u0d4d\u0d36\u0d3f \u0d15\u0d25\u0d15\u0d7e 1 (Offline) \u0d07\u0d28\u0d4d\u0d31\u0d7c\u0d28\u0d46\u0d31\u0d4d\u0d31\u0d4d \u0d06\u0d35\u0d36\u0d4d\u0d2f\u0d2e\u0d3f\u0d32\u0d4d\u0d32 ","\u0d2e\u0d41\u0d24\u0d4d\u0d24\u0d36\u0d4d\u0d36\u0d3f \u0d15\u0d25\u0d15\u0d7e 2 (Offline) \u0d07\u0d28\u0d4d\u0d31\u0d7c\u0d28\u0d46\u0d31\u0d4d\u0d31\u0d4d \u0d06\u0d35\u0d36\u0d4d\u0d2f\u0d2e\u0d3f\u0d32\u0d4d\u0d32 "};
        // One icon for each appname entry, in the same order, since Offlineadapter indexes both by
        // position.
        Integer[] mThumbIds={R.drawable.icon_muthasii1,R.drawable.icon_muthasssi2};
        // Offlineadapter stores this array, but its getView reads only names and icons.
        String[] url={""};

        Button backhome=findViewById(R.id.back_home);
        backhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent lIntent;
                lIntent = new Intent(getApplicationContext(),
                        MainActivity.class);
                // With CLEAR_TOP, an existing MainActivity in the task comes forward and the
                // activities above it are removed. finish() then drops this screen as well.
                lIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                lIntent.putExtra("TabNumber", "back");
                startActivity(lIntent);
                finish();
            }
        });
        listView1=findViewById(R.id.listView1);
        listView1.setAdapter(new Offlineadapter(getApplicationContext(),appname,url,mThumbIds));
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 and 1 match the two appname rows, and any other position does
                // nothing.
                switch (position){
                    case 0:
                        final String appPackageName1 = "com.vode.vcodeinfosystems.muthashikadhakal1";
                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        // The market scheme opens in whichever installed app handles it, usually
                        // the Play Store. The hl parameter asks for the English listing.
                        intent1.setData(Uri.parse("market://details?id="+appPackageName1+"&hl=en"));
                        startActivity(intent1);
                        break;
                    case 1:
                        final String appPackageName2 = "com.selbetia.vcodeinfosystems.muthashikkadhakal2";
                        Intent intent2 = new Intent(Intent.ACTION_VIEW);
                        intent2.setData(Uri.parse("market://details?id="+appPackageName2+"&hl=en"));
                        startActivity(intent2);
                        break;
                }
            }
        });
    }
}
