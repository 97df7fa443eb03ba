/*
 * Shows one comment with its replies and lets the user like it, reply to it, or reply to a single
 * reply. initData reads commentId and an optional replyId from the intent extras and asks the view
 * model for the comment. onCommentDetails fills the header, adds the details item to the adapter
 * and calls loadReplies, whose results reach onReplies and either rebuild or extend the list.
 * Like, post and reply results come back through the CommentCallback methods, and like and book
 * state changes arrive as EventBus codes in onEvent. Actions that need a user check userInfo,
 * which a LiveData observer keeps current.
 */
package com.telronex.comic.mvvm.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.shulin.tools.bean.Bean
import com.shulin.tools.widget.nestedscrolling.SpringLayout
import com.telronex.comic.R
import com.telronex.comic.mvvm.model.bean.UserInfo
import com.telronex.comic.mvvm.model.bean.comment.CommentDetails
import com.telronex.comic.mvvm.model.bean.comment.Reply
import com.telronex.comic.mvvm.model.bean.comment.ReplyList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.shulin.tools.event.BusEvent
import com.shulin.tools.base.BaseActivity
import com.shulin.tools.base.ViewModelFactory
import app.comic.core.databinding.ActivityComicCommentDetailsBinding
import app.ui.binding.DetailCardBinding
import app.ui.binding.RoundImageItemBinding
import app.api.callback.CommentCallback
import app.api.callback.CommentDetailsRequests
import app.comic.core.mvvm.view.adapter.CommentAdapter
import app.comic.core.mvvm.view.adapter.reply.ReplyDetailsItem
import app.comic.core.mvvm.view.adapter.reply.ReplyItem
import ui.comment.reply.ReplyNullHolder
import app.ads.ComicReadHelper
import app.ads.StringCodec
import app.ads.ToastUtils
import ui.keyboard.KeyboardVisibilityListener
import app.comic.core.mvvm.viewmodel.CommentViewModel
import kotlin.math.max
import kotlin.math.min
import app.comic.main.data.ChapterCache

class ComicCommentDetailsActivity : BaseActivity<ActivityComicCommentDetailsBinding>(),CommentCallback {
    /**
     * Null while no user is logged in. It is set by the observer in initData and checked before
     * liking, replying or editing; when it is null those actions call ComicReadHelper.login
     * instead.
     */
    private var userInfo: UserInfo? = null



    /**
     * Reply page number. It is 1 after loadReplies, goes up before each load-more request, and is
     * taken from the response while a replyId target is pending.
     */
    private var page = 0
    /**
     * Id of the shown comment, taken from the intent extras. It keys the details, like, reply and
     * post requests and is the payload of the like events.
     */
    private var commentId: String? = null



    override fun onCommentDeleted(bean: Bean<Any>) {

    }

    /**
     * Runs on the details response. On code 200 with data, it fills the header counts and like
     * icon, builds the details item with a login check and requests page 1 of replies. Otherwise
     * it shows the empty view and hides the content.
     */
    override fun onCommentDetails(bean: Bean<CommentDetails>) {
        if (bean.code == 200 && bean.data != null) {
            commentDetails = bean.data
            //设置评论详情数据
            if (commentDetails?.comment != null) {
                // The displayed reply count is capped, so a count of 12345 shows as 9999.
                binding.tvReplyCount.text = min(commentDetails?.comment?.count!!, 9999).toString()
                if (commentDetails?.comment?.isLike==1){
                    binding.rightImage.setImageResource(R.mipmap.like_full)
                }else{
                    binding.rightImage.setImageResource(R.mipmap.like_empty)
                }
                binding.tvLikeCount.text = commentDetails?.comment?.likeCount.toString()
            }
            // The details item is added here first. The page 1 reply response later clears the
            // adapter and re-adds it, so it ends up once, at position 0.
            detailsItem = ReplyDetailsItem(commentDetails)
            detailsItem!!.loginChecker = object : ReplyDetailsItem.LoginChecker {
                override fun checkLogin(): Boolean {
                    if (userInfo == null) {
                        ComicReadHelper.login(this@ComicCommentDetailsActivity)
                        return false
                    }
                    return true
                }
            }
            // Kept for onReplies, which shows it below the details item when page 1 comes back
            // empty.
            placeholderItem = ReplyNullHolder(null, 0, 2)
            adapter?.addItem(detailsItem!!)
            loadReplies()
            binding.llCommentNull.visibility = View.GONE
            binding.ll.visibility = View.VISIBLE
        } else {
            binding.llCommentNull.visibility = View.VISIBLE
            binding.ll.visibility = View.GONE

        }
    }

