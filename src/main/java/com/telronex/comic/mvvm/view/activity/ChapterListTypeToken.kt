/*
 * Gson type token that captures the generic type of a nullable list of nullable ChapterList for
 * deserialization.
 */
package com.telronex.comic.mvvm.view.activity

import com.google.gson.reflect.TypeToken
import com.telronex.comic.mvvm.model.bean.ChapterList

internal class ChapterListTypeToken : TypeToken<List<ChapterList?>?>() {
}
