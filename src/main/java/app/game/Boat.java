/*
 * Places a boat on one of three lanes across the screen and sets its size. Lanes 0, 1 and 2 sit at
 * one quarter, one half and three quarters of the width. With exactly one found diver the boat is
 * centered on its lane; otherwise it gets a random horizontal offset.
 */
package app.game;

import java.util.Random;

public class Boat {

    public int xPos;
    public int yPos;
    /**
     * Static, so every constructor call overwrites both values for all boats, and the last boat
     * built wins.
     */
    public static int bubbleSize, bubbleRadius;
    public boolean isSmall;

    public Boat(int level, int width, int baseY, int foundDivers, int height) {
        // With height 100, size is 80 and yPos is baseY minus 200 minus 26.
        int size = (int) (height * 0.8d);
        bubbleSize = size;
        bubbleRadius = size;
        isSmall = foundDivers < 25;
        yPos = baseY - height * 2 - size / 3;

        if (foundDivers == 1) {
            int laneX;
            if (level == 0) {
                laneX = width / 4;
            } else if (level == 1) {
                laneX = width / 2;
            } else {
                if (level != 2) {
                    // An unknown level returns here with yPos and the sizes already set and xPos
                    // still 0.
                    return;
                }
                laneX = width / 4 + width / 2;
            }
            xPos = laneX - size / 2;
        } else {
            int drawX;
            Random random;
            if (level == 0) {
                drawX = width / 4 - size / 2;
                random = new Random();
            } else if (level == 1) {
                drawX = width / 2 - size / 2;
                random = new Random();
            } else {
                if (level != 2) {
                    return;
                }
                drawX = width / 4 + width / 2 - size / 2;
                random = new Random();
            }
            // Random horizontal jitter around the lane position
            // xPos falls in [lane - size, lane - 1] and averages to a boat centered on the lane.
            xPos = (int) (random.nextInt(bubbleSize) + drawX - bubbleSize * 0.5d);
        }
    }
}
