package bbc.mobile.news.v3.fragments.mynews.topic.model.group;

import bbc.mobile.news.v3.fragments.mynews.topic.model.Group;
import bbc.mobile.news.v3.ui.adapters.chrome.Copyright;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public class Footer implements Group {

    /**
     * Filled once in the constructor and returned directly by getChildren, with no copy.
     */
    private final List<Diffable> children = new ArrayList<>();

    public Footer() {
        children.add(new Copyright());
    }

    @Override
    public void update() {
        // nothing to update
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        // Any two footers share a slot by class; contentsTheSame then compares their children
        // through equals.
        return Footer.class == other.getClass();
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Footer)) return false;
        Footer footer = (Footer) o;
        return Objects.equals(children, footer.children);
    }

    @Override
    public List<Diffable> getChildren() {
        return children;
    }

    @Override
    public int hashCode() {
        return Objects.hash(children);
    }
}
