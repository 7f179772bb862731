// Stand-in for BGAQRCode-Android's zxing QRCodeEncoder (not served by any registry reachable here); encodes with zxing core.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码
 *
 */
public final class QRCodeEncoder {
    /**
     * 二维码生成时字符编码、纠错级别、生成的二维码四周空白大小
     */
    public static final Map<EncodeHintType, Object> HINTS = new EnumMap<>(EncodeHintType.class);
    static {
        HINTS.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Highest error-correction level, so modules hidden under the centered logo can still be
        // recovered when scanning.
        HINTS.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        HINTS.put(EncodeHintType.MARGIN, 0); // 0为去除二维码白边
    }

    /**
     * 在二维码中心绘制logo
     */
    private static Bitmap addLogoToQRCode(Bitmap qr, Bitmap logo) {
        // With no QR or no logo, the input bitmap itself is returned, undecorated.
        if (qr == null || logo == null) {
            return qr;
        }
        int srcWidth = qr.getWidth();
        int srcHeight = qr.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // Scales the logo to one fifth of the QR width, e.g. a 500 px code and a 200 px logo give
        // 500 / 5 / 200 = 0.5.
        float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qr, 0, 0, null);
            // Scaling pivots on the center, so a logo placed centered in unscaled coordinates
            // stays centered.
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure yields null rather than the plain code.
            bitmap = null;
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap syncEncodeQRCode(String str, int qrSize) {
        return b(str, qrSize, Color.BLACK, null);
    }

    public static Bitmap syncEncodeQRCode(String str, int qrSize, int qrColor, Bitmap logoBmp) {
        return b(str, qrSize, qrColor, logoBmp);
    }

    private static Bitmap b(String str, int qrSize, int qrColor, Bitmap logoBmp) {
        Bitmap bmp = null;
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, qrSize, qrSize, HINTS);

            // Row-major ARGB buffer: pixel (column, row) is at row * qrSize + column, e.g. (3, 2)
            // in a 100 px code is index 203.
            int[] pixels = new int[qrSize * qrSize];
            for (int row = 0; row < qrSize; row++) {
                for (int column = 0; column < qrSize; column++) {
                    if (bitMatrix.get(column, row)) {
                        pixels[row * qrSize + column] = qrColor;
                    } else {
                        pixels[row * qrSize + column] = Color.WHITE;
                    }
                }
            }
            bmp = Bitmap.createBitmap(qrSize, qrSize, Bitmap.Config.ARGB_8888);
            bmp.setPixels(pixels, 0, qrSize, 0, 0, qrSize, qrSize);
            // The logo goes on last, over the finished bitmap; a null logoBmp leaves it as is.
            bmp = addLogoToQRCode(bmp, logoBmp);
        } catch (Exception e) {
            e.printStackTrace();
            bmp = null;
        }

        return bmp;
    }
}
