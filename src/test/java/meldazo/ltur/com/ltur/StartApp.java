/*
 * Drives a fresh start to the home screen without logging in and lets three seconds pass. It then
 * draws the window's decor view into an ARGB bitmap the size of the screen, writes it to
 * target/home.png as a PNG, and prints the screen's texts and the file's path.
 */
package meldazo.ltur.com.ltur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import meldazo.ltur.com.ltur.ui.activity.MainActivity;

/**
 * The README's start: runs the launcher against the web-service stand-in up to the home screen, prints its
 * visible texts and saves a picture of it as target/home.png.
 * Run with: mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        MainActivity main = continueWithoutLogin();
        // This is a wall-clock deadline three seconds ahead; the condition below turns true only
        // once that time has passed, whatever the screen does meanwhile.
        long imagesLoaded = System.currentTimeMillis() + 3000;
        waitFor("the images", () -> System.currentTimeMillis() > imagesLoaded);
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/home.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen: " + String.join(" | ", texts(main)));
        System.out.println("Picture: " + file.getAbsolutePath());
    }
}
