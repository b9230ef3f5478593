package com.elmedor.auth;

/**
 * Each instance registers itself with UniClientService when constructed; unregister() removes it.
 */
public class LifecycleComponent {
    public LifecycleComponent() {
        UniClientService.INSTANCE.register(this);
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public final void unregister() {
        UniClientService.INSTANCE.unregister(this);
    }
}
