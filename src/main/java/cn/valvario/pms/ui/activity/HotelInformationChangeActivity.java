/*
 * Edits one text value on a screen whose title is passed in by the caller. A clear icon is visible
 * only while the field holds text. nameChange follows every edit, and nameClear empties the field.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.valvario.pms.R;
import cn.valvario.pms.ui.BaseActivity;

public class HotelInformationChangeActivity extends BaseActivity {
    @BindView(R.id.tv_hotel_information_change_title)
    TextView tvTitle;
    @BindView(R.id.iv_hotel_information_change_clear)
    ImageView ivNameClear;
    @BindView(R.id.et_hotel_information_change_name)
    EditText etName;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_hotel_information_change;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing or empty extra leaves the title that the layout provides.
        String title = intent.getStringExtra("HOTEL_INFORMATION_CHANGE_TITLE");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    @OnTextChanged(R.id.et_hotel_information_change_name)
    public void nameChange(CharSequence s, int start, int before, int count) {
        // Runs after every edit. Typing the first character shows the icon, and deleting the last
        // one hides it. GONE also frees the icon's layout space.
        if (s.length() > 0) {
            ivNameClear.setVisibility(View.VISIBLE);
        } else {
            ivNameClear.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_hotel_information_change_clear)
    public void nameClear() {
        // setText triggers the text watcher, which calls nameChange with empty text and already
        // hides the icon. The next line hides it directly as well.
        etName.setText("");
        ivNameClear.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_hotel_information_change_back)
    public void back() {
        finish();
    }
}
