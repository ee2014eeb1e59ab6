/*
 * Saves a snapshot of the running game's whole window as a PNG.
 */
package app.game;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs MainActivity under Robolectric and writes what the screen shows to
 * target/screen.png. Run with mvn -B -q test -Dtest=PlayGame.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {

    @Test
    public void play() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The decor view covers the whole window, so the image includes more than GameView.
        View screen = activity.getWindow().getDecorView();
        Bitmap image = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(image));
        // The relative path resolves against the working directory, the project root when Maven
        // runs the test.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file.getAbsolutePath());
    }
}
