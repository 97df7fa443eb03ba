package app.common.lib.mvvm

import app.base.mvvm.ResponseObserver
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Subscribes a [ResponseObserver] to an Rx request: each answer goes to its onNext, a failure to
 * its onError.
 */
class ResponseSubscriber<T : Any>(private val observer: ResponseObserver<T>) : Observer<T> {
    /**
     * The Disposable is not kept, so this subscriber gives no handle to stop a request already
     * sent.
     */
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T) = observer.onNext(t)

    override fun onError(e: Throwable) = observer.onError(e)

    /**
     * Completion is not passed on; the observer only hears onNext and onError.
     */
    override fun onComplete() {}
}
