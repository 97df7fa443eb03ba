/*
 * Gson TypeToken subclass that fixes the type Bean<ChapterDetails> so the wrapper can be
 * deserialised.
 */
package app.chapter.token;

import com.google.gson.reflect.TypeToken;
import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.ChapterDetails;

public final class FetchedNextChapterTypeToken extends TypeToken<Bean<ChapterDetails>> { }
