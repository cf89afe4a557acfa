// Stand-in for TakePhoto's CompressConfig (com.jph.takephoto, not served by any registry): how a
// picked image is compressed, and whether the uncompressed file is kept.
package com.jph.takephoto.compress;

import com.jph.takephoto.model.LubanOptions;

public class CompressConfig {

    private final LubanOptions lubanOptions;
    private boolean reserveRaw = true;

    private CompressConfig(LubanOptions lubanOptions) {
        this.lubanOptions = lubanOptions;
    }

    public static CompressConfig ofLuban(LubanOptions options) {
        return new CompressConfig(options);
    }

    public LubanOptions getLubanOptions() {
        return lubanOptions;
    }

    public CompressConfig enableReserveRaw(boolean reserveRaw) {
        this.reserveRaw = reserveRaw;
        return this;
    }

    public boolean isReserveRaw() {
        return reserveRaw;
    }
}
