package app.base.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of {@link HolderItem} rows of several kinds: each row's layout is its view type, and
 * a row fills the inflated view itself.
 */
public class HolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<HolderItem<?, ?>> items = new ArrayList<>();

    public void setItems(List<HolderItem<?, ?>> rows) {
        // Copies the rows, so later changes to the caller's list do not reach the adapter.
        items = new ArrayList<>(rows);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so rows with one layout share recycled views.
        return items.get(position).getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        items.get(position).bind(holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
