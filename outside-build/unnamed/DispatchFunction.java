/*
 * Applies one of several fixed conversions to a single argument, chosen by the case number stored
 * at construction. Branches unwrap a ContextWrapper to its base context, parse a PlatformLink from
 * JSON, turn text newlines into HTML breaks, keep only TargetContextElement values, build view
 * models from an initializer scope, or null-check the argument and return pv3.a. Any throwable
 * from a branch, including checked JSON exceptions, leaves i unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import org.json.JSONObject;

/** Library cases of DispatchFunction, kept out of the build. */
public final class DispatchFunction implements v11 {

    /**
     * Fixed for the object's life; any value without its own case, such as 1 or 27, takes the
     * default branch.
     */
    public final int caseId;

    public DispatchFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object i(Object obj) {
        try {
            switch (this.caseId) {
                case 0:
                    Context context = (Context) obj;
                    ProtoUtils.checkParameterNotNull(context, "it");
                    // Unwraps one level only; a Context that is not a ContextWrapper gives null
                    // rather than itself.
                    if (context instanceof ContextWrapper) {
                        return ((ContextWrapper) context).getBaseContext();
                    }
                    return null;
                case 14:
                    JSONObject linkJson = (JSONObject) obj;
                    ProtoUtils.checkParameterNotNull(linkJson, "$this$forEachObject");
                    // getString throws JSONException when the key is absent, and the catch passes
                    // that on unchanged.
                    String platform = linkJson.getString("platform");
                    ProtoUtils.checkNotNullMustNot(platform, "getString(...)");
                    String url = linkJson.getString("url");
                    ProtoUtils.checkNotNullMustNot(url, "getString(...)");
                    return new PlatformLink(platform, url);
                case 15:
                    return pv3.a;
                case 16:
                    return pv3.a;
                case 17:
                    return (ForwardedValue) obj;
                case 20:
                    ProtoUtils.checkParameterNotNull(obj, "it");
                    return pv3.a;
                case 21:
                    ProtoUtils.checkParameterNotNull((AutoScanInfoEntity) obj, "it");
                    return pv3.a;
                case 22:
                    ProtoUtils.checkParameterNotNull((AutoScanInfoEntity) obj, "it");
                    return pv3.a;
                case 23:
                    ContextElement contextElement = (ContextElement) obj;
                    // Acts as a filter: the element itself when it is a TargetContextElement,
                    // otherwise null.
                    if (contextElement instanceof TargetContextElement) {
                        return contextElement;
                    }
                    return null;
                case 24:
                    TextEntry textEntry = (TextEntry) obj;
                    ProtoUtils.checkParameterNotNull(textEntry, "it");
                    // A null text gives "" and "a\nb" gives "a<br />b", so this branch never
                    // returns null.
                    String text = textEntry.text;
                    // Line breaks become HTML breaks
                    String withBreaks = text != null ? CommandFormatter.replace(text, "\n", "<br />") : null;
                    if (withBreaks == null) {
                        return "";
                    }
                    return withBreaks;
                case 25:
                    SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                    ProtoUtils.checkParameterNotNull(semanticsReceiver, "$this$semantics");
                    SemanticsHelper.setValue(semanticsReceiver, 0);
                    return pv3.a;
                case 28:
                    InitializerScope initializerScope = (InitializerScope) obj;
                    ProtoUtils.checkParameterNotNull(initializerScope, "$this$initializer");
                    // Unlike the default branch, this one checks the scope for null before passing
                    // it to ms.o.
                    return new StateViewModel(ms.o(initializerScope));
                default:
                    return new StateHolderModel(ms.o((InitializerScope) obj));
            }
            return null;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /** Throws any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time; the RuntimeException return
        // type lets callers write throw rethrow(error) so the compiler treats the catch as ending
        // there.
        throw (T) thrown;
    }
}
