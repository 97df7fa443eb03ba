/*
 * Shows banner items as comic list rows. Each row is inflated from item_comic_list1 and filled
 * with a Glide-loaded thumbnail, a title, a description and a strip of category tags, and its
 * container gets a click listener that holds the adapter, binding, item and position. The base
 * BindingListAdapter makes bindings through onCreateViewHolder or createViewHolder and passes each
 * BannerInfo to onBindViewHolder. addData reads footerCount to refresh rows after new data is
 * appended.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.BannerInfo;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ItemComicList1Binding;
import kotlin.jvm.internal.Intrinsics;
import app.base.ui.adapter.BindingListAdapter;
import com.shulin.tools.widget.tag.Tag;

public final class BannerAdapter extends BindingListAdapter {

    /**
     * Number of footer rows at the end of the list. It stays 0 unless assigned from outside this
     * class, and while it is 0 addData does no extra refresh.
     */
    public int footerCount;

    public BannerAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
  }

    @Override
    public ViewBinding onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The row is attached to the parent only when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.item_comic_list1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        ItemComicList1Binding bind = ItemComicList1Binding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemComicList1Binding.in…er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public void onBindViewHolder(ViewBinding viewBinding, Object obj, int position) {
        ItemComicList1Binding itemComicList1Binding = (ItemComicList1Binding) viewBinding;
        BannerInfo bannerInfo = (BannerInfo) obj;
        Intrinsics.checkNotNullParameter(itemComicList1Binding, "binding");
        Intrinsics.checkNotNullParameter(bannerInfo, "data");
        // The placeholder drawable shows in the cover until Glide delivers the thumbnail, so a
        // reused row does not keep the previous item's cover while it loads.
        com.bumptech.glide.DrawableTypeRequest<String> request = com.bumptech.glide.Glide.with( this.context).load(bannerInfo.getThumb());
        request.placeholder(R.drawable.def_comic_placehold);
        request.into( itemComicList1Binding.cover);
        TextView tvTitle = itemComicList1Binding.title;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "binding.tvTitle");
        tvTitle.setText(bannerInfo.getTitle());
        TextView tvDesc = itemComicList1Binding.desc;
        Intrinsics.checkNotNullExpressionValue(tvDesc, "binding.tvDesc");
        tvDesc.setText(bannerInfo.getDesc());
        List<String> categories = bannerInfo.getCategories();
        // When categories is null, the tags are cleared, so a recycled row drops its earlier tags.
        if (categories != null) {
            ArrayList arrayList = new ArrayList();
            int size = categories.size();
            for (int i = 0; i < size; i++) {
                // Every tag gets the same text color and background drawable; only the text
                // differs from one category to the next.
                Tag tag = new Tag(categories.get(i));
                tag.tagTextColor =ContextCompat.getColor(this.context, R.color.categoryText);
                tag.background = R.drawable.ic_category_tag;
                arrayList.add(tag);
            }
            itemComicList1Binding.tags.setTags(arrayList);
        } else {
            itemComicList1Binding.tags.setTags(new ArrayList());
        }
        // A new listener is set on each bind, so a click always reports the item and position this
        // row holds now, not those of a row it was recycled from.
        itemComicList1Binding.container.setOnClickListener(new BannerClickListener(  this, itemComicList1Binding, bannerInfo, position));
    }

    @Override
    public ViewBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemComicList1Binding bind = ItemComicList1Binding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemComicList1Binding.bind(view)");
        return bind;
    }


    @Override
    public void addData(List list) {
        Intrinsics.checkNotNullParameter(list, "lists");
        // The count is taken before super.addData so the refreshed range covers the rows that were
        // last before the append. For example, 10 rows with footerCount 2 refresh positions 8 and
        // 9.
        int itemCount = getItemCount();
        super.addData(list);
        int i = this.footerCount;
        if (i > 0) {
            notifyItemRangeChanged(itemCount - i, i);
        }
    }
}
