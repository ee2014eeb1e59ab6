/*
 * Saves and reads the high score, the highest level, unlock flags and option settings in one
 * private SharedPreferences file named "SSGprefs". Each setter opens that file, puts one value
 * under its own key and calls commit(), which writes it before returning. Each getter reads one
 * key and returns 0 or false when nothing has been stored. A value must be read back with the same
 * key string and type it was written with, so the keys here and in any reader must stay in step.
 */
package app.game;

import android.content.Context;
import android.content.SharedPreferences;

// SharedPreferences for saving/loading stored int/float/Boolean values...

public class Prefs {

    /**
     * score is unboxed for putInt, so it must not be null.
     */
    public static void setHiScore(Context context, Integer score) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putInt("hiScore", score);
        e.commit();
    }

    /**
     * Returns 0 when no high score has been saved yet.
     */
    public static Integer getHiScore(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        return prefs.getInt("hiScore",0);  // load saved hi score, or use default (0 points)...
    }

    /**
     * level is unboxed for putInt, so it must not be null.
     */
    public static void setHiLevel(Context context, Integer level) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putInt("hiLevel", level);
        e.commit();
    }

    /**
     * Returns 0 when no level has been saved yet.
     */
    public static Integer getHiLevel(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        return prefs.getInt("hiLevel",0);
    }

    /**
     * unlocked is unboxed for putBoolean, so it must not be null; the same holds for every Boolean
     * setter here.
     */
    public static void setDiverSkinsUnlocked(Context context, Boolean unlocked) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("diverSkinsUnlocked", unlocked);
        e.commit();
    }

    /**
     * Returns false until setDiverSkinsUnlocked has stored a value.
     */
    public static Boolean getDiverSkinsUnlocked(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("diverSkinsUnlocked",false);
    }

    public static void setProFlippersUnlocked(Context context, Boolean unlocked) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("proFlippersUnlocked", unlocked);
        e.commit();
    }

    public static Boolean getProFlippersUnlocked(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("proFlippersUnlocked",false);
    }

    /**
     * Uses the key "proFlippers", which is separate from "proFlippersUnlocked", so setting one
     * does not change the other.
     */
    public static void setProFlippers(Context context, Boolean set) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("proFlippers", set);
        e.commit();
    }

    public static void setSwapControls(Context context, boolean reverse) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("swapControls", reverse);
        e.commit();
    }

    /**
     * Returns false until setSwapControls has stored a value.
     */
    public static boolean getSwapControls(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("swapControls",false);
    }

    /**
     * The key spells "unlocked" in lower case, e.g. "diverChr3unlocked"; any reader must use that
     * exact spelling, and the same pattern holds for characters 4 to 8.
     */
    public static void setDiverChr3Unlocked(Context context, Boolean unlocked) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("diverChr3unlocked", unlocked);
        e.commit();
    }

    public static void setDiverChr4Unlocked(Context context, Boolean unlocked) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("diverChr4unlocked", unlocked);
        e.commit();
    }

    public static void setDiverChr5Unlocked(Context context, Boolean unlocked) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("diverChr5unlocked", unlocked);
        e.commit();
    }

    public static void setDiverChr6Unlocked(Context context, Boolean unlocked) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("diverChr6unlocked", unlocked);
        e.commit();
    }

    public static void setDiverChr7Unlocked(Context context, Boolean unlocked) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("diverChr7unlocked", unlocked);
        e.commit();
    }

    public static void setDiverChr8Unlocked(Context context, Boolean unlocked) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("diverChr8unlocked", unlocked);
        e.commit();
    }

    /**
     * Stores an int under "diverCharacter"; chr must not be null, since it is unboxed.
     */
    public static void setDiverCharacter(Context context, Integer chr) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putInt("diverCharacter", chr);
        e.commit();
    }

    public static void setDiverSkinCode(Context context, Integer code) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putInt("diverSkinCode", code);
        e.commit();
    }

    /**
     * Stored as a float under "volumeOnOff", so it must be read back with getFloat.
     */
    public static void setVolumeOnOff(Context context, float v) {
        SharedPreferences prefs = context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putFloat("volumeOnOff", v);
        e.commit();

    }

} // End of class
