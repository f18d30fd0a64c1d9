/*
 * A diffable unit that expands into child items and can refresh itself.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public interface Group extends Diffable {
    List<Diffable> getChildren();

    void update();
}
