package uk.co.quarator.smpan.fallback;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The plugin's own view in the playout window's top layer.
 */
@Deprecated
public final class PluginView extends FrameLayout {
    public PluginView(Context context) {
        super(context);
    }
}
