package media.tools.plus.speakerbooster.simoapp.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefsTest {
    private val app = RuntimeEnvironment.getApplication()

    // Rule: PrefLoader reads missing keys as 0 / "" and a non-numeric value as 0.
    @Test
    fun prefLoaderDefaults() {
        assertEquals(0, PrefLoader.loadPref("missing", app))
        assertEquals("", PrefLoader.loadPrefString("missing", app))
        PrefLoader.savePref("mode", "loud", app)
        assertEquals("loud", PrefLoader.loadPrefString("mode", app))
        assertEquals(0, PrefLoader.loadPref("mode", app))
    }

    // Rule: SharePrefs reads missing keys as false / 0 / "", and putString(null) removes the key.
    @Test
    fun sharePrefsDefaults() {
        val prefs = SharePrefs(app)
        assertFalse(prefs.getBoolean("missing"))
        assertEquals(0, prefs.getInt("missing"))
        assertEquals("", prefs.getString("missing"))
        prefs.putString("name", "Rock")
        assertEquals("Rock", prefs.getString("name"))
        prefs.putString("name", null)
        assertEquals("", prefs.getString("name"))
    }
}
