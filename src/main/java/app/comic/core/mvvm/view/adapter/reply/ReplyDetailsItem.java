package app.comic.core.mvvm.view.adapter.reply;

import android.view.View;

import com.bumptech.glide.Glide;
import com.shulin.tools.bean.Bean;
import com.shulin.tools.event.BusEvent;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.comment.Comment;
import com.telronex.comic.mvvm.model.bean.comment.CommentDetails;
import com.tools.core.util.TimeFormatter;

import app.base.core.adapter.HolderItem;
import app.comic.api.ShelfApiClient;
import app.ui.binding.DetailCardBinding;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The card at the top of a comment's page: the author, time and text of the comment and the comic
 * it is on, with a follow button for that comic (signed in only). A follow or unfollow that the
 * server accepts is told to every screen as event 108 or 109 with the comic id.
 */
public class ReplyDetailsItem extends HolderItem<CommentDetails, DetailCardBinding> {

    /** Answers whether a user is signed in, opening the login when not. */
    public interface LoginChecker {
        boolean checkLogin();
    }

    public LoginChecker loginChecker;

    public ReplyDetailsItem(CommentDetails data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_card;
    }

    @Override
    public DetailCardBinding createHolder(View view) {
        return DetailCardBinding.bind(view);
    }

    @Override
    public void bindData() {
        DetailCardBinding binding = getBinding();
        Comment comment = data.getComment();
        if (comment != null) {
            Glide.with(binding.getRoot().getContext()).load(comment.getAvatar()).into(binding.avatarImage);
            binding.titleText.setText(comment.getNickname());
            binding.dateText.setText(TimeFormatter.INSTANCE.format(comment.getTime()));
            binding.subtitleText.setText(comment.getContent());
        }
        final CommentDetails.Book book = data.getBook();
        if (book != null) {
            Glide.with(binding.getRoot().getContext()).load(book.getvThumb()).into(binding.iconImage);
            binding.authorText.setText(book.getTitle());
            // A book whose isLike() is 1 shows ic_book_detail_like. Every other value shows
            // ic_main_like_comic.
            binding.coverImage.setImageResource(book.isLike() == 1 ? R.mipmap.ic_book_detail_like : R.mipmap.ic_main_like_comic);
            binding.coverImage.setOnClickListener(v -> {
                // With no checker set, the tap goes through without a login check.
                if (loginChecker != null && !loginChecker.checkLogin()) return;
                // isLike() is read at tap time. Any value but 1 follows, and 1 unfollows. The icon
                // and the book are not changed here.
                follow(book.getId(), book.isLike() != 1);
            });
        }
    }

    private void follow(String comicId, boolean follow) {
        // Each tap builds its own client.
        ShelfApiClient client = new ShelfApiClient();
        Observable<Bean<String>> request = follow ? client.followComic(comicId) : client.unfollowComic(comicId);
        // The request runs on the io scheduler and the event is posted on the main thread.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only code 200 posts 108 (follow) or 109 (unfollow). Other codes, and errors
                    // caught by the empty handler, change nothing and raise nothing.
                    if (bean.getCode() == 200) {
                        EventBus.getDefault().post(new BusEvent<>(follow ? 108 : 109, comicId));
                    }
                }, error -> {
                });
    }
}
