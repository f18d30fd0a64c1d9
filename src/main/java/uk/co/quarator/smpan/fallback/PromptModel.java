/*
 * Holds the four fixed texts of the prompt: AndroidPromptView uses title and message for the
 * dialog and the two action texts as button labels.
 */
package uk.co.quarator.smpan.fallback;

/**
 * The texts of the fallback prompt.
 */
@Deprecated
public final class PromptModel {
    public final String title;
    public final String message;
    public final String deferAction;
    public final String fallbackAction;

    public PromptModel(String title, String message, String deferAction, String fallbackAction) {
        this.title = title;
        this.message = message;
        this.deferAction = deferAction;
        this.fallbackAction = fallbackAction;
    }
}
