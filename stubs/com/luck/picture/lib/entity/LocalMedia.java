// Stand-in for PictureSelector 2.x's LocalMedia (no registry reachable here serves it): a picked image file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The stand-in does not crop: the cut path is the picked file itself. */
    public String getCutPath() {
        return path;
    }
}
