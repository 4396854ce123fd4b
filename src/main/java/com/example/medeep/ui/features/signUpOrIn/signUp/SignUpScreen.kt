/*
 * Renders a sign-up form whose field values, errors and loading flag all come from the caller's
 * state, and sends every user action back as a SignUpIntent. SignUpScreen also collects a one-off
 * effect flow: navigation effects go to the caller, and snackbar effects are shown for about a
 * second each, one at a time. A looping Lottie animation sits above the form. The form fades and
 * expands in once after the first composition. MainTextField draws all four inputs and replaces a
 * field's label with its error message when there is one.
 */
package com.example.medeep.ui.features.signUpOrIn.signUp

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MedicalServices
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PermIdentity
import androidx.compose.material.icons.outlined.PermIdentity
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.example.medeep.R
import com.example.medeep.ui.baseViewModel.BaseViewModelKt.SIDE_EFFECTS_KEY
import com.example.medeep.ui.features.signUpOrIn.signUp.SignUpContract.SignUpEffect
import com.example.medeep.ui.features.signUpOrIn.signUp.SignUpContract.SignUpIntent
import com.example.medeep.ui.features.signUpOrIn.signUp.SignUpContract.SignUpState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Shows a controlled field: it only ever shows `value`, so typed text appears only after the
 * callback leads to new state carrying it. A non-empty valueError replaces the label text and
 * colours it with the error colour. For example, valueError "" shows "Name" in the primary colour,
 * while "Required" shows "Required" in the error colour.
 */
@Composable
fun MainTextField(value: String, valueError: String , label: String, icon: ImageVector, onValueChanged: (String) -> Unit) {

    // The field spans the full width with 20dp side margins and 4dp above and below, so all four
    // fields line up.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 20.dp,
                vertical = 4.dp
            ),

        label = {
            Text(
                text = if (valueError.isNullOrEmpty())
                    label else valueError,
                color = if (!valueError.isNullOrEmpty())
                    MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
            )
        },
        leadingIcon = {
            Icon(
                imageVector = icon,
                contentDescription = ""
            )
        },
        shape = RoundedCornerShape(8.dp)
    )
    // This spacer is part of the composable, so each caller gets the 8dp gap after every field
    // without adding its own.
    Spacer(modifier = Modifier.height(8.dp))
}


