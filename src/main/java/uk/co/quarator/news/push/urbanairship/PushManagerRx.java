package uk.co.quarator.news.push.urbanairship;

import android.content.Context;

import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Runs an action on Airship's PushManager once Airship is ready and emits its result.
 */
public final class PushManagerRx {

    public static Observable<Boolean> observe(Context context, Function<PushManager, Boolean> action) {
        return Observable.create(emitter -> UAirship.shared(airship -> {
            try {
                emitter.onNext(action.apply(airship.getPushManager()));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }));
    }
}
