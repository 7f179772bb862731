/*
 * Screen for recording an invoice against an order: the user picks an invoice category from a
 * wheel picker, enters an amount and an optional note, and confirms. onCreate builds both
 * presenters and the picker, reads the order id from the intent, then requests the category list.
 * showInvoiceCategories loads a received list into invoiceCategories and the picker. invoiceSure
 * validates category and amount, packs them with order id and note into an InvoiceCreateRequest
 * and posts it.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.invoice.InvoiceInvcat;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.InvoiceCategoryPresenter;
import cn.valvario.pms.ui.presenter.InvoiceCategorySubscriber;
import cn.valvario.pms.ui.presenter.InvoiceCreatePresenter;
import cn.valvario.pms.ui.presenter.InvoiceCreateSubscriber;
import cn.valvario.pms.ui.view.InvoiceCategoryView;
import cn.valvario.pms.ui.view.StatsView;
import cn.valvario.pms.web.api.InvoiceApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.invoice.InvoiceCreateRequest;

import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 添加开票记录界面
 */
public class NewInvoiceActivity extends BaseActivity implements InvoiceCategoryView, StatsView {

    @BindView(R.id.fl_new_invoice_root)
    FrameLayout flRoot;
    @BindView(R.id.tv_new_invoice_invoice_type)
    TextView tvInvoiceType; //开票类型
    @BindView(R.id.et_new_invoice_invoice_amount)
    EditText etInvoiceAmount; //开票金额
    @BindView(R.id.et_new_invoice_note)
    EditText etNote;

    private InvoiceCreatePresenter presenter;
    private InvoiceCategoryPresenter categoryPresenter;

    /**
     * Built once in onCreate; showInvoiceCategories hands it the invoiceCategories list after each
     * load.
     */
    private OptionsPickerView<InvoiceInvcat> pickerView;

    /**
     * Never reassigned, only cleared and refilled, so the picker callback and invoiceType() always
     * see the current contents; while it is empty the picker is not shown.
     */
    private List<InvoiceInvcat> invoiceCategories = new ArrayList<>();

    private Integer orderId; //订单id
    /**
     * -1 means no category picked yet, and only the picker's selection callback changes it.
     */
    private Integer invoiceTypeId = -1; //开票类型id


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new InvoiceCreatePresenter(this, this);

        categoryPresenter = new InvoiceCategoryPresenter(this);

        // Selecting row n shows that category's picker text in tvInvoiceType and records its id.
        // The bounds check ignores an index outside the current list, e.g. options1 = 3 when only
        // three categories (0 to 2) are loaded.
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (invoiceCategories != null && options1 < invoiceCategories.size() && options1 >= 0) {
                    tvInvoiceType.setText(invoiceCategories.get(options1).getPickerViewText());
                    invoiceTypeId = invoiceCategories.get(options1).getId();
                }
            }
        })
                .setSubmitText(getString(R.string.sure))
                .setCancelText(getString(R.string.cancel))
                .setTitleText("")
                .setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setDecorView(flRoot)
                .build();

        // A missing extra leaves orderId at -1, and getOrderId then reports -1.
        orderId = getIntent().getIntExtra("NEW_INVOICE_ORDER_ID", -1);

        // load the invoice categories for the picker
        ApiRetrofitHolder.getRetrofit().create(InvoiceApi.class)
                .invoiceInvcat(UserSession.getToken(), UserSession.getHotelId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InvoiceCategorySubscriber(categoryPresenter, categoryPresenter, categoryPresenter.view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_invoice;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @OnClick(R.id.iv_new_invoice_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_new_invoice_invoice_type)
    public void invoiceType() {
        // The keyboard is hidden first so it does not stay over the picker. The picker opens only
        // once at least one category has loaded; before that a tap here does nothing.
        hideKeyboard();
        if (pickerView != null && invoiceCategories.size() > 0) {
            pickerView.show();
        }
    }

    @OnClick(R.id.btn_new_invoice_sure)
    public void invoiceSure() {
        // getInvoiceCategoryId returns invoiceTypeId, which stays -1 until a category is picked.
        if (presenter.view.getInvoiceCategoryId() == -1) {
            presenter.view.showMessage(presenter.context.getString(R.string.please_choose_invoice_type));
            return;
        }
        // getInvoiceAmount returns 0 for empty or unparsable text, so an entered "0" is rejected the same
        // way; "12.50" passes as 12.5.
        if (presenter.view.getInvoiceAmount() == 0.0) {
            presenter.view.showMessage(presenter.context.getString(R.string.please_input_invoice_amount));
            return;
        }
        InvoiceCreateRequest request = new InvoiceCreateRequest();
        request.setOrderId(presenter.view.getOrderId());
        request.setIcId(presenter.view.getInvoiceCategoryId());
        request.setAmount(presenter.view.getInvoiceAmount());
        request.setRemark(presenter.view.getRemark());
        // Loading is shown only after both checks pass, so a rejected tap never shows it. The
        // request runs on the io scheduler and InvoiceCreateSubscriber handles the result on the
        // main thread.
        presenter.view.showLoading();
        ApiRetrofitHolder.getRetrofit().create(InvoiceApi.class)
                .invoiceCreate(UserSession.getToken(), UserSession.getHotelId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InvoiceCreateSubscriber(presenter, presenter, presenter.view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter built in onCreate is disposed here when the screen is destroyed.
        presenter.dispose();
        categoryPresenter.dispose();
    }

    @Override
    public int getOrderId() {
        return orderId;
    }

    @Override
    public int getInvoiceCategoryId() {
        return invoiceTypeId;
    }

    @Override
    public double getInvoiceAmount() {
        // Trimmed before parsing, so " 12.5 " reads as 12.5. Double.valueOf also accepts forms
        // such as "1e3" (1000.0), while "12,5" throws and falls through to 0.
        String amountString = etInvoiceAmount.getText().toString().trim();
        try {
            if (!TextUtils.isEmpty(amountString)) {
                return Double.valueOf(amountString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public String getRemark() {
        // Trimmed, so a note of only spaces comes back as an empty string.
        return etNote.getText().toString().trim();
    }

    @Override
    public void onInvoiceCreated() {
        // onInvoiceCreated closes this screen and returns to the caller.
        finish();
    }

    @Override
    public void showInvoiceCategories(List<InvoiceInvcat> invoiceCategoryList) {
        // A null list is ignored and the previous categories stay. A non-null list, even an empty
        // one, replaces them, and the picker is reset to the new contents.
        if (invoiceCategoryList != null) {
            invoiceCategories.clear();
            invoiceCategories.addAll(invoiceCategoryList);
            pickerView.setPicker(invoiceCategories, null, null);
        }
    }
}
