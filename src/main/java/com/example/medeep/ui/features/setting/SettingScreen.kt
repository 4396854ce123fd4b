/*
 * Builds the settings screen from SettingState and reports each tap as a SettingIntent through
 * onIntentChange. SettingsScreen groups rows into titled cards with SettingsSection. It draws each
 * row with SettingsItem, or GlowingSettingsItem for the survey, and shows ProfileDialog or the
 * contact dialog when the matching state flag is set. Each dialog is opened and closed with the
 * same intent, so the state holder decides what a repeated intent does. Rows that leave the app go
 * through openLink, which starts an external activity and ignores any failure.
 */
package com.example.medeep.ui.features.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.MedicalServices
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Poll
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material.icons.outlined.PermIdentity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.example.medeep.ui.features.setting.SettingContract.SettingIntent

// Where "Contact us" leads; placeholders until the team's real addresses are known.
private const val CONTACT_EMAIL = "support@example.com"
/**
 * Shown as the Telegram row's subtitle and also parsed as its ACTION_VIEW target, so changing it
 * changes both.
 */
private const val CONTACT_TELEGRAM = "https://t.me/"

@Composable
fun SettingsScreen(
    viewState: SettingContract.SettingState,
    onIntentChange: (SettingIntent) -> Unit
) {
    // Read here for openLink, because click callbacks run outside composition and cannot read
    // composition locals.
    val context = LocalContext.current
    // Only this column scrolls. The dialogs below are composed outside it and appear over it in
    // their own windows.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        Text("Settings", style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurface)
        SettingsSection("Account") {
            // First and last name are joined with one space. The dialog's dismiss actions below
            // send the same ClickOnShowProfile intent, so the intent works as a toggle of
            // showProfile.
            SettingsItem("Profile", "${viewState.profile.firstName} ${viewState.profile.lastName}", true, Icons.Filled.Person) {
                onIntentChange(SettingIntent.ClickOnShowProfile)
            }
        }
        SettingsSection("Appearance") {
            // The subtitle and the icon both follow isDarkMode. The row only sends
            // ClickOnChangeTheme, and the new value comes back through viewState.
            SettingsItem(
                "Theme",
                if (viewState.isDarkMode) "Dark" else "Light",
                true,
                if (viewState.isDarkMode) Icons.Filled.DarkMode else Icons.Filled.LightMode
            ) { onIntentChange(SettingIntent.ClickOnChangeTheme) }
        }
        SettingsSection("Support") {
            SettingsItem("Contact us", "Email or Telegram", true, Icons.Filled.SupportAgent) {
                onIntentChange(SettingIntent.ClickOnShowContactUs)
            }
            // The survey row shows only while the server reports an active survey, and glows
            // until it has been opened once.
            AnimatedVisibility(visible = viewState.isSurveyEnabled) {
                // The third argument, !isSurveyClicked, controls only the glowing border. The
                // subtitle switches on the same flag.
                GlowingSettingsItem(
                    "Survey",
                    if (viewState.isSurveyClicked) "Thank you for your feedback" else "Please take our short survey",
                    !viewState.isSurveyClicked,
                    Icons.Filled.Poll
                ) {
                    // The intent is sent before the link opens, so the click is recorded even when
                    // no app can handle the link, because openLink swallows that failure.
                    onIntentChange(SettingIntent.ClickOnSurvey)
                    // Uri.parse does not validate surveyLink. A link that no app can open fails
                    // inside openLink.
                    openLink(context, Intent(Intent.ACTION_VIEW, Uri.parse(viewState.surveyLink)))
                }
            }
        }
    }

    // The back gesture, a tap outside the dialog and the Close button all reach ProfileDialog's
    // onDismiss, which sends ClickOnShowProfile.
    if (viewState.showProfile) {
        ProfileDialog(
            viewState.profile.firstName,
            viewState.profile.lastName,
            viewState.profile.mobileNumber,
            viewState.profile.degree
        ) { onIntentChange(SettingIntent.ClickOnShowProfile) }
    }
    // Every way out sends ClickOnShowContactUs, the same intent that opened this dialog: the
    // dismiss request, Close and either contact row.
    if (viewState.showContactUs) {
        AlertDialog(
            onDismissRequest = { onIntentChange(SettingIntent.ClickOnShowContactUs) },
            title = { Text("Contact us") },
            text = {
                Column {
                    // Each contact row sends the close intent before launching, so the dialog is
                    // asked to close whether or not an app opens.
                    SettingsItem("Email", CONTACT_EMAIL, true, Icons.Filled.Email) {
                        onIntentChange(SettingIntent.ClickOnShowContactUs)
                        // ACTION_SENDTO with a mailto URI goes only to apps that handle the mailto
                        // scheme, with the address as the recipient.
                        openLink(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$CONTACT_EMAIL")))
                    }
                    SettingsItem("Telegram", CONTACT_TELEGRAM, true, Icons.Filled.Send) {
                        onIntentChange(SettingIntent.ClickOnShowContactUs)
                        openLink(context, Intent(Intent.ACTION_VIEW, Uri.parse(CONTACT_TELEGRAM)))
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { onIntentChange(SettingIntent.ClickOnShowContactUs) }) { Text("Close") }
            }
        )
    }
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity. runCatching
 * discards the result, so any exception from the launch is ignored without a message, not only a
 * missing handler.
 */
private fun openLink(context: Context, intent: Intent) {
    // A device without an app for the link just stays on the screen.
    runCatching { context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}

/**
 * The title is drawn above the card, not inside it. The content runs in the card's Column, so
 * callers get the ColumnScope that AnimatedVisibility in the Support section uses.
 */
@Composable
fun SettingsSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    Text(
        title,
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.padding(top = 20.dp, bottom = 8.dp)
    )
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.padding(vertical = 4.dp), content = content)
    }
}

