package app.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: a row is a view binding made by {@link #onCreateViewHolder(LayoutInflater,
 * ViewGroup, boolean)} and filled by {@link #onBindViewHolder(ViewBinding, Object, int)}. A tap on a
 * row goes to the item click listener and the item binder, when set.
 */
public abstract class BindingListAdapter<T> extends RecyclerView.Adapter<BindingListAdapter.Holder> {

    /** Called with the tapped row's view, binding, item and position. */
    public interface OnItemClickListener<B, D> {
        void onItemClick(View view, B binding, D data, int position);
    }

    /** Called with the tapped row's view, binding, item and position. */
    public interface ItemBinder<B, D> {
        void onBind(View view, B binding, D data, int position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final Context context;
    public List<T> list = new ArrayList<>();
    public OnItemClickListener itemClickListener;
    public ItemBinder itemBinder;

    public BindingListAdapter(Context context) {
        this.context = context;
    }

    public abstract ViewBinding onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent);

    public abstract void onBindViewHolder(ViewBinding binding, T item, int position);

    /** The binding of an existing row view. */
    public ViewBinding createViewHolder(View view) {
        return null;
    }

    public OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Replaces the items. */
    public void setData(List<T> items) {
        // Copies the items, so later changes to the caller's list do not reach the adapter. Every
        // row is rebound.
        list = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /** Appends items. */
    public void addData(List<T> items) {
        // The old size is where the new rows start: 10 items plus 5 added gives
        // notifyItemRangeInserted(10, 5).
        int start = list.size();
        list.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void setItems(List<T> items) {
        setData(items);
    }

    public void addItems(List<T> items) {
        addData(items);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Never attached here, because RecyclerView adds the row view itself.
        return new Holder(onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(Holder holder, int position) {
        final ViewBinding binding = holder.binding;
        final T item = list.get(position);
        final int at = position;
        // Set on every bind, so a recycled row reports the item it now shows. Item and position
        // are the ones at bind time.
        binding.getRoot().setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(v, binding, item, at);
            if (itemBinder != null) itemBinder.onBind(v, binding, item, at);
        });
        // Runs after the click listener is set, so a subclass can replace the row root's listener
        // here.
        onBindViewHolder(binding, item, position);
    }
}
