/*
 * Decodes the game's bitmaps, scales them to pixel sizes taken from baseUnit and screen size, and
 * computes screen coordinates. Everything is stored in static fields that the rest of the game
 * reads, so the constructor must run before any static method here; until then those fields read
 * as zero or null. Most images are first measured with a bounds-only decode, then decoded with a
 * power-of-two sample size from calculateInSampleSize and stretched to exact sizes. toggleSide,
 * updateJoystick and updateLightPosition share and rewrite the joystick base, center and ball
 * fields. startTimer and updateTimer together keep a one-second flag in timerActive.
 */
package app.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;

import com.spritemancerdesigns.diverdown.R;

public class GameLayout {

    public static double sqrtArea;
    public static float cellSize;
    public static float radius;
    public static int iconSize, iconHeight, playSize, bodyHeight;
    public static int activeOffset, fieldY, joystickLeft, joystickTop, joystickBallX, joystickBallY, centerX, centerY;
    public static int leftIconX, rightJoystickX, rightIconX, leftJoystickX;
    public static int stepX, halfStep, quarterX, quarterY, thirdOffset, fourthY, thirdX, hudRowY, dialogX, dialogY;
    public static int leftColumnX, midRowY, centerColumnX, lowerRowY, leftEdgeX, bottomRowY, baseX, baseY, shadowOffset;
    public static int ballX, ballY, innerCenterX, lowerRowBaseY, stepSize, topRowY, leftMarginX, dividerY;
    public static int rightEdgeX, labelY, rightLabelX, rightLabelY, buttonRowX, buttonRowY, backX, bigY;
    public static int rightMarginX, rightMarginTopY, rightMarginY, guideY, spacingX, hintY, pauseX, scoreY;
    public static int pauseY, gapY, offsetY, offsetRowY, lineX, lineY, shockX, shockY, dividerLineY, marginPx;
    public static int sixthX, screenHeight, baseUnit, screenHeightPx, sixthWidth, iconSizePx, tabX, rowSpacing;
    public static int textSize, textOffset;
    public static String treasureText;
    public static boolean timerActive, sideToggle;
    public static float distance, ratio;
    public static long startTickTime, lastTickTime;

    public static Bitmap blueBubble3, blueBubble2, blueBubble1, blueBubble0;
    public static Bitmap homeButton, backButton, restartButton, helpButton, infoButton;
    public static Bitmap settingsButton, speakerOnButton, speakerOffButton;
    public static Bitmap regFlippersButton, proFlippersButton;
    public static Bitmap controlsSwapTrue, controlsSwapFalse, nextButton, paintButton, adIcon;
    public static Bitmap logo, noNetworkIcon, loadingAd, skinsButton, bookIcon, speechBubble;
    public static Bitmap parfaitTab, blackButton, joystickBall, shockIcon, playButton, pauseButton;
    public static Bitmap eatenDiver, lightBulb;

