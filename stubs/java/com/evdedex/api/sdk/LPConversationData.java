package com.evdedex.api.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the messaging SDK's conversation data (the SDK itself can't be had here): b() is
 * the conversation id.
 */
public class LPConversationData implements Parcelable {
    public static final Creator<LPConversationData> CREATOR = new Creator<LPConversationData>() {
        @Override
        public LPConversationData createFromParcel(Parcel source) {
            return new LPConversationData(source.readString());
        }

        @Override
        public LPConversationData[] newArray(int size) {
            return new LPConversationData[size];
        }
    };

    private final String conversationId;

    public LPConversationData(String conversationId) {
        this.conversationId = conversationId;
    }

    public String b() {
        return conversationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationId);
    }
}
