package com.jalmetec.nci.components.onlineserver;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Byte and path helpers of the chat.
 */
public class ByteUtils {

    /** The int in 4 bytes, high byte first, as MessageDecoder reads lengths (IoBuffer.getInt). */
    public static byte[] intTobytes(int value) {
        return new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value };
    }

    /** The file a picked image stands in: a file: uri's path, or the media store's DATA column. */
    public static String UriToFilePath(Uri uri, Activity activity) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = activity.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
