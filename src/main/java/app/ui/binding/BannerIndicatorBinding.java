/*
 * Wraps the banner indicator layout, whose root LinearLayout has no child views that this binding
 * resolves. bind only checks the root for null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class BannerIndicatorBinding implements ViewBinding {
    private final LinearLayout rootView;

    private BannerIndicatorBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BannerIndicatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerIndicatorBinding bind(View rootView) {
        if (rootView == null) {
            // Casting null would succeed silently, so this check is what stops a binding with a
            // null root from being created.
            throw new NullPointerException("rootView");
        }
        // A root of any type other than LinearLayout throws ClassCastException here.
        return new BannerIndicatorBinding((LinearLayout) rootView);
    }
}
