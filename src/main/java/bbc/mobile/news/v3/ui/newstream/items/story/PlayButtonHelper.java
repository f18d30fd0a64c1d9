/*
 * Switches the media info area between a loading spinner and its play icon. The constructor finds
 * all three views under the given container and starts in the not-loading state.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import android.view.View;

import bbc.mobile.news.v3.R;

public class PlayButtonHelper {
	private final View iconView;
	private final View spinnerView;
	private final View countdownView;

	PlayButtonHelper(View view) {
		spinnerView = view.findViewById(R.id.teaser_media_info_spinner);
		iconView = view.findViewById(R.id.teaser_media_info_icon);
		countdownView = view.findViewById(R.id.countdown_view);
		setIsLoading(false);
	}

	/**
	 * Loading also hides the countdown. Leaving the loading state does not bring the countdown
	 * back, so the icon shows instead.
	 */
	public void setIsLoading(boolean isLoading) {
		iconView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        if(isLoading){
            countdownView.setVisibility(View.GONE);
        }
		spinnerView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
	}
}
