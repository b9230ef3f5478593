package com.evdedex.messaging.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the messaging SDK's agent details (the SDK itself can't be had here); the stand-in
 * conversation has no agent, so it carries none.
 */
public class AgentData implements Parcelable {
    public static final Creator<AgentData> CREATOR = new Creator<AgentData>() {
        @Override
        public AgentData createFromParcel(Parcel source) {
            return new AgentData();
        }

        @Override
        public AgentData[] newArray(int size) {
            return new AgentData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
