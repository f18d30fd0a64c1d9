/*
 * Keeps prompt state in a private SharedPreferences file: per-hint shown flags, a last-shown
 * timestamp, capped counters and a fresh-install flag. It also offers checks that combine this
 * state with first-launch time, feature settings, push support and follow state. PromptManager
 * calls the checks to decide what to emit and the setters to record that a prompt was shown.
 */
package bbc.mobile.news.v3.common.prompt

import android.content.Context

import bbc.mobile.news.v3.common.managers.AppRatingManager
import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.common.provider.FeatureSetProvider
import bbc.mobile.news.v3.common.util.SharedPreferencesManager

import io.reactivex.Single

import java.util.Date

import uk.co.quarator.news.push.PushService

class PromptRepository(
    val context: Context,
    val followManager: FollowManager,
    private val pushService: PushService,
    private val policyFeatureSetProvider: FeatureSetProvider
) {
    /**
     * The preferences file is opened on first use, not when the repository is built.
     */
    private val sharedPrefsLazy = lazy { context.getSharedPreferences("wt_preferences", Context.MODE_PRIVATE) }
    private val sharedPrefs get() = sharedPrefsLazy.value

    fun hasHitSwipeHintLimit(): Boolean {
        return sharedPrefs.getInt(COUNTER_SWIPE_ITEMS, 0) >= TIMES_BEFORE_SWIPE_ITEM_HINT
    }

    fun hasNewMyNewsNav(): Boolean {
        val featureBlocking = policyFeatureSetProvider.getFeatureBlocking("navigation")
        return featureBlocking != null && featureBlocking.isEnabled

    }

    fun hasShownPromptBefore(promptTag: String): Boolean {
        return sharedPrefs.getBoolean(promptTag, false)
    }

    fun hasShownPromptToday(): Boolean {
        val timeStamp = sharedPrefs.getLong(LAST_SHOWN_HINT_DATE, -1)
        val currentTime = System.currentTimeMillis()
        // The cooldown is a rolling 24 hours, not a calendar day: a hint stamped at 23:00 blocks
        // other hints until 23:00 the next day. A missing stamp (-1) means no hint has been timed
        // yet.
        return timeStamp != -1L && currentTime - timeStamp < MINIMUM_TIME_BETWEEN_PROMPTS
    }

    fun incrementCounter(counterName: String) {
        val counterValue = sharedPrefs.getInt(counterName, 0)
        val incrementedValue = counterValue + 1
        // Every counter stops at 15 whatever its name. With the swipe counter,
        // hasHitSwipeHintLimit turns true on the fifteenth increment and stays true.
        if (incrementedValue <= TIMES_BEFORE_SWIPE_ITEM_HINT) {
            sharedPrefs.edit().putInt(counterName, incrementedValue).apply()
        }
    }

    fun isDaysSinceFirstOpenedApp(days: Int): Boolean {
        val currentTime: Date = Date()
        val timeStamp: Long = AppRatingManager.getFirstLaunchTime()

        // A zero first-launch time is treated as unknown, so the check fails. Otherwise, with days
        // = 15, the launch time plus 1,296,000,000 ms must not be later than now.
        return if (timeStamp == 0L) { false } else {
            timeStamp + (86400000L * days) <= currentTime.time
        }
    }

    fun isFreshInstall(): Boolean {
        return sharedPrefs.getBoolean(FRESH_INSTALL, false)
    }

    fun isPersonalised(): Single<Boolean> {
        // Single.fromObservable gives a value only if getFollowed emits exactly one item and
        // completes. Otherwise it errors or never emits.
        return Single.fromObservable(followManager.getFollowed().map { it.hasItems() })
    }

    fun setFreshInstall(freshInstall: Boolean) {
        sharedPrefs.edit().putBoolean(FRESH_INSTALL, freshInstall).apply()
    }

    /**
     * A hint shown with setTimeStamp false is marked as seen but does not start the 24-hour
     * cooldown.
     */
    fun setPromptShown(promptTag: String, setTimeStamp: Boolean) {
        sharedPrefs.edit().putBoolean(promptTag, true).apply()

        if (setTimeStamp) {
            sharedPrefs.edit().putLong(LAST_SHOWN_HINT_DATE, System.currentTimeMillis()).apply()
        }
    }

    fun setPushRegPromptShown() {
        SharedPreferencesManager.setPushNotificationPromptShown(FIRST_ASK_VALUE)
    }

    fun shouldShowPushRegPrompt(): Boolean {
        // This turns false once setPushRegPromptShown has stored FIRST_ASK_VALUE. It is also false
        // whenever the push configuration is unsupported.
        return ((pushService.configurator.isSupported) && (SharedPreferencesManager.getPushNotificationPromptShown() < FIRST_ASK_VALUE))
    }

    companion object {
        const val FRESH_INSTALL = "appFreshInstall"
        const val LAST_SHOWN_HINT_DATE = "lastShownHintTimeStampMillis"
        const val COUNTER_SWIPE_ITEMS = "counterSwipeItems"
        const val HINT_MY_NEWS = "hintMyNews"
        const val HINT_ADD_COLLECTION = "hintAddCollection"
        const val HINT_SWIPE_ITEMS = "hintSwipeItems"
        const val TIMES_BEFORE_SWIPE_ITEM_HINT = 15
        const val MINIMUM_TIME_BETWEEN_PROMPTS = 86400000L
        const val MIN_DAYS_BEFORE_ADD_COLLECTIONS = 15
        const val FIRST_ASK_VALUE = 2
    }
}
