package com.cyvilix.zjr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start (README): the backend stand-in, then SplashActivity under Robolectric as the host, run until
 * it settles on its first screen. Prints the activity reached and writes target/start.png. Not part of the test
 * run; `mvn -B test -Dtest=StartApp` starts it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {
    @Test
    public void start() throws IOException {
        Activity screen = startApp();
        View root = screen.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + screen.getClass().getName() + "; screenshot " + png.getAbsolutePath());
    }
}
