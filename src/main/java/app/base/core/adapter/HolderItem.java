package app.base.core.adapter;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * One row of a multi-type list: it carries its {@link #data}, names its layout, makes its binding
 * from the inflated row view and fills it. The list adapter calls {@link #bind(View)}.
 */
public abstract class HolderItem<T, VB extends ViewBinding> {
    public T data;
    private VB binding;

    public HolderItem(T data) {
        this.data = data;
    }

    public abstract int getLayoutId();

    public abstract VB createHolder(View view);

    public abstract void bindData();

    /** Makes this row's binding from its inflated view, then fills it. */
    public void bind(View view) {
        // A new binding is made on every bind, since a recycled view may have shown another row.
        binding = createHolder(view);
        bindData();
    }

    public VB getBinding() {
        return binding;
    }

    /**
     * Same as getBinding; null before the first bind.
     */
    public VB binding() {
        return binding;
    }
}
