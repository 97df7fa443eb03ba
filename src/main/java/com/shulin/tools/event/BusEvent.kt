package com.shulin.tools.event

/**
 * The one event class posted on the app's EventBus: a code saying what happened and an optional
 * payload. Subscribers switch on [code].
 */
class BusEvent<T>(@JvmField val code: Int, @JvmField val data: T)
