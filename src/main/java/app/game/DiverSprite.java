/*
 * Loads, scales and holds the animation bitmaps and layout sizes for the player sprite, picking
 * the bitmaps by level. The constructor works out sizes from the screen, grid and sprite widths,
 * then calls loadFrames. loadFrames decodes one set of ten frames for the level and rescales each
 * to bitmapWidth by bitmapHeight, so those sizes must be set before it runs. Apart from fallSpeed,
 * touchX, touchY and bounds, every field is static, so the last constructor, loadFrames,
 * resetStart, setState or updateTouch call sets the values every user of the class sees.
 * tintForLevel and paintForLevel map a level to a color and cache it in a static field.
 */
package app.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;

import com.spritemancerdesigns.diverdown.R;

public class DiverSprite {

    /**
     * Starting position, copied from centerX and groundY by the constructor and again by
     * resetStart.
     */
    public static float startX;
    public static float startY;
    public static float bitmapWidth;
    public static float bitmapHeight;
    public static float groundY;
    public static float centerX;

    /**
     * Set to twice the sprite width by the constructor.
     */
    public static float frameSpacing;
    /**
     * Per-instance value that starts at 0 and is not changed anywhere in this class.
     */
    public float fallSpeed = 0;

    /**
     * Decoded once in the constructor and scaled to a square five sprite widths wide; loadFrames
     * does not replace it.
     */
    public static Bitmap lightHole;
    /**
     * The right and left four-frame sets, the sitting frame and the no-legs frame are all replaced
     * together by each loadFrames call.
     */
    public static Bitmap rightFrame1;
    public static Bitmap rightFrame2;
    public static Bitmap rightFrame3;
    public static Bitmap rightFrame4;
    public static Bitmap sittingFrame;
    public static Bitmap leftFrame1;
    public static Bitmap leftFrame2;
    public static Bitmap leftFrame3;
    public static Bitmap leftFrame4;
    public static Bitmap noLegsFrame;
    /**
     * Each holds the last result of tintForLevel or paintForLevel, which is returned again when a
     * later level matches no branch.
     */
    public static int tintColor;
    public static int paintColor;

    /**
     * Written by updateTouch; being static, they hold the offsets of the latest touch from any
     * instance.
     */
    public static float offsetX;
    public static float offsetY;
    public static float maxStep;
    public static float stepSize;
    public float touchX;
    public float touchY;
    /**
     * One tenth of the grid width; maxStep is 1.5 times this and stepSize equals it.
     */
    public static float cellSize;
    public static float originX;
    /**
     * Set to 1 by the constructor and not changed elsewhere in this class.
     */
    public static int multiplier;
    /**
     * Per-instance rectangle, created empty by the constructor and not filled in this class.
     */
    public RectF bounds;

    /**
     * Both start at 0 and are not updated in this class; being static, one counter and one
     * timestamp are shared by all instances.
     */
    public static int frameCounter = 0;
    public static long lastFrameTime = 0;
    /**
     * Defaults to 0 until resetStart sets it to 2 or setState stores another value.
     */
    public static int state;


    /**
     * Example: screenWidth 1080, gridWidth 1000 and spriteWidth 100 give cellSize 100, maxStep
     * 150, stepSize 100, centerX 540 - 200 = 340, groundY 163 and frameSpacing 200. Because the
     * fields are static, each new instance overwrites the sizes and frames for every instance.
     */
    public DiverSprite(Context context, int screenWidth, int gridWidth, int spriteWidth, int level) {
        cellSize = (float) (0.1*gridWidth);
        maxStep = (float) (1.5d * cellSize);
        stepSize = cellSize;
        multiplier = 1;
        bounds = new RectF();
        bitmapWidth = spriteWidth;
        bitmapHeight = spriteWidth;
        // screenWidth/2 is integer division done before the float subtraction, so an odd width
        // such as 1081 also gives 540.
        centerX = screenWidth/2 - bitmapWidth*2;
        groundY = (float) (1.63d * bitmapHeight);
        frameSpacing = 2*bitmapWidth;
        startX = centerX;
        startY = groundY;
        // Must come after bitmapWidth and bitmapHeight are set, since loadFrames scales to them.
        // Passing true lets any level from 1 to 9 load its own set here.
        loadFrames(context, level, true);
        lightHole = BitmapFactory.decodeResource(context.getResources(), R.drawable.lighthole400and1bpp);
        // The decoded bitmap is replaced by its scaled copy; false turns off filtering when
        // scaling.
        lightHole = Bitmap.createScaledBitmap(lightHole, 5*spriteWidth, 5*spriteWidth, false);
    }

    /**
     * Puts the start position back to the values the constructor computed and sets state to 2.
     * centerX and groundY are not recomputed here.
     */
    public static void resetStart() {
        startX = centerX;
        startY = groundY;
        state = 2;
    }

