/*
 * Runs the whole app once as a manual start: TestServer.start() comes first, so that the server is
 * listening before the launcher page is opened by StartTest.launch().
 * StartTest.throughWelcomePages then moves on to the tab screen. At each stop, show prints the
 * visible texts of the screen and saves a rendering of its decor view. NATIVE graphics mode lets
 * the decor view draw real pixels into the bitmap.
 */
package com.jalmetec.nci;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app (README: mvn -q test -Dtest=StartApp): the stand-in server, then the manifest's
 * launcher with the real Application, through the welcome pages to the tab screen. Prints the
 * texts on each screen and writes target/start-welcome.png and target/start-tabs.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        // The port is printed so that it can be checked against what the app connects to.
        System.out.println("stand-in server on port " + TestServer.start().port());
        Activity welcome = StartTest.launch();
        show("welcome", welcome);
        TabActivity tabs = StartTest.throughWelcomePages(welcome);
        show("tabs", tabs);
    }

    private static void show(String name, Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "):" + texts);
        // The bitmap takes the decor view's laid-out size, fixed by the w360dp-h640dp-xhdpi
        // qualifiers, so it holds the whole screen.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target", "start-" + name + ".png");
        // Creates target if it is missing, so the stream can open.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not shown hides its whole subtree, so the walk stops there.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty texts are kept, each written as " [text]" in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
