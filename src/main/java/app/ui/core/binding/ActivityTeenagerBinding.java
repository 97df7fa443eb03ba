/*
 * Binds the teenager mode screen layout, rooted in a LinearLayout, to a frame, a back icon and
 * three text views. The constructor is private, so instances come only from bind, called either
 * directly or through inflate. bind checks five ids in order and throws a NullPointerException
 * naming the first one absent.
 */
package app.ui.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ActivityTeenagerBinding implements ViewBinding {
    /**
     * Private, and getRoot returns it typed as LinearLayout rather than plain View.
     */
    private final LinearLayout rootView;
    public final FrameLayout fl;
    public final ImageView ivBack;
    public final TextView tvContent;
    public final TextView tvOpen;
    public final TextView tvTitle;

    private ActivityTeenagerBinding(LinearLayout rootView, FrameLayout fl, ImageView ivBack, TextView tvContent, TextView tvOpen, TextView tvTitle) {
        this.rootView = rootView;
        this.fl = fl;
        this.ivBack = ivBack;
        this.tvContent = tvContent;
        this.tvOpen = tvOpen;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTeenagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTeenagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; it must be non-null when attachToParent is true, or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_teenager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTeenagerBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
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
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_open;
            TextView tvOpen = rootView.findViewById(id);
            if (tvOpen == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here, after all five
            // lookups have passed.
            return new ActivityTeenagerBinding((LinearLayout) rootView, fl, ivBack, tvContent, tvOpen, tvTitle);
        }
        // Example: if fl, iv_back and tv_content exist but tv_open does not, id is R.id.tv_open
        // and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
