/*
 * Holds an invoice header: title, tax number, address, phone, bank and account, remark, an
 * optional order id and a header type. Gson maps it to JSON and Android passes it between
 * components as a Parcel. Gson follows the @SerializedName keys, which often differ from the Java
 * names. The Parcel path uses writeToParcel and the protected constructor, which share an order of
 * their own that differs from the declaration order. The type field is meant to hold one of the
 * TYPE_ constants, though its setter accepts any int.
 */
package cn.valvario.pms.entity.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InvoiceHeader implements Parcelable{
    /**
     * Returns the same value as the public constant TYPE_ENTERPRISE, which is 0. getTypePersonal
     * below likewise returns TYPE_PERSONAL, which is 1.
     */
    public static int getTypeEnterprise() {
        return TYPE_ENTERPRISE;
    }

    public static int getTypePersonal() {
        return TYPE_PERSONAL;
    }

    /**
     * These are the values stored in type. A header built with the no-argument constructor starts
     * as TYPE_ENTERPRISE, because an int field defaults to 0.
     */
    public static final int TYPE_ENTERPRISE = 0;
    public static final int TYPE_PERSONAL = 1;
    //    备注
    @SerializedName(value = "remark")
    private String note;
    //    纳税人识别号
    @SerializedName(value = "taxNo")
    private String taxNo;
    //    开户银行
    @SerializedName(value = "bank")
    private String openAccountBank;
    //    银行帐号
    @SerializedName(value = "bankNo")
    private String bankAccount;
    //    手机号码
    @SerializedName(value = "telePhone")
    private String phoneNumber;
    //    开票地址
    @SerializedName(value = "address")
    private String companyAdress;
    //    发票抬头
    @SerializedName(value = "title")
    private String headerName;
    //    订单号码（可以为空）
    @SerializedName(value = "order_id")
    private Integer orderId;

    //    发票抬头类型（0：企业，1：个人）
    @SerializedName(value = "type")
    private int type;

    /**
     * Gson can build instances through this constructor. The JSON keys differ from the Java names:
     * remark fills note, bank fills openAccountBank, bankNo fills bankAccount, telePhone fills
     * phoneNumber, address fills companyAdress and title fills headerName.
     */
    public InvoiceHeader() {
    }

    protected InvoiceHeader(Parcel in) {
        // orderId is read first because writeToParcel writes it first. readValue gives back null
        // when a null was written, so a header without an order keeps a null id.
        orderId = (Integer) in.readValue(Integer.class.getClassLoader());
        headerName = in.readString();
        taxNo = in.readString();
        companyAdress = in.readString();
        phoneNumber = in.readString();
        openAccountBank = in.readString();
        bankAccount = in.readString();
        note = in.readString();
        type = in.readInt();
    }

    public static final Creator<InvoiceHeader> CREATOR = new Creator<InvoiceHeader>() {
        @Override
        public InvoiceHeader createFromParcel(Parcel in) {
            return new InvoiceHeader(in);
        }

        @Override
        public InvoiceHeader[] newArray(int size) {
            return new InvoiceHeader[size];
        }
    };

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCompanyAdress() {
        return companyAdress;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String getNote() {
        return note;
    }

    public String getOpenAccountBank() {
        return openAccountBank;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTaxNo() {
        return taxNo;
    }

    /**
     * Returns the raw int, which can be compared with TYPE_ENTERPRISE or TYPE_PERSONAL. Other
     * values are not rejected anywhere here.
     */
    public int getType() {
        return type;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCompanyAdress(String companyAdress) {
        this.companyAdress = companyAdress;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOpenAccountBank(String openAccountBank) {
        this.openAccountBank = openAccountBank;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns 0 because nothing parcelled here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the field declaration order but must stay identical to the
        // constructor's read order. writeValue encodes the boxed orderId so a null is written
        // instead of being unboxed.
        dest.writeValue(orderId);
        dest.writeString(headerName);
        dest.writeString(taxNo);
        dest.writeString(companyAdress);
        dest.writeString(phoneNumber);
        dest.writeString(openAccountBank);
        dest.writeString(bankAccount);
        dest.writeString(note);
        dest.writeInt(type);
    }
}
