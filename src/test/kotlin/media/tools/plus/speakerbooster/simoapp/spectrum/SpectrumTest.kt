package media.tools.plus.speakerbooster.simoapp.spectrum

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.graphics.Bitmap
import android.media.audiofx.Visualizer
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import media.tools.plus.speakerbooster.simoapp.R
import media.tools.plus.speakerbooster.simoapp.activity.MainActivity
import media.tools.plus.speakerbooster.simoapp.databinding.ActivitySpectrumBinding
import media.tools.plus.speakerbooster.simoapp.differs
import media.tools.plus.speakerbooster.simoapp.drag
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.VisualizerHelper
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.WaveRingView
import media.tools.plus.speakerbooster.simoapp.idle
import media.tools.plus.speakerbooster.simoapp.snapshot
import media.tools.plus.speakerbooster.simoapp.utils.SpectrumUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowVisualizer

/** The made signal: FFT bins (packed re/im) falling from 40 at DC to 0 at bin 40; total energy 820. */
fun ramp(fft: ByteArray) {
    for (k in 0 until 40) fft[2 * k] = (40 - k).toByte()
}

/** SpectrumActivity with its Visualizer fed by [signal]. */
class Screen(val a: SpectrumActivity, var signal: (ByteArray) -> Unit = ::ramp) {
    private fun field(name: String) = SpectrumActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(a)
    val b = field("binding") as ActivitySpectrumBinding
    private val vis = shadowOf(field("visualizer") as Visualizer)
    val shown: View get() = b.flSurface.getChildAt(0)

    init {
        vis.setSource(object : ShadowVisualizer.VisualizerSource {
            override fun getFft(fft: ByteArray) = 0.also { signal(fft) }
        })
    }

    fun capture() = vis.triggerDataCapture()
    fun shot(name: String): Bitmap = idle().let { capture(); snapshot(shown, name) }
    fun pick(i: Int) {
        b.rlListStyle.scrollToPosition(i)
        idle()
        b.rlListStyle.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle()
    }
}

/** The views of [a] that the shared VisualizerHelper feeds. */
fun fed(a: SpectrumActivity) = (VisualizerHelper::class.java.getDeclaredField("callBacks").apply { isAccessible = true }
    .get(VisualizerHelper.getInstance()) as List<*>).filter { (it as View).context === a }

