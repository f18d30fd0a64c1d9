package bbc.mobile.news.v3.provider;

import bbc.mobile.news.v3.crashreporting.FakeContentProvider;

/**
 * The content provider of the sync adapter's authority (Constants.ACCOUNT_AUTHORITY). The sync
 * keeps its data in the app's own database, so this provider holds none.
 */
public class StubProvider extends FakeContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }
}
