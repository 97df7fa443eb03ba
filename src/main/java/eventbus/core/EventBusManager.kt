package eventbus.core

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Hands out greenrobot's default bus, so posts made here reach every @Subscribe method, and
 * registers the app's screens that declare such methods.
 */
object EventBusManager {
    /**
     * Returns the same bus as getDefault.
     */
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()

    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()

    /** Registers [subscriber] when its class (or a superclass) declares a @Subscribe method. */
    @JvmStatic
    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        // greenrobot's register throws for a class with no @Subscribe methods and for one already
        // registered, so both cases are checked first.
        if (hasSubscribeMethods(subscriber.javaClass) && !bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }

    private fun hasSubscribeMethods(type: Class<*>): Boolean {
        var c: Class<*>? = type
        // The walk stops at classes whose names start with android or java, so their methods are
        // never scanned.
        while (c != null && !c.name.startsWith("android") && !c.name.startsWith("java")) {
            if (c.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) }) return true
            c = c.superclass
        }
        return false
    }
}
