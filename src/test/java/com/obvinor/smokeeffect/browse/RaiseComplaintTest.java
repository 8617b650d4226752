/*
 * Fills the complaint form with an email, a subject and a unique text, then taps send. It checks
 * that the test server stored the complaint, that a confirmation toast appeared and that a
 * complaint ID is shown and visible.
 */
package com.obvinor.smokeeffect.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obvinor.smokeeffect.activity.RaiseComplaintActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.FeedbackBinding;

@RunWith(RobolectricTestRunner.class)
public class RaiseComplaintTest extends BrowseTestBase {
    @Before
    public void setUp() throws Exception {
        setUpApp();
    }

    @Test
    public void aComplaintIsStoredByTheServer() throws Exception {
        FeedbackBinding binding = Robolectric.buildActivity(RaiseComplaintActivity.class).setup().get().getBinding();
        String text = "The video stops " + System.nanoTime();
        binding.emailInput.setText("tester@example.com");
        binding.subjectInput.setText("Playback");
        binding.suggestionInput.setText(text);

        // Tapping girlImage sends the form. The suggestion field becoming empty is what the await
        // below takes as the end of the send.
        binding.girlImage.performClick();
        await(() -> binding.suggestionInput.getText().length() == 0);

        assertTrue(serverStored("complaint", text));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("complaint has been registered"));
        assertTrue(binding.titleText.getText().toString().contains("Complaint ID"));
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());
    }
}
