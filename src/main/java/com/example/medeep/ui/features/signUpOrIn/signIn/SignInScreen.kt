/*
 * Renders the sign-in screen with Jetpack Compose: a looping Lottie animation that grows in on
 * entry, a mobile number field, a log-in button and a sign-up link. SignInScreen holds no form
 * data of its own; it reads everything from SignInContract.SignInState and reports each user
 * action by passing a SignInIntent to onIntentSent. One-off effects come in on the optional flow.
 * Snack bar messages are drawn by StylishSnackBar and removed after about one second, and
 * navigation effects go to onNavigationRequested. SignInScreen composes the other three functions
 * in this file.
 */
package com.example.medeep.ui.features.signUpOrIn.signIn

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarData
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
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.example.medeep.R
import com.example.medeep.ui.baseViewModel.BaseViewModelKt.SIDE_EFFECTS_KEY
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Stateless field: the shown text is always the mobileNumber argument, and each edit goes out
 * unchanged through onValueChanged. The field therefore only updates when the caller feeds the new
 * value back. An empty mobileNumberError means no error, and the label then falls back to
 * "MobileNumber" in the primary colour.
 */
@Composable
fun MobileNumberTextField(
    mobileNumber: String,
    mobileNumberError: String,
    onValueChanged: (String) -> Unit
) {
    val customShape = RoundedCornerShape(8.dp)
    OutlinedTextField(
        value = mobileNumber,
        onValueChange = onValueChanged,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 4.dp),
        label = {
            // The label doubles as the error message when one is set
            Text(
                text = mobileNumberError.ifEmpty { "MobileNumber" },
                color = if (mobileNumberError.isNotEmpty())
                    MaterialTheme.colorScheme.error
                else
                    MaterialTheme.colorScheme.primary
            )
        },
        shape = customShape,
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Phone,
                contentDescription = null
            )
        }
    )
}

/**
 * Loops the composition forever at normal speed. Modifier.scale changes only the drawn size, not
 * the space the layout reserves, so scaling from 0.4 to 1 never shifts the content below it.
 */
@Composable
fun SignInAnimation(
    modifier:Modifier,
    composition: LottieComposition?,
    scale:Float
){
    LottieAnimation(
        composition = composition,
        modifier = modifier.scale(scale),
        isPlaying = true,
        speed = 1f,
        iterations = LottieConstants.IterateForever
    )
}


/**
 * Screen height is read from LocalConfiguration, and the Scaffold's inner padding is ignored. The
 * suppressions silence the warnings for those two choices.
 */
