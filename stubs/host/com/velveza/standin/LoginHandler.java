package com.velveza.standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in (host side, for tests and the README run): the login service of the stand-in device's
 * web port (DeviceStandIn.login), under /portal/apis/login/, with the accounts added by
 * addAccount. It answers the login library's client (unnamed.LoginTask):
 * - POST signin, form account, password [, verify_code] [, passport] →
 *   {"error_code":0,"passport":P,"is_admin":"true"|"false"}; missing account or password 5302,
 *   unknown account or wrong password 5001; an account with a two-step code needs verify_code
 *   (none 5034, a wrong one 6200) unless passport is a live session of that account;
 * - GET info?passport=P → {"error_code":0,"host_id",...,"http_port","https_port"} (the device
 *   facts) for a live session, else {"error_code":5000} (the client's address probe takes any
 *   answer as "reachable");
 * - GET keepalive?passport=P → {"error_code":0} for a live session (it stays alive for
 *   SESSION_MS after each use), else 5000.
 */
public final class LoginHandler implements HttpHandler {
    public static final String PATH = "/portal/apis/login/";
    public static final long SESSION_MS = 10 * 60_000L;

    private static final class Account {
        final String password;
        final String twoStepCode;
        final boolean admin;

        Account(String password, String twoStepCode, boolean admin) {
            this.password = password;
            this.twoStepCode = twoStepCode;
            this.admin = admin;
        }
    }

    private static final class Session {
        final String account;
        volatile long lastUse = System.currentTimeMillis();

        Session(String account) {
            this.account = account;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** host_id, server_name, model, serial, version, platform, mac_array, ip_array, http_port, https_port */
    public final Map<String, Object> deviceFacts = new LinkedHashMap<>();

    public LoginHandler(String hostId, String serverName, String model, String serial, String version, String macArray,
                        String ipArray, int httpPort, int httpsPort) {
        deviceFacts.put("host_id", hostId);
        deviceFacts.put("server_name", serverName);
        deviceFacts.put("model", model);
        deviceFacts.put("serial", serial);
        deviceFacts.put("version", version);
        deviceFacts.put("platform", System.getProperty("os.arch"));
        deviceFacts.put("mac_array", macArray);
        deviceFacts.put("ip_array", ipArray);
        deviceFacts.put("http_port", String.valueOf(httpPort));
        deviceFacts.put("https_port", String.valueOf(httpsPort));
    }

    /** twoStepCode null: the account logs in with its password alone. */
    public LoginHandler addAccount(String name, String password, String twoStepCode, boolean admin) {
        accounts.put(name, new Account(password, twoStepCode, admin));
        return this;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getPath().substring(PATH.length());
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        try (InputStream body = exchange.getRequestBody()) {
            params.putAll(parse(new String(body.readAllBytes(), StandardCharsets.UTF_8)));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        if (action.equals("signin") && exchange.getRequestMethod().equals("POST")) {
            signin(params, answer);
        } else if (action.equals("info")) {
            boolean loggedIn = live(params.get("passport")) != null;
            answer.put("error_code", loggedIn ? 0 : 5000);
            if (loggedIn) {
                answer.putAll(deviceFacts);
            }
        } else if (action.equals("keepalive")) {
            answer.put("error_code", live(params.get("passport")) != null ? 0 : 5000);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] json = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    private void signin(Map<String, String> params, Map<String, Object> answer) {
        String name = params.get("account");
        String password = params.get("password");
        if (name == null || name.isEmpty() || password == null || password.isEmpty()) {
            answer.put("error_code", 5302);
            return;
        }
        Account account = accounts.get(name);
        if (account == null || !account.password.equals(password)) {
            answer.put("error_code", 5001);
            return;
        }
        Session earlier = live(params.get("passport"));
        boolean verified = earlier != null && earlier.account.equals(name);
        if (account.twoStepCode != null && !verified) {
            String code = params.get("verify_code");
            if (code == null || code.isEmpty()) {
                answer.put("error_code", 5034);
                return;
            }
            if (!code.equals(account.twoStepCode)) {
                answer.put("error_code", 6200);
                return;
            }
        }
        String passport = UUID.randomUUID().toString();
        sessions.put(passport, new Session(name));
        answer.put("error_code", 0);
        answer.put("passport", passport);
        answer.put("is_admin", String.valueOf(account.admin));
    }

    /** The session of this passport if it is still alive (its use keeps it alive), else null. */
    private Session live(String passport) {
        Session session = passport == null ? null : sessions.get(passport);
        long now = System.currentTimeMillis();
        if (session == null || now - session.lastUse > SESSION_MS) {
            if (session != null) {
                sessions.remove(passport);
            }
            return null;
        }
        session.lastUse = now;
        return session;
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> map = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return map;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }
}
