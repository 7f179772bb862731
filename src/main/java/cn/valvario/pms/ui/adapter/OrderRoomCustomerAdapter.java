/*
 * Shows the editable guest list of an order room in a RecyclerView, one row per OrderRoomCustomer
 * with ID type, name and ID number. Tapping the name or number opens one shared
 * InputNameNumberDialog that is prefilled from that row. On confirm, the dialog writes the edited
 * values back into the row recorded in editPosition and refreshes it. Tapping the ID type only
 * reports the position to the listener. Delete asks for confirmation, reports the position, then
 * removes the item from the adapter's list.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.dialog.InputNameNumberDialog;
import cn.valvario.pms.entity.order.OrderRoomCustomer;

public class OrderRoomCustomerAdapter extends BaseAdapter {

    /**
     * Callbacks receive the adapter position that was captured when the row was bound. The adapter
     * itself does not change the ID type, so the receiver must update the item and refresh the
     * row.
     */
    public interface OnCustomerActionListener {
        void onIdTypeClick(int position);

        void onDeleteClick(int position);
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.iv_submit_order_room_customer_item_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_submit_order_room_coustomer_item_id_type)
        TextView tvIdType;
        @BindView(R.id.rl_submit_order_room_coustomer_item_id_type)
        RelativeLayout rlIdType;
        @BindView(R.id.tv_submit_order_room_coustomer_item_name)
        TextView tvName;
        @BindView(R.id.tv_submit_order_room_coustomer_item_id_number)
        TextView tvIdNumber;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * May be null. Every use checks it first, so delete and ID-type taps still work without a
     * listener, except that nothing outside the adapter is told.
     */
    OnCustomerActionListener actionListener;

    /**
     * One dialog instance is shared by all rows for the adapter's lifetime, so editPosition is the
     * only link between an open dialog and the row it edits.
     */
    private InputNameNumberDialog inputDialog = new InputNameNumberDialog(context);

    /**
     * Written by the name and ID-number click handlers just before the dialog is shown, and read
     * back in onConfirm.
     */
    private int editPosition;

    public OrderRoomCustomerAdapter(Context context) {
        super(context);
        inputDialog.listener = new InputNameNumberDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // If the list has shrunk since the dialog opened, for example after a delete, the
                // stale index fails this check and the edit is dropped instead of being written to
                // the wrong row or out of range.
                if (editPosition >= 0 && editPosition < getItemCount()) {
                    ((OrderRoomCustomer) getItem(editPosition)).setCustomerName(inputDialog.tietName.getText().toString());
                    ((OrderRoomCustomer) getItem(editPosition)).setIdNumber(inputDialog.tietIdNumber.getText().toString());
                    notifyItemChanged(editPosition);
                }
            }
        };
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        // Both the base-class hook and RecyclerView's own bind call go through the same private
        // method, so either entry point renders a row identically.
        bindCustomerItem((OrderRoomCustomerAdapter.ViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCustomerItem((OrderRoomCustomerAdapter.ViewHolder) holder, position);
    }

    private void bindCustomerItem(final OrderRoomCustomerAdapter.ViewHolder holder, final int position) {
        // The item's id is read as an ID-type code. For example, 2 shows the passport label, 4
        // shows the Hong Kong and Macau pass label, and any code outside 0–4 leaves the label
        // empty.
        int idType = ((OrderRoomCustomer) getItem(position)).getId();
        String idTypeText;
        // Without a context no string resources can be loaded, so the label falls back to empty
        // text.
        if (context == null) {
            idTypeText = "";
        } else {
            switch (idType) {
                case 0:
                    idTypeText = context.getString(R.string.certificate_type_other);
                    break;
                case 1:
                    idTypeText = context.getString(R.string.certificate_type_identity);
                    break;
                case 2:
                    idTypeText = context.getString(R.string.certificate_type_passport);
                    break;
                case 3:
                    idTypeText = context.getString(R.string.certificate_type_officer);
                    break;
                case 4:
                    idTypeText = context.getString(R.string.certificate_type_hong_kong_macau_pass);
                    break;
                default:
                    idTypeText = "";
                    break;
            }
        }
        holder.tvIdType.setText(idTypeText);

        // A null or empty name is shown as empty text, so a recycled row never keeps the previous
        // guest's name.
        holder.tvName.setText(!TextUtils.isEmpty(((OrderRoomCustomer) getItem(position)).getCustomerName())
                ? ((OrderRoomCustomer) getItem(position)).getCustomerName() : "");

        holder.tvIdNumber.setText(!TextUtils.isEmpty(((OrderRoomCustomer) getItem(position)).getIdNumber())
                ? ((OrderRoomCustomer) getItem(position)).getIdNumber() : "");

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.notification);
                builder.setMessage(R.string.are_you_sure_to_delete_it);
                builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is told before the item is removed, so at that moment the
                        // position still refers to the customer being deleted.
                        if (actionListener != null) {
                            actionListener.onDeleteClick(position);
                        }
                        items.remove(position);
                        // A full refresh rebinds every row, which also recaptures the shifted
                        // positions in each row's click handlers after the removal.
                        notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
            }
        });

        holder.rlIdType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    // Only the position is forwarded. Choosing and applying a new ID type is left
                    // to the listener.
                    actionListener.onIdTypeClick(position);
                }
            }
        });

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording the row before showing the dialog makes onConfirm write to this
                // customer. The dialog fields are prefilled with "" when a value is null or empty.
                editPosition = position;
                if (inputDialog != null) {
                    inputDialog.setName(TextUtils.isEmpty(((OrderRoomCustomer) getItem(position)).getCustomerName()) ? "" : ((OrderRoomCustomer) getItem(position)).getCustomerName());
                    inputDialog.setIdNumber(TextUtils.isEmpty(((OrderRoomCustomer) getItem(position)).getIdNumber()) ? "" : ((OrderRoomCustomer) getItem(position)).getIdNumber());
                    inputDialog.show();
                }
            }
        });

        holder.tvIdNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as tapping the name: both views open the shared dialog for editing
                // name and ID number together.
                editPosition = position;
                if (inputDialog != null) {
                    inputDialog.setName(TextUtils.isEmpty(((OrderRoomCustomer) getItem(position)).getCustomerName()) ? "" : ((OrderRoomCustomer) getItem(position)).getCustomerName());
                    inputDialog.setIdNumber(TextUtils.isEmpty(((OrderRoomCustomer) getItem(position)).getIdNumber()) ? "" : ((OrderRoomCustomer) getItem(position)).getIdNumber());
                    inputDialog.show();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every row uses the same customer item layout.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_submit_order_room_customer_item, viewGroup, false);
        return new OrderRoomCustomerAdapter.ViewHolder(itemView);
    }
}
