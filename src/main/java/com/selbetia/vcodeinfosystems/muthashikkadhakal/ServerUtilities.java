/*
 * Builds every address from one base, so changing SERVER_URL moves both the feed and the enquiry
 * receiver. enquiry form-encodes the four fields and hands them to Postconnection.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The server's addresses, and the enquiry that Feedback sends.
 */
public final class ServerUtilities {
    /**
     * The server's base address: the stand-in of stubs/ on this machine.
     */
    static final String SERVER_URL = "http://127.0.0.1:8765/";
    /**
     * MainActivity reads the feed from here; its JSON has the shape of StoryResponse.
     */
    static final String FEED_URL = SERVER_URL + "stories.json";
    static final String ENQUIRY_URL = SERVER_URL + "enquiry";

    /**
     * Posts the four fields form-encoded. Postconnection prints and drops any failure.
     */
    public static void enquiry(String name, String email, String subject, String message) {
        try {
            // Each value is URL-encoded, so an "&" or "=" inside a field, as in "Stories & songs",
            // cannot split it into another field. The keys are fixed and need no encoding.
            String form = "name=" + URLEncoder.encode(name, "UTF-8")
                    + "&email=" + URLEncoder.encode(email, "UTF-8")
                    + "&subject=" + URLEncoder.encode(subject, "UTF-8")
                    + "&message=" + URLEncoder.encode(message, "UTF-8");
            new Postconnection().connect(ENQUIRY_URL, form);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
