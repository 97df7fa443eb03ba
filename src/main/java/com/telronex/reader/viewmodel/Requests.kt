package com.telronex.reader.viewmodel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Sends the request on the io thread and hands its answer or failure to the main thread. */
internal fun <T : Any> Observable<T>.deliver(onAnswer: (T) -> Unit, onFailure: (Throwable) -> Unit) {
    // The returned Disposable is not kept, so the request runs to its end. Handlers must cope with
    // a screen that is gone.
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onAnswer(it) }, { onFailure(it) })
}
