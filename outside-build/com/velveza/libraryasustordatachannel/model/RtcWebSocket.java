/*
 * Wraps one WebSocket connection to a signaling server. The constructor builds the URL from
 * ConnectionData. open() starts an asynchronous upgrade handshake and stores the session, which
 * send() and close() then act on. Socket events arrive on an anonymous listener that updates
 * isOpen and passes them to whichever SignalListener and SignalMessageListener are registered at
 * that moment. The network client and request are created lazily on first use through two
 * delegates, so listeners should be registered before open(), or early events meet a null listener
 * and are dropped.
 */
package com.velveza.libraryasustordatachannel.model;

import com.velveza.libraryasustordatachannel.data.ConnectionData;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.ApiCallHelper;
import unnamed.ByteSequence;
import unnamed.CallbackSwitch;
import unnamed.EventListenerSwitch;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.ListConversions;
import unnamed.NetworkCall;
import unnamed.NetworkClient;
import unnamed.NetworkClientBuilder;
import unnamed.NetworkRequest;
import unnamed.NetworkRequestBuilder;
import unnamed.NetworkResponse;
import unnamed.ProtoUtils;
import unnamed.ProviderSwitch;
import unnamed.QueuedMessage;
import unnamed.ServiceProvider;
import unnamed.TimeoutChecks;
import unnamed.TransportProtocol;
import unnamed.WebSocketConnection;
import unnamed.WebSocketEventListener;
import unnamed.WebSocketSession;

public final class RtcWebSocket {

    private final ConnectionData data;
    /**
     * Lazy holders for the client and the request; neither object is built until open() first
     * calls getMClient() and getMRequest().
     */
    private final LazyValue clientDelegate;
    private final LazyValue requestDelegate;
    /**
     * Both listeners may be null; every callback checks for null before forwarding, so an unset
     * listener just drops the event.
     */
    private SignalMessageListener mSignalMessageListener;
    private SignalListener mListener;
    private final String mPath;
    /**
     * Changed only by setOpen, which the socket callbacks call; close() does not clear it
     * directly, it goes false when onClosed or onFailure fires.
     */
    private boolean isOpen = false;

    public RtcWebSocket(ConnectionData data) {
        ProtoUtils.checkParameterNotNull(data, "data");
        this.data = data;
        // Host and client ID are joined with no separator, so any slash must already end the host
        // string: host H and ID C give H + C + "?no_turn=1".
        this.mPath = data.getSignalServerHost() + data.getClientID() + "?no_turn=1";

        this.clientDelegate = LazyFactory.create(new ServiceProvider(29));
        this.requestDelegate = LazyFactory.create(new ProviderSwitch(25, this));
    }

    /**
     * Null until open() runs; each open() overwrites it, so an earlier session is no longer
     * reachable from close() or send().
     */
    private WebSocketConnection mWebSocket;

    public final void close() {
        WebSocketConnection webSocket = mWebSocket;
        if (webSocket != null) {
            ((WebSocketSession) webSocket).close(1000, "Socket close");
        }
    }

    public final ConnectionData getData() {
        return this.data;
    }

    private final NetworkClient getMClient() {
        return (NetworkClient) this.clientDelegate.getValue();
    }

    private final NetworkRequest getMRequest() {
        return (NetworkRequest) this.requestDelegate.getValue();
    }

    public final boolean isOpen() {
        return this.isOpen;
    }

