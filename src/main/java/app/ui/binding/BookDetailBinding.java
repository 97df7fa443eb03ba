/*
 * Holds direct references to the views of a book detail screen, so callers can reach them without
 * looking each one up again. An instance is built by passing views to the constructor, which keeps
 * a chosen set in final fields. getRoot then hands back the top-level RelativeLayout, to be
 * attached or set as content. The fields never change after construction, so a binding stays tied
 * to one inflated view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;
import com.telronex.comic.mvvm.view.widget.SpaceRecyclerView;

public final class BookDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SpaceRecyclerView bookRecycler;

  @NonNull
  public final LinearLayout bookdetail;

  @NonNull
  public final LinearLayout catalog;

  @NonNull
  public final LinearLayout infoWarp;

  @NonNull
  public final LinearLayout menuWarp;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView jianMenu;

  @NonNull
  public final SpringScrollView scrollView;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerView xRecyclerView;

  public BookDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView img, @NonNull LinearLayout bookdetail, @NonNull LinearLayout catalog,
      @NonNull LinearLayout infoWarp, @NonNull LinearLayout menuWarp,
      @NonNull SpringScrollView scrollView, @NonNull SpaceRecyclerView bookRecycler,
      @NonNull RecyclerView xRecyclerView, @NonNull SpringLayout springLayout,
      @NonNull TextView tvLabel, @NonNull TextView tvAuthor, @NonNull TextView tvName,
      @NonNull ImageView jianMenu) {
    this.rootView = rootView;
    this.img = img;
    this.bookdetail = bookdetail;
    this.catalog = catalog;
    this.infoWarp = infoWarp;
    this.menuWarp = menuWarp;
    this.scrollView = scrollView;
    this.bookRecycler = bookRecycler;
    this.xRecyclerView = xRecyclerView;
    this.springLayout = springLayout;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.jianMenu = jianMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored RelativeLayout field itself, the same object passed in as rootView.
    return rootView;
  }

}
