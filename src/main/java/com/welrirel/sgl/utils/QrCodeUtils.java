/*
 * Renders text as a QR code bitmap. ZXing's QRCodeWriter encodes the content into a BitMatrix of
 * the requested size, using a character set from StringResolver and a margin from a dimension
 * resource. Each module is then copied into an ARGB pixel array as opaque black or white. Null is
 * returned for empty content or when encoding fails.
 */
package com.welrirel.sgl.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welrirel.sgl.App;
import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码工具类
 */
public class QrCodeUtils {

    /**
     * 生成二维码
     *
     * @param content 生成二维码的内容
     * @param width   二维码图片的宽度
     * @param height  二维码图片的高度
     */
    public static Bitmap createQrCode(String content, int width, int height) {
        // Both null and the empty string return null before any encoding work.
        if (TextUtils.isEmpty(content)) return null;
        BitMatrix bitMatrix = null;
        // 初始化二维码的写入器
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        // 二维码的编码提示
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // 设置二维码的字符集编码
        hints.put(EncodeHintType.CHARACTER_SET, StringResolver.resolve("",
                ""));
        // 设置二维码内边距
        hints.put(EncodeHintType.MARGIN, App.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_0));
        // 生成二维码的信息矩阵
        try {
            // encode scales the code to width by height, so the loop below can read the matrix at
            // every x and y in that range.
            bitMatrix = qrCodeWriter.encode(content,
                    BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // 创建颜色数组，存放将来生成的图片像素点信息
        int[] pixels = new int[width * height];
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Pixels are stored row by row: with width 3 the module at x=1, y=2 goes to index
                // 2*3+1 = 7.
                if (bitMatrix.get(x, y)) {
                    // 如果矩阵中的数值为true，则将当前位置信息存为 0xFF000000
                    pixels[y * width + x] = 0xff000000;
                } else {
                    // 如果矩阵中的数值为false，则将当前位置信息存为 0xFFFFFFFF
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }
        // 生成 Bitmap 图片
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

}
