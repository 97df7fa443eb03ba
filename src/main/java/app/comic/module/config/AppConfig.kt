package app.comic.module.config

/**
 * Per-run flags: which one-time interstitials ("interstitialAdBySearch", "interstitialAdByHot",
 * ...) were already requested since the app started.
 */
object AppConfig {
    /**
     * The map is kept in memory only, so every flag is unset again after the process restarts.
     * shown is this same map object, so a write under either name is seen under both.
     */
    @JvmField
    val flags: MutableMap<String, Boolean> = HashMap()

    /** The same map, as the home screen names it. */
    @JvmField
    val shown: MutableMap<String, Boolean> = flags
}
