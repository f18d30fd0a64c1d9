/*
 * Forwards user-interface actions to a lifecycle-actions sink, passing each action's type and name
 * together with its extra tracking details.
 */
package uk.co.quarator.smpcontrib.echostats;

import java.util.HashMap;
import java.util.Map;

import uk.co.quarator.echo.interfaces.LifecycleActions;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

public final class EchoUserInteractionStatisticsProvider implements UserInteractionStatisticsProvider {

    private final LifecycleActions lifecycleActions;

    public EchoUserInteractionStatisticsProvider(final LifecycleActions lifecycleActions) {
        this.lifecycleActions = lifecycleActions;
    }

    @Override
    public void trackAction(final UIAction uiAction, final Map<String, String> additionalTrackingInformation) {
        // The extra details are copied into a new HashMap, so later changes by the caller to their
        // map don't reach the sink; a null map throws from the HashMap constructor.
        lifecycleActions.userActionEvent(uiAction.getActionType(),
                uiAction.getActionName(),
                new HashMap<String, String>(additionalTrackingInformation));
    }
}
