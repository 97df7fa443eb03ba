/*
 * Runs a vertical comic reader: it gets a comic and its chapter list from intent extras,
 * ChapterCache or the network, then streams the page images of several chapters into one
 * RecyclerView. Startup goes through initReader, which registers the user-info observer and the
 * view models. It then either requests the comic (onComic, then onChapterList, then setupReader)
 * or, when both comic and list are already present, calls setupReader directly. Chapter content
 * comes back through onChapterLoaded, which replaces the list, and through onChapter and
 * onChapterSaved, which append or prepend; chapterPositions must always match the adapter list,
 * because onPageChanged and the seek bar turn adapter indices into chapter and page numbers
 * through it. Locked chapters go through canReadChapter and interceptLockedChapter to a login
 * dialog, the buy dialog or buyChapter. Reward ads go through showRewardAd, whose shared
 * three-second throttle also limits the loading notices in buyChapter.
 */
package com.telronex.comic.mvvm.view.activity

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.application.BaseApplication
import com.shulin.tools.base.BaseActivity
import app.base.ui.adapter.BindingListAdapter
import app.base.mvvm.ResponseObserver
import app.common.lib.mvvm.ResponseSubscriber
import com.shulin.tools.base.ViewModelFactory
import app.base.dialog.ContentDialog
import com.shulin.tools.event.BusEvent
import app.base.core.navigation.ActivityNavigator
import com.shulin.tools.utils.JsonUtils
import app.base.common.util.CacheHelper
import com.google.gson.reflect.TypeToken
import com.shulin.tools.bean.Bean
import com.tencent.tauth.Tencent
import app.track.ClickTracker
import com.telronex.comic.R
import com.telronex.comic.app.App
import com.telronex.comic.mvvm.model.bean.ChapterDetails
import com.telronex.comic.mvvm.model.bean.ChapterList
import com.telronex.comic.mvvm.model.bean.Comic
import com.telronex.comic.mvvm.model.bean.FinishTaskBean
import com.telronex.comic.mvvm.model.bean.Task
import com.telronex.comic.mvvm.model.bean.UserInfo
import com.telronex.comic.mvvm.model.bean.dto.DtoComicHistory
import com.telronex.comic.mvvm.model.bean.dto.DtoComicHistoryDao
import com.telronex.reader.common.ChapterLoadRunnable
import com.telronex.reader.common.ModeToggleListener
import app.api.callback.TaskCallback
import app.api.callback.ChapterCallback
import app.api.callback.ComicCallback
import com.telronex.reader.contract.CommentCallback
import app.api.callback.FinishTaskCallback
import app.api.callback.FollowRequests
import app.api.callback.UserInfoCallback
import com.telronex.reader.contract.AutoBuyCallback
import app.api.callback.StringNotifier
import app.api.callback.StringSetterCallback
import app.api.callback.TaskFinisher
import app.api.callback.TextCallback
import com.telronex.reader.contract.TaskRewardClaimer
import app.api.callback.ChapterCommentPoster
import com.telronex.reader.contract.UserRefresher
import app.comic.api.ComicApi
import com.telronex.reader.databinding.ActivityComicReadBinding
import com.telronex.reader.databinding.ChapterItemBinding
import com.telronex.reader.databinding.DialogBuyChapterV4Binding
import com.telronex.reader.databinding.DialogLoginBinding
import app.comic.module.databinding.DialogTipsNewEditionBinding
import com.telronex.reader.databinding.ReadNewUserBinding
import com.telronex.reader.databinding.ToastLoaddingBinding
import app.comic.main.data.ChapterCache
import app.main.comic.data.db.DbManager
import app.comic.adapter.ChapterImageAdapter
import ui.keyboard.KeyboardVisibilityListener
import ui.keyboard.KeyboardVisibilityListener.KeyboardListener
import app.comic.listener.DismissDialogAction
import app.comic.listener.BrightnessSeekBarListener
import app.comic.listener.ActionClickListener
import app.comic.listener.ChapterSwitchListener
import app.comic.listener.ComicReadScrollListener
import app.comic.listener.ComicReadCancelListener
import com.telronex.reader.ui.read.LoginClickListener
import com.telronex.reader.ui.read.NewUserDismissListener
import app.comic.listener.ReadBannerAdTask
import app.comic.listener.ReadClickListener
import app.comic.listener.ReaderGestureListener
import app.comic.listener.ChapterUnlockAdRetryListener
import app.comic.listener.ChapterUnlockAdListener
import app.comic.listener.ChapterUnlockCallback
import app.ads.AdLoader
import app.ads.ComicReadHelper
import app.ads.AdRecorder
import app.ads.StringCodec
import com.telronex.reader.ui.util.ToastAnimatorListener
import app.ads.ToastUtils
import app.widget.CenteredImageSpan
import app.widget.ChapterHelper
import app.widget.ReaderController
import com.telronex.reader.viewmodel.AutoBuyViewModel
import com.telronex.reader.viewmodel.CommentViewModel
import com.telronex.reader.viewmodel.DetailsViewModel
import com.telronex.reader.viewmodel.FinishTaskViewModel
import app.chapter.token.ChapterViewModel
import com.telronex.reader.viewmodel.TaskViewModel
import com.telronex.reader.viewmodel.FollowViewModel
import com.telronex.reader.viewmodel.UserRefreshViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity implements the view-model callback interfaces itself, so every network result for
 * this screen arrives in one of the override methods below and acts directly on the fields.
 */
