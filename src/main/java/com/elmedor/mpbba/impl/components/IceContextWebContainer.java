/*
 * Web container whose payload carries the ice context from Configuration, merged with name-value
 * pairs parsed from an optional query string given at construction. After the base class handles a
 * finished page load, it calls Authentication.clearIceNumChanges. It asks for a fixed web token
 * type, skips the ready confirmation and uses a fixed base URL.
 */
package com.elmedor.mpbba.impl.components;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRWebTokenType;

import org.json.JSONObject;

public class IceContextWebContainer extends StarsWebComponent {

    private final String extraQuery;

    public IceContextWebContainer(String extraQuery) {
        super();
        this.extraQuery = extraQuery;
    }

    @Override
    protected void onPageLoaded() {
        super.onPageLoaded();
        Authentication.clearIceNumChanges();
    }

    @Override
    protected String getPayload() {
        JSONObject object = buildMessageJson("icecontext", Configuration.getIceContext());
        // A null or empty query leaves the payload holding only the ice context.
        if (!TextUtils.isEmpty(extraQuery)) {
            // The query is prefixed with a dummy https host so Uri can parse it. For example,
            // "a=1&b=2" adds field a with "1" and field b with "2", written after the ice context
            // through putJsonField. With a repeated name, getQueryParameter gives only its first
            // value.
            Uri uri = UrlUtils.safeParseUri("StarsWebIceContainer.getPayload()", "https://host?" + extraQuery);
            if (UrlUtils.isNotAboutBlank(uri)) {
                for (String name : uri.getQueryParameterNames()) {
                    String value = uri.getQueryParameter(name);
                    putJsonField(object, name, value);
                }
            }
        }
        return object.toString();
    }

    public static IceContextWebContainer fromQuery(String query) {
        return new IceContextWebContainer(query);
    }

    @Nullable
    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }

    @Override
    protected boolean requiresReadyConfirmation() {
        return false;
    }

    @Override
    protected String getBaseUrl() {
        return "ice-home2";
    }
}
