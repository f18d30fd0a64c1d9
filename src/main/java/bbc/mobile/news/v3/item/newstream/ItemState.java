/*
 * Immutable, parcelable position of an item within a sequence. It holds a zero-based current index
 * and a total, and builds a display title from both.
 */
package bbc.mobile.news.v3.item.newstream;

import android.os.Parcelable;

import androidx.annotation.CheckResult;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ContextManager;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ItemState implements Parcelable {

    public abstract int getCurrentIndex();

    public abstract int getTotal();

    @CheckResult public static ItemState create(int currentIndex, int total) {
        return new AutoValue_ItemState(currentIndex, total);
    }

    /**
     * Formats the newstream_x_of_x resource with a one-based index: index 2 of 5 passes 3 and 5.
     * Any index at or past the total gives an empty string. This needs ContextManager to already
     * hold a context.
     */
    public String getTitle() {
        if(getCurrentIndex() < getTotal()) {
            return String.format(String.valueOf(ContextManager.getContext().getText(R.string.newstream_x_of_x)), getCurrentIndex() + 1, getTotal());
        }
        return "";
    }
}
