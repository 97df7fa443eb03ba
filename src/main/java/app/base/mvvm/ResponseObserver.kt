package app.base.mvvm

/**
 * Receives one request's answer through a ResponseSubscriber. The answer goes to [onNext], which
 * by default hands it to the [onSuccess] and [onUnlockResult] hooks; override the one you need.
 */
abstract class ResponseObserver<T> {
    /**
     * Both hooks get the same object, onSuccess first. A null response fails the cast to Any.
     */
    open fun onNext(response: T) {
        onSuccess(response as Any)
        onUnlockResult(response as Any)
    }

    open fun onSuccess(data: Any) {}

    open fun onUnlockResult(data: Any) {}

    abstract fun onError(e: Throwable)
}
