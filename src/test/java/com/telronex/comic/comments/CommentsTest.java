/*
 * Drives the comment list and comment details screens under Robolectric against the shared
 * replacement server, and checks both what the screens show and what the server stores. Each test
 * signs in through the user API beforehand and signs out afterwards. Requests run on the test
 * thread, while their answers wait on the main looper until idle drains it. Helpers lay out a
 * RecyclerView to reach a row, read a row's text, build the list screen's comic extra, and post a
 * comment straight through the API. The server lives for the whole run, so tests tag their texts
 * with System.nanoTime and read counts from the server instead of assuming them.
 */
package com.telronex.comic.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shulin.tools.bean.Bean;
import com.shulin.tools.event.BusEvent;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.telronex.comic.R;
import com.telronex.comic.TestServer;
import com.telronex.comic.databinding.ActivityComicCommentListBinding;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.telronex.comic.mvvm.model.bean.comment.Comment;
import com.telronex.comic.mvvm.model.bean.comment.Reply;
import com.telronex.comic.mvvm.view.activity.ComicCommentDetailsActivity;
import com.telronex.comic.mvvm.view.activity.ComicCommentListActivity;
import com.telronex.comic.mvvm.view.activity.LoginSmsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import app.comic.api.CommentApiImpl;
import app.comic.api.UserApiClient;
import app.comic.core.databinding.ActivityComicCommentDetailsBinding;
import app.comic.core.mvvm.view.adapter.CommentAdapter;
import app.comic.core.mvvm.view.adapter.reply.ReplyDetailsItem;
import app.comic.core.mvvm.view.adapter.reply.ReplyItem;
import app.comic.main.data.ChapterCache;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import ui.comment.reply.ReplyNullHolder;

