/*
 * Lets a screen supply animators that bring its top furniture to a given visibility, animated or
 * not.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.animation.Animator;

import bbc.mobile.news.v3.ui.newstream.items.story.TopFurnitureState;

import java.util.List;

public interface TopFurnitureInvalidate
{
    List<Animator> getTopFurnitureAnimators(boolean animate, boolean overrideCard, @TopFurnitureState.TopFurnitureVisibility int visibility);
}
