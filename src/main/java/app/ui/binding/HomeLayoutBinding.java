/*
 * Collects the many views of a home screen layout into public final fields, so code can reach its
 * lists, cards, text rows and custom widgets without repeated lookups. The constructor receives
 * every view already found and copies the references into fields. It does no inflation, lookup or
 * validation, so a null argument simply leaves a null field. getRoot exposes the ConstraintLayout
 * root, which is the view a host shows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.RatioImageView;
import com.shulin.tools.widget.banner.Banner;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;
import com.shulin.tools.widget.tag.TagView;
import com.telronex.comic.mvvm.view.widget.MarqueeButton;
import com.telronex.comic.mvvm.view.widget.StretchTextView;

public final class HomeLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's own MarqueeButton widget, so callers can use that class's members directly
   * without a cast.
   */
  public final MarqueeButton marqueeButton;

  public final TextView textView;

  public final ConstraintLayout card;

  public final ConstraintLayout cardTag;

  public final CardView clipIntro;

  /**
   * An EditText, so reading its content goes through getText(), which returns an Editable rather
   * than a String.
   */
  public final EditText edVolumeId;

  public final FrameLayout flBelow;

  public final FrameLayout flBelowEmpty;

  public final FrameLayout flFree;

  public final FrameLayout flTicket;

  public final ImageView free;

  public final ImageView ivChevronRight;

  public final ImageView ivFree;

  /**
   * Typed as RatioImageView rather than ImageView, giving callers that widget's own API without
   * casting.
   */
  public final RatioImageView ivIntro;

  public final ImageView ivLeft;

  public final ImageView ivLoading;

  public final ImageView ivStop;

  public final ImageView ivTicket;

  public final LinearLayout llAll;

  public final CardView llCardDownload;

  public final ConstraintLayout llCardTop;

  public final LinearLayout llComic;

  public final LinearLayout llDownload;

  public final LinearLayout llDownloadNone;

  public final LinearLayout llFree;

  public final LinearLayout llIntro;

  public final LinearLayout llSignInNone;

  public final LinearLayout llStop;

  public final SpringScrollView nsHome;

  public final TextView textNovel;

  /**
   * An ImageView, so it is set with drawables or bitmaps, not with text.
   */
  public final ImageView tvBefore;

  /**
   * A RelativeLayout container, so it holds child views rather than showing text itself.
   */
  public final RelativeLayout tvCardNone;

  /**
   * This field and the next two are RecyclerViews, which show nothing until the using code sets an
   * adapter and a layout manager.
   */
  public final RecyclerView tvHotList;

  public final RecyclerView tvNovel;

  public final RecyclerView tvRecommendList;

  /**
   * Typed as SpringLayout, the same container type BannerPageBinding uses for its nested scroll
   * area.
   */
  public final SpringLayout tvRefreshFreeLayout;

  /**
   * Typed as the library TagView, so its own API is reachable without a cast.
   */
  public final TagView tvTagView;

  public final TextView tvTicket;

  public final TextView tvTitle;

  /**
   * Typed as the app's StretchTextView rather than a plain TextView, so callers reach its own
   * members directly.
   */
  public final StretchTextView tvTwoText;

  public final TextView twoLayoutTextBefore;

  public final TextView twoLayoutTextIn;

  public final TextView twoLayoutTextIng;

  public final TextView twoLayoutTextNo;

  public final TextView twoLayoutTextReading;

  /**
   * These plain View fields carry no content of their own. Callers can only use generic View
   * operations on them, such as visibility or layout changes.
   */
  public final View view;

  public final View view2;

  public final View view3;

  /**
   * Arguments are positional and many share a type, so passing views in the wrong order still
   * compiles but wires fields to the wrong views. A caller must follow the declared order exactly.
   */
  public HomeLayoutBinding(ConstraintLayout rootView, Banner banner,
      MarqueeButton marqueeButton, TextView textView, ConstraintLayout card,
      ConstraintLayout cardTag, CardView clipIntro, CardView cardView,
      EditText edVolumeId, FrameLayout flBelow,
      FrameLayout flBelowEmpty, FrameLayout flFree, FrameLayout flTicket,
      ImageView free, ImageView imageView, ImageView ivChevronRight, ImageView ivFree,
      RatioImageView ivIntro, ImageView ivLeft, ImageView imageView2, ImageView ivLoading,
      ImageView ivStop, ImageView ivTicket, LinearLayout llAll,
      CardView llCardDownload, ConstraintLayout llCardTop,
      LinearLayout llComic, LinearLayout llDownload,
      LinearLayout llDownloadNone, LinearLayout llFree,
      LinearLayout llIntro, LinearLayout llSignIn,
      LinearLayout llSignInNone, LinearLayout llStop,
      LinearLayout llTicket, SpringScrollView nsHome, TextView textNovel,
      ImageView tvBefore, RelativeLayout tvCardNone,
      RecyclerView tvHotList, RecyclerView tvNovel,
      RecyclerView tvRecommendList, SpringLayout tvRefreshFreeLayout,
      TagView tvTagView, TextView textView2, TextView tvTicket2, TextView tvTitle,
      StretchTextView tvTwoText, TextView twoLayoutTextBefore,
      TextView twoLayoutTextIn, TextView twoLayoutTextIng,
      TextView twoLayoutTextNo, TextView twoLayoutTextReading, View view,
      View view2, View view3) {
    this.rootView = rootView;
    this.marqueeButton = marqueeButton;
    this.textView = textView;
    this.card = card;
    this.cardTag = cardTag;
    this.clipIntro = clipIntro;
    this.edVolumeId = edVolumeId;
    this.flBelow = flBelow;
    this.flBelowEmpty = flBelowEmpty;
    this.flFree = flFree;
    this.flTicket = flTicket;
    this.free = free;
    this.ivChevronRight = ivChevronRight;
    this.ivFree = ivFree;
    this.ivIntro = ivIntro;
    this.ivLeft = ivLeft;
    this.ivLoading = ivLoading;
    this.ivStop = ivStop;
    this.ivTicket = ivTicket;
    this.llAll = llAll;
    this.llCardDownload = llCardDownload;
    this.llCardTop = llCardTop;
    this.llComic = llComic;
    this.llDownload = llDownload;
    this.llDownloadNone = llDownloadNone;
    this.llFree = llFree;
    this.llIntro = llIntro;
    this.llSignInNone = llSignInNone;
    this.llStop = llStop;
    this.nsHome = nsHome;
    this.textNovel = textNovel;
    this.tvBefore = tvBefore;
    this.tvCardNone = tvCardNone;
    this.tvHotList = tvHotList;
    this.tvNovel = tvNovel;
    this.tvRecommendList = tvRecommendList;
    this.tvRefreshFreeLayout = tvRefreshFreeLayout;
    this.tvTagView = tvTagView;
    this.tvTicket = tvTicket2;
    this.tvTitle = tvTitle;
    this.tvTwoText = tvTwoText;
    this.twoLayoutTextBefore = twoLayoutTextBefore;
    this.twoLayoutTextIn = twoLayoutTextIn;
    this.twoLayoutTextIng = twoLayoutTextIng;
    this.twoLayoutTextNo = twoLayoutTextNo;
    this.twoLayoutTextReading = twoLayoutTextReading;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the ConstraintLayout root stored by the constructor, which is the view to attach or
   * show for this screen.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

}
