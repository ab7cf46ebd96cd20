/*
 * Loads the page named by the "url" extra into a WebView with JavaScript on, and shows a progress
 * dialog until a page finishes. The WebView's history is saved and restored with the activity's
 * instance state.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Web extends Activity{
	ProgressDialog mProgress;
	WebView webView1;
	 private myWebViewClient mWebViewClient;
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.web);
		Intent lIntent = getIntent();
		 webView1 = (WebView) findViewById(R.id.webView1);	
		 mWebViewClient = new myWebViewClient();  
	        webView1.setWebViewClient(mWebViewClient);
	        mProgress = ProgressDialog.show(this, "Loading", "Please wait for a moment...");
	        webView1.getSettings().setJavaScriptEnabled(true);
	        webView1.loadUrl(lIntent.getStringExtra("url"));	
	}
	 protected void onSaveInstanceState(Bundle outState) {
	        super.onSaveInstanceState(outState);
	        webView1.saveState(outState);
	    }
	 /**
	  * Runs after onCreate, so on recreation the saved state replaces the page just loaded from
	  * the intent.
	  */
	 protected void onRestoreInstanceState(Bundle savedInstanceState) {
	        super.onRestoreInstanceState(savedInstanceState);
	        webView1.restoreState(savedInstanceState);
	    }
	 @Override
	protected void onDestroy() {
		// Dismissing here stops the dialog from outliving the activity when it closes before
		// onPageFinished.
		mProgress.dismiss();
		super.onDestroy();
	}
	 class myWebViewClient extends WebViewClient {
	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            // The base method returns false, so links load inside this WebView rather than in
	            // another app.
	            return super.shouldOverrideUrlLoading(view, url);  
	        }
	        @Override
	        public void onPageFinished(WebView view, String url) {
	            // onPageFinished can fire for each page and redirect, and the check makes the
	            // later calls do nothing.
	            if(mProgress.isShowing()) {
	                mProgress.dismiss();
	            }
	        }
	    }
	
}