@SuppressLint("ConfigurationScreenWidthHeight", "UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun SignUpScreen(
    state: SignUpState,
    onIntentSent: (SignUpIntent) -> Unit,
    effect: Flow<SignUpEffect>?,
    onNavigationRequested: (navigationEffect: SignUpEffect.Navigation) -> Unit,
) {
    // This scope is tied to SignUpScreen's composition, so snackbar jobs launched from it are
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Holds the job that is showing the current snackbar, so the next ShowSnackBar effect can
    // cancel it before starting its own.
    var currentSnackbarJob: Job? by remember {
        mutableStateOf<Job?>(null)
    }
    val snackBarHostState = remember {
        SnackbarHostState()
    }

    // The key is a constant, so collection starts once and is not restarted on recomposition. The
    // effect flow seen at that first launch is the one that stays collected.
    LaunchedEffect(key1 = SIDE_EFFECTS_KEY) {

        // With a null effect the safe-call chain skips collect, and no effects are handled.
        effect?.onEach {
            when (it) {
                is SignUpEffect.Navigation -> {
                    onNavigationRequested(it)
                }

                is SignUpEffect.ShowSnackBar -> {
                    // Stops any earlier snackbar job before replacing it, so two timers never
                    // fight over the same host.
                    currentSnackbarJob?.cancel()
                    // Show the snackbar for one second, then dismiss it
                    currentSnackbarJob = coroutineScope.launch {
                        // showSnackbar suspends until the snackbar is dismissed, and Indefinite
                        // never times out on its own. It runs in a child job so that the outer job
                        // can cancel it after the delay, which removes the snackbar.
                        val job = launch {
                            snackBarHostState.showSnackbar(
                                message = it.message,
                                duration = SnackbarDuration.Indefinite,
                            )
                        }
                        delay(1_000)
                        job.cancel()
                    }
                    // Joining suspends onEach, so effects are handled strictly in order. A later
                    // effect, navigation included, waits about one second for this snackbar's job
                    // to finish.
                    currentSnackbarJob?.join()
                }
            }
        }?.collect()
    }
    // Used to size the animation box to a third of the screen height; for example, a 900dp-tall
    // screen gives a 300dp square.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // The composition is loaded from the raw resource and remembered, so recompositions reuse it
    // instead of reloading.
    val preloaderLottieComposition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.login_anim)
    )
    // Starts false and is set true after the first composition. AnimatedVisibility therefore sees
    // a change and plays its enter transition; if it started true, the form would appear without
    // animating.
    var signUpAnimation by remember { mutableStateOf(false) }

    // The Scaffold's content padding is not applied, which is why the lint check is suppressed
    // above.
    Scaffold(

        snackbarHost = {

            SnackbarHost(

                hostState = snackBarHostState,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                snackbar = {
                    Snackbar(
                        containerColor = Color.Black,
                        contentColor = Color.Yellow,
                        content = {
                            Row(

                            ) {
                                // The weighted spacer takes the free width, pushing the Close
                                // button to the end of the row.
                                Text(it.visuals.message)
                                Spacer(modifier = Modifier.weight(1.0f))
                                // Dismissing makes showSnackbar return early. The outer job still
                                // finishes its one-second delay.
                                TextButton(
                                    onClick = {
                                        it.dismiss()
                                    },
                                ) {
                                    Text(
                                        text = "Close",
                                        color = Color.Yellow
                                    )
                                }
                            }
                        }
                    )
                }


            )
        },

        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,

                ) {
                // Keyed on Unit, so it runs once per entry into composition and flips the flag
                // that reveals the form.
                LaunchedEffect(Unit) {
                    signUpAnimation = true
                }
                // The 256dp animation is centred in this box and limited by the box's size on
                // shorter screens.
                Box(
                    modifier = Modifier
                        .size(screenHeight / 3)
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.TopStart
                ) {

                    // Plays at normal speed and repeats forever while the screen is shown.
                    LottieAnimation(
                        composition = preloaderLottieComposition,
                        modifier = Modifier
                            .size(256.dp)
                            .align(Alignment.Center),
                        isPlaying = true,
                        speed = 1f,
                        iterations = LottieConstants.IterateForever
                    )
                }

                // The fade and the expand from the start edge run together, both over 400ms.
                AnimatedVisibility(
                    visible = signUpAnimation,
                    enter = fadeIn(animationSpec = tween(durationMillis = 400)) +
                    expandHorizontally(
                        animationSpec = tween(durationMillis = 400),
                        expandFrom = Alignment.Start
                    )
                ) {
                    // Vertical scrolling keeps the button reachable when the fields and the
                    // animation box exceed the screen height.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                        ,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,

                        ) {
                        Text(
                            text = "SignUp",
                            style = MaterialTheme.typography.titleLarge
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // Each field sends its own intent with the new text. The matching value
                        // and error come back through state, and there is no local copy.
                        MainTextField(
                            value = state.name,
                            valueError = state.nameError,
                            label = "Name",
                            icon = Icons.Default.PermIdentity,
                            onValueChanged = { name ->
                                onIntentSent(SignUpIntent.NameValueChanged(name = name))
                            },

                            )




                        // Same pattern as the name field, bound to familyName and familyNameError.
                        MainTextField(
                            value = state.familyName,
                            valueError = state.familyNameError,
                            label = "FamilyName",
                            icon = Icons.Outlined.PermIdentity,
                            onValueChanged = { familyName ->
                                onIntentSent(
                                    SignUpIntent.FamilyNameValueChanged(
                                        familyName = familyName
                                    )
                                )
                            },

                            )
                        // Sends the raw typed text as it is; any checking of the number is left to
                        // whoever handles the intent.
                        MainTextField(
                            value = state.mobileNumber,
                            valueError = state.mobileNumberError,
                            label = "MobileNumber",
                            icon = Icons.Default.Phone,
                            onValueChanged = {
                                onIntentSent(
                                    SignUpIntent.MobileNumberValueChanged(
                                        it
                                    )
                                )
                            },

                            )
                        // Bound to the role state, although the user sees it labelled "Scientific
                        // degree".
                        MainTextField(
                            value = state.role,
                            valueError = state.roleError,
                            label = "Scientific degree",
                            icon = Icons.Default.MedicalServices,
                            onValueChanged = { onIntentSent(SignUpIntent.RoleValueChanged(it)) },

                            )
                        Spacer(modifier = Modifier.height(16.dp))

                        // Only sends ValidateAndSignUp. Validation results come back as the error
                        // fields and isLoading in state, and the outcome comes back through the
                        // effect flow.
                        Button(
                            onClick = {
                                onIntentSent(SignUpIntent.ValidateAndSignUp)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 40.dp),
                            shape = RoundedCornerShape(12.dp)
                        ) {
                            // While loading, a spinner replaces the button text. It takes
                            // LocalContentColor so it matches the colour the text would have.
                            if (state.isLoading) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(24.dp),
                                    color = LocalContentColor.current,
                                    strokeWidth = 3.dp
                                )
                            } else {
                                Text(text = "SignUp to MeDeep")
                            }

                        }
                        // Leaves room below the button so it can be scrolled clear of the screen's
                        // bottom edge.
                        Spacer(modifier = Modifier.height(64.dp))


                    }
                }


            }
        })
}
