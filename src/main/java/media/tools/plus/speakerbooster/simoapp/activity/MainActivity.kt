/*
 * Hosts three pages (booster, equalizer and settings) that the layout declares, and switches
 * between them with one show/hide transaction per bottom-navigation tap. It also shows the current
 * track and sends play, pause, next and previous media keys through the shared AudioManager. Track
 * details come from local "INFO_MUSIC" broadcasts and from the cached MusicNotificationData, and
 * the keys are sent only once notification-listener access is enabled. A 500 ms poll keeps the
 * play icon in step with AudioManager.isMusicActive. A banner is loaded only after ad consent is
 * given and the container has been laid out. onCreate must assign the binding, adView and
 * audioManager before the receiver, initView and initAudio run, because those dereference them
 * directly.
 */
package media.tools.plus.speakerbooster.simoapp.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmField

import media.tools.plus.speakerbooster.simoapp.R
import media.tools.plus.speakerbooster.simoapp.ad.GoogleMobileAdsConsentManager
import media.tools.plus.speakerbooster.simoapp.constants.Constants
import media.tools.plus.speakerbooster.simoapp.booster.BoosterFragment
import media.tools.plus.speakerbooster.simoapp.booster.OnOpenSpectrum
import media.tools.plus.speakerbooster.simoapp.data.MusicNotificationData
import media.tools.plus.speakerbooster.simoapp.databinding.ActivityMainBinding
import media.tools.plus.speakerbooster.simoapp.dialog.PermissionMusicDialog
import media.tools.plus.speakerbooster.simoapp.equalizer.EqualizerFragment
import media.tools.plus.speakerbooster.simoapp.equalizer.ShowButtonEqualizer
import media.tools.plus.speakerbooster.simoapp.fragment.SettingFragment
import media.tools.plus.speakerbooster.simoapp.model.Presets
import media.tools.plus.speakerbooster.simoapp.service.MusicNotificationListenerService
import media.tools.plus.speakerbooster.simoapp.service.PlayService
import media.tools.plus.speakerbooster.simoapp.service.VolumeBoosterService
import media.tools.plus.speakerbooster.simoapp.spectrum.SpectrumActivity
import media.tools.plus.speakerbooster.simoapp.utils.DeviceUtils
import media.tools.plus.speakerbooster.simoapp.utils.PrefLoader
import media.tools.plus.speakerbooster.simoapp.utils.SharePrefs

import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

class MainActivity : AppCompatActivity() {

    /**
     * Static state shared beyond this instance. presets is rebuilt by setPresets on every
     * initView. audioManager is assigned in onCreate and read with !! by the receiver, the poll
     * and the control handlers, so none of them may run before that assignment.
     */
    companion object {
        @JvmField
        var presets: ArrayList<Presets>? = null

        @JvmField
        var audioManager: AudioManager? = null
    }

    /**
     * Created in onCreate whether or not ads are set up, because onPause, onResume and onDestroy
     * call it unconditionally.
     */
    private lateinit var adView: AdManagerAdView
    lateinit var binding: ActivityMainBinding
    private var currentFragPos: Int = 0
    /**
     * This first instance is replaced in initView by the fragment the layout declares under
     * R.id.boosterFragment. The equalizer and settings fields below are handled the same way.
     */
    private var boosterFragment: BoosterFragment = BoosterFragment()
    private var equalizerFragment: EqualizerFragment = EqualizerFragment()
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Becomes true once a track is known (receiver, updateDataView) or the poll finds music
     * active. No line here sets it back to false. The controls use it to choose between sending
     * media keys and opening a player.
     */
    var isplaying = false
    private var manager: FragmentManager? = null
    /**
     * Together with the flag below, this makes the banner load exactly once, whichever comes
     * first: consent or the first layout of the ad container.
     */
    private val initialLayoutComplete = AtomicBoolean(false)
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Set in onDestroy. The poll reads it and then stops re-posting itself.
     */
    var mStopHandler = false
    var notification = false
    private var sharePrefs: SharePrefs? = null
    private var settingFragment: SettingFragment = SettingFragment()
    private var TAG = "MainActivity"
    /**
     * Fallback labels that the receiver shows when a broadcast lacks a title or an artist.
     */
    var artist = "Unknown"
    var track = "Unknown"

