/*
 * Shows employees in an indexed RecyclerView with sticky section headers. Each row gets the
 * employee's remark name, an avatar loaded through Glide, and a line that joins role and
 * department. Consecutive rows whose index strings start with the same character share one header,
 * because getHeaderId and onBindHeaderViewHolder both read that first character. getIndexItem
 * hands the same items to the index widget, and its cast requires every item to be Indexable.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.base.Indexable;
import cn.valvario.pms.entity.employee.Employee;
import cn.valvario.pms.widget.IndexAdapter;
import cn.valvario.pms.widget.expand.StickyRecyclerHeadersAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;

import de.hdodenhof.circleimageview.CircleImageView;

public class EmployeeListAdapter extends BaseAdapter<Employee, BaseAdapter.ViewHolder> implements IndexAdapter, StickyRecyclerHeadersAdapter {

    public EmployeeListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_employee_list_item, parent, false);
        return new ViewHolder(view);
    }

    private void bindHolder(ViewHolder holder, final int position) {
        // A null remark name becomes empty text, so a recycled row never shows the previous
        // employee.
        holder.tvItemName.setText(((Employee) getItem(position)).getRemarkName() == null ? "" : ((Employee) getItem(position)).getRemarkName());
        //头像可能为空，加载本地图片给它
        Glide.with(context)
                .load(((Employee) getItem(position)).getAvatarUrl())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.user_image)
                        .error(R.drawable.user_image)
                        .priority(Priority.HIGH)
                ).into(holder.civItemImage);
        // Joins role and department, skipping either one when it is null or empty. Role "Manager"
        // with department "Sales" gives "Manager Sales". Role alone gives "Manager " with a
        // trailing space, and neither gives an empty line.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(((Employee) getItem(position)).getRole())) {
            sb.append(((Employee) getItem(position)).getRole());
            sb.append(" ");
        }
        if (!TextUtils.isEmpty(((Employee) getItem(position)).getDepartment())) {
            sb.append(((Employee) getItem(position)).getDepartment());
        }

        holder.tvItemOffice.setText(sb.toString());

        // listener is inherited from the base adapter; when it is null at bind time, tapping a row
        // does nothing.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }

    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        // The cast requires the holder to have come from onCreateViewHolder; the header holders
        // come from onCreateHeaderViewHolder instead.
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }


    @Override
    public long getHeaderId(int position) {
        // Uses the character code of the index's first character as the id, so every index
        // starting with "A" maps to 65 and shares one header. The index must be non-null and
        // non-empty here.
        return ((Employee) getItem(position)).getIndex().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_employee_list_header_item, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // Shows the same first character that getHeaderId uses; a null or empty index gives empty
        // text.
        headerViewHolder.tvHeaderItemName.setText(TextUtils.isEmpty(((Employee) getItem(position)).getIndex()) ? "" : String.valueOf(((Employee) getItem(position)).getIndex().charAt(0)));
    }

    @Override
    public Indexable getIndexItem(int position) {
        // Exposes the item to the index widget through the Indexable view of the same object.
        return (Indexable) getItem(position);
    }

    /**
     * Holds the avatar, name and office views of one employee row.
     */
    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.civ_employee_list_item_image)
        CircleImageView civItemImage;
        @BindView(R.id.tv_employee_list_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_employee_list_item_office)
        TextView tvItemOffice;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the single text view that shows a section's index character.
     */
    static class HeaderViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_employee_list_header_item_name)
        TextView tvHeaderItemName;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

}
