package app.comic.core.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.core.adapter.HolderItem;

/**
 * The comment details list: rows of several kinds (the comment card, replies, the no-replies row),
 * each a {@link HolderItem} that names its layout and fills the inflated row.
 */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Items are kept in this list in row order, and each row's item is found by its list index.
     */
    public final Context context;
    public final List<HolderItem<?, ?>> items = new ArrayList<>();

    public CommentAdapter(Context context) {
        this.context = context;
    }

    public void addItem(HolderItem<?, ?> item) {
        items.add(item);
        // The new item sits at the last index. After adding to 3 rows, position 3 is announced.
        notifyItemInserted(items.size() - 1);
    }

    public void addItems(List<? extends HolderItem<?, ?>> list) {
        int start = items.size();
        items.addAll(list);
        // The start is taken before addAll, so 5 rows plus 3 new announces positions 5 to 7. An
        // empty list announces an empty range.
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Rows of one layout share their views.
        return items.get(position).getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the item's layout id, so it can be inflated as it stands.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder keeps no state of its own. Each bind hands the row view to the item at that
        // position.
        items.get(position).bind(holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
