/*
 * Shows a live audio spectrum for whatever the device is playing, with basic media controls and
 * the current song's details. A global-mix Visualizer hands its capture listener over to
 * VisualizerHelper, which sends the data to each registered view callback. onClickSpectrum swaps
 * the view shown in flSurface and its tuning panel, and removeCallBackSpectrum unregisters views
 * before they are replaced or the screen closes. Song details come from an "INFO_MUSIC" local
 * broadcast, from SongInfoReceiver and from intent extras, and a main-thread loop polls
 * AudioManager every 500 ms to update the play icon. After ad consent, an interstitial is loaded
 * and then shown from the overridden finish(), which runs again once the ad is gone.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.audiofx.Visualizer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

import java.util.concurrent.atomic.AtomicBoolean

import media.tools.plus.speakerbooster.simoapp.R
import media.tools.plus.speakerbooster.simoapp.activity.MainActivity
import media.tools.plus.speakerbooster.simoapp.ad.GoogleMobileAdsConsentManager
import media.tools.plus.speakerbooster.simoapp.constants.Constants
import media.tools.plus.speakerbooster.simoapp.databinding.ActivitySpectrumBinding
import media.tools.plus.speakerbooster.simoapp.dialog.PermissionMusicDialog
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.VisualizerHelper
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.AiVoiceView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.AttachmentRingView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.BesselView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.CircleRoundView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.ColorBubbleView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.ColumnarView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.DiffusionRingView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.GridPointView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.HexagramView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.HorizontalEnergyView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.RotatingCircleView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.SiriView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.SlipBallView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.SpeedometerView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.WaveRingView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.WaveformView
import media.tools.plus.speakerbooster.simoapp.service.VolumeBoosterService
import media.tools.plus.speakerbooster.simoapp.utils.DeviceUtils
import media.tools.plus.speakerbooster.simoapp.utils.ScreenUtils
import media.tools.plus.speakerbooster.simoapp.utils.SongInfoReceiver
import media.tools.plus.speakerbooster.simoapp.utils.SpectrumUtils

/**
 * Acts as the SpectrumOnClick handed to SpectrumAdapter in onCreate, so a tap on a style in the
 * horizontal list arrives in onClickSpectrum.
 */
@SuppressLint("MissingPermission")
class SpectrumActivity : AppCompatActivity(), SpectrumOnClick {
    private companion object {
        const val TAG = "SpectrumActivity"
    }

    /**
     * Inflated in onCreate before any listener, receiver or runnable that reads it is set up;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySpectrumBinding

    /**
     * Stays null if the Visualizer constructor throws inside initVisualizer; onDestroy releases it
     * through a safe call.
     */
    private var visualizer: Visualizer? = null

    private var spectrumAdapter: SpectrumAdapter? = null

    /**
     * Once true, the polling runnable in initAudio stops posting itself again. A run that is
     * already queued still runs one more time.
     */
    var mStopHandler = false
    /**
     * Bound to the main looper so the polling runnable can change views directly.
     */
    var handler: Handler = Handler(Looper.getMainLooper())

    var notification = false
    /**
     * Set to true once song details are known, from the intent, the broadcast or the device. The
     * play, next and previous handlers then send media keys instead of opening a music player.
     */
    var isplaying = false

    /**
     * Fallback values that updateMusicReceiver shows when a broadcast has no usable title or
     * artist. setName resets them and keeps them up to date.
     */
    var artist = "Unknown"
    var track = "Unknown"

    /**
     * Assigned in initView. The polling runnable, the receiver and the media-key handlers all use
     * it with !!, so they depend on initView having run first.
     */
    var audioManager: AudioManager? = null

