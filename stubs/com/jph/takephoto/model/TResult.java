// Stand-in for TakePhoto's TResult (com.jph.takephoto, not served by any registry): the images
// of one pick.
package com.jph.takephoto.model;

import java.util.ArrayList;

public class TResult {

    private final ArrayList<TImage> images = new ArrayList<>();

    public TResult(TImage image) {
        images.add(image);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
