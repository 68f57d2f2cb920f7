/*
 * Holds a mutable set of connection settings whose defaults the constructor fills in; the fields
 * are public, so callers change them directly before use. The constructor sets three timeouts to
 * 10000, a ping interval of 60000 and a minimum message size of 1024. It also turns on retries and
 * both redirect flags, and stores one authenticator instance in two fields. sslSocketFactory and
 * trustManager are left null.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientBuilder {
    public x32 dns;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public hd0 connectionSpecs;
    public List protocols;
    public List specs;
    public r70 dispatcher;
    /**
     * Final lists: callers add to them in place, and the references are never replaced.
     */
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public Precondition cookieJar;
    public ScopeMarker cache;
    public ItemRepository cookieHandler;
    public ProxySelector proxySelector;
    public ConfigHolder proxyAuthenticator;
    public ConfigHolder authenticator;
    public xr2 connectionPool;
    public boolean followSslRedirects;
    public boolean followRedirects;
    public boolean retryOnConnectionFailure;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;
    public boolean allowed;
    public at proxy;
    public long minMessageSize;
    public u63 cookieSettings;
    public vk1 routeSelector;

    public ClientBuilder() {
        this.connectionPool = new xr2(3);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        TimeZone utc = ap3.a;
        this.cookieJar = new Precondition(8);
        this.retryOnConnectionFailure = true;
        this.allowed = true;
        // One default instance goes into both authenticator fields; assigning a new value to one
        // field later leaves the other unchanged.
        ConfigHolder defaultAuthenticator = this.authenticator = ConfigHolder.j;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieHandler = ItemRepository.DEFAULT;
        this.connectionSpecs = kd0.a;
        this.proxyAuthenticator = defaultAuthenticator;
        ld2 platform = ld2.a;
        // Plain sockets come from the platform's default factory.
        this.socketFactory = SocketFactory.getDefault();
        this.protocols = z32.E;
        this.specs = z32.D;
        this.dns = x32.a;
        this.proxy = at.c;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = 60000;
        this.minMessageSize = 1024L;
    }
}
