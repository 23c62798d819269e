/*
 * Declares the callback interface through which a cutting control reports a click and the press
 * and release of its points.
 */
package com.ixrotra.bowl.business.videoeditor.utils;

public class Edit {

    public interface OnCutChangeListener {

        /**
         * 裁剪点击事件接口
         */
        void onCutClick();

        /**
         * 裁剪起始点按下事件接口
         */
        void onCutChangeKeyDown();

        /**
         * 裁剪起始点抬起事件接口
         */
        void onCutChangeKeyUp(long startTime, long endTime, int index);
    }
}
