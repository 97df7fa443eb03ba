package app.comic.adapter;

import android.view.View;

import app.ui.binding.ItemComicImageBinding;

/**
 * The close button on a chapter-end ad page: hides the ad, leaving the page empty.
 */
public final class AdCloseClickListener implements View.OnClickListener {

    public final ItemComicImageBinding binding;

    public AdCloseClickListener(ItemComicImageBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // GONE, not INVISIBLE, so the ad box takes no space. Nothing in this listener shows it
        // again.
        binding.relativeLayout.setVisibility(View.GONE);
    }
}
