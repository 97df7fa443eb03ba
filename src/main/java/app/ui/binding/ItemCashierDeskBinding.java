/*
 * Binds the item_cashier_desk layout. inflate creates the view tree and hands it to bind, which
 * looks up four required children and wraps them, with the root, in a holder of final fields. A
 * missing child makes bind throw a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCashierDeskBinding implements ViewBinding {
    public final ImageView bookmark;
    public final ImageView cover;
    public final ConstraintLayout content;
    public final ImageView reduce;
    public final ConstraintLayout root;
    public final TextView title;

    /**
     * The avatar argument is stored as bookmark and badge as reduce. When built by bind, content
     * and root receive the same layout.
     */
    public ItemCashierDeskBinding(ConstraintLayout root, ConstraintLayout content, ImageView avatar, ImageView cover, ImageView badge, TextView title) {
        this.root = root;
        this.content = content;
        this.bookmark = avatar;
        this.cover = cover;
        this.reduce = badge;
        this.title = title;
    }

    public static ItemCashierDeskBinding bind(View rootView) {
        // The root doubles as the content layout, so a root that is not a ConstraintLayout fails
        // on this cast before any lookup.
        ConstraintLayout content = (ConstraintLayout) rootView;
        // Each lookup records its id so a missing view can be reported by name.
        int viewId = R.id.avatar;
        ImageView avatar = (ImageView) rootView.findViewById(R.id.avatar);
        if (avatar != null) {
            viewId = R.id.iv_cover;
            ImageView cover = (ImageView) rootView.findViewById(R.id.iv_cover);
            if (cover != null) {
                viewId = R.id.status;
                // The view with id status fills the badge slot, which is exposed as reduce.
                ImageView status = (ImageView) rootView.findViewById(R.id.status);
                if (status != null) {
                    viewId = R.id.title;
                    TextView title = (TextView) rootView.findViewById(R.id.title);
                    if (title != null) {
                        return new ItemCashierDeskBinding((ConstraintLayout) rootView, content, avatar, cover, status, title);
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, if avatar and cover exist but
        // status does not, viewId is R.id.status and that name is reported.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemCashierDeskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCashierDeskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout parameters. Attachment is
        // left to the flag below, and a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_cashier_desk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
