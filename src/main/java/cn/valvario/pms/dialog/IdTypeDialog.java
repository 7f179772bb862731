/*
 * Lets the user pick one ID type from a list that the caller supplies. The caller fills the public
 * types list, and optionally sets listener, before the dialog is first shown. onCreate sets up the
 * window, a divided vertical list and an adapter whose click listener is this dialog. A tap passes
 * that IDType to OnIdTypeSelectedListener and then closes the dialog.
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
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.choose.IDType;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.IdTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class IdTypeDialog extends Dialog implements BaseAdapter.OnItemClickListener {

    @BindView(R.id.rv_dialog_id_type_types)
    RecyclerView rvTypes;

    /**
     * onCreate reads this list once to fill the adapter. Assigning a new list after creation does
     * not reach the adapter. If it is set to null, the adapter gets no items.
     */
    public List<IDType> types = new ArrayList<>();
    public IdTypeAdapter adapter;
    public OnIdTypeSelectedListener listener;

    public IdTypeDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    public final void onItemClick(int position) {
        if (listener != null) {
            listener.onIdTypeSelected((IDType) adapter.getItem(position));
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 获取Dialog窗口
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_id_type, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);

        rvTypes.setLayoutManager(new LinearLayoutManager(getContext()));
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.divider));
        rvTypes.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .paint(paint).build());
        adapter = new IdTypeAdapter(getContext());
        // The dialog becomes the adapter's click listener before the adapter is attached.
        adapter.listener = this;
        rvTypes.setAdapter(adapter);
        if (types != null) {
            adapter.setItems(types);
        }
    }

    public interface OnIdTypeSelectedListener {
        void onIdTypeSelected(IDType type);
    }
}
