/*
 * Fills the contact form with a name and a unique suggestion, then sends it. It checks that the
 * test server recorded the suggestion, that the thank-you toast appeared and that the name field
 * was cleared.
 */
package com.obvinor.smokeeffect.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvinor.smokeeffect.activity.ContactUsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ContactUsBinding;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest extends BrowseTestBase {
    @Before
    public void setUp() throws Exception {
        setUpApp();
    }

    @Test
    public void aSuggestionIsStoredByTheServer() throws Exception {
        Robolectric.buildActivity(ContactUsActivity.class).setup();
        // The binding is read from a static on the activity's companion object, not from the
        // activity that was just built.
        ContactUsBinding binding = (ContactUsBinding) ContactUsActivity.Companion.getActivityContactUsBinding();
        // System.nanoTime makes the text unique, so serverStored cannot match a record that an
        // earlier run or test left behind.
        String text = "More birthday themes " + System.nanoTime();
        binding.actionInput.setText("Tester");
        binding.bodyInput.setText(text);

        // the send image
        binding.mboundView3.performClick();
        // await gives up after its limit without failing, so a send that never completes shows up
        // as the serverStored assertion failing.
        await(() -> binding.bodyInput.getText().length() == 0);

        assertTrue(serverStored("suggestion", text));
        assertEquals("Thank you for your suggestion.", ShadowToast.getTextOfLatestToast());
        assertEquals("", binding.actionInput.getText().toString());
    }
}
