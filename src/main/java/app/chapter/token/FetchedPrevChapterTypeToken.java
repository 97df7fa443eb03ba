package app.chapter.token;

import com.google.gson.reflect.TypeToken;
import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.ChapterDetails;

/**
 * Same captured type as FetchedNextChapterTypeToken; Gson needs a subclass to keep the generic argument at
 * runtime.
 */
public final class FetchedPrevChapterTypeToken extends TypeToken<Bean<ChapterDetails>> { }
