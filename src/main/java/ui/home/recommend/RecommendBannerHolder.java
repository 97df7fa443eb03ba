/*
 * Home recommend list item that shows an auto-playing image banner in a card. bindData collects
 * the thumbnails of the Recommend entries, attaches BannerImageLoader and
 * RecommendBannerClickListener, starts the banner and then sizes the card from its width; with an
 * empty list the card is hidden. createHolder builds the binding from a CardView root that must
 * contain the banner view.
 */
package ui.home.recommend;

import com.telronex.comic.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.shulin.tools.widget.banner.Banner;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Recommend;

import java.util.ArrayList;
import java.util.List;

import app.base.core.adapter.HolderItem;
import app.comic.main.databinding.ItemHomeRecommendBannerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendBannerHolder extends HolderItem<Recommend, ItemHomeRecommendBannerBinding> {
    public int layoutId = R.layout.item_home_recommend_banner;

    public RecommendBannerHolder(Recommend data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void bindData() {
        // The click listener is cleared first, so when the card ends up hidden no listener from an
        // earlier bind stays attached to the banner.
        getBinding().banner.setOnItemClickListener(null);
        Recommend data = this.data;
        // With null data only the listener is cleared, and the card's visibility is left as it
        // was.
        if (data != null) {
            if (data.getList() != null && !data.getList().isEmpty()) {
                getBinding().cvAd.setVisibility(View.VISIBLE);
                final List<String> images = new ArrayList<>();
                List<BannerInfo> list = data.getList();
                if (list != null) {
                    // Entries without a thumbnail are skipped; the click listener counts
                    // positions the same way.
                    for (BannerInfo bannerInfo : list) {
                        String thumb = bannerInfo.getThumb();
                        if (thumb != null) {
                            images.add(thumb);
                        }
                    }
                }
                getBinding().banner.setImageLoader(new BannerImageLoader());
                getBinding().banner.setOnItemClickListener(new RecommendBannerClickListener(data));
                getBinding().banner.setDuration(3500L);
                getBinding().banner.setSpeed(800);
                getBinding().banner.setImages(images);
                getBinding().banner.start();
                // Sizing is posted so it runs later from the view's message queue, after layout
                // has given the card its width.
                getBinding().cvAd.post(new Runnable() {
                    @Override
                    public final void run() {
                        FrameLayout cardLayout = RecommendBannerHolder.this.getBinding().cvAd;
                        Intrinsics.checkNotNullExpressionValue(cardLayout, "binding.cvAd");
                        int width = cardLayout.getWidth();
                        FrameLayout heightLayout = RecommendBannerHolder.this.getBinding().cvAd;
                        Intrinsics.checkNotNullExpressionValue(heightLayout, "binding.cvAd");
                        // Keep the banner card at a 3.08:1 width-to-height ratio.
                        ViewGroup.LayoutParams lp = heightLayout.getLayoutParams();
                        // Worked example: a 1080 px wide card gets height 1080 / 3.08 = 350.6,
                        // truncated to 350 px.
                        lp.height = (int) (width / 3.08f);
                        heightLayout.setLayoutParams(lp);
                    }
                });
                return;
            }
            // Non-null data with an empty or null list hides the whole card.
            getBinding().cvAd.setVisibility(View.GONE);
        }
    }

    @Override
    public ItemHomeRecommendBannerBinding createHolder(View view) {
        final Banner bannerView = view.findViewById(R.id.banner);
        if (bannerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.banner)));
        }
        // The root view is cast to CardView and used both as the root and as cvAd; a different
        // root type throws ClassCastException.
        ItemHomeRecommendBannerBinding itemBinding = new ItemHomeRecommendBannerBinding((CardView) view, bannerView, (CardView) view);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "ItemHomeRecommendBannerBinding.bind(view)");
        return itemBinding;
    }
}
