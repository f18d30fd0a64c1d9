/*
 * Manages the Android sync account used for background content syncing. The single instance is
 * built lazily through the Loader holder. Its constructor injects the providers from the
 * application's injector, wraps AccountCallable in an AsyncInitialiser and subscribes itself to
 * the EventBus. getAccount exposes the account as an Observable on the computation scheduler.
 * startTriggeredSync and updateSyncSettings subscribe to it to request a one-off sync, or to add
 * or remove periodic syncing.
 */
package bbc.mobile.news.v3.managers;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.Constants;
import bbc.mobile.news.v3.common.util.EventBus;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

/**
 * This class is responsible for retrieving the synchronisation account details.
 *
 * It triggers an asynchronous initialisation process that retrieves an {@link Account}
 */
public class SyncManager {

    private final static String TAG = "SyncManager";

    public static synchronized SyncManager get() {
        return Loader.instance;
    }

    /**
     * Produces the sync account through AccountCallable; getAccount reaches the account only
     * through this initialiser.
     */
    private final AsyncInitialiser<Account> accountInitialiser;

    @Inject AppConfigurationProvider configurationProvider;
    @Inject DefaultContentProvider contentProvider;
    @Inject PreferencesProvider preferencesProvider;
    @Inject CommonNetworkUtil networkUtil;

    public Observable<Account> getAccount() {
        // subscribeOn moves the subscription, and so the work that runs when it subscribes, onto
        // the computation scheduler instead of the caller's thread.
        return accountInitialiser.async().subscribeOn(Schedulers.computation());
    }

    public void startTriggeredSync() {
        BBCLog.d(TAG, "Starting triggered sync");

        // Does nothing when offline. Account errors are ignored by the empty error handler.
        if (networkUtil.isConnected()) {
            getAccount().subscribe(
                    account -> {
                        Bundle options = new Bundle();
                        // The expedited and manual extras ask the sync framework to start the sync
                        // promptly and to ignore settings and backoff. The two custom keys are
                        // passed on to the sync adapter as extras.
                        options.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
                        options.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
                        options.putBoolean("do_not_retry", true);
                        options.putBoolean("spp_start_triggered_sync", true);
                        ContentResolver.requestSync(account, Constants.ACCOUNT_AUTHORITY, options);
                    }, error -> {});
        }
    }

    public void updateSyncSettings() {
        getAccount().subscribe(
                account -> {
                    Bundle bundle = new Bundle();
                    // Marks the account syncable for the authority. When automatic sync is on, a
                    // periodic sync is added with the period taken from preferences, which
                    // addPeriodicSync reads as seconds. A period that is not a number throws
                    // NumberFormatException here.
                    ContentResolver.setIsSyncable(account, Constants.ACCOUNT_AUTHORITY, 1);
                    if (ContentResolver.getSyncAutomatically(account, Constants.ACCOUNT_AUTHORITY)) {
                        int period = Integer.valueOf(preferencesProvider.getSyncPeriod());
                        ContentResolver.addPeriodicSync(account, Constants.ACCOUNT_AUTHORITY, bundle, period);
                    } else {
                        // Periodic syncs are matched by account, authority and extras, so the
                        // empty bundle matches the empty one used in addPeriodicSync.
                        ContentResolver.removePeriodicSync(account, Constants.ACCOUNT_AUTHORITY, Bundle.EMPTY);
                    }
                }, error -> { });
    }

    private static class AccountCallable implements Callable<Account> {

        private final Context context;

        AccountCallable(Context context) {
            this.context = context;
        }

        @Override
        public Account call() throws Exception {
            // Returns the first existing account of this type. Otherwise it creates one with a
            // fixed name, adding it with no password or user data. Automatic sync is enabled only
            // if the add succeeds, and the new account is returned even when the add fails.
            AccountManager am = AccountManager.get(context);
            Account[] accounts = am.getAccountsByType(Constants.ACCOUNT_TYPE);
            if (accounts.length == 0) {
                Account newAccount = new Account("BBC News Synchronization Service", Constants.ACCOUNT_TYPE);
                if (am.addAccountExplicitly(newAccount, null, null)) {
                    ContentResolver.setSyncAutomatically(newAccount, Constants.ACCOUNT_AUTHORITY, true);
                }
                return newAccount;
            } else {
                return accounts[0];
            }
        }
    }

    /**
     * Injection runs first so the injected providers are set before the initialiser and the
     * EventBus subscription can trigger any work.
     */
    private SyncManager(Context context) {
        ((BBCNewsApp) context.getApplicationContext())
                .getApplicationInjector()
                .inject(this);
        this.accountInitialiser = new AsyncInitialiser<>(new AccountCallable(context), false);
        EventBus.get().subscribe(this);
    }

    private static class Loader {
        /**
         * Created on the first get() through the holder idiom, using the context held by
         * ContextManager at that moment.
         */
        static SyncManager instance = new SyncManager(ContextManager.getContext());
    }
}
