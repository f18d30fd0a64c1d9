/*
 * Receives a hint fragment's close action along with the view that triggered it.
 */
package bbc.mobile.news.v3.ui.walkthrough;

import android.view.View;

public interface HintButtonCallback
{
    public void onHintButton(WalkThroughHintFragment fragment, View view);
}
