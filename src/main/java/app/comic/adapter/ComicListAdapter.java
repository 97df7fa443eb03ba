/*
 * Fills each comic row from a Comic: the cover loads through Glide with a placeholder, title and
 * description become text, and each category becomes a tag. The click listener set in the
 * constructor sends a tapped row's comic id to the details screen.
 */
package app.comic.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.shulin.tools.widget.tag.Tag;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.Comic;
import com.telronex.comic.mvvm.view.activity.ComicDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.core.navigation.ActivityNavigator;
import app.base.ui.adapter.BindingListAdapter;
import app.ui.binding.ItemComicList1Binding;

/**
 * Rows of comics (cover, title, description, category tags), as the hot, category, free and
 * bookshelf lists show them. A tap opens the comic's details.
 */
public final class ComicListAdapter extends BindingListAdapter<Comic> {

    public ComicListAdapter(Context context) {
        super(context);
        // The listener receives the row's data untyped, so it casts to Comic; the id goes under
        // the key "id", the same key SearchHotClickListener uses.
        itemClickListener = (view, binding, data, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", ((Comic) data).getId());
            ActivityNavigator.navigate(ComicDetailsActivity.class, bundle);
        };
    }

    @Override
    public ViewBinding onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return ItemComicList1Binding.inflate(layoutInflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(ViewBinding viewBinding, Comic comic, int position) {
        ItemComicList1Binding binding = (ItemComicList1Binding) viewBinding;
        Glide.with(context).load(comic.getvThumb()).placeholder(R.drawable.def_comic_placehold).into(binding.cover);
        binding.title.setText(comic.getTitle());
        binding.desc.setText(comic.getDescribe());
        // The tag list is rebuilt on every bind and always passed to setTags, so a comic with null
        // categories still gets the call, with an empty list, rather than the call being skipped.
        List<Tag> tags = new ArrayList<>();
        if (comic.getCategories() != null) {
            for (String category : comic.getCategories()) {
                tags.add(new Tag(category, ContextCompat.getColor(context, R.color.categoryText), R.drawable.ic_category_tag));
            }
        }
        binding.tags.setTags(tags);
    }
}
