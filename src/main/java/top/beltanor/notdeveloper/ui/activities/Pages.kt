/*
 * Declares the app's navigation routes and its Compose screens. The main page shows one button per
 * sub-page and navigates to it, and each sub-page shows its title with a Back button.
 */
package top.beltanor.notdeveloper.ui.activities

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.*
import kotlinx.serialization.Serializable

sealed interface MainDestination {
    @Serializable data object MainPage : MainDestination
    @Serializable data object AboutPage : MainDestination
    @Serializable data object DeveloperPage : MainDestination
    @Serializable data object DynamicBuildPage : MainDestination
}

@Composable
fun Material3ExpressiveTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

@Composable
fun MainPage(navController: NavController) = Column(Modifier.safeDrawingPadding()) {
    // Each label comes from the data object's generated toString, so the AboutPage button reads
    // "AboutPage", the same text as that sub-page's title.
    for (page in listOf(MainDestination.AboutPage, MainDestination.DeveloperPage, MainDestination.DynamicBuildPage))
        Button({ navController.navigate(page) }) { Text("$page") }
}

@Composable
fun AboutPage(navController: NavController) = SubPage(navController, "AboutPage")

@Composable
fun DeveloperPage(navController: NavController) = SubPage(navController, "DeveloperPage")

@Composable
fun DynamicBuildPage(navController: NavController) = SubPage(navController, "DynamicBuildPage")

@Composable
private fun SubPage(navController: NavController, title: String) = Column(Modifier.safeDrawingPadding()) {
    Text(title)
    // popBackStack removes this sub-page and returns to the previous back stack entry.
    Button({ navController.popBackStack() }) { Text("Back") }
}
