/*
 * Opens ComicDetailsActivity when a comic row in a BindingListAdapter list is clicked, passing the
 * clicked Comic's id under the bundle key "id"; the view, binding and position are ignored.
 */
package com.telronex.comic.mvvm.view.activity

import android.os.Bundle
import android.view.View
import app.base.ui.adapter.BindingListAdapter
import app.base.core.navigation.ActivityNavigator
import app.ui.binding.ItemHeaderBinding2
import com.telronex.comic.mvvm.model.bean.Comic

internal class ComicItemClickListener : BindingListAdapter.OnItemClickListener<ItemHeaderBinding2, Comic> {
    override fun onItemClick(view: View?, binding: ItemHeaderBinding2, data: Comic, position: Int) {
        val bundle = Bundle()
        bundle.putString("id", data.id)
        ActivityNavigator.navigate(ComicDetailsActivity::class.java, bundle)
    }

}