@SuppressLint("ConfigurationScreenWidthHeight", "UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun SignInScreen(
    state: SignInContract.SignInState,
    onIntentSent: (SignInContract.SignInIntent) -> Unit,
    flow: Flow<SignInContract.SignInEffect>?,
    onNavigationRequested: (SignInContract.SignInEffect.Navigation) -> Unit,
) {
    val snackBarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Job of the snack bar currently on screen. A new ShowSnackBar effect cancels it before
    // showing its own message.
    var currentSnackbarJob by remember { mutableStateOf<Job?>(null) }
    // Sizes the animation box to a square one third of the screen height. For example, an 840dp
    // tall screen gives a 280dp box.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val animationComposition =
        rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.login_anim))

    // Starts false so that AnimatedVisibility sees a change to true after the first composition
    // and runs its enter transition.
    var signInAnimation by remember { mutableStateOf(false) }

    // Scale of the Lottie animation, remembered across recompositions. It starts at 0.4 and ends
    // at 1.
    val animateAnimationScale = remember { Animatable(0.4f) }

    // Keyed on Unit, so it runs once each time the screen enters composition. It sets the
    // visibility flag first, so the form starts appearing while the scale animation is still
    // suspended over its 1000 ms.
    LaunchedEffect(Unit) {
        signInAnimation = true
        animateAnimationScale.animateTo(1f, animationSpec = tween(1000))
    }

    // A constant key keeps a single collector alive across recompositions. If flow is null,
    // nothing is collected. Effects are handled strictly one at a time, in arrival order.
    LaunchedEffect(SIDE_EFFECTS_KEY) {
        flow?.collect { effect ->
            when (effect) {
                is SignInContract.SignInEffect.ShowSnackBar -> {
                    currentSnackbarJob?.cancel()
                    // Show the snack bar indefinitely and dismiss it after one second
                    currentSnackbarJob = scope.launch {
                        // showSnackbar suspends until the snack bar is dismissed, and Indefinite
                        // never times out by itself. It therefore runs in a child job, and
                        // cancelling that job after 1000 ms is what removes the message.
                        val snackbarJob = launch {
                            snackBarHostState.showSnackbar(
                                message = effect.message,
                                duration = SnackbarDuration.Indefinite
                            )
                        }
                        delay(1000)
                        snackbarJob.cancel()
                    }
                    // Joining makes the collector wait out this one-second display. Any later
                    // effect, including a navigation, is handled only after the snack bar is gone.
                    currentSnackbarJob?.join()
                }

                is SignInContract.SignInEffect.Navigation -> {
                    onNavigationRequested(effect)
                }

            }
        }
    }

    // The snack bar host swaps the default look for StylishSnackBar and is padded 16dp
    // horizontally and 12dp vertically.
    Scaffold(
        snackbarHost = {
            SnackbarHost(
                hostState = snackBarHostState,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                snackbar = { data ->
                    StylishSnackBar(data)
                }
            )
        }
    ){

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Square box of side screenHeight / 3, with the animation centred in it.
            Box(
                modifier = Modifier
                    .size(screenHeight / 3)
                    .align(Alignment.CenterHorizontally)
            ){
                // Reading animateAnimationScale.value here recomposes this call on every animation
                // frame until the scale reaches 1.
                SignInAnimation(modifier = Modifier.align(Alignment.Center),composition = animationComposition.value, scale = animateAnimationScale.value)
            }

            // The form fades in and grows from the start edge over 800 ms. This overlaps the first
            // 800 ms of the 1000 ms scale animation.
            AnimatedVisibility(
                visible = signInAnimation,
                enter = fadeIn(animationSpec = tween(800)) +
                        expandHorizontally(
                            animationSpec = tween(800),
                            expandFrom = Alignment.Start
                        ),
            ){
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    Text(
                        text = "Log In To Your Account",
                        style = MaterialTheme.typography.titleLarge
                    )

                    Spacer(Modifier.height(16.dp))

                    // The error text comes from state. The field shows it only after the caller's
                    // state holder reacts to SetMobileNumberError.
                    MobileNumberTextField(
                        mobileNumber = state.mobileNumber,
                        mobileNumberError = state.mobileNumberError,
                        onValueChanged = {
                            onIntentSent(
                                SignInContract.SignInIntent.MobileNumberValueChanged(it)
                            )
                        }
                    )

                    Spacer(Modifier.height(16.dp))

                    // Both checks read the same state.mobileNumber value, so exactly one path runs
                    // per click. An empty number sends only the error message. A non-empty number
                    // first clears the error and then sends SignIn, in that order.
                    Button(
                        onClick = {
                            if (state.mobileNumber.isEmpty()){
                                onIntentSent(
                                    SignInContract.SignInIntent.SetMobileNumberError("Please Complete Mobile Field")
                                )
                            }
                            else{
                                onIntentSent(
                                    SignInContract.SignInIntent.SetMobileNumberError("")
                                )
                            }
                            if (state.mobileNumber.isNotEmpty()){
                                onIntentSent(
                                    SignInContract.SignInIntent.SignIn
                                )
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 40.dp),
                        shape = RoundedCornerShape(12.dp)
                    ) {
                        // While isLoading is true, the label is replaced by a 24dp spinner drawn
                        // in the button's own content colour.
                        if (state.isLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                color = LocalContentColor.current,
                                strokeWidth = 3.dp
                            )
                        } else {
                            Text(text = "Log In")
                        }
                    }

                    Spacer(Modifier.height(56.dp))

                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = "Don't have an account ? "
                        )
                        // Does not navigate by itself; it only reports the click as an intent.
                        TextButton(
                            onClick = {
                                onIntentSent(
                                    SignInContract.SignInIntent.OnNavigateToSignUpScreenBtnClicked
                                )
                            }
                        ) {
                            Text(text = "Sign Up")
                        }
                    }

                }
            }
        }
    }

}

/**
 * Card-style snack bar in the inverse surface colours with an info icon. Only visuals.message is
 * drawn, so any action label or dismiss action in SnackbarData is not shown.
 */
@Composable
fun StylishSnackBar(
    snackBarData: SnackbarData,
    modifier: Modifier = Modifier
) {
    val customShape = RoundedCornerShape(12.dp)

    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = customShape,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.inverseSurface,
            contentColor = MaterialTheme.colorScheme.inverseOnSurface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 6.dp
        )
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // The icon is purely decorative, so it has no content description. Its tint matches
            // the text colour.
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.inverseOnSurface
            )

            Spacer(Modifier.width(12.dp))

            // The message wraps inside the card, because wrapContentHeight lets the card grow to
            // fit longer text.
            Text(
                text = snackBarData.visuals.message,
                color = MaterialTheme.colorScheme.inverseOnSurface,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
