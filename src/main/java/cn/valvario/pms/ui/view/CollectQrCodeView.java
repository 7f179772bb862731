package cn.valvario.pms.ui.view;

/**
 * Adds only onPayResult to the QrCodeImageView contract.
 */
public interface CollectQrCodeView extends QrCodeImageView {

    void onPayResult();

}
