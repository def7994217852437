package it.taldalor.utility;

import android.util.SparseArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A simple class extending Android's SparseArray that implements Serializable, which makes this
 * class much easier to use. It allows us to store Serializable objects (eg. Bundles) so that we can
 * save the SparseArray into a parcel.
 */
public class SerializableSparseArray<E> extends SparseArray<E> implements Serializable {
    private static final long serialVersionUID = 824056059663678000L;

    public SerializableSparseArray(int initialCapacity) {
        super(initialCapacity);
    }

    public SerializableSparseArray() {
        super();
    }

    /**
     * Writes the entries as an array of {key, value} pairs. Every value must be Serializable, or
     * writing fails.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        int size = size();
        Object[] output = new Object[size];
        for (int i = size-1; i >= 0; i--) {
            output[i] = new Object[] {keyAt(i), valueAt(i)};
        }
        out.writeObject(output);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Object[] array = (Object[]) in.readObject();
        // Pairs are appended in reverse key order. SparseArray.append falls back to an ordered
        // insert when the key is not the largest, so the keys still end up sorted.
        for (int i = array.length-1; i >= 0; i--) {
            Object[] keyAndValue = (Object[]) array[i];
            append((Integer) keyAndValue[0], (E) keyAndValue[1]);
        }
    }
}
