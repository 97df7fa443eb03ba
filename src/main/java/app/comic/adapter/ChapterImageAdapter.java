/*
 * Renders a chapter's content entries as reader rows inflated from item_comic_image. An entry of
 * type 1 becomes a feed ad slot; any other entry becomes an image sized to the screen width. Image
 * rows get a placeholder height from the entry's own width and height, and loadImage then fetches
 * the bitmap with Glide and resizes the view to the real bitmap's proportions. When the ad config
 * allows them, ad rows pick one of four ad ids in turn, using a SharedPreferences counter kept
 * across binds, and request a feed ad through the shared KsAdSDK load manager with a
 * ChapterEndAdListener for the row.
 */
package app.comic.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.ChapterDetails;

import app.ads.AdLoader;
import app.ads.AdRecorder;
import app.ui.binding.ItemComicImageBinding;
import kotlin.jvm.internal.Intrinsics;
import app.base.ui.adapter.BindingListAdapter;
import app.comic.main.data.ChapterCache;

public final class ChapterImageAdapter extends BindingListAdapter {

   /**
    * Gives ad rows the SharedPreferences counter and the screen width.
    */
   public final Activity activity;
   /** URLs whose load failed once; each is asked for one more time only. */
   private final java.util.Set<String> failedUrls = new java.util.HashSet<>();

