/*
 * Supplies the click consumer that StoryCard returns from onClick.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.view.View;

import io.reactivex.functions.Consumer;

interface ContentCardAction {
    Consumer<View> onClick();
}