fun openSpectrum(intent: Intent? = null) =
    Screen(Robolectric.buildActivity(SpectrumActivity::class.java, intent).setup().get()).also { idle() }

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpectrumTest {
    private val app = RuntimeEnvironment.getApplication()

    // clSpectrum asks for RECORD_AUDIO (123) first; granted, it opens the spectrum with the song; the Wave Ring draws the signal.
    @Test
    fun boosterOpensSpectrumOnlyWithRecordAudio() {
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val spectrum = main.findViewById<View>(R.id.clSpectrum)
        spectrum.performClick()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(123, asked.requestCode)
        assertArrayEquals(arrayOf(RECORD_AUDIO), asked.requestedPermissions)
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).nextStartedActivity.action)
        assertNull(shadowOf(main).nextStartedActivity)

        shadowOf(app).grantPermissions(RECORD_AUDIO)
        LocalBroadcastManager.getInstance(main)
            .sendBroadcast(Intent("INFO_MUSIC").putExtra("ARTIST_NAME", "Artist A").putExtra("SONG_TITLE", "Song A"))
        idle()
        spectrum.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SpectrumActivity::class.java.name, started.component!!.className)
        val s = openSpectrum(started)
        assertEquals("Artist A", s.b.tvArtistName.text.toString())
        assertEquals("Song A", s.b.tvPlayer.text.toString())
        assertTrue(s.shown is WaveRingView)
        val before = snapshot(s.shown, "wave_ring_before")
        s.capture()
        assertTrue(differs(before, snapshot(s.shown, "wave_ring_after")))
        snapshot(s.a.window.decorView, "spectrum_screen")
    }

    // Each list entry puts its view in flSurface and shows only its own panel.
    @Test
    fun eachEntrySwapsViewAndPanel() {
        val s = openSpectrum()
        val b = s.b
        val panels = mapOf(
            "WaveRingView" to b.customWave.clCustomWave, "AiVoiceView" to b.customAiVoice.llCustomAiVoice,
            "ColumnarView" to b.customColumnar.llColumnar, "BesselView" to b.customBessel.llBessel,
            "WaveformView" to b.customWaveNormal.llWave, "CircleRoundView" to b.customCircle.llCircle,
            "GridPointView" to b.customGridPoint.llGridPoint, "AttachmentRingView" to b.customAttachmentRing.llAttachmentRing,
            "DiffusionRingView" to b.customDiffusionRing.llDiffusion,
            "HorizontalEnergyView" to b.customHorizontalEnergy.llCustomHorizontalEnergy,
        )
        val entries = SpectrumUtils().loadDataSpectrum()
        assertEquals(13, entries.size)
        entries.forEachIndexed { i, e ->
            s.pick(i)
            assertEquals(1, b.flSurface.childCount)
            assertEquals(e.nameClassSpectrum, s.shown.javaClass.simpleName)
            assertEquals(listOf(s.shown), fed(s.a))
            assertEquals(e.nameClassSpectrum, listOfNotNull(panels[e.nameClassSpectrum]), panels.values.filter { it.visibility == View.VISIBLE })
        }
    }

    // One control of each panel changes its view's picture for the same data.
    @Test
    fun eachPanelControlChangesItsView() {
        val s = openSpectrum()
        val b = s.b
        val controls = listOf<Pair<Int, () -> Unit>>(
            0 to { b.customWave.seekBar.progress = 30 },
            0 to { b.customWave.checkbox6.isChecked = true },
            1 to { b.customAiVoice.bar1.let { drag(it, 0F to it.height / 2F, it.width * 0.7F to it.height / 2F) } },
            4 to { b.customColumnar.seekBar.progress = 30 },
            5 to { b.customBessel.seekBar.progress = 30 },
            6 to { b.customWaveNormal.seekBar.progress = 30 },
            7 to { b.customCircle.seekBar.progress = 30 },
            8 to { b.customGridPoint.seekBar.progress = 30 },
            9 to { b.customAttachmentRing.seekBar.progress = 30 },
            10 to { b.customDiffusionRing.seekBar2.progress = 30 },
            11 to { b.customHorizontalEnergy.seekBar.progress = 30 },
        )
        controls.forEachIndexed { n, (i, change) ->
            s.pick(i)
            val before = s.shot("control_${n}_a")
            assertFalse("$n steady", differs(before, s.shot("control_${n}_b")))
            change()
            assertTrue("$n changed", differs(before, s.shot("control_${n}_c")))
        }
    }

    // With the ad stand-in (no ad loaded) back and llNavigationBar still close the screen.
    @Suppress("DEPRECATION")
    @Test
    fun spectrumClosesWithoutAd() {
        listOf<(Screen) -> Unit>({ it.a.onBackPressed() }, { it.b.llNavigationBar.performClick() }).forEach { close ->
            val s = openSpectrum()
            close(s)
            assertTrue(s.a.isFinishing)
        }
    }

    // A player's meta-changed broadcast and the INFO_MUSIC local broadcast update the labels.
    @Test
    fun songInfoUpdatesLabels() {
        val s = openSpectrum()
        fun labels() = listOf(s.b.tvArtistName.text.toString(), s.b.tvPlayer.text.toString())
        assertEquals(View.VISIBLE, s.b.tvOpenPlayer.visibility)
        app.sendBroadcast(Intent("com.android.music.metachanged").putExtra("artist", "Artist B").putExtra("track", "Song B"))
        idle()
        assertEquals(listOf("Artist B", "Song B"), labels())
        assertEquals(View.GONE, s.b.tvOpenPlayer.visibility)
        val local = LocalBroadcastManager.getInstance(s.a)
        local.sendBroadcast(Intent("INFO_MUSIC").putExtra("ARTIST_NAME", "Artist C").putExtra("SONG_TITLE", "Song C"))
        idle()
        assertEquals(listOf("Artist C", "Song C"), labels())
        // Without names the stored ones come back.
        local.sendBroadcast(Intent("INFO_MUSIC"))
        idle()
        assertEquals(listOf("Artist B", "Song B"), labels())
        // Rule: an artist without a title shows the title as unknown.
        app.sendBroadcast(Intent("com.android.music.metachanged").putExtra("artist", "Artist D"))
        idle()
        assertEquals(listOf("Artist D", "Unknown"), labels())
    }

    // A closed screen is fed no more: receivers, the Visualizer and the shown view are let go.
    @Test
    fun destroyReleasesReceiversVisualizerAndViews() {
        val controller = Robolectric.buildActivity(SpectrumActivity::class.java).setup()
        val s = Screen(controller.get())
        val visualizer = SpectrumActivity::class.java.getDeclaredField("visualizer").apply { isAccessible = true }.get(s.a) as Visualizer
        assertEquals(listOf(s.shown), fed(s.a))
        val labels = listOf(s.b.tvArtistName.text, s.b.tvPlayer.text).map { it.toString() }
        controller.pause().stop().destroy()
        assertEquals(emptyList<Any>(), fed(s.a))
        assertThrows(IllegalStateException::class.java) { visualizer.enabled }
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("INFO_MUSIC").putExtra("ARTIST_NAME", "A").putExtra("SONG_TITLE", "S"))
        app.sendBroadcast(Intent("com.android.music.metachanged").putExtra("artist", "A").putExtra("track", "S"))
        idle()
        assertEquals(labels, listOf(s.b.tvArtistName.text, s.b.tvPlayer.text).map { it.toString() })
    }
}
