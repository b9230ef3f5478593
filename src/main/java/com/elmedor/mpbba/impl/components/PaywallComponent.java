/*
 * Bridges a web paywall page and Play Billing. The page sends check/, buy/, initPurchase/ and
 * consume/ messages, and replies go back as ps.adapt.getAppRef() scripts. A BillingManager exists
 * only between attachContainer and detachContainer. Each unacknowledged, purchased product queues
 * an initPurchase script and stores its receipt; the page then claims the receipt with
 * initPurchase/ and finishes with consume/, whose completion triggers an acknowledgement in
 * onConsumed. Scripts wait in pendingScripts until the page sends its first message after a load.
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

public class PaywallComponent extends BaseWebViewContainer {

    @Nullable
    private BillingManager billingHelper = null;
    @NonNull
    private List<ProductDetails> skuDetails = new ArrayList<>();
    @NonNull
    private List<Purchase> purchases = new ArrayList<>();
    @NonNull
    private final HashMap<String, String> pendingPurchases = new HashMap<>();
    @NonNull
    private final ArrayList<String> pendingScripts = new ArrayList<>();
    /**
     * False from each page load until the page sends a message; while false, initPurchase scripts
     * are queued instead of run.
     */
    private boolean flushed = false;
    /**
     * Reflects the last unacknowledged purchase examined: true when that purchase is in the
     * pending state.
     */
    private boolean pendingRefresh = false;

    private final BillingManager.BillingListener billingListener = new BillingManager.BillingListener() {
        private void onAcknowledgeResponse(BillingResult result, BillingResult acknowledgePurchaseResponse) {
            log(true, "onAcknowledgePurchaseResponse()", result.getResponseCode() + " " + result.getDebugMessage());
        }

        @Override
        public void onPurchasesUpdated2(@NonNull List<Purchase> purchases) {
            PaywallComponent.this.purchases = purchases;
            for (Purchase purchase : purchases) {
                for (String product : purchase.getProducts()) {
                    int state = purchase.getPurchaseState();
                    boolean acknowledged = purchase.isAcknowledged();
                    log(false, "onPurchasesUpdated()", "product " + product + " purchaseState: " + state + " acknowledged " + acknowledged);
                    if (!acknowledged) {
                        boolean delivered = false;
                        pendingRefresh = false;
                        // 1 = purchased, 2 = pending
                        if (state != 1) {
                            if (state == 2) {
                                pendingRefresh = true;
                            }
                        } else {
                            // The product id goes inside a quoted JS string, for example product
                            // gold gives initPurchase("gold").
                            String initCommand = String.format("ps.adapt.getAppRef().initPurchase(\"%s\");", product);
                            if (flushed) {
                                executeCommand(initCommand);
                            } else {
                                pendingScripts.add(initCommand);
                            }
                            pendingPurchases.put(product, buildPurchaseJson(purchase).toString());
                            delivered = true;
                        }
                        if (pendingRefresh & !delivered) {
                            showLoading();
                        } else {
                            hideLoading();
                        }
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected() {
            // Hands this listener to BillingListenerHelper.attach when the billing service
            // disconnects.
            BillingListenerHelper.attach(this);
        }

        @Override
        public void onPurchaseFailed() {
            hideLoading();
        }

        @Override
        public void onError(@NonNull String error) {
            notifyErrorMessage(error);
        }

        @Override
        public void onConsumed(@NonNull String token, @NonNull BillingResult result) {
            // After consumption finishes, the same purchase token is acknowledged; nothing is sent
            // if the billing manager has been destroyed in the meantime.
            log(false, "onConsumeFinished()", result.getResponseCode() + " " + result.getDebugMessage());
            if (billingHelper != null) {
                billingHelper.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build(), (acknowledgeResult) ->
                        onAcknowledgeResponse(result, acknowledgeResult));
            }
        }
    };

    @NonNull
    private JSONObject buildPurchaseJson(Purchase purchase) {
        JSONObject receiptJson = new JSONObject();
        try {
            receiptJson.put("transaction", purchase.getPurchaseToken());
            receiptJson.put("data", new JSONObject(purchase.getOriginalJson()));
            receiptJson.put("signature", purchase.getSignature());
        } catch (JSONException e) {
        }
        if (Configuration.isInternalBuild()) {
            log(false, "getDeliverChipsString()", "Original Json" + purchase.getOriginalJson());
        }
        return receiptJson;
    }

    @NonNull
    private JSONObject buildSkuJson(ProductDetails details) {
        JSONObject skuObject = new JSONObject();
        try {
            skuObject.put("sku", details.getProductId());
            ProductDetails.OneTimePurchaseOfferDetails pricing = details.getOneTimePurchaseOfferDetails();
            if (pricing != null) {
                skuObject.put("price", String.valueOf(pricing.getPriceAmountMicros() / 10000));
                skuObject.put("currency", pricing.getPriceCurrencyCode());
            }
        } catch (JSONException e) {
        }
        return skuObject;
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
    List<QueryProductDetailsParams.Product> buildProductParams(String skus) {
        List<QueryProductDetailsParams.Product> params = new ArrayList<>();
        for (String sku : UrlUtils2.split(skus, ",")) {
            if (!TextUtils.isEmpty(sku)) {
                params.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType("inapp").build());
            }
        }
        return params;
    }

    private void onSkuDetailsResponse(BillingResult result, List<ProductDetails> skuDetailsList) {
        // The cached list is replaced even when empty. A non-empty list becomes comma-joined JSON
        // objects, for example {...},{...}, which setPaywallBundles2 wraps as
        // bundles:[{...},{...}] on the main thread.
        skuDetails = skuDetailsList;
        if (skuDetailsList.isEmpty()) {
            notifyErrorMessage("BM Error: Empty SKU list from library");
        } else {
            StringBuilder skuDetailsSb = new StringBuilder();
            boolean first = true;
            for (ProductDetails details : skuDetails) {
                if (!first) {
                    skuDetailsSb.append(",");
                }
                first = false;
                skuDetailsSb.append(buildSkuJson(details));
            }
            String skuDetailsArray = skuDetailsSb.toString();
            runOnMainThread(() -> setPaywallBundles2(skuDetailsArray));
        }
    }

    /**
     * Passes the text after the prefix to the callback and reports whether it matched, for example
     * src buy/gold with prefix buy/ calls back with gold.
     */
    protected boolean matchPrefix(@NonNull String src, @NonNull String prefix, @NonNull BillingPaywallComponent.CommandCallback callback) {
        if (src.startsWith(prefix)) {
            callback.onCommand(src.substring(prefix.length()));
            return true;
        }
        return false;
    }

    private void setPaywallBundles2(String bundlesCsv) {
        executeCommand(String.format("ps.adapt.getAppRef().setPaywallBundles({bundles:[%s]});", bundlesCsv));
    }

    private void queryProducts(String skuCsv) {
        // Does nothing while detached; a list with no non-empty SKUs is reported as an error
        // instead of being queried.
        if (billingHelper != null) {
            List<QueryProductDetailsParams.Product> productsParams = buildProductParams(skuCsv);
            if (productsParams.isEmpty()) {
                notifyErrorMessage("BM Error: Empty SKU list");
            } else {
                billingHelper.querySkuDetails(productsParams,
                        (result, skuDetailsList) -> onSkuDetailsResponse(result, skuDetailsList));
            }
        }
    }

    private void startPurchase(String sku) {
        // Does nothing unless the SKU came back from an earlier check/, a container is attached,
        // its visual context is an Activity and billing is available.
        ProductDetails skuDetails2 = findSkuDetails(sku);
        if (skuDetails2 != null && container != null) {
            Context visualInterfaceContext = container.getVisualInterfaceContext();
            if ((visualInterfaceContext instanceof Activity) && billingHelper != null) {
                Logger.logEvent("BILL", "Initiate purchase flow " + skuDetails2.getProductId());
                billingHelper.launchBillingFlow(skuDetails2, (Activity) visualInterfaceContext);
            }
        }
    }

    private void deliverPendingChips(String productId) {
        // The receipt is removed before sending, so each stored receipt is delivered at most once;
        // it is inserted as raw JSON into the deliverChips call.
        String receipt = pendingPurchases.get(productId);
        if (!TextUtils.isEmpty(receipt)) {
            pendingPurchases.remove(productId);
            String commandScript = String.format("ps.adapt.getAppRef().deliverChips({\"receipt\":%s});", receipt);
            executeCommand(commandScript);
        }
    }

    private void consumePurchase(String transactionId) {
        // Only purchases in the purchased state whose token equals the given id are consumed; each
        // match is logged and shows an alert on the page. The consumption result arrives later in
        // the listener's onConsumed.
        if (transactionId != null && billingHelper != null) {
            for (Purchase purchase : purchases) {
                // 1 = purchased
                if (purchase.getPurchaseState() == 1) {
                    if (transactionId.equals(purchase.getPurchaseToken())) {
                        billingHelper.consumePurchase(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build());
                        Logger.logEvent("BILL", "Purchase completed " + purchase.getProducts());
                        executeCommand(String.format("ps.adapt.getAppRef().alert(\"%s\")", "TXTMOB_Thank_youX_Your_play_chip_purc_ELL"));
                    }
                }
            }
        }
    }

    private void logError(String src, String error) {
        log(false, "processJavaScriptMessage()", "Error " + src);
    }

    @Override
    protected void processJsMessageIfAllowed(@NonNull String src, @NonNull String referer) {
        // Prefixes are tried in order and the first match wins; unmatched messages go to the base
        // handler. Whatever branch ran, the first message after a page load sets flushed and
        // replays the queued scripts. If a purchase is pending and nothing was queued, the loading
        // indicator is shown.
        if (!matchPrefix(src, "check/", (skuCsv) -> queryProducts(skuCsv))) {

            if (!matchPrefix(src, "buy/", (sku) -> startPurchase(sku))) {

                if (!matchPrefix(src, "initPurchase/", (productId) -> deliverPendingChips(productId))) {

                    if (!matchPrefix(src, "consume/", (transactionId) -> consumePurchase(transactionId))) {

                        if (!matchPrefix(src, "error/", (error) -> logError(src, error))) {
                            super.processJsMessageIfAllowed(src, referer);
                        }
                    }
                }
            }
        }

        if (!flushed) {
            flushed = true;
            if (pendingRefresh && pendingScripts.isEmpty()) {
                showLoading();
            }
            for (String pendingCommand : pendingScripts) {
                executeCommand(pendingCommand);
            }
            pendingScripts.clear();
        }
    }

    @Override
    protected String transformAuthParams(String userData) {
        // Adds the platform to the user data JSON object.
        if (userData != null && userData.endsWith("}")) {
            // Strips the closing brace and adds a comma only if the object is not empty: {"a":1}
            // becomes {"a":1,"platform":"Android"}, and {} becomes {"platform":"Android"}. Input
            // that does not end in } passes through unchanged, and null formats as login(null).
            String body = userData.substring(0, userData.length() - 1);
            userData = body + (body.trim().endsWith("{") ? "" : ",") + "\"platform\":\"Android\"}";
        }
        return String.format("ps.adapt.getAppRef().login(%s)", userData);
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
        // Builds a new BillingManager on each attach. A null visual context makes requireNonNull
        // throw NullPointerException after the base attach has already run.
        super.attachContainer(container);
        Context visualInterfaceContext = container.getVisualInterfaceContext();
        Objects.requireNonNull(visualInterfaceContext);
        billingHelper = new BillingManager(visualInterfaceContext, billingListener);
    }

    @Override
    protected void onPageLoaded() {
        // After each load the component requests web auth and clears flushed, so purchase scripts
        // queue until the new page sends a message.
        super.onPageLoaded();

        hideLoading();

        tryRequestWebAuth(false);
        flushed = false;
    }

    @Override
    public void detachContainer(WebComponent container) {
        // State is cleared only when a billing manager existed, and only after that manager is
        // destroyed.
        super.detachContainer(container);
        if (billingHelper != null) {
            billingHelper.destroy();
            billingHelper = null;
            resetState();
        }
    }

    private void resetState() {
        pendingScripts.clear();
        skuDetails.clear();
        purchases.clear();
        pendingPurchases.clear();
        flushed = false;
        pendingRefresh = false;
    }

    @Override
    public void refreshUrl() {
        // A loaded page moves back to READY before the base refresh; other states pass through
        // unchanged.
        if (getLoadState() == BaseWebViewContainer.LoadState.LOADED) {
            setLoadState(BaseWebViewContainer.LoadState.READY);
        }

        super.refreshUrl();
    }
}
