package render;

import android.view.ViewGroup;

import event.EventCenter;

/**
 * Moves the shared live player's render view between containers (see EventCenter), e.g. into the
 * floating window when the player leaves its screen.
 */
public class RenderManager {
    private static final RenderManager INSTANCE = new RenderManager();

    public static RenderManager instance() {
        return INSTANCE;
    }

    /** Shows the player's render view in container, taking it out of where it was. */
    public void suspendRenderView(ViewGroup container) {
        EventCenter.getInstance().attachPlayerView(container, null);
    }
}
