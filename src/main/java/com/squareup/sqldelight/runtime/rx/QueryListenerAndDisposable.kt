/*
 * Bridges a SQLDelight query listener to an RxJava emitter: every results-changed callback
 * re-emits the query, and the inherited AtomicBoolean records disposal.
 */
package com.squareup.sqldelight.runtime.rx

import com.squareup.sqldelight.Query
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

internal class QueryListenerAndDisposable<T : Any>(
  private val emitter: ObservableEmitter<Query<T>>,
  query: Query<T>
) : AtomicBoolean(),
  Query.Listener,
  Disposable {

  private val query: Query<T> = query

  override fun dispose() {
    // compareAndSet means the listener is removed at most once, even under repeated or concurrent
    // dispose calls.
    if (compareAndSet(false, true)) {
      query.removeListener(this)
    }
  }

  override fun isDisposed() = get()

  override fun queryResultsChanged() = emitter.onNext(query)
}
