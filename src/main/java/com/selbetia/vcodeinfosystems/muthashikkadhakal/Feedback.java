/*
 * Collects a name, email, subject and message from a form. If the device has a connection and the
 * input passes validation, it sends them through ServerUtilities.enquiry on an AsyncTask. A tap on
 * submit goes from onClick through the ConnectionDetector check to sendMail. sendMail copies the
 * four texts into instance fields, and the background task reads those fields later.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.regex.Pattern;

public class Feedback extends Activity implements View.OnClickListener{
	EditText et_name;
	EditText et_subj;
	EditText et_email;
	EditText et_message;
	Button btnSubmit ;
     ConnectionDetector cd;
     AlertDialogManager alert = new AlertDialogManager();
     public final Pattern EMAIL_ADDRESS_PATTERN = Pattern
     .compile("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+.*[a-z]+", Pattern.CASE_INSENSITIVE);
	 String name;
	 String email;
	 String subject;
	 String message;
	 AsyncTask<Void, Void, Void> mEnquiryTask;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.feed);
		et_name = findViewById(R.id.edittextName);
		et_subj=findViewById(R.id.editTextSubject);
		et_email=findViewById(R.id.editTextemail);
		et_message=findViewById(R.id.editTextMessage);
		btnSubmit = findViewById(R.id.buttonSubmit);
		btnSubmit.setOnClickListener(this);
		
	}
	
	public void sendMail() {
		name = et_name.getText().toString();
		email = et_email.getText().toString();
		subject = et_subj.getText().toString();
		message = et_message.getText().toString();
		
		// Only text that is exactly empty is rejected, so a field holding just spaces passes.
		if(!name.equals("")&& !email.equals("")&& !subject.equals("")&& !message.equals("")){
			if(checkEmail(email)){
		    mEnquiryTask = new AsyncTask<Void, Void, Void>() {
 
				@Override
				protected Void doInBackground(Void... params) {
					ServerUtilities.enquiry(name, email, subject, message);
					return null;
				}
 
				@Override
				protected void onPostExecute(Void result) {					
					// Clears the reference once the background call has completed.
					mEnquiryTask = null;
					
				}
 
			};
			// execute AsyncTask
			mEnquiryTask.execute(null, null, null);
			// The toast and finish() run straight after execute, without waiting for the
			// background call to complete.
			Toast.makeText(this, "Message submited successfully...",Toast.LENGTH_SHORT).show();
			finish();
			}else{
				Toast.makeText(this, "Invalid Email Addresss !", Toast.LENGTH_SHORT).show();
			}
		}else{
		     Toast.makeText(this, "Fill all Fields !", Toast.LENGTH_SHORT).show();	
		}
		
	}

	private boolean checkEmail(String mail) {
		return EMAIL_ADDRESS_PATTERN.matcher(mail).matches();
	}

	@Override
	public void onClick(View v) {
		// Only the submit button is handled, and any other view id falls through the switch and
		// does nothing.
		switch (v.getId()) {

		case R.id.buttonSubmit:
			cd = new ConnectionDetector(getApplicationContext());

			// Check if Internet present
			if (!cd.isConnectingToInternet()) {
				// Internet Connection is not present
				alert.showAlertDialog(Feedback.this,
						"Internet Connection Error",
						"Please connect to working Internet connection", false);
				// With no connection the dialog is shown and sendMail is skipped. The break leaves
				// only the switch.
				break;
			}else{
				sendMail();
			}
		}
	}

}
