/*
 * Decodes a byte array blob into a Bitmap with default options; null input yields null.
 */
package org.app.latou.hunternote.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

//轉換blob為bitmap的工具
public class BitmapTool{
    public static Bitmap blob2Bitmap(byte[] blob){
        if(blob == null){
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bytes that can't be decoded also give null.
        return BitmapFactory.decodeByteArray(blob, 0, blob.length, options);
    }
}