    /**
     * Returns before the handshake finishes; success is reported later through onOpen and failure
     * through onFailure.
     */
    public final void open() {
        NetworkClient client = getMClient();
        NetworkRequest request = getMRequest();
        WebSocketEventListener socketListener = new WebSocketEventListener() {
            @Override
            public void onClosed(WebSocketConnection webSocket, int code, String reason) {
                ProtoUtils.checkParameterNotNull(webSocket, "webSocket");
                ProtoUtils.checkParameterNotNull(reason, "reason");
                setOpen(false);
                // Close code -1 is not reported; any other code, including a normal 1000, reaches
                // the listener as onError.
                if (code != -1) {
                    SignalListener listener = RtcWebSocket.this.mListener;
                    if (listener != null) {
                        listener.onError(code);
                    }
                }
            }

            @Override
            public void onFailure(WebSocketConnection webSocket, Throwable t, NetworkResponse response) {
                ProtoUtils.checkParameterNotNull(webSocket, "webSocket");
                ProtoUtils.checkParameterNotNull(t, "t");
                setOpen(false);
                SignalListener listener = RtcWebSocket.this.mListener;
                if (listener != null) {
                    // Every failure is reported with the same fixed code 9223; the throwable and
                    // response are not passed on.
                    listener.onError(9223);
                }
            }

            @Override
            public void onMessage(WebSocketConnection webSocket, String text) {
                ProtoUtils.checkParameterNotNull(webSocket, "webSocket");
                ProtoUtils.checkParameterNotNull(text, "text");
                SignalMessageListener listener = RtcWebSocket.this.mSignalMessageListener;
                if (listener != null) {
                    // Each text frame is forwarded unchanged as a String; nothing here parses it.
                    listener.onSignalMessage(text);
                }
            }

            @Override
            public void onOpen(WebSocketConnection webSocket, NetworkResponse response) {
                ProtoUtils.checkParameterNotNull(webSocket, "webSocket");
                ProtoUtils.checkParameterNotNull(response, "response");
                // The flag is set before the listener runs, so onSignalled() already sees isOpen()
                // return true.
                setOpen(true);
                SignalListener listener = RtcWebSocket.this.mListener;
                if (listener != null) {
                    listener.onSignalled();
                }
            }

        };
        ProtoUtils.checkParameterNotNull(request, "request");
        // The session takes the ping interval, minimum deflate size and close timeout from the
        // lazily built client.
        WebSocketSession session = new WebSocketSession(client.taskRunner, request, socketListener, new Random(),
                client.pingIntervalMillis, client.minDeflateSize, client.closeTimeoutMillis);
        // The handshake adds its own permessage-deflate header, so a caller-supplied one fails the
        // session at once, with no network call; mWebSocket is still assigned below.
        if (request.headers.get("Sec-WebSocket-Extensions") != null) {
            WebSocketSession.fail(session, new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null, 6);
        } else {
            // Derive a client for the upgrade handshake with validated protocols
            NetworkClientBuilder builder = client.newBuilder();
            builder.eventListenerFactory = new EventListenerSwitch(20);
            // The protocol list is copied into a mutable list before it is checked, so the shared
            // default list is never modified.
            List protocols = WebSocketSession.DEFAULT_PROTOCOLS;
            ProtoUtils.checkParameterNotNull(protocols, "protocols");
            ArrayList list = ListConversions.toMutableList(protocols);
            TransportProtocol priorKnowledge = TransportProtocol.H2_PRIOR_KNOWLEDGE;
            // For example, [HTTP_1_1] passes every check below, while [H2_PRIOR_KNOWLEDGE,
            // HTTP_1_1] is rejected by the next check because prior knowledge must stand alone.
            if (!list.contains(priorKnowledge) && !list.contains(TransportProtocol.HTTP_1_1)) {
                throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: " + list);
            }
            if (list.contains(priorKnowledge) && list.size() > 1) {
                throw new IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: " + list);
            }
            if (list.contains(TransportProtocol.HTTP_1_0)) {
                throw new IllegalArgumentException("protocols must not contain http/1.0: " + list);
            }
            if (list.contains(null)) {
                throw new IllegalArgumentException("protocols must not contain null");
            }
            // SPDY_3 is dropped silently instead of being rejected.
            list.remove(TransportProtocol.SPDY_3);
            // The cached route data is discarded only when the protocol list actually differs from
            // the one the builder already had.
            if (!list.equals(builder.protocols)) {
                builder.routeDatabase = null;
            }
            List unmodifiable = Collections.unmodifiableList(list);
            ProtoUtils.checkExpressionNotNull(unmodifiable, "unmodifiableList(...)");
            builder.protocols = unmodifiable;
            NetworkClient upgradeClient = new NetworkClient(builder);
            NetworkRequestBuilder requestBuilder = request.newBuilder();
            requestBuilder.header("Upgrade", "websocket");
            requestBuilder.header("Connection", "Upgrade");
            // The key comes from the session, so the request and the session share one key.
            requestBuilder.header("Sec-WebSocket-Key", session.key);
            requestBuilder.header("Sec-WebSocket-Version", "13");
            requestBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate");
            NetworkRequest upgradeRequest = new NetworkRequest(requestBuilder);
            (session.call = new NetworkCall(upgradeClient, upgradeRequest, true)).enqueue(new CallbackSwitch(21, session, upgradeRequest));
        }
        // Assigned in both branches, so even a session that failed at once is what close() and
        // send() act on.
        mWebSocket = session;
    }

