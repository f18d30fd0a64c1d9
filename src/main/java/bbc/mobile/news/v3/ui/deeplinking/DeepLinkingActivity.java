/*
 * Turns an incoming deep link into a DeepLinkingViewModel and hands it to DeepLinkingPresenter;
 * the link is either a URL in the intent data or a push notification in an extra. The presenter
 * fetches the item and calls back through the View methods. Each success callback opens a screen
 * or the browser and then finishes, while a failure shows a retry dialog or an unavailable
 * message. The loading flag lets onResume start a fetch only when none is pending, and
 * presenter.start in onCreate must run before any load.
 */
package bbc.mobile.news.v3.ui.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.actions.ItemActions;
import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.app.BaseActivity;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.push.PushNotification;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.dialog.NetworkErrorDialogFragment;
import bbc.mobile.news.v3.ui.dialog.PushUnavailableDialogFragment;
import bbc.mobile.news.v3.ui.web.InAppBrowserHelper;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import uk.co.quarator.news.push.PushService;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public class DeepLinkingActivity extends BaseActivity implements DeepLinkingPresenter.View {

    public static final String ERROR_FRAG_TAG = "ERROR_DIALOG";
    public static final String PUSH_FRAG_TAG = "PUSH_DIALOG";
    /**
     * Intent extra key under which both createIntent variants store the Navigation.ReferralSource
     * as a Serializable.
     */
    public static final String KEY_REFERRAL_SOURCE = "referral_source";

    @Inject PushService pushService;
    @Inject DefaultContentProvider defaultContentProvider;
    @Inject FeatureSetProvider featureSetProvider;
    @Inject AppConfigurationProvider appConfigurationProvider;
    @Inject ScreenLauncherContract.Launcher screenLauncher;

    private DeepLinkingPresenter presenter;
    private ItemActions itemActions;
    private DeepLinkingViewModel viewModel;
    /**
     * Held so that onPause can dismiss the push-unavailable dialog before the activity pauses.
     */
    private PushUnavailableDialogFragment unavailableDialog;
    /**
     * True from loadViewModel until showError or showUnavailableMessage resets it; onResume only
     * starts a load while it is false.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that featureSetProvider and appConfigurationProvider are set
        // when ItemActions is built below.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_deep_linking);
        super.onCreate(savedInstanceState);

        // A push notification extra takes precedence over the intent's URL data; see
        // resolveViewModel.
        viewModel = resolveViewModel(getIntent().getParcelableExtra("extraNotification"), getReferralSource());
        if (viewModel == null) {
            Toast.makeText(this, "Unable to link to the content", Toast.LENGTH_SHORT).show();
            finish();
        }

        itemActions = new ItemActions(this, featureSetProvider, appConfigurationProvider);

        // start must run before the first load in onResume, because it creates the presenter's
        // subscription container.
        presenter = new DeepLinkingPresenter(this, ((BBCNewsApp) getApplication()).getApplicationInjector());
        presenter.start();
    }

    public static Intent createIntent(Context context, String url, Navigation.ReferralSource referralSource) {
        Intent intent = new Intent(context, DeepLinkingActivity.class);
        intent.putExtra(KEY_REFERRAL_SOURCE, referralSource);
        // The URL goes into the intent data, where resolveViewModel reads it back when no
        // notification extra is present.
        intent.setData(Uri.parse(url));
        return intent;
    }

    /**
     * Push intents carry no data URI, so the view model is built from the notification and is
     * always marked as coming from push.
     */
    public static Intent createIntent(Context context, PushNotification pushNotification) {
        Intent intent = new Intent(context, DeepLinkingActivity.class);
        intent.putExtra("extraNotification", pushNotification);
        intent.putExtra(KEY_REFERRAL_SOURCE, Navigation.ReferralSource.PUSH);
        return intent;
    }

    private Navigation.ReferralSource getReferralSource() {
        Navigation.ReferralSource referralSource = (Navigation.ReferralSource) getIntent().getSerializableExtra(KEY_REFERRAL_SOURCE);
        if (referralSource == null) {
            return Navigation.ReferralSource.NONE;
        } else {
            return referralSource;
        }
    }

    @Override
    public void launchItem(ItemContent itemContent) {
        // Opens the fetched item with the referral source recorded when the view model was
        // resolved, then closes this routing screen.
        itemActions.actionOpenFromDeepLink(screenLauncher, itemContent, viewModel.getReferralSource());
        finish();
    }

    @Override
    public void launchUrl(String url) {
        startActivity(InAppBrowserHelper.createOpenUrlIntent(DeepLinkingActivity.this, url, null));
        finish();
    }

    @Override
    public void launchAppHome() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing the presenter's subscriptions stops a fetch still in flight from calling back
        // into a destroyed activity.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (unavailableDialog != null) {
            unavailableDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading runs on every resume with no fetch pending, not just the first, so coming back
        // to this activity fetches again.
        if (!loading) {
            loadViewModel();
        }
    }

    @Override
    public void showError() {
        loading = false;
        // Clearing loading first lets a later resume fetch again; the dialog's retry action calls
        // loadViewModel directly.
        NetworkErrorDialogFragment.newInstance(getString(R.string.error_other), this::loadViewModel).show(getSupportFragmentManager(), ERROR_FRAG_TAG);
    }

    @Override
    public void showUnavailableMessage(final DeepLinkingViewModel viewModel) {
        loading = false;
        Context context = new ContextThemeWrapper(this, R.style.BaseDialogTheme);
        FragmentManager fragmentManager = getSupportFragmentManager();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // When a title exists, it is bolded from index 0 to its length and followed by a blank
        // line. For example, a 6-character title gets a bold span over characters 0 to 6
        // (exclusive) before the standard text.
        if (viewModel.getTitle() != null) {
            spannableStringBuilder.append(viewModel.getTitle());
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, viewModel.getTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append("\n\n");
        }
        spannableStringBuilder.append(context.getString(R.string.no_push_article_text));

        unavailableDialog = PushUnavailableDialogFragment.newInstance(spannableStringBuilder);
        unavailableDialog.show(fragmentManager, PUSH_FRAG_TAG);
    }

    private void loadViewModel() {
        loading = true;
        presenter.load(viewModel);
    }

    @Nullable
    private DeepLinkingViewModel resolveViewModel(@Nullable PushNotification notification, Navigation.ReferralSource referralSource) {
        if (notification != null) {
            return DeepLinkingViewModel.fromNotification(notification, referralSource);
        } else {
            Uri data = getIntent().getData();
            String url = data == null ? null : data.toString();

            if (url != null && !url.isEmpty()) {
                return DeepLinkingViewModel.fromUrl(url, referralSource);
            } else {
                return null;
            }
        }
    }
}
