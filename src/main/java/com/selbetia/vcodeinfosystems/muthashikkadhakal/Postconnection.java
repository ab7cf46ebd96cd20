/*
 * Makes one blocking HTTP POST per connect call. On Android it has to run off the main thread,
 * because network access on the UI thread throws.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * POSTs body and prints the response lines. Any exception is caught and printed, and the caller is
 * never told.
 */
public class Postconnection {
	public void connect(final String link,final String body){
		HttpURLConnection httpConnect=null;
		try {	
		        URL url = new URL(link);
		        System.out.println("@@@@@@@@@@@@@@@@@@@3");
		        httpConnect=(HttpURLConnection)url.openConnection();
		        httpConnect.setRequestMethod("POST");
		        httpConnect.setAllowUserInteraction(false);
		        httpConnect.setDoInput(true);
		        // setDoOutput(true) is required before getOutputStream, which throws without it.
		        httpConnect.setDoOutput(true);
		        httpConnect.setUseCaches(false);
		        System.out.println("@@@@@@@@@@@@@@@@@@@4");

		        System.out.println("Making the request.");

		        httpConnect.connect();

		        // writeBytes sends one byte per char, the low eight bits, so body should hold only
		        // single-byte characters.
		        DataOutputStream dat = new DataOutputStream(httpConnect.getOutputStream());
		        // Send request
		        dat.writeBytes(body);

		        // This waits for the server's reply. For an HTTP error status, getInputStream
		        // throws and control lands in the catch block.
		        BufferedReader in = new BufferedReader(new InputStreamReader(httpConnect.getInputStream()));
		        String line;
		        System.out.println("Response : \n");
		        System.out.println("@@@@@@@@@@@@@@@@@@@5");
		        while ((line = in.readLine()) != null) {
		        System.out.println(line);

		        }
		        in.close();
		        
		    }catch(Exception e){
		        e.printStackTrace();
		       
		    }finally{
		        // Closes the connection's streams on both paths.
		        if(httpConnect!=null) httpConnect.disconnect();
		    }
	}
}
