/*
 * Lets Android's Parcelable machinery rebuild ParcelableSparseArray from a parcel. The loader-less
 * variant passes a null class loader, and newArray makes an empty typed array.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.ParcelableSparseArray;

/**
 * Parcelable creator of ParcelableSparseArray; the class loader is handed on to read the values.
 */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator<ParcelableSparseArray> {
    public final int index;

    public ParcelableCreator(int index) {
        this.index = index;
    }

    @Override
    public ParcelableSparseArray createFromParcel(Parcel source, ClassLoader loader) {
        // The given loader is passed on so the stored values can be read.
        return new ParcelableSparseArray(source, loader);
    }

    @Override
    public ParcelableSparseArray createFromParcel(Parcel source) {
        return new ParcelableSparseArray(source, null);
    }

    @Override
    public ParcelableSparseArray[] newArray(int size) {
        return new ParcelableSparseArray[size];
    }
}
