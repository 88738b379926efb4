/*
 * Robolectric test of the launcher: it clicks Enter and then About, checks the screen each one
 * starts, and checks that the about page loads its bundled HTML asset.
 */
package com.garberia.supernutritionist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void enterOpensTheMenuAndAboutTheAboutPage() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.findViewById(R.id.IbtnEnter).performClick();
        // This takes the Enter intent first. Started intents are taken in order, so without this
        // step the About check would get the ShowList intent.
        Screens.next(main, ShowList.class);

        main.findViewById(R.id.IbtnAbout).performClick();
        WebAbout about = Screens.next(main, WebAbout.class);
        WebView webView = (WebView) about.findViewById(R.id.wbabout);
        assertEquals("file:///android_asset/info.htm", shadowOf(webView).getLastLoadedUrl());
    }
}
