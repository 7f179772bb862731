package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.customer.CustomerRecord;

import java.util.List;

public interface CustomerRecordView extends BaseView, Refreshable {
    String onLook();

    void showRecords(List<CustomerRecord> customerRecordList);

    /**
     * Page size used when requesting customer records.
     */
    int getPageSize();
}
