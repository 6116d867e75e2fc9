/*
 * Every call to write throws a NullPointerException through throw null.
 */
package stub;

public class ByteWriter {
    public void write(byte[] bytes) {
        // stub
        throw null;
    }
}
