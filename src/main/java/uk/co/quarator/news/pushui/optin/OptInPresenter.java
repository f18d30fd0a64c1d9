/*
 * Decides whether to show the push opt-in prompt and turns its answer into a stored choice.
 * present returns at once when the repository already holds a choice; otherwise it brackets the
 * display with the callback's start and end calls, and all three answers go through one shared
 * step.
 */
package uk.co.quarator.news.pushui.optin;

import optinstore.OptInRepository;

import uk.co.quarator.news.pushui.R;

public class OptInPresenter {

    /**
     * Shows the prompt unless it has been answered. Any answer, dismissing included (as a no), is
     * stored, reported and ends the display.
     */
    public void present(View view, OptInRepository repository, Callback callback) {
        // A stored choice of either true or false counts as answered; only null shows the prompt.
        if (repository.getChoice() != null) {
            return;
        }
        callback.optInMessageDisplayStart();
        view.showDialog(R.string.push_opt_in_title, R.string.push_opt_in_message,
                R.string.push_opt_in_positive, R.string.push_opt_in_negative, new View.Action() {
                    @Override
                    public void positive() {
                        answer(true);
                    }

                    @Override
                    public void negative() {
                        answer(false);
                    }

                    @Override
                    public void dismiss() {
                        answer(false);
                    }

                    private void answer(boolean optIn) {
                        // The choice is stored before analytics are sent and the view hidden, and
                        // the end callback comes last, after the view is hidden.
                        repository.setChoice(optIn);
                        callback.sendAnalytics(optIn);
                        view.hide();
                        callback.optInMessageDisplayEnd();
                    }
                });
    }
}
