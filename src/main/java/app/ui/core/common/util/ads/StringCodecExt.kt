package app.ui.core.common.util.ads

import app.ads.StringCodec

/** The string resource text read through [StringCodec.decodeWithSalt]. */
fun String.decodeWithSalt(salt: String): String = StringCodec.decodeWithSalt(this, salt)
