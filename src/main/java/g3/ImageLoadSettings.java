package g3;

/**
 * Image loading settings shared by the screens that load pictures with Glide.
 */
public final class ImageLoadSettings {

    /**
     * Screens pause Glide's requests when they stop, so hidden pictures do not keep loading.
     */
    private static final boolean PAUSE_ON_STOP = true;

    private ImageLoadSettings() {
    }

    public static boolean isPauseEnabled() {
        return PAUSE_ON_STOP;
    }
}
