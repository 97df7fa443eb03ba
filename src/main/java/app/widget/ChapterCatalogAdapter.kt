/*
 * Fills each chapter row from a ChapterList and keeps one selected position, which it redraws
 * whenever it moves. The selection and the dark flag are read on every bind, so a change to either
 * shows only after the affected rows are rebound. setSelectedIndex rebinds its own two rows, while
 * a change to dark needs a full refresh, such as the notifyDataSetChanged call in ChapterHelper.
 */
package app.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ads.StringCodec
import app.base.ui.adapter.BindingListAdapter
import com.telronex.comic.R
import com.telronex.comic.mvvm.model.bean.ChapterList
import com.telronex.reader.databinding.ChapterItemBinding

/**
 * A comic's chapter catalog, one row a chapter: its number, title, and the price of a paid chapter not
 * yet bought. The row of [selectedIndex] (the chapter being read) is highlighted; [dark] draws the rows
 * light on dark.
 */
class ChapterCatalogAdapter(context: Context) : BindingListAdapter<ChapterList>(context) {
    /**
     * -1 means no row is selected; it matches no valid position, so no row gets the highlight
     * colour.
     */
    private var selected = -1
    val selectedIndex: Int get() = selected
    var dark = false

    fun setSelectedIndex(index: Int) {
        val old = selected
        selected = index
        // Example: moving from 3 to 5 in a ten-row list redraws rows 3 and 5 only. An old value of
        // -1, or any index past the end, is skipped.
        if (old in 0 until itemCount) notifyItemChanged(old)
        if (index in 0 until itemCount) notifyItemChanged(index)
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ViewBinding =
        ChapterItemBinding.inflate(layoutInflater, parent, attachToParent)

    override fun onBindViewHolder(binding: ViewBinding, item: ChapterList, position: Int) {
        val row = binding as ChapterItemBinding
        row.taskImageIv.visibility = View.GONE
        row.taskTagRv.visibility = View.GONE
        row.taskCountText.text = (position + 1).toString()
        row.taskTitleText.text = item.title
        // Every branch sets the text, including the empty string, so a recycled row never keeps a
        // price from an earlier chapter.
        row.taskSubtitleText.text = if (item.status == 1 && item.is_buy == 0)
            item.price.toString() + StringCodec.decodeWithSalt(context.getString(R.string.coin_unit), "") else ""
        row.root.setBackgroundColor(if (dark) Color.rgb(0x22, 0x22, 0x22) else Color.WHITE)
        // The selected colour takes priority over the day and night colours, so the current
        // chapter stands out in both modes.
        val textColor = if (position == selectedIndex) Color.rgb(0xFF, 0x67, 0x23) else if (dark) Color.rgb(0xDD, 0xDD, 0xDD) else Color.rgb(0x33, 0x33, 0x33)
        row.taskTitleText.setTextColor(textColor)
        row.taskCountText.setTextColor(textColor)
    }
}
