/*
 * Holds one attachment row for the adapter: a display name, a size text, a file path and an int
 * icon field. The adapter uses the name for its image check and for the label, and it uses the
 * path for Glide, the photo viewer and the download. The fields are public, so they can be set
 * directly as well as through the setters.
 */
package com.cyrotec.mutone.aFourRequest.adapter;

/**
 * @description 附件
 */

public class AFourAddFileBean {
    /**
     * The adapter never reads this field and picks its row icons on its own.
     */
    public int mEnclosurePic;


    public String filePath;

    public int getmEnclosurePic() {
        return mEnclosurePic;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setmEnclosurePic(int mEnclosurePic) {
        this.mEnclosurePic = mEnclosurePic;
    }

    public String getmEnclosureName() {
        return mEnclosureName;
    }

    public void setmEnclosureName(String mEnclosureName) {
        this.mEnclosureName = mEnclosureName;
    }

    public String getmEnclosureSize() {
        return mEnclosureSize;
    }

    public void setmEnclosureSize(String mEnclosureSize) {
        this.mEnclosureSize = mEnclosureSize;
    }

    public String mEnclosureName;
    public String mEnclosureSize;

}
