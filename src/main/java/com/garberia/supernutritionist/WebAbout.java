/*
 * Shows an HTML page bundled in the app's assets in a WebView with JavaScript turned on.
 */
package com.garberia.supernutritionist;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebAbout extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webabout);
        this.webView = (WebView) findViewById(R.id.wbabout);
        this.webView.getSettings().setJavaScriptEnabled(true);
        localHtml();
    }

    private void localHtml() {
        try {
            this.webView.loadUrl("file:///android_asset/info.htm");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
