/*
 * Named task whose result callback fades the reader's ad container to transparent while sliding it
 * down. It reaches the container through the reader activity held by the banner ad task it was
 * given.
 */
package app.comic.listener;

import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2;

import app.base.core.util.rx.NamedTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * 广告隐藏任务
 */
public final class AdHideTask extends NamedTask {

    public final ReadBannerAdTask holder;

    public AdHideTask(ReadBannerAdTask holder, String tag) {
        super(tag);
        this.holder = holder;
    }

    @Override
    public void onResult(Object obj) {
        ((Number) obj).longValue();
        ViewPropertyAnimator animator = holder.activity.getBinding().llAd.animate().alpha(0.0f);
        FrameLayout llAd = holder.activity.getBinding().llAd;
        Intrinsics.checkNotNullExpressionValue(llAd, "binding.llAd");
        // Slides down by a quarter of the container's current height, using integer division: 200
        // px gives 50, and 203 px also gives 50.
        animator.translationY(llAd.getHeight() / 4).start();
    }
}
