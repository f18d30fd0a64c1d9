/*
 * Stores the followed list in the DatabaseManager's followed property: load emits the stored list
 * and flush replaces it.
 */
package bbc.mobile.news.v3.common.managers.followmanager

import bbc.mobile.news.v3.common.database.DatabaseManager
import bbc.mobile.news.v3.model.app.FollowModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Persists the data locally in SQLite Database
 */
class SQLiteDataSource(private val databaseManager: DatabaseManager) : DataSource {
    /**
     * The property is read when load() is called, not when the result is subscribed to.
     */
    override fun load(): Observable<List<FollowModel>> = Observable.just(databaseManager.followed)

    /**
     * The write runs only on subscription.
     */
    override fun flush(followModels: List<FollowModel>) = Single.just(followModels)
            .map { databaseManager.followed = it }
            .toCompletable()
}
