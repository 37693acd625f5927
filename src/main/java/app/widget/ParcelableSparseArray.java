/*
 * SparseArray of Parcelable values that can travel in a Parcel. writeToParcel writes the size,
 * then all keys as an int array, then all values as a Parcelable array, and the Parcel constructor
 * reads them back in that same order.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import parcel.ParcelableCreator;

public final class ParcelableSparseArray extends SparseArray implements Parcelable {

    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new ParcelableCreator(11);

    public ParcelableSparseArray(Parcel parcel, ClassLoader classLoader) {
        int readInt = parcel.readInt();
        int[] keys = new int[readInt];
        parcel.readIntArray(keys);
        // Keys and values are matched by index; for example, keys [3, 9] with values [a, b] give
        // 3→a and 9→b.
        Parcelable[] values = parcel.readParcelableArray(classLoader);
        for (int i = 0; i < readInt; i++) {
            put(keys[i], values[i]);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int size = size();
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            keys[i] = keyAt(i);
            // A value that is not a Parcelable throws ClassCastException here.
            values[i] = (Parcelable) valueAt(i);
        }
        parcel.writeInt(size);
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, flags);
    }

    public ParcelableSparseArray() {
    }
}
