/*
 * Stand-in for the ad SDK's net.youmi.android.AdView, which no registry serves. It fetches and
 * shows no ads: it is a plain box, in the given background colour and alpha, where the ad would
 * be.
 */
package net.youmi.android;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, int backgroundColor, int textColor, int alpha) {
		super(context);
		setBackgroundColor((alpha << 24) | (backgroundColor & 0xffffff));
		setMinimumHeight(48);
	}

	public void onDestroy() {
	}
}
