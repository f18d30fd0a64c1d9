/*
 * Immutable metric id and name with value equality over both fields; hashCode passes name then id
 * to Objects.hashCode.
 */
package bbc.mobile.news.v3.model.app;

import bbc.mobile.news.v3.common.util.Objects;

public class MetricsModel {

    public final String name;

    public final String id;

    /**
     * The constructor takes id first, while equals and hashCode list name first.
     */
    public MetricsModel(final String id, final String name) {
        this.name = name;
        this.id = id;
    }

    @Override
    public boolean equals(final Object obj) {
        return ((obj != null)
                && obj instanceof MetricsModel
                && name.equals(((MetricsModel) obj).name)
                && id.equals(((MetricsModel) obj).id));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name, id);
    }

}
