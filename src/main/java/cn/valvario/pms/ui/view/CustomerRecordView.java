/*
 * Paged view of a customer's records that supplies a mobile phone number and page, receives the
 * records, and can be asked to refresh3.
 */
package cn.valvario.pms.ui.view;

import cn.valvario.pms.entity.customer.CustomerRecord;

import java.util.List;

public interface CustomerRecordView extends BaseView, Refreshable {
    String getMobilePhone();

    void showRecords(List<CustomerRecord> customerRecordList);

    /**
     * The page of records, from 1.
     */
    int getPage();
}
