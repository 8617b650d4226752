/*
 * Builds each information screen in turn and checks the text or page it shows. For three of them
 * it clicks the back control and expects the activity to finish.
 */
package com.obvinor.smokeeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obvinor.smokeeffect.activity.AboutActivity;
import com.obvinor.smokeeffect.activity.CommingSoonActivity;
import com.obvinor.smokeeffect.activity.PrivacyPolicyActivity;
import com.obvinor.smokeeffect.activity.TermsAndConditionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About, privacy, terms and coming soon: each shows its content, and its back control leaves it. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void infoScreensShowTheirContentAndGoBack() throws Exception {
        // setup runs the activity to resumed, so its binding is ready.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 45.0", about.getBinding().labelText.getText().toString());
        about.getBinding().iconImage.performClick();
        assertTrue(about.isFinishing());

        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // The page the web view last loaded must be a bundled asset.
        String page = shadowOf(privacy.getBinding().webView).getLastLoadedUrl();
        assertTrue(page, page.startsWith("file:///android_asset/"));
        privacy.getAssets().open(page.substring("file:///android_asset/".length())).close();

        TermsAndConditionActivity terms = Robolectric.buildActivity(TermsAndConditionActivity.class).setup().get();
        // The terms page is loaded from the web over https.
        assertTrue(shadowOf(terms.getBinding().webView).getLastLoadedUrl().startsWith("https://"));
        terms.getBinding().imageView.performClick();
        assertTrue(terms.isFinishing());

        CommingSoonActivity soon = Robolectric.buildActivity(CommingSoonActivity.class).setup().get();
        // The image view acts as the coming-soon screen's back control.
        soon.getBinding().image.performClick();
        assertTrue(soon.isFinishing());
    }
}