    /**
     * Sizes scale from baseUnit and screen width. With baseUnit 40 and screenW 1000, iconSize is
     * 60, playSize is 80, cellSize is 300 and radius is 150.
     */
    public GameLayout(Context context, int screenW, int screenH, int baseUnit) {
        double unit = baseUnit;
        int buttonSize = (int) (unit * 1.5d);
        iconSize = buttonSize;
        iconHeight = buttonSize;
        playSize = baseUnit * 2;
        double width = screenW;
        cellSize = (float) (0.3d * width);
        radius = (float) (cellSize * 0.5d);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight of one resource. The sample size measured
        // from it is reused for every icon decoded through lightBulb, until the options are
        // measured again.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.yellowhome2, options);
        options.inSampleSize = calculateInSampleSize(options, iconSize, iconHeight);
        options.inJustDecodeBounds = false;
        // The bounds pass leaves inDensity set to the resource density. Making the target density
        // equal means the decode only subsamples and does no density scaling, so the
        // createScaledBitmap calls below alone set the final size.
        options.inTargetDensity = options.inDensity;
        blueBubble3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.blueb3400a, options);
        blueBubble2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.blueb2400a, options);
        blueBubble1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.blueb1400a, options);
        blueBubble0 = BitmapFactory.decodeResource(context.getResources(), R.drawable.blueb0400a, options);
        homeButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.yellowhome2, options);
        backButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.yellowbackbutton, options);
        restartButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.yellowrestartlelvel, options);
        helpButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.yellowhelp3, options);
        infoButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.yellowinfo2, options);
        settingsButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.yellowsettings2, options);
        speakerOnButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.yellowspeakeron2, options);
        speakerOffButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.yellowspeakeroff2, options);
        regFlippersButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.regflippersbutton400a, options);
        proFlippersButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.proflippersbutton400a, options);
        controlsSwapTrue = BitmapFactory.decodeResource(context.getResources(), R.drawable.controlsswapbuttontrue2, options);
        controlsSwapFalse = BitmapFactory.decodeResource(context.getResources(), R.drawable.controlsswapbuttonfalse2, options);
        nextButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.yellownext2, options);
        paintButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.paintbutton400a, options);
        adIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.yellowadicon400, options);
        noNetworkIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.nonetwork400b, options);
        loadingAd = BitmapFactory.decodeResource(context.getResources(), R.drawable.loadingad400, options);
        skinsButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.yellowskinsbutton2, options);
        bookIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.bookb400, options);
        lightBulb = BitmapFactory.decodeResource(context.getResources(), R.drawable.lightbulb, options);
        // With filter false the stretch uses nearest-neighbour sampling. Each image is forced to
        // the exact square size whatever its aspect ratio.
        blueBubble3 = Bitmap.createScaledBitmap(blueBubble3, iconSize, iconSize, false);
        blueBubble2 = Bitmap.createScaledBitmap(blueBubble2, iconSize, iconSize, false);
        blueBubble1 = Bitmap.createScaledBitmap(blueBubble1, iconSize, iconSize, false);
        blueBubble0 = Bitmap.createScaledBitmap(blueBubble0, iconSize, iconSize, false);
        homeButton = Bitmap.createScaledBitmap(homeButton, iconSize, iconSize, false);
        backButton = Bitmap.createScaledBitmap(backButton, iconSize, iconSize, false);
        restartButton = Bitmap.createScaledBitmap(restartButton, iconSize, iconSize, false);
        helpButton = Bitmap.createScaledBitmap(helpButton, iconSize, iconSize, false);
        infoButton = Bitmap.createScaledBitmap(infoButton, iconSize, iconSize, false);
        settingsButton = Bitmap.createScaledBitmap(settingsButton, iconSize, iconSize, false);
        speakerOnButton = Bitmap.createScaledBitmap(speakerOnButton, iconSize, iconSize, false);
        speakerOffButton = Bitmap.createScaledBitmap(speakerOffButton, iconSize, iconSize, false);
        regFlippersButton = Bitmap.createScaledBitmap(regFlippersButton, iconSize, iconSize, false);
        proFlippersButton = Bitmap.createScaledBitmap(proFlippersButton, iconSize, iconSize, false);
        controlsSwapTrue = Bitmap.createScaledBitmap(controlsSwapTrue, iconSize, iconSize, false);
        controlsSwapFalse = Bitmap.createScaledBitmap(controlsSwapFalse, iconSize, iconSize, false);
        nextButton = Bitmap.createScaledBitmap(nextButton, iconSize, iconSize, false);
        paintButton = Bitmap.createScaledBitmap(paintButton, iconSize, iconSize, false);
        adIcon = Bitmap.createScaledBitmap(adIcon, iconSize, iconSize, false);
        // iconHeight equals iconSize, so these icons are square as well.
        noNetworkIcon = Bitmap.createScaledBitmap(noNetworkIcon, iconSize, iconHeight, false);
        loadingAd = Bitmap.createScaledBitmap(loadingAd, iconSize, iconHeight, false);
        skinsButton = Bitmap.createScaledBitmap(skinsButton, iconSize, iconHeight, false);
        bookIcon = Bitmap.createScaledBitmap(bookIcon, iconSize, iconHeight, false);
        lightBulb = Bitmap.createScaledBitmap(lightBulb, iconSize, iconHeight, false);
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.tabparfait, options);
        // With screenW 1000, tabLeft is 50 and tabWidth is 900, which leaves a 50-pixel margin on
        // each side. The sample size targets 10 units of height, but the final stretch uses 10.75
        // units.
        int tabLeft = screenW / 20;
        int tabWidth = tabLeft * 18;
        int tabHeight = baseUnit * 10;
        options.inSampleSize = calculateInSampleSize(options, tabWidth, tabHeight);
        options.inJustDecodeBounds = false;
        options.inTargetDensity = options.inDensity;
        parfaitTab = BitmapFactory.decodeResource(context.getResources(), R.drawable.tabparfait, options);
        parfaitTab = Bitmap.createScaledBitmap(parfaitTab, tabWidth, (int) (unit * 10.75d), false);
        // Decoded without options, so default density scaling applies at full resolution before
        // the bitmap is stretched to the cellSize square of the joystick base.
        blackButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.myblackbutton6);
        blackButton = Bitmap.createScaledBitmap(blackButton, (int) cellSize, (int) cellSize, false);
        joystickBall = BitmapFactory.decodeResource(context.getResources(), R.drawable.myjoystickball2b);
        // The ball is radius pixels square, half the width of the base.
        joystickBall = Bitmap.createScaledBitmap(joystickBall, (int) radius, (int) radius, false);
        bodyHeight = (int) (1.04d * unit);
        shockIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.divershock2);
        shockIcon = Bitmap.createScaledBitmap(shockIcon, bodyHeight, bodyHeight, false);
        playButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.yellowplaysimple);
        playButton = Bitmap.createScaledBitmap(playButton, playSize, playSize, false);
        pauseButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.gamepausebutton400c);
        pauseButton = Bitmap.createScaledBitmap(pauseButton, iconSize / 2, iconSize / 2, false);
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.divereaten3b, options);
        // With screenW 1000, sixth is 166 and wideSize is 664, about two thirds of the width; the
        // logo is made that size square.
        int sixth = screenW / 6;
        int wideSize = sixth * 4;
        int eatenHeight = baseUnit * 4;
        options.inSampleSize = calculateInSampleSize(options, wideSize, eatenHeight);
        options.inJustDecodeBounds = false;
        options.inTargetDensity = options.inDensity;
        eatenDiver = BitmapFactory.decodeResource(context.getResources(), R.drawable.divereaten3b, options);
        eatenDiver = Bitmap.createScaledBitmap(eatenDiver, wideSize, eatenHeight, false);
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.ddlogoanotherblack, options);
        options.inSampleSize = calculateInSampleSize(options, wideSize, wideSize);
        options.inJustDecodeBounds = false;
        options.inTargetDensity = options.inDensity;
        logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ddlogoanotherblack, options);
        logo = Bitmap.createScaledBitmap(logo, wideSize, wideSize, false);
        // Text size follows the geometric mean of the screen sides. For 1000 by 2000, sqrtArea is
        // about 1414, textSize is 56 and textOffset is 39.
        sqrtArea = Math.sqrt(screenW * screenH);
        textSize = (int) (sqrtArea / 25.0d);
        textOffset = (int) (textSize * 0.7d);
        Paint tempPaint = new Paint();
        Rect bounds = new Rect();
        // The string is never drawn here. It is measured at textSize so the speech bubble can be
        // made as wide as this line and nine line-heights tall.
        treasureText = "XXSunken treasure lost long ago isXX";
        tempPaint.setTextSize(textSize);
        tempPaint.getTextBounds(treasureText, 0, treasureText.length(), bounds);
        int th = bounds.height();
        int tw = bounds.width();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.speachprob, options);
        options.inSampleSize = calculateInSampleSize(options, tw, th * 9);
        options.inJustDecodeBounds = false;
        options.inTargetDensity = options.inDensity;
        speechBubble = BitmapFactory.decodeResource(context.getResources(), R.drawable.speachprob, options);
        speechBubble = Bitmap.createScaledBitmap(speechBubble, tw, th * 9, false);

        // Layout coordinates
        double size = iconSize;
        // With width 1000 and iconSize 60, rightIconX is 937 and the margin is 3, so icons sit 5%
        // of an icon in from either edge.
        rightIconX = (int) (width - size * 1.05d);
        double margin = size * 0.05d;
        leftIconX = (int) margin;
        fieldY = (int) (screenH - iconHeight * 1.05d);
        leftJoystickX = leftIconX;
        rightJoystickX = (int) ((screenW - cellSize) - margin);
        joystickTop = (int) ((screenH - cellSize) - margin);
        // The stored preference is negated and then flipped again inside toggleSide, so sideToggle
        // ends equal to the preference. A true preference puts the joystick on the right and the
        // active icon on the left; false does the reverse. leftIconX, rightIconX and both joystick
        // X values must be set above before this call.
        sideToggle = Prefs.getSwapControls(context);
        sideToggle = !sideToggle;
        sideToggle = toggleSide();
        float halfCell = cellSize / 2.0f;
        // Recomputed here because toggleSide has only now set joystickLeft. joystickTop was set
        // earlier and never changes with the side.
        centerX = (int) (joystickLeft + halfCell);
        centerY = (int) (halfCell + joystickTop);
        double halfRadius = radius * 0.5d;
        joystickBallX = (int) (halfRadius + joystickLeft);
        joystickBallY = (int) (halfRadius + joystickTop);
        tabX = tabLeft;
        rowSpacing = baseUnit * 3;

        // With screenW 1000 and playSize 80, playLeft is 460, which centers the play button.
        // iconLeft is 470, which centers a 60-pixel icon.
        int halfW = screenW / 2;
        int playLeft = halfW - playSize / 2;
        stepX = playLeft;
        halfStep = baseUnit * 7;
        int halfIcon = iconSize / 2;
        int iconLeft = halfW - halfIcon;
        quarterX = iconLeft;
        quarterY = (int) (9.5d * unit);
        thirdOffset = halfW - iconSize * 2;
        int lowRowY = (int) (11.5d * unit);
        fourthY = lowRowY;
        thirdX = iconLeft;
        hudRowY = lowRowY;
        dialogX = iconSize + halfW;
        dialogY = lowRowY;
        // Two columns one icon apart around the middle: leftOfCenter is 410 and rightOfCenter is
        // 530 with the example sizes.
        int leftOfCenter = halfW - (int) (1.5d * size);
        leftColumnX = leftOfCenter;
        int rowSix = baseUnit * 6;
        midRowY = rowSix;
        int rightOfCenter = (int) (size * 0.5d) + halfW;
        centerColumnX = rightOfCenter;
        lowerRowY = rowSix;
        leftEdgeX = iconLeft;
        int rowTenHalf = (int) (10.5d * unit);
        bottomRowY = rowTenHalf;
        baseY = playLeft;
        shadowOffset = (int) (3.5d * unit);
        ballX = leftOfCenter;
        ballY = rowSix;
        innerCenterX = rightOfCenter;
        lowerRowBaseY = rowSix;
        // Built from sixth, so rounding can make it differ from halfW. For 1000, sixth times 3 is
        // 498 while halfW is 500.
        int halfScreen = sixth * 3;
        int halfScreenLeft = halfScreen - halfIcon;
        stepSize = halfScreenLeft;
        topRowY = baseUnit * 9;
        leftMarginX = iconLeft;
        dividerY = (int) (7.5d * unit);
        rightEdgeX = halfScreenLeft;
        labelY = tabHeight;
        rightLabelX = iconLeft;
        rightLabelY = rowTenHalf;
        buttonRowX = halfScreenLeft;
        buttonRowY = rowTenHalf;
        backX = leftOfCenter;
        // The chained assignment gives bigY and rowEight the same value, 8 units.
        int rowEight = bigY = (int) (8.0d * unit);
        rightMarginX = rightOfCenter;
        rightMarginTopY = rowEight;
        // Centers the measured treasure line horizontally. With tw 600 on a 1000 screen this is
        // 200.
        rightMarginY = halfW - tw / 2;
        guideY = (int) (2.5d * unit);
        spacingX = rowSpacing;
        hintY = (int) (4.25d * unit);
        pauseX = iconLeft;
        // Raised by textOffset so that text drawn with this value as its baseline sits near 5
        // units.
        scoreY = (int) (5.0d * unit) - textOffset;
        pauseY = iconLeft;
        gapY = (int) (7.0d * unit);
        offsetY = halfScreenLeft;
        offsetRowY = rowTenHalf;
        lineX = playLeft;
        lineY = (int) (9.0d * unit);
        shockX = iconLeft;
        shockY = lowRowY;
        sixthX = sixth;
        GameLayout.baseUnit = baseUnit;
        screenHeightPx = screenH;
        screenHeight = screenH;
        sixthWidth = sixth;
        iconSizePx = buttonSize;
        int edgeMargin = (int) (size * 0.05d);
        // Taken from screen width minus half an icon and the 5% margin: 1000 minus 30 minus 3
        // gives 967.
        dividerLineY = screenW - halfIcon - edgeMargin;
        marginPx = edgeMargin;
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the request.
     * It returns 1 when the image already fits. For 1600 by 1200 with a request of 60 by 60, the
     * halves are 800 and 600, and doubling stops at 16 because 800/16 is 50. The decode is then
     * 100 by 75, still at least the requested size.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while (halfHeight / inSampleSize >= reqHeight
                    && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static float getCellSize() { return cellSize; }
    public static float getCenterX() { return centerX; }
    public static float getCenterY() { return centerY; }
    public static Bitmap getShockBitmap() { return shockIcon; }
    public static boolean isTimerRunning() { return timerActive; }

    /**
     * The ball's top-left is set so the ball centers on the touch. distance is the touch's offset
     * from the joystick center. The limit is half of radius, which is 75 for radius 150.
     */
    public static void updateJoystick(int touchX, int touchY) {
        float x = touchX;
        float halfBall = radius / 2.0f;
        joystickBallX = (int) (x - halfBall);
        float y = touchY;
        joystickBallY = (int) (y - halfBall);
        double dxSquared = Math.pow(x - centerX, 2.0);
        float dist = (float) Math.sqrt(Math.pow(y - centerY, 2.0) + dxSquared);
        distance = dist;
        double maxDistance = 0.5 * radius;
        // Keep the ball within half its size of the joystick center
        if (dist > maxDistance) {
            // A touch 150 away gives a ratio of 0.5. The clamped position is built from
            // GameState.joystickDx and joystickDy scaled by this ratio, not from touchX and
            // touchY.
            ratio = (float) maxDistance / dist;
            joystickBallX = (int) (GameState.joystickDx * ratio + centerX - halfBall);
            joystickBallY = (int) (GameState.joystickDy * ratio + centerY - halfBall);
        }
    }

    /**
     * Puts the ball back in the middle of the joystick base.
     */
    public static void updateLightPosition() {
        // The ball is radius wide inside a base that is twice that, so an offset of half the
        // radius from the base's top-left centers it.
        double halfRadius = radius * 0.5;
        joystickBallX = (int) (halfRadius + joystickLeft);
        joystickBallY = (int) (halfRadius + joystickTop);
    }

    /**
     * Flips the side and moves the joystick base to the other edge. The side icon moves to the
     * opposite edge from the joystick. Only X values change, so joystickTop, centerY and
     * joystickBallY stay valid. The return value is the new sideToggle.
     */
    public static boolean toggleSide() {
        int joystickX;
        if (sideToggle) {
            sideToggle = false;
            activeOffset = rightIconX;
            joystickX = leftJoystickX;
        } else {
            sideToggle = true;
            activeOffset = leftIconX;
            joystickX = rightJoystickX;
        }
        joystickLeft = joystickX;
        centerX = (int) (cellSize / 2.0f + joystickX);
        joystickBallX = (int) (radius * 0.5 + joystickX);
        return sideToggle;
    }

    /**
     * timerActive stays true until updateTimer runs at least 1000 ms after this call; the flag
     * never clears by itself.
     */
    public static void startTimer() {
        startTickTime = System.currentTimeMillis();
        timerActive = true;
    }

    public static void updateTimer() {
        long now = System.currentTimeMillis();
        lastTickTime = now;
        // lastTickTime is updated on every call, even after the timer has already expired.
        if (now >= startTickTime + 1000L) {
            timerActive = false;
        }
    }
}
