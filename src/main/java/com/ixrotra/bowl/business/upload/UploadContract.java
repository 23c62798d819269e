/*
 * Groups the upload callback interface with its input and output holders. All fields are public
 * and are set directly, with no validation.
 */
package com.ixrotra.bowl.business.upload;

/**
 * 视频上传：回调、参数和结果
 */
public class UploadContract {

    public interface UploadCallback {
        /**
         * Reports the bytes written so far against the total. UploadPresenter always calls it on
         * the main thread.
         */
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onUploadResult(UploadResult result);
    }

    /** signature 上传签名，str1 视频路径，str2 封面路径 */
    public static class UploadParams {
        public String signature;
        public String str1;
        public String str2;
    }

    /** code 为 0 表示上传成功 */
    public static class UploadResult {
        public int code;
        public String descMsg;
        public String fileId;
        public String fileUrl;
        public String coverUrl;
    }
}
