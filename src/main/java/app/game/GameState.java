/*
 * Shares one static pair of floats, so every reader sees the offset last written, whichever
 * instance or class wrote it.
 */
package app.game;

/**
 * The joystick touch's offset from the joystick center, set by GameView and read by
 * GameLayout.updateJoystick for the direction of a clamped ball.
 */
public class GameState {

    public static float joystickDx, joystickDy;

}
