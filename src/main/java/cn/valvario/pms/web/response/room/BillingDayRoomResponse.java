/*
 * Maps a payload whose "data" object holds a deposit and a list of OrderRoomPrice entries; the
 * getters and setters simply expose the nested DataBean.
 */
package cn.valvario.pms.web.response.room;

import cn.valvario.pms.entity.order.OrderRoomPrice;
import cn.valvario.pms.web.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/*
* 全日房计费返回实体
*/
public class BillingDayRoomResponse extends BaseResponse {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("deposit")
        private double deposit;
        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList and callers of
         * setPrices must pass one, copying any other List first.
         */
        @SerializedName("prices")
        private ArrayList<OrderRoomPrice> prices;

        public double getDeposit() {
            return deposit;
        }

        public ArrayList<OrderRoomPrice> getPrices() {
            return prices;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setPrices(ArrayList<OrderRoomPrice> prices) {
            this.prices = prices;
        }
    }

}
