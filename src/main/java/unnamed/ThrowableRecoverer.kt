package unnamed

import java.lang.reflect.Constructor

// Builds a new throwable from the given one through a reflected constructor; null when that fails.
class ThrowableRecoverer(@JvmField val type: Int, @JvmField val constructor: Any) : Function1<Throwable, Throwable?> {
    /**
     * Type picks the constructor shape: (message, cause), (cause), (message) or no arguments. Any
     * reflective or cast failure gives null.
     */
    override fun invoke(e: Throwable): Throwable? = when (type) {
        0 -> runCatching { (constructor as Constructor<*>).newInstance(e.message, e) as Throwable }.getOrNull()
        1 -> runCatching { (constructor as Constructor<*>).newInstance(e) as Throwable }.getOrNull()
        // initCause throws if a cause is already set; runCatching turns that into null.
        2 -> runCatching { ((constructor as Constructor<*>).newInstance(e.message) as Throwable).apply { initCause(e) } }.getOrNull()
        3 -> runCatching { ((constructor as Constructor<*>).newInstance() as Throwable).apply { initCause(e) } }.getOrNull()
        else -> throw NullPointerException()
    }
}
