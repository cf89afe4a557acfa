// Stand-in for TakePhoto's LubanOptions (com.jph.takephoto, not served by any registry): the
// largest width, height (pixels) and file size (bytes) a compressed image may have.
package com.jph.takephoto.model;

public class LubanOptions {

    private int maxWidth;
    private int maxHeight;
    private int maxSize;

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