/** The comment list and the comment details screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * The API is used to set up data and to check what the server stored, apart from the screens.
     */
    private CommentApiImpl api;

    /** Requests run at once on the caller's thread; answers come on the main looper (see idle). */
    @Before
    public void signIn() {
        TestServer.get();
        api = new CommentApiImpl();
        // With the io scheduler replaced by trampoline, subscribeOn(io) runs a request at once on
        // the test thread, so neither blockingFirst nor a screen's request waits for another
        // thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // as the login screens do: the token for every request, the user for every screen
        Bean<UserInfo> user = new UserApiClient().login("13800000000", "123456").blockingFirst();
        // Requests carry the token, while the screens' sign-in checks read the stored user; the
        // signed-out test clears only the user.
        ChapterCache.token = user.getData().getAccess_token();
        ChapterCache.userRepository.setUserInfo(user);
    }

    @After
    public void signOut() {
        // Resetting the static token, the stored user and the Rx hooks keeps later test classes
        // from inheriting this sign-in and the trampoline scheduler.
        ChapterCache.token = "";
        ChapterCache.userRepository.setUserInfo(new Bean<>());
        RxJavaPlugins.reset();
    }

    static void idle() {
        // Runs every task queued on the main looper, which is where observeOn(main) delivers
        // answers. Without it, a screen still shows its state from before the request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position, laid out as the user would see it. */
    static View row(RecyclerView rv, int position) {
        // A RecyclerView only creates holders for the rows it has laid out, so it is measured and
        // laid out at 1080 by 5000 first. A position beyond the rows that fit there has no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Intent listIntent(String comicId) {
        // The comic travels as a JSON string with comicId pasted in unescaped, so an id must not
        // contain a quote. The heat value 1234567 exceeds the 999999 the label is expected to
        // show.
        return new Intent().putExtra("comic", "{\"id\":\"" + comicId + "\",\"title\":\"T\",\"heat\":1234567}");
    }

    private String postComment(String text) {
        Bean<Object> posted = api.postComment("1", null, text).blockingFirst();
        // The server answers a post with a map whose "id" entry is the new comment's id.
        return (String) ((Map<?, ?>) posted.getData()).get("id");
    }

    @Test
    public void signedInUserPostsACommentAndFindsItUnderNew() {
        ComicCommentListActivity activity = Robolectric.buildActivity(ComicCommentListActivity.class, listIntent("1")).setup().get();
        ActivityComicCommentListBinding b = activity.getBinding();
        idle();
        assertEquals("T", b.tvTitle.getText().toString());
        // A heat of 1234567 is expected to show as 999999, so the label caps at that value.
        assertEquals("热度：999999", b.tvHeat.getText().toString());

        // nanoTime keeps the text unique on a server that still holds comments from earlier tests.
        String text = "first read " + System.nanoTime();
        // The padding checks trimming: both the cleared input and the stored content are compared
        // with the unpadded text.
        b.etComment.setText("  " + text + " ");
        b.text5.performClick();
        idle();
        assertEquals("comment_succeeded", ShadowToast.getTextOfLatestToast());
        assertEquals("", b.etComment.getText().toString());

        // After frame3 is tapped, the newly posted comment is expected first in the list and first
        // from the API.
        b.frame3.performClick();
        idle();
        View first = row(b.rv, 0);
        assertEquals(text, text(first, R.id.translate));
        Comment stored = api.getCommentList("1", 1, 1, 30).blockingFirst().getData().get(0).getComment();
        assertEquals(text, stored.getContent());

        first.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComicCommentDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(stored.getId(), opened.getStringExtra("commentId"));
    }

    @Test
    public void repliesAndLikesShowOnTheCommentAndInTheList() {
        String commentId = postComment("to answer " + System.nanoTime());
        ComicCommentListActivity list = Robolectric.buildActivity(ComicCommentListActivity.class, listIntent("1")).setup().get();
        // The list stays open while the details screen changes the like, so its row later shows
        // whether the change reaches it.
        list.getBinding().frame3.performClick();
        ComicCommentDetailsActivity details = Robolectric.buildActivity(ComicCommentDetailsActivity.class,
                new Intent().putExtra("commentId", commentId)).setup().get();
        ActivityComicCommentDetailsBinding b = details.getBinding();
        idle();
        CommentAdapter adapter = (CommentAdapter) b.rv.getAdapter();
        assertEquals("0", b.tvReplyCount.getText().toString());
        // With no replies, the adapter holds the comment card followed by the empty-replies
        // placeholder.
        assertTrue(adapter.items.get(0) instanceof ReplyDetailsItem);
        assertTrue(adapter.items.get(1) instanceof ReplyNullHolder);

        // a reply to the comment
        b.bottomLayout.performClick();
        b.etComment.setText("a reply");
        b.actionText.performClick();
        idle();
        assertEquals("comment_success", ShadowToast.getTextOfLatestToast());
        assertEquals("1", b.tvReplyCount.getText().toString());
        assertTrue(adapter.items.get(1) instanceof ReplyItem);
        assertEquals("a reply", text(row(b.rv, 1), R.id.translate));

        // a reply to that reply: the input names whom it answers
        row(b.rv, 1).performClick();
        assertEquals("@漫友0000", b.etComment.getHint().toString());
        b.etComment.setText("again");
        b.actionText.performClick();
        idle();
        List<Reply> replies = api.getReplyList(commentId, null, 1, 30).blockingFirst().getData().getList();
        // Replies come back oldest first: the second reply sits at index 1 on the server and in
        // row 2, after the card and the first reply.
        assertEquals(2, replies.size());
        assertEquals("again", replies.get(1).getContent());
        assertEquals("again", text(row(b.rv, 2), R.id.translate));

        // like, then unlike: the count moves here, in the list and on the server
        View listRow = row(list.getBinding().rv, 0);
        // Row 0 is this test's comment because it is the newest and the list was switched with
        // frame3.
        assertEquals("0", text(listRow, R.id.tag));
        // Each footerLayout tap toggles the like. Two taps bring the count back to 0 on this
        // screen, in the list and on the server.
        b.footerLayout.performClick();
        idle();
        assertEquals("1", b.tvLikeCount.getText().toString());
        assertEquals("1", text(row(list.getBinding().rv, 0), R.id.tag));
        Comment stored = api.getCommentDetails(commentId).blockingFirst().getData().getComment();
        assertEquals(1, stored.isLike());
        assertEquals(1, stored.getLikeCount());
        b.footerLayout.performClick();
        idle();
        assertEquals("0", b.tvLikeCount.getText().toString());
        assertEquals("0", text(row(list.getBinding().rv, 0), R.id.tag));
        assertEquals(0, api.getCommentDetails(commentId).blockingFirst().getData().getComment().getLikeCount());
    }

    @Test
    public void emptyTextIsNotSentAndAFailedPostKeepsTheText() {
        ActivityComicCommentListBinding b = Robolectric.buildActivity(ComicCommentListActivity.class, listIntent("1"))
                .setup().get().getBinding();
        idle();
        // A page size of 1000 fetches the whole list, so the before and after counts cover every
        // comment on comic 1.
        int before = api.getCommentList("1", 1, 1, 1000).blockingFirst().getData().size();
        b.etComment.setText("   ");
        b.text5.performClick();
        idle();
        assertEquals("miss_comment_content", ShadowToast.getTextOfLatestToast());
        assertEquals(before, api.getCommentList("1", 1, 1, 1000).blockingFirst().getData().size());

        // the server refuses a comment on a comic it does not have: the text comes back
        b = Robolectric.buildActivity(ComicCommentListActivity.class, listIntent("nope")).setup().get().getBinding();
        // No idle comes before typing here; the idle after the tap delivers the failed post's
        // answer.
        b.etComment.setText("kept");
        b.text5.performClick();
        idle();
        assertEquals("kept", b.etComment.getText().toString());
        // Only that some toast appeared is checked, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());

        // an empty reply is refused the same way
        String commentId = postComment("quiet " + System.nanoTime());
        ActivityComicCommentDetailsBinding d = Robolectric.buildActivity(ComicCommentDetailsActivity.class,
                new Intent().putExtra("commentId", commentId)).setup().get().getBinding();
        idle();
        d.etComment.setText(" ");
        d.actionText.performClick();
        idle();
        assertEquals("plase_input_valid_content", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.getReplyList(commentId, null, 1, 30).blockingFirst().getData().getList().size());
    }

    @Test
    public void signedOutUserIsSentToLoginAndTheScreensReloadOnLogin() {
        // Only the stored user is cleared. ChapterCache.token stays set, so postComment through
        // the API still succeeds while the screens treat the user as signed out.
        Bean<UserInfo> user = ChapterCache.userRepository.getValue();
        ChapterCache.userRepository.setUserInfo(new Bean<>());
        ComicCommentListActivity list = Robolectric.buildActivity(ComicCommentListActivity.class, listIntent("1")).setup().get();
        list.getBinding().frame3.performClick();
        idle();
        list.getBinding().etComment.setText("not sent");
        list.getBinding().text5.performClick();
        // The post stops before any request: the tap starts LoginSmsActivity and the typed text
        // stays in the input.
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals("not sent", list.getBinding().etComment.getText().toString());

        String commentId = postComment("liked by nobody " + System.nanoTime());
        ComicCommentDetailsActivity details = Robolectric.buildActivity(ComicCommentDetailsActivity.class,
                new Intent().putExtra("commentId", commentId)).setup().get();
        idle();
        details.getBinding().footerLayout.performClick();
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, api.getCommentDetails(commentId).blockingFirst().getData().getComment().getLikeCount());

        // signed in (event 103): the list reloads and shows the comment written meanwhile
        ChapterCache.userRepository.setUserInfo(user);
        // The user is restored before event 103 is posted so the reload runs signed in. Because
        // frame3 was tapped, the comment posted after the list opened is expected first.
        EventBus.getDefault().post(new BusEvent<>(103, null));
        idle();
        assertEquals(commentId, ((com.telronex.comic.mvvm.view.adapter.CommentAdapter) list.getBinding().rv.getAdapter())
                .list.get(0).getComment().getId());
    }

    @Test
    public void theCommentCardFollowsAndUnfollowsItsComic() {
        String commentId = postComment("follow me " + System.nanoTime());
        ComicCommentDetailsActivity details = Robolectric.buildActivity(ComicCommentDetailsActivity.class,
                new Intent().putExtra("commentId", commentId)).setup().get();
        idle();
        ImageView follow = row(details.getBinding().rv, 0).findViewById(R.id.cover_image);
        // The follow state is read from the server first because it depends on earlier runs. Two
        // taps flip it and flip it back, leaving the book as it was found.
        boolean followed = api.getCommentDetails(commentId).blockingFirst().getData().getBook().isLike() == 1;
        for (int i = 0; i < 2; i++) {
            follow.performClick();
            idle();
            followed = !followed;
            // The icon is checked by the drawable's resource id: ic_book_detail_like when
            // followed, ic_main_like_comic when not.
            assertEquals(followed ? R.mipmap.ic_book_detail_like : R.mipmap.ic_main_like_comic,
                    shadowOf(follow.getDrawable()).getCreatedFromResId());
            assertEquals(followed ? "str_loading2" : "str_loading1", ShadowToast.getTextOfLatestToast());
            assertEquals(followed ? 1 : 0, api.getCommentDetails(commentId).blockingFirst().getData().getBook().isLike());
        }
    }

    static SpringLayout.OnRefreshListener pull(SpringLayout layout) {
        // The refresh listener is read from SpringLayout's private field "listener", so onRefresh
        // and onLoadMore can be called without a drag gesture.
        return ReflectionHelpers.getField(layout, "listener");
    }

    @Test
    public void repliesComeThirtyAPageAnchoredOnTheReplyOpened() {
        String commentId = postComment("long thread " + System.nanoTime());
        // 32 replies make two pages of 30. Page 2 holds reply 31 and reply 32, and its index 1
        // gives the id of reply 32.
        for (int i = 1; i <= 32; i++) api.postReply(commentId, null, null, "reply " + i).blockingFirst();
        String last = api.getReplyList(commentId, null, 2, 30).blockingFirst().getData().getList().get(1).getId();

        ActivityComicCommentDetailsBinding b = Robolectric.buildActivity(ComicCommentDetailsActivity.class,
                new Intent().putExtra("commentId", commentId).putExtra("replyId", last)).setup().get().getBinding();
        idle();
        CommentAdapter adapter = (CommentAdapter) b.rv.getAdapter();
        assertEquals("32", b.tvReplyCount.getText().toString());
        // Opened on reply 32, the screen loads only the page that holds it, giving three items:
        // the card, reply 31 and reply 32.
        assertEquals(3, adapter.items.size());
        assertEquals("reply 31", ((ReplyItem) adapter.items.get(1)).data.getContent());

        // pull to refresh starts again at page 1 under the comment card; load more appends page 2
        pull(b.refreshLayout).onRefresh();
        idle();
        // Refresh replaces that with page 1, the card plus 30 replies for 31 items starting at
        // reply 1. Load more then appends page 2's two replies, giving 33.
        assertEquals(31, adapter.items.size());
        assertEquals("reply 1", ((ReplyItem) adapter.items.get(1)).data.getContent());
        pull(b.refreshLayout).onLoadMore();
        idle();
        assertEquals(33, adapter.items.size());
        assertEquals("reply 32", ((ReplyItem) adapter.items.get(32)).data.getContent());
    }

    @Test
    public void commentsComeThirtyAPageHottestFirst() {
        // 31 fillers and one liked comment give comic 4 at least 32 comments. total counts all of
        // them, including any left from before.
        for (int i = 0; i < 31; i++) api.postComment("4", null, "page filler " + i).blockingFirst();
        String hot = (String) ((Map<?, ?>) api.postComment("4", null, "liked one").blockingFirst().getData()).get("id");
        api.likeComment(hot, true).blockingFirst();
        int total = api.getCommentList("4", 1, 1, 1000).blockingFirst().getData().size();

        ActivityComicCommentListBinding b = Robolectric.buildActivity(ComicCommentListActivity.class, listIntent("4"))
                .setup().get().getBinding();
        idle();
        com.telronex.comic.mvvm.view.adapter.CommentAdapter adapter =
                (com.telronex.comic.mvvm.view.adapter.CommentAdapter) b.rv.getAdapter();
        assertEquals(30, adapter.getItemCount());
        // The single liked comment sorts ahead of the unliked fillers, so the list opens hottest
        // first.
        assertEquals("liked one", adapter.list.get(0).getComment().getContent());
        assertEquals(View.GONE, b.llCommentNull.getVisibility());
        pull(b.springLayout).onLoadMore();
        idle();
        // A second page adds up to 30 more, so the count is total when fewer than 60 exist and 60
        // otherwise. The following refresh brings it back to the first 30.
        assertEquals(Math.min(total, 60), adapter.getItemCount());
        pull(b.springLayout).onRefresh();
        idle();
        assertEquals(30, adapter.getItemCount());

        // a comic nobody commented on shows the empty state
        b = Robolectric.buildActivity(ComicCommentListActivity.class, listIntent("3")).setup().get().getBinding();
        // No test posts to comic 3, so its list stays empty and the empty-state layout shows.
        idle();
        assertEquals(View.VISIBLE, b.llCommentNull.getVisibility());
    }
}
