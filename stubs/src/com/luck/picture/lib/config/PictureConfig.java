/* Stand-in for PictureSelector (2.2-2.4 API, com.luck.picture.lib): shared request code. */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
