/*
 * Parcelable holder for two options, a verbose flag and a label, that can travel inside a Bundle
 * or Intent. writeToParcel and CREATOR must read and write the fields in the same order.
 */
package com.wellaren.androidsdk;

import android.os.Parcel;
import android.os.Parcelable;

public class QueueItEngineOptions implements Parcelable {

    public boolean verbose;
    public String label;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A boolean is written as an int, 1 for true and 0 for false; on reading, any non-zero
        // value becomes true.
        dest.writeInt(this.verbose ? 1 : 0);
        // The label is written after the flag, and createFromParcel reads it second to keep the
        // order.
        dest.writeString(this.label);
    }

    public static final Parcelable.Creator<QueueItEngineOptions> CREATOR = new Parcelable.Creator<QueueItEngineOptions>() {
        @Override
        public final QueueItEngineOptions createFromParcel(Parcel in) {
            QueueItEngineOptions options = new QueueItEngineOptions();
            options.verbose = in.readInt() != 0;
            options.label = in.readString();
            return options;
        }

        @Override
        public final QueueItEngineOptions[] newArray(int size) {
            return new QueueItEngineOptions[size];
        }
    };
}
