// Stand-in for PictureSelector 2.x's PictureMimeType (no registry reachable here serves it).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
