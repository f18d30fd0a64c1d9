/*
 * Serves as a base activity that subclasses extend for shared behaviour. Fields are injected
 * before the superclass onCreate, and layout inflation goes through a custom-font inflater. While
 * the activity is resumed it listens for policy-version changes and shows a user-message dialog
 * when a newer message applies. On start it tells a real return to the app apart from a
 * configuration-change restart to drive interstitial ad state.
 */
package bbc.mobile.news.v3.app;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;
import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.inflaters.CustomFontLayoutInflater;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.ui.dialog.UserMessageDialogFragment;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView;
import bbc.mobile.news.v3.util.LocaleUtils;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@Deprecated
public abstract class BaseActivity extends AppCompatActivity {

    private static final String tag = BaseActivity.class.getSimpleName();

    /**
     * Shared with subclasses through getSubscriptions and cleared in onDestroy; a cleared
     * CompositeDisposable still accepts new entries.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    private CustomFontLayoutInflater layoutInflater;
    /**
     * Holds the one policy subscription, which is replaced on each resume and disposed on each
     * pause.
     */
    private Disposable policySubscription;

    @Inject
    PolicyChangeNotifier policyChangeNotifier;

    @Inject
    InterstitialAdvertManagerInterface advertManager;

    @Inject
    InterstitialManager interstitialManager;

    public BaseActivity() {
        LocaleUtils.updateConfig(this);
    }

    private void showUserMessage(PolicyModel policy) {
        PolicyModel.UserMessage policyMessage = checkUserMessage(policy);
        // The dialog is built from policy.getUserMessage(), the same object checkUserMessage just
        // returned.
        if (policyMessage != null) {
            getSupportFragmentManager().beginTransaction().add(UserMessageDialogFragment.newInstance
                    (policy.getUserMessage()), "userMessage").commit();
        }
    }

    public CompositeDisposable getSubscriptions() {
        return subscriptions;
    }

    @Override
    public Object getSystemService(@NonNull String s) {
        // Matches Context.LAYOUT_INFLATER_SERVICE. The custom inflater is created once per
        // activity and then reused.
        if ("layout_inflater".equals(s)) {
            if (layoutInflater == null) {
                layoutInflater = new CustomFontLayoutInflater(this);
            }
            return layoutInflater;
        }
        return super.getSystemService(s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected fields are set before any restored
        // fragments are attached.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // On API 21 and up the window draws its own system-bar backgrounds, and the
            // translucent status flag is removed.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        BBCNewsImageView.conditionallyWriteBestImageBucket();
        subscriptions.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            openOptionsMenu();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        // Disposed before super.onPause, so no dialog is added once the activity starts pausing.
        if (policySubscription != null && !policySubscription.isDisposed()) {
            policySubscription.dispose();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        policySubscription = policyChangeNotifier.policyVersionChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showUserMessage, e -> BBCLog.w(tag, "Received error from policy " +
                        "change notifier: " + e.getMessage()));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // isChangingConfigurations is true when the activity restarts for a change such as
        // rotation, and then only the interstitial ad is reset. A real start registers a return to
        // the foreground and resets the interstitial session.
        if (!isChangingConfigurations()) {
            advertManager.registerAppForegrounded();
            interstitialManager.resetSession();
        } else {
            advertManager.resetInterstitialAd();
        }
    }

    @Nullable
    private PolicyModel.UserMessage checkUserMessage(PolicyModel policy) {
        // A message counts only when the policy version is above the stored one, for example
        // stored 3 and policy 5.
        if (SharedPreferencesManager.getUserMessage() < policy.getVersion()) {
            // The version is stored only for a message the user can continue past. With stored 3,
            // policy 5 and canContinue false, the stored value stays 3, so the message comes back
            // on the next emission.
            if (policy.getUserMessage() != null && policy.getUserMessage().canContinue()) {
                SharedPreferencesManager.setUserMessage(policy.getVersion());
            }

            // A message with no text yields null, so no dialog is shown.
            if (policy.getUserMessage() != null && policy.getUserMessage().getText() != null) {
                return policy.getUserMessage();
            }
        }

        return null;
    }
}
