package unnamed;

/** Steps of the generated hashCode and toString of the state classes. */
public final class DataClassSupport {

    private DataClassSupport() {
    }

    /** (hash + the value's hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + the value's hash) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Appends the value and the closing character, and returns the text. */
    public static String appendLast(StringBuilder sb, String value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }
}
