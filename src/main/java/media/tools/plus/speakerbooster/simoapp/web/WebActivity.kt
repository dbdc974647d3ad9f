/*
 * Shows a web page whose address comes from the launching intent, with JavaScript on; tapping the
 * navigation bar closes the screen.
 */
package media.tools.plus.speakerbooster.simoapp.web

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import media.tools.plus.speakerbooster.simoapp.databinding.ActivityWebBinding
import media.tools.plus.speakerbooster.simoapp.utils.DeviceUtils

class WebActivity : AppCompatActivity() {
    private lateinit var  binding : ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.llNavigationBar.setOnClickListener {
            finish()
        }

        // Set before loadUrl so scripts run on the first load.
        binding.wvPolicy.settings.javaScriptEnabled = true
        // Without the extra, the view stays blank.
        if (intent != null && intent.getStringExtra("link_http_policy") != null){
            binding.wvPolicy.loadUrl(intent?.getStringExtra("link_http_policy")!!)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change, gained or lost.
        DeviceUtils.hideNavBarInActivity(this)
    }
}
