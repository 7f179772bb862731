package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

/**
 * Binds all six text views by id. Any view missing from the layout, or of another type, makes
 * construction throw.
 */
public class PriceTagHourlyRoomManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PriceTagHourlyRoomManagementAdapter.ViewHolder target;

  public PriceTagHourlyRoomManagementAdapter$ViewHolder_ViewBinding(
      PriceTagHourlyRoomManagementAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_price_tag_hourly_room_management_item_room_type, "field 'tvRoomType'", TextView.class);
    target.tvTheStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_tag_hourly_room_management_item_the_start_price, "field 'tvTheStartPrice'", TextView.class);
    target.tvTheUnitOfPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_tag_hourly_room_management_item_the_unit_of_price, "field 'tvTheUnitOfPrice'", TextView.class);
    target.tvTheLargestTime = Utils.findRequiredViewAsType(source, R.id.tv_price_tag_hourly_room_management_item_the_largest_time, "field 'tvTheLargestTime'", TextView.class);
    target.tvStartOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_price_tag_hourly_room_management_item_start_open_time, "field 'tvStartOpenTime'", TextView.class);
    target.tvEndOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_price_tag_hourly_room_management_item_end_open_time, "field 'tvEndOpenTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceTagHourlyRoomManagementAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the holder with no references to the row's views.
    target.tvRoomType = null;
    target.tvTheStartPrice = null;
    target.tvTheUnitOfPrice = null;
    target.tvTheLargestTime = null;
    target.tvStartOpenTime = null;
    target.tvEndOpenTime = null;
  }
}
