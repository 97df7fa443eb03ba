/*
 * Binds item_home_recommend_block. inflate builds the views, with the parent only supplying layout
 * params, and optionally adds the root. bind then looks up the title, the more icon and the list
 * by id in that order. It returns them with the LinearLayout root, or throws with the name of the
 * first id not found.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

/**
 * Binding of item_home_recommend_block: a recommendation block's title, its "more" button and
 * the list of its comics.
 */
public final class ItemHomeRecommendBlockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvBlockTitle;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RecyclerView rvBlock;

    public ItemHomeRecommendBlockBinding(@NonNull LinearLayout root, @NonNull TextView tvBlockTitle,
            @NonNull ImageView ivMore, @NonNull RecyclerView rvBlock) {
        this.root = root;
        this.tvBlockTitle = tvBlockTitle;
        this.ivMore = ivMore;
        this.rvBlock = rvBlock;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public static ItemHomeRecommendBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the parent only supplies layout params and the caller stays in
     * charge of adding the root. With attachToParent true, parent must not be null.
     */
    public static ItemHomeRecommendBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_recommend_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeRecommendBlockBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so on a break id names the missing view. For
        // example, it holds R.id.rv_block when only the list is absent.
        missingId: {
            id = R.id.tv_block_title;
            TextView tvBlockTitle = rootView.findViewById(id);
            if (tvBlockTitle == null) {
                break missingId;
            }
            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.rv_block;
            RecyclerView rvBlock = rootView.findViewById(id);
            if (rvBlock == null) {
                break missingId;
            }
            return new ItemHomeRecommendBlockBinding((LinearLayout) rootView, tvBlockTitle, ivMore, rvBlock);
        }
        // Reached only through a break. getResourceName yields a readable package:type/entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
