package com.obvinor.smokeeffect;

import com.obvinor.smokeeffect.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start command: starts the program under Robolectric and says what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartScreens {

    @Test
    public void start() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        System.out.println("started: " + app.getClass().getName() + " (" + app.getString(R.string.app_name) + ")");
    }
}
