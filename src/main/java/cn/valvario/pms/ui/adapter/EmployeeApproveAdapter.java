/*
 * Lists employee approval requests as rows, each with a nickname and agree and refuse buttons.
 * RecyclerView's onBindViewHolder and the base adapter's bindItem both route to bindHolder, so a
 * row is filled the same way whichever path binds it. Button taps are passed by position to
 * approveListener.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.employee.EmployeeApprove;

/**
 * 员工审批列表
 */
public class EmployeeApproveAdapter extends BaseAdapter<EmployeeApprove, BaseAdapter.ViewHolder> {

    /**
     * Receives agree and refuse taps; when it is null at bind time, both buttons are left without
     * click handlers.
     */
    public EmployeeApproveListener approveListener;

    public EmployeeApproveAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_employee_approve_item, parent, false);
        return new ViewHolder(view);
    }

    private void bindHolder(ViewHolder holder, final int position) {
        // A null nickname is shown as empty text rather than leaving a recycled row's old name.
        holder.tvName.setText(((EmployeeApprove) getItem(position)).getNickname() == null ? "" : ((EmployeeApprove) getItem(position)).getNickname());

        if (approveListener != null) {
            holder.tvAgreed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time.
                    approveListener.onAgree(position);
                }
            });
            holder.tvRefused.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    approveListener.onRefuse(position);
                }
            });
        }

    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        // The cast requires the holder to have come from onCreateViewHolder.
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    /**
     * Holds the name text and the two action buttons of one approval row.
     */
    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_employee_approve_item_name)
        TextView tvName;
        @BindView(R.id.tv_employee_approve_item_refused)
        TextView tvRefused;
        @BindView(R.id.tv_employee_approve_item_agreed)
        TextView tvAgreed;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface EmployeeApproveListener {
        void onAgree(int position);

        void onRefuse(int position);
    }
}
