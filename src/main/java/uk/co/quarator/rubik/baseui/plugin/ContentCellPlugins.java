package uk.co.quarator.rubik.baseui.plugin;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.plugin.CellPlugin;

/**
 * The cell plugins of a content screen, by the class of content each draws.
 */
public final class ContentCellPlugins {
    private final Map<Class<? extends Content>, Provider<CellPlugin>> delegatePlugins;

    @Inject
    public ContentCellPlugins(Map<Class<? extends Content>, Provider<CellPlugin>> delegatePlugins) {
        this.delegatePlugins = delegatePlugins;
    }

    public Map<Class<? extends Content>, Provider<CellPlugin>> getDelegatePlugins() {
        return delegatePlugins;
    }
}
