/*
 * Shows the invoice totals, the invoice header and the invoice list for one order, and lets the
 * user edit the header or start a new invoice. The order id comes from the
 * INVOICE_MANAGEMENT_ORDER_ID extra and is sent with every request. The header is fetched once in
 * onCreate, while the list and totals reload in each onResume, so they are fresh after
 * NewInvoiceActivity closes. Editing opens InvoiceHeaderActivity for a result; a returned header
 * is shown at once and sent to the server with the order id attached. Both presenters are disposed
 * in onDestroy.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.entity.invoice.Invoice;
import cn.valvario.pms.entity.invoice.InvoiceHeader;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.InvoiceHeaderPresenter;
import cn.valvario.pms.ui.presenter.InvoiceHeaderQuerySubscriber;
import cn.valvario.pms.ui.presenter.InvoiceHeaderCreateSubscriber;
import cn.valvario.pms.ui.presenter.InvoicePresenter;
import cn.valvario.pms.ui.presenter.InvoiceSubscriber;
import cn.valvario.pms.ui.adapter.InvoiceAdapter;
import cn.valvario.pms.ui.view.InvoiceHeaderView;
import cn.valvario.pms.ui.view.InvoiceSummaryView;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.api.InvoiceApi;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class InvoiceManagementActivity extends BaseActivity implements InvoiceHeaderView, InvoiceSummaryView {

    @BindView(R.id.tv_invoice_management_total_amount)
    TextView tvTotalAmount;

    @BindView(R.id.tv_invoice_management_opened_amount)
    TextView tvOpenedAmount;

    @BindView(R.id.tv_invoice_management_header_type)
    TextView tvHeaderType;

    @BindView(R.id.tv_invoice_management_header_name)
    TextView tvHeaderName;

    @BindView(R.id.ll_invoice_management_tax_no)
    LinearLayout llTaxNo;

    @BindView(R.id.tv_invoice_management_tax_no)
    TextView tvTaxNo;

    @BindView(R.id.tv_invoice_management_note)
    TextView tvNote;

    @BindView(R.id.rv_invoice_management_invoices)
    RecyclerView rvInvoices;

    /**
     * Backs the header query and the header create call.
     */
    private InvoiceHeaderPresenter invoiceManagementPresenter;

    private InvoiceAdapter invoiceAdapter;

    private int orderId;

    /**
     * Last header shown, whether loaded or returned from editing; editHeader passes it on as it
     * is, null included.
     */
    private InvoiceHeader invoiceHeader;

    /**
     * Backs the invoice list request made in onResume.
     */
    private InvoicePresenter invoiceListPresenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_invoice_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        invoiceManagementPresenter = new InvoiceHeaderPresenter(this);

        invoiceListPresenter = new InvoicePresenter(this);

        rvInvoices.setNestedScrollingEnabled(false);
        rvInvoices.setLayoutManager(new LinearLayoutManager(this));
        invoiceAdapter = new InvoiceAdapter(this);
        rvInvoices.setAdapter(invoiceAdapter);

        // Defaults to -1 when the caller gives no order id. getOrderId() hands this value to the
        // header and invoice queries.
        orderId = getIntent().getIntExtra("INVOICE_MANAGEMENT_ORDER_ID", -1);

        // Runs once per creation, unlike the invoice list; the request goes out on an IO thread
        // and its subscriber runs on the main thread.
        ApiRetrofitHolder.getRetrofit().create(InvoiceApi.class)
                .invoiceHeaderQuery(UserSession.getToken(), UserSession.getHotelId(), invoiceManagementPresenter.view.getOrderId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InvoiceHeaderQuerySubscriber(invoiceManagementPresenter, invoiceManagementPresenter, invoiceManagementPresenter.view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        invoiceListPresenter.dispose();
        invoiceManagementPresenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so totals and list
        // are reloaded whenever this screen returns to the front.
        ApiRetrofitHolder.getRetrofit().create(InvoiceApi.class)
                .invoices(UserSession.getToken(), UserSession.getHotelId(), invoiceListPresenter.view.getOrderId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InvoiceSubscriber(invoiceListPresenter, invoiceListPresenter, invoiceListPresenter.view));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only replies to editHeader's request code 4234 with result code 1342 are handled; the
        // standard RESULT_OK value (-1) does not match and is ignored.
        if (requestCode == 4234 && resultCode == 1342) {
            InvoiceHeader invoiceHeader = data.getParcelableExtra("INVOICE_HEADER");

            if (invoiceHeader != null) {
                // The returned header replaces the stored one before the server confirms it, so
                // the next edit starts from it.
                this.invoiceHeader = invoiceHeader;
                // 0: enterprise header, 1: personal header
                switch (invoiceHeader.getType()) {
                    // Enterprise headers show the tax number row and personal ones hide it; any
                    // other type leaves the label and the row as they were, while name, tax number
                    // and note still update below.
                    case 0: {
                        tvHeaderType.setText(R.string.enterprise);
                        llTaxNo.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 1: {
                        tvHeaderType.setText(R.string.personal);
                        llTaxNo.setVisibility(View.GONE);
                        break;
                    }
                }
                tvHeaderName.setText(invoiceHeader.getHeaderName());
                tvTaxNo.setText(invoiceHeader.getTaxNo());
                tvNote.setText(invoiceHeader.getNote());

                // Attaches this screen's order id, which is -1 when no order id was given, before
                // the header is created on the server.
                invoiceHeader.setOrderId(orderId);
                invoiceManagementPresenter.view.showLoading();
                ApiRetrofitHolder.getRetrofit().create(InvoiceApi.class)
                        .invoiceHeaderCreate(UserSession.getToken(), UserSession.getHotelId(), invoiceHeader)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new InvoiceHeaderCreateSubscriber(invoiceManagementPresenter, invoiceManagementPresenter, invoiceManagementPresenter.view));
            }
        }
    }

    @OnClick(R.id.iv_invoice_management_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_invoice_management_new_invoice)
    public void newInvoice() {
        Intent intent = new Intent();
        intent.setClass(this, NewInvoiceActivity.class);
        // orderId may be -1 when this screen was opened without an order id.
        intent.putExtra("NEW_INVOICE_ORDER_ID", orderId);
        startActivity(intent);
    }

    @OnClick(R.id.tv_invoice_management_edit_header)
    public void editHeader() {
        Intent intent = new Intent();
        intent.setClass(this, InvoiceHeaderActivity.class);
        // A null header is allowed; InvoiceHeaderActivity then opens on the enterprise page with
        // no header handed over.
        intent.putExtra("INVOICE_HEADER", invoiceHeader);
        startActivityForResult(intent, 4234);
    }

    /**
     * Both request calls in this activity read the order id back through presenter.view.
     */
    @Override
    public int getOrderId() {
        return orderId;
    }

    @Override
    public void showInvoiceHeader(InvoiceHeader invoiceHeader) {
        // Stored even when null, so editHeader then passes null on; a null header leaves the
        // displayed text unchanged.
        this.invoiceHeader = invoiceHeader;
        if (invoiceHeader != null) {
            switch (invoiceHeader.getType()) {
                case 0: {
                    tvHeaderType.setText(R.string.enterprise);
                    llTaxNo.setVisibility(View.VISIBLE);
                    break;
                }
                case 1: {
                    tvHeaderType.setText(R.string.personal);
                    llTaxNo.setVisibility(View.GONE);
                    break;
                }
            }
            tvHeaderName.setText(invoiceHeader.getHeaderName());
            tvTaxNo.setText(invoiceHeader.getTaxNo());
            tvNote.setText(invoiceHeader.getNote());
        }
    }

    @Override
    public void showInvoiceSummary(double totalAmount, double openedAmount, List<Invoice> invoices) {
        // Both amounts are formatted by MoneyUtils.formatDecimal, and the adapter's items are
        // replaced with the given list.
        tvTotalAmount.setText(String.valueOf(MoneyUtils.formatDecimal(totalAmount)));
        tvOpenedAmount.setText(String.valueOf(MoneyUtils.formatDecimal(openedAmount)));
        invoiceAdapter.setItems(invoices);
    }
}
