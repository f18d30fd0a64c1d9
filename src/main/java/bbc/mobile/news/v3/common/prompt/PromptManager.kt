/*
 * Decides which one-time hint or prompt a screen should show and publishes its integer code for
 * the UI to observe through promptObservable. Each possiblyShowPrompt method checks gating state
 * in PromptRepository, mostly a 24-hour cooldown and a per-hint shown flag, and emits at most one
 * code. It never records the showing itself, so the observer must call setPromptShown afterwards
 * or the same hint keeps qualifying.
 */
package bbc.mobile.news.v3.common.prompt

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class PromptManager constructor(private val promptRepo: PromptRepository) {

    /**
     * Codes emitted while nobody is subscribed are lost, since a PublishSubject does not replay
     * them.
     */
    private val promptSubject = PublishSubject.create<Int>()

    fun incrementCounter(counterName: String) {
        promptRepo.incrementCounter(counterName)
    }

    fun possiblyShowPromptOnCollection() {
        if (!promptRepo.hasShownPromptToday() && !promptRepo.hasShownPromptBefore(PromptRepository.HINT_ADD_COLLECTION)) {
            if (promptRepo.isDaysSinceFirstOpenedApp(PromptRepository.MIN_DAYS_BEFORE_ADD_COLLECTIONS)) {
                promptSubject.onNext(ADD_COLLECTION_HINT)
            }
        }
    }

    fun possiblyShowPromptOnIndex() {
        // The push prompt is checked first and skips the cooldown and shown-flag checks that the
        // hints use.
        if (promptRepo.shouldShowPushRegPrompt()) {
         promptSubject.onNext(PUSH_REG_PROMPT)
        } else if (!promptRepo.hasShownPromptToday() && !promptRepo.hasShownPromptBefore(PromptRepository.HINT_MY_NEWS)) {
            // The follow list is read asynchronously, so the hint codes below may arrive on a
            // background thread after this method has returned. Errors only print a stack trace.
            promptRepo.isPersonalised()
                .subscribeOn(Schedulers.io())
                .subscribe({ personalised ->
                    if (!promptRepo.isFreshInstall()) {
                        if (personalised && promptRepo.hasNewMyNewsNav()) {
                            promptSubject.onNext(MY_NEWS_UPDATE_HINT)
                        }
                        if (!personalised) {
                            promptSubject.onNext(MY_NEWS_DISCOVERY_HINT)
                        }
                    } else {
                        if (!personalised) {
                            promptSubject.onNext(MY_NEWS_DISCOVERY_HINT)
                        }
                    }
                }, {
                    it.printStackTrace()
                })
        }
    }

    fun possiblyShowPromptOnItem() {
        if (!promptRepo.hasShownPromptToday() && !promptRepo.hasShownPromptBefore(PromptRepository.HINT_SWIPE_ITEMS)) {
            if (promptRepo.hasHitSwipeHintLimit()) {
                promptSubject.onNext(SWIPE_ITEMS_HINT)
            }
        }
    }

    fun promptObservable(): Observable<Int> {
        return promptSubject
    }

    fun setFreshInstall(freshInstall: Boolean) {
        promptRepo.setFreshInstall(freshInstall)
    }

    fun setPromptShown(promptTag: String, setTimeStamp: Boolean) {
        promptRepo.setPromptShown(promptTag, setTimeStamp)
    }

    fun setPushRegPromptShown() {
        promptRepo.setPushRegPromptShown()
    }

    companion object {
        const val MY_NEWS_UPDATE_HINT = 0
        const val MY_NEWS_DISCOVERY_HINT = 1
        const val ADD_COLLECTION_HINT = 2
        const val SWIPE_ITEMS_HINT = 3
        const val PUSH_REG_PROMPT = 4
    }
}
