/*
 * Gson type token for Bean<ChapterDetails>, used when replaying cached chapters into getNext.
 */
package app.chapter.token

import com.google.gson.reflect.TypeToken
import com.shulin.tools.bean.Bean
import com.telronex.comic.mvvm.model.bean.ChapterDetails

class NextChapterTypeToken:TypeToken<Bean<ChapterDetails>>()
