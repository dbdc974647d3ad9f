/*
 * Settings screen whose rows rate the app, share it, open the privacy policy and send feedback.
 * onCreateView inflates the binding, and onViewCreated caches the host activity, creates the
 * ReviewManager and wires the row listeners, so both lateinit fields are set before any tap.
 * Share, policy and feedback first pass isActive, while rating goes straight to the in-app review
 * flow.
 */
package media.tools.plus.speakerbooster.simoapp.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import media.tools.plus.speakerbooster.simoapp.R
import media.tools.plus.speakerbooster.simoapp.databinding.SettingFragmentBinding
import media.tools.plus.speakerbooster.simoapp.utils.Utils
import media.tools.plus.speakerbooster.simoapp.web.WebActivity

class SettingFragment : Fragment() {
    /**
     * Null until onViewCreated runs; later code dereferences it with !!.
     */
    private var mActivity: Activity? = null
    private lateinit var binding: SettingFragmentBinding
    private lateinit var reviewManager: ReviewManager

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        binding = SettingFragmentBinding.inflate(layoutInflater, viewGroup, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity
        // rateApp relies on this lateinit field, so it must be created before initView registers
        // the listeners.
        reviewManager = ReviewManagerFactory.create(mActivity!!)
        initView()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFragment() {

    }

    @SuppressLint("NotifyDataSetChanged")
    fun focus() {

    }

    private fun feedbackApp() {
        val emailIntent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type limits the chooser to apps that handle email.
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app-mail.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback " + getString(R.string.app_name))
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        } catch (ce: ActivityNotFoundException) {
            // Reached when no installed app can take the send intent, so the user sees a toast
            // instead of a crash.
            Toast.makeText(mActivity!!, "There are no email clients installed.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun initView() {
        binding.clRateApp.setOnClickListener { rateApp() }
        binding.clShare.setOnClickListener {
            if (isActive()) {
                Utils.shareApp(mActivity!!)
            }
        }
        binding.clPrivacyPolicy.setOnClickListener {
            if (isActive()) {
                policyApp()
            }
        }
        binding.clFeedback.setOnClickListener {
            if (isActive()) {
                feedbackApp()
            }
        }
    }

    private fun isActive(): Boolean {
        // Returns false when the fragment is detached or no activity was cached, which protects
        // the !! uses in the share and feedback paths.
        if (!isAdded || mActivity == null || mActivity?.isFinishing == null || mActivity?.isDestroyed == null) {
            return false
        }
        return true
    }

    private fun policyApp() {
        val intent = Intent(mActivity, WebActivity::class.java)
        // WebActivity reads the page address from the extra keyed link_http_policy.
        intent.putExtra("link_http_policy", "https://app-policy.example/sbp-privacy-policy/")
        startActivity(intent)
    }

    private fun rateApp() {
        // Two asynchronous steps: requestReviewFlow fetches a ReviewInfo, and only when that
        // succeeds does launchReviewFlow show the review dialog; a failed request does nothing.
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(mActivity!!, reviewInfo)
                flow.addOnCompleteListener { _ ->
                }
            }
        }
    }
}