    /**
     * Spins the song avatar about its own center. onCreate makes it linear, 3000 ms per turn and
     * endlessly repeating.
     */
    private val rotateAnimation =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

    /**
     * If either extra is null or empty, only the fallback labels are shown, and isplaying and the
     * spin stay unchanged. Otherwise the title and artist are shown, playback is marked as known,
     * and the spin follows isMusicActive. Both branches hide the open-player hint.
     */
    private val updateMusicReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val songTitle = intent.getStringExtra("SONG_TITLE")
            val artistName = intent.getStringExtra("ARTIST_NAME")
            if (songTitle.isNullOrEmpty() || artistName.isNullOrEmpty()) {
                binding.tvArtistName.text = artist
                binding.tvOpenPlayer.visibility = View.GONE
                binding.tvPlayer.text = track
            } else {
                binding.tvArtistName.text = artistName
                binding.tvOpenPlayer.visibility = View.GONE
                binding.tvPlayer.text = songTitle
                isplaying = true
                if (audioManager!!.isMusicActive) {
                    binding.ivAvatarSong.startAnimation(rotateAnimation)
                } else {
                    binding.ivAvatarSong.clearAnimation()
                }
            }
        }
    }

    /**
     * Requests the notification permission on Android 13+, otherwise sets up the player controls.
     */
    private fun checkPermission() {
        // The permission is requested only when it is missing on API 33 or above. initAudio then
        // runs from onRequestPermissionsResult, whatever the answer. In every other case it runs
        // right away.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
            && Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                Constants.REQUEST_CODE_PERMISSIONS
            )
        } else {
            initAudio()
        }
    }

    /**
     * Converts the container width to dp for an adaptive anchored banner. Before layout the width
     * is 0, so the screen width is used instead. For example, 1080 px at density 2.75 gives 392 dp
     * after truncation.
     */
    private val adSize: AdSize
        private get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.adViewContainer.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    /**
     * Any id outside the three menu items maps to the booster page (0).
     */
    private fun getPositionById(@IdRes itemId: Int): Int {
        return when (itemId) {
            R.id.actionBooster -> 0
            R.id.actionEqualizer -> 1
            R.id.actionSetting -> 2
            else -> 0
        }
    }

    /**
     * Polls the playback state and wires up the player controls.
     */
    @SuppressLint("InlinedApi")
    private fun initAudio() {
        // Runs on the main looper every 500 ms for as long as the activity exists, including while
        // it is stopped. It only clears the spinning animation. Starting it is left to the
        // receiver, updateDataView, onRestart and the play button. A later run, after another
        // permission answer, replaces the poll instead of adding a second one.
        handler.removeCallbacksAndMessages(null)
        handler.post(object : Runnable {
            override fun run() {
                // The play icon is set on every tick, so any press that changes state is reflected
                // within about 500 ms.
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
                if (!mStopHandler) {
                    handler.postDelayed(this, 500 /* interval ms*/)
                }
            }
        })
        // Without listener access, the permission dialog is shown. With no known track, a player
        // is opened instead. Otherwise a pause or a play key is sent, depending on the current
        // state, and the spin toggles to match. Any exception from dispatching falls back to
        // opening a player. Only ACTION_DOWN events are sent.
        binding.play.setOnClickListener { view: View? ->
            if (!isNotificationServiceEnabled()) {
                permissionMusic()
            } else {
                if (isplaying) {
                    val musicActive = audioManager!!.isMusicActive
                    try {
                        if (musicActive) {
                            // pause playback
                            val keyEvent = KeyEvent(
                                KeyEvent.ACTION_DOWN,
                                KeyEvent.KEYCODE_MEDIA_PAUSE
                            )
                            audioManager!!.dispatchMediaKeyEvent(keyEvent)
                            binding.ivAvatarSong.clearAnimation()
                        } else {
                            // resume playback
                            val keyEvent = KeyEvent(
                                KeyEvent.ACTION_DOWN,
                                KeyEvent.KEYCODE_MEDIA_PLAY
                            )
                            audioManager!!.dispatchMediaKeyEvent(keyEvent)
                            binding.ivAvatarSong.startAnimation(rotateAnimation)
                        }
                    } catch (e: Exception) {
                        openMusicPlayer()
                    }
                } else {
                    openMusicPlayer()
                }
            }
        }
        // On API 33+ a missing notification permission is requested first, and this tap does
        // nothing else. Otherwise the listener-access check and the key dispatch happen in
        // notificationServiceEnabledNext.
        binding.next.setOnClickListener {
            if (requestNotifications() && ContextCompat.checkSelfPermission(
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
        }
        // Same gating as next, ending in the previous-track handler.
        binding.previous.setOnClickListener {
            if (requestNotifications() && ContextCompat.checkSelfPermission(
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
        }

        // Same permission gating, then listener access. When a track is already known, a tap does
        // nothing.
        binding.rlInfoMusic.setOnClickListener {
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
                } else if (!isNotificationServiceEnabled()) {
                    permissionMusic()
                } else if (!isplaying) {
                    openMusicPlayer()
                }
            } else if (!isNotificationServiceEnabled()) {
                permissionMusic()
            } else if (!isplaying) {
                openMusicPlayer()
            }
        }

    }

    /**
     * Initializes the layout components and screens
     */
    private fun initView() {
        // The prefs, the service init and the preset list are set up before the fragments are
        // looked up and wired.
        sharePrefs = SharePrefs(this)
        VolumeBoosterService.init(this)
        setPresets()
        // The gradient runs from x 0 to the measured text width and from y 0 to the text size.
        // CLAMP keeps the end colors past those bounds. The width is measured from the current
        // header text, so it is not remeasured when switchFrag changes the text later.
        val width = binding.textHeader.paint.measureText(binding.textHeader.text.toString())
        val textShader: Shader = LinearGradient(
            0f, 0f, width, binding.textHeader.textSize,
            intArrayOf(
                Color.parseColor("#50d5e7"),
                Color.parseColor("#73DDEB")
            ), null, Shader.TileMode.CLAMP
        )
        binding.textHeader.paint.shader = textShader
        manager = supportFragmentManager
        // These casts throw if the layout ids hold fragments of other types or none at all.
        boosterFragment = manager!!.findFragmentById(R.id.boosterFragment) as BoosterFragment
        boosterFragment.setFragment(this)
        // The spectrum screen receives the labels currently on screen and the isplaying flag, not
        // fresh playback data.
        boosterFragment.setOnOpenSpectrum(object : OnOpenSpectrum {
            override fun onOpenSpectrum() {
                val intent = Intent(this@MainActivity, SpectrumActivity::class.java)
                intent.putExtra("ARTIST_NAME_SPECTRUM", binding.tvArtistName.text)
                intent.putExtra("SONG_TITLE_SPECTRUM", binding.tvPlayer.text)
                intent.putExtra("STATUS_MUSIC", isplaying)
                startActivity(intent)
            }
        })
        equalizerFragment = manager!!.findFragmentById(R.id.equalizerFragment) as EqualizerFragment
        equalizerFragment.setFragment()
        // Keeps the toolbar toggle's image and its "on"/"off" tag in step with the equalizer's own
        // state.
        equalizerFragment.setOnSwitchEnable(object : EqualizerFragment.OnSwitchEnable {
            override fun applyChanges(isSwitch: Boolean) {
                binding.switchEnable.setImageResource(if (isSwitch) R.drawable.toggle_on else R.drawable.toggle_off)
            }

            override fun setTag(tag: String) {
                binding.switchEnable.tag = tag
            }
        })
        equalizerFragment.setOnShowButtonEqualizer(object : ShowButtonEqualizer {
            override fun onShowButtonEqualizer() {
                showButtonEqualizer()
            }
        })
        settingFragment = manager!!.findFragmentById(R.id.settingFragment) as SettingFragment
        settingFragment.setFragment()
        // Returning true marks the tapped item as selected.
        binding.bottomNav.setOnItemSelectedListener { item: MenuItem ->
            switchFrag(getPositionById(item.itemId), true)
            true
        }
        // switchFrag(0, false) then forces the booster page, whether or not selecting the item
        // fired the listener.
        binding.bottomNav.setSelectedItemId(R.id.actionBooster)
        switchFrag(0, false)
        // Ignored while the fragment has no equalizer. The tag "on" flips to "off", and any other
        // tag, including none, flips to "on". The new tag string is then passed to
        // switchEqualizer.
        binding.switchEnable.setOnClickListener { view: View? ->
            if (equalizerFragment.equalizer != null) {
                if (binding.switchEnable.tag == "on") {
                    binding.switchEnable.setImageResource(R.drawable.toggle_off)
                    binding.switchEnable.tag = "off"
                    equalizerFragment.switchEqualizer(binding.switchEnable.tag.toString())
                } else {
                    binding.switchEnable.setImageResource(R.drawable.toggle_on)
                    binding.switchEnable.tag = "on"
                    equalizerFragment.switchEqualizer(binding.switchEnable.tag.toString())
                }
            }
        }
    }

    /**
     * Initializes the Google Mobile Ads SDK once.
     */
    private fun initializeMobileAdsSdk() {
        // getAndSet makes the first caller win, so the consent callback and the immediate check in
        // setupBannerAd cannot initialize twice.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // The completion callback is empty, so loading does not wait for initialization to finish.
        MobileAds.initialize(this) {}

        // Load the banner if the ad container has already been laid out.
        if (initialLayoutComplete.get()) {
            // If layout has not happened yet, the global-layout listener in setupBannerAd loads
            // the banner instead.
            loadBanner()
        }
    }

    /**
     * Determines whether the provided activity still exists.
     *
     * @return A boolean that indicates whether the provided activity still exists in an active
     * state.
     */
    private fun isActive(): Boolean {
        return !isDestroyed && !isFinishing
    }

    /**
     * Reads the secure setting that lists enabled notification listeners and does a substring
     * check for this package name, so any listener of this package counts. A null setting means
     * none is enabled.
     */
    private fun isNotificationServiceEnabled(): Boolean {
        val flat =
            Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        return if (flat != null) {
            flat.contains(packageName)
        } else false
    }

    /** Called when leaving the activity.  */
    override fun onPause() {
        super.onPause()
        // Paired with resume below. Both are called even when no banner was ever requested.
        adView.pause()
    }

    /** Called when returning to the activity.  */
    override fun onResume() {
        super.onResume()
        adView.resume()
        // setupBottomBar runs on every resume and installs a new insets listener each time.
        // updateDataView fills the labels only while both are still blank.
        setupBottomBar()
        updateDataView()
    }

    /** Called when the activity is no longer visible.  */
    override fun onStop() {
        super.onStop()
        // Cached track data is dropped and the listener service is stopped whenever the screen is
        // hidden.
        MusicNotificationData.clearMusicData()
        stopService(Intent(this,MusicNotificationListenerService::class.java))
    }

    /**
     * Called at most once, guarded by the two flags. The size is computed at this moment, from the
     * container width or the screen width.
     */
    private fun loadBanner() {
        val id = getString(R.string.main_banner_id)
        adView.adUnitId = id
        adView.setAdSize(adSize)

        // Create an ad request.
        val adRequest = AdManagerAdRequest.Builder().build()

        // Start loading the ad.
        adView.loadAd(adRequest)
    }
    /**
     * The pause icon is set before the key is sent. If nothing starts playing, the next poll tick
     * switches it back to play.
     */
    private fun notificationServiceEnabledNext() {
        if (isNotificationServiceEnabled()) {
            if (isplaying) {
                val keyEvent = KeyEvent(
                    KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_MEDIA_NEXT
                )
                binding.play.setImageResource(R.drawable.pause_1)
                audioManager!!.dispatchMediaKeyEvent(keyEvent)
            } else {
                openMusicPlayer()
            }
        } else {
            permissionMusic()
        }
    }
    /**
     * Mirror of notificationServiceEnabledNext, using the previous-track key.
     */
    private fun notificationServiceEnabledPrevious() {
        if (isNotificationServiceEnabled()) {
            if (isplaying) {
                val keyEvent = KeyEvent(
                    KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_MEDIA_PREVIOUS
                )
                binding.play.setImageResource(R.drawable.pause_1)
                audioManager!!.dispatchMediaKeyEvent(keyEvent)
            } else {
                openMusicPlayer()
            }
        } else {
            permissionMusic()
        }
    }
    /**
     * Asks any app that handles play-from-search, with a focus that matches any media item. If no
     * activity resolves, or the start throws for any other reason, a toast is shown.
     */
    private fun openMusicPlayer() {
        try {
            val intent = Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH)
            intent.putExtra(MediaStore.EXTRA_MEDIA_FOCUS, "vnd.android.cursor.item/*")
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(applicationContext, "No music player found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Skipped once the activity is destroyed or finishing. Allow opens the system screen for
     * notification-listener access.
     */
    private fun permissionMusic() {
        if (isActive()) {
            val dialog = PermissionMusicDialog()
            dialog.setOnClickAllow(object : PermissionMusicDialog.OnClickAllow {
                override fun onClickAllow() {
                    startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                }
            })
            dialog.show(supportFragmentManager, dialog.TAG)
        }
    }

    /**
     * Whether the runtime notification permission applies (Android 13+).
     */
    private fun requestNotifications(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            true
        }else{
            false
        }
    }

    /**
     * Builds the list of equalizer presets.
     */
    private fun setPresets() {
        // Rebuilt from scratch on every call. Each entry holds a name, five integer values and a
        // drawable name, and the list keeps the order written here, with Custom last.
        presets = ArrayList()
        presets!!.clear()
        presets!!.add(Presets("Normal", 300, 0, 0, 0, 300, "ic_normal"))
        presets!!.add(Presets("Classical", 500, 300, -200, 400, 400, "ic_classical"))
        presets!!.add(Presets("Dance", 600, 0, 200, -200, 100, "ic_dance"))
        presets!!.add(Presets("Flat", 0, 0, 0, 0, 0, "ic_flat"))
        presets!!.add(Presets("Folk", 200, 0, 0, 200, -100, "ic_folk"))
        presets!!.add(Presets("Heavy Metal", 400, 100, 900, 300, 0, "ic_heavy_metal"))
        presets!!.add(Presets("Hip Hop", 500, 300, 0, 100, 300, "ic_hiphop"))
        presets!!.add(Presets("Jazz", 400, 200, -200, 200, 500, "ic_jazz"))
        presets!!.add(Presets("Pop", -100, 200, 500, 100, -200, "ic_pop"))
        presets!!.add(Presets("Rock", 500, 300, -100, 300, 500, "ic_rock"))
        presets!!.add(Presets("Acoustic", 700, 300, 0, 400, 400, "ic_acoustic"))
        presets!!.add(Presets("Bass Boost", 1000, 800, 200, 0, 0, "ic_bass"))
        presets!!.add(Presets("Treble Boost", 0, 0, 200, 600, 800, "ic_treble_boost"))
        presets!!.add(Presets("Vocal Boost", 800, 300, -100, 300, 800, "ic_vocal_boost"))
        presets!!.add(Presets("HeadPhones", -500, -400, 400, 300, -300, ""))
        presets!!.add(Presets("Deep", 700, 600, -200, 400, -200, "ic_deep"))
        presets!!.add(Presets("Electronic", 600, 0, 300, 0, -800, "ic_electronic"))
        presets!!.add(Presets("Latin", 700, 0, 0, 0, 700, "ic_latin"))
        presets!!.add(Presets("Loud", 200, 0, -100, 0, 200, "ic_loud"))
        presets!!.add(Presets("Lounge", 600, 0, -100, -500, 500, "ic_lounge"))
        presets!!.add(Presets("Piano", -300, 0, 400, -200, 300, "ic_piano"))
        presets!!.add(Presets("R&B", 400, 100, 100, 600, 600, "ic_rb"))
        presets!!.add(Presets("Custom", 0, 0, 0, 0, 0, "ic_custom"))
    }

    /**
     * The SDK can be initialized from two places: the consent callback and the immediate check
     * below for consent that is already stored. The banner can be loaded from two places:
     * initializeMobileAdsSdk and the layout listener.
     */
    private fun setupBannerAd() {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        googleMobileAdsConsentManager.gatherConsent(this) { consentError ->
            // The Mobile Ads SDK is initialized once ads may be requested.
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }

            // Refresh the options menu when privacy options are required.
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                invalidateOptionsMenu()
            }
        }

        // Use consent already available, if any. The Mobile Ads SDK is initialized only once.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()
        }

        // The banner size depends on the container width, so wait until it is laid out.
        binding.adViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete.getAndSet(true)) {
                if (googleMobileAdsConsentManager.canRequestAds) {
                    loadBanner()
                }
            }
        }

        // Requests from devices whose ids are in this list receive test ads.
        val testDeviceIds = listOf("ABCDEF012345")
        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
    }

    /**
     * Configures the bottom menu of this activity.
     */
    private fun setupBottomBar() {



        // Draws edge to edge behind transparent system bars.
        val decorView = window.decorView
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.parseColor("#01FFFFFF")

        // Returning CONSUMED stops the insets from reaching child views. The second setMargins
        // call leaves the bar with zero margins on every side.
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { view, insets ->
            val statusbarInset =
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navbarInset =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val lp = binding.bottomNav.layoutParams as RelativeLayout.LayoutParams
            lp.setMargins(0, statusbarInset, 0, 0)
            binding.bottomNav.layoutParams = lp
            val llp = binding.bottomNav.layoutParams as RelativeLayout.LayoutParams
            llp.setMargins(0, 0, 0, 0)
            binding.bottomNav.layoutParams = llp
            WindowInsetsCompat.CONSUMED


        }
    }

    /**
     * Shows a guide that points at the equalizer switch.
     */
    private fun showButtonEqualizer() {
        PrefLoader.savePref("STATUS_SWITCH_EQUALIZER", "3", this)
        // Dismissed by a tap anywhere. The guide listener does nothing.
        val showCaseSetting = GuideView.Builder(this)
            .setTitle("Equalizer")
            .setContentText("Personalized sound adjustments")
            .setGravity(Gravity.auto)
            .setDismissType(DismissType.anywhere)
            .setTargetView(binding.switchEnable)
            .setContentTextSize(12)
            .setTitleTextSize(14)
            .setGuideListener { view: View? -> }
            .build()
        showCaseSetting.show()
    }

    /**
     * One transaction shows the chosen page, hides the other two and calls focus on the shown
     * fragment. focus runs before commit, and commit is applied asynchronously. A position outside
     * 0..2 commits an empty transaction and leaves the header unchanged. If manager is still null,
     * the safe calls turn the whole transaction into a no-op.
     */
    private fun switchFrag(position: Int, animate: Boolean) {
        val transaction = manager?.beginTransaction()
        invalidateOptionsMenu()
        currentFragPos = position
        if (position == 0) {
            binding.textHeader.text = resources.getString(R.string.volume_booster)
            binding.switchEnable.visibility = View.GONE
            transaction?.show(boosterFragment)
            transaction?.hide(equalizerFragment)
            transaction?.hide(settingFragment)
            boosterFragment.focus()
        } else if (position == 1) {
            binding.textHeader.text = resources.getString(R.string.equalizer)
            binding.switchEnable.visibility = View.VISIBLE
            transaction?.show(equalizerFragment)
            transaction?.hide(boosterFragment)
            transaction?.hide(settingFragment)
            equalizerFragment.focus()
        } else if (position == 2) {
            binding.textHeader.text = resources.getString(R.string.setting)
            binding.switchEnable.visibility = View.GONE
            transaction?.show(settingFragment)
            transaction?.hide(equalizerFragment)
            transaction?.hide(boosterFragment)
            settingFragment.focus()
        }
        if (animate) {
            transaction?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
        transaction?.commit()
    }

    private fun updateDataView() {
        // Returns if either label already has text. For example, "Unknown" set by the receiver
        // blocks the cached data. With cached data, playback is marked known. Without it, the
        // open-player hint is shown.
        if (!binding.tvPlayer.text.toString().trim().isEmpty()
            || !binding.tvArtistName.text.toString().trim().isEmpty()
        ) return
        val data = MusicNotificationData.getInstance().musicNotificationPlay
        if (data != null) {
            binding.tvPlayer.text = data.songTitle
            binding.tvArtistName.text = data.artistName
            binding.tvOpenPlayer.visibility = View.GONE
            isplaying = true
            if (audioManager!!.isMusicActive){
                binding.ivAvatarSong.startAnimation(rotateAnimation)
            }
        }else{
            binding.tvOpenPlayer.visibility = View.VISIBLE
        }
    }

    /**
     * Used on restart, because the poll only ever clears the spin and never starts it.
     */
    private fun updateStartAvatarSong() {
        if (audioManager!!.isMusicActive) {
            binding.ivAvatarSong.startAnimation(rotateAnimation)
        } else {
            binding.ivAvatarSong.clearAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ad view is added to its container whether or not ads are enabled. The banner setup
        // runs only when the "STATUS_SWITCH_BASS" pref is not 0.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adView = AdManagerAdView(this)
        binding.adViewContainer.addView(adView)
        if (PrefLoader.loadPref("STATUS_SWITCH_BASS", this) != 0) {
            setupBannerAd()
        }

        // The animation is configured before anything can start it.
        rotateAnimation.interpolator = LinearInterpolator()
        // Set new Anim Duration
        rotateAnimation.duration = 3000

        // Set repeat count
        rotateAnimation.repeatCount = Animation.INFINITE

        // Assigned before the receiver is registered and before initAudio, because both
        // dereference it with !!.
        audioManager = applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager

        val intentFilter: IntentFilter = IntentFilter().apply {
            addAction("INFO_MUSIC")
        }

        // Registered with LocalBroadcastManager, so only broadcasts sent inside this process
        // arrive.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateMusicReceiver, intentFilter)
        startService(Intent(this, MusicNotificationListenerService::class.java))
        startService(Intent(this, PlayService::class.java))
        initView()

        // On API 33+ the permission check decides when initAudio runs. Below that, it runs
        // immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermission()
        } else {
            initAudio()
        }
    }
    /**
     * The flag stops the poll. A tick that is already queued still runs once, sees the flag and
     * does not re-post itself.
     */
    override fun onDestroy() {
        adView.destroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateMusicReceiver)
        mStopHandler = true
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This answer opens the spectrum screen when granted and shows a toast otherwise.
        if (requestCode == Constants.RESULT_CODE_AUDIO) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(Intent(this, SpectrumActivity::class.java))
            } else {
                Toast.makeText(this, "Please grant permissions", Toast.LENGTH_LONG).show()
            }
        }

        // initAudio, which installs the poll and the control listeners, runs whatever the answer:
        // the controls ask for this permission again where they need it. A denial also shows a toast.
        if (requestCode == Constants.REQUEST_CODE_PERMISSIONS) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                initAudio()
            } else {
                initAudio()
                Toast.makeText(
                    this,
                    "The app needs permissions for the best experience.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Restarts or clears the spin after returning from the stopped state, because the poll never
     * starts it.
     */
    override fun onRestart() {
        super.onRestart()
        updateStartAvatarSong()
    }

    /**
     * Runs on every focus change, whether focus was gained or lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        DeviceUtils.hideNavBarInActivity(this)
    }


}
