package com.evdedex.infra.messaging_ui.uicomponents;

import android.content.Context;

import com.evdedex.infra.model.PushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the messaging SDK's push handler (the SDK itself can't be had here): b() reads a
 * chat push from its data, the text under "message", an optional "title", and the conversation id
 * inside the JSON "payload".
 */
public class z {
    public static PushMessage b(String brandId, Context context, Map<String, String> data) {
        String message = data.get("message");
        if (message == null) {
            return null;
        }
        String conversationId = null;
        try {
            conversationId = new JSONObject(data.get("payload")).optString("conversationId", null);
        } catch (JSONException | NullPointerException e) {
            // no payload: a push without a conversation
        }
        return new PushMessage(brandId, data.get("title"), message, conversationId);
    }
}
