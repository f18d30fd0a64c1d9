package uk.co.quarator.smpan.fallback;

/**
 * The prompt the fallback plugin shows.
 */
@Deprecated
public interface FallbackUi extends PromptView {
}