    // plain RGB values, no alpha channel
    public static int tintForLevel(int l) {
        // The colors repeat every eight levels: levels 1, 9, 17 … 57 give 0x0000FF, and levels 8,
        // 16 … 56 give 0x000000. Every test runs even after a match, but at most one is true. For
        // a level below 1 or above 63 nothing is assigned, so the method returns whatever an
        // earlier call left in tintColor, or 0 if none ran.
        if (l==1) tintColor = 0x0000FF;
        if (l==2) tintColor = 0x00FF00;
        if (l==3) tintColor = 0x00FFFF;
        if (l==4) tintColor = 0xFF0000;
        if (l==5) tintColor = 0xFF00FF;
        if (l==6) tintColor = 0xFFFF00;
        if (l==7) tintColor = 0xFFFFFF;
        if (l==8) tintColor = 0x000000;
        if (l==9) tintColor = 0x0000FF;
        if (l==10) tintColor = 0x00FF00;
        if (l==11) tintColor = 0x00FFFF;
        if (l==12) tintColor = 0xFF0000;
        if (l==13) tintColor = 0xFF00FF;
        if (l==14) tintColor = 0xFFFF00;
        if (l==15) tintColor = 0xFFFFFF;
        if (l==16) tintColor = 0x000000;
        if (l==17) tintColor = 0x0000FF;
        if (l==18) tintColor = 0x00FF00;
        if (l==19) tintColor = 0x00FFFF;
        if (l==20) tintColor = 0xFF0000;
        if (l==21) tintColor = 0xFF00FF;
        if (l==22) tintColor = 0xFFFF00;
        if (l==23) tintColor = 0xFFFFFF;
        if (l==24) tintColor = 0x000000;
        if (l==25) tintColor = 0x0000FF;
        if (l==26) tintColor = 0x00FF00;
        if (l==27) tintColor = 0x00FFFF;
        if (l==28) tintColor = 0xFF0000;
        if (l==29) tintColor = 0xFF00FF;
        if (l==30) tintColor = 0xFFFF00;
        if (l==31) tintColor = 0xFFFFFF;
        if (l==32) tintColor = 0x000000;
        if (l==33) tintColor = 0x0000FF;
        if (l==34) tintColor = 0x00FF00;
        if (l==35) tintColor = 0x00FFFF;
        if (l==36) tintColor = 0xFF0000;
        if (l==37) tintColor = 0xFF00FF;
        if (l==38) tintColor = 0xFFFF00;
        if (l==39) tintColor = 0xFFFFFF;
        if (l==40) tintColor = 0x000000;
        if (l==41) tintColor = 0x0000FF;
        if (l==42) tintColor = 0x00FF00;
        if (l==43) tintColor = 0x00FFFF;
        if (l==44) tintColor = 0xFF0000;
        if (l==45) tintColor = 0xFF00FF;
        if (l==46) tintColor = 0xFFFF00;
        if (l==47) tintColor = 0xFFFFFF;
        if (l==48) tintColor = 0x000000;
        if (l==49) tintColor = 0x0000FF;
        if (l==50) tintColor = 0x00FF00;
        if (l==51) tintColor = 0x00FFFF;
        if (l==52) tintColor = 0xFF0000;
        if (l==53) tintColor = 0xFF00FF;
        if (l==54) tintColor = 0xFFFF00;
        if (l==55) tintColor = 0xFFFFFF;
        if (l==56) tintColor = 0x000000;
        if (l==57) tintColor = 0x0000FF;
        if (l==58) tintColor = 0x00FF00;
        if (l==59) tintColor = 0x00FFFF;
        if (l==60) tintColor = 0xFF0000;
        if (l==61) tintColor = 0xFF00FF;
        if (l==62) tintColor = 0xFFFF00;
        if (l==63) tintColor = 0xFFFFFF;
        return tintColor;
    }

