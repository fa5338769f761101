/*
 * Static helpers that load and save chat images sized against the screen dimensions in AppConfig.
 * revitionImageSize reads a file twice. The first pass reads only its bounds to pick a sampling
 * factor, and the second decodes it in RGB_565. saveBitmap22file scales a bitmap to fit the screen
 * while keeping its aspect ratio, writes it as PNG, and recycles both bitmaps. saveBitmap2file
 * lowers JPEG quality until the data fits the size limit, then writes it out. Both savers report
 * the outcome as a boolean instead of throwing.
 */
package com.jalmetec.nci.components.onlineserver;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.jalmetec.nci.framework.AppConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    /**
     * 按屏幕大小计算采样比例读取图片
     * 
     * @param path
     * @return
     * @throws IOException
     */
    public static Bitmap revitionImageSize(String path) throws IOException {

        // This first stream is used only to read bounds and is closed, and the file is reopened,
        // because a consumed stream cannot be decoded again.
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(new File(path)));

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag set, decodeStream returns no bitmap and only fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        Log.i("info", "OnlineServerUPloadUtils----压缩前的文件大小len==" + (in.available() / 1024));
        BitmapFactory.decodeStream(in, null, options);
        in.close();

        Log.i("info", "OnlineServerUPloadUtils--只读取边界信息==option.w==" + options.outWidth + "  options.outHeight"
              + options.outHeight);
        Log.i("info", "OnlineServerUPloadUtils--只读取边界信息==AppConfig.w==" + AppConfig.screenWidth
              + "  AppConfig.height" + AppConfig.screenHeight);

        // Example: a 4000x3000 image on a 1080x1920 screen gives i = (int)(4000/864) = 4 and j =
        // (int)(3000/1536) = 1, so the larger value, 4, becomes the sample size.
        int i = (int)(options.outWidth / (AppConfig.screenWidth*0.8));
        int j = (int)(options.outHeight / (AppConfig.screenHeight*0.8));
        options.inSampleSize = (i <= j) ? j : i;
        // Images smaller than 80% of the screen in both directions give 0, raised to 1, which
        // decodes at full size.
        if (options.inSampleSize == 0) {
            options.inSampleSize = 1;
        }

        Log.i("info", "OnlineServerUPloadUtils--压缩比例options.inSampleSize==" + options.inSampleSize);
        options.inJustDecodeBounds = false;
        // RGB_565 stores each pixel in 2 bytes with no alpha, halving memory compared with
        // ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        in = new BufferedInputStream(new FileInputStream(new File(path)));
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return bitmap;
    }

    /** 保持原比例缩放图片，使其不超出屏幕
     * @param bitmap
     * @param file
     * @return
     */
    public static boolean saveBitmap22file(Bitmap bitmap, String file) {
        // Any exception, including a failed write, is swallowed and the method returns false.
        try {
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            // The smaller of the two ratios is used so both sides fit the screen. Example: a
            // 2160x1440 bitmap on 1080x1920 gives 0.5 and 1.33, so the output is 1080x720. Bitmaps
            // smaller than the screen are scaled up.
            float a1 = AppConfig.screenWidth / (float) bw;
            float a2 = AppConfig.screenHeight / (float) bh;
            float a = a1 < a2 ? a1 : a2;
            int w = (int)(bw * a);
            int h = (int)(bh * a);
            // 按计算出的比例缩放图片
            Bitmap dest = Bitmap.createScaledBitmap(bitmap, w, h, true);
            if (bitmap != null) {
                // The source bitmap is recycled here, so callers must not use it after this call.
                bitmap.recycle();
            }
            // 将缩放后的图片保存到指定的文件
            FileOutputStream out = new FileOutputStream(file);
            try {
                dest.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
            if (dest != null) {
                dest.recycle();
            }
            return true;
        }
        catch (Exception e) {

        }
        return false;

    }

    /**
     * 对图片进行压缩存入本地，并返回是否成功
     * 
     * @param outputBitmap
     * @param file
     * @return
     */
    public static boolean saveBitmap2file(Bitmap outputBitmap, String file) {
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // This first pass at quality 100 only measures the size to choose the starting quality.
        outputBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        Log.i("info","OnlineServerLoadUtils---进行质量压缩图片");

        // Example: 1500 KB at quality 100 is redone at 50, and the loop below then tries 45, 40
        // and so on. Integer division means only outputs of 1025 KB or more trigger this step.
        if ((baos.toByteArray().length / 1024) > 1024) {// 判断如果图片大于1M,先压缩到50%质量
            baos.reset();// 重置baos即清空baos
            options = 50;
            outputBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩50%，把压缩后的数据存放到baos中
        }

        // Each round re-encodes the original bitmap, not the previous output, at 5 lower quality.
        // Because of integer division, anything under 151 KB (154,624 bytes) ends the loop.
        while ((baos.toByteArray().length / 1024) > 150) { // 循环判断如果压缩后图片是否大于150kb,大于继续压缩

            baos.reset();// 重置baos即清空baos
            options -= 5;// 每次都减少5
            Log.i("info", "OnlineServerLoadUtils--质量压缩---quality==" + options);
            outputBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中

        Log.i("info", "OnlineServerLoadUtils---质量压缩图片的大小==" + isBm.available());
        BufferedOutputStream bos = null;

        try {
            Log.i("info", "filename===" + file);
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // The 200 KB buffer is larger than any output the loop lets through, so one read
            // copies all the data.
            byte[] buf = new byte[204800];
            int len;
            while ((len = isBm.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            bos.flush();
            bos.close();

            isBm.close();
            return true;
        }
        catch (FileNotFoundException e1) {
            // Missing-file and other I/O errors are logged, and control falls through to return
            // false.
            Log.i("info", "文件么有发现");
            e1.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("info", "OnlineServerUPloadUtils----转化filepath成功");
        return false;
    }
}