class ComicReadActivityV2 : BaseActivity<ActivityComicReadBinding>(),
    ComicCallback, ChapterCallback, TaskCallback, UserInfoCallback,
    AutoBuyCallback, FinishTaskCallback, CommentCallback {
    companion object {
        const val DEFAULT_POS = 0

        // ---- 扩展函数 ----

        @JvmStatic
        fun ComicReadActivityV2.interceptLockedChapter(chapter: ChapterList, position: Int): Boolean {
            if (canReadChapter(chapter)) return true
            val info = userInfo
            if (info == null) {
                // The login dialog is built once, on first need, and is reused afterwards; later
                // calls only show it again.
                if (loginDialog == null) {
                    val loginBinding = DialogLoginBinding.inflate(layoutInflater)
                    val action = ContentDialog(this, loginBinding.root, Gravity.CENTER)
                    action.onCancelListener = ComicReadCancelListener(this)
                    action.create()
                    loginDialog = action
                    loginBinding.image.setOnClickListener(LoginClickListener(this))
                }
                val dialog = loginDialog
                // The isShowing check keeps repeated taps from showing the same dialog twice.
                if (dialog != null && !dialog.isShowing) dialog.show()
            } else if (!autoBuy) {
                showBuyDialog(chapter, position)
                chapter.chapter_id
            } else if (buyCount != 0) {
                if (info.score >= chapter.price) {
                    buyChapter(chapter, position, true)
                } else {
                    chapter.chapter_id
                    showBuyDialog(chapter, position)
                }
            } else {
                chapter.chapter_id
                showBuyDialog(chapter, position)
            }
            return false
        }

        @JvmStatic
        fun ComicReadActivityV2.hideBrightnessPanel() {
            // The show path in onClick moved the panel up by its own height; returning
            // translationY to 0 with alpha 0 slides it back out of view. The flag makes repeated
            // calls do nothing.
            if (brightnessPanelShown) {
                binding.clBrightness.animate()
                    .translationY(0f)
                    .alpha(0f)
                    .start()
                brightnessPanelShown = false
            }
        }

        @JvmStatic
        fun ComicReadActivityV2.hideProgressPanel() {
            // Same slide-out as the brightness panel, reversing the progress_icon branch in
            // onClick.
            if (progressPanelShown) {
                binding.llProgress.animate()
                    .translationY(0f)
                    .alpha(0f)
                    .start()
                progressPanelShown = false
            }
        }

        @JvmStatic
        fun ComicReadActivityV2.handleRewardStep(step: Int) {
            when (step) {
                1 -> {
                    val api = BaseApplication.getRetrofit().create(ComicApi::class.java)
                    // The second argument 0 is passed to the unlock call as is;
                    // ChapterUnlockCallback receives the result.
                    val call = api.unlockChapter(currentChapter?.chapter_id!!, 0)
                    val receiver = ChapterUnlockCallback(this)
                    val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivity.activeNetworkInfo
                    // Without an available network no request is made: the receiver gets an error
                    // at once and bus event 99 is posted, the same pattern buyChapter uses.
                    if (networkInfo != null && networkInfo.isAvailable) {
                        // The request runs on the io scheduler, and the result is delivered on the
                        // main thread, where the callback may touch views.
                        call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(ResponseSubscriber(receiver))
                    } else {
                        receiver.onError(Throwable())
                        EventBus.getDefault().post(BusEvent<Any?>(99, null))
                    }
                }
                2 -> taskViewModel.claimReward("22", "1")
                3 -> {
                    // After the third watched ad isFree turns false; onChapter then returns before
                    // offering more reward ads, since it checks both !isFree and adWatchCount >=
                    // 3.
                    adWatchCount++
                    if (adWatchCount >= 3) isFree = false
                }
            }
        }

    }
    /**
     * The view models are held through their callback interfaces and are assigned in initReader;
     * any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var detailsViewModel: DetailsViewModel
    lateinit var readViewModel: StringSetterCallback
    lateinit var followViewModel: FollowRequests
    lateinit var autoBuyViewModel: TextCallback
    lateinit var userRefreshViewModel: UserRefresher
    lateinit var taskViewModel: TaskRewardClaimer
    lateinit var finishTaskViewModel: TaskFinisher
    lateinit var commentViewModel: ChapterCommentPoster

    /**
     * Read from the "fade" intent extra; when true, both onCreate and finish apply the fade
     * animations.
     */
    var fadeTransition = false
    /**
     * Paused in onPause, restarted in onResume and cancelled in onDestroy.
     */
    var topAnimator: AnimatorSet? = null
    var bottomAnimator: AnimatorSet? = null
    var readerController: ReaderController? = null
    var nightMode = false
    /**
     * Stored brightness from 0 to 255; setupReader divides it by 255 to get the window's
     * screenBrightness.
     */
    @JvmField var brightness = 0
    /**
     * 0 shows the manual icon and leaves window brightness alone; 1 makes setupReader apply the
     * stored brightness value.
     */
    @JvmField var brightnessMode = 0
    /**
     * Catalog helper built in setupReader; it gives catalog indices (positionOf), neighbouring
     * chapters, the catalog dialog and its list adapter.
     */
    @JvmField var readerAdapter: ChapterHelper? = null
    /**
     * Changed only by hideControls and showControls; both check it first, so each change of bars
     * and fullscreen flag happens once per switch.
     */
    @JvmField var controlsVisible = true
    /**
     * Chapter being opened or bought; set by openChapter, showBuyDialog and setupReader, and read
     * by the unlock step and by the user-info observer when it reshows the buy dialog.
     */
    var currentChapter: ChapterList? = null
    /**
     * Maps each loaded chapter id to the adapter index of its first page, in insertion order.
     * Example: chapter A of 10 items at 0, B appended at 10; prepending C of 8 items moves A to 8
     * and B to 18, with C at 0.
     */
    var chapterPositions: MutableMap<String, Int> = LinkedHashMap()
    /**
     * Catalog position given to the last showBuyDialog, reused when a user-info refresh reshows
     * the dialog.
     */
    var pendingPosition: Int = 0
    var pendingRefresh = true
    /**
     * Starts at 1 and rises on each successful onChapter; a reward ad is offered only when it
     * reaches one of the odd values 3 to 13.
     */
    var pageCounter = 1
    /**
     * onFinishTask claims the reward only while this is true.
     */
    var shouldFinishTask = false
    /**
     * onPageChanged saves history only when the page's chapter differs from this id; setting it to
     * "" makes the next page change save again and, for members, preload again.
     */
    var lastReadChapterId: String? = ""
    var comic: Comic? = null
    var adWatchCount = 0
    /**
     * Number of times the buy dialog was actually shown; interceptLockedChapter auto-buys only
     * after it is non-zero.
     */
    var buyCount = 0
    /**
     * Start chapter id from the intent; setupReader and maybeShowAd look up its catalog index.
     */
    var chapterId: String? = null
    var chapterAdapter: ChapterImageAdapter? = null
    var chapterList: List<ChapterList>? = null
    /**
     * Set from comic.free == 1 in initReader and cleared by the third watched ad; gates the reward
     * ads in onChapter.
     */
    var isFree = false
    /**
     * History row for this comic, loaded or freshly made in setupReader; onPageChanged fills it
     * and writes it back.
     */
    var comicHistory: DtoComicHistory? = null
    var layoutManager: LinearLayoutManager? = null
    var comicId: String? = null
    var userInfo: UserInfo? = null
    /**
     * Mirrors userInfo.auto_buy == 1 and is forced false when no user is logged in.
     */
    var autoBuy = false
    /**
     * When true, the next purchase made from the dialog sends the current autoBuy value to the
     * server and clears the flag.
     */
    var autoBuyChanged = false
    @JvmField var loginDialog: ContentDialog? = null
    var buyDialog: ContentDialog? = null
    /**
     * Inflated the first time showBuyDialog runs, then reused with the dialog.
     */
    lateinit var buyBinding: DialogBuyChapterV4Binding
    /**
     * Last seek-bar value; on release it is added to the current chapter's start index.
     */
    var seekProgress = 0
    /**
     * Kept after the input is cleared so onCommentResult can restore the text if posting fails.
     */
    var commentText: String? = null
    /**
     * Follows keyboard visibility; while true, a tap on the root closes the keyboard instead of
     * reaching the reader.
     */
    var isInputFocused = false
    @JvmField var progressPanelShown = false
    @JvmField var brightnessPanelShown = false
    /**
     * Page shown at the current position; its id is the chapter id for comments and seeking, and
     * its position and count drive the progress label.
     */
    var currentContent: ChapterDetails.Content? = null
    /**
     * Set by bus event 103 for a new user; onResume shows the new-user dialog while it stays true,
     * and showRewardAd clears it.
     */
    var showNewUserDialog = false
    /**
     * Together with a logged-in user and comic.isFollow == 0, it makes the back icon and the back
     * key show the add-to-shelf dialog instead of leaving.
     */
    @JvmField var showFollowPrompt = false
    var tipsDialog: ContentDialog? = null

    /**
     * The fade is set after super.finish so it replaces the default exit animation.
     */
    override fun finish() {
        super.finish()
        if (fadeTransition) overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these request codes are passed to App.qqLoginListener. Every result still reaches super.
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) Tencent.onActivityResultData(requestCode, resultCode, data, App.qqLoginListener)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * All clicks for the screen are routed here by view id. The panel, theme and catalog actions
     * do nothing until chapterList exists, because their views are set up in setupReader.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_icon -> {
                // The follow prompt appears only for a logged-in user with an unfollowed comic and
                // showFollowPrompt set; otherwise the screen closes.
                if (userInfo != null && comic?.isFollow == 0 && showFollowPrompt) showTipsDialog() else finish()
            }
            R.id.menu_icon -> {
                // Focusing the input and opening the keyboard triggers onKeyboardShown, which
                // slides the comment bar in; without a user the login flow starts instead.
                if (userInfo != null) {
                    binding.etComment.let { input ->
                        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        input.requestFocus()
                        imm.showSoftInput(input, 0)
                    }
                } else ComicReadHelper.login(this)
            }
            R.id.send_button -> {
                // The trimmed text goes with comicId and currentContent.id, the chapter id that
                // prepareContents stamped on the page; both must be non-null here.
                commentText = binding.etComment.text.toString().trim()
                if (commentText!!.isNotEmpty()) {
                    commentViewModel.postComment(comicId!!, currentContent!!.id!!, commentText!!)
                    // The field is cleared right away, and the text stays in commentText in case
                    // onCommentResult reports a failure.
                    binding.etComment.setText("")
                    binding.etComment.let { input ->
                        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) imm.hideSoftInputFromWindow(input.windowToken, 0)
                    }
                } else ToastUtils.showShort(StringCodec.decodeWithSalt(getString(R.string.comment_empty), ""))
            }
            R.id.brightness_icon -> {
                if (chapterList != null) {
                    hideControls()
                    // Moving the panel up by its own height with alpha 1 shows it;
                    // hideBrightnessPanel reverses this.
                    if (!brightnessPanelShown) {
                        brightnessPanelShown = true
                        binding.clBrightness.animate()
                            .translationY(-binding.clBrightness.height.toFloat())
                            .alpha(1f)
                            .start()
                    }
                }
            }
            R.id.theme_icon -> {
                if (chapterList != null) {
                    hideControls()
                    readerAdapter?.toggleMode()
                }
            }
            R.id.progress_icon -> {
                if (chapterList != null) {
                    hideControls()
                    if (!progressPanelShown) {
                        progressPanelShown = true
                        binding.llProgress.animate()
                            .translationY(-binding.llProgress.height.toFloat())
                            .alpha(1f)
                            .start()
                    }
                }
            }
            R.id.settings_icon -> {
                ToastUtils.show(this, StringCodec.decodeWithSalt(getString(R.string.function_unavailable), ""))
            }
            R.id.prev_btn -> {
                // The neighbour comes from the catalog helper; its catalog index is passed on so
                // openChapter selects the matching row.
                val prev = readerAdapter?.prevChapterItem()
                if (prev != null) {
                    val id = prev.chapter_id
                    if (id != null) readerAdapter?.let { openChapter(prev, it.positionOf(id)) }
                } else ToastUtils.show(this, StringCodec.decodeWithSalt(getString(R.string.first_chapter), ""))
            }
            R.id.next_btn -> {
                val next = readerAdapter?.nextChapterItem()
                if (next != null) {
                    val id = next.chapter_id
                    if (id != null) readerAdapter?.let { openChapter(next, it.positionOf(id)) }
                } else ToastUtils.show(this, StringCodec.decodeWithSalt(getString(R.string.last_chapter), ""))
            }
            R.id.catalog_icon -> {
                if (chapterList != null) {
                    hideControls()
                    // Opens the catalog dialog that the ReaderController holds.
                    readerController?.let { it.dialog.show() }
                }
            }
            R.id.iv_details -> {
                // The details screen gets the comic id under the "id" key.
                val bundle = Bundle().apply { putString("id", comicId) }
                ActivityNavigator.navigate(ComicDetailsActivity::class.java, bundle)
            }
            R.id.iv_mask -> {
                binding.ivMask.visibility = View.GONE
                // The mask is a first-run overlay. Dismissing it stores true in a preferences file
                // named after this class plus "mask", under the same key, and initReader shows the
                // mask only while that flag is false.
                val key = ComicReadActivityV2::class.java.name + "mask"
                getSharedPreferences(key, Context.MODE_PRIVATE).edit().putBoolean(key, true).apply()
                if (chapterList != null) hideControls()
            }
        }
    }

    /**
     * The transition is set before super.onCreate so it applies to this screen's entry.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val extras = intent.extras
        if (extras != null) fadeTransition = extras.getBoolean("fade")
        if (fadeTransition) overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        topAnimator?.cancel()
        bottomAnimator?.cancel()
        // Bus event 102 is posted on every destroy, and readStatus is set back to false, undoing
        // the true written in setupReader.
        EventBus.getDefault().post(BusEvent<Any?>(102, null))
        getSharedPreferences("readStatus", Context.MODE_PRIVATE).edit().putBoolean("readStatus", false).apply()
    }

    /**
     * Runs on the main thread. Event 103 sets the named value "2" and, for a new cached user, arms
     * the new-user dialog for the next onResume. Events 108 and 109 carry a comic id that must be
     * a String, or the cast throws, and they set or clear isFollow on a matching comic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent<Any>) {
        when (event.code) {
            103 -> {
                readViewModel.setNamedInt("2", 1)
                val info = ChapterCache.userInfo
                if (info != null && info.isNewUser == 1) showNewUserDialog = true
            }
            108 -> if (event.data as String == comic?.id) comic?.isFollow = 1
            109 -> if (event.data as String == comic?.id) comic?.isFollow = 0
        }
    }

    /**
     * Only the first back-key event counts (repeatCount 0), so holding the key opens one dialog;
     * returning true stops the default back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 && userInfo != null && comic?.isFollow == 0 && showFollowPrompt) {
            showTipsDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        topAnimator?.pause()
        bottomAnimator?.pause()
    }

    /**
     * The new-user dialog is built afresh on every resume while showNewUserDialog is set, so it
     * can appear again until showRewardAd clears the flag.
     */
    override fun onResume() {
        super.onResume()
        if (showNewUserDialog) {
            val newUserBinding = ReadNewUserBinding.inflate(layoutInflater)
            val dialog = ContentDialog(this, newUserBinding.root, Gravity.CENTER)
            dialog.isCancelable = true
            dialog.setCanceledOnTouchOutside(false, false)
            dialog.onDismissListener = NewUserDismissListener(this)
            val cancelAction = DismissDialogAction(dialog)
            dialog.dialog.cancelAction = cancelAction
            val text = StringCodec.decodeWithSalt(getString(R.string.new_user_double), "")
            val spannable = SpannableString(text)
            val drawable = getDrawable(R.mipmap.ic_pig_red)
            // The icon size is 34 by 29 dp turned into pixels: at density 3 that is 102 by 87 px.
            drawable?.setBounds(0, 0, (34 * resources.displayMetrics.density).toInt(), (29 * resources.displayMetrics.density).toInt())
            // Replaces characters 4 to 6 of the text with the icon.
            spannable.setSpan(CenteredImageSpan(drawable!!, 0, 0, 2), 4, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            newUserBinding.tvDouble.text = spannable
            newUserBinding.tvDouble.setOnClickListener(ActionClickListener(dialog))
            newUserBinding.closeButton.setOnClickListener(ReadClickListener(this, dialog))
            dialog.show()
        }
        topAnimator?.start()
        bottomAnimator?.start()
    }

    /**
     * Records the chapter, moves the catalog selection, closes the catalog dialog if it is open
     * and asks readViewModel for the chapter's content. The helper's dialog must exist, or the !!
     * throws.
     */
    fun openChapter(chapter: ChapterList, position: Int) {
        currentChapter = chapter
        readerAdapter?.adapter?.setSelectedIndex(position)
        readerAdapter?.let { if (it.dialog!!.isShowing) it.dialog!!.dismiss() }
        val workId = chapter.work_id
        val chapterId = chapter.chapter_id
        if (workId != null && chapterId != null) readViewModel.setTitleText(workId, chapterId)
    }

    /**
     * The count is stored under "unLockTimes" (null data stores 0); onChapter, showRewardAd and
     * setupReader read it back to decide about ads.
     */
    override fun onCount(response: Bean<Int>) {
        JsonUtils.printJson(response)
        if (response.code == 200) {
            val times = response.data ?: 0
            getSharedPreferences("unLockTimes", Context.MODE_PRIVATE).edit().putInt("unLockTimes", times).apply()
        }
    }

    /**
     * The user is refreshed whatever the response code, so autoBuy is read again from the server.
     */
    override fun onAutoBuyResult(response: Bean<Any>) {
        userRefreshViewModel.onAction()
    }

    /**
     * Only a 200 with data continues; the chapter list is then requested with the intent's
     * comicId, not comic.id.
     */
    override fun onComic(response: Bean<Comic>) {
        if (response.code == 200 && response.data != null) {
            comic = response.data
            comicId?.let { detailsViewModel.loadChapterList(it) }
        }
    }

    override fun onFinishTask(response: Bean<FinishTaskBean>) {
        if (response.code == 200 && shouldFinishTask) taskViewModel.claimReward("22", "0")
    }

    /**
     * Handles a chapter that is appended at the end. The broadcast goes out when the user is not a
     * member with isvip above 1 other than 9, the comic is not free, the chapter sits at catalog
     * index 6 or later and unlock times are above 0.
     */
    override fun onChapter(response: Bean<ChapterDetails>) {
        if (response.code == 200 && response.data != null) {
            pageCounter++
            val unlockTimes = getSharedPreferences("unLockTimes", Context.MODE_PRIVATE).getInt("unLockTimes", 0)
            val position = response.data?.chapter_id?.let { id -> readerAdapter?.positionOf(id) }
            if ((userInfo == null || userInfo!!.isvip <= 1 || userInfo!!.isvip == 9) && comic?.free == 0 && position != null && position >= 6 && unlockTimes > 0) {
                sendBroadcast(Intent("AdAtion").putExtra("type", 3))
            }
            val items = prepareContents(response.data!!)
            // The chapter is appended only when the list already has items and the chapter is not
            // yet mapped, so a duplicate response adds nothing. Its start index is the old item
            // count: with 24 items it maps to 24.
            if (items != null && chapterAdapter != null && chapterAdapter!!.itemCount > 0 && chapterPositions[response.data!!.chapter_id] == null) {
                chapterPositions[response.data!!.chapter_id!!] = chapterAdapter!!.itemCount
                chapterAdapter!!.addData(items)
            }
            // 非会员每隔一话弹一次激励视频
            if ((userInfo != null && userInfo!!.isvip > 1 && userInfo!!.isvip != 9) || adWatchCount >= 3 || !isFree || pageCounter != 3 && pageCounter != 5 && pageCounter != 7 && pageCounter != 9 && pageCounter != 11 && pageCounter != 13) return
            showRewardAd(3)
        }
    }

    /**
     * RewardStepListener gets the step, so the result of the loaded ad can be tied back to it.
     */
    fun requestRewardVideo(step: Int) {
        AdLoader.loadRewardVideoAd(this, step, RewardStepListener(this, step))
    }

    /**
     * Stamps each page with its chapter id, title, index and page total, since pages of several
     * chapters share one list and onPageChanged reads these fields. Returns null when the chapter
     * has no content, and callers then skip it. The list is changed in place.
     */
    fun prepareContents(chapter: ChapterDetails): MutableList<ChapterDetails.Content>? {
        val contents = chapter.content ?: return null
        for (i in contents.indices) {
            val content = contents[i]
            content.id = chapter.chapter_id
            content.title = chapter.title
            content.position = i
            content.count = contents.size
        }
        // With ads on and the flag set, a copy of the last page marked type 1 is added as an ad
        // page. Logged-in users whose isvip is neither 1 nor 6 skip it, and logged-out users get
        // it. Example: 20 pages become 21 items; the copy keeps position 19 and count 20, but the
        // returned size, used for chapterPositions offsets, is 21.
        if (ChapterCache.adConfig.adStatus == 1) {
            val adDisplay = ChapterCache.adConfig.adDisplay
            if (adDisplay != null && adDisplay.ad945684964 == 1 && contents.isNotEmpty()) {
                val info = userInfo
                if (info != null && info.isvip != 1 && info.isvip != 6) return contents
                // 在章节末尾追加一页广告
                val adContent = JsonUtils.cloneOf(contents[contents.size - 1], ChapterDetails.Content::class.java)
                adContent?.type = 1
                if (adContent != null) contents.add(adContent)
            }
        }
        return contents
    }

    /**
     * The payload is Base64-decoded before JSON parsing; a non-200 code or empty data leaves the
     * reader unbuilt.
     */
    override fun onChapterList(response: Bean<String>) {
        if (response.code != 200 || response.data == null) return
        val json = StringCodec.decodeBase64(response.data!!)
        chapterList = JsonUtils.fromJson(json, object : TypeToken<List<ChapterList>>() {})
        setupReader()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListeners() {
        binding.prevIcon.setOnClickListener(this)
        binding.ivDetails.setOnClickListener(this)
        binding.ivMask.setOnClickListener(this)
        binding.brightnessIcon.setOnClickListener(this)
        binding.catalogIcon.setOnClickListener(this)
        binding.progressIcon.setOnClickListener(this)
        binding.menuIcon.setOnClickListener(this)
        binding.backIcon.setOnClickListener(this)
        binding.nextBtn.setOnClickListener(this)
        // While dragging, only the label changes; the list scrolls when the finger lifts.
        binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                this@ComicReadActivityV2.seekProgress = progress
                if (currentContent != null) {
                    // Example: progress 4 on a 20-page chapter shows "5/20".
                    val display = (progress + 1).toString() + "/" + currentContent?.count
                    binding.tvProgress.text = display
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Scrolls to the chapter's start index plus the seek value: start 24 and progress 4 go
            // to item 28. A page whose chapter has no mapping leaves the list where it is.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                ClickTracker.track(seekBar)
                if (currentContent == null) return
                val position = chapterPositions[currentContent!!.id]
                if (position == null) return
                layoutManager?.scrollToPosition(position + seekProgress)
            }
        })
        binding.themeIcon.setOnClickListener(this)
        binding.sendButton.setOnClickListener(this)
        // With the keyboard up, ACTION_DOWN is consumed after hiding it, so that tap does not also
        // reach the reader.
        binding.rl.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN && isInputFocused) {
                    binding.etComment.let { input ->
                        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) imm.hideSoftInputFromWindow(input.windowToken, 0)
                    }
                    return true
                }
                return false
            }
        })
        // The comment bar slides up by its own height when the keyboard hides and back to 0 when
        // it shows, over 300 ms.
        KeyboardVisibilityListener(this, binding.rl).addListener(object : KeyboardListener {
            override fun onKeyboardHidden() {
                binding.flBottom.animate().translationY(binding.flBottom.height.toFloat()).setDuration(300L).start()
                binding.hintLayout.animate().alpha(0f).start()
                isInputFocused = false
            }

            override fun onKeyboardShown(keyboardHeight: Int) {
                binding.flBottom.animate().translationY(0f).setDuration(300L).start()
                binding.hintLayout.animate().alpha(1f).start()
                isInputFocused = true
            }
        })
        binding.settingsIcon.setOnClickListener(this)
    }

    /**
     * Swaps the moon icon and fades the bottom divider in for night mode and out for day mode.
     */
    fun applyNightMode() {
        if (nightMode) {
            binding.nightIcon.setImageResource(R.mipmap.ic_moon_white)
            binding.bottomDivider.animate().alpha(1f).start()
        } else {
            binding.nightIcon.setImageResource(R.mipmap.ic_moon)
            binding.bottomDivider.animate().alpha(0f).start()
        }
    }

    /**
     * Slides the top bar up and the bottom bar down by their own heights and enters fullscreen.
     */
    fun hideControls() {
        if (controlsVisible) {
            binding.topFl.animate().translationY(-binding.topFl.height.toFloat()).alpha(0f).start()
            binding.bottomLl.animate().translationY(binding.bottomLl.height.toFloat()).alpha(0f).start()
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            controlsVisible = false
        }
    }

    override fun createBinding(): ActivityComicReadBinding = ActivityComicReadBinding.inflate(layoutInflater)

    /**
     * Decides the type-3 "AdAtion" broadcast from the intent's start chapter. Logged out: the
     * comic is not free and the chapter's index is 6 or more. Logged in: members with isvip above
     * 1 other than 9 get nothing. Others get it when the comic is not free and either the cached
     * user differs from userInfo or the index is 6 or more.
     */
    fun maybeShowAd() {
        val position = chapterId?.let { id -> readerAdapter?.positionOf(id) }
        val info = userInfo
        if (info == null) {
            if (comic?.free == 0 && position != null && position >= 6) sendBroadcast(Intent("AdAtion").putExtra("type", 3))
        } else {
            if (info.isvip > 1 && info.isvip != 9) return
            if ((comic?.free == 0 && ChapterCache.userInfo != userInfo) || (comic?.free == 0 && position != null && position >= 6)) {
                sendBroadcast(Intent("AdAtion").putExtra("type", 3))
            }
        }
    }

    /**
     * Replaces the whole list with one chapter whose map entry is 0, discarding chapters loaded
     * before.
     */
    override fun onChapterLoaded(response: Bean<ChapterDetails>) {
        if (response.code == 200 && response.data != null) {
            val items = prepareContents(response.data!!)
            if (items != null) {
                chapterPositions.clear()
                chapterPositions[response.data?.chapter_id!!] = 0
                chapterAdapter?.setData(items)
                val history = comicHistory
                // The saved page is restored only when the history points to the same chapter and
                // the page is still in it. Otherwise the chapter opens at its first page.
                val position = if (history != null) {
                    // Example: history for chapter "c5" at page 7 with 21 items gives 7; page 30,
                    // or another chapter, gives 0.
                    if (history.chapterId == response.data?.chapter_id && history.chapterPosition!! < items.size) comicHistory?.chapterPosition!! else 0
                } else 0
                if (position >= 0 && position < items.size) layoutManager?.scrollToPosition(position)
                val info = userInfo
                // Members with isvip above 1 other than 9 get the page at the restored position
                // with preloading on; other users get onPageChanged for index 0 without
                // preloading.
                if (info != null && info.isvip > 1 && info.isvip != 9) {
                    onPageChanged(position, true)
                    return
                }
                onPageChanged(0, false)
            }
        } else if (response.code == 301 && response.data != null) {
            val items = prepareContents(response.data!!)
            if (items != null) {
                chapterPositions.clear()
                chapterPositions[response.data!!.chapter_id!!] = 0
                chapterAdapter?.setData(items)
                layoutManager?.scrollToPosition(0)
                onPageChanged(0, false)
                if (userInfo == null) ComicReadHelper.login(this)
                else showBuyDialog(currentChapter, 0)
            }
        }
    }

    /**
     * On failure the text returns to the input with the cursor at its end; commentText was set by
     * the send click.
     */
    override fun onCommentResult(response: Bean<Any>) {
        if (response.code == 200) ToastUtils.show(this, StringCodec.decodeWithSalt(getString(R.string.comment_success), ""))
        else {
            binding.etComment.setText(commentText)
            binding.etComment.setSelection(commentText!!.length)
            ToastUtils.showShort(response.msg)
        }
    }

    /**
     * For members with isvip above 1 other than 9, requests the neighbouring chapters that are
     * readable and not yet in chapterPositions, so they are ready before the reader reaches them.
     */
    fun checkAutoBuy() {
        if (currentContent == null) return
        val prev = readerAdapter?.prevChapterItem()
        if (prev != null && userInfo != null && userInfo!!.isvip > 1 && userInfo!!.isvip != 9 && canReadChapter(prev) && chapterPositions[prev.chapter_id] == null) readViewModel.setNameValue(prev.work_id!!, prev.chapter_id!!)
        val next = readerAdapter?.nextChapterItem()
        if (next != null && userInfo != null && userInfo!!.isvip > 1 && userInfo!!.isvip != 9 && canReadChapter(next) && chapterPositions[next.chapter_id] == null && next.work_id != null && next.chapter_id != null) readViewModel.setKeyValue(next.work_id!!, next.chapter_id!!)
    }

    /**
     * Builds the buy dialog once, then refreshes price, balance and the handlers on each call.
     * Needs a non-null chapter and userInfo, or the !! throws.
     */
    @SuppressLint("SetTextI18n")
    fun showBuyDialog(chapter: ChapterList?, position: Int) {
        currentChapter = chapter
        pendingPosition = position
        if (buyDialog == null) {
            buyBinding = DialogBuyChapterV4Binding.inflate(layoutInflater)
            val dialog = ContentDialog(this, buyBinding.root, Gravity.BOTTOM)
            // Cancelling dismisses, so the dismiss listener below also runs: it hides the controls
            // and turns pull-to-refresh and load-more back on.
            dialog.onCancelListener = DialogInterface.OnCancelListener { buyDialog!!.dismiss() }
            dialog.onDismissListener = DialogInterface.OnDismissListener {
                hideControls()
                binding.springLayout.setRefreshEnabled(true)
                binding.springLayout.setLoadMoreEnabled(true)
            }
            dialog.setCanceledOnTouchOutside(true, false)
            dialog.dialogIsCancelable = false
            dialog.create()
            buyDialog = dialog
            buyBinding.confirmButton.setOnClickListener(BuyClickListener(0, this))
        }
        buyBinding.tvPrice.text = StringBuilder().apply {
            append(StringCodec.decodeWithSalt(getString(R.string.chapter_price), ""))
            append(chapter!!.price.toString())
            append(StringCodec.decodeWithSalt(getString(R.string.coin_unit), ""))
        }.toString()
        buyBinding.tvBalance.text = StringBuilder().apply {
            append(StringCodec.decodeWithSalt(getString(R.string.balance), ""))
            append(userInfo?.score)
        }.toString()
        // The balance left after buying is fixed when the dialog opens. Example: score 40 and
        // price 50 give -10, so a tap opens the wallet rather than buying.
        val remaining = userInfo!!.score - chapter!!.price
        buyBinding.author.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ClickTracker.track(v)
                if (remaining >= 0) buyChapter(chapter, position, false)
                else {
                    val bundle = Bundle().apply {
                        putString("form", "readPage")
                        putString("comicId", comicId)
                    }
                    ActivityNavigator.navigate(WalletActivity::class.java, bundle)
                }
            }
        })
        buyBinding.confirmButton.setOnClickListener(BuyClickListener(1, this))
        // The auto-buy checkbox icon reflects the current autoBuy value.
        buyBinding.thumbnail.setImageResource(if (autoBuy) R.mipmap.ic_selected_dark else R.mipmap.ic_selected_batch)
        buyBinding.container.setOnClickListener(BuyClickListener(2, this))
        buyBinding.count.setOnClickListener(BuyClickListener(3, this))
        val showing = buyDialog?.isShowing
        // Refresh and load-more are off while the dialog is up, so the list cannot switch chapters
        // under it; buyCount grows only when it actually opens.
        if (!showing!!) {
            binding.springLayout.setRefreshEnabled(false)
            binding.springLayout.setLoadMoreEnabled(false)
            buyDialog!!.show()
            showControls()
            buyCount++
        }
    }

    /**
     * A reward success refreshes the user so the new balance shows, then shows a coin toast.
     */
    override fun onIntegerResult(response: Bean<Int>) {
        if (response.code == 200) {
            userRefreshViewModel.onAction()
            ToastUtils.showResId(this, R.mipmap.ic_toast_coin, StringCodec.decodeWithSalt(getString(R.string.reward_success), ""))
        }
    }

    /**
     * Calls within three seconds of the last accepted one are dropped. Example: last at 1000 ms,
     * now 3500 ms gives 2500, not above 3000, so nothing happens. The timestamp in ComicReadHelper
     * also throttles the loading notices in buyChapter.
     */
    fun showRewardAd(step: Int) {
        showNewUserDialog = false
        // 3 秒内只允许触发一次
        val now = System.currentTimeMillis()
        val last = ComicReadHelper.lastClickTime
        val allowed: Boolean
        if (last == 0L) {
            ComicReadHelper.lastClickTime = now
            allowed = true
        } else {
            allowed = now - last > 3000L
            if (allowed) ComicReadHelper.lastClickTime = now
        }
        if (!allowed) return
        // Step 1 shows a preloaded unlock ad once and clears the cache entry so it is not shown
        // twice, otherwise it loads one. The broadcast is sent only when more than one unlock
        // remains.
        if (step == 1) {
            val unlockTimes = getSharedPreferences("unLockTimes", Context.MODE_PRIVATE).getInt("unLockTimes", 0)
            val ad = ChapterCache.unlockAd
            if (ad != null) {
                ad.setRewardAdInteractionListener(ChapterUnlockAdListener(this, step))
                ChapterCache.unlockAd?.showRewardVideoAd(this, null)
                AdRecorder.record("readVideoAdByUnlock")
                ChapterCache.unlockAd = null
                if (unlockTimes > 1) sendBroadcast(Intent("AdAtion").putExtra("type", 3))
            } else {
                if (unlockTimes > 1) sendBroadcast(Intent("AdAtion").putExtra("type", 3))
                requestRewardVideo(step)
            }
        } else if (step == 2) {
            requestRewardVideo(step)
        } else if (step == 3) {
            val ad = ChapterCache.rewardAd
            if (ad != null) {
                ad.setRewardAdInteractionListener(ChapterUnlockAdRetryListener(this, step))
                ChapterCache.rewardAd?.showRewardVideoAd(this, null)
                AdRecorder.record("freeVideoAd")
                ChapterCache.rewardAd = null
                sendBroadcast(Intent("AdAtion").putExtra("type", if (adWatchCount < 2) 2 else 1))
            } else {
                requestRewardVideo(step)
                sendBroadcast(Intent("AdAtion").putExtra("type", if (adWatchCount < 2) 2 else 1))
            }
        }
    }

    /**
     * Handles a chapter prepended at the top: every stored start index moves down by the new
     * chapter's size, and the new chapter takes 0. An already mapped chapter is ignored.
     */
    override fun onChapterSaved(response: Bean<ChapterDetails>) {
        if (response.code == 200 && response.data != null) {
            val items = prepareContents(response.data!!) ?: return
            if (chapterPositions[response.data!!.chapter_id] == null) {
                for ((key, value) in chapterPositions) chapterPositions[key] = value + items.size
                chapterPositions[response.data!!.chapter_id!!] = 0
                chapterAdapter?.apply {
                    list.addAll(0, items)
                    notifyItemRangeInserted(0, items.size)
                    // The whole list is marked changed so bound rows pick up their shifted
                    // indices.
                    notifyItemRangeChanged(0, itemCount - 0)
                }
            }
        }
    }

    /**
     * Chapters without status 1 are readable by anyone. A status 1 chapter needs a user and is
     * locked only for users with isvip 1 who have not bought it. Example: isvip 2 with is_buy 0
     * reads; isvip 1 with is_buy 0 does not.
     */
    fun canReadChapter(chapter: ChapterList?): Boolean {
        if (chapter == null || chapter.status != 1) return true
        val info = userInfo ?: return false
        return !(info.isvip == 1 && chapter.is_buy == 0)
    }

    /**
     * A new dialog is made on every call; TipsClickListener gets 0 for the cancel button and 1 for
     * the confirm button.
     */
    fun showTipsDialog() {
        val dialogBinding = DialogTipsNewEditionBinding.inflate(layoutInflater)
        val dialog = ContentDialog(this, dialogBinding.root, Gravity.CENTER)
        dialog.create()
        dialogBinding.tvContent.text = StringCodec.decodeWithSalt(getString(R.string.add_shelf_tips), "")
        dialogBinding.bCancel.text = StringCodec.decodeWithSalt(getString(R.string.not_now), "")
        dialogBinding.bCancel.setOnClickListener(TipsClickListener(0, this, dialog))
        dialogBinding.bConfirm.text = StringCodec.decodeWithSalt(getString(R.string.add_shelf), "")
        dialogBinding.bConfirm.setOnClickListener(TipsClickListener(1, this, dialog))
        dialog.show()
    }

    /**
     * position must lie inside the adapter list, or get throws. Example: a page with position 4 of
     * 20 shows "5/20" and sets the seek bar maximum to 19.
     */
    fun onPageChanged(position: Int, preload: Boolean) {
        val content = chapterAdapter?.list?.get(position) as ChapterDetails.Content?
        currentContent = content
        if (content != null) {
            binding.topTvName.text = content.title
            binding.tvProgress.text = (content.position + 1).toString() + "/" + content.count
            binding.sbProgress.max = content.count - 1
            binding.sbProgress.progress = content.position
            val id = content.id
            if (id != null) readerAdapter?.let { it.adapter.setSelectedIndex(it.positionOf(id)) }
            // History, the "lastRead" value and preloading run only when the chapter changes, not
            // on every page.
            if (!lastReadChapterId.equals(content.id)) {
                if (preload) checkAutoBuy()
                val history = comicHistory
                if (history != null) {
                    history.id = comic?.id
                    history.name = comic?.title
                    history.cover = comic?.getvThumb()
                    history.uid = ChapterCache.uid.toString()
                    history.chapterId = content.id
                    history.chapterName = content.title
                    history.chapterPosition = content.position
                    history.chapterCount = content.count
                    history.updateTime = System.currentTimeMillis()
                    val dao = DbManager.session?.dtoComicHistoryDao
                    // A failed database write is logged and reading goes on.
                    try {
                        dao!!.insertOrReplace(history)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Stored as comic id and chapter id joined by "/".
                    val lastRead = "${comic?.id}/${content.id}"
                    getSharedPreferences("lastRead", Context.MODE_PRIVATE).edit().putString("lastRead", lastRead).apply()
                }
                lastReadChapterId = content.id
            }
        }
    }

    /**
     * Pads the top bar by the status-bar height when the system resource exists, else by -1.
     */
    override fun initReader() {
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.topFl.setPadding(0, if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else -1, 0, 0)
        setBrightnessEnabled(true)
        // Finishes any other live instance of this activity, so the last opened reader is the one
        // that stays.
        for (activity in ActivityNavigator.activities) {
            if (!activity.isFinishing && activity != this && activity.javaClass == ComicReadActivityV2::class.java) activity.finish()
        }
        ChapterCache.chapters = HashMap()
        ChapterCache.userInfoLiveData.observe(this, Observer<Bean<UserInfo>> { response ->
            userInfo = response.data
            // An ad check runs only when the observed user differs from the cached one.
            if (ChapterCache.userInfo != userInfo) maybeShowAd()
            // A user refresh while the buy dialog is open: members with isvip above 1 get
            // load-more on fling, a fresh history save and preloading, and the dialog closes.
            // Others see the dialog again with the new balance.
            if (userInfo != null && buyDialog != null && buyDialog!!.isShowing) {
                if (userInfo!!.isvip > 1) {
                    binding.springLayout.setFlingLoadMoreEnable(true)
                    lastReadChapterId = ""
                    checkAutoBuy()
                    readerAdapter?.listAdapter?.notifyDataSetChanged()
                    buyDialog?.dismiss()
                } else {
                    binding.springLayout.setFlingLoadMoreEnable(false)
                    showBuyDialog(currentChapter, pendingPosition)
                }
            }
            if (userInfo == null) {
                autoBuy = false
                val map = HashMap<String, Any?>()
                map["comicsId"] = comicId
                map["userId"] = "Unknow"
                map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
            } else {
                autoBuy = userInfo!!.auto_buy == 1
                if (userInfo!!.isvip > 1) {
                    val map = HashMap<String, Any?>()
                    map["comicsId"] = comicId
                    map["userId"] = userInfo!!.id
                    map["VipLevel"] = userInfo!!.isvip
                    map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                } else {
                    val map = HashMap<String, Any?>()
                    map["comicsId"] = comicId
                    map["userId"] = userInfo!!.id ?: "Unknow"
                    map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                }
            }
            readerAdapter?.listAdapter?.notifyDataSetChanged()
            // With ads on, members with isvip above 1 other than 6 and 9 get the ad container
            // cleared. Others, while lyAd is empty and the banner flag is set, start a timer that
            // fires at once and then every 51 seconds on the main thread.
            if (ChapterCache.adConfig.adStatus == 1) {
                val info = userInfo
                if (info != null && info.isvip > 1 && info.isvip != 6 && info.isvip != 9) {
                    binding.adContainer.removeAllViews()
                } else if (binding.lyAd.childCount == 0) {
                    if (ChapterCache.adConfig.adStatus == 1 && ChapterCache.adConfig.adDisplay!!.ad945684934 == 1) {
                        Observable.interval(0L, 51L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ReadBannerAdTask(this@ComicReadActivityV2, activity()))
                    } else binding.adContainer.removeAllViews()
                }
            }
            binding.floatIcon.setOnClickListener(this@ComicReadActivityV2)
        })
        // A chapter list passed through ChapterCache is taken once and cleared, so a later reader
        // does not reuse it.
        intent.extras?.let {
            comicId = it.getString("comicId")
            chapterId = it.getString("chapterId")
            it.getString("comic")?.let { json -> comic = JsonUtils.fromJson(json, object : TypeToken<Comic>() {}) }
            ChapterCache.chapterList?.let { list ->
                chapterList = list
                ChapterCache.chapterList = null
            }
        }
        detailsViewModel = ViewModelFactory.get(this, DetailsViewModel::class.java)
        readViewModel = ViewModelFactory.get(this, ChapterViewModel::class.java)
        followViewModel = ViewModelFactory.get(this, FollowViewModel::class.java)
        commentViewModel = ViewModelFactory.get(this, CommentViewModel::class.java)
        autoBuyViewModel = ViewModelFactory.get(this, AutoBuyViewModel::class.java)
        userRefreshViewModel = ViewModelFactory.get(this, UserRefreshViewModel::class.java)
        finishTaskViewModel = ViewModelFactory.get(this, FinishTaskViewModel::class.java)
        taskViewModel = ViewModelFactory.get(this, TaskViewModel::class.java)
        // No comic: load it. Comic but no list: load the list. Both present: set up the reader
        // right away.
        if (comic == null) {
            binding.ivDetails.visibility = View.VISIBLE
            comicId?.let { detailsViewModel.loadComic(it) }
        } else if (chapterList == null) {
            binding.ivDetails.visibility = View.VISIBLE
            comic?.id?.let { detailsViewModel.loadChapterList(it) }
        } else {
            binding.ivDetails.visibility = View.GONE
            readViewModel.setNamedInt("2", 1)
            setupReader()
        }
        if (ChapterCache.userInfo != null) {
            // If cached task "1" is not complete, reading counts toward finishing it.
            CacheHelper.getTaskList(this, "taskList", object : TypeToken<List<Task.Item>>() {})?.forEach {
                if (it.task_id == "1" && it.complete_status == 0) finishTaskViewModel.finishTask("1")
            }
        }
        readerController = ReaderController(this)
        comic?.let { isFree = it.free == 1 }
        val markKey = ComicReadActivityV2::class.java.name + "mask"
        if (!getSharedPreferences(markKey, Context.MODE_PRIVATE).getBoolean(markKey, false)) binding.ivMask.visibility = View.VISIBLE
    }

    /**
     * Buys the chapter. On success, position -1 shows a sliding notice and runs
     * ChapterLoadRunnable(0) after 2 s, 0 reloads the chapter, and 1 shows a bottom toast and runs
     * ChapterLoadRunnable(1) after 2 s; other positions trigger no load here.
     */
    fun buyChapter(chapter: ChapterList, position: Int, buyAndNext: Boolean) {
        val api = BaseApplication.getRetrofit().create(ComicApi::class.java)
        val call = api.buyChapter(chapter.work_id!!, chapter.chapter_id!!)
        val observer = object : ResponseObserver<Bean<Any>>() {
            override fun onNext(response: Bean<Any>) {
                if (response.code == 200) {
                    when (position) {
                        -1 -> {
                            val now = System.currentTimeMillis()
                            val last = ComicReadHelper.lastClickTime
                            val allowed: Boolean
                            if (last == 0L) {
                                ComicReadHelper.lastClickTime = now
                                allowed = true
                            } else {
                                allowed = now - last > 3000L
                                if (allowed) ComicReadHelper.lastClickTime = now
                            }
                            if (allowed && "正在加载上一话" != "") {
                                val toastBinding = ToastLoaddingBinding.inflate(LayoutInflater.from(this@ComicReadActivityV2))
                                toastBinding.text.text = "正在加载上一话"
                                try {
                                    val group = window.decorView.rootView as ViewGroup
                                    // 顶部提示条从状态栏下方滑入
                                    if (group.childCount < 4) {
                                        val params = toastBinding.ll.layoutParams as FrameLayout.LayoutParams
                                        // Example at density 3 with a 72 px status bar: offset is
                                        // 126 + 72 = 198, so the bar starts 198 px above the top
                                        // and slides down 198 px.
                                        val barHeight = (42 * resources.displayMetrics.density).toInt()
                                        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
                                        val offset = barHeight + (if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1)
                                        params.topMargin = -offset
                                        group.addView(toastBinding.root)
                                        toastBinding.ll.animate().translationY(offset.toFloat())
                                            .setListener(ToastAnimatorListener(toastBinding, group))
                                            .start()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            Handler().postDelayed(ChapterLoadRunnable(0, this@ComicReadActivityV2), 2000L)
                        }
                        0 -> readViewModel.setTitleText(chapter.work_id!!, chapter.chapter_id!!)
                        1 -> {
                            val context: Context = this@ComicReadActivityV2
                            val now = System.currentTimeMillis()
                            val last = ComicReadHelper.lastClickTime
                            val allowed: Boolean
                            if (last == 0L) {
                                ComicReadHelper.lastClickTime = now
                                allowed = true
                            } else {
                                allowed = now - last > 3000L
                                if (allowed) ComicReadHelper.lastClickTime = now
                            }
                            if (allowed) {
                                val toast = Toast.makeText(context, "正在加载下一话", Toast.LENGTH_LONG)
                                toast.setGravity(Gravity.BOTTOM, 0, 0)
                                val toastBinding = ToastLoaddingBinding.inflate(LayoutInflater.from(context))
                                val width = context.resources.displayMetrics.widthPixels
                                val height = (42 * context.resources.displayMetrics.density).toInt()
                                val params = FrameLayout.LayoutParams(width, height)
                                params.setMargins(0, 0, 0, 0)
                                toastBinding.ll.layoutParams = params
                                toast.view = toastBinding.root
                                if ("正在加载下一话" != "") {
                                    toastBinding.text.text = "正在加载下一话"
                                    toast.show()
                                }
                            }
                            Handler().postDelayed(ChapterLoadRunnable(1, this@ComicReadActivityV2), 2000L)
                        }
                    }
                    // Only purchases started from the dialog (buyAndNext false) dismiss it and
                    // send a changed auto-buy setting.
                    if (!buyAndNext && buyDialog != null) {
                        if (autoBuyChanged) {
                            autoBuyViewModel.onText(if (autoBuy) "1" else "0")
                            autoBuyChanged = false
                        }
                        buyDialog?.dismiss()
                    }
                    // Marking the chapter bought lets canReadChapter pass it and redraws its
                    // catalog row.
                    chapter.is_buy = 1
                    readerAdapter?.let {
                        val id = chapter.chapter_id
                        if (id != null) readerAdapter?.listAdapter?.notifyItemChanged(it.positionOf(id))
                    }
                    // The balance changed on the server: the next buy dialog and auto-buy use the fresh one.
                    userRefreshViewModel.onAction()
                    // Bus event 114 carries the work and chapter ids joined by "/".
                    EventBus.getDefault().post(BusEvent<Any?>(114, "${chapter.work_id}/${chapter.chapter_id}"))
                    ToastUtils.show(this@ComicReadActivityV2, StringCodec.decodeWithSalt(getString(R.string.buy_success), ""))
                } else ToastUtils.showShort(response.msg)
            }

            override fun onError(throwable: Throwable) {
            }
        }
        val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivity.activeNetworkInfo
        if (networkInfo != null && networkInfo.isAvailable) {
            call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(ResponseSubscriber(observer))
        } else {
            observer.onError(Throwable())
            EventBus.getDefault().post(BusEvent<Any?>(99, null))
        }
    }

    fun showControls() {
        if (!controlsVisible) {
            controlsVisible = true
            binding.topFl.animate().translationY(0f).alpha(1f).start()
            binding.bottomLl.animate().translationY(0f).alpha(1f).start()
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Finds the history row for this comic whose uid is the current one or empty. Any query error,
     * including more than one match for unique(), falls back to a new, empty record.
     */
    fun setupReader() {
        val comicId = comic?.id
        comicHistory = try {
            val builder = DbManager.session!!.dtoComicHistoryDao.queryBuilder()
            builder.where(
                DtoComicHistoryDao.Properties.Id.eq(comicId),
                builder.or(DtoComicHistoryDao.Properties.Uid.eq(ChapterCache.uid), DtoComicHistoryDao.Properties.Uid.eq(""))
            )
            builder.build().unique()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (comicHistory == null) comicHistory = DtoComicHistory()
        readerAdapter = ChapterHelper(this)
        readerAdapter!!.setComic(comic)
        chapterList?.let { readerAdapter?.setChapters(it) }
        readerAdapter?.listAdapter?.onItemClickListener = object : BindingListAdapter.OnItemClickListener<ChapterItemBinding, ChapterList> {
            override fun onItemClick(view: View, binding: ChapterItemBinding, data: ChapterList, position: Int) {
                if (data.status == 1 && userInfo == null) {
                    ComicReadHelper.login(this@ComicReadActivityV2)
                    return
                }
                openChapter(data, position)
            }
        }
        // The intent's chapter picks the start; a missing id gives 0 and a negative index is
        // clamped to 0.
        var startPosition = (chapterId?.let { readerAdapter?.positionOf(it) }) ?: 0
        if (startPosition < 0) startPosition = 0
        readerAdapter?.adapter?.setSelectedIndex(startPosition)
        chapterAdapter = ChapterImageAdapter(this)
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.crrv.layoutManager = layoutManager
        binding.crrv.adapter = chapterAdapter
        binding.crrv.setEnableScale(true)
        binding.crrv.setOnEventListener(ReaderGestureListener(this))
        binding.crrv.addOnScrollListener(ComicReadScrollListener(this))
        binding.springLayout.setRefreshEnabled(true)
        binding.springLayout.setLoadMoreEnabled(true)
        binding.springLayout.setOnRefreshLoadMoreListener(ChapterSwitchListener(this))
        brightnessMode = getSharedPreferences("brightnessMode", Context.MODE_PRIVATE).getInt("brightnessMode", 0)
        updateBrightnessIcon()
        binding.brightnessModeIcon.setOnClickListener(ModeToggleListener(0, this))
        brightness = getSharedPreferences("brightness", Context.MODE_PRIVATE).getInt("brightness", 0)
        if (brightnessMode == 1) {
            val lp = window.attributes
            // Example: stored brightness 128 sets screenBrightness to about 0.502.
            lp.screenBrightness = brightness / 255.0f
            window.attributes = lp
        }
        binding.sbBrightness.max = 255
        binding.sbBrightness.progress = brightness
        binding.sbBrightness.setOnSeekBarChangeListener(BrightnessSeekBarListener(this))
        nightMode = getSharedPreferences("night", Context.MODE_PRIVATE).getBoolean("night", false)
        applyNightMode()
        binding.nightIcon.setOnClickListener(ModeToggleListener(1, this))
        pendingPosition = 0
        // chapterList must be non-null here and startPosition inside it, or this line throws.
        currentChapter = chapterList!![startPosition]
        readViewModel.setTitleText(currentChapter?.work_id!!, currentChapter?.chapter_id!!)
        // readStatus stays true while a reader is built; onDestroy sets it back to false.
        getSharedPreferences("readStatus", Context.MODE_PRIVATE).edit().putBoolean("readStatus", true).apply()
        if (getSharedPreferences("unLockTimes", Context.MODE_PRIVATE).getInt("unLockTimes", 0) > 0) maybeShowAd()
    }

    fun updateBrightnessIcon() {
        // Mode 0 shows the manual icon, any other value the auto icon.
        if (brightnessMode == 0) binding.brightnessModeIcon.setImageResource(R.mipmap.ic_brightness_manual)
        else binding.brightnessModeIcon.setImageResource(R.mipmap.ic_brightness_auto)
    }

    /**
     * The callbacks from here on have empty bodies: results delivered to them change nothing on
     * this screen.
     */
    fun onStringLoaded(response: Bean<String>) {
    }

    fun onStringSaved(response: Bean<String>) {
    }

    override fun onObjectResult(response: Bean<Any>) {
    }

    override fun onTask(response: Bean<Task>) {
    }

    fun onStringChanged(response: Bean<String>) {
    }

    override fun onUserInfo(response: Bean<UserInfo>) {
    }

    override fun onError(throwable: Throwable) {
    }
}
