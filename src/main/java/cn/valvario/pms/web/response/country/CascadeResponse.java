/*
 * Models the province, city and area tree as three nested lists. To reach one area, a caller goes
 * getData().get(i).getCities().get(j).getAreas().get(k); each getter returns null when its key is
 * missing.
 */
package cn.valvario.pms.web.response.country;

import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 省市区级联: provinces, each with its cities, each with its areas.
 */
public class CascadeResponse extends BaseResponse {

    /**
     * Top level of the tree: one entry per province.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A province.
     */
    public static class DataBean {
        /**
         * The code is kept as a String, not a number, so leading zeros and the exact text survive.
         */
        @SerializedName("code")
        private String code;
        @SerializedName("name")
        private String name;
        /**
         * Null when a province object has no "cities" key, so check before iterating.
         */
        @SerializedName("cities")
        private List<CitiesBean> cities;

        public List<CitiesBean> getCities() {
            return cities;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        /**
         * A city, with its own code, name and list of areas.
         */
        public static class CitiesBean {
            @SerializedName("code")
            private String code;
            @SerializedName("name")
            private String name;
            /**
             * May be null when the city lists no areas.
             */
            @SerializedName("areas")
            private List<AreasBean> areas;

            public List<AreasBean> getAreas() {
                return areas;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            /**
             * A leaf of the tree, with only a code and a name.
             */
            public static class AreasBean {
                @SerializedName("code")
                private String code;
                @SerializedName("name")
                private String name;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
