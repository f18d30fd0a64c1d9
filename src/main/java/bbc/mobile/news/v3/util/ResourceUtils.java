/*
 * Resolves a resource id, following any reference chain, to the id of the resource it finally
 * points to.
 */
package bbc.mobile.news.v3.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AnyRes;

public class ResourceUtils {

    @AnyRes
    public static int resolveResIdentifier(Context context, @AnyRes int resId) {
        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(resId, typedValue, true);
        return typedValue.resourceId;
    }

}
