/*
 * Activity that lists the files in the external-storage nci directory and keeps the first one as
 * scanPath. connectMediaScanner opens a MediaScannerConnection. When it connects,
 * onMediaScannerConnected scans scanPath as an image. onScanCompleted then opens the returned URI
 * with a VIEW intent and always disconnects and clears the connection. The header back button goes
 * to ActionClickListener.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.io.File;

public class ManualBibleActivityBak3 extends BaseFragmentActivity
        implements MediaScannerConnection.MediaScannerConnectionClient
{
    private MediaScannerConnection scanner;

    public String[] fileNames;

    private String scanPath;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //nci/下的文件
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/nci/");
        // list() returns null when the directory is missing; scanPath stays unset when it holds
        // no file.
        fileNames = file.list();
        if (fileNames == null)
        {
            fileNames = new String[0];
        }
        for (int i = 0; i < fileNames.length; i++)
        {
            Log.d("all file path" + i, fileNames[i] + fileNames.length);
        }
        if (fileNames.length > 0)
        {
            // Only the first listed name is used, and File.list gives no guaranteed order.
            scanPath = Environment.getExternalStorageDirectory().toString() + "/nci/" + fileNames[0];
        }
        System.out.println(" SCAN_PATH  " + scanPath);
        Log.d("SCAN PATH", "Scan Path " + scanPath);

        findViewById(R.id.header_back).setOnClickListener(new ActionClickListener(this));
    }

    final void connectMediaScanner()
    {
        Log.d("Connected", "success" + scanner);
        // Any earlier connection is disconnected first, so only one connection is open at a time.
        if (scanner != null)
        {
            scanner.disconnect();
        }
        scanner = new MediaScannerConnection(this, this);
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected()
    {
        Log.d("onMediaScannerConnected", "success" + scanner);
        // Runs only after connect succeeds, which is why the scan is started here rather than in
        // connectMediaScanner.
        scanner.scanFile(scanPath, "image/*");
    }

    @Override
    public void onScanCompleted(String path, Uri uri)
    {
        try
        {
            Log.d("onScanCompleted", uri + "success" + scanner);
            System.out.println("URI " + uri);
            // A null URI means the scan produced no media entry, so no viewer is opened.
            if (uri != null)
            {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uri);
                startActivity(intent);
            }
        }
        finally
        {
            // The finally block disconnects even if startActivity throws, for example when no app
            // handles the VIEW intent.
            scanner.disconnect();
            scanner = null;
        }

    }

}
