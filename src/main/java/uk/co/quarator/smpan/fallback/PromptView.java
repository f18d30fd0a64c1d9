/*
 * Shows or hides a prompt built from a PromptModel and reports the user's chosen action.
 */
package uk.co.quarator.smpan.fallback;

@Deprecated
public interface PromptView {
    void show(PromptModel promptModel, Listener listener);

    void hide();

    interface Listener {
        void positiveActionPerformed();

        void neutralActionPerformed();
    }
}
