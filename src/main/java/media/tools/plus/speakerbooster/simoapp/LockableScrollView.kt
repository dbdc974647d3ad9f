/*
 * A ScrollView that one flag can stop from scrolling at run time; both touch methods check that
 * flag.
 */
package media.tools.plus.speakerbooster.simoapp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * A ScrollView whose scrolling can be switched off, so a child slider keeps the whole gesture.
 */
class LockableScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    private var scrollingEnabled = true

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // This short-circuits before the superclass is asked, so while scrolling is disabled the
        // scroll view never intercepts and touches stay with its children.
        return scrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollingEnabled && super.onTouchEvent(ev)
    }
}
