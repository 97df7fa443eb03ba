/*
 * Fetches chapter content through ComicApi and hands results to a ChapterCallback through
 * LiveData. createApiClient builds five LiveData holders and, when a lifecycle owner exists,
 * attaches observers that forward each posted value to a callback method. The three chapter
 * methods share one flow: look up ChapterCache by a work|chapter key, otherwise request the text,
 * decode and parse it, cache successful results and post to their own LiveData. setNamedInt posts
 * a count result the same way, and when no network is active each request is replaced by an error
 * report and a bus event.
 */
package app.chapter.token

import android.content.Context
import android.net.ConnectivityManager
import app.comic.main.data.ChapterCache
import app.api.callback.ChapterCallback
import app.api.callback.StringSetterCallback as ChapterPresenter
import app.api.callback.ComicApi
import app.comic.api.ComicApiClient
import app.ads.StringCodec
import com.shulin.tools.event.BusEvent
import com.shulin.tools.utils.JsonUtils
import app.base.model.BaseApiClient
import app.common.lib.mvvm.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.base.mvvm.ResponseObserver
import app.common.lib.mvvm.ResponseSubscriber
import androidx.lifecycle.Observer
import com.shulin.tools.bean.Bean
import com.telronex.comic.mvvm.model.bean.ChapterDetails
import eventbus.core.EventBusManager
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The presenter setters act as fetches: setTitleText feeds details, setKeyValue feeds getNext,
 * setNameValue feeds getPrev and setNamedInt feeds watchAdUnlockChapter.
 */
class ChapterViewModel : BaseViewModel<ChapterCallback, ComicApi>(), ChapterPresenter {
    /**
     * Current chapter; its type 0 observer forwards posts to onChapterLoaded.
     */
    lateinit var details: MutableLiveData<Bean<ChapterDetails>>
    /**
     * Fed by setNameValue; its type 1 observer forwards to onChapterSaved.
     */
    lateinit var getPrev: MutableLiveData<Bean<ChapterDetails>>
    /**
     * Fed by setKeyValue; its type 2 observer forwards to onChapter.
     */
    lateinit var getNext: MutableLiveData<Bean<ChapterDetails>>
    lateinit var objectResult: MutableLiveData<Bean<Any>>
    /**
     * Holds the getComicCount response, which is forwarded to onCount.
     */
    lateinit var watchAdUnlockChapter: MutableLiveData<Bean<Int>>
    /**
     * Also initialises every lateinit LiveData field, so it must run before any fetch method, or
     * reading them throws UninitializedPropertyAccessException. If lifecycleOwner is null the
     * holders still exist but nothing observes them, so posted values never reach callback.
     */
    override fun createApiClient(): BaseApiClient {
        details = MutableLiveData()
        lifecycleOwner?.let { details.observe(it, ChapterObserver(0, this)) }
        getPrev = MutableLiveData()
        lifecycleOwner?.let { getPrev.observe(it, ChapterObserver(1, this)) }
        getNext = MutableLiveData()
        lifecycleOwner?.let { getNext.observe(it, ChapterObserver(2, this)) }
        objectResult = MutableLiveData()
        lifecycleOwner?.let {
            objectResult.observe(it, object : Observer<Bean<Any>> {
                public override fun onChanged(bean: Bean<Any>) {
                    callback?.onObjectResult(bean)
                }
            })
        }
        watchAdUnlockChapter = MutableLiveData()
        lifecycleOwner?.let {
            watchAdUnlockChapter.observe(it, object : Observer<Bean<Int>> {
                public override fun onChanged(bean: Bean<Int>) {
                    callback?.onCount(bean)
                }
            })
        }
        return ComicApiClient()
    }

    override fun setTitleText(work_id: String, chapter_id: String) {
        // The ids are joined with a bar, so work 12 and chapter 7 give 12|7; the next and previous
        // fetches build the same key, so all three share cache entries.
        val key = "$work_id|$chapter_id"
        val cached = ChapterCache.chapters[key]
        if (cached != null) {
            // A cache hit posts synchronously and skips both the network check and the request;
            // setValue runs on the calling thread, so the caller must be on the main thread. A
            // null conversion posts nothing but still returns.
            val bean = JsonUtils.convert<Bean<ChapterDetails>>(cached, ChapterDetailTypeToken())
            if (bean != null) details.setValue(bean)
            return
        }

        // Both non-null assertions throw NullPointerException before any request if the context or
        // the api is missing.
        val context = appContext!!
        val observable = api!!.updateComicText(work_id, chapter_id)

        val observer = object : ResponseObserver<Any>() {
            public override fun onSuccess(data: Any) {
                // The response carries the chapter as an encoded string in data, which is decoded
                // and then parsed as ChapterDetails JSON.
                val dataBean = data as Bean<String>

                val raw = dataBean.data
                // Null raw data skips decoding, and null is passed on to parse.
                val decoded = if (raw == null) null else StringCodec.decodeFixedPadding(raw)
                val decodedDetails = JsonUtils.parse<ChapterDetails>(decoded, ChapterDetails::class.java)

                // Keeps the server code and msg, so the callback can still read the status when
                // parsing yields null.
                val wrapped = Bean<ChapterDetails>().also {
                    it.data = decodedDetails
                    it.code = dataBean.code
                    it.msg = dataBean.msg
                }

                // Only code 200 results are cached; any other code, such as 500, is still posted
                // but fetched again on the next call.
                if (dataBean.code == 200) {
                    ChapterCache.chapters[key] = wrapped
                }

                // Converted again through a type token before posting; a null conversion leaves
                // details unchanged.
                JsonUtils.convert(wrapped, FetchedChapterTypeToken())?.let { details.setValue(it) }
            }

            // Receives request failures and also the offline report below.
            override fun onError(e: Throwable) {
                callback?.onError(e)
            }
        }

        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        // A missing active network counts as unavailable, as does one that reports itself not
        // available.
        if (manager.activeNetworkInfo?.isAvailable == true) {
            // subscribeOn moves the request onto the IO pool wherever it sits in the chain, while
            // observeOn delivers results on the main thread, which LiveData.setValue requires.
            observable
                .observeOn(AndroidSchedulers.mainThread())
                 .subscribeOn(Schedulers.io())
                 .subscribe(ResponseSubscriber(observer))
        } else {
            // Offline: a bare Throwable goes to the callback and a BusEvent with code 99 and no
            // payload is posted; nothing is cached and details is not posted.
            observer.onError(Throwable())
            EventBusManager.getInstance().post(BusEvent(99, null))
        }
    }

