/*
 * Robolectric check of a cold start. It covers the application class, the forced night mode and
 * the NSD discovery begun at startup, then the launcher activity resuming and asking for GDPR
 * consent.
 */
package com.velveza.airemote

import android.content.Context
import android.net.nsd.NsdManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import com.velveza.ui.GdprActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsThroughGlobalAndTheLauncherActivityOnTheLauncherRoute() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is Global)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A discovery listener for the _VELVEZA_ADM._tcp. service type must already be registered
        // before any activity exists.
        val nsd = shadowOf(app.getSystemService(Context.NSD_SERVICE) as NsdManager)
        assertFalse(nsd.getDiscoveryListeners("_VELVEZA_ADM._tcp.")!!.isEmpty())

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(AiRemoteActivity::class.java, launch).setup().get()
        // Idling the main looper lets posted work, such as the route's start effect, run before
        // the assertions.
        shadowOf(activity.mainLooper).idle()

        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // The Launcher route's start effect asks for the GDPR consent first.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GdprActivity::class.java.name, started.intent.component!!.className)
    }
}