    /**
     * Does nothing before open(); once a session exists, the message is UTF-8 encoded and queued
     * instead of sent inline.
     */
    public final void send(String msg) {
        ProtoUtils.checkParameterNotNull(msg, "msg");
        WebSocketConnection webSocket = mWebSocket;
        if (webSocket != null) {
            WebSocketSession session = (WebSocketSession) webSocket;
            ByteSequence bytes = ApiCallHelper.fromUtf8(msg);
            synchronized (session) {
                // After a failure, or once a close is queued, messages are dropped silently with
                // no error.
                if (session.failed || session.enqueuedClose) {
                    return;
                }
                long queueSize = session.queueSize;
                byte[] payload = bytes.data;
                // A message that would push the outgoing queue past 16 MiB closes the socket instead
                if (payload.length + queueSize <= 16777216L) {
                    session.queueSize = queueSize + payload.length;
                    session.messageQueue.add(new QueuedMessage(bytes));
                    session.runWriter();
                    return;
                }
                session.close(1001, null);
            }
        }
    }

    /**
     * Public so the anonymous socket listener can update the flag; callers can also change it
     * without any socket event.
     */
    public final void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public final void setSignalListener(SignalListener signalListener) {
        this.mListener = signalListener;
    }

    public final void setSignalMessageListener(SignalMessageListener signalMessageListener) {
        // Unlike setSignalListener, which accepts null, this setter rejects a null listener.
        ProtoUtils.checkParameterNotNull(signalMessageListener, "listener");
        this.mSignalMessageListener = signalMessageListener;
    }

    /**
     * Public static entry point for building the request for a given instance; it delegates to
     * createRequest.
     */
    public static NetworkRequest buildRequest(RtcWebSocket rtcWebSocket) {
        return createRequest(rtcWebSocket);
    }

    public static NetworkClient createClient() {
        return createClientConfig();
    }

    private static final NetworkClient createClientConfig() {
        NetworkClientBuilder builder = new NetworkClientBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        ProtoUtils.checkParameterNotNull(timeUnit, "unit");
        // Only the ping interval and the call timeout go through checkDuration; the connect and
        // read timeouts go through builder methods instead.
        builder.pingIntervalMillis = TimeoutChecks.checkDuration("interval", 10L);
        builder.connectTimeout(10L);
        builder.callTimeoutMillis = TimeoutChecks.checkDuration("timeout", 10L);
        builder.readTimeout(30L);
        return new NetworkClient(builder);
    }

    private static final NetworkRequest createRequest(RtcWebSocket rtcWebSocket) {
        NetworkRequestBuilder builder = new NetworkRequestBuilder(5);
        // The URL is the mPath fixed in the constructor, so every request for one instance targets
        // the same endpoint.
        builder.url(rtcWebSocket.mPath);
        return new NetworkRequest(builder);
    }

    public interface SignalListener {
        void onError(int code);

        void onSignalled();
    }

    public interface SignalMessageListener {
        void onSignalMessage(String text);
    }

}
