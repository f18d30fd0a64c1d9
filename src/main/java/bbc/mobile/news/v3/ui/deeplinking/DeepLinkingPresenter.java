/*
 * Resolves a deep-link view model into an item by fetching it off the main thread, and reports the
 * outcome to its View. start creates the subscription container, load adds one fetch per call, and
 * stop clears every pending fetch, so start must come before load or stop.
 */
package bbc.mobile.news.v3.ui.deeplinking;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.di.ApplicationInjector;
import bbc.mobile.news.v3.model.content.ItemContent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class DeepLinkingPresenter {

    private final View view;
    private CompositeDisposable disposables;
    /**
     * Set by injector.inject in the constructor, before any load.
     */
    @Inject @Named("item-resolver") ItemFetcher<ItemContent> itemFetcher;

    DeepLinkingPresenter(View view, ApplicationInjector injector) {
        this.view = view;
        injector.inject(this);
    }

    void start() {
        disposables = new CompositeDisposable();
    }

    void stop() {
        disposables.clear();
    }

    void load(DeepLinkingViewModel viewModel) {
        // Every fetch sets a fresh lifetime of five minutes and a stale lifetime of thirty days.
        FetchOptions contentFetchOptions = new FetchOptions.Builder()
                .setFreshLifetimeMs(5, TimeUnit.MINUTES)
                .setStaleLifetimeMs(30, TimeUnit.DAYS)
                .createFetchOptions();

        // With no id there is nothing to fetch, so the view falls back to the app home without a
        // network call.
        if (viewModel.getId() == null) {
            view.launchAppHome();
        } else {
            disposables.add(itemFetcher.fetch(viewModel.getId(), contentFetchOptions)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            view::launchItem,
                            throwable -> {
                                // A failed fetch is routed in this order: push links show the
                                // unavailable message, ids beginning with http open as a web page,
                                // and anything else shows the retry error.
                                if (viewModel.isFromPush()) {
                                    view.showUnavailableMessage(viewModel);
                                } else if (viewModel.getId().startsWith("http")) {
                                    view.launchUrl(viewModel.getId());
                                } else {
                                    view.showError();
                                }
                            }
                    )
            );
        }
    }

    interface View {
        void launchItem(ItemContent itemContent);
        void launchAppHome();
        void launchUrl(String url);
        void showError();
        void showUnavailableMessage(DeepLinkingViewModel viewModel);
    }
}
