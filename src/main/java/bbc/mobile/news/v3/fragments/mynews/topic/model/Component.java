/*
 * Declares a list model for topic content. It is bound to followed topics and a policy
 * configuration, reshaped by transformers that edit the group list in place, and flattened into
 * diffable items. Callback reports when the contents change.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.model.app.FollowModel;

import com.quarator.news.remoteconfiguration.model.PolicyConfig;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public interface Component {
    interface Callback {
        void onContentsChanged();
    }

    interface Transformer {
        void apply(List<Group> groups);
    }

    void bind(List<FollowModel> topics, @NonNull PolicyConfig config);

    void addTransformer(Transformer transformer);

    List<Diffable> getItems();

    void update();
}
