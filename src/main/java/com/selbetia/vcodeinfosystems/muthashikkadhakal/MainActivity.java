/*
 * Reads the story feed on a background task, stores its raw JSON through MyApplication, and hands
 * the parsed stories to a SongList adapter. showStories is the one place that fills the list, so
 * the offline start, a failed read and a good read all end there. Each of the three buttons opens
 * its own screen.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.selbetia.vcodeinfosystems.muthashikkadhakal.model.StoryResponse;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * Lists the stories of the feed. Online, the feed is read and stored; offline, or when the read fails, the
 * feed stored last is shown.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    ListView listView1;
    ConnectionDetector cd;
    AlertDialogManager alert = new AlertDialogManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView1 = findViewById(R.id.listView1);
        findViewById(R.id.btn_our_apps).setOnClickListener(this);
        findViewById(R.id.btn_offline).setOnClickListener(this);
        findViewById(R.id.btn_feedback).setOnClickListener(this);

        cd = new ConnectionDetector(getApplicationContext());
        // Offline, no request is made: showStories(null) falls back to the stored JSON, or to the
        // alert if none is stored.
        if (!cd.isConnectingToInternet()) {
            showStories(null);
            return;
        }
        new AsyncTask<Void, Void, StoryResponse>() {

            @Override
            protected StoryResponse doInBackground(Void... params) {
                try (InputStream in = new URL(ServerUtilities.FEED_URL).openStream()) {
                    // The "\A" delimiter matches only at the start of input, so next() returns the
                    // whole body as one token. An empty body makes next() throw, which is caught
                    // below as a failed read.
                    String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                    StoryResponse response = new Gson().fromJson(json, StoryResponse.class);
                    // The JSON is stored only after Gson has parsed it without throwing, so a
                    // malformed body never replaces the stored feed.
                    MyApplication.setData(json);
                    return response;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(StoryResponse response) {
                // onPostExecute runs on the main thread, so the list can be set here.
                showStories(response);
            }
        }.execute();
    }

    /**
     * Shows the given stories, or else the ones stored last; with none stored, the connection alert.
     */
    void showStories(StoryResponse response) {
        if (response == null) {
            String json = MyApplication.getData();
            if (json == null) {
                alert.showAlertDialog(MainActivity.this,
                        "Internet Connection Error",
                        "Please connect to working Internet connection", false);
                return;
            }
            // Stored JSON is parsed again on every fallback. For example,
            // {"stories":[{"title":"Stored"}]} gives a one-row list.
            response = new Gson().fromJson(json, StoryResponse.class);
        }
        listView1.setAdapter(new SongList(this, response.getStories(), response));
    }

    @Override
    public void onClick(View v) {
        // A view id that matches none of the cases does nothing.
        switch (v.getId()) {
            case R.id.btn_our_apps:
                startActivity(new Intent(this, OurApps.class));
                break;
            case R.id.btn_offline:
                startActivity(new Intent(this, OfflineListview.class));
                break;
            case R.id.btn_feedback:
                startActivity(new Intent(this, Feedback.class));
                break;
        }
    }
}
