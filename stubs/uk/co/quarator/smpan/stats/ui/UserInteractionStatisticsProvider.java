// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// where the player reports what the user does with its controls.
package uk.co.quarator.smpan.stats.ui;

import java.util.Map;

public interface UserInteractionStatisticsProvider {
    /** Reports nothing. */
    UserInteractionStatisticsProvider NULL = (uiAction, customParams) -> { };

    void trackAction(UIAction uiAction, Map<String, String> customParams);

    enum UIAction {
        PLAY("click", "play"),
        FALLBACK_PROMPT_SHOWN("display", "fallback-prompt"),
        FALLBACK_ACCEPTED("click", "fallback-accept"),
        FALLBACK_DEFERRED("click", "fallback-defer");

        private final String actionType;
        private final String actionName;

        UIAction(String actionType, String actionName) {
            this.actionType = actionType;
            this.actionName = actionName;
        }

        public String getActionType() {
            return actionType;
        }

        public String getActionName() {
            return actionName;
        }
    }
}
