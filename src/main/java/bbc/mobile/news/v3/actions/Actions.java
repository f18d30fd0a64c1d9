package bbc.mobile.news.v3.actions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Item actions views call without knowing their implementation.
 */
public interface Actions {

   void actionOpenItemCollection(@NonNull String collectionId, @Nullable String collectionName);
}