    /**
     * The data is the new like state: true posts event 126 and false posts 127. onEvent applies
     * either one to the model and icons, so on this path the screen changes only after the server
     * answers with code 200.
     */
    override fun onCommentAction(bean: Bean<Any>) {
        if (bean.code == 200) {
            if (bean.data as Boolean ) {
                EventBus.getDefault().post(BusEvent(126, commentId
            ))
            } else {
                EventBus.getDefault().post(BusEvent(127, commentId
                ))
            }
        }
    }


    /**
     * Handled on the main thread because it touches views. Codes 126 and 127 set the comment's
     * like flag and move its count by one, with the count floored at 0 on unlike. Codes 108 and
     * 109 set the book's like flag and its card icon, then show a toast. Code 103 requests the
     * comment details again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent<Any?>) {
        val code = event.code
        if (code == 126) {
            //评论已点赞
            if (commentDetails?.comment!=null){
                commentDetails?.comment!!.setLike(1)
                // Example: a likeCount of 41 becomes 42 and shows as 42, while any count above
                // 9999 shows as 9999.
                commentDetails?.comment!!.setLikeCount(commentDetails?.comment!!.likeCount+1!! )
                binding.tvLikeCount.text = min(commentDetails?.comment!!.likeCount, 9999).toString()
            }

            binding.rightImage.setImageResource(R.mipmap.like_full)


        } else if (code == 127) {
            //评论已取消点赞
            if (commentDetails?.comment!=null){
                commentDetails?.comment!!.setLike(0)
                commentDetails?.comment!!.setLikeCount(max(commentDetails?.comment!!.likeCount-1!!,0))
                binding.tvLikeCount.text = commentDetails?.comment!!.likeCount.toString()
            }

            binding.rightImage.setImageResource(R.mipmap.like_empty)


        }else if(code == 109){
            //漫画已取消收藏
            if (detailsItem?.data != null) {
                val detailsList = detailsItem?.data
                if (detailsList != null) {
                    detailsList.book?.setLike(0)
                    // binding() may return null, so the icon is set only when a binding exists.
                    // The book flag above is updated either way.
                    val cardBinding = detailsItem?.binding() as DetailCardBinding?
                    if (cardBinding!=null){
                        cardBinding!!.coverImage.setImageResource(R.mipmap.ic_main_like_comic)
                    }

                }
            }
            ToastUtils.show(StringCodec.decodeWithSalt(getString(R.string.str_loading1), ""))
        }else if (code == 108 ){
            //漫画已收藏
            if (detailsItem?.data != null) {
                val detailsList = detailsItem?.data
                if (detailsList != null) {
                    detailsList.book?.setLike(1)
                    val cardBinding = detailsItem?.binding() as DetailCardBinding?
                    if (cardBinding!=null){
                        cardBinding!!.coverImage.setImageResource(R.mipmap.ic_book_detail_like)
                    }

                }
            }
            ToastUtils.show(this, StringCodec.decodeWithSalt(getString(R.string.str_loading2), ""))
        } else if (code == 103) {
            //重新加载评论详情
            commentId?.let { viewModel.loadCommentDetails(it) }
        }
    }


    override fun inflateBinding(): ActivityComicCommentDetailsBinding {
        return ActivityComicCommentDetailsBinding.inflate(layoutInflater)

    }

    override fun initData() {
        // Keeps userInfo in step with the shared user LiveData for as long as this activity's
        // lifecycle is active. A response with null data counts as logged out.
        ChapterCache.userInfoLiveData.observe(this,object : Observer<Bean<UserInfo>> {
            override fun onChanged(t: Bean<UserInfo>) {
                userInfo = t.data
            }
        })
        /**沉浸式状态栏 */
        setFullScreen(true)
        // The top padding equals the system status bar height, so the content sits below the bar
        // once full-screen mode is on.
        binding.fl.setPadding(
            0,
            getResources().getIdentifier("status_bar_height", "dimen", "android")
                .let { if (it > 0) getResources().getDimensionPixelSize(it) else -1 },
            0,
            0
        )
        // initData must run before any response arrives: it creates the page, adapter and view
        // model that the callbacks use. It starts the details request only when the extras carry a
        // commentId; without one, nothing is loaded.
        page = 1
        adapter = CommentAdapter(this)
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rv.adapter = adapter
        viewModel = ViewModelFactory.get<CommentViewModel>(this, CommentViewModel::class.java)
        val extras: Bundle? = intent.extras
        if (extras != null) {
            commentId = extras.getString("commentId")
            // When present, replyId marks a reply to scroll to. It is sent with the first reply
            // request and cleared after the scroll in onReplies.
            replyId = extras.getString("replyId")
            if (commentId != null) {
                viewModel.loadCommentDetails(commentId!!)
            }
        }


    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListeners() {
        binding.backImage.setOnClickListener(this)
        //刷新控制
        binding.refreshLayout.setRefreshEnabled(true)
        binding.refreshLayout.setLoadMoreEnabled(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                // Pull-to-refresh restarts from page 1 through loadReplies, which also rebuilds
                // the list.
                loadReplies()
            }

            override fun onLoadMore() {
                if (commentDetails != null) {
                    // Load-more passes no replyId and increments page first, so after page 1 it
                    // requests page 2, then 3, each of 30 replies. onReplies appends these because
                    // page is no longer 1.
                    viewModel.loadReplies(
                        if (commentDetails!!.comment != null) commentDetails!!.comment!!.id else null, null,
                        ++page, 30
                    )
                }
            }
        })


        //底部按钮
        binding.footerLayout.setOnClickListener(this)
        binding.bottomLayout.setOnClickListener(this)
        // While the keyboard is shown, the first touch-down only hides it and is consumed by
        // returning true, so it does not reach the views beneath. Any other touch passes through.
        binding.rl.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN && (inputShown)) {
                    val imm =
                        binding.etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(binding.etComment.getWindowToken(), 0)
                    }
                    return true
                }
                return false
            }
        })
        // Keeps inputShown in step with the keyboard. When the keyboard shows, the right container
        // moves back to its place; when it hides, the container slides down by its own height.
        // Both animations take 300 ms.
        val keyboardVisibilityListener = KeyboardVisibilityListener(this, binding.rl)
        keyboardVisibilityListener.addListener(object : KeyboardVisibilityListener.KeyboardListener {
            override fun onKeyboardShown(height: Int) {
                binding.rightContainer.animate().translationY(0.0f)
                    .setDuration(300).start()
                inputShown = true
            }

            override fun onKeyboardHidden() {
                val rightContainer = binding.rightContainer
                rightContainer.animate()
                    .translationY(rightContainer.getHeight().toFloat())
                    .setDuration(300)
                    .start()
                inputShown = false
            }
        })

        binding.actionText.setOnClickListener(this)



    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.backImage -> {
                finish()
            }
            // Liking needs a logged-in user. It gives a 20 ms vibration, using VibrationEffect on
            // API 26 and above and the older call below it, then requests the opposite of the
            // current state: state is true when isLike is not 1.
            R.id.bottomImage -> {
                //点赞状态显示
                 if (userInfo!=null){
                    val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                    if (vibrator.hasVibrator()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(
                                VibrationEffect.createOneShot(
                                    20,
                                    VibrationEffect.DEFAULT_AMPLITUDE
                                )
                            )
                        } else {
                            //noinspection deprecation
                             vibrator.vibrate(20)
                        }
                    }
                    if (commentDetails!=null && commentDetails!!.comment!=null){
                        val state = commentDetails!!.comment!!.isLike() != 1
                        commentId?.let { viewModel.likeComment(it, state) }
                    }

                }else{
                    ComicReadHelper.login(this@ComicCommentDetailsActivity)
                }

            }
            // Opens the input for a reply to the comment itself, or sends the user to login when
            // userInfo is null.
            R.id.bottomLayout -> {
                //编辑评论
                if (userInfo!=null)editComment() else ComicReadHelper.login(this@ComicCommentDetailsActivity)
            }
            // Posts the trimmed text to replyTarget when one was picked by tapping a reply;
            // otherwise it posts to the comment with null target ids. The text is kept in
            // commentText so onCommentPosted can restore it if the post fails.
            R.id.sendImage -> {
                commentText = binding.etComment.getText().toString().trim()
                if (!commentText.isNullOrEmpty()) {
                    if (replyTarget != null) viewModel.postReply(
                        commentId!!, replyTarget?.id,replyTarget?.fromId,
                        commentText!!)
                    else viewModel.postReply(commentId!!, null,null, commentText!!)
                    binding.etComment.setText("")
                    val imm =
                        binding.etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(binding.etComment.getWindowToken(), 0)
                    }
                } else {
                    // Empty or whitespace-only input sends nothing and only shows a toast.
                    ToastUtils.show(StringCodec.decodeWithSalt(getString(R.string.plase_input_valid_content), ""))
                }
            }
        }
    }



    /**
     * On code 200 it raises the local reply count by one, shows it capped at 9999 and reloads
     * replies from page 1 so the new reply appears. On any other code it restores the typed text,
     * puts the cursor at its end and shows the server message.
     */
    override fun onCommentPosted(bean: Bean<Any>) {
        if (bean.code == 200) {
            ToastUtils.show(this, StringCodec.decodeWithSalt(getString(R.string.comment_success), ""))
            if (commentDetails != null) {
                if (commentDetails!!.comment!=null){
                    commentDetails!!.comment!!.setCount(commentDetails!!.comment!!.count!! + 1)
                }
            }

            binding.tvReplyCount.text = min(commentDetails?.comment?.count!!, 9999).toString()
            loadReplies()
        } else {
            //回退用户编辑的评论
            binding.etComment.setText(commentText)
            binding.etComment.setSelection(commentText!!.length)
            ToastUtils.show(bean.msg)
        }
    }


    /**
     * Last successful details response. It stays null until onCommentDetails succeeds, which keeps
     * loadReplies and load-more from sending requests before then.
     */
    private var commentDetails: CommentDetails? = null


    /** 回复列表 刷新与分页加载*/
    private var adapter: CommentAdapter? = null

    //替代commentDetails显示

    private var detailsItem: ReplyDetailsItem? = null
    /**
     * Item shown under the details item when the first reply page is empty, so the list never
     * holds only the header.
     */
    private var placeholderItem: ReplyNullHolder? = null

    /**
     * Target reply id from the extras. It is non-null only until the first reply response that
     * carries a list has been applied.
     */
    private var replyId: String? = null

    /**
     * Resets to page 1 and requests 30 replies for the comment id, passing any pending replyId. It
     * does nothing before the details have loaded.
     */
    fun loadReplies() {
        if (commentDetails != null) {
            page = 1
            viewModel.loadReplies(
                if (commentDetails!!.comment != null) commentDetails!!.comment!!.id else null, replyId,
                page, 30)
        }
    }

    /**
     * Page 1 rebuilds the list as the details item followed by the replies, while later pages are
     * appended. Each reply item gets the same login check and a click handler that makes that
     * reply the send target.
     */
    override fun onReplies(bean: Bean<ReplyList>) {
        if (bean.code == 200) {
            if (bean.data != null) {
                if (bean.data.list != null) {
                    // While a target reply is pending, the page from the response replaces the
                    // local one, and that page decides between rebuilding and appending.
                    if (replyId != null) page = bean.data.page
                    if (page == 1) {
                        adapter?.items?.clear()
                        adapter?.notifyDataSetChanged()
                        if (detailsItem!=null)
                        adapter?.addItem(detailsItem!!)

                        val replyBeans: MutableList<ReplyItem> = ArrayList()
                        val list = bean.data.list
                        val size = list.size
                        for (i in 0 until size) {
                            val reply = list[i]
                            // The position is i + 1 because the details item occupies position 0;
                            // the third reply (i = 2) sits at adapter position 3.
                            if (replyId != null && replyId!! == reply.id) replyPosition = i + 1
                            val replyHolder = ReplyItem(reply)
                            replyHolder.loginChecker = object : ReplyDetailsItem.LoginChecker {
                                override fun checkLogin(): Boolean {
                                    if (this@ComicCommentDetailsActivity.userInfo == null) {
                                        ComicReadHelper.login(this@ComicCommentDetailsActivity)
                                        return false
                                    }
                                    return true
                                }

                            }
                            replyHolder.replyClickListener = object : ReplyItem.OnReplyClickListener {
                                override fun onReplyClick(
                                    view: View,
                                    holder: RoundImageItemBinding,
                                    reply: Reply,
                                    position: Int
                                ) {
                                    Log.d("replyHolder",""+position.toString())
                                    // Sets the target used by the send button and shows @name as
                                    // the input hint, then focuses the input and opens the
                                    // keyboard.
                                    this@ComicCommentDetailsActivity.replyTarget = reply
                                    val mention = "@" + replyTarget?.fromName
                                    binding.etComment.hint = mention
                                    val imm =
                                        binding.etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    binding.etComment.requestFocus()
                                    imm.showSoftInput(binding.etComment, 0)
                                }
                            }
                            replyBeans += replyHolder
                        }
                        adapter?.addItems(replyBeans)
                    } else {
                        val replyHolders: MutableList<ReplyItem> = ArrayList()
                        var k = 0
                        val replyCount = bean.data.list.size
                        while (k < replyCount) {
                            val reply = bean.data.list[k]
                            // Same target check as on page 1, using this page's index k, so
                            // replyPosition counts from this page's first reply plus one.
                            if (replyId != null && replyId!! == reply.id) replyPosition = k + 1
                            val replyHolder = ReplyItem(reply)
                            replyHolder.loginChecker = object : ReplyDetailsItem.LoginChecker {
                                override fun checkLogin(): Boolean {
                                    if (this@ComicCommentDetailsActivity.userInfo == null) {
                                        ComicReadHelper.login(this@ComicCommentDetailsActivity)
                                        return false
                                    }
                                    return true
                                }

                            }
                            replyHolder.replyClickListener = object : ReplyItem.OnReplyClickListener {
                                override fun onReplyClick(
                                    view: View,
                                    holder: RoundImageItemBinding,
                                    reply: Reply,
                                    position: Int
                                ) {

                                    Log.d("replyHolder",""+position.toString())
                                    this@ComicCommentDetailsActivity.replyTarget = reply
                                    val mention = "@" + replyTarget?.fromName
                                    binding.etComment.hint = mention
                                    val imm =
                                        binding.etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    binding.etComment.requestFocus()
                                    imm.showSoftInput(binding.etComment, 0)
                                }
                            }
                            replyHolders += replyHolder
                            k++
                        }
                        adapter?.addItems(replyHolders)
                    }
                    // replyId is cleared after the first scroll so that later refreshes and
                    // load-more requests no longer pass it to loadReplies and the list is not
                    // jumped back to that reply.
                    if (replyId != null) {
                        //只定位一次
                        replyId = null
                        binding.rv.scrollToPosition(replyPosition)
                    }
                }
            }
            // An empty or missing list on page 1 leaves only the details item and the placeholder.
            // An empty later page changes nothing.
            if ((bean.data == null || bean.data.list.isNullOrEmpty()) && page == 1) {
                adapter?.items?.clear()
                adapter?.notifyDataSetChanged()
                if (detailsItem != null) adapter?.addItem(detailsItem!!)
                if (placeholderItem != null) adapter?.addItem(placeholderItem!!)
            }
        }
    }

    override fun onError(e: Throwable) {
    }

    /**补充指向评论详细信息 */
    private fun editComment() {
        // Clearing the target makes the next send a reply to the comment itself, and the hint goes
        // back to the general one.
        replyTarget = null
        binding.etComment.hint = StringCodec.decodeWithSalt(getString(R.string.topic_input_hint), "")
        val view: View = binding.etComment
        val imm = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }

    /**
     * True between the keyboard listener's shown and hidden callbacks; the touch handler reads it
     * to decide whether a touch-down should close the keyboard.
     */
    private var inputShown = false
    /**
     * Last text sent by the send button, restored into the input when the post fails.
     */
    private var commentText: String? = null
    /**
     * Created in initData, so it must not be used in any callback that runs before initData.
     */
    private lateinit var viewModel: CommentDetailsRequests

    /**
     * Null means a reply to the comment itself. It is set by tapping a reply and cleared by
     * editComment.
     */
    private var replyTarget: Reply? = null
    /**
     * Adapter position of the reply matching replyId, used for the single scroll in onReplies. It
     * stays 0, the details item, when no reply matches.
     */
    private  var replyPosition = 0
}
