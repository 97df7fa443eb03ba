package app.base.core.config

/**
 * Ad settings: the launch counter that decides the first-launch splash position, and the
 * positions that have no rotation.
 */
object AdConfig {
    /** Preferences file and key counting the splash requests (0 on the first launch). */
    const val splashCountKey = "adSplashCount"

    /** The splash position of the first launch. */
    const val defaultSplashPosId = 7411000330L

    /** The main screen's (bookshelf) interstitial position. */
    const val shelfInterstitialPosId = 7411000340L
}
