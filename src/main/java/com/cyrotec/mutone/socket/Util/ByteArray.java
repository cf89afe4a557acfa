package com.cyrotec.mutone.socket.Util;

import java.util.Arrays;

/**
 * A growing byte buffer for the socket frames: bytes are appended, read by index or range, and the
 * whole taken out (toClearArray also empties it). length is the number of bytes held.
 */
public class ByteArray {
    private byte[] data = new byte[64];
    public int length;

    private void ensure(int extra) {
        // Grows to twice the current size, or to the exact size needed if that is larger. For
        // example, 60 bytes held plus 100 extra in a 64-byte array gives 160.
        if (length + extra > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, length + extra));
    }

    public void addByte(byte b) {
        ensure(1);
        data[length++] = b;
    }

    public void addBytes(byte[] bytes) {
        addBytes(bytes, 0, bytes.length);
    }

    public void addBytes(byte[] bytes, int offset, int count) {
        ensure(count);
        // arraycopy throws on a bad offset or count before length changes, so the buffer is left
        // as it was.
        System.arraycopy(bytes, offset, data, length, count);
        length += count;
    }

    public byte getByte(int index) {
        if (index < 0 || index >= length) throw new IndexOutOfBoundsException("index " + index + ", length " + length);
        return data[index];
    }

    /** The bytes from start (inclusive) to end (exclusive). */
    public byte[] getBytes(int start, int end) {
        if (start < 0 || end > length || start > end) {
            throw new IndexOutOfBoundsException(start + ".." + end + ", length " + length);
        }
        return Arrays.copyOfRange(data, start, end);
    }

    public byte[] toArray() {
        return Arrays.copyOf(data, length);
    }

    /** The bytes held; the buffer is empty afterwards. */
    public byte[] toClearArray() {
        byte[] bytes = toArray();
        clear();
        return bytes;
    }

    public void clear() {
        // The grown array is kept and only length resets. Old bytes stay until overwritten but can
        // no longer be read.
        length = 0;
    }
}
