package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.view.View;

/**
 * Gives the url of a card's image for the view it is shown in.
 */
public interface ImageUrlResolver {
    String resolveUrl(View targetView);
}
