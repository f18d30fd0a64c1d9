package uk.co.quarator.smpan.fallback;

/**
 * Shows and hides the prompt on the thread the UI runs on.
 */
@Deprecated
public interface FallbackPresenter {
    void present(FallbackUi ui, PromptModel promptModel, PromptView.Listener listener);

    void dismiss(FallbackUi ui);
}
