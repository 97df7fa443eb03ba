/*
 * Shows a comic's header (cover, title, category tags, capped heat, description) above a paged
 * comment list, with two sort orders, a comment box and live like updates. The comic arrives as
 * JSON in the intent extra "comic"; initData parses it, fills the header, builds the adapter and
 * view model, and starts the first load with sort type 2. Requests go out through
 * CommentListRequests and results return through the CommentListCallback methods. Those methods
 * replace the list on page 1 and append on later pages, so page and sortType are the shared state
 * every request reads. EventBus events on the main thread either reload the list or change one
 * comment's like flag and count in place.
 */
package com.telronex.comic.mvvm.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.iBookStar.R
import com.shulin.tools.base.BaseActivity
import com.shulin.tools.base.ViewModelFactory
import com.shulin.tools.bean.Bean
import com.shulin.tools.event.BusEvent
import com.shulin.tools.utils.JsonUtils
import com.shulin.tools.utils.StatusBarUtils
import com.shulin.tools.widget.nestedscrolling.SpringLayout
import com.shulin.tools.widget.tag.Tag
import app.comic.main.data.ChapterCache
import com.telronex.comic.databinding.ActivityComicCommentListBinding
import app.api.callback.CommentListCallback
import app.api.callback.CommentListRequests
import com.telronex.comic.mvvm.model.bean.Comic
import com.telronex.comic.mvvm.model.bean.UserInfo
import com.telronex.comic.mvvm.model.bean.comment.Comment
import com.telronex.comic.mvvm.model.bean.comment.CommentList
import com.telronex.comic.mvvm.view.adapter.CommentAdapter
import app.ads.ComicReadHelper
import app.ads.StringCodec
import app.ads.ToastUtils
import ui.keyboard.KeyboardVisibilityListener
import com.telronex.comic.mvvm.viewmodel.CommentListViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ComicCommentListActivity : BaseActivity<ActivityComicCommentListBinding>(), CommentListCallback {
    /**
     * Stays null until the user-info LiveData delivers data; the send button posts only when this
     * is set, otherwise it calls ComicReadHelper.start.
     */
    private var userInfo: UserInfo? = null
    /**
     * Kept in step by the KeyboardVisibilityListener callbacks and read by the touch listener on
     * rl to decide whether a tap should only close the keyboard.
     */
    private var keyboardShown = false
    /**
     * Assigned in initData; any refresh, load-more or post before that point throws, because the
     * property is lateinit.
     */
    private lateinit var commentListViewModel: CommentListRequests
    private var commentAdapter: CommentAdapter? = null
    /**
     * Page number of the last request. refreshComments sets it to 1, load-more adds 1, and
     * onCommentList compares it with 1 to decide between replace and append.
     */
    private var page = 0
    private var comic: Comic? = null
    /**
     * Holds the last submitted text so onReply can put it back into the input box if posting
     * fails.
     */
    private var commentText: String? = null

    companion object {
        const val initialPage = 0
    }

    private var sortType = 0 // 排序方式 1最新，2最热

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image1 -> {
                finish()
            }
            R.id.frame2 -> {
                selectTab(2)
            }
            R.id.frame3 -> {
                selectTab(1)
            }
            R.id.text5 -> {
                if (userInfo != null) {
                    // Trimmed, so input made only of spaces counts as empty and shows the
                    // missing-content toast instead of posting.
                    commentText = binding.etComment.text.toString().trim()
                    if (commentText != "") {
                        // The null parent argument posts a top-level comment on the comic. The !!
                        // throws if no comic was parsed from the intent.
                        commentListViewModel.postComment(
                            comic?.id!!,
                            null,
                            commentText!!
                        )
                        // The box is cleared before the reply arrives; onReply restores
                        // commentText if the server rejects the comment.
                        binding.etComment.setText("")
                        val view: View = binding.etComment
                        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (manager.isActive) {
                            manager.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    } else {
                        val string: String? = getString(R.string.miss_comment_content)
                        ToastUtils.show(if (string != null) StringCodec.decodeWithSalt(string, "") else "")
                    }
                } else {
                    ComicReadHelper.start(this)
                }
            }
        }
    }

    // 126 点赞，127 取消点赞
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent<Any>) {
        when (event.code) {
            103 -> {
                refreshComments()
            }
            126 -> {
                // getCommentAt returns null for a negative position, so an id that indexOfComment
                // reports as negative is ignored. A null adapter also leaves the comment null and
                // skips the update.
                val position = commentAdapter?.indexOfComment(event.data as String)
                val comment = if (position != null) getCommentAt(position) else null
                if (comment != null) {
                    // The adapter's Comment object is changed in place, and notifyItemChanged then
                    // redraws only that row.
                    comment.like = 1
                    comment.likeCount += 1
                    commentAdapter?.notifyItemChanged(position!!)
                }
            }
            127 -> {
                val position = commentAdapter?.indexOfComment(event.data as String)
                val comment = if (position != null) getCommentAt(position) else null
                if (comment != null) {
                    comment.like = 0
                    // Clamped so that an unlike arriving for a count already at 0 stays at 0
                    // instead of going to -1.
                    comment.likeCount = max(comment.likeCount - 1, 0)
                    commentAdapter?.notifyItemChanged(position!!)
                }
            }
        }
    }

    override fun onCommentList(response: Bean<List<CommentList>>) {
        if (response.getCode() == 200) {
            // A 200 response with a null or empty list counts as no results.
            if (response.getData() != null && response.getData()?.size!! > 0) {
                if (page == 1) {
                    commentAdapter?.setData(response.getData()!!)
                } else {
                    commentAdapter?.addData(response.getData()!!)
                }
                binding.llCommentNull.visibility = View.GONE
            } else {
                // An empty later page changes nothing, so rows and the empty-state view already on
                // screen stay as they are.
                if (page == 1) {
                    commentAdapter?.clear()
                    binding.llCommentNull.visibility =
                        View.VISIBLE
                }
            }
        }
    }

    override fun onSuccess(response: Bean<Any>) {

    }

    /**
     * Shared by every failed request, including a failed post.
     */
    override fun onError(t: Throwable) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (page > 1) page -= 1
        val string: String? = getString(R.string.request_failed)
        ToastUtils.show(this, if (string != null) StringCodec.decodeWithSalt(string, "") else "")
    }

    override fun onReply(response: Bean<Any>) {
        if (response.getCode() == 200) {
            val string: String? = getString(R.string.comment_succeeded)
            ToastUtils.show(
                this,
                if (string != null) StringCodec.decodeWithSalt(string, "") else ""
            )
            // After a successful post, the list reloads from page 1 so the new comment shows under
            // the current sort order.
            refreshComments()
        } else {
            binding.etComment.setText(commentText)
            // Puts the cursor after the restored text.
            binding.etComment.setSelection(commentText!!.length)
            ToastUtils.show(response.msg)
        }
    }

    /**
     * Always restarts at page 1 with a page size of 30. With no comic parsed, no request is sent
     * and page is still reset.
     */
    fun refreshComments() {
        page = 1
        comic?.id?.let {
            commentListViewModel.loadComments(
                it,
                sortType,
                page,
                30
            )
        }
    }

    /**
     * Index 1 means newest and 2 means hottest. The active tab gets color c88, 19sp bold text and
     * its indicator, while the other gets c55, 17sp normal text and no indicator.
     */
    fun selectTab(index: Int) {
        // Tapping the tab that is already active does nothing, so it neither clears the list nor
        // sends a duplicate request.
        if (sortType != index) {
            when (index) {
                1 -> { // 最新
                    binding.tvHot.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.c55
                        )
                    )
                    binding.tvHot.textSize = 17f
                    binding.tvHot.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    binding.ivHot.visibility = View.GONE

                    binding.tvNew.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.c88
                        )
                    )
                    binding.tvNew.textSize = 19f
                    binding.tvNew.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    binding.ivNew.visibility = View.VISIBLE
                }
                2 -> { // 最热
                    binding.tvHot.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.c88
                        )
                    )
                    binding.tvHot.textSize = 19f
                    binding.tvHot.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    binding.ivHot.visibility = View.VISIBLE

                    binding.tvNew.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.c55
                        )
                    )
                    binding.tvNew.textSize = 17f
                    binding.tvNew.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    binding.ivNew.visibility = View.GONE
                }
            }
            sortType = index
            // Clearing before the reload keeps rows from the old sort order off screen while the
            // new first page loads.
            commentAdapter?.clear()
            refreshComments()
        }
    }

    /**
     * Reads the adapter's list at that position and returns its comment. Returns null for a
     * negative position, a null adapter or a row without a comment.
     */
    fun getCommentAt(position: Int): Comment? {
        var comment: Comment? = null
        if (position >= 0) {
            val bean = commentAdapter?.list?.get(position)
            comment = bean?.comment
        }
        return comment
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListeners() {
        binding.image1.setOnClickListener(this)

        // verticalOffset is 0 when the bar is fully expanded and becomes more negative as it
        // collapses.
        binding.abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->

            val offset = verticalOffset * 1f
            // The header content fades over the first third of the bar's height. For example, with
            // a 900px bar and offset -150, alpha is 150/300 = 0.5, so cl is drawn at 0.5.
            val alpha = abs(offset) / (binding.abl.height / 3f)
            binding.cl.alpha = 1f - alpha

            // The top title fades in over half the bar's height. For example, with a 900px bar and
            // offset -150, tvTopName alpha is 150/450, about 0.33, and it reaches 1 at offset
            // -450.
            val alpha2 = 1f - abs(offset) / (binding.abl.height / 2f)
            binding.tvTopName.alpha = 1f - alpha2

            // Moving the cover and top view by half the scroll distance makes them trail the rest
            // of the header.
            binding.ivCover.translationY = offset / 2f
            binding.vTop.translationY = offset / 2f
        })

        binding.frame2.setOnClickListener(this)

        binding.frame3.setOnClickListener(this)

        binding.springLayout.setRefreshEnabled(true)
        binding.springLayout.setLoadMoreEnabled(true)
        binding.springLayout.setOnRefreshLoadMoreListener(object :
            SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                refreshComments()
            }

            override fun onLoadMore() {
                // The page is advanced before the request; onError steps it back if this load
                // fails.
                page += 1
                comic?.id?.let {
                    commentListViewModel.loadComments(
                        it,
                        sortType,
                        page,
                        30
                    )
                }
            }
        })

        binding.rl.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                // Only ACTION_DOWN is checked. Returning true while the keyboard is up consumes
                // the touch, so that tap only closes the keyboard.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (keyboardShown) {
                        val input: View = binding.etComment
                        val manager = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (manager.isActive) {
                            manager.hideSoftInputFromWindow(input.windowToken, 0)
                        }
                        return true
                    }
                }
                return false
            }
        })

        KeyboardVisibilityListener(this, binding.rl).addListener(object :
            KeyboardVisibilityListener.KeyboardListener {
            override fun onKeyboardShown(keyboardSize: Int) {
                // view1 fades in while the keyboard is up and fades out when it closes.
                binding.view1.animate().alpha(1.0F).start()
                keyboardShown = true
            }

            override fun onKeyboardHidden() {
                binding.view1.animate().alpha(0.0F).start()
                keyboardShown = false
            }

        })

        binding.text5.setOnClickListener(this)
    }

    override fun initData() {
        // The adapter gets the same user info. The safe call covers the case where this observer
        // fires before the adapter is created below.
        ChapterCache.userInfoLiveData.observe(this, Observer {
            userInfo = it.data
            commentAdapter?.userInfo = userInfo
        })

        StatusBarUtils.setupStatusBar(this, binding.fl)
        // The collapsed header keeps 57dp plus the status bar height. For example, at density 3
        // with a 72px status bar, that is 171 + 72 = 243px.
        binding.cl.minimumHeight =
            (57 * resources.displayMetrics.density).toInt() + StatusBarUtils.getStatusBarHeight(
                this
            )
        // The top padding of 70dp plus the status bar height keeps the header content below the
        // status bar area.
        binding.cl.setPadding(
            0, (70 * resources.displayMetrics.density).toInt() + StatusBarUtils.getStatusBarHeight(
                this
            ), 0, 0
        )

        val extras = intent.extras
        if (extras != null) {
            val comicStr = extras.getString("comic")
            if (comicStr != null) {
                comic = JsonUtils.fromJson(comicStr, Comic::class.java)
                val builder = Glide.with(this@ComicCommentListActivity)
                    .load(comic?.gethThumb())
                // Rounds the cover's corners before Glide loads it into ivCover.
                builder.bitmapTransform(jp.wasabeef.glide.transformations.RoundedCornersTransformation(this, 5, 5))
                builder.into(binding.ivCover)

                binding.tvTitle.text = comic?.title
                binding.tvTopName.text = comic?.title
                comic?.categories?.let { listData ->
                    binding.tagView.setTags(
                        (ArrayList(
                            listData.map { name ->
                                Tag(name).apply {
                                    // Each category name becomes a tag with the same rounded
                                    // background and white text.
                                    background = R.drawable.shape_ff6723_r_90
                                    tagTextColor = ContextCompat.getColor(
                                        this@ComicCommentListActivity,
                                        R.color.white
                                    )
                                }

                            }
                        ))
                    )
                }

                // The displayed heat is capped, so a heat of 1234567 shows as 999999.
                binding.tvHeat.text =
                    "热度：" + comic?.let { min(it.heat, 999999) }
                binding.tvDesc.text = comic?.describe
            }
        }

        commentAdapter = CommentAdapter(this@ComicCommentListActivity)
        binding.rv.layoutManager = LinearLayoutManager(this@ComicCommentListActivity)
        binding.rv.adapter = commentAdapter
        // With no item animator, the notifyItemChanged calls from like events redraw the row
        // without the default change animation.
        binding.rv.itemAnimator = null

        commentListViewModel = ViewModelFactory.create(
            this@ComicCommentListActivity,
            CommentListViewModel::class.java
        )

        // sortType is set directly instead of through selectTab, so the tab styles are not changed
        // here and the list is loaded only once by the next line.
        sortType = 2
        refreshComments()
    }

    override fun inflateBinding(): ActivityComicCommentListBinding {
        return ActivityComicCommentListBinding.inflate(layoutInflater)
    }
}
