/*
 * Shows search results, one row per comic, with the cover, description, category tags and a title
 * in which the first match of keyword is coloured. keyword is a public field read at bind time, so
 * it must be set before rows bind. Changing it only affects rows bound afterwards.
 */
package app.comic.module.mvvm.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.shulin.tools.widget.tag.Tag;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.Comic;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.adapter.BindingListAdapter;
import app.ui.binding.ItemComicList1Binding;

/**
 * The search results: a row per comic with its cover, title (the searched keyword coloured),
 * description and categories.
 */
public final class SearchResultAdapter extends BindingListAdapter<Comic> {

    /** The keyword the results were searched with. */
    public String keyword;

    public SearchResultAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewBinding onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return ItemComicList1Binding.inflate(layoutInflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(ViewBinding viewBinding, Comic comic, int position) {
        ItemComicList1Binding binding = (ItemComicList1Binding) viewBinding;
        Glide.with(context).load(comic.getvThumb()).placeholder(R.drawable.def_comic_placehold).into(binding.cover);
        // A null title becomes an empty string, so the span and indexOf below never see null.
        String title = comic.getTitle() == null ? "" : comic.getTitle();
        SpannableString text = new SpannableString(title);
        // The match ignores case and finds only the first occurrence. For title "One Piece" and
        // keyword "pie", "one piece".indexOf("pie") is 4, so the span covers 4 to 7 and colours
        // "Pie". A null or empty keyword gives -1 and no span.
        int at = keyword == null || keyword.isEmpty() ? -1 : title.toLowerCase().indexOf(keyword.toLowerCase());
        if (at >= 0) {
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.search_keyword)),
                    at, at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.title.setText(text);
        binding.desc.setText(comic.getDescribe());
        List<Tag> tags = new ArrayList<>();
        if (comic.getCategories() != null) {
            // Each category becomes one tag with the same colour and icon. With no categories the
            // list stays empty, and setTags is still called with it.
            for (String category : comic.getCategories()) {
                tags.add(new Tag(category, ContextCompat.getColor(context, R.color.categoryText), R.drawable.ic_category_tag));
            }
        }
        binding.tags.setTags(tags);
    }
}
