/*
 * Holds the picture picker's settings as public final fields, filled once from a
 * SelectConfigBuilder through the private constructor. A config can only be made with build() and
 * never changes afterwards, except through the two filter arrays, which are kept by reference.
 */
package com.cyrotec.mutone.selectpic;

/**
 * How the picture picker behaves and looks; built with SelectConfigBuilder.
 */
public class SelectConfig {
    public final boolean showCamera;
    public final boolean showShade;
    public final boolean multiSelect;
    /**
     * Number of grid columns in PhotoPickerFragment.
     */
    public final int columnCount;
    public final int spacing;
    public final int checkBoxColor;
    public final int titleColor;
    /**
     * Background of both the picture grid and the album list.
     */
    public final int backgroundColor;
    /**
     * PhotoPickerFragment.toggle refuses a new check once this many pictures are chosen.
     */
    public final int maxSelectNum;
    /** Album names to leave out, or null for none. */
    public final String[] albumFilter;
    /** File endings of pictures to leave out, or null for none. */
    public final String[] photoFilter;

    /**
     * Copies every builder field, so a new setting must be added both here and in the builder.
     */
    private SelectConfig(SelectConfigBuilder b) {
        showCamera = b.showCamera;
        showShade = b.showShade;
        multiSelect = b.multiSelect;
        columnCount = b.columnCount;
        spacing = b.spacing;
        checkBoxColor = b.checkBoxColor;
        titleColor = b.titleColor;
        backgroundColor = b.backgroundColor;
        maxSelectNum = b.maxSelectNum;
        // The arrays are shared, not copied: editing one after build changes the config.
        albumFilter = b.albumFilter;
        photoFilter = b.photoFilter;
    }

    public static class SelectConfigBuilder {
        private boolean showCamera;
        private boolean showShade;
        private boolean multiSelect;
        /**
         * Defaults are three columns and one picture at most; the flags start false and the
         * colours 0, which is fully transparent.
         */
        private int columnCount = 3;
        private int spacing;
        private int checkBoxColor;
        private int titleColor;
        private int backgroundColor;
        private int maxSelectNum = 1;
        private String[] albumFilter;
        private String[] photoFilter;

        public SelectConfigBuilder showCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public SelectConfigBuilder showShade(boolean showShade) {
            this.showShade = showShade;
            return this;
        }

        public SelectConfigBuilder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public SelectConfigBuilder columnCount(int columnCount) {
            this.columnCount = columnCount;
            return this;
        }

        public SelectConfigBuilder spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public SelectConfigBuilder checkBoxColor(int checkBoxColor) {
            this.checkBoxColor = checkBoxColor;
            return this;
        }

        public SelectConfigBuilder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public SelectConfigBuilder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public SelectConfigBuilder maxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        public SelectConfigBuilder albumFilter(String[] albumFilter) {
            this.albumFilter = albumFilter;
            return this;
        }

        public SelectConfigBuilder photoFilter(String[] photoFilter) {
            this.photoFilter = photoFilter;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public SelectConfig build() {
            return new SelectConfig(this);
        }
    }
}
