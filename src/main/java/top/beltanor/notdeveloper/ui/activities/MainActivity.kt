/*
 * Hosts the app's single activity: it turns on edge-to-edge drawing, makes the status and
 * navigation bars translucent depending on a system property read by reflection, and then installs
 * a themed Compose navigation graph. Four destination types map to page composables, and each page
 * gets the same controller so it can navigate to the others.
 */
package top.beltanor.notdeveloper.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import kotlin.reflect.KFunction

class MainActivity : ComponentActivity() {
    @SuppressLint("PrivateApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        // Translucent system bars unless the MIUI version property is empty
        val getProperty = Class.forName("android.os.SystemProperties").kotlin.members
            .filterIsInstance<KFunction<*>>()
            .firstOrNull { it.name == "get" && it.parameters.size == 1 }
        // If no matching method is found, getProperty is null, null != "" holds, and the flags are
        // still set; only an empty-string result skips them.
        if (getProperty?.call("ro.miui.ui.version.name") != "") {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            )
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            )
        }

        super.onCreate(savedInstanceState)

        setContent {
            Material3ExpressiveTheme {
                // The controller is remembered across recompositions and shared by the host and
                // every page.
                val navController = rememberNavController()
                NavHost(
                    navController = navController,
                    startDestination = MainDestination.MainPage,
                ) {
                    // Routes are keyed by MainDestination types, with MainPage as the start
                    // destination.
                    composable<MainDestination.MainPage> { MainPage(navController = navController) }
                    composable<MainDestination.AboutPage> { AboutPage(navController = navController) }
                    composable<MainDestination.DeveloperPage> { DeveloperPage(navController = navController) }
                    composable<MainDestination.DynamicBuildPage> { DynamicBuildPage(navController = navController) }
                }
            }
        }
    }
}
