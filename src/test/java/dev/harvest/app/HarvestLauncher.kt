package dev.harvest.app

import android.app.Activity
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app in Robolectric as Android's launcher would, through the manifest's launcher
 * intent, and prints what the screen shows. Not a test: `mvn -q test -Dtest=HarvestLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
class HarvestLauncher {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        ActivityScenario.launch<Activity>(context.packageManager.getLaunchIntentForPackage(context.packageName)!!).use {
            println(compose.onRoot().printToString(maxDepth = Int.MAX_VALUE))
        }
    }
}
