/*
 * Holds one brand's account state: a connection built for the brand, a connector id stored
 * encrypted per brand, and authentication parameters that fall back to the current consumer's. The
 * constructor restores the connector id from storage and creates the connection. setConnectorId
 * writes the id back encrypted, and setAuthParams recomputes the unauthenticated flag from the
 * consumer manager's stored auth type. Connection queries and sending data are passed on to the
 * connection object.
 */
package com.evdedex.messaging.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.evdedex.infra.InfraContext;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.controller.EncryptionHelper;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.managers.ConsumerManager;
import com.evdedex.infra.managers.ManagersHolder;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.LocalBroadcast;
import com.evdedex.messaging.controller.connection.AmsConnection;
import com.evdedex.messaging.controller.connection.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the account's connection and authentication data.
 */
public class AmsAccount {

    private ManagersHolder storage;

    private ConsumerManager consumerManager;

    private String brandId;

    private String connectorId;

    private Connection connection;

    /**
     * Used to hold the parameters from the authentication flow
     * Can be null
     */
    private LPAuthenticationParams authParams;

    /**
     * Field that indicates whether the consumer was authenticated or unauthenticated
     * Set to true if the consumer has been unauthenticated userId and the authFlag was set to true
     */
    private boolean unAuthenticated;

    /**
     * Prefers this account's own params, then the current consumer's params, and returns a new
     * empty list when neither is available.
     */
    public List<String> getAuthDomains() {
        if (authParams != null) {
            return authParams.getAuthDomains();
        } else if (consumerManager.getConsumer() != null) {
            LPAuthenticationParams consumerParams = consumerManager.getConsumer().getAuthParams();
            if (consumerParams != null) {
                return consumerParams.getAuthDomains();
            }
        }

        return new ArrayList<>();
    }

    /**
     * Returns null while disconnected instead of asking the connection, so callers must handle
     * null.
     */
    public String getConnectionInfo(String connection) {
        if (!this.connection.isConnected()) {
            return null;
        }
        return this.connection.getInfo(connection);
    }

    public boolean isConsumerUnAuth() {
        // Reads authParams directly, so setAuthParams must have been called first.
        return (getAuthParams().getAuthType() == LPAuthenticationType.UN_AUTH);
    }

    /**
     * Clears only the consumer manager's authenticated mark; this account's fields, including the
     * unauthenticated flag, are unchanged.
     */
    public void resetConsumerAuthState() {
        if (consumerManager != null) {
            consumerManager.markNotAuthenticated();
        } else {
            Logger2.instance.warning("AmsAccount", "resetConsumerAuthState: Consumer manager is not initialized");
        }
    }

    /**
     * Posts a local broadcast whose bundle carries this account's brand id, so receivers can tell
     * which brand finished authenticating.
     */
    public void broadcastAuthCompleted() {
        Bundle broadCastParams = new Bundle();
        broadCastParams.putString("BROADCAST_KEY_BRAND_ID", brandId);
        LocalBroadcast.sendBroadcast("BROADCAST_KEY_AUTH_COMPLETED_ACTION", broadCastParams);
    }

    public void setConnectorId(String connectorId) {
        // Keeps the plain id in memory and stores an encrypted copy under the brand's key, the
        // same key the constructor decrypts on the next start.
        this.connectorId = connectorId;
        String encryptedConnectorId = EncryptionHelper.encrypt(EncryptionVersion.VERSION_1, connectorId);
        storage.setStringValue("account_connector_id_enc", brandId, encryptedConnectorId);
    }

    public void setAuthParams(LPAuthenticationParams params) {
        this.authParams = params;
        // The params must be non-null, since their un-auth setting is read at once.
        updateUnAuthState(params.isUnAuthEnabled());
    }

    /**
     * Sets the unauthenticated state when the flag is set and the consumer's auth type is UN_AUTH
     */
    public void updateUnAuthState(boolean sdkExternals) {
        // Only change if set
        if (sdkExternals) {
            // The flag becomes true only when the argument is true and the brand's stored auth
            // type is UN_AUTH. For example, true with any other type, or false with UN_AUTH, both
            // end at false.
            LPAuthenticationType state = consumerManager.getAuthType(brandId);
            if (state != null  && state.equals(LPAuthenticationType.UN_AUTH)) {
                this.unAuthenticated = true;
                return;
            }
        }
        this.unAuthenticated = false;
    }

    public AmsAccount(String brandId) {
        // Takes storage and the consumer manager from shared instances, so both must exist before
        // an account is created.
        this.storage = ManagersHolder.getInstance();
        this.brandId = brandId;
        this.consumerManager = InfraContext.instance.getConsumerManager();

        String connectorIdEnc = this.storage.getStringValue("account_connector_id_enc", this.brandId, null);
        // With no stored value, connectorId stays null until setConnectorId is called.
        if (!TextUtils.isEmpty(connectorIdEnc)) {
            connectorId = EncryptionHelper.decrypt(EncryptionVersion.VERSION_1, connectorIdEnc);
        }
        connection = new AmsConnection(this.brandId);

        if (consumerManager.getConsumer() != null) {
            Logger2.instance.debug("AmsAccount", "restoring mOriginalConsumerId = " + Logger2.instance.mask(consumerManager.getConsumer().getOriginalConsumerId()) + ", mConnectorId = " + Logger2.instance.mask(connectorId));
            Logger2.instance.debug("AmsAccount", "restoring data: mToken = " + Logger2.instance.mask(consumerManager.getConsumer().getToken()));
        }
    }

    public String getAuthConnectorId() {
        // Read from a separate storage key, distinct from the encrypted connector id held in
        // connectorId.
        return storage.getStringValue("KEY_AUTH_CONNECTOR_ID", brandId, null);
    }

    public Connection getConnection() {
        return connection;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public LPAuthenticationParams getAuthParams() { return authParams; }

    public String getToken() {
        // Returns an empty string, not null, when there is no consumer.
        return (consumerManager.getConsumer() != null) ? consumerManager.getConsumer().getToken() : "";
    }

    public boolean isAuthenticated() {
        return consumerManager.isAuthenticated();
    }

    public boolean isAuthFlagSet() {
        // False when no params have been set.
        return (authParams != null && authParams.isAuthFlagSet());
    }

    public boolean isConnectionActive() {
        return connection.isActive();
    }

    public boolean isDisconnected() {
        return !connection.isConnected();
    }

    public boolean getUnAuthenticated() {
        return this.unAuthenticated;
    }
    public boolean sendData(HashMap<String, String> data) {
        return this.connection.sendData(data);
    }
}
