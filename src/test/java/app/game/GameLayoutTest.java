/*
 * Checks where GameLayout puts the joystick when the saved swap setting is on, that its timer
 * stops after one second, and how it picks a bitmap sample size.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameLayoutTest {

    @Test
    public void savedSwapStartsJoystickBottomRightAndToggleMovesItLeft() {
        Context context = RuntimeEnvironment.getApplication();
        // Saved before construction so the layout reads it.
        Prefs.setSwapControls(context, true);
        // 1080 x 1920: the base is 324 wide with a 9 px margin; no other test lays out this size.
        new GameLayout(context, 1080, 1920, 120);
        // 1080 - 324 - 9 = 747 on the left, 1920 - 324 - 9 = 1587 on top, and 747 + 162 = 909 for
        // the centre.
        assertEquals(747, GameLayout.joystickLeft);
        assertEquals(1587, GameLayout.joystickTop);
        assertEquals(909, GameLayout.centerX);

        assertFalse(GameLayout.toggleSide());
        // Moved to the margin: 9 + 162 = 171.
        assertEquals(9, GameLayout.joystickLeft);
        assertEquals(171, GameLayout.centerX);
    }

    @Test
    public void timerRunsUntilOneSecondHasPassed() {
        GameLayout.startTimer();
        GameLayout.updateTimer();
        assertTrue(GameLayout.isTimerRunning());
        // Moving the start back 1000 ms makes a second appear to have passed without sleeping.
        GameLayout.startTickTime -= 1000;
        GameLayout.updateTimer();
        assertFalse(GameLayout.isTimerRunning());
    }

    @Test
    public void sampleSizeIsLargestPowerOfTwoKeepingTheAskedSize() {
        // 1600 / 8 = 200 still covers 150 while 1600 / 16 = 100 would not; for 1600 x 400 the
        // height stops it at 2.
        assertEquals(8, sampleSize(1600, 1600));
        assertEquals(2, sampleSize(1600, 400));
        assertEquals(1, sampleSize(100, 100));
    }

    private static int sampleSize(int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return GameLayout.calculateInSampleSize(options, 150, 150);
    }
}
