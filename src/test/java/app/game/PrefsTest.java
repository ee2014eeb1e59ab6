/*
 * Checks the saved records and settings: each starts at zero or false, reads back what was
 * written, and lands in the SSGprefs store under its own key with the right type.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    /**
     * Robolectric gives each test a fresh application, so both tests start from an empty store.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void recordsStartAtZeroAndComeBack() {
        // Both records read 0 before anything is saved.
        assertEquals(0, (int) Prefs.getHiScore(context));
        assertEquals(0, (int) Prefs.getHiLevel(context));
        Prefs.setHiScore(context, 1234);
        Prefs.setHiLevel(context, 7);
        assertEquals(1234, (int) Prefs.getHiScore(context));
        assertEquals(7, (int) Prefs.getHiLevel(context));
    }

    @Test
    public void eachSettingIsKeptUnderItsOwnKey() {
        assertFalse(Prefs.getDiverSkinsUnlocked(context));
        assertFalse(Prefs.getProFlippersUnlocked(context));
        assertFalse(Prefs.getSwapControls(context));
        Prefs.setDiverSkinsUnlocked(context, true);
        Prefs.setProFlippersUnlocked(context, true);
        // proFlippers has no getter checked here; only the map below covers it.
        Prefs.setProFlippers(context, true);
        Prefs.setSwapControls(context, true);
        Prefs.setDiverChr3Unlocked(context, true);
        Prefs.setDiverChr4Unlocked(context, true);
        Prefs.setDiverChr5Unlocked(context, true);
        Prefs.setDiverChr6Unlocked(context, true);
        Prefs.setDiverChr7Unlocked(context, true);
        Prefs.setDiverChr8Unlocked(context, true);
        Prefs.setDiverCharacter(context, 6);
        Prefs.setDiverSkinCode(context, 3);
        Prefs.setVolumeOnOff(context, 0.5f);
        assertTrue(Prefs.getDiverSkinsUnlocked(context));
        assertTrue(Prefs.getProFlippersUnlocked(context));
        assertTrue(Prefs.getSwapControls(context));

        // Comparing with getAll catches a wrong key name, an extra key and a wrong value type,
        // since Integer 6 and Float 0.5 must match exactly.
        Map<String, Object> expected = new HashMap<>();
        for (String key : new String[] {"diverSkinsUnlocked", "proFlippersUnlocked", "proFlippers",
                "swapControls", "diverChr3unlocked", "diverChr4unlocked", "diverChr5unlocked",
                "diverChr6unlocked", "diverChr7unlocked", "diverChr8unlocked"}) {
            expected.put(key, true);
        }
        expected.put("diverCharacter", 6);
        expected.put("diverSkinCode", 3);
        // Stored as a float, so the expected value must be a Float, not a Double.
        expected.put("volumeOnOff", 0.5f);
        // The hi-score keys from the other test are absent because the store starts empty.
        assertEquals(expected, context.getSharedPreferences("SSGprefs", Context.MODE_PRIVATE).getAll());
    }
}
