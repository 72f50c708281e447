package unnamed;

/** Library case moved out of the build from NasInfoFunction. */
public final class NasInfoFunction implements ValueMapper {
    public final int kind;
    public final String host;

    public NasInfoFunction(String str, int i) {
        this.kind = i;
        this.host = str;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                String it3 = (String) obj;
                ProtoUtils.checkParameterNotNull(it3, "it");
                String str = it3;
                // For blank input, host replaces it only when the input is shorter than host. With
                // host "nas", an input of " " becomes "nas", but an input of four spaces is
                // returned unchanged.
                if (StringHelpers.isBlank(str)) {
                    if (it3.length() < host.length()) {
                        it3 = host;
                    }
                } else {
                    // Non-blank input is passed to TextJoiner.join after host.
                    it3 = TextJoiner.join(host, it3);
                }
                return it3;
        }
    }
}
