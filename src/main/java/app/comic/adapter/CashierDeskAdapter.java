/*
 * Lists checkout choices as rows inflated from item_cashier_desk and keeps one selection among
 * them. setData replaces the rows, rebuilds checkedStates with one false entry per row and resets
 * selectedPosition to -1. selectItem moves the single true entry and notifies the old and new
 * rows, and onBindViewHolder reads checkedStates to show or hide the bookmark image. Each row also
 * shows a Glide-loaded icon and a name, shows the reduce image for one type value, and sends
 * clicks to a CashierClickListener.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.CheckoutCounter;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ItemCashierDeskBinding;
import kotlin.jvm.internal.Intrinsics;
import app.base.ui.adapter.BindingListAdapter;

public final class CashierDeskAdapter extends BindingListAdapter {

    public Context mContext;
    /**
     * Index of the row whose entry in checkedStates is true, or -1 when no row is selected.
     */
    public int selectedPosition;
    /**
     * One flag per row, indexed by position and filled by setData. Binding reads it by position,
     * so it has to be filled by setData for the current rows.
     */
    public final List<Boolean> checkedStates = new ArrayList();
    public  CashierDeskAdapter(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.mContext = mContext;
    }


    @Override
    public  ViewBinding onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_cashier_desk, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }

        ItemCashierDeskBinding bind = ItemCashierDeskBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemCashierDeskBinding.i…er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public void onBindViewHolder(ViewBinding viewBinding, Object obj, final int position) {
        ItemCashierDeskBinding itemCashierDeskBinding = (ItemCashierDeskBinding) viewBinding;
        CheckoutCounter checkoutCounter = (CheckoutCounter) obj;
        Intrinsics.checkNotNullParameter(itemCashierDeskBinding, "binding");
        Intrinsics.checkNotNullParameter(checkoutCounter, "checkoutCounter");
        // INVISIBLE rather than GONE keeps the bookmark's space, so the row layout does not shift
        // when the selection moves.
        if (checkedStates.get(position)) {
            ImageView imageView = itemCashierDeskBinding.bookmark;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPayCheckedWx");
            imageView.setVisibility(View.VISIBLE);
        } else {
            ImageView imageView2 = itemCashierDeskBinding.bookmark;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivPayCheckedWx");
            imageView2.setVisibility(View.INVISIBLE);
        }
        ImageView imageView3 = itemCashierDeskBinding.reduce;
        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.reduce");
        imageView3.setVisibility(Intrinsics.areEqual(checkoutCounter.getType(), "7") ? View.VISIBLE : View.GONE);
        try {
            // Any exception thrown while starting the load is printed and swallowed, so the row
            // still gets its name and click listener.
            Glide.with(this.mContext).load(checkoutCounter.getIcon()).into(itemCashierDeskBinding.cover);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // String.valueOf turns a null name into the text "null". The replace turns each
        // two-character backslash-n sequence into a real line break, so the name can span two
        // lines.
        String name = String.valueOf(checkoutCounter.getName()).replace("\\n", "\n");
        TextView textView = itemCashierDeskBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvName");
        textView.setText(name);
        itemCashierDeskBinding.content.setOnClickListener(new CashierClickListener(this,itemCashierDeskBinding,checkoutCounter,position));
    }

    @Override
    public ViewBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemCashierDeskBinding bind = ItemCashierDeskBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemCashierDeskBinding.bind(view)");
        return bind;
    }

    @Override
    public void setData(List list) {
        Intrinsics.checkNotNullParameter(list, "lists");
                super.setData(list);

        // The selection is cleared along with the data, because positions from the old list no
        // longer point at the same items.
        checkedStates.clear();
        selectedPosition = -1;

        for (Object next : list) {
            checkedStates.add(false);
        }
    }

    /**
     * Indexes outside 0 to itemCount - 1 are ignored. For example, with row 2 selected,
     * selectItem(4) clears and refreshes row 2, then sets and refreshes row 4 and records 4.
     * Selecting the row that is already selected clears its flag and sets it again, so it stays
     * selected.
     */
    public final void selectItem(int i) {
        int itemCount = getItemCount();
        if (i >= 0 && itemCount > i) {
            int i2 = this.selectedPosition;
            if (i2 >= 0) {
                this.checkedStates.set(i2, false);

                notifyItemChanged( this.selectedPosition);
            }
            this.checkedStates.set(i, true);
            notifyItemChanged(i);
            this.selectedPosition = i;
        }
    }



    }
