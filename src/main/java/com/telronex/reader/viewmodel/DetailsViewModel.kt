package com.telronex.reader.viewmodel

import app.api.callback.ComicApi
import app.api.callback.ComicCallback
import app.base.model.BaseApiClient
import app.comic.api.ComicApiClient
import app.common.lib.mvvm.BaseViewModel

/**
 * A comic and its chapter list: [loadComic] asks comic/detail (answer to onComic), [loadChapterList]
 * asks v/comic/chapter_list (answer, an encoded list, to onChapterList).
 */
class DetailsViewModel : BaseViewModel<ComicCallback, ComicApi>() {
    override fun createApiClient(): BaseApiClient = ComicApiClient()

    /**
     * Both requests report failures to the same onError, so the callback cannot tell which request
     * failed.
     */
    fun loadComic(comicId: String) =
        api!!.getComicDetail(comicId).deliver({ callback?.onComic(it) }, { callback?.onError(it) })

    fun loadChapterList(comicId: String) =
        api!!.getChapterList(comicId).deliver({ callback?.onChapterList(it) }, { callback?.onError(it) })
}
