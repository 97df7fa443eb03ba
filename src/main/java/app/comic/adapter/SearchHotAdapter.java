/*
 * Shows a ranked hot-search list. Each BannerInfo becomes a row from item_search_hot with a rank
 * badge for the first six positions, a Glide thumbnail with a placeholder, the title, and the
 * categories joined into one line. onBindViewHolder sets every field on each bind, including
 * clearing the badge and the subtitle, so recycled rows keep nothing from earlier items. Clicks go
 * to a SearchHotClickListener built with the row's item.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.BannerInfo;

import java.util.List;

import app.ui.binding.ItemSearchHotBinding;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import app.base.ui.adapter.BindingListAdapter;

public final class SearchHotAdapter extends BindingListAdapter {

    /**
     * Badge drawables by position: index 0 serves position 0, and so on. The array length sets how
     * many rows get a badge.
     */
    public final int[] imageResIds = {R.drawable.ico_hot1, R.drawable.ico_hot2, R.drawable.ico_hot3, R.drawable.ico_hot4, R.drawable.ico_hot5, R.drawable.ico_hot6};

    public SearchHotAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    @Override
    public ViewBinding onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {

        View view = layoutInflater.inflate(R.layout.item_search_hot, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        ItemSearchHotBinding bind = ItemSearchHotBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemSearchHotBinding.inf…er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public void onBindViewHolder(ViewBinding viewBinding, Object obj, int position) {
        ItemSearchHotBinding itemSearchHotBinding = (ItemSearchHotBinding) viewBinding;
        BannerInfo bannerInfo = (BannerInfo) obj;
        Intrinsics.checkNotNullParameter(itemSearchHotBinding, "binding");
        Intrinsics.checkNotNullParameter(bannerInfo, "data");
       // Only positions below six receive a badge image. Later positions have the image cleared,
       // so a recycled row drops its old badge.
       if (position < this.imageResIds.length){
                                   itemSearchHotBinding.imageView.setImageResource(this.imageResIds[position]);
        } else {
            itemSearchHotBinding.imageView.setImageDrawable(null);
        }
        // The placeholder shows until the thumbnail arrives, and in the meantime it replaces a
        // recycled row's old image.
        DrawableTypeRequest<String> request = Glide.with( this.context).load(bannerInfo.getThumb());
        request.placeholder(R.drawable.def_comic_placehold);
        request.into( itemSearchHotBinding.thumbnail);
        TextView title =itemSearchHotBinding.title;
        Intrinsics.checkNotNullExpressionValue(title, "binding.tvName");
        title.setText(bannerInfo.getTitle());

        List list = bannerInfo.getCategories();
        // Categories are joined with single spaces; for example, ["A","B","C"] gives "A B C". A
        // null or empty list clears the tag text.
        if (list != null&&!list.isEmpty()) {
            // Starting from the first element avoids a leading space. Each element is cast to
            // String, so the category list must hold strings.
            StringBuilder sb = new StringBuilder((String) list.get(0));
            int size = list.size();
            for (int i = 1; i < size; i++) {
                sb.append(" ");
                sb.append((String) list.get(i));
            }
                    TextView  subtitle = itemSearchHotBinding.subtitle;
            Intrinsics.checkNotNullExpressionValue(subtitle, "binding.tvTag");
            subtitle.setText(sb.toString());
        } else {
            itemSearchHotBinding.subtitle.setText("");
        }
        // The listener gets only the item, not the position.
        itemSearchHotBinding.content.setOnClickListener(new SearchHotClickListener(bannerInfo));
    }

    @Override
    public ViewBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemSearchHotBinding bind = ItemSearchHotBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemSearchHotBinding.bind(view)");
        return bind;
    }
}
