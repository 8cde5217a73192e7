/*
 * Creates TLS sockets from its own SSLContext and passes each resulting SSLSocket through
 * SslHelper to restrict its protocols and cipher suites. The SSLContext comes from
 * SslHelper.createSslContext and is initialized with a single trust manager. That trust manager is
 * built either from a certificate stream and password or from an Android Context. getInstance
 * keeps one lazily created shared instance, and the constructors can also be called directly to
 * get separate instances. Every createSocket overload ends in one of the two that delegate to the
 * context's socket factory and then configure the result.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 * An {@link SSLSocketFactory} that applies the {@link SslHelper} socket settings to every socket it creates.
 *
 * @see javax.net.ssl.SSLSocketFactory
 */
@Deprecated
public class TlsSocketFactory extends SSLSocketFactory {

    public static final X509HostnameVerifier
            strictHostnameVerifier = new StrictHostnameVerifier();

    public static final X509HostnameVerifier
            browserHostnameVerifier = new BrowserCompatHostnameVerifier();

    /**
     * Assigned by each constructor; every socket this class returns comes from this context's
     * factory.
     */
    public SSLContext sslContext = null;
    /**
     * Only the Context constructor assigns this; the stream constructors leave it null.
     */
    public Context context;

    /**
     * @deprecated Trusts the certificates read from the given stream.
     */
    @Deprecated
    public TlsSocketFactory(InputStream cerificates, String trustedPassword)
            throws
            IOException,
            NoSuchAlgorithmException,
            CertificateException,
            KeyStoreException,
            KeyManagementException {
        sslContext = SslHelper.createSslContext();
        CertificateStreamTrustManager streamTM =
                new CertificateStreamTrustManager(cerificates, trustedPassword);
        sslContext.init(null, new X509TrustManager[]{streamTM}, null);
    }


    /**
     * @deprecated Returns the shared instance, trusting the certificates provided through the context.
     */
    @Deprecated
    public static TlsSocketFactory getInstance(Context context)
            throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, IllegalAccessException, KeyManagementException {
        // Double-checked locking on the volatile field: only the first successful call constructs
        // the instance, and later calls return it whatever context they pass. If construction
        // throws, instance stays null and the next call tries again.
        if (instance == null) {
            synchronized (TlsSocketFactory.class) {
                if (instance == null) {
                    instance = new TlsSocketFactory(context, null);
                }
            }
        }
        return instance;
    }

    /**
     * @deprecated Returns the shared instance, trusting the certificates provided through the context.
     */
    @Deprecated
    public static TlsSocketFactory getInstance(Context context, SecureRandom secureRandom)
            throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, IllegalAccessException, KeyManagementException {
        // Shares the same field as the one-argument overload, so whichever call runs first fixes
        // the SecureRandom; a different one passed later is ignored.
        if (instance == null) {
            synchronized (TlsSocketFactory.class) {
                if (instance == null) {
                    instance = new TlsSocketFactory(context, secureRandom);
                }
            }
        }
        return instance;
    }

    public static volatile TlsSocketFactory instance = null;

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }
    /**
     * @deprecated Trusts the certificates provided through the context.
     */
    @Deprecated
    public TlsSocketFactory(Context context, SecureRandom secureRandom)
            throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, KeyManagementException, IllegalAccessException {
        this.context = context;
        sslContext = SslHelper.createSslContext();
        ContextTrustManager contextTM = new ContextTrustManager(this.context);
        // A null SecureRandom lets SSLContext.init fall back to its default source of randomness.
        sslContext.init(null, new X509TrustManager[]{contextTM}, secureRandom);
    }

    /**
     * @deprecated Trusts the certificates read from the given stream.
     */
    @Deprecated
    public TlsSocketFactory(InputStream certificates, String trustedPassword,
                            SecureRandom secureRandom)
            throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException, KeyManagementException {
        sslContext = SslHelper.createSslContext();
        CertificateStreamTrustManager streamTM =
                new CertificateStreamTrustManager(certificates, trustedPassword);
        sslContext.init(null, new X509TrustManager[]{streamTM}, secureRandom);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes the underlying one.
        Socket ss =
                sslContext.getSocketFactory().createSocket(
                        socket, host, port, autoClose);
        // Only SSLSocket results are configured, since configureSocket casts its argument to
        // SSLSocket.
        if (ss instanceof SSLSocket) {
            configureSocket(ss);
        }
        return ss;
    }

    @Override
    public Socket createSocket(String host, int port) throws
            IOException, UnknownHostException {
        Socket ss = sslContext.getSocketFactory().createSocket(host, port);
        if (ss instanceof SSLSocket) {
            configureSocket(ss);
        }
        return ss;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        // Converts the address to its textual IP form and goes through the host-and-port overload,
        // so the socket is configured the same way.
        return createSocket(host.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort)
            throws IOException {
        // Like the other InetAddress overload, this one ends in createSocket(String, int).
        return createSocket(address.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost,
                               int localPort) throws IOException, UnknownHostException {
        return createSocket(host, port);
    }

    /**
     * Expects an SSLSocket; both callers check instanceof first, because any other Socket fails
     * this cast with ClassCastException.
     */
    public final void configureSocket(Socket socket) {
        SSLSocket sslSocket = (SSLSocket) socket;
        SslHelper.restrictProtocols(sslSocket);
        SslHelper.restrictCipherSuites(sslSocket);
    }


}
