/*
 * Holds typed references to the views of the activity_feedback layout. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and either returns a
 * binding holding all of them or throws, naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts it.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to LinearLayout.
   */
  public final LinearLayout rootView;

  public final EditText etContact;

  public final EditText etContent;

  public final FrameLayout fl;

  public final ImageView ivBack;

  public final TextView reset;

  public final TextView wordCount;

  public ActivityFeedbackBinding(LinearLayout rootView, EditText etContact,
      EditText etContent, FrameLayout fl,
      ImageView ivBack, TextView reset, TextView wordCount) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etContent = etContent;
    this.fl = fl;
    this.ivBack = ivBack;
    this.reset = reset;
    this.wordCount = wordCount;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params that fit it. The root
   * is added to parent here only when attachToParent is true, and in that case parent must not be
   * null.
   */
  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedbackBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so breaking out early leaves id
    // naming the missing view. When several views are missing, the order here decides which one is
    // reported.
    missingId: {
      id = R.id.et_contact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }
      id = R.id.word_count;
      TextView wordCount = rootView.findViewById(id);
      if (wordCount == null) {
        break missingId;
      }
      return new ActivityFeedbackBinding((LinearLayout) rootView, etContact, etContent, fl, ivBack, reset, wordCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