@Composable
fun SettingsItem(title: String, subtitle: String, enabled: Boolean, icon: ImageVector, onClick: () -> Unit) {
    // The padding comes after clickable, so the ripple and touch area cover the padded row. With
    // enabled false the row looks the same but ignores taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // There is no content description because the title text beside the icon already names the
        // row.
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(16.dp))
        Column {
            Text(title, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
            Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * A settings row whose border pulses while enabled, drawing the eye to it.
 */
@Composable
fun GlowingSettingsItem(title: String, subtitle: String, enabled: Boolean, icon: ImageVector, onClick: () -> Unit) {
    // Start and target are both 0, with keyframes in between. One 1600 ms cycle goes 0 at 0 ms, 1
    // at 600 ms, 0.3 at 1200 ms and back to 0 at 1600 ms, then restarts from 0. The transition
    // keeps running when enabled is false, and its value is then unused.
    val glow by rememberInfiniteTransition(label = "glow").animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            keyframes {
                durationMillis = 1600
                1f at 600
                0.3f at 1200
            },
            RepeatMode.Restart
        ),
        label = "glowAlpha"
    )
    // With enabled false there is no border at all. Otherwise the alpha of the primary colour
    // follows glow, so the border fades in and out.
    val border = if (enabled) BorderStroke(2.dp, MaterialTheme.colorScheme.primary.copy(alpha = glow)) else null
    Card(modifier = Modifier.fillMaxWidth().padding(4.dp), shape = RoundedCornerShape(12.dp), border = border) {
        // Opening the survey stays possible after the glow stops.
        SettingsItem(title, subtitle, true, icon, onClick)
    }
}

@Composable
fun ProfileDialog(firstName: String, lastName: String, mobileNumber: String, degree: String, onDismiss: () -> Unit) {
    // The dismiss request and the Close button both call onDismiss, so the caller controls closing
    // through this one callback.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Profile") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                ProfileRow(Icons.Outlined.PermIdentity, "First name", firstName)
                ProfileRow(Icons.Filled.Person, "Last name", lastName)
                ProfileRow(Icons.Filled.Phone, "Mobile number", mobileNumber)
                ProfileRow(Icons.Filled.MedicalServices, "Degree", degree)
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } }
    )
}

@Composable
private fun ProfileRow(icon: ImageVector, label: String, value: String) {
    // Shows one labelled value per row. The icon has no description because the label text names
    // the field.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(12.dp))
        Column {
            Text(label, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
        }
    }
}
