/*
 * Entry activity that shows the app's Compose UI after its Hilt base class has injected it.
 * onCreate turns on edge-to-edge drawing. It then either reuses a ComposeView that is already the
 * first child of the content view, or builds a new one. It gives that view the shared root
 * composable. Before setting a new view as content, it makes sure the decor view has lifecycle,
 * ViewModel-store and saved-state owners.
 */
package com.example.medeep.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class MainActivity extends Hilt_MainActivity {
    public static final int $stable = 8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Function2<Composer, Integer, Unit> content = MainActivityContentKt.getMainActivityContent();
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View firstChild = contentView.getChildAt(0);
        // If a ComposeView is already the first child, only its content is replaced and the method
        // returns early, instead of adding a second view.
        ComposeView existingComposeView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View rootView = getWindow().getDecorView();
        // ComposeView reads these owners from the view tree. Each owner is set only when it is
        // absent, so an owner that is already installed is kept.
        if (ViewTreeLifecycleOwner.get(rootView) == null) {
            ViewTreeLifecycleOwner.set(rootView, this);
        }
        if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
            ViewTreeViewModelStoreOwner.set(rootView, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
            ViewTreeSavedStateRegistryOwner.set(rootView, this);
        }
        setContentView(composeView, layoutParams);
    }
}
