/*
 * Base holder that keeps a weak reference to the fragment hosting its list and styles its view
 * from the style key at construction. Subclasses reach the host through getHostFragment. It
 * returns null once onReset has run or the fragment has been collected, so each caller must check
 * for null.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.auth.StyleManager2;
import com.elmedor.casinog.views.StyleBinder;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public abstract class FragmentHolder extends CasinoBaseViewHolder {

    @NotNull
    private WeakReference<Fragment> fragmentRef;

    protected FragmentHolder(@NotNull View view, String styleKey, @NotNull Fragment fragment) {
        this(view, styleKey, fragment, true);
    }

    public FragmentHolder(@NotNull View view, String styleKey, @NotNull Fragment fragment, boolean styleAsView) {
        super(view, styleKey, styleAsView);
        // Not null before bindFragment runs, so getHostFragment can never meet a null reference.
        this.fragmentRef = new WeakReference<>(null);
        bindFragment(view, styleKey, fragment, styleAsView);
    }

    private final void bindFragment(View view, String styleKey, Fragment fragment, boolean styleAsView) {
        this.fragmentRef = new WeakReference<>(fragment);
        JsonObject styleJson = StyleManager2.getStyleJson(styleKey);
        // styleView is used when styleAsView is true, which the three-argument constructor always
        // passes; otherwise applyStyle is used.
        if (styleAsView) {
            StyleBinder.styleView(view, styleJson);
        } else {
            StyleBinder.applyStyle(view, styleJson);
        }
    }

    public final Fragment getHostFragment() {
        return this.fragmentRef.get();
    }

    @Override
    public void onReset() {
        this.fragmentRef = new WeakReference<>(null);
    }

}
