/*
 * Holds one cashier-desk entry as a plain mutable bean: an amount, the part of it that may still
 * be refunded, a note, a bill number, the payment method as both id and name, and a flag marking a
 * reversal entry. Each accessor reads or writes one field with no checks.
 */
package cn.valvario.pms.entity.cashier;

public class CashierDesk {

    /**
     * 是不是冲账
     */
    private boolean isReturn;
    private String billSn;
    /**
     * 金额
     */
    private double money;
    /**
     * 可以退款的金额
     */
    private double canRefundMoney;
    private String note;
    /**
     * 支付方式ID
     */
    private int payMethodId;

    /**
     * 支付方式
     */
    private String payMethodName;

    public String getBillSn() {
        return billSn;
    }

    public double getCanRefundMoney() {
        return canRefundMoney;
    }

    public double getMoney() {
        return money;
    }

    public String getNote() {
        return note;
    }

    public int getPayMethodId() {
        return payMethodId;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    /**
     * The boolean reads through isReturn() and is written through setReturn, so the accessor names
     * drop the field's is-prefix.
     */
    public boolean isReturn() {
        return isReturn;
    }

    public void setBillSn(String billSn) {
        this.billSn = billSn;
    }

    public void setCanRefundMoney(double canRefundMoney) {
        this.canRefundMoney = canRefundMoney;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPayMethodId(int payMethodId) {
        this.payMethodId = payMethodId;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    /**
     * Prints only isReturn, money and note; bill number, refundable amount and payment method are
     * left out.
     */
    @Override
    public String toString() {
        return "CashierDesk{" +
                "isReturn=" + isReturn +
                ", money=" + money +
                ", note='" + note + '\'' +
                '}';
    }
}
