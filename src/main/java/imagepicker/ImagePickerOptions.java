/*
 * Builds immutable-looking pick settings through Builder, whose constructor takes the loader and
 * whose build copies every builder field across. Each builder setter has a plain-named alias that
 * delegates to it, so both styles chain the same way. Values never set keep their defaults: 0 for
 * the colours and request code, MODE_SINGLE for the mode.
 */
package imagepicker;


/**
 * Settings of one image pick: the thumbnail loader, title bar colours, single (1) or multiple
 * selection and the request code the result comes back with.
 */
public class ImagePickerOptions {
    /**
     * Any other mode value counts as multiple selection.
     */
    public static final int MODE_SINGLE = 1;

    /**
     * The loader is stored as given; a null loader is not rejected.
     */
    final ImageLoader loader;
    int statusBarColor;
    int titleBgColor;
    int titleTextColor;
    int backIconColor;
    /**
     * The constructor always overwrites this initial value with the builder's mode.
     */
    int selectMode = MODE_SINGLE;
    int requestCode;

    private ImagePickerOptions(Builder builder) {
        loader = builder.loader;
        statusBarColor = builder.statusBarColor;
        titleBgColor = builder.titleBgColor;
        titleTextColor = builder.titleTextColor;
        backIconColor = builder.backIconColor;
        selectMode = builder.selectMode;
        requestCode = builder.requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isMultiSelect() {
        // The check is only against MODE_SINGLE, so 2 gives true and so does 0.
        return selectMode != MODE_SINGLE;
    }

    /**
     * A builder may call build more than once; each call gives a new options object with the
     * values held at that moment.
     */
    public static class Builder {
        private final ImageLoader loader;
        private int statusBarColor;
        private int titleBgColor;
        private int titleTextColor;
        private int backIconColor;
        private int selectMode = MODE_SINGLE;
        /**
         * Stays 0 unless set, and 0 then becomes the request code that startActivityForResult
         * receives.
         */
        private int requestCode;

        public Builder(ImageLoader loader) {
            this.loader = loader;
        }

        public Builder setStatusBarColor(int color) {
            statusBarColor = color;
            return this;
        }

        public Builder statusBarColor(int color) {
            return setStatusBarColor(color);
        }

        public Builder setTitleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        /**
         * This alias sets the title background colour, despite its different name.
         */
        public Builder titleBarColor(int color) {
            return setTitleBgColor(color);
        }

        public Builder setTitleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            return setTitleTextColor(color);
        }

        public Builder setBackIconColor(int color) {
            backIconColor = color;
            return this;
        }

        public Builder backIconColor(int color) {
            return setBackIconColor(color);
        }

        /**
         * The mode is stored without checking; only a value equal to MODE_SINGLE means single
         * selection.
         */
        public Builder setSelectMode(int mode) {
            selectMode = mode;
            return this;
        }

        public Builder selectMode(int mode) {
            return setSelectMode(mode);
        }

        public Builder setRequestCode(int code) {
            requestCode = code;
            return this;
        }

        public Builder requestCode(int code) {
            return setRequestCode(code);
        }

        public ImagePickerOptions build() {
            return new ImagePickerOptions(this);
        }
    }
}
