/*
 * Binds the about screen's layout to typed view fields: inflating or binding looks up ten views by
 * id, and the first one absent aborts with an exception naming it. Six of them are kept as fields,
 * plus the root; the header, thumbnail, title and tag views must exist but are not stored.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ActivityAboutBinding implements ViewBinding {
    public final TextView description;
    public final TextView name;
    /**
     * Holds the view found under tv_version, which the constructor receives as its price argument.
     */
    public final TextView tvVersion;
    public final ImageView ivBack;
    public final TextView rating;
    public final FrameLayout fl;
    public final ConstraintLayout root;

    /**
     * The parameter order must match the call in bind, which passes the views in the order they
     * are looked up.
     */
    public ActivityAboutBinding(ConstraintLayout root, ConstraintLayout header, FrameLayout container, ImageView ivBack, ImageView thumbnail, TextView title, TextView name, TextView tag, TextView price, TextView rating, TextView description) {
        this.root = root;
        this.fl = container;
        this.ivBack = ivBack;
        this.name = name;
        this.tvVersion = price;
        this.rating = rating;
        this.description = description;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and then added by hand, so attachToParent true
     * needs a non-null parent; the one-argument inflate passes null and false.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutBinding bind(View rootView) {
        // id keeps the last id tried, so after a break it names the view that was missing.
        int id;
        // Each break leaves this block at the first failed lookup and skips the return; for
        // example, if header is found but fl is not, id is R.id.fl and the message names fl's full
        // resource name.
        missingId: {
            id = R.id.header;
            ConstraintLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.tag;
            TextView tag = rootView.findViewById(id);
            if (tag == null) {
                break missingId;
            }
            id = R.id.tv_version;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }
            id = R.id.rating;
            TextView rating = rootView.findViewById(id);
            if (rating == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }
            // Reaching here means all ten views exist; the cast needs the layout's root to be a
            // ConstraintLayout.
            return new ActivityAboutBinding((ConstraintLayout) rootView, header, container, ivBack, thumbnail, title, name, tag, price, rating, description);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
