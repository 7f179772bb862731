/*
 * Lists a fixed set of root URL entries in a dialog and reports the chosen entry's label. onCreate
 * sets up the window, a divided vertical list and an adapter. The dialog registers itself as that
 * adapter's click listener. A row click reaches onItemClick, which passes the item's label to
 * OnUrlSelectedListener and then dismisses. Rows display the url field, while the listener gets
 * the separate label field.
 */
package cn.valvario.pms.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.ui.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's item-click interface itself, so the nested adapter calls back into this
 * dialog.
 */
public class HttpRootUrlDialog extends Dialog implements BaseAdapter.OnItemClickListener {

    @BindView(R.id.rv_dialog_http_root_url_urls)
    RecyclerView rvUrls;

    private HttpRootUrlAdapter adapter;
    public OnUrlSelectedListener listener;

    public HttpRootUrlDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    public final void onItemClick(int position) {
        if (listener != null) {
            listener.onUrlSelected(((UrlItem) adapter.getItem(position)).label);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 获取Dialog窗口
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_http_root_url, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);

        rvUrls.setLayoutManager(new LinearLayoutManager(getContext()));
        // A one-pixel stroke in the divider color, used by the decoration to draw between rows.
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.divider));
        rvUrls.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .paint(paint).build());
        adapter = new HttpRootUrlAdapter(getContext());
        // The listener is set before setAdapter. bindItem attaches row click handlers only when it
        // is non-null.
        adapter.listener = this;
        rvUrls.setAdapter(adapter);

        List<UrlItem> urls = new ArrayList<>();
        // Only the url field is shown in the list. The second argument becomes the label sent to
        // the listener, and it is null here.
        urls.add(new UrlItem("https://api.example/", null));
        urls.add(new UrlItem("http://backup.example:5200/", "http://backup.example:5200/"));
        adapter.setItems(urls);
    }

    /**
     * Pairs the text shown in a row with the value reported on selection.
     */
    static final class UrlItem {

        String url;
        String label;

        public UrlItem(String url, String label) {
            this.url = url;
            this.label = label;
        }
    }

    /**
     * Uses the shared item layout and the BaseAdapter item storage. onBindViewHolder casts the
     * holder and forwards it to bindItem.
     */
    static final class HttpRootUrlAdapter extends BaseAdapter {

        public HttpRootUrlAdapter(Context context) {
            super(context);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_id_type_item, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ViewHolder) holder, position);
        }

        @Override
        public final void bindItem(BaseAdapter.ViewHolder h, final int position) {
            ViewHolder holder = (ViewHolder) h;
            // A null url shows as an empty string, not the text "null".
            holder.tvName.setText(((UrlItem) getItem(position)).url == null ? "" : ((UrlItem) getItem(position)).url);
            // Without a listener the row gets no click handler. The position is captured at bind
            // time.
            if (listener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemClick(position);
                    }
                });
            }
        }

        /**
         * tvName is filled by its binding class, with ButterKnife resolving it from the shared row
         * layout.
         */
        static class ViewHolder extends BaseAdapter.ViewHolder {

            @BindView(R.id.tv_id_type_item_name)
            TextView tvName;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    public interface OnUrlSelectedListener {
        void onUrlSelected(String label);
    }
}
