/*
 * Writes values under one key to a Sink, in one of two modes fixed by the constructor used. Mode
 * 0, from the Schema constructor, emits chars tagged with that schema and hands number writes to
 * the superclass. Mode 1, from the two-argument constructor, writes each number as its unsigned
 * decimal string with no schema. It also captures the sink's encoding at construction.
 */
package unnamed;

public final class StringValueWriter extends SentenceIcons {
    public final int kind;
    public final Sink target;
    /**
     * Holds the Schema in mode 0 and the captured Encoding in mode 1; the casts in getEncoding and
     * writeChars depend on that split.
     */
    public final Object valueSource;
    public final String key;

    public StringValueWriter(Sink sink, String key) {
        this.kind = 1;
        this.target = sink;
        this.key = key;
        // The encoding is read once here, so getEncoding in mode 1 does not see a later
        // reassignment of the sink's encoding.
        this.valueSource = sink.context.encoding;
    }

    /**
     * Emits with a null schema in either mode; getClass throws NullPointerException for a null
     * string before anything is emitted.
     */
    public final void writeString(String str) {
        str.getClass();
        target.emit(key, new Value(str, false, null));
    }

    @Override // unnamed.SentenceIcons
    public final Encoding getEncoding() {
        switch (this.kind) {
            case 0:
                return target.context.encoding;
            default:
                return (Encoding) valueSource;
        }
    }

    /**
     * Only mode 0 emits the chars directly, with its schema attached; mode 1 falls back to the
     * superclass.
     */
    @Override // unnamed.SentenceIcons
    public final void writeChars(String str) {
        switch (this.kind) {
            case 0:
                str.getClass();
                target.emit(key, new Value(str, false, (Schema) valueSource));
                return;
            default:
                super.writeChars(str);
                return;
        }
    }

    @Override // unnamed.SentenceIcons
    public final void writeInt(int i) {
        switch (this.kind) {
            case 0:
                super.writeInt(i);
                return;
            default:
                // Masking with 0xFFFFFFFF reads the int as unsigned, so -1 is written as
                // 4294967295.
                writeString(String.valueOf(i & 4294967295L));
                return;
        }
    }

    @Override // unnamed.SentenceIcons
    public final void writeShort(short s) {
        switch (this.kind) {
            case 0:
                super.writeShort(s);
                return;
            default:
                // The mask reads the short as unsigned, so -1 is written as 65535.
                writeString(String.valueOf(s & 65535));
                return;
        }
    }

    @Override // unnamed.SentenceIcons
    public final void writeByte(byte b) {
        switch (this.kind) {
            case 0:
                super.writeByte(b);
                return;
            default:
                // The mask reads the byte as unsigned, so -2 is written as 254.
                writeString(String.valueOf(b & 255));
                return;
        }
    }

    @Override // unnamed.SentenceIcons
    public final void writeLong(long j) {
        switch (this.kind) {
            case 0:
                super.writeLong(j);
                return;
            default:
                // -1 is written as 18446744073709551615.
                writeString(Long.toUnsignedString(j));
                return;
        }
    }

    /**
     * Mode 0: keeps the schema and reads the encoding from the sink on each getEncoding call.
     */
    public StringValueWriter(Sink sink, String key, Schema schema) {
        this.kind = 0;
        this.target = sink;
        this.key = key;
        this.valueSource = schema;
    }
}
