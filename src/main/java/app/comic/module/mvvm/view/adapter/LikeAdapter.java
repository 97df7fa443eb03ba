/*
 * Fills a list of suggested comics, one row per comic with its cover, title and description. Rows
 * are created as ItemHeaderBinding2, and each bind writes the comic's fields into them.
 */
package app.comic.module.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.Comic;

import app.base.ui.adapter.BindingListAdapter;
import app.ui.binding.ItemHeaderBinding2;

/** "Guess you like" on an empty search result: a cover, title and description per comic. */
public final class LikeAdapter extends BindingListAdapter<Comic> {

    public LikeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewBinding onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // This is the only binding type created, so the cast in onBindViewHolder always matches.
        return ItemHeaderBinding2.inflate(layoutInflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(ViewBinding viewBinding, Comic comic, int position) {
        ItemHeaderBinding2 binding = (ItemHeaderBinding2) viewBinding;
        // The placeholder drawable shows in the cover while Glide loads the thumbnail.
        Glide.with(context).load(comic.getvThumb()).placeholder(R.drawable.def_comic_placehold).into(binding.cover);
        binding.titleText.setText(comic.getTitle());
        binding.summary.setText(comic.getDescribe());
    }
}