    /**
     * Same flow as setTitleText, but it posts to getNext, whose observer calls onChapter.
     */
    override fun setKeyValue(work_id: String, chapter_id: String) {
        val key = "$work_id|$chapter_id"
        val cached = ChapterCache.chapters[key]
        if (cached != null) {
            val bean = JsonUtils.convert<Bean<ChapterDetails>>(cached, NextChapterTypeToken())
            if (bean != null) getNext.setValue(bean)
            return
        }

        val context = appContext!!
        val observable = api!!.updateComicText(work_id, chapter_id)

        val observer = object : ResponseObserver<Any>() {
            public override fun onSuccess(data: Any) {
                val dataBean = data as Bean<String>

                val raw = dataBean.data
                val decoded = if (raw == null) null else StringCodec.decodeFixedPadding(raw)
                val decodedDetails = JsonUtils.parse<ChapterDetails>(decoded, ChapterDetails::class.java)

                val wrapped = Bean<ChapterDetails>().also {
                    it.data = decodedDetails
                    it.code = dataBean.code
                    it.msg = dataBean.msg
                }

                if (dataBean.code == 200) {
                    ChapterCache.chapters[key] = wrapped
                }

                // Posted whatever the code, so non-200 results also reach onChapter.
                JsonUtils.convert(wrapped, FetchedNextChapterTypeToken())?.let { getNext.setValue(it) }
            }

            override fun onError(e: Throwable) {
                callback?.onError(e)
            }
        }

        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        if (manager.activeNetworkInfo?.isAvailable == true) {
            observable
                .observeOn(AndroidSchedulers.mainThread())
                 .subscribeOn(Schedulers.io())
                 .subscribe(ResponseSubscriber(observer))
        } else {
            observer.onError(Throwable())
            EventBusManager.getInstance().post(BusEvent(99, null))
        }
    }


    /**
     * Same flow again, posting to getPrev, whose observer calls onChapterSaved.
     */
    override fun setNameValue(work_id: String, chapter_id: String) {
        val key = "$work_id|$chapter_id"
        val cached = ChapterCache.chapters[key]
        if (cached != null) {
            val bean = JsonUtils.convert<Bean<ChapterDetails>>(cached, PrevChapterTypeToken())
            if (bean != null) getPrev.setValue(bean)
            return
        }

        val context = appContext!!
        val observable = api!!.updateComicText(work_id, chapter_id)

        val observer = object : ResponseObserver<Any>() {
            public override fun onSuccess(data: Any) {
                val dataBean = data as Bean<String>

                val raw = dataBean.data
                val decoded = if (raw == null) null else StringCodec.decodeFixedPadding(raw)
                val decodedDetails = JsonUtils.parse<ChapterDetails>(decoded, ChapterDetails::class.java)

                val wrapped = Bean<ChapterDetails>().also {
                    it.data = decodedDetails
                    it.code = dataBean.code
                    it.msg = dataBean.msg
                }

                if (dataBean.code == 200) {
                    ChapterCache.chapters[key] = wrapped
                }

                // As with the other fetches, any response code is posted.
                JsonUtils.convert(wrapped, FetchedPrevChapterTypeToken())?.let { getPrev.setValue(it) }
            }

            override fun onError(e: Throwable) {
                callback?.onError(e)
            }
        }

        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        if (manager.activeNetworkInfo?.isAvailable == true) {
            observable
                .observeOn(AndroidSchedulers.mainThread())
                 .subscribeOn(Schedulers.io())
                 .subscribe(ResponseSubscriber(observer))
        } else {
            observer.onError(Throwable())
            EventBusManager.getInstance().post(BusEvent(99, null))
        }
    }

    /**
     * No cache here: each call requests getComicCount with the chapter id and count, and the
     * response bean is posted unchanged for onCount.
     */
    override fun setNamedInt(chapter_id: String, count: Int) {
        val context = appContext!!
        val observable = api!!.getComicCount(chapter_id, count)
        val observer = object : ResponseObserver<Any>() {
            public override fun onSuccess(data: Any) {
                // Generics are erased, so this cast only checks for a Bean; a data value that is
                // not an Int fails only where it is read.
                watchAdUnlockChapter.setValue(data as (Bean<Int>))
            }

            override fun onError(e: Throwable) {
                callback?.onError(e)
            }
        }
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (manager.activeNetworkInfo?.isAvailable == true) {
            observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ResponseSubscriber(observer))
        } else {
            // Same offline handling as the chapter fetches.
            observer.onError(Throwable())
            EventBusManager.getInstance().post(BusEvent(99, null))
        }
    }

}