    /**
     * Levels come in bands of eight after a first band of seven: 1–7 give BLACK, 8–15 BLUE, 16–23
     * GREEN, 24–31 CYAN, 32–39 RED, 40–47 MAGENTA, 48–55 YELLOW and 56–63 WHITE. So level 20
     * returns GREEN. A level outside 1–63 returns the previous paintColor, or 0 if no call has
     * matched yet.
     */
    public static int paintForLevel(int l) {
        if (l==1) paintColor = Color.BLACK;
        if (l==2) paintColor = Color.BLACK;
        if (l==3) paintColor = Color.BLACK;
        if (l==4) paintColor = Color.BLACK;
        if (l==5) paintColor = Color.BLACK;
        if (l==6) paintColor = Color.BLACK;
        if (l==7) paintColor = Color.BLACK;
        if (l==8) paintColor = Color.BLUE;
        if (l==9) paintColor = Color.BLUE;
        if (l==10) paintColor = Color.BLUE;
        if (l==11) paintColor = Color.BLUE;
        if (l==12) paintColor = Color.BLUE;
        if (l==13) paintColor = Color.BLUE;
        if (l==14) paintColor = Color.BLUE;
        if (l==15) paintColor = Color.BLUE;
        if (l==16) paintColor = Color.GREEN;
        if (l==17) paintColor = Color.GREEN;
        if (l==18) paintColor = Color.GREEN;
        if (l==19) paintColor = Color.GREEN;
        if (l==20) paintColor = Color.GREEN;
        if (l==21) paintColor = Color.GREEN;
        if (l==22) paintColor = Color.GREEN;
        if (l==23) paintColor = Color.GREEN;
        if (l==24) paintColor = Color.CYAN;
        if (l==25) paintColor = Color.CYAN;
        if (l==26) paintColor = Color.CYAN;
        if (l==27) paintColor = Color.CYAN;
        if (l==28) paintColor = Color.CYAN;
        if (l==29) paintColor = Color.CYAN;
        if (l==30) paintColor = Color.CYAN;
        if (l==31) paintColor = Color.CYAN;
        if (l==32) paintColor = Color.RED;
        if (l==33) paintColor = Color.RED;
        if (l==34) paintColor = Color.RED;
        if (l==35) paintColor = Color.RED;
        if (l==36) paintColor = Color.RED;
        if (l==37) paintColor = Color.RED;
        if (l==38) paintColor = Color.RED;
        if (l==39) paintColor = Color.RED;
        if (l==40) paintColor = Color.MAGENTA;
        if (l==41) paintColor = Color.MAGENTA;
        if (l==42) paintColor = Color.MAGENTA;
        if (l==43) paintColor = Color.MAGENTA;
        if (l==44) paintColor = Color.MAGENTA;
        if (l==45) paintColor = Color.MAGENTA;
        if (l==46) paintColor = Color.MAGENTA;
        if (l==47) paintColor = Color.MAGENTA;
        if (l==48) paintColor = Color.YELLOW;
        if (l==49) paintColor = Color.YELLOW;
        if (l==50) paintColor = Color.YELLOW;
        if (l==51) paintColor = Color.YELLOW;
        if (l==52) paintColor = Color.YELLOW;
        if (l==53) paintColor = Color.YELLOW;
        if (l==54) paintColor = Color.YELLOW;
        if (l==55) paintColor = Color.YELLOW;
        if (l==56) paintColor = Color.WHITE;
        if (l==57) paintColor = Color.WHITE;
        if (l==58) paintColor = Color.WHITE;
        if (l==59) paintColor = Color.WHITE;
        if (l==60) paintColor = Color.WHITE;
        if (l==61) paintColor = Color.WHITE;
        if (l==62) paintColor = Color.WHITE;
        if (l==63) paintColor = Color.WHITE;
        return paintColor;
    }

    public static int getState() {
        return state;
    }

    public static float getStartX() {
        return startX;
    }

    public static float getStartY() {
        return startY;
    }

    public static void setState(int newState) {
        state = newState;
    }

