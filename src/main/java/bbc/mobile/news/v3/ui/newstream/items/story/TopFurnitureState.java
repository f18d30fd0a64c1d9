/*
 * Lets an implementer report whether its top furniture should show, as VISIBLE or GONE. The IntDef
 * lets lint check ints passed where TopFurnitureVisibility is expected, as in
 * fadeInTopFurnitureAnimator.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TopFurnitureState {

    int VISIBLE = 0;
    int GONE = 1;

    /**
     * Retrieve the {@link TopFurnitureVisibility} of the given Furniture.
     */
    @TopFurnitureVisibility
    int getTopFurnitureVisibility();

    /**
     * SOURCE retention limits the check to compile time; at runtime these are plain ints.
     */
    @IntDef({ VISIBLE, GONE })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TopFurnitureVisibility {}

}
