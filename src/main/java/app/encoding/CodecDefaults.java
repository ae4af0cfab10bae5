/*
 * Provides a public no-argument constructor that hands w3_2.v() to the h7_2 superclass.
 */
package app.encoding;

public final class CodecDefaults extends h7_2 implements n8_2 {
    public CodecDefaults() {
        super(w3_2.v());
    }
}