    /**
     * The level picks one frame set; levels 3 to 9 also need diverCharacterUnlocked. If no branch
     * matches, the fields keep the frames they already hold, and the scaling step below runs on
     * those.
     */
    public static void loadFrames(Context context, int level, boolean diverCharacterUnlocked) {

        // load direction-specific frames:
        if (level==1) {
            rightFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.diverright1new2);
            rightFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.diverright2new2);
            rightFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.diverright3new2);
            rightFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.diverright4new2);
            leftFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.diverleft1new2);
            leftFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.diverleft2new2);
            leftFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.diverleft3new2);
            leftFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.diverleft4new2);
            sittingFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.diversittingscaledwell400newc);
            noLegsFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.divernolegs5newa);
        }
        else if (level==2) {
            rightFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.oceanar1b2);
            rightFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.oceanar2b2);
            rightFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.oceanar3b2);
            rightFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.oceanar4b2);
            leftFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.oceanal1b2);
            leftFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.oceanal2b2);
            leftFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.oceanal3b2);
            leftFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.oceanal4b2);
            sittingFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.oceanasittingb);
            noLegsFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.oceananolegsb);
        }

        else if  ((level==3) & diverCharacterUnlocked){
            // & and | do not short-circuit here, so both sides are always evaluated; these
            // comparisons have no side effects, so the result matches && and ||.
            rightFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mcboatygradient2r1);
            rightFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mcboatygradient2r2);
            rightFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mcboatygradient2r3);
            rightFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mcboatygradient2r4);
            leftFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mcboatygradient2l1);
            leftFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mcboatygradient2l2);
            leftFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mcboatygradient2l3);
            leftFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mcboatygradient2l4);
            sittingFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.mcboatyg2sitting);
            // noLegsFrame decodes the same resource as sittingFrame in this set, and likewise in
            // the sets for levels 4, 5, 7 and 8; levels 1, 2 and 6 load a separate one.
            noLegsFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.mcboatyg2sitting);
        }
        else if  ((level==4 | level==9) & diverCharacterUnlocked){
            // Levels 4 and 9 share this one frame set.
            rightFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.duckyr1);
            rightFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.duckyr2);
            rightFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.duckyr3);
            rightFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.duckyr4);
            leftFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.duckyl1);
            leftFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.duckyl2);
            leftFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.duckyl3);
            leftFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.duckyl4);
            sittingFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.duckysitting);
            noLegsFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.duckysitting);
        }
        else if  ((level==5) & diverCharacterUnlocked) {
            rightFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.swampy11r1);
            rightFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.swampy11r2);
            rightFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.swampy11r3);
            rightFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.swampy11r4);
            leftFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.swampy11l1);
            leftFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.swampy11l2);
            leftFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.swampy11l3);
            leftFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.swampy11l4);
            sittingFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.swampy10sitting1);
            noLegsFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.swampy10sitting1);
        }
        else if  ((level==6) & diverCharacterUnlocked) {
            rightFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bbbillright1new7);
            rightFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bbbillright2new7);
            rightFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bbbillright3new7);
            rightFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bbbillright4new7);
            leftFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bbbillleft1new7);
            leftFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bbbillleft2new7);
            leftFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bbbillleft3new7);
            leftFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bbbillleft4new7);
            sittingFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.bbbillsitting5);
            noLegsFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.bbbillsittingnolegs5);
        }
        else if  ((level==7) & diverCharacterUnlocked) {
            rightFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tubman2_r1);
            rightFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tubman2_r2);
            rightFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tubman2_r3);
            rightFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tubman2_r4);
            leftFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tubman2_l1);
            leftFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tubman2_l2);
            leftFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tubman2_l3);
            leftFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tubman2_l4);
            sittingFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.tubmansitting2);
            noLegsFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.tubmansitting2);
        }
        else if  ((level==8) & diverCharacterUnlocked) {
            rightFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mermaid5_r1);
            rightFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mermaid5_r2);
            rightFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mermaid5_r3);
            rightFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mermaid5_r4);
            leftFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mermaid5_l1);
            leftFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mermaid5_l2);
            leftFrame3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mermaid5_l3);
            leftFrame4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mermaid5_l4);
            sittingFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.mermaidsitting6);
            noLegsFrame = BitmapFactory.decodeResource(context.getResources(), R.drawable.mermaidsitting6);
        }

        // scale the frames to the sprite size...
        rightFrame1 = Bitmap.createScaledBitmap(rightFrame1, (int) bitmapWidth, (int) bitmapHeight, false);
        // Each field is replaced by its scaled copy, so after this point every frame is
        // bitmapWidth by bitmapHeight pixels. Filtering is off, as in the constructor.
        rightFrame2 = Bitmap.createScaledBitmap(rightFrame2, (int)bitmapWidth, (int)bitmapHeight, false);
        rightFrame3 = Bitmap.createScaledBitmap(rightFrame3, (int)bitmapWidth, (int)bitmapHeight, false);
        rightFrame4 = Bitmap.createScaledBitmap(rightFrame4, (int)bitmapWidth, (int)bitmapHeight, false);
        leftFrame1 = Bitmap.createScaledBitmap(leftFrame1, (int) bitmapWidth, (int) bitmapHeight, false);
        leftFrame2 = Bitmap.createScaledBitmap(leftFrame2, (int)bitmapWidth, (int)bitmapHeight, false);
        leftFrame3 = Bitmap.createScaledBitmap(leftFrame3, (int)bitmapWidth, (int)bitmapHeight, false);
        leftFrame4 = Bitmap.createScaledBitmap(leftFrame4, (int)bitmapWidth, (int)bitmapHeight, false);
        sittingFrame = Bitmap.createScaledBitmap(sittingFrame, (int)bitmapWidth, (int)bitmapHeight, false);
        noLegsFrame = Bitmap.createScaledBitmap(noLegsFrame, (int)bitmapWidth, (int)bitmapHeight, false);
    }

    /**
     * Stores the raw touch point on this instance, but writes the offsets from GameLayout.baseX
     * and baseY into static fields. Example: a touch at x 300 with baseX 250 gives offsetX 50.
     */
    public void updateTouch(float x, float y) {
        touchX = x;
        touchY = y;
        offsetX = touchX - GameLayout.baseX;
        offsetY = touchY - GameLayout.baseY;
    }


} // End of class
