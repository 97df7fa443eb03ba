/*
 * Binds the item_header2 layout: a LinearLayout root holding a RatioImageView cover and three text
 * views. inflate builds the tree and calls bind, which looks up each required child in turn. bind
 * throws a NullPointerException naming the first id not found, so a returned binding has every
 * field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iBookStar.R;
import com.shulin.tools.widget.RatioImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemHeaderBinding2 implements ViewBinding {
    public final TextView author;
    public final RatioImageView cover;
    public final TextView summary;
    public final TextView titleText;
    public final LinearLayout container;
    public final LinearLayout root;

    /**
     * The same layout may be passed as both root and container, and bind does exactly that.
     */
    public ItemHeaderBinding2(LinearLayout root, RatioImageView cover, TextView titleText, LinearLayout container, TextView author, TextView summary) {
        this.root = root;
        this.cover = cover;
        this.titleText = titleText;
        this.container = container;
        this.author = author;
        this.summary = summary;
    }

    public static ItemHeaderBinding2 bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int viewId = R.id.cover;
        RatioImageView cover = (RatioImageView) rootView.findViewById(R.id.cover);
        if (cover != null) {
            viewId = R.id.tv_name;
            TextView title = (TextView) rootView.findViewById(R.id.tv_name);
            if (title != null) {
                // The root is cast only after the first two lookups succeed, so a root that is not
                // a LinearLayout fails once cover and tv_name were found.
                LinearLayout container = (LinearLayout) rootView;
                viewId = R.id.tv_author;
                TextView tvAuthor = (TextView) rootView.findViewById(R.id.tv_author);
                if (tvAuthor != null) {
                    viewId = R.id.tv_title;
                    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        // Mapping is by position: tv_name becomes titleText, tv_author becomes
                        // author, and tv_title becomes summary.
                        return new ItemHeaderBinding2(container, cover, title, container, tvAuthor, tvTitle);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemHeaderBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent shape layout parameters, while the
        // actual attachment waits on the flag below.
        View root = inflater.inflate(R.layout.item_header2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
