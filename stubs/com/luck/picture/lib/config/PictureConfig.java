// Stand-in for PictureSelector 2.x's PictureConfig (no registry reachable here serves it).
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
}