    public ChapterImageAdapter( Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity=activity;

    }
    @Override
    public  ViewBinding onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {

        View view = layoutInflater.inflate(R.layout.item_comic_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        ItemComicImageBinding bind = ItemComicImageBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemComicImageBinding.in…er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public  ViewBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemComicImageBinding bind = ItemComicImageBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemComicImageBinding.bind(view)");
        return bind;
    }
    /**
     * Loads url as a bitmap and resizes imageView to match the bitmap's aspect ratio at screen
     * width. When the load fails, the same request is issued once more for this view and URL. A
     * bitmap that arrives after the view was given another URL is dropped.
     */
    public final void loadImage(final ImageView imageView,final String url) {
        // The URL is stored on the view before the request, so onResourceReady can tell whether a
        // recycled view has since been given another URL.
        imageView.setTag(R.id.image, url);
        Glide.with(this.context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Exception exc, Drawable drawable) {
                // add returns true only the first time a URL is recorded. That allows one retry
                // and stops after the second failure.
                if (failedUrls.add(url)) loadImage(imageView, url);
            }
            @Override
            public  void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                if (bitmap != null && url.equals(imageView.getTag(R.id.image))) {
                    android.view.ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    float bitmapHeight = bitmap.getHeight();

                    // The height is the screen width divided by the bitmap width, times the bitmap
                    // height. A 720x1280 bitmap on a 1080-pixel screen gives 1.5 * 1280 = 1920.
                    // The view's width is left unchanged.
                    layoutParams.height =(int) ((ChapterCache.screenWidth * 1.0f / ((float) bitmap.getWidth())) * bitmapHeight);
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }

    @Override // app.base.ui.adapter.BindingListAdapter
    public void onBindViewHolder(ViewBinding viewBinding, Object obj, int position) {
        ItemComicImageBinding itemComicImageBinding = (ItemComicImageBinding) viewBinding;
        ChapterDetails.Content content = (ChapterDetails.Content) obj;
        Intrinsics.checkNotNullParameter(itemComicImageBinding, "binding");
        Intrinsics.checkNotNullParameter(content, "data");
               // Type 1 marks an ad slot. The ad is shown only when adStatus and the display flag
               // both equal 1; otherwise both the image and the ad container are hidden, so the
               // row shows no content.
               if(content.getType()==1) {
                   if(ChapterCache.adConfig.getAdStatus()==1&&ChapterCache.adConfig.getAdDisplay().getAd945684964()==1) {
                       ImageView imageView = itemComicImageBinding.imageView;
                       Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv");
                       imageView.setVisibility(View.GONE);
                       RelativeLayout relativeLayout = itemComicImageBinding.relativeLayout;
                       Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.llAd");
                       relativeLayout.setVisibility(View.VISIBLE);
                       ChapterEndAdListener adListener = new ChapterEndAdListener(this, itemComicImageBinding);
                       // This is recorded on every bind of a shown ad row, including rebinds after
                       // scrolling.
                       AdRecorder.track("readFeedAd");
                       Context ctx = this.activity;
                       // screenWidth stays null when there is no activity. In that case scene is never
                       // built and null is passed to loadConfigFeedAd.
                       Number screenWidth=null;
                       KsScene scene=null;
                       if (ctx != null) {

                           Intrinsics.checkNotNullParameter(ctx, "context");
                           Resources resources = ctx.getResources();
                           Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                           screenWidth= resources.getDisplayMetrics().widthPixels;
                       }
                       Intrinsics.checkNotNull(ctx);

                       Intrinsics.checkNotNullParameter(ctx, "context");
                       Intrinsics.checkNotNullParameter("readChapterEndFull", "title");
                       Intrinsics.checkNotNullParameter(ctx, "context");
                       Intrinsics.checkNotNullParameter("readChapterEndFull", "title");

                       // cycle through the four feed ad slots, one per bind
                       int adIndex = ctx.getSharedPreferences("readChapterEndFull", Context.MODE_PRIVATE).getInt("readChapterEndFull", 0);
                       // A stored index of 1, 2 or 3 selects the matching id below; 0 or any other
                       // stored value keeps this default.
                       long adId=7411000366L;
                       switch (adIndex) {
                           case 1 -> {
                               adId = 7411000367L;
                           }
                           case 2 -> {
                               adId = 7411000368L;
                           }
                           case 3 -> {
                               adId = 7411000369L;
                           }
                           }
                        if(screenWidth!=null) {
                            int widthPx = screenWidth.intValue();
                             scene = new KsScene.Builder(adId).width(widthPx).build();}
                       // The load manager is created on first use and kept in the static AdLoader
                       // field for later binds.
                       if (AdLoader.loadManager == null) {
                           AdLoader.loadManager = KsAdSDK.getLoadManager();
                       }
                       KsLoadManager ks = AdLoader.loadManager;
                       Intrinsics.checkNotNull(ks);
                       Intrinsics.checkNotNull(adListener);
                       ks.loadConfigFeedAd(scene, adListener);
                       // The counter advances after each request and wraps after 3. For example, a
                       // stored 3 requests the case-3 id and stores 0, so four binds use each id
                       // once. A stored value above 3 uses the default id and then stores 0.
                       int i = adIndex + 1;
                       if (i > 3) {
                           i = 0;
                       }
                       Intrinsics.checkNotNullParameter(ctx, "context");
                       android.content.SharedPreferences.Editor edit = ctx.getSharedPreferences("readChapterEndFull", Context.MODE_PRIVATE).edit();
                       edit.putInt("readChapterEndFull", i);
                       // apply writes to disk in the background, but the next bind still reads the
                       // new value through the same SharedPreferences instance.
                       edit.apply();
                       itemComicImageBinding.secondImageView.setOnClickListener(new AdCloseClickListener(itemComicImageBinding));

                   }else{
                       ImageView imageView = itemComicImageBinding.imageView;
                       Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv");
                       imageView.setVisibility(View.GONE);
                       RelativeLayout relativeLayout = itemComicImageBinding.relativeLayout;
                       Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.llAd");
                       relativeLayout.setVisibility(View.GONE);
                   }
           }
        else {
                   // Both views have their visibility set on every bind, because a row can be
                   // recycled between ad entries and image entries.
                   ImageView imageView = itemComicImageBinding.imageView;
                   Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv");
                   imageView.setVisibility(View.VISIBLE);
                   RelativeLayout relativeLayout = itemComicImageBinding.relativeLayout;
                   Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.llAd");
                   relativeLayout.setVisibility(View.GONE);
               // Height is reserved from the entry's declared size before the image loads, so rows
               // keep their place while scrolling. An 800x1200 entry on a 1080-pixel screen gets
               // 1200 * 1.35 = 1620. A declared width of 0 makes the float ratio infinite, and the
               // cast then gives Integer.MAX_VALUE, or 0 if the height is also 0.
               int placeholderHeight = (int) (content.getHeight() * (ChapterCache.screenWidth * 1.0f / ((float) content.getWidth())));
               ImageView imageView2 = itemComicImageBinding.imageView;
               Intrinsics.checkNotNullExpressionValue(imageView2, "binding.iv");
               imageView2.getLayoutParams().height =placeholderHeight;
               String url = content.getUrl();
               if (url != null) {
                   ImageView imageView3 = itemComicImageBinding.imageView;
                   Intrinsics.checkNotNullExpressionValue(imageView3, "binding.iv");
                   loadImage(imageView3, url);
               }
           }
        }
}
