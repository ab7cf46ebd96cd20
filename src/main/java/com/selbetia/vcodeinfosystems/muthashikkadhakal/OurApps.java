/*
 * Loads app names, URLs and descriptions from string-array resources and lists them through
 * MyAdapters. Both the back button and the system back key return to MainActivity.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

public class OurApps extends Activity {
	
	String[] names;
     String[] details;
	 String[] web_url_android;
	ListView listView1;
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.our_apps);
		names = getResources().getStringArray(R.array.app_names);
		// MyAdapters counts rows by this array, so app_names and app_array need at least as many
		// items.
		web_url_android = getResources().getStringArray(R.array.app_urls);
		details=getResources().getStringArray(R.array.app_array);
		  listView1 = findViewById(R.id.listView1);		  
		  listView1.setAdapter(new MyAdapters(getApplicationContext(),names,web_url_android,details));
		    Button backhome=findViewById(R.id.back_home);
		  backhome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent lIntent;
				lIntent = new Intent(getApplicationContext(),
						MainActivity.class);
				lIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lIntent.putExtra("TabNumber", "back");
				startActivity(lIntent);
				finish();
			}
		});
	}
	@Override
	public void onBackPressed() {
		Intent lIntent;
		lIntent = new Intent(getApplicationContext(),
				MainActivity.class);
		// Builds the same intent as the back button, so both exits reach MainActivity the same
		// way.
		lIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		lIntent.putExtra("TabNumber", "back");
		startActivity(lIntent);
		finish();
		// super.onBackPressed runs after finish() has already been requested.
		super.onBackPressed();
	}
}
