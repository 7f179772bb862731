/*
 * Reads the URL that an image upload answers with.
 */
package cn.valvario.pms.web.response.image;

import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 图片上传
 */
public class ImageResponse extends BaseResponse {

    /**
     * Null when the answer carries no "data" object, as on failure.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 图片地址
         */
        @SerializedName("imgUrl")
        private String imgUrl;

        /**
         * Returns null when the "imgUrl" key is absent, even if data is present.
         */
        public String getImgUrl() {
            return imgUrl;
        }
    }
}