    /**
     * Turns a full circle around the view's own centre (0.5, 0.5 relative to itself). onCreate
     * makes it linear, 3000 ms long and endlessly repeating, so the song avatar turns once every
     * three seconds.
     */
    private val rotateAnimation = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )

    /**
     * Last instance of each style created by onClickSpectrum. They are kept so
     * removeCallBackSpectrum can unregister them even after they have left flSurface. The fields
     * are not cleared afterwards.
     */
    private var waveRingView: WaveRingView? = null
    private var aiVoiceView: AiVoiceView? = null
    private var hexagramView: HexagramView? = null
    private var columnarView: ColumnarView? = null
    private var besselView: BesselView? = null
    private var waveformView: WaveformView? = null
    private var circleRoundView: CircleRoundView? = null
    private var gridPointView: GridPointView? = null
    private var attachmentRingView: AttachmentRingView? = null
    private var diffusionRingView: DiffusionRingView? = null
    private var horizontalEnergyView: HorizontalEnergyView? = null
    private var siriView: SiriView? = null
    private var slipBallView: SlipBallView? = null

    /**
     * Together with interstitialAd, this keeps loadAd from starting a second request while one is
     * pending or while a loaded ad is still unused.
     */
    private var adIsLoading = false

    // Gathers user consent before ads are requested.
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    //MobileAds
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * A non-null value means a loaded ad that has not been shown. finish() checks it to decide
     * whether to show the ad before closing.
     */
    private var interstitialAd: AdManagerInterstitialAd? = null

    /**
     * Registered with LocalBroadcastManager in onCreate for the "INFO_MUSIC" action and
     * unregistered in onDestroy.
     */
    private val updateMusicReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val songTitle = intent.getStringExtra("SONG_TITLE")
            val artistName = intent.getStringExtra("ARTIST_NAME")
            // A null or empty title or artist counts as no song. The screen falls back to the
            // stored artist and track, and isplaying is left as it was.
            if (songTitle == null || songTitle.isEmpty() || artistName == null || artistName.isEmpty()) {
                binding.tvArtistName.text = artist
                binding.tvOpenPlayer.visibility = View.GONE
                binding.tvPlayer.text = track
            } else {
                binding.tvArtistName.text = artistName
                binding.tvOpenPlayer.visibility = View.GONE
                binding.tvPlayer.text = songTitle
                isplaying = true


                // The avatar turns only while audio is actually playing. Otherwise any turning
                // that is running is stopped.
                if (audioManager!!.isMusicActive) {
                    binding.ivAvatarSong.startAnimation(rotateAnimation)
                } else {
                    binding.ivAvatarSong.clearAnimation()
                }
            }
        }
    }

    /**
     * Ads can start from two places: the consent callback, and the check below that uses consent
     * from an earlier session. initializeMobileAdsSdk's AtomicBoolean makes sure the SDK is
     * initialized only once, whichever path runs first.
     */
    private fun initAd() {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)


        // The callback runs later, after the consent flow completes. Its error argument is
        // ignored, and canRequestAds is checked again instead.
        googleMobileAdsConsentManager.gatherConsent(this) { _ ->
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                // Rebuild the options menu when privacy options are required.
                invalidateOptionsMenu()
            }
        }

        // Attempts to load ads using consent obtained in the previous session.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()
        }
    }

    /**
     * Starts the volume-booster service and song tracking, begins the play-state polling loop and
     * wires the media buttons. The polling runnable uses audioManager, which initView sets later
     * in onCreate. This works because handler.post queues the runnable until onCreate has
     * returned.
     */
    @SuppressLint("InlinedApi")
    private fun initAudio() {
        VolumeBoosterService.init(this)
        setName()
        // Every 500 ms, this shows the pause icon while music is active and the play icon
        // otherwise. When music is inactive it also stops the avatar from turning. Starting the
        // turning is left to the receiver, initView and the play handler.
        handler.post(object : Runnable {
            override fun run() {
                if (audioManager!!.isMusicActive) {
                    isplaying = true
                    binding.play.setImageResource(R.drawable.pause_1)
                    if (!notification) {
                        notification = true
                    }
                } else {
                    binding.play.setImageResource(R.drawable.play)
                    binding.ivAvatarSong.clearAnimation()

                }
                // When mStopHandler is set, the runnable does not post itself again, so the loop
                // ends.
                if (!mStopHandler) {
                    handler.postDelayed(this, 500)
                }
            }
        })
        // All three media buttons work the same way. On API 33 and above, a missing
        // POST_NOTIFICATIONS grant triggers a permission request, and that click does nothing
        // else. In every other case the click goes to the matching notificationServiceEnabled*
        // method.
        binding.play.setOnClickListener {
            // True only on API 33 (TIRAMISU) and above, where POST_NOTIFICATIONS is a runtime
            // permission. On older devices the permission check is skipped.
            if (requestNotifications()) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        Constants.REQUEST_CODE_PERMISSIONS
                    )

                } else {
                    notificationServiceEnabledPlay()
                }
            } else {
                notificationServiceEnabledPlay()
            }
        }
        binding.next.setOnClickListener {
            if (requestNotifications()) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        Constants.REQUEST_CODE_PERMISSIONS
                    )

                } else {
                    notificationServiceEnabledNext()
                }
            } else {
                notificationServiceEnabledNext()
            }
        }
        binding.previous.setOnClickListener {
            if (requestNotifications()) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        Constants.REQUEST_CODE_PERMISSIONS
                    )

                } else {
                    notificationServiceEnabledPrevious()
                }
            } else {
                notificationServiceEnabledPrevious()
            }
        }
        // Without notification-listener access, this shows the permission dialog. With access and
        // no song known yet, it opens a music player. With a known song, the tap does nothing.
        binding.rlInfoMusic.setOnClickListener {
            if (!isNotificationServiceEnabled()) {
                permissionMusic()
                return@setOnClickListener
            }
            if (!isplaying) {
                openMusicPlayer()
            }
        }
    }

    /**
     * Hides every tuning panel. onClickSpectrum and initSpectrumDefault then show only the panel
     * for the view they add. Some styles, such as SiriView or SlipBallView, have no panel.
     */
    private fun refreshLayoutCustom() {
        binding.customWave.clCustomWave.visibility = View.GONE
        binding.customHorizontalEnergy.llCustomHorizontalEnergy.visibility = View.GONE
        binding.customAiVoice.llCustomAiVoice.visibility = View.GONE
        binding.customColumnar.llColumnar.visibility = View.GONE
        binding.customBessel.llBessel.visibility = View.GONE
        binding.customWaveNormal.llWave.visibility = View.GONE
        binding.customCircle.llCircle.visibility = View.GONE
        binding.customGridPoint.llGridPoint.visibility = View.GONE
        binding.customAttachmentRing.llAttachmentRing.visibility = View.GONE
        binding.customDiffusionRing.llDiffusion.visibility = View.GONE
    }

    /**
     * Unregisters the view shown in flSurface, which may be held only locally, and the views
     * stored in fields. A field that is still null is skipped.
     */
    private fun removeCallBackSpectrum() {
        // Each child of flSurface is cast to OnVisualizerEnergyCallBack, so every view added there
        // must implement it or this cast throws. This loop is the only place that reaches views
        // held only locally, such as the default WaveRingView and the RotatingCircleView.
        for (i in 0 until binding.flSurface.childCount) {
            VisualizerHelper.getInstance()?.removeCallBack(binding.flSurface.getChildAt(i) as VisualizerHelper.OnVisualizerEnergyCallBack)
        }
        waveRingView?.let {
            VisualizerHelper.getInstance()?.removeCallBack(it)
        }
        aiVoiceView?.let {
            VisualizerHelper.getInstance()?.removeCallBack(it)
        }
        siriView?.let { VisualizerHelper.getInstance()?.removeCallBack(it) }
        hexagramView?.let { VisualizerHelper.getInstance()?.removeCallBack(it) }
        columnarView?.let { VisualizerHelper.getInstance()?.removeCallBack(it) }
        besselView?.let { VisualizerHelper.getInstance()?.removeCallBack(it) }
        waveformView?.let { VisualizerHelper.getInstance()?.removeCallBack(it) }
        circleRoundView?.let { VisualizerHelper.getInstance()?.removeCallBack(it) }
        gridPointView?.let { VisualizerHelper.getInstance()?.removeCallBack(it) }
        attachmentRingView?.let { VisualizerHelper.getInstance()?.removeCallBack(it) }
        diffusionRingView?.let { VisualizerHelper.getInstance()?.removeCallBack(it) }
        horizontalEnergyView?.let { VisualizerHelper.getInstance()?.removeCallBack(it) }
        slipBallView?.let { VisualizerHelper.getInstance()?.removeCallBack(it) }
    }

    /**
     * Links the WaveRingView panel's ten checkboxes and four seek bars to the given view. Each
     * call replaces the listeners, so the panel always controls the view passed last.
     */
    private fun initSetupWaveView(waveRingView: WaveRingView) {
        binding.customWave.checkbox.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            waveRingView.isRotate = isChecked
        }
        binding.customWave.checkbox2.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            waveRingView.isRandom = isChecked
        }
        binding.customWave.checkbox3.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            waveRingView.isBase = isChecked
        }
        binding.customWave.checkbox4.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            waveRingView.isWave = isChecked
        }
        binding.customWave.checkbox5.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            waveRingView.setPowerOffset(
                isChecked
            )
        }
        binding.customWave.checkbox6.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            waveRingView.setPoint(
                isChecked
            )
        }
        binding.customWave.checkbox7.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            waveRingView.setSpread(
                isChecked
            )
        }
        binding.customWave.checkbox8.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            waveRingView.setDrawText(
                isChecked
            )
        }
        binding.customWave.checkbox9.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            waveRingView.isMove = isChecked
        }
        binding.customWave.checkbox10.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            waveRingView.isRandomMove = isChecked
        }
        binding.customWave.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps progress p to (p + 10) / 20. For example, 0 gives 0.5, 10 gives 1.0 and 30
                // gives 2.0. seekBar2 below uses the same factor with 300 as the first argument
                // instead of 100.
                waveRingView.getProgress(
                    100.0f,
                    (progress + 10) / 20.0f
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.customWave.seekBar2.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                waveRingView.getProgress(
                    300.0f,
                    (progress + 10) / 20.0f
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.customWave.seekBar3.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // An offset of 10 means the count can never drop below 10. For example, progress 0
                // gives 10 and progress 50 gives 60.
                waveRingView.count = progress + 10
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.customWave.seekBar4.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The radius also starts at 10. For example, progress 25 gives a radius of 35.
                waveRingView.radius = progress + 10
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Sets three overlapping range bars, each 80 wide and shifted by 10: 0–80, 10–90 and 20–100.
     * Each bar gets its own callback class, built around the same view.
     */
    private fun initSetupAiVoice(aiVoiceView: AiVoiceView) {
        binding.customAiVoice.bar1.minValue = 0
        binding.customAiVoice.bar1.maxValue = 80
        binding.customAiVoice.bar2.minValue = 10
        binding.customAiVoice.bar2.maxValue = 90
        binding.customAiVoice.bar3.minValue = 20
        binding.customAiVoice.bar3.maxValue = 100
        binding.customAiVoice.bar1.setCallBack(AiVoiceRangeCallback0(aiVoiceView))
        binding.customAiVoice.bar2.setCallBack(AiVoiceRangeCallback1(aiVoiceView))
        binding.customAiVoice.bar3.setCallBack(AiVoiceRangeCallback2(aiVoiceView))
    }

    private fun initSetupWaveNormal(waveformView: WaveformView) {
        binding.customWaveNormal.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Scale is the bar's fraction of its maximum, from 0 to 1. For example, progress
                // 40 with a max of 100 gives 0.4. Circle, grid-point and horizontal-energy use the
                // same mapping.
                waveformView.setScale(progress * 1.0f / seekBar.max)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun initSetupCircleRound(circleRoundView: CircleRoundView) {
        binding.customCircle.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                circleRoundView.setScale(
                    progress * 1.0f / seekBar
                        .max
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    private fun initSetupGridPoint(gridPointView: GridPointView) {
        binding.customGridPoint.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                gridPointView.scale = progress * 1.0f / seekBar
                    .max
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    private fun initSetupAttachmentRing(attachmentRingView: AttachmentRingView) {
        binding.customAttachmentRing.checkbox.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            attachmentRingView.isRotate = isChecked
        }
        binding.customAttachmentRing.checkbox2.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            attachmentRingView.isRandom = isChecked
        }
        binding.customAttachmentRing.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The background radius goes from 0.5 at progress 0 to 2.5 at the maximum. For
                // example, halfway gives 0.5 + 2 × 0.5 = 1.5.
                attachmentRingView.setBackgroundRadius(0.5f + 2.0f * (progress * 1.0f / seekBar.max))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.customAttachmentRing.seekBar2.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                attachmentRingView.setInnerRadius(1.0f + 2.0f * (progress * 1.0f / seekBar.max))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.customAttachmentRing.seekBar2.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The outer radius goes from 1.0 to 4.0. For example, a quarter of the way gives 1
                // + 3 × 0.25 = 1.75.
                attachmentRingView.setOuterRadius(1.0f + 3.0f * (progress * 1.0f / seekBar.max))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Each of the three buttons passes true to its own setter: setColumnar, setBomb or
        // setWave.
        binding.customAttachmentRing.radiobutton.setOnClickListener { v: View? ->
            attachmentRingView.setColumnar(
                true
            )
        }
        binding.customAttachmentRing.radiobutton2.setOnClickListener { v: View? ->
            attachmentRingView.setBomb(
                true
            )
        }
        binding.customAttachmentRing.radiobutton3.setOnClickListener { v: View? ->
            attachmentRingView.setWave(
                true
            )
        }
    }

    private fun initSetupDiffusionRing(diffusionRingView: DiffusionRingView) {
        binding.customDiffusionRing.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The ring count starts at 4. For example, progress 6 gives 10 rings.
                diffusionRingView.count = progress + 4
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.customDiffusionRing.seekBar2.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The radius goes from 5 at progress 0 to 45 at the maximum. For example, halfway
                // gives 5 + 40 × 0.5 = 25.
                diffusionRingView.radius = 5f + 40 * (progress * 1.0f / seekBar.max)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun initSetupHorizontalEnergy(horizontalEnergyView: HorizontalEnergyView) {
        binding.customHorizontalEnergy.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                horizontalEnergyView.scale = progress * 1.0f / seekBar.max
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The two buttons switch the energy shape: circular passes true and square passes false.
        binding.customHorizontalEnergy.circular.setOnClickListener {
            horizontalEnergyView.setCircleEnergy(
                true
            )
        }
        binding.customHorizontalEnergy.square.setOnClickListener {
            horizontalEnergyView.setCircleEnergy(
                false
            )
        }
    }

    private fun initSetupBessel(besselView: BesselView) {
        binding.customBessel.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Bessel and columnar scales are capped at half the bar's fraction, from 0 to 0.5.
                // For example, progress 60 with a max of 100 gives 0.3.
                besselView.scale = 0.5f * (progress * 1.0f / seekBar.max)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun initSetupColumnar(columnarView: ColumnarView) {
        binding.customColumnar.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                columnarView.scale = 0.5f * (progress * 1.0f / seekBar.max)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Called only when MobileAds.initialize completes. On success the ad waits in interstitialAd
     * until finish() shows it. On failure it stays null, and finish() closes the screen at once.
     */
    private fun loadAd() {
        // Do not load ad if there is an unused ad or one is already loading.
        if (adIsLoading || interstitialAd != null) {
            return
        }

        adIsLoading = true
        val adRequest = AdManagerAdRequest.Builder().build()
        // The ad unit id comes from the set_wallpaper_interstitial_id string resource.
        AdManagerInterstitialAd.load(
            this,
            getString(R.string.set_wallpaper_interstitial_id),
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    interstitialAd = ad
                    adIsLoading = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                    adIsLoading = false
                }
            },
        )
    }

    /**
     * Wires the top navigation bar to the same cleanup as back, gets the AudioManager and fills
     * the song card from intent extras. onRequestPermissionsResult also calls this, so everything
     * here must still work when run a second time.
     */
    private fun initView() {
        binding.llNavigationBar.setOnClickListener {
            removeCallBackSpectrum()
            mStopHandler = true
            finish()
        }
        audioManager = this.applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager
        val songTitleNull = intent.getStringExtra("SONG_TITLE_SPECTRUM")
        val artistNameSpectrum = intent.getStringExtra("ARTIST_NAME_SPECTRUM")
        // Both extras must be non-empty. Otherwise the "open player" prompt is shown, and the song
        // card keeps its layout defaults until a broadcast or metadata change arrives.
        if (songTitleNull.isNullOrEmpty() || artistNameSpectrum.isNullOrEmpty()) {
            binding.tvOpenPlayer.visibility = View.VISIBLE
        } else {
            binding.tvArtistName.text = artistNameSpectrum
            binding.tvOpenPlayer.visibility = View.GONE
            binding.tvPlayer.text = songTitleNull
            isplaying = true
            if (audioManager!!.isMusicActive) {
                binding.ivAvatarSong.startAnimation(rotateAnimation)
            }
        }
    }

    /**
     * Sets up a capture on the global output mix and passes its data to VisualizerHelper's
     * listener, so every registered view is fed from this one source. onCreate swallows any
     * exception thrown here.
     */
    private fun initVisualizer() {
        // Audio session 0 means the global output mix, not one player's session.
        visualizer = Visualizer(0)
        // The rate is in millihertz. For example, a maximum of 20000 gives 15000, which is 15
        // captures per second.
        val captureRate = Visualizer.getMaxCaptureRate() * 3 / 4
        // The capture size can only be changed while the Visualizer is disabled, so it is turned
        // off first and set to the largest size in the allowed range.
        visualizer?.enabled = false
        visualizer?.captureSize = Visualizer.getCaptureSizeRange()[1]

        // The two true flags ask for both waveform and FFT data at the chosen rate.
        visualizer?.setDataCaptureListener(
            VisualizerHelper.getInstance()?.getDataCaptureListener(),
            captureRate,
            true,
            true
        )
        // Normalized scaling keeps the data range the same whatever the playback volume.
        visualizer?.scalingMode = Visualizer.SCALING_MODE_NORMALIZED
        visualizer?.enabled = true
    }

    /**
     * Makes the surface half the screen height and shows a WaveRingView with its panel as the
     * starting style. That view is not stored in waveRingView, so only the flSurface loop in
     * removeCallBackSpectrum unregisters it.
     */
    private fun initSpectrumDefault() {
        val height = ScreenUtils(this).getScreenHeight() / 2
        binding.flSurface.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            height
        )
        val view =
            WaveRingView(this)
        view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            height
        )
        binding.flSurface.addView(view)
        binding.flSurface.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_100C25
            )
        )
        // Registration makes VisualizerHelper start sending energy updates to this view.
        VisualizerHelper.getInstance()?.addCallBack(view)
        refreshLayoutCustom()
        binding.customWave.clCustomWave.visibility = View.VISIBLE
        initSetupWaveView(view)

    }

    /**
     * getAndSet returns the old value, so only the first of the two callers in initAd gets past
     * this check.
     */
    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this) {
            // Load an ad.
            loadAd()
        }

    }

    /**
     * Guards permissionMusic so a dialog fragment is not shown on a screen that is finishing or
     * destroyed.
     */
    private fun isActive(): Boolean {
        return !isDestroyed && !isFinishing
    }

    /**
     * Reads the secure setting that lists enabled notification-listener components and checks
     * whether it contains this package name as a substring. A missing setting counts as not
     * enabled.
     */
    private fun isNotificationServiceEnabled(): Boolean {
        val flat = Settings.Secure.getString(
            this.contentResolver,
            "enabled_notification_listeners"
        )
        if (flat != null) {
            return flat.contains(packageName)
        }
        return false
    }

    /**
     * Sends a single ACTION_DOWN next-track key when a song is known, and opens a player
     * otherwise. Without listener access it shows the permission dialog.
     * notificationServiceEnabledPrevious works the same way with the previous-track key.
     */
    private fun notificationServiceEnabledNext() {
        if (isNotificationServiceEnabled()) {
            if (isplaying) {
                val event = KeyEvent(
                    KeyEvent.ACTION_DOWN, KeyEvent
                        .KEYCODE_MEDIA_NEXT
                )
                // The pause icon is set before the key is sent. The polling loop puts back the
                // play icon within 500 ms if no music starts.
                binding.play.setImageResource(R.drawable.pause_1)
                audioManager!!.dispatchMediaKeyEvent(event)
            } else {
                openMusicPlayer()
            }
        } else {
            permissionMusic()
        }
    }

    private fun notificationServiceEnabledPrevious() {
        if (isNotificationServiceEnabled()) {
            if (isplaying) {
                val event = KeyEvent(
                    KeyEvent.ACTION_DOWN, KeyEvent
                        .KEYCODE_MEDIA_PREVIOUS
                )
                binding.play.setImageResource(R.drawable.pause_1)
                audioManager!!.dispatchMediaKeyEvent(event)
            } else {
                openMusicPlayer()
            }
        } else {
            permissionMusic()
        }
    }

    /**
     * Toggles playback with a pause or play key, depending on what AudioManager reports now, and
     * starts or stops the avatar turning to match. Any exception, including a null
     * MainActivity.audioManager hitting !!, ends in openMusicPlayer.
     */
    private fun notificationServiceEnabledPlay() {
        if (isNotificationServiceEnabled()) {
            if (isplaying) {
                // Read from this screen's AudioManager, while the key itself goes through
                // MainActivity.audioManager.
                val musicActive = audioManager!!.isMusicActive
                try {
                    if (musicActive) {
                        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE)
                        MainActivity.audioManager!!.dispatchMediaKeyEvent(event)
                        binding.ivAvatarSong.clearAnimation()
                    } else {
                        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)
                        MainActivity.audioManager!!.dispatchMediaKeyEvent(event)
                        binding.ivAvatarSong.startAnimation(rotateAnimation)
                    }
                    return
                } catch (e: Exception) {
                    // Falls through to opening a music player.
                }
            }
            openMusicPlayer()
        } else {
            permissionMusic()
        }
    }

    /**
     * Asks for any activity that can play media from search. If none exists, startActivity throws
     * and a toast is shown instead.
     */
    private fun openMusicPlayer() {
        try {
            val intent = Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH)
            intent.putExtra(
                MediaStore.EXTRA_MEDIA_FOCUS, "vnd.android.cursor.item/*"
            )
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                applicationContext, "No music player found", Toast
                    .LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The dialog's allow button opens the system's notification-listener settings. The user grants
     * access there, and isNotificationServiceEnabled then returns true.
     */
    private fun permissionMusic() {
        if (isActive()) {
            val permissionMusic = PermissionMusicDialog()
            permissionMusic.setOnClickAllow(object : PermissionMusicDialog.OnClickAllow {
                override fun onClickAllow() {
                    val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                    startActivity(intent)
                }
            })
            permissionMusic.show(supportFragmentManager, permissionMusic.TAG)
        }
    }

    private fun requestNotifications(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            true
        } else false
    }

    /**
     * Clears the stored names and registers for metadata changes. Each change refreshes the song
     * card and hides the "open player" prompt. onDestroy releases the registration.
     */
    private fun setName() {
        artist = "Unknown"
        track = "Unknown"
        SongInfoReceiver.init(this, object : SongInfoReceiver.OnMetaChanged {
            override fun onMetaChanged(artistName: String?, songTitle: String?) {
                // A null artist resets both fields to "Unknown" whatever the title is; a null title
                // alone shows as "Unknown".
                if (artistName != null) {
                    artist = artistName
                    track = songTitle ?: "Unknown"
                } else {
                    artist = "Unknown"
                    track = "Unknown"
                }
                binding.tvArtistName.text = artist
                binding.tvOpenPlayer.visibility = View.GONE
                binding.tvPlayer.text = track
            }
        })
    }

    /**
     * Shows the loaded ad, and calls finish() again once it is dismissed or fails to show.
     * interstitialAd is null by then, so that second call reaches super.finish().
     */
    private fun showInterstitial() {
        // Show the ad if it's ready; otherwise finish.
        interstitialAd?.let { ad ->
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                // The ad is cleared before finish(), because otherwise finish() would try to show
                // the same ad again.
                override fun onAdDismissedFullScreenContent() {
                    interstitialAd = null
                    finish()
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    interstitialAd = null
                    finish()
                }

                override fun onAdShowedFullScreenContent() {
                }
            }
            ad.show(this)
        } ?: run {

            finish()
        }
    }

    /**
     * Every close path, including back, the navigation bar and the ad callbacks, goes through
     * here. The first close with a loaded ad shows it, and the real finish happens only after the
     * ad closes.
     */
    override fun finish() {
        if (interstitialAd != null) {
            showInterstitial()
        } else {
            super.finish()
        }
    }

    /**
     * Every custom panel is hidden and the old view is unregistered and removed first. Each branch
     * then adds its own view, registers it with VisualizerHelper, and shows only its own panel if
     * it has one.
     */
    override fun onClickSpectrum(spectrumObject: SpectrumObject) {
        refreshLayoutCustom()
        removeCallBackSpectrum()
        binding.flSurface.removeAllViews()
        // The style is chosen by comparing the name string to each branch. A name with no match
        // leaves flSurface empty and every panel hidden.
        when (spectrumObject.nameClassSpectrum) {
            "RotatingCircleView" -> {
                val rotatingCircleView =
                    RotatingCircleView(
                        this
                    )
                binding.flSurface.addView(rotatingCircleView)
                // This view and the ColorBubbleView and SpeedometerView ones are held only
                // locally; removeCallBackSpectrum reaches them through flSurface.
                VisualizerHelper.getInstance()?.addCallBack(rotatingCircleView)

            }

            "SlipBallView" -> {
                // Stored in a field but given no panel. SiriView and HexagramView are handled the
                // same way.
                slipBallView = SlipBallView(this)
                binding.flSurface.addView(slipBallView)
                VisualizerHelper.getInstance()?.addCallBack(slipBallView!!)
            }


            "ColorBubbleView" -> {
                val colorBubbleView = ColorBubbleView(this)
                binding.flSurface.addView(colorBubbleView)
                VisualizerHelper.getInstance()?.addCallBack(colorBubbleView)

            }
            "SpeedometerView" -> {
                val speedometerView =
                    SpeedometerView(this)
                binding.flSurface.addView(speedometerView)
                VisualizerHelper.getInstance()?.addCallBack(speedometerView)

            }
            "SiriView" -> {
                siriView = SiriView(this)
                binding.flSurface.addView(siriView)
                VisualizerHelper.getInstance()?.addCallBack(siriView!!)

            }
            "HexagramView" -> {
                hexagramView =
                    HexagramView(this)
                binding.flSurface.addView(hexagramView)
                VisualizerHelper.getInstance()?.addCallBack(hexagramView!!)
            }
            "WaveRingView" -> {
                // A new instance replaces the field each time this style is picked.
                // removeCallBackSpectrum has already unregistered the previous one.
                waveRingView =
                    WaveRingView(this)
                binding.flSurface.addView(waveRingView)
                VisualizerHelper.getInstance()?.addCallBack(waveRingView!!)
                binding.customWave.clCustomWave.visibility = View.VISIBLE
                waveRingView?.let { initSetupWaveView(it) }
            }
            "AiVoiceView" -> {
                aiVoiceView = AiVoiceView(this)
                binding.flSurface.addView(aiVoiceView)
                VisualizerHelper.getInstance()?.addCallBack(aiVoiceView!!)
                binding.customAiVoice.llCustomAiVoice.visibility = View.VISIBLE
                aiVoiceView?.let { initSetupAiVoice(it) }
            }
            "ColumnarView" -> {
                columnarView =
                    ColumnarView(this)
                binding.flSurface.addView(columnarView)
                VisualizerHelper.getInstance()?.addCallBack(columnarView!!)
                binding.customColumnar.llColumnar.visibility = View.VISIBLE
                columnarView?.let { initSetupColumnar(it) }
            }
            "BesselView" -> {
                besselView =
                    BesselView(this)
                binding.flSurface.addView(besselView)
                VisualizerHelper.getInstance()?.addCallBack(besselView!!)
                binding.customBessel.llBessel.visibility = View.VISIBLE
                besselView?.let { initSetupBessel(it) }
            }
            "WaveformView" -> {
                waveformView =
                    WaveformView(this)
                binding.flSurface.addView(waveformView)
                VisualizerHelper.getInstance()?.addCallBack(waveformView!!)
                binding.customWaveNormal.llWave.visibility = View.VISIBLE
                waveformView?.let { initSetupWaveNormal(it) }
            }
            "CircleRoundView" -> {
                circleRoundView =
                    CircleRoundView(this)
                binding.flSurface.addView(circleRoundView)
                VisualizerHelper.getInstance()?.addCallBack(circleRoundView!!)
                binding.customCircle.llCircle.visibility = View.VISIBLE
                circleRoundView?.let { initSetupCircleRound(it) }
            }
            "GridPointView" -> {
                gridPointView =
                    GridPointView(this)
                binding.flSurface.addView(gridPointView)
                VisualizerHelper.getInstance()?.addCallBack(gridPointView!!)
                binding.customGridPoint.llGridPoint.visibility = View.VISIBLE
                gridPointView?.let { initSetupGridPoint(it) }
            }
            "AttachmentRingView" -> {
                attachmentRingView =
                    AttachmentRingView(this)
                binding.flSurface.addView(attachmentRingView)
                VisualizerHelper.getInstance()?.addCallBack(attachmentRingView!!)
                binding.customAttachmentRing.llAttachmentRing.visibility = View.VISIBLE
                attachmentRingView?.let { initSetupAttachmentRing(it) }
            }
            "DiffusionRingView" -> {
                diffusionRingView =
                    DiffusionRingView(this)
                binding.flSurface.addView(diffusionRingView)
                VisualizerHelper.getInstance()?.addCallBack(diffusionRingView!!)
                binding.customDiffusionRing.llDiffusion.visibility = View.VISIBLE
                diffusionRingView?.let { initSetupDiffusionRing(it) }
            }
            "HorizontalEnergyView" -> {
                horizontalEnergyView =
                    HorizontalEnergyView(this)
                binding.flSurface.addView(horizontalEnergyView)
                VisualizerHelper.getInstance()?.addCallBack(horizontalEnergyView!!)
                binding.customHorizontalEnergy.llCustomHorizontalEnergy.visibility = View.VISIBLE
                horizontalEnergyView?.let { initSetupHorizontalEnergy(it) }
            }
        }
    }

    /**
     * The order matters: the binding comes first because nearly everything reads it. The receiver,
     * polling and buttons are set up before initView assigns audioManager. The visualizer is set
     * up before the default view registers with VisualizerHelper.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpectrumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initAd()
        // The rotation is set up before anything can start it, either here in initView or later
        // from the receiver.
        rotateAnimation.setInterpolator(LinearInterpolator())
        rotateAnimation.setDuration(3000)
        rotateAnimation.setRepeatCount(Animation.INFINITE)
        // Listens for "INFO_MUSIC" local broadcasts, which updateMusicReceiver handles.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            updateMusicReceiver,
            IntentFilter("INFO_MUSIC")
        )
        initAudio()
        initView()
        // If the Visualizer cannot be created or configured, the exception is ignored and the
        // screen opens without capture data from here.
        try {
            initVisualizer()
        } catch (ignored: Exception) {
        }

        initSpectrumDefault()

        binding.rlListStyle.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The adapter gets the style list from SpectrumUtils, with this activity as the click
        // handler that runs onClickSpectrum.
        spectrumAdapter = SpectrumAdapter(this, SpectrumUtils().loadDataSpectrum(), this)
        binding.rlListStyle.adapter = spectrumAdapter
    }

    /**
     * Does not call super, so back goes through the overridden finish() and a loaded ad can be
     * shown first.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        removeCallBackSpectrum()
        mStopHandler = true
        finish()
    }

    /**
     * Unregisters the views, stops the polling loop, drops both song-info sources and releases the
     * Visualizer, so no callbacks reach views from a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeCallBackSpectrum()
        mStopHandler = true
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateMusicReceiver)
        SongInfoReceiver.release(this)
        visualizer?.release()
    }

    /**
     * Only the first grant result for REQUEST_CODE_PERMISSIONS is checked. A grant runs initView
     * again, and a denial shows a toast. Other request codes are ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Constants.REQUEST_CODE_PERMISSIONS -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initView()
                } else {
                    Toast.makeText(
                        this,
                        "The app needs permissions for the best experience.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                return
            }

            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The navigation bar is hidden again on every focus change, including after dialogs or the ad
     * close.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        DeviceUtils.hideNavBarInActivity(this)
    }

}
