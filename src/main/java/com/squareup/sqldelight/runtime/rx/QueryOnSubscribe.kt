/*
 * Wraps a query as an Observable source that emits the query immediately on subscription and again
 * on each change.
 */
package com.squareup.sqldelight.runtime.rx

import com.squareup.sqldelight.Query
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QueryOnSubscribe<T : Any>(
  query: Query<T>
) : ObservableOnSubscribe<Query<T>> {

  private val query: Query<T> = query

  override fun subscribe(emitter: ObservableEmitter<Query<T>>) {
    QueryListenerAndDisposable(emitter, query).let {
      // Registering this disposable ties listener removal to the subscription's disposal; the
      // final onNext delivers current results without waiting for a change.
      emitter.setDisposable(it)
      query.addListener(it)
      emitter.onNext(query)
    }
  }
}
