/*
 * Prefixes a string with host. Non-blank input becomes TextJoiner.join(host, input). Blank input
 * is replaced by host when it is shorter than host, and is otherwise returned unchanged.
 */
package unnamed;

/** Library case of NasInfoFunction, kept out of the build. */
public final class NasInfoFunction implements ValueMapper {
    public final int kind;
    public final String host;

    public NasInfoFunction(String host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                String input = (String) obj;
                ProtoUtils.checkParameterNotNull(input, "it");
                if (StringHelpers.isBlank(input)) {
                    // For host "nas", blank input of two spaces becomes "nas", while five spaces
                    // stay as they are.
                    if (input.length() < host.length()) {
                        input = host;
                    }
                } else {
                    input = TextJoiner.join(host, input);
                }
                return input;
        }
    }
}
