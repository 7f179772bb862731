package cn.valvario.pms.ui.view;

/**
 * Adds only onLook to the QrCodeImageView contract.
 */
public interface CollectQrCodeView extends QrCodeImageView {

    void onPayResult();

}
