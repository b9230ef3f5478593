/*
 * LiveData that reports connectivity as true or false while it has active observers. onActive
 * registers a network callback whose onAvailable and onLost post the state. createNetworkCallback
 * stores that callback in registrationCallback so onInactive can unregister the same instance. No
 * value is posted until the first callback fires.
 */
package com.elmedor.casinog.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

public final class NetworkStateLiveData extends LiveData<Boolean> {
    /**
     * Holds the most recently created callback, which is the one onInactive unregisters, so every
     * registration must go through createNetworkCallback.
     */
    private ConnectivityManager.NetworkCallback registrationCallback;
    @NotNull
    private ConnectivityManager connectivityManager;
    @NotNull
    private final Context context;

    private final void registerTransportCallbacks() {
        NetworkRequest.Builder builder = (new NetworkRequest.Builder()).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        this.connectivityManager.registerNetworkCallback(builder.build(), this.createNetworkCallback());
    }

    @Override
    protected void onActive() {
        super.onActive();
        // API 24 and later track the system default network; older versions listen for any
        // cellular, Wi-Fi or Ethernet network instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.connectivityManager.registerDefaultNetworkCallback(this.createNetworkCallback());
        } else {
            this.registerTransportCallbacks();
        }

    }

    @Override
    protected void onInactive() {
        super.onInactive();
        ConnectivityManager manager = this.connectivityManager;
        ConnectivityManager.NetworkCallback callback = this.registrationCallback;

        manager.unregisterNetworkCallback(callback);
    }

    /**
     * postValue may be called from any thread, which suits connectivity callbacks that do not run
     * on the main thread.
     */
    private static final void postConnectivity(NetworkStateLiveData liveData, boolean activated) {
        liveData.postValue(activated);
    }

    private final ConnectivityManager.NetworkCallback createNetworkCallback() {
        return this.registrationCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NotNull Network network) {
                postConnectivity(NetworkStateLiveData.this, true);
            }

            @Override
            public void onLost(@NotNull Network network) {
                postConnectivity(NetworkStateLiveData.this, false);
            }
        };
    }

    public NetworkStateLiveData(@NotNull Context context) {

        this.context = context;

        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    }
}
