/*
 * Connects Google Play Billing to a paywall web page. The page sends prefixed action strings,
 * which dispatchJsMessage routes to handlers, and the component answers by running JavaScript
 * against ps.adapt.getAppRef(). "check/" loads product details and pushes them to the page as
 * bundles, and "buy/" launches the billing flow for a product already loaded. Purchase updates
 * send initPurchase scripts and store a receipt per SKU; "initPurchase/" delivers that receipt,
 * and "consume/" consumes and then acknowledges the purchase. The BillingManager exists only
 * between attachContainer and detachContainer, and detaching clears all cached state.
 */
package com.elmedor.mpbba.impl.components;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.elmedor.mpbba.impl.utils.BillingListenerHelper;
import com.elmedor.mpbba.impl.utils.BillingManager;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.Logger;
import com.elmedor.mpsrv.PYRWebTokenType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingPaywallComponent extends StarsWebComponent {

    @Nullable
    private BillingManager billingManager = null;

    @NonNull
    private List<ProductDetails> skuDetails = new ArrayList<>();

    @NonNull
    private List<Purchase> purchases = new ArrayList<>();

    /**
     * Receipt JSON keyed by SKU, held until the page asks for it with "initPurchase/<sku>". A
     * second purchase of the same SKU before delivery overwrites the first.
     */
    @NonNull
    private final HashMap<String, String> pendingReceipts = new HashMap<>();

    /**
     * Scripts produced while the page was not ready; flushQueuedScripts runs them in insertion
     * order once "readyForUserInteraction" arrives.
     */
    @NonNull
    private final ArrayList<String> queuedScripts = new ArrayList<>();

    /**
     * Drives the loading view: true while the last unacknowledged purchase processed is in the
     * pending state.
     */
    private boolean purchasePending = false;

    @NonNull
    private final BillingManager.BillingListener billingListener = new BillingManager.BillingListener() {
        @Override
        public void onPurchasesUpdated2(@NonNull List<Purchase> allPurchases) {
            // Replaces the whole list, so completePurchase can only match tokens from the latest
            // update.
            purchases = allPurchases;
            for (Purchase purchase : purchases) {
                for (String sku : purchase.getProducts()) {
                    // State 1 is the same Purchase.PurchaseState.PURCHASED value that
                    // completePurchase checks.
                    int state = purchase.getPurchaseState();
                    boolean acknowledged = purchase.isAcknowledged();
                    log(false, "onPurchasesUpdated()", "product " + sku + " purchaseState: " + state + " acknowledged " + acknowledged);
                    if (!acknowledged) {
                        boolean handled = false;
                        // Reset for every unacknowledged SKU, so only the last one processed
                        // decides the loading view.
                        purchasePending = false;
                        switch (state) {
                            case 1: {
                                final String scriptFormat = "ps.adapt.getAppRef().initPurchase(\"%s\");";
                                String init = String.format(scriptFormat, sku);
                                if (isReady()) {
                                    executeCommand(init);
                                } else {
                                    queuedScripts.add(init);
                                }
                                // Stored under the SKU so the page can later fetch the receipt
                                // through "initPurchase/<sku>".
                                pendingReceipts.put(sku, purchaseToJson(purchase).toString());
                                handled = true;
                                break;
                            }
                            // Leaves handled false, so the loading view turns on; any other state
                            // leaves purchasePending false and hides it.
                            case 2: {
                                purchasePending = true;
                            }
                        }
                        // For example, state 2 gives true & !false, so the view is visible; state
                        // 1 gives false & !true, so it is hidden.
                        setLoadingViewVisibleFlag(purchasePending & !handled);
                    }
                }
            }
        }

        @Override
        public void onConsumed(@NonNull String purchaseToken, @NonNull BillingResult result) {
            log(false, "onConsumeFinished()", result.getResponseCode() + " " + result.getDebugMessage());
            // Acknowledgment is requested only after consumption reports back, and only while a
            // manager is still attached.
            if (billingManager != null) {
                final AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken).build();
                billingManager.acknowledgePurchase(params, ackRes -> onAcknowledgeResponse(result, ackRes));
            }
        }

        private void onAcknowledgeResponse(BillingResult consumeResult, BillingResult ackResult) {
            log(true, "onAcknowledgePurchaseResponse()", consumeResult.getResponseCode() + " " + consumeResult.getDebugMessage());
        }

        @Override
        public void onServiceDisconnected() {
            BillingListenerHelper.attach(this);
        }

        @Override
        public void onPurchaseFailed() {
            hideLoading();
        }

        @Override
        public void onError(@NonNull String message) {
            notifyErrorMessage(message);
        }
    };

    public interface CommandCallback {
        void onCommand(String params);
    }

    private void resetState() {
        // Called on detach so that a later attach starts without stale scripts, products,
        // purchases or receipts.
        queuedScripts.clear();
        skuDetails.clear();
        purchases.clear();
        pendingReceipts.clear();
        purchasePending = false;
    }

    @Override
    protected boolean dispatchJsMessage(@NonNull String action, @NonNull String[] callbackIds, @NonNull String params) {
        // Every prefix is tested and the results are ORed; an action matching none falls through
        // to the superclass.
        boolean dispatched = dispatchPrefix(action, "check/", this::checkPurchases);
        dispatched |= dispatchPrefix(action, "buy/", this::startPurchaseFlow);
        dispatched |= dispatchPrefix(action, "initPurchase/", this::deliverChips2);
        dispatched |= dispatchPrefix(action, "consume/", this::completePurchase);

        dispatched |= dispatchPrefix(action, "readyForUserInteraction", this::onReadyForUserInteraction);
        dispatched |= dispatchPrefix(action, "error/", (p) -> onErrorMessage(action, p));

        return dispatched || super.dispatchJsMessage(action, callbackIds, params);
    }

    private void setPaywallBundles3(String bundles) {
        // bundles is already a comma-joined list of JSON objects, so it is wrapped in brackets to
        // form an array literal.
        String cmd = String.format("ps.adapt.getAppRef().setPaywallBundles({bundles:[%s]});", bundles);
        executeCommand(cmd);
    }

    private void onReadyForUserInteraction(String params) {
        flushQueuedScripts();
    }

    private void onErrorMessage(String action, String p) {
        log(false, "processJavaScriptMessage()", "Error " + action);
    }

    @Override
    public void refreshUrl() {
        // Only LOADED is moved back to READY before the reload; other states pass through
        // unchanged.
        if (getLoadState() == LoadState.LOADED) {
            setLoadState(LoadState.READY);
        }
        super.refreshUrl();
    }

    @NonNull
    private JSONObject purchaseToJson(Purchase purchase) {
        JSONObject result = new JSONObject();
        // JSON errors are ignored, so the result can be partial; if the original JSON fails to
        // parse, only "transaction" is set.
        try {
            result.put("transaction", purchase.getPurchaseToken());
            result.put("data", new JSONObject(purchase.getOriginalJson()));
            result.put("signature", purchase.getSignature());
        } catch (JSONException ignore) { }

        if (Configuration.isInternalBuild()) {
            log(false, "getDeliverChipsString()", "Original Json" + purchase.getOriginalJson());
        }
        return result;
    }

    @NonNull
    private JSONObject skuToJson(ProductDetails skuDetails) {
        JSONObject result = new JSONObject();
        try {
            result.put("sku", skuDetails.getProductId());
            ProductDetails.OneTimePurchaseOfferDetails price = skuDetails.getOneTimePurchaseOfferDetails();
            // Products without a one-time offer produce only "sku". For example, 1,990,000 micros
            // becomes "199".
            if (price != null) {
                // micros divided by 10000, i.e. hundredths of the currency unit
                result.put("price", String.valueOf(price.getPriceAmountMicros() / 10000L));
                result.put("currency", price.getPriceCurrencyCode());
            }
        } catch (JSONException ignore) { }
        return result;
    }

    @Nullable
    private ProductDetails findSkuDetails(@NonNull String sku) {
        for (ProductDetails details : skuDetails) {
            if (sku.equals(details.getProductId())) {
                return details;
            }
        }
        return null;
    }

    @NonNull
    List<QueryProductDetailsParams.Product> parseSkuList(String skus) {
        List<QueryProductDetailsParams.Product> result = new ArrayList<>();
        for (String sku : UrlUtils2.split(skus, ",")) {
            if (!TextUtils.isEmpty(sku)) {
                result.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType("inapp")
                        .build());
            }
        }
        return result;
    }

    private void onSkuDetailsLoaded(@NonNull BillingResult result, List<ProductDetails> details) {
        // Replaced even when empty, so a later "buy/" finds no product and does nothing.
        skuDetails = details;
        if (details.isEmpty()) {
            notifyErrorMessage("BM Error: Empty SKU list from library");
            return;
        }
        // Produces text such as {"sku":"a","price":"199","currency":"USD"},{...} for
        // setPaywallBundles3.
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (ProductDetails sku : details) {
            if (!first) {
                builder.append(",");
            } else {
                first = false;
            }
            builder.append(skuToJson(sku));
        }
        String json = builder.toString();
        runOnMainThread(() -> setPaywallBundles3(json));
    }

    private void checkPurchases(String params) {
        if (billingManager != null) {
            List<QueryProductDetailsParams.Product> skuList = parseSkuList(params);
            if (skuList.isEmpty()) {
                notifyErrorMessage("BM Error: Empty SKU list");
                return;
            }
            // The result arrives later in onSkuDetailsLoaded; nothing is queried while detached.
            billingManager.querySkuDetails(skuList, this::onSkuDetailsLoaded);
        }
    }

    private void startPurchaseFlow(String params) {
        // A purchase starts only for a SKU loaded by an earlier "check/" and only with an Activity
        // context; otherwise the call returns silently.
        ProductDetails details = findSkuDetails(params);
        WebComponent container = this.container;
        if (details != null && container != null) {
            Context context = container.getVisualInterfaceContext();
            if (context instanceof Activity && billingManager != null) {
                Logger.logEvent("BILL", "Initiate purchase flow " + details.getProductId());
                billingManager.launchBillingFlow(details, (Activity) context);
            }
        }
    }

    private void deliverChips2(String modulesId) {
        String receipt = pendingReceipts.get(modulesId);
        // The receipt is removed after delivery, so repeating "initPurchase/" for the same SKU
        // sends nothing.
        if (!TextUtils.isEmpty(receipt)) {
            pendingReceipts.remove(modulesId);
            // The receipt JSON is inserted raw as an object literal.
            executeCommand(String.format("ps.adapt.getAppRef().deliverChips({\"receipt\":%s});", receipt));
        }
    }

    private void completePurchase(String transactionId) {
        if (transactionId != null && billingManager != null) {
            for (Purchase purchase : purchases) {
                // Only purchased entries whose token matches are consumed; onConsumed then
                // acknowledges them.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && transactionId.equals(purchase.getPurchaseToken())) {
                    final ConsumeParams consumeParams = ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    billingManager.consumePurchase(consumeParams);
                    Logger.logEvent("BILL", "Purchase completed " + purchase.getProducts());
                    String message = "TXTMOB_Thank_youX_Your_play_chip_purc_ELL";
                    executeCommand(String.format("ps.adapt.getAppRef().alert(\"%s\")", message));
                }
            }
        }
    }

    protected boolean dispatchPrefix(@NonNull String action, @NonNull String prefix, @NonNull CommandCallback callback) {
        if (action.startsWith(prefix)) {
            // The prefix is stripped, so "buy/coins100" passes "coins100" to the callback.
            String params = action.substring(prefix.length());
            callback.onCommand(params);
            return true;
        }
        return false;
    }

    @Override
    protected String getBaseUrl() {
        return "pmc_paywall";
    }

    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }

    @Override
    public void attachContainer(@NonNull WebComponent container) {
        super.attachContainer(container);
        Context context = container.getVisualInterfaceContext();
        Objects.requireNonNull(context);
        // A fresh manager is built for each attach, and detachContainer destroys it.
        billingManager = new BillingManager(context, billingListener);
    }

    @Override
    public void detachContainer(WebComponent container) {
        super.detachContainer(container);
        if (billingManager != null) {
            billingManager.destroy();
            billingManager = null;
            // State is cleared only when a manager existed.
            resetState();
        }
    }

    @Override
    protected boolean requiresReadyConfirmation() {
        return false;
    }

    protected void flushQueuedScripts() {
        // The loader stays visible only for a pending purchase with nothing queued, because queued
        // initPurchase scripts take over the display.
        setLoadingViewVisible(purchasePending && queuedScripts.isEmpty());

        for (String script : queuedScripts) {
            executeCommand(script);
        }
        queuedScripts.clear();
    }
}
