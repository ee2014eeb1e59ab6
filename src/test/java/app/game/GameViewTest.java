/*
 * Starts the real MainActivity and checks the sizes GameView's constructor gives the layout and
 * diver, the pixels it draws, and how a drag and a lift move the joystick ball and reach the
 * diver.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {

    /**
     * Setting up the activity runs onCreate, whose content view is the GameView taken here.
     */
    private static GameView start() {
        ViewGroup content = Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(android.R.id.content);
        return (GameView) content.getChildAt(0);
    }

    @Test
    public void startBuildsLayoutAndDiverAndDrawsJoystickAndDiver() {
        GameView view = start();
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels;
        // Integer division comes first, so at 1920 high the button is 1.5 * 120 = 180 wide.
        assertEquals((int) (height / 16 * 1.5), GameLayout.homeButton.getWidth());
        assertEquals(GameLayout.iconSize, GameLayout.lightBulb.getWidth());
        assertEquals(width / 10, DiverSprite.sittingFrame.getWidth());

        // Drawing into a bitmap lets the test compare screen pixels with the source bitmaps at
        // their drawn offsets.
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        int ballMiddle = (int) GameLayout.radius / 2;
        assertEquals(GameLayout.joystickBall.getPixel(ballMiddle, ballMiddle),
                screen.getPixel(GameLayout.joystickBallX + ballMiddle, GameLayout.joystickBallY + ballMiddle));
        int baseMiddle = (int) GameLayout.cellSize / 2, rim = (int) (GameLayout.cellSize * 0.4);
        assertEquals(GameLayout.blackButton.getPixel(baseMiddle - rim, baseMiddle),
                screen.getPixel(GameLayout.centerX - rim, GameLayout.centerY));
        // Half of the width / 10 frame, so its middle.
        int diverMiddle = width / 20;
        assertEquals(DiverSprite.sittingFrame.getPixel(diverMiddle, diverMiddle), screen.getPixel(
                (int) DiverSprite.startX + diverMiddle, (int) DiverSprite.startY + diverMiddle));
    }

    @Test
    public void dragKeepsBallNearTheCentreAndLiftPutsItBack() {
        GameView view = start();
        int restX = GameLayout.joystickBallX, restY = GameLayout.joystickBallY;
        // 200 px right of the centre on the same row.
        int x = GameLayout.centerX + 200, y = GameLayout.centerY;
        // Cleared first so the check below sees only this touch's redraw.
        shadowOf(view).clearWasInvalidated();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        assertEquals(200, GameState.joystickDx, 0);
        assertEquals(0, GameState.joystickDy, 0);
        // Clamped to half the ball's size right of the centre.
        assertEquals(GameLayout.centerX, GameLayout.joystickBallX, 1);
        // The ball's top sits half its size above the centre, so its middle stays on the centre's
        // row; one pixel of slack covers rounding.
        assertEquals(GameLayout.centerY - GameLayout.radius / 2, GameLayout.joystickBallY, 1);
        // The diver gets the touch x relative to baseX.
        assertEquals(x - GameLayout.baseX, DiverSprite.offsetX, 0);
        assertTrue(shadowOf(view).wasInvalidated());

        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Lifting returns the ball exactly to where it rested before the touch.
        assertEquals(restX, GameLayout.joystickBallX);
        assertEquals(restY, GameLayout.joystickBallY);
    }
}
