/*
 * Opens the game by filling the screen with a GameView sized to the display in pixels.
 */
package app.game;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class MainActivity extends Activity {

    /**
     * A base unit of a sixteenth of the screen height keeps GameLayout's lowest row (11.5 units
     * plus an icon) above the joystick. Level 1 is the first character, which needs no unlock.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // On a 1080 x 1920 display this gives a base unit of 120.
        setContentView(new GameView(this, width, height, height / 16, 1));
    }

} // End of class
