/*
 * Wraps a Play Billing client and reports purchase updates, purchase failures, consumption results
 * and caught errors to one BillingListener. The constructor builds the client with this object as
 * its purchases listener and starts a connection whose success runs onSetupSuccess, which queries
 * owned in-app purchases. Work that needs a live connection goes through runWhenConnected, which
 * runs it at once while the connected flag is set and otherwise starts a new connection and runs
 * it only on a successful setup. Every client call passes through withClient, which skips the call
 * when the client is null and turns any thrown error into onError.
 */
package com.elmedor.mpbba.impl.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.elmedor.mpsrv.Logger;
import com.elmedor.mpsrv.impl.SrvApplication2;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingManager implements PurchasesUpdatedListener {

    public interface BillingListener {

        void onServiceDisconnected();

        void onPurchasesUpdated2(@NonNull List<Purchase> purchases);

        void onPurchaseFailed();

        void onConsumed(@NonNull String token, @NonNull BillingResult result);

        void onError(@NonNull String errorMessage);

    }
    public interface ClientAction {
        void accept(@NonNull BillingClient client);
    }
    /**
     * Receives every callback; it is assigned before the connection starts because setup success
     * calls it.
     */
    @NonNull
    private final BillingListener listener;
    /**
     * Set to null by destroy() only when the connection was ready; withClient then skips all
     * actions.
     */
    @Nullable
    private BillingClient billingClient;
    /**
     * Set on a setup result with code 0 and cleared when the service disconnects; runWhenConnected
     * reads it to choose between running now and reconnecting.
     */
    private boolean connected;
    @Nullable
    private BillingResult setupResult = null;
    /**
     * Created on the first consume; tokens are only added, so a second consume of the same token
     * is skipped for this manager's lifetime.
     */
    @Nullable
    private Set<String> pendingTokens;

    public BillingManager(@NonNull Context context, @NonNull BillingListener listener) {
        this.log(true, "Creating Billing client.");
        this.listener = listener;
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        log(true, "Starting setup.");
        // Must come after the build, since connectClient goes through withClient, which does
        // nothing while billingClient is null.
        connectClient(this::onSetupSuccess);
    }

    public void querySkuDetails(@NonNull List<QueryProductDetailsParams.Product> list, @NonNull ProductDetailsResponseListener listener) {
        runWhenConnected(() -> querySkuDetailsInternal(list, listener));
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // Code 0 is success; a success with a null list takes the failure path too.
        if (responseCode == 0 && purchases != null) {
            // Purchases are delivered later through the application's post, not within this
            // callback.
            SrvApplication2.getInstance().post(() -> notifyPurchases(purchases));
        } else {
            String error = "onPurchasesUpdated() failed - ";
            // Example: code 5 yields "onPurchasesUpdated() failed - 5 " followed by the debug
            // message; a cancel gets a fixed phrase instead of the number.
            if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                error += "User cancelled the purchase flow ";
            } else {
                error += billingResult.getResponseCode() + " ";
            }
            error += billingResult.getDebugMessage();
            Logger.logEvent("BILL", error);

            // Every non-success outcome, a user cancel included, ends in onPurchaseFailed.
            SrvApplication2.getInstance().post(listener::onPurchaseFailed);
        }
    }

    public void consumePurchase(ConsumeParams params) {
        // The token is recorded before the client call, so a second request for it is dropped even
        // while the first still waits for a connection.
        if (pendingTokens == null) {
            pendingTokens = new HashSet<>();
        } else {
            if (pendingTokens.contains(params.getPurchaseToken())) {
                log(true, "Token was already scheduled to be consumed - skipping...");
                return;
            }
        }
        pendingTokens.add(params.getPurchaseToken());
        // onConsumeResult matches the (BillingResult, String) shape that ConsumeResponseListener
        // expects and forwards both with the order swapped.
        ConsumeResponseListener consumeListener = this::onConsumeResult;
        withClientWhenConnected(client -> consumeWithClient(params, consumeListener, client));
    }

    public void destroy() {
        log(true, "Destroying the manager.");
        // A client that is not ready is neither ended nor cleared.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    public void withClient(@NonNull ClientAction action) {
        if (billingClient != null) {
            // Runs synchronously on the caller's thread; Throwable is caught so errors as well as
            // exceptions reach onError instead of propagating.
            try {
                action.accept(billingClient);
            } catch (Throwable throwable) {
                String error = "BM Error: " + throwable.getMessage();
                log(false, error);
                listener.onError(error);
            }
        }
    }

    private void notifyPurchases(List<Purchase> purchases) {
        listener.onPurchasesUpdated2(purchases);
    }

    private void queryInAppPurchases(BillingClient client) {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                inventoryListener);
    }

    /**
     * Replays a successful inventory query through onPurchasesUpdated with a synthetic code-0
     * result, so owned purchases reach the listener by the same posted path as new ones; a
     * destroyed manager or a failing code only logs.
     */
    private final PurchasesResponseListener inventoryListener = new PurchasesResponseListener() {
        @Override
        public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
            if (BillingManager.this.billingClient == null || result.getResponseCode() != 0) {
                log(false, "Billing client was null or result code (" + result.getResponseCode()
                        + ") was bad - quitting");
                return;
            }

            log(true, "Query inventory was successful.");
            onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), purchases);
        }
    };

    private static void acknowledgeWithClient(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener, BillingClient client) {
        client.acknowledgePurchase(params, listener);
    }

    private static void consumeWithClient(ConsumeParams params, ConsumeResponseListener listener, BillingClient client) {
        client.consumeAsync(params, listener);
    }

    private static void launchPurchaseFlow(Activity activity, ProductDetails skuDetails, BillingClient client) {
        client.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(
                        Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(skuDetails)
                                .build()
                        )
                ).build()
        );
    }

    private static void queryDetailsWithClient(QueryProductDetailsParams.Builder builder, ProductDetailsResponseListener listener, BillingClient client) {
        client.queryProductDetailsAsync(builder.build(), listener);
    }

    private void querySkuDetailsInternal(
            @NonNull List<QueryProductDetailsParams.Product> list,
            @NonNull ProductDetailsResponseListener listener
    ) {
        // Built here but executed inside withClient, so a null client skips the query and its
        // listener is never called.
        QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
        builder.setProductList(list);
        withClient(client -> queryDetailsWithClient(builder, listener, client));
    }

    private void onSetupSuccess() {
        listener.onServiceDisconnected();
        log(true, "Setup successful. Querying inventory.");
        queryInventory();
    }

    private void startConnection(Runnable onSetupFinished, BillingClient client) {
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                log(true, "Setup finished. Response code: " + billingResult.getDebugMessage());
                // Only code 0 marks the client connected and runs the pending action; any other
                // code leaves the action unrun, while setupResult is stored either way.
                if (billingResult.getResponseCode() == 0) {
                    connected = true;
                    if (onSetupFinished != null) onSetupFinished.run();
                }
                setupResult = billingResult;
            }

            @Override
            public void onBillingServiceDisconnected() {
                connected = false;
            }
        });
    }

    public void log(boolean isInflow, String message) {
        Logger.log(isInflow, getClass().getName() + " " + message);
    }

    private void executeWithClient(ClientAction action) {
        withClient(action);
    }

    private void onConsumeResult(BillingResult result, String purchaseToken) {
        listener.onConsumed(purchaseToken, result);
    }

    /**
     * Each call made while disconnected starts its own connection carrying its own runnable, so
     * two calls before setup finishes start two connections.
     */
    private void runWhenConnected(Runnable runnable) {
        if (connected) {
            runnable.run();
        } else {
            connectClient(runnable);
        }
    }

    private void withClientWhenConnected(@NonNull ClientAction action) {
        runWhenConnected(() -> executeWithClient(action));
    }

    ///////////
    ///////////     PUBLIC API
    ///////////

    public void queryInventory() {
        withClientWhenConnected(this::queryInAppPurchases);
    }

    public void connectClient(Runnable r) {
        withClient(client -> startConnection(r, client));
    }

    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params, @NonNull AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener) {
        // Unlike consume and the purchase flow, this does not wait for a connection and runs
        // against the client as it is.
        withClient(client -> acknowledgeWithClient(params, acknowledgePurchaseResponseListener, client));
    }

    public void launchBillingFlow(@NonNull ProductDetails skuDetails,
                                  @NonNull Activity activity) {
        withClientWhenConnected(client -> launchPurchaseFlow(activity, skuDetails, client));
    }

}
