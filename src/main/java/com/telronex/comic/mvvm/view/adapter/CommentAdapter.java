/*
 * Binds CommentList items from the inherited list into RoundImageItemBinding rows, reusing that
 * layout's views: the avatar in roundImageView, the content in translate, the time in update, the
 * like count in tag and the like icon in cover. indexOfComment lets callers find a comment's row
 * by id. clear swaps in an empty list and redraws.
 */
package com.telronex.comic.mvvm.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.telronex.comic.mvvm.model.bean.comment.Comment;
import com.telronex.comic.mvvm.model.bean.comment.CommentList;
import com.telronex.comic.mvvm.view.activity.ComicCommentDetailsActivity;
import com.tools.core.util.TimeFormatter;

import java.util.ArrayList;

import app.base.ui.adapter.BindingListAdapter;
import app.ui.binding.RoundImageItemBinding;

/**
 * A comic's comments: each row shows the author, the text, its time, its like count and whether
 * the user liked it, and opens the comment's own page when tapped.
 */
public class CommentAdapter extends BindingListAdapter<CommentList> {
    /** The signed-in user, null when signed out. */
    public UserInfo userInfo;

    public CommentAdapter(Context context) {
        super(context);
    }

    /** The position of the comment with this id, or -1. */
    public int indexOfComment(String commentId) {
        // Linear scan where the first match wins; a null id, or items without a comment, never
        // match.
        for (int i = 0; i < list.size(); i++) {
            Comment comment = list.get(i).getComment();
            if (comment != null && commentId != null && commentId.equals(comment.getId())) return i;
        }
        return -1;
    }

    public void clear() {
        // Assigns a fresh list instead of clearing the old one, so a caller holding the old list
        // keeps its items.
        list = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewBinding onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return RoundImageItemBinding.inflate(layoutInflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(ViewBinding viewBinding, CommentList item, int position) {
        RoundImageItemBinding binding = (RoundImageItemBinding) viewBinding;
        final Comment comment = item.getComment();
        // An item without a comment returns early, so a recycled row keeps the views of its
        // previous binding.
        if (comment == null) return;
        Glide.with(context).load(comment.getAvatar()).into(binding.roundImageView);
        binding.textView.setText(comment.getNickname());
        binding.translate.setText(comment.getContent());
        binding.update.setText(TimeFormatter.INSTANCE.format(comment.getTime()));
        binding.tag.setText(String.valueOf(comment.getLikeCount()));
        // isLike equal to 1 shows the full heart; any other value shows the empty one.
        binding.cover.setImageResource(comment.isLike() == 1 ? R.mipmap.like_full : R.mipmap.like_empty);
        // The comment id goes to the details screen as the extra "commentId".
        binding.getRoot().setOnClickListener(v -> context.startActivity(
                new Intent(context, ComicCommentDetailsActivity.class).putExtra("commentId", comment.getId())));
    }
}
