/*
 * Opens local listening sockets on the loopback address, one for each caller-supplied port key,
 * and runs a background task that serves each socket. Two maps share one key, the port string:
 * mPortMap records the local port the OS assigned, and mBindJobMap holds the job serving it.
 * getServerUrl reads mPortMap to build a loopback URL, and shutdownProxy cancels the jobs and
 * empties both maps.
 */
package com.velveza.libraryasustordatachannel.proxy;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import unnamed.BindServerTask;
import unnamed.ConstructorMarker;
import unnamed.CoroutineLauncher;
import unnamed.IoScheduler;
import unnamed.JobHandle;
import unnamed.ProtoUtils;
import unnamed.ScopeFactory;

public final class VelvezaProxyServer {

    /**
     * Keyed by the same port strings as mPortMap; each value is the job launched for that key's
     * socket.
     */
    private HashMap<String, JobHandle> mBindJobMap = new HashMap<>();
    private HashMap<String, Integer> mPortMap = new HashMap<>();
    public String mRtcPeerId = "";
    public short mSessionIndex;

    /**
     * Runs BindServerTask on the IO scheduler in its own scope and returns the job handle so it
     * can be cancelled later.
     */
    private final JobHandle bindServer(ServerSocket serverSocket, String port) {
        IoScheduler scheduler = IoScheduler.INSTANCE;
        return CoroutineLauncher.launch(ScopeFactory.create(scheduler), scheduler, new BindServerTask(serverSocket, this, port, null), 2);
    }

    public final void bindSocketPort(String port) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        ProtoUtils.checkParameterNotNull(port, "port");
        // A key already mapped returns early, so repeated calls make no new socket and no new job.
        if (this.mPortMap.containsKey(port)) {
            return;
        }
        BypassSSLCert.INSTANCE.bypassLocalhostSSL(true);
        ServerSocket serverSocket = new ServerSocket();
        // Port 0 lets the OS pick a free local port, which getLocalPort() then records.
        serverSocket.bind(new InetSocketAddress(TUNNEL_IP, 0));
        this.mPortMap.put(port, serverSocket.getLocalPort());
        JobHandle bindJob = bindServer(serverSocket, port);
        // Any job already stored under this key is cancelled and replaced, so each key holds at
        // most one job.
        if (this.mBindJobMap.containsKey(port)) {
            JobHandle previousJob = this.mBindJobMap.get(port);
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            this.mBindJobMap.remove(port);
        }
        this.mBindJobMap.put(port, bindJob);
    }

    public final HashMap<String, Integer> getPortMap() {
        // Returns the live map, not a copy, so a caller's changes alter the state that
        // getServerUrl reads.
        return this.mPortMap;
    }

    public final String getServerUrl(boolean useHttps, String port) {
        ProtoUtils.checkParameterNotNull(port, "port");
        // An unmapped key returns null rather than throwing, so callers must check the result.
        if (!this.mPortMap.containsKey(port)) {
            return null;
        }
        Object[] args = new Object[2];
        args[0] = TUNNEL_IP;
        args[1] = this.mPortMap.get(port);
        return String.format(((useHttps ? "https" : "http") + "://%s:%s/"), Arrays.copyOf(args, 2));
    }

    public final void setRtcPeerId(String rtcPeerId) {
        ProtoUtils.checkParameterNotNull(rtcPeerId, "rtcPeerId");
        this.mRtcPeerId = rtcPeerId;
    }

    public final void shutdownProxy() {
        for (Map.Entry<String, JobHandle> entry : this.mBindJobMap.entrySet()) {
            // Only active jobs are cancelled, but every entry is removed from both maps
            // afterwards.
            if (entry.getValue().isActive()) {
                entry.getValue().cancel(null);
            }
        }
        this.mBindJobMap.clear();
        this.mPortMap.clear();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

    }

    public static final String TUNNEL_IP = "127.0.0.1";
    public static final Companion Companion = new Companion(null);

}
