package com.velveza.standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in (host side) for the cloud service that finds a device by its cloud ID. The login
 * library reaches it through its setting cloud_service_url (http://127.0.0.1:8090 by default).
 * GET /p2p/lookup?cloud_id=ID answers the P2PObject JSON of a registered device:
 * {"success":true,"msg":"","infos":{"cloud_id","hostname","adm_http","adm_https","adm_version",
 * "wan_ip","lan_ip":[{"if_name","ip","mask"}]}}, or {"success":false,"msg":...} for an unknown ID.
 * Relay and P2P connections are not part of this stand-in.
 */
public final class CloudStandIn {
    public static final int DEFAULT_PORT = 8090;

    private final Gson gson = new Gson();
    private final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();
    private HttpServer server;

    /** A device on this machine's LAN address lanIp with its web ports. */
    public CloudStandIn register(String cloudId, String hostname, String lanIp, int admHttp, int admHttps) {
        Map<String, Object> lan = new LinkedHashMap<>();
        lan.put("if_name", "eth0");
        lan.put("ip", lanIp);
        lan.put("mask", "255.255.255.0");
        Map<String, Object> infos = new LinkedHashMap<>();
        infos.put("cloud_id", cloudId);
        infos.put("hostname", hostname);
        infos.put("adm_http", admHttp);
        infos.put("adm_https", admHttps);
        infos.put("adm_version", "1.0.0");
        infos.put("wan_ip", "");
        infos.put("lan_ip", Collections.singletonList(lan));
        devices.put(cloudId.toLowerCase(), infos);
        return this;
    }

    public CloudStandIn start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/p2p/lookup", this::lookup);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void lookup(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String cloudId = "";
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("cloud_id=")) {
                    cloudId = URLDecoder.decode(pair.substring("cloud_id=".length()), StandardCharsets.UTF_8);
                }
            }
        }
        Map<String, Object> infos = devices.get(cloudId.toLowerCase());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", infos != null);
        answer.put("msg", infos != null ? "" : "cloud ID not found");
        if (infos != null) {
            answer.put("infos", infos);
        }
        byte[] json = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
