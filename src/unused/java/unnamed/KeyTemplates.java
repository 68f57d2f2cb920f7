/*
 * Builds four static objects once at class load around the Tink AES-GCM key type URL. The parsed
 * URL is created once and shared by aeadKeyManager and keyManagerInfo.
 */
package unnamed;

public abstract class KeyTemplates {

    public static final gd1 keyTypeInfo;

    public static final s92 aeadKeyType;

    public static final ed1 keyManagerInfo;

    public static final r92 aeadKeyManager;

    static {
        yq typeUrl = eh3.b("type.googleapis.com/google.crypto.tink.AesGcmKey");
        aeadKeyType = new s92(x4.class);
        aeadKeyManager = new r92(typeUrl);
        keyTypeInfo = new gd1(u4.class);
        keyManagerInfo = new ed1(typeUrl, new ErrorReporter(3));
    }
}
