/*
 * Binds the comic list item layout, rooted in a ConstraintLayout, to its cover image, tag view and
 * three text views. bind looks up six ids in order and builds the object only when all exist.
 * inflate creates the layout and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.RatioImageView;
import com.shulin.tools.widget.tag.TagView;
import com.telronex.comic.R;

public final class ItemComicList1Binding implements ViewBinding {
  /**
   * Refers to the same object as container, because bind passes the root for both.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final RatioImageView cover;

  public final TagView tags;

  public final TextView tvDate;

  public final TextView desc;

  public final TextView title;

  public ItemComicList1Binding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, CardView ivCardParent,
      RatioImageView ivCover, TagView tagView, TextView tvDate,
      TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.container = constraintLayout;
    this.cover = ivCover;
    this.tags = tagView;
    this.tvDate = tvDate;
    this.desc = tvDescription;
    this.title = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemComicList1Binding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException without reaching the missing-id path.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_card_parent;
      // The card must be present for bind to succeed, though the constructor does not store it in
      // a field.
      CardView ivCardParent = rootView.findViewById(id);
      if (ivCardParent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RatioImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as constraintLayout, which becomes
      // container.
      return new ItemComicList1Binding((ConstraintLayout) rootView, constraintLayout, ivCardParent,
          ivCover, tagView, tvDate, tvDescription, tvTitle);
    }
    // Example: if iv_card_parent, iv_cover and tag_view are found but tv_date is not, id is
    // R.id.tv_date and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemComicList1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemComicList1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws; otherwise parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_comic_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
