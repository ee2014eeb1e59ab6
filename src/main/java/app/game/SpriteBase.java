/*
 * GameView subclass built with a null first argument and zeros, adding a static label.
 */
package app.game;

public class SpriteBase extends GameView {

    public static String label;

    protected SpriteBase()
    {
        super(null, 0, 0, 0, 0);
    }

}
