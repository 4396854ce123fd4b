package com.example.medeep.ui;

import a.b_2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.t0_2;
import androidx.navigation.e_2;

import b.i0_2;
import b.r_2;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class MainActivity extends Hilt_MainActivity {
    public static final int $stable = 8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any content is set.
        r_2.a(this, new i0_2(0, 0, 0, new e_2(24)), new i0_2(r_2.a, r_2.b, 0, new e_2(24)));
        ViewGroup.LayoutParams layoutParams = c.e_2.a;
        l3.e_2 content = ComposableSingletons$MainActivityKt.INSTANCE.getLambda$2062556075$app_release();
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View firstChild = contentView.getChildAt(0);
        // A ComposeView already at the first child of the content frame is reused, and only its
        // content is swapped. The return skips creating a view and the owner setup below.
        ComposeView existingComposeView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this, null, 0, 6, null);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View rootView = getWindow().getDecorView();
        // Each pair installs this activity on the decor view only when the lookup returns null, so
        // an owner already attached is left in place.
        if (t0_2.d(rootView) == null) {
            t0_2.h(rootView, this);
        }
        if (t0_2.e(rootView) == null) {
            t0_2.i(rootView, this);
        }
        if (b_2.E(rootView) == null) {
            b_2.e0(rootView, this);
        }
        setContentView(composeView, c.e_2.a);
    }
}
