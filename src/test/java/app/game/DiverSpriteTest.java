/*
 * Checks that DiverSprite loads a character's ten frames at the asked size, skips a locked
 * character, resets its start position and state, and maps levels to a tint and a paint colour.
 */
package app.game;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.spritemancerdesigns.diverdown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiverSpriteTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The centre pixel serves as a fingerprint telling one character's images from another's.
     */
    private static int middle(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Each of the ten frames is 100 x 100 and shows the character whose sitting image is given. */
    private void assertFrames(int sittingId) {
        // The reference comes from the unscaled sitting image, so each scaled frame must keep that
        // centre colour.
        int colour = middle(BitmapFactory.decodeResource(context.getResources(), sittingId));
        Bitmap[] frames = {DiverSprite.rightFrame1, DiverSprite.rightFrame2, DiverSprite.rightFrame3,
                DiverSprite.rightFrame4, DiverSprite.leftFrame1, DiverSprite.leftFrame2,
                DiverSprite.leftFrame3, DiverSprite.leftFrame4, DiverSprite.sittingFrame,
                DiverSprite.noLegsFrame};
        for (Bitmap frame : frames) {
            assertEquals(100, frame.getWidth());
            assertEquals(100, frame.getHeight());
            assertEquals(colour, middle(frame));
        }
    }

    @Test
    public void charactersLoadScaledLockedOnesKeepThePreviousSetAndStartResets() {
        new DiverSprite(context, 1001, 1000, 100, 2);
        assertFrames(R.drawable.oceanasittingb);
        // With false, character 5 is not loaded and the level-2 frames stay.
        DiverSprite.loadFrames(context, 5, false);
        assertFrames(R.drawable.oceanasittingb);
        DiverSprite.loadFrames(context, 9, true);
        assertFrames(R.drawable.duckysitting);

        // Zeroing the start first shows that resetStart recomputes it rather than keeping old
        // values; the sprite was built with width 1001 and size 100.
        DiverSprite.startX = DiverSprite.startY = 0;
        DiverSprite.setState(5);
        DiverSprite.resetStart();
        // 1001 / 2 - 2 * 100 and 1.63 * 100.
        assertEquals(300, DiverSprite.getStartX(), 0);
        assertEquals(163, DiverSprite.getStartY(), 0.001);
        // resetStart also sets the state to 2, undoing setState(5).
        assertEquals(2, DiverSprite.getState());
    }

    @Test
    public void tintRepeatsEveryEightLevelsAndPaintChangesInBandsOfEight() {
        int[] tints = {0x0000FF, 0x00FF00, 0x00FFFF, 0xFF0000, 0xFF00FF, 0xFFFF00, 0xFFFFFF, 0x000000};
        int[] paints = {Color.BLACK, Color.BLUE, Color.GREEN, Color.CYAN, Color.RED, Color.MAGENTA,
                Color.YELLOW, Color.WHITE};
        for (int level = 1; level <= 63; level++) {
            assertEquals("tint " + level, tints[(level - 1) % 8], DiverSprite.tintForLevel(level));
            // For example level 9 gives tint index 0, 0x0000FF, and paint index 1, BLUE.
            assertEquals("paint " + level, paints[level / 8], DiverSprite.paintForLevel(level));
        }
        DiverSprite.tintForLevel(2);
        DiverSprite.paintForLevel(8);
        // Outside 1 to 63 the loop's formulas do not hold: level 64 gives the level-2 tint and
        // level 0 gives BLUE.
        assertEquals(0x00FF00, DiverSprite.tintForLevel(64));
        assertEquals(Color.BLUE, DiverSprite.paintForLevel(0));
    }
}
