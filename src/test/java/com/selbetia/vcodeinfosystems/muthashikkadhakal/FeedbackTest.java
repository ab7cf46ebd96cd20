/*
 * Drives the Feedback screen through its form. submit fills the four fields of a newly set-up
 * activity and clicks submit. The tests then check the toast, the alert, whether the activity
 * finishes and whether mEnquiryTask was created. The sending case runs against StubServer and
 * reads the decoded fields it prints.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Each call sets up a new activity, so fields from one submit never carry over to the next.
     */
    private static Feedback submit(String name, String email, String subject, String message) {
        Feedback feedback = Robolectric.setupActivity(Feedback.class);
        feedback.et_name.setText(name);
        feedback.et_email.setText(email);
        feedback.et_subj.setText(subject);
        feedback.et_message.setText(message);
        feedback.btnSubmit.performClick();
        return feedback;
    }

    @Test
    public void aFilledFormIsPostedToTheEnquiryReceiver() throws Exception {
        try (FeedServer server = new FeedServer()) {
            // The "&" in the subject checks that it is encoded and comes back whole, rather than
            // splitting off another field.
            Feedback feedback = submit("Ammu", "ammu@example.com", "Stories & songs", "More stories, please");
            assertEquals("Message submited successfully...", ShadowToast.getTextOfLatestToast());
            assertTrue(feedback.isFinishing());
            // Sending is asynchronous, so the test waits for the message line first. In the form's
            // order message is printed last, so the other fields are already present when it
            // appears.
            assertTrue(FeedServer.waitFor(() -> server.output.contains("message: More stories, please")));
            assertTrue(server.output.contains("name: Ammu"));
            assertTrue(server.output.contains("email: ammu@example.com"));
            assertTrue(server.output.contains("subject: Stories & songs"));
        }
    }

    @Test
    public void theFormChecksFieldsAddressAndConnectionBeforeSending() {
        // An empty email gives the fill-all-fields toast, and no task is made.
        Feedback feedback = submit("Ammu", "", "Hello", "Hi");
        assertEquals("Fill all Fields !", ShadowToast.getTextOfLatestToast());
        assertNull(feedback.mEnquiryTask);
        assertFalse(feedback.isFinishing());

        // An address without "@" passes the empty check but fails the address check.
        feedback = submit("Ammu", "ammu.example.com", "Hello", "Hi");
        assertEquals("Invalid Email Addresss !", ShadowToast.getTextOfLatestToast());
        assertNull(feedback.mEnquiryTask);

        // With valid fields but no network, the connection alert shows instead, and the activity
        // stays open.
        FeedServer.goOffline();
        feedback = submit("Ammu", "ammu@example.com", "Hello", "Hi");
        assertEquals("Internet Connection Error",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(feedback.mEnquiryTask);
        assertFalse(feedback.isFinishing());
    }
}
