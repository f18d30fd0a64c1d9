package uk.co.quarator.smpan.fallback;

import android.content.Context;
import android.os.Handler;

/**
 * Posts to the main thread of the Context, since player events may come from another thread.
 */
@Deprecated
final class AndroidPresenter implements FallbackPresenter {
    private final Handler handler;

    AndroidPresenter(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    @Override
    public void present(FallbackUi ui, PromptModel promptModel, PromptView.Listener listener) {
        handler.post(() -> ui.show(promptModel, listener));
    }

    @Override
    public void dismiss(FallbackUi ui) {
        handler.post(ui::hide);
    }
}
