// Stand-in for Google Play's billing service, which the device under Robolectric doesn't have: the Play
// Billing library's client builder (BillingClient.Builder) gives the app a client that answers here. The
// connection sets up at once; product details come from products.json beside this file (Play's answer
// for each product id that it knows); the device owns no purchases; and a purchase is never paid: Play's
// sheet says so, and its close answers the app's purchases listener with BILLING_UNAVAILABLE (Play can't
// charge the user), so nothing is granted. Answers reach the app on the main thread, as the library's do.
package uspa.elmedor.casino.billingstandin;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.*;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Implements(className = "com.android.billingclient.api.BillingClient$Builder", isInAndroidSdk = false)
@SuppressWarnings("unused")
public class ShadowBillingClientBuilder {
    @RealObject private BillingClient.Builder real;
    private PurchasesUpdatedListener purchases;

    @Implementation protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        purchases = listener;
        return real;
    }

    @Implementation protected BillingClient build() {
        return new PlayClient(purchases);
    }

    /** The client: the members that the app calls answer; the others are not called. */
    static class PlayClient extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener purchases;
        private boolean ready;

        PlayClient(PurchasesUpdatedListener purchases) {
            this.purchases = purchases;
        }

        @Override public void startConnection(BillingClientStateListener listener) {
            ready = true;
            main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        }

        @Override public boolean isReady() {
            return ready;
        }

        @Override public void endConnection() {
            ready = false;
        }

        /** The asked products that Play knows (the library's params keep their products under its obfuscated accessors). */
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            List<ProductDetails> details = new ArrayList<>();
            try (InputStream in = PlayClient.class.getResourceAsStream("products.json")) {
                JSONObject known = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                for (Object asked : (List<?>) params.zza()) {
                    JSONObject product = known.optJSONObject(((QueryProductDetailsParams.Product) asked).zza());
                    if (product != null) {
                        details.add(ReflectionHelpers.callConstructor(ProductDetails.class, ClassParameter.from(String.class, product.toString())));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
        }

        @Override public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), Collections.emptyList()));
        }

        /** Play's purchase sheet: the product and its price, which Play can't charge. */
        @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            ProductDetails product = ((BillingFlowParams.ProductDetailsParams) params.zzh().get(0)).zza();
            String declined = "Payment declined: no payment method on this device";
            main.post(() -> new AlertDialog.Builder(activity).setTitle(product.getName() + " " + product.getOneTimePurchaseOfferDetails().getFormattedPrice())
                    .setMessage(declined).setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener(d -> purchases.onPurchasesUpdated(result(BillingResponseCode.BILLING_UNAVAILABLE, declined), null)).show());
            return result(BillingResponseCode.OK, "");
        }

        private static BillingResult result(int code, String message) {
            return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
        }

        // Not called by the app (nothing is ever bought, so nothing is consumed or acknowledged).
        @Override public int getConnectionState() { throw unused(); }
        @Override public BillingResult isFeatureSupported(String feature) { throw unused(); }
        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { throw unused(); }
        @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { throw unused(); }
        @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { throw unused(); }
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) { throw unused(); }
        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { throw unused(); }
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { throw unused(); }
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { throw unused(); }
        @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { throw unused(); }
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { throw unused(); }
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { throw unused(); }
        @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) { throw unused(); }
        @Override public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) { throw unused(); }
        @Override public void queryPurchasesAsync(String type, PurchasesResponseListener l) { throw unused(); }
        @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { throw unused(); }

        private static UnsupportedOperationException unused() {
            return new UnsupportedOperationException("the billing stand-in answers only what the app calls");
        }
    }
}
