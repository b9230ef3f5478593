/*
 * Immutable, parcelable set of four scale factors: width and height for portrait, and width and
 * height for landscape. It compares by value. writeToParcel writes the floats in the constructor's
 * parameter order, which lets createFromParcel pass four sequential reads straight into the
 * constructor.
 */
package com.elmedor.casinog.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class NgSizeScale implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    @NotNull
    public static final Parcelable.Creator<NgSizeScale> CREATOR = new Creator();
    private final float landscapeScaleHeight;
    private final float landscapeScaleWidth;
    private final float portraitScaleHeight;
    private final float portraitScaleWidth;


    public static final class Creator implements Parcelable.Creator<NgSizeScale> {
        @Override
        @NotNull
        public final NgSizeScale createFromParcel(@NotNull Parcel parcel) {
            // Java evaluates arguments left to right, so the four reads fill portrait width,
            // portrait height, landscape width and landscape height in the order they were
            // written.
            return new NgSizeScale(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        @NotNull
        public final NgSizeScale[] newArray(int size) {
            return new NgSizeScale[size];
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only floats, with no file descriptors.
        return 0;
    }

    public NgSizeScale(float portraitScaleWidth, float portraitScaleHeight, float landscapeScaleWidth, float landscapeScaleHeight) {
        this.portraitScaleWidth = portraitScaleWidth;
        this.portraitScaleHeight = portraitScaleHeight;
        this.landscapeScaleWidth = landscapeScaleWidth;
        this.landscapeScaleHeight = landscapeScaleHeight;
    }

    public final float getPortraitScaleWidth() {
        return this.portraitScaleWidth;
    }

    public final float getPortraitScaleHeight() {
        return this.portraitScaleHeight;
    }

    public final float getLandscapeScaleWidth() {
        return this.landscapeScaleWidth;
    }

    public final float getLandscapeScaleHeight() {
        return this.landscapeScaleHeight;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeFloat(this.portraitScaleWidth);
        parcel.writeFloat(this.portraitScaleHeight);
        parcel.writeFloat(this.landscapeScaleWidth);
        parcel.writeFloat(this.landscapeScaleHeight);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NgSizeScale)) {
            return false;
        }
        NgSizeScale ngSizeScale = (NgSizeScale) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // the bit-based hashCode below.
        return Float.compare(this.portraitScaleWidth, ngSizeScale.portraitScaleWidth) == 0 && Float.compare(this.portraitScaleHeight, ngSizeScale.portraitScaleHeight) == 0 && Float.compare(this.landscapeScaleWidth, ngSizeScale.landscapeScaleWidth) == 0 && Float.compare(this.landscapeScaleHeight, ngSizeScale.landscapeScaleHeight) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the raw float bits with multiplier 31, and overflow wraps. For example, all four
        // fields 0.0f give 0, and -0.0f anywhere gives a different hash.
        return (((((Float.floatToIntBits(this.portraitScaleWidth) * 31) + Float.floatToIntBits(this.portraitScaleHeight)) * 31) + Float.floatToIntBits(this.landscapeScaleWidth)) * 31) + Float.floatToIntBits(this.landscapeScaleHeight);
    }

    @Override
    @NotNull
    public String toString() {
        return "NgSizeScale(portraitScaleWidth=" + this.portraitScaleWidth + ", portraitScaleHeight=" + this.portraitScaleHeight + ", landscapeScaleWidth=" + this.landscapeScaleWidth + ", landscapeScaleHeight=" + this.landscapeScaleHeight + ')';
    }
}
