/*
 * Holds one guest's name, id document type and document number for an order update;
 * UpdateChildOrder keeps a list of these. It has the same fields as
 * SubmitOrderRequest.RoomsBean.ConsumersBean.
 */
package cn.valvario.pms.web.request.order;

public class ConsumerUpdate {
    private String consumerName;
    private String idCard;
    private int idTypeId;

    public String getConsumerName() {
        return consumerName;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getIdTypeId() {
        return idTypeId;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdTypeId(int idTypeId) {
        this.idTypeId = idTypeId;
    }

}
