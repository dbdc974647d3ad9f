/*
 * Stores the Application in a static field during onCreate so that getInstance can return its
 * context. Before onCreate runs, getInstance throws because the lateinit field is unset.
 */
package media.tools.plus.speakerbooster.simoapp.activity

import android.app.Application
import android.content.Context

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        private lateinit var app: MyApplication

        /** The application context, for code without a context of its own. */
        @JvmStatic
        fun getInstance(): Context = app.applicationContext
    }
}
