package adkit;

import com.kwad.sdk.api.KsScene;

/**
 * Builds the Kuaishou ad request for an ad position id. The screens call it under three names.
 */
public final class SceneHelper {
    private SceneHelper() {
    }

    /**
     * Every name returns a fresh request built from posId alone; nothing is kept between calls.
     */
    public static KsScene buildScene(long posId) {
        return new KsScene.Builder(posId).build();
    }

    public static KsScene createScene(long posId) {
        return buildScene(posId);
    }

    public static KsScene create(long posId) {
        return buildScene(posId);
    }
}
