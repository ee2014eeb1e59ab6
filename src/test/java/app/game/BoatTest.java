/*
 * Checks where a Boat lands for levels 0 to 2 on a 1000 by 500 area.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoatTest {

    @Test
    public void boatSitsInItsLaneAboveTheBase() {
        int[] lanes = {250, 500, 750};
        for (int level = 0; level < 3; level++) {
            // Height 100 gives size 80.
            Boat one = new Boat(level, 1000, 500, 1, 100);
            // With a fourth argument of 1 the boat is centred on its lane, for example 250 - 40 =
            // 210 for level 0.
            assertEquals(lanes[level] - 40, one.xPos);
            assertEquals(500 - 226, one.yPos);
            Boat many = new Boat(level, 1000, 500, 30, 100);
            assertTrue(many.xPos >= lanes[level] - 80 && many.xPos < lanes[level]);
        }
    }
}
