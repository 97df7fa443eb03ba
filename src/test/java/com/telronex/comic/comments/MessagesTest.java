/*
 * Robolectric tests of the message centre and a system message's detail page, run against the
 * shared TestServer. signIn logs in through UserApiClient, puts the token into ChapterCache and
 * its user repository, and routes RxJava io work onto the calling thread; signOut undoes all
 * three. answerFromAnotherReader posts a comment as the user, briefly swaps ChapterCache.token to
 * a second account signed in by SMS to reply, then restores the first token. Each test compares
 * what MessageActivity's fragments show with what MessageApiImpl returns directly, then checks
 * clearing, row taps and how the detail page colours its highlights.
 */
package com.telronex.comic.comments;

import static com.telronex.comic.comments.CommentsTest.idle;
import static com.telronex.comic.comments.CommentsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.app.comic.databinding.ActivityMessageBinding;
import com.app.comic.databinding.ActivityMessageDetailsBinding;
import com.shulin.tools.bean.Bean;
import com.telronex.comic.TestServer;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.telronex.comic.mvvm.model.bean.message.MessageList;
import com.telronex.comic.mvvm.model.bean.message.SystemMessage;
import com.telronex.comic.mvvm.view.activity.ComicCommentDetailsActivity;
import com.telronex.comic.mvvm.view.activity.MessageActivity;
import com.telronex.comic.mvvm.view.activity.MessageDetailsActivity;
import com.tools.core.util.TimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.base.application.BaseApplication;
import app.comic.api.AccountApi;
import app.comic.api.CommentApiImpl;
import app.comic.api.MessageApiImpl;
import app.comic.api.UserApiClient;
import app.comic.main.data.ChapterCache;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The message centre and a system message's page against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * The signed-in user's token, kept so answerFromAnotherReader can switch back to it after
     * acting as the second reader.
     */
    private String token;

    @Before
    public void signIn() {
        // Obtains the shared server before any request is made; the same instance later hands out
        // the SMS code for the second reader.
        TestServer.get();
        // Trampoline makes io-scheduled work run on the calling thread, so blockingFirst calls and
        // the activities' loads finish before the assertions run.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Bean<UserInfo> user = new UserApiClient().login("13800000000", "123456").blockingFirst();
        token = user.getData().getAccess_token();
        // Later requests carry this token; answerFromAnotherReader relies on swapping this same
        // field to act as someone else.
        ChapterCache.token = token;
        ChapterCache.userRepository.setUserInfo(user);
    }

    @After
    public void signOut() {
        // Clears the sign-in and restores the default schedulers, so the next test starts signed
        // out.
        ChapterCache.token = "";
        ChapterCache.userRepository.setUserInfo(new Bean<>());
        RxJavaPlugins.reset();
    }

    /** Another reader (signed in by SMS code) answers the user's comment: an unread interaction. */
    private String answerFromAnotherReader(String text) {
        // Posts "mine" on comic "2" as the signed-in user; the response data is read as a map and
        // its "id" is the comment being answered.
        String commentId = (String) ((Map<?, ?>) new CommentApiImpl().postComment("2", null, "mine").blockingFirst().getData()).get("id");
        AccountApi account = BaseApplication.getRetrofit().create(AccountApi.class);
        // The code is requested first so that TestServer.smsCode can return the code issued for
        // this number to loginBySms.
        account.sendSmsCode("13900000077", 4).blockingFirst();
        ChapterCache.token = account.loginBySms("13900000077", TestServer.get().smsCode("13900000077"))
                .blockingFirst().getData().getAccess_token();
        // The reply goes out under the second reader's token, so for the first user it counts as
        // an unread interaction.
        new CommentApiImpl().postReply(commentId, null, null, text).blockingFirst();
        ChapterCache.token = token;
        return commentId;
    }

    @Test
    public void messageCentreListsTheServersMessagesAndClearsThem() {
        String commentId = answerFromAnotherReader("nice one");
        // setup() drives the activity through create, start and resume, and idle() then lets its
        // loads deliver to both fragments.
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        idle();
        ActivityMessageBinding b = (ActivityMessageBinding) activity.getBinding();

        // Fetched straight from the API, so the adapter is checked against the server's own list
        // and not against a fixed count.
        MessageList<SystemMessage> system = new MessageApiImpl().getSystemMessages(1, 20).blockingFirst().getData();
        assertEquals(system.getList().size(), activity.systemFragment.adapter.messages.size());
        assertEquals(system.getList().get(0).getTitle(), activity.systemFragment.adapter.messages.get(0).getTitle());
        assertEquals("nice one", activity.interactFragment.adapter.messages.get(0).getContent());
        // While there are unread messages, the divider of the tab binding at index 1 and the clear
        // button are both shown; after clearing, both dividers and the button are hidden.
        assertEquals(View.VISIBLE, MessageActivity.getBindings(activity)[1].divider.getVisibility());
        assertEquals(View.VISIBLE, b.llClear.getVisibility());

        // an interaction opens the comment it is about
        row(activity.interactFragment.getBinding().recyclerView, 0).performClick();
        // The row tap is read back as the intent the activity started, and its commentId extra
        // must match the comment created above.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComicCommentDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(commentId, opened.getStringExtra("commentId"));

        b.llClear.performClick();
        idle();
        assertEquals(View.GONE, b.llClear.getVisibility());
        assertEquals(View.GONE, MessageActivity.getBindings(activity)[0].divider.getVisibility());
        assertEquals(View.GONE, MessageActivity.getBindings(activity)[1].divider.getVisibility());
        // Clearing marks each loaded system message read in place, and the first row's unread dot
        // disappears.
        for (SystemMessage m : activity.systemFragment.adapter.messages) assertEquals(1, m.isRead());
        assertEquals(View.GONE, row(activity.systemFragment.getBinding().recyclerView, 0)
                .findViewById(com.telronex.comic.R.id.v_unread).getVisibility());
        // Both server-side unread counts must be zero, which shows that clearing reached the
        // server and not only the adapters.
        assertEquals(0, new MessageApiImpl().getSystemMessages(1, 20).blockingFirst().getData().getUnread());
        assertEquals(0, new MessageApiImpl().getInteractMessages(1, 20).blockingFirst().getData().getUnread());
    }

    @Test
    public void aSystemMessageOpensWithItsHighlightsColoured() {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        idle();
        // Kept before the tap, so the next assertions show that opening a message sets isRead to 1
        // on the same object.
        SystemMessage first = activity.systemFragment.adapter.messages.get(0);
        row(activity.systemFragment.getBinding().recyclerView, 0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, first.isRead());

        // The started intent is replayed to build the detail page, so the page receives exactly
        // the extras that the row passed.
        ActivityMessageDetailsBinding b = (ActivityMessageDetailsBinding) Robolectric
                .buildActivity(MessageDetailsActivity.class, opened).setup().get().getBinding();
        assertEquals(first.getTitle(), b.tvName.getText().toString());
        assertEquals(TimeFormatter.INSTANCE.format(first.getTime()), b.tvTime.getText().toString());
        Spanned content = (Spanned) b.tvContent.getText();
        assertEquals(first.getContent(), content.toString());
        // Only the first highlight phrase is checked: the content carries a single colour span,
        // starting where that phrase first occurs.
        String phrase = first.getHighlights().get(0);
        ForegroundColorSpan[] spans = content.getSpans(0, content.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(first.getContent().indexOf(phrase), content.getSpanStart(spans[0]));

        // a phrase missing from the text colours nothing
        Intent missing = new Intent().putExtra("data", "{\"title\":\"t\",\"content\":\"abc\",\"highlights\":[\"zz\"],\"time\":0}");
        b = (ActivityMessageDetailsBinding) Robolectric.buildActivity(MessageDetailsActivity.class, missing)
                .setup().get().getBinding();
        assertTrue(((Spanned) b.tvContent.getText()).getSpans(0, 3, ForegroundColorSpan.class).length == 0);

        // a message without content opens with an empty text
        Intent empty = new Intent().putExtra("data", "{\"title\":\"t\",\"time\":0}");
        b = (ActivityMessageDetailsBinding) Robolectric.buildActivity(MessageDetailsActivity.class, empty)
                .setup().get().getBinding();
        assertEquals("", b.tvContent.getText().toString());
    }
}
