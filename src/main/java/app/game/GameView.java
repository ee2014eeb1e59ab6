/*
 * Draws the joystick and the diver from bitmaps and positions kept in static GameLayout and
 * DiverSprite fields, and feeds each touch into those fields. A press or drag records the offset,
 * moves the ball and passes the point to the diver; a lift restores the light position; every
 * event then redraws.
 */
package app.game;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game's screen: builds the shared GameLayout and the diver, draws the joystick and the
 * diver's sitting frame, and steers the joystick with touches.
 */
public class GameView extends View {

    private final DiverSprite diver;

    public GameView(Context context, int screenW, int screenH, int baseUnit, int level) {
        super(context);
        // Only the constructor's side effect is kept: it fills the static GameLayout fields that
        // onDraw and onTouchEvent read.
        new GameLayout(context, screenW, screenH, baseUnit);
        // The sprite is one grid cell wide.
        diver = new DiverSprite(context, screenW, screenW, screenW / 10, level);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(GameLayout.blackButton, GameLayout.joystickLeft, GameLayout.joystickTop, null);
        canvas.drawBitmap(GameLayout.joystickBall, GameLayout.joystickBallX, GameLayout.joystickBallY, null);
        canvas.drawBitmap(DiverSprite.sittingFrame, DiverSprite.startX, DiverSprite.startY, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The offset is stored before updateJoystick, which reads it to point a clamped
                // ball.
                GameState.joystickDx = x - GameLayout.centerX;
                GameState.joystickDy = y - GameLayout.centerY;
                GameLayout.updateJoystick(x, y);
                diver.updateTouch(x, y);
                break;
            case MotionEvent.ACTION_UP:
                GameLayout.updateLightPosition();
                break;
        }
        invalidate();
        // Returning true for every action keeps the moves and the lift of a gesture coming to this
        // view.
        return true;
    }

} // End of class
