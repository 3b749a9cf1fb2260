/*
 * Checks under Robolectric that launching the main activity leaves its bridge's web view pointed
 * at the local address.
 */
package com.melmeto.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 25)
public class MainActivityTest {
    @Test
    public void launchLoadsWebContent() {
        // setup() runs the activity through create, start and resume first, so the bridge and its
        // web view exist before their URL is read.
        assertEquals("https://localhost", Robolectric.buildActivity(MainActivity.class).setup().get()
                .getBridge().getWebView().getUrl());
    }
}
