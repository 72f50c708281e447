package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The device's JSON answer to the login client: error_code 0 on success, else one of the login
 * error codes (5001 wrong account or password, 5034 two-step code needed, 6200 wrong code, 5000
 * session timed out, ...). signin answers passport and is_admin; info answers the device facts.
 */
public final class LoginResponse {
    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("passport")
    public String passport;
    @SerializedName("is_admin")
    public String isAdministrators;
    @SerializedName("host_id")
    public String hostId;
    @SerializedName("server_name")
    public String serverName;
    @SerializedName("model")
    public String model;
    @SerializedName("serial")
    public String serial;
    @SerializedName("version")
    public String version;
    @SerializedName("platform")
    public String platform;
    @SerializedName("mac_array")
    public String macArray;
    @SerializedName("ip_array")
    public String ipArray;
    @SerializedName("http_port")
    public String httpPort;
    @SerializedName("https_port")
    public String httpsPort;
}
