package com.velveza.standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in (host side): HTTPS for the stand-in device's web port (DeviceStandIn with
 * httpsEnabled). The device has a self-signed certificate for 127.0.0.1 (made once with the JDK's
 * keytool in dir, by default DIR: device.p12 holds the key, device-trust.p12 only the certificate). The login client checks certificates as the platform
 * does, so the machine running it must trust the device like a user who installed the device's
 * certificate: trustInThisJvm() makes device-trust.p12 this JVM's trust store (call it before the
 * first HTTPS connection).
 */
public final class DeviceTls {
    /** Where the stand-in device keeps its certificate. */
    public static final File DIR = new File("target/standin");
    private static final char[] PASSWORD = "standin".toCharArray();

    private DeviceTls() {
    }

    public static HttpsServer createServer(InetAddress address, int port, File dir) throws IOException, GeneralSecurityException {
        KeyStore keyStore = keyStore(dir);
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(address, port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        return server;
    }

    public static void trustInThisJvm(File dir) throws IOException, GeneralSecurityException {
        keyStore(dir);
        System.setProperty("javax.net.ssl.trustStore", new File(dir, "device-trust.p12").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** The device's certificate (DER), as its HTTPS port presents it. */
    public static byte[] certificate(File dir) throws IOException, GeneralSecurityException {
        return keyStore(dir).getCertificate("device").getEncoded();
    }

    private static synchronized KeyStore keyStore(File dir) throws IOException, GeneralSecurityException {
        File keyFile = new File(dir, "device.p12");
        File trustFile = new File(dir, "device-trust.p12");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        if (!keyFile.exists() || !trustFile.exists()) {
            dir.mkdirs();
            keyFile.delete();
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "device", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", keyFile.getPath(),
                    "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                    .inheritIO().start();
            try {
                if (process.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            try (InputStream in = new FileInputStream(keyFile)) {
                keyStore.load(in, PASSWORD);
            }
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, PASSWORD);
            trust.setCertificateEntry("device", keyStore.getCertificate("device"));
            try (OutputStream out = new FileOutputStream(trustFile)) {
                trust.store(out, PASSWORD);
            }
            return keyStore;
        }
        try (InputStream in = new FileInputStream(keyFile)) {
            keyStore.load(in, PASSWORD);
        }
        return keyStore;
    }
}
