package app.base.core.util.rx;

import io.reactivex.functions.Consumer;

/**
 * A job an Rx timer runs on each tick, named for the screen that started it. A subclass does its
 * work in {@link #onResult(Object)} or {@link #loadBannerAd(Object)}; each tick reaches both.
 */
public abstract class NamedTask implements Consumer<Long> {

    public final String name;

    public NamedTask(String name) {
        this.name = name;
    }

    @Override
    public void accept(Long tick) {
        // onResult runs before loadBannerAd on every tick; both do nothing unless overridden.
        onResult(tick);
        loadBannerAd(tick);
    }

    public void onResult(Object tick) {
    }

    public void loadBannerAd(Object tick) {
    }
}
