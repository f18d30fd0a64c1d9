/*
 * Gives access to the default content in three forms: a stream of single items, a stream of whole
 * lists, or a deprecated blocking call that may return null. It also exposes the starting content
 * id and a membership test by id.
 */
package bbc.mobile.news.v3.common.provider;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.model.app.PolicyModel;

import io.reactivex.Observable;

import java.util.List;

public interface DefaultContentProvider {
    Observable<PolicyModel.DefaultContent.Content> getDefaultContent();

    Observable<List<PolicyModel.DefaultContent.Content>> getDefaultContentAsList();

    /**
     * @deprecated Please migrate to reactive calls via {@link #getDefaultContent()} or
     * {@link #getDefaultContentAsList()}
     */
    @Deprecated
    @Nullable
    List<PolicyModel.DefaultContent.Content> getDefaultContentBlocking();

    @Nullable
    String getStartingContent();

    boolean isInDefaultContent(String id);
}
