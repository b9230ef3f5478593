package com.elmedor.auth;

/**
 * Each instance registers itself with ComponentRegistry when constructed; unregister() removes it.
 */
public class LifecycleComponent {
    public LifecycleComponent() {
        ComponentRegistry.instance.register(this);
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public final void unregister() {
        ComponentRegistry.instance.unregister(this);
    }
}
