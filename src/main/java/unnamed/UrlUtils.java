package unnamed;

/** Joins a page address and the query that follows it. */
public final class UrlUtils {
    public static String concat(String url, String query) {
        return url + query;
    }
}
