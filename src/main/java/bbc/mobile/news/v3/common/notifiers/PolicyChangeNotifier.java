/*
 * Emits policy models only when their version differs from the one seen just before.
 * policyVersionChanged joins the fetcher's first fetched model with its ongoing listen stream. A
 * filter then compares each model's version against lastVersion and stores the new one, so a
 * repeated version is dropped.
 */
package bbc.mobile.news.v3.common.notifiers;

import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.model.app.PolicyModel;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicReference;

public class PolicyChangeNotifier {
    public static final String TAG = "PolicyChangeNotifier";
    /**
     * Starts at 0, so a first model with a nonzero version always passes. It is shared by every
     * stream that policyVersionChanged returns.
     */
    private AtomicReference<Float> lastVersion = new AtomicReference<>(0f);
    private final PolicyFetcher policyFetcher;

    public PolicyChangeNotifier(PolicyFetcher policyFetcher) {
        this.policyFetcher = policyFetcher;
    }

    public Observable<PolicyModel> policyVersionChanged() {
        // concat subscribes to listen only after the single fetched element has completed, so the
        // current policy comes first and later changes follow.
        return Observable.concat(
                policyFetcher.fetch().firstElement().toObservable(),
                policyFetcher.listen())
                .filter(model -> {
                    boolean changed = model.getVersion() != lastVersion.get();
                    BBCLog.d(TAG, "Received policy file change.  Has version changed? " + changed);
                    // The stored version is updated whether or not the model passes, so each model
                    // is compared with the one right before it.
                    lastVersion.set(model.getVersion());
                    return changed;
                });
    }
}
