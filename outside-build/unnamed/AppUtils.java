/*
 * Static helpers of several unrelated kinds share this abstract class, and they call each other
 * only within a group. The reflection helpers erase, compare, canonicalize and resolve generic
 * types, and resolveType relies on getSupertypeType to learn how a context binds a declaring
 * class's variables. The text selection helpers read handle offsets and a layout result from one
 * selection controller and turn them into anchors and selections. The rest are Compose
 * composables, a Poly1305 tag built on the little-endian byte helpers, packed-value conversions, a
 * name=value parser and a lock-free segment walk. As an instance the class adapts two abstract
 * boundary methods to BoundaryIterator, and its only shared state is static final fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.PointerIcon;
import android.webkit.MimeTypeMap;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Subclasses supply nextBoundary and previousBoundary, which return -1 when no boundary lies in
 * that direction; the BoundaryIterator methods below are built only from those two.
 */
public abstract class AppUtils implements BoundaryIterator {
    /**
     * The separators that parseNameValuePair recognizes; its loops check exactly two entries, so a
     * third entry added here would not be seen.
     */
    public static final char[] delimiters = {';', ','};

    /**
     * Sentinel stored in a segment's next link; findSegment returns it as soon as it meets it,
     * instead of walking on or appending.
     */
    public static final ClosedToken closedToken = new ClosedToken("CLOSED", 3);

    /**
     * Shared zero-length array that resolveType uses as the lower bounds of a rebuilt
     * upper-bounded wildcard.
     */
    public static final Type[] EMPTY_TYPES = new Type[0];

    public static final PointerIconType defaultPointerIcon = new PointerIconType(PointerIcon.TYPE_DEFAULT);

    public static final PointerIconType handPointerIcon;

    public static final ObjectPool objectPool;

    static {
        new PointerIconType(PointerIcon.TYPE_CROSSHAIR);
        new PointerIconType(PointerIcon.TYPE_TEXT);
        handPointerIcon = new PointerIconType(PointerIcon.TYPE_HAND);
        objectPool = new ObjectPool(9);
    }

    /**
     * toIndex is exclusive, so toIndex == size passes: with size 5, a toIndex of 5 is accepted and
     * 6 throws. Negative values are not checked here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            StringBuilder message = new StringBuilder("toIndex (");
            message.append(toIndex);
            message.append(") is greater than size (");
            message.append(size);
            message.append(").");
            throw new IndexOutOfBoundsException(message.toString());
        }
    }

    // Makes sure a collapsed selection covers at least one character.
    public static final TextSelection adjustSelection(TextSelection selection, TextFieldState2 selectionController) {
        // The text length checks and the grapheme lookups below all read the same layout result
        // held by info.
        TextLayoutInput0 info = (TextLayoutInput0) selectionController.info;
        // A null selection skips the early returns, and it is returned unchanged when previous is
        // null or the text is empty.
        if (selection != null) {
            Anchor start = selection.start;
            long startId = start.selectableId;
            Anchor end = selection.end;
            // Within one selectable any two distinct offsets already cover text, so only a
            // collapsed selection (start.offset == end.offset) falls through.
            if (startId == end.selectableId) {
                if (start.offset != end.offset) {
                    return selection;
                }
            } else {
                // Across selectables the selection is left alone unless the end anchor (the start
                // when crossed) sits at offset 0 and the other anchor sits at the full text
                // length.
                boolean crossed = selection.handlesCrossed;
                if ((crossed ? start : end).offset != 0) {
                    return selection;
                }
                Anchor other = crossed ? end : start;
                if (((TextLayoutResult) info.textLayoutResult).layoutInput.text.text.length() != other.offset) {
                    return selection;
                }
            }
        }
        String text = ((TextLayoutResult) info.textLayoutResult).layoutInput.text.text;
        TextSelection previous = (TextSelection) selectionController.previousSelection;
        boolean isStartHandle = selectionController.isStartHandle;
        // Adjustment needs both a previous selection and non-empty text; otherwise the selection
        // comes back as it came in.
        if (previous != null && text.length() != 0) {
            String currentText = ((TextLayoutResult) info.textLayoutResult).layoutInput.text.text;
            // Only the raw start-handle offset is consulted here, whichever handle is being
            // dragged.
            int startOffset = info.rawStartHandleOffset;
            int length = currentText.length();
            boolean crossed = false;
            // At offset 0 the dragged handle is pushed forward to the next grapheme boundary, for
            // example to 1 in "abc". A start handle moved past a collapsed end makes the pair
            // crossed, so the start-handle copy passes true and the end-handle copy passes false.
            if (startOffset == 0) {
                int next = TouchpadUtils.nextGraphemeBoundary(0, currentText);
                if (isStartHandle) {
                    return TextSelection.copy(selection, createAnchor(selection.start, info, next), null, true, 2);
                }
                return TextSelection.copy(selection, null, createAnchor(selection.end, info, next), false, 1);
            }
            // At the text end the handle is pulled back to the previous grapheme boundary, for
            // example from 3 to 2 in "abc". A start handle then lies before the end (not crossed),
            // and an end handle lies before the start (crossed).
            if (startOffset == length) {
                int previousBoundary = TouchpadUtils.previousGraphemeBoundary(length, currentText);
                if (isStartHandle) {
                    return TextSelection.copy(selection, createAnchor(selection.start, info, previousBoundary), null, false, 2);
                }
                return TextSelection.copy(selection, null, createAnchor(selection.end, info, previousBoundary), true, 1);
            }
            // In the middle of the text the previous selection's crossed flag is kept.
            if (previous.handlesCrossed) {
                crossed = true;
            }
            int offset;
            // When not crossed, the start handle steps back and the end handle steps forward; a
            // crossed selection reverses both, so the new order agrees with the kept crossed flag.
            if (isStartHandle ^ crossed) {
                offset = TouchpadUtils.previousGraphemeBoundary(startOffset, currentText);
            } else {
                offset = TouchpadUtils.nextGraphemeBoundary(startOffset, currentText);
            }
            if (isStartHandle) {
                return TextSelection.copy(selection, createAnchor(selection.start, info, offset), null, crossed, 2);
            }
            selection = TextSelection.copy(selection, null, createAnchor(selection.end, info, offset), crossed, 1);
        }
        return selection;
    }

    /**
     * Structural equality over the five reflection kinds, so two ParameterizedType implementations
     * with the same owner, raw type and arguments compare equal. Mismatched kinds are never equal.
     */
    public static boolean typesEqual(Type type1, Type type2) {
        if (type1 == type2) {
            return true;
        }
        // Class equality is identity, so a Class never equals a non-Class type here.
        if (type1 instanceof Class) {
            return type1.equals(type2);
        }
        if (type1 instanceof ParameterizedType) {
            if (!(type2 instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType first = (ParameterizedType) type1;
            ParameterizedType second = (ParameterizedType) type2;
            // Objects.equals lets two null owners match. The argument arrays are compared element
            // by element with each element's own equals, not with this method.
            return Objects.equals(first.getOwnerType(), second.getOwnerType())
                    && first.getRawType().equals(second.getRawType())
                    && Arrays.equals(first.getActualTypeArguments(), second.getActualTypeArguments());
        }
        if (type1 instanceof GenericArrayType) {
            if (!(type2 instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType first = (GenericArrayType) type1;
            GenericArrayType second = (GenericArrayType) type2;
            // Generic arrays match when their component types match, checked recursively through
            // this method.
            return typesEqual(first.getGenericComponentType(), second.getGenericComponentType());
        }
        if (type1 instanceof WildcardType) {
            if (!(type2 instanceof WildcardType)) {
                return false;
            }
            WildcardType first = (WildcardType) type1;
            WildcardType second = (WildcardType) type2;
            // Wildcards match when both bound arrays match element by element; for example, ?
            // extends Number equals another ? extends Number that has no lower bounds.
            return Arrays.equals(first.getUpperBounds(), second.getUpperBounds())
                    && Arrays.equals(first.getLowerBounds(), second.getLowerBounds());
        }
        if (type1 instanceof TypeVariable) {
            if (!(type2 instanceof TypeVariable)) {
                return false;
            }
            TypeVariable first = (TypeVariable) type1;
            TypeVariable second = (TypeVariable) type2;
            // Type variables match by declaring site and name, so a T declared in two different
            // classes gives two unequal variables.
            if (Objects.equals(first.getGenericDeclaration(), second.getGenericDeclaration())
                    && first.getName().equals(second.getName())) {
                return true;
            }
        }
        // Reached for unequal type variables and for any kind outside the five handled above;
        // identical instances were already accepted at the top.
        return false;
    }

    // Walks the segment list up to the given id, appending new segments where needed.
    public static final Object findSegment(Segment segment, long id, Function2 createNewSegment) {
        // Returns the first segment it reaches whose id is at least the requested id and that is
        // not removed; a removed segment is stepped past even if its id already matches.
        while (segment.id < id || segment.isRemoved()) {
            AtomicReferenceFieldUpdater nextUpdater = ChannelSegment.nextUpdater;
            Object next = nextUpdater.get(segment);
            ClosedToken closed = AppUtils.closedToken;
            // Once a next link holds the closed token the list cannot grow, so the token itself is
            // returned and callers have to test for it.
            if (next == closed) {
                return closed;
            }
            Segment nextSegment = (Segment) next;
            appended: {
                if (nextSegment == null) {
                    // The candidate gets the next consecutive id and the current segment as its
                    // predecessor; it is used only if the compare-and-set below installs it.
                    nextSegment = (Segment) createNewSegment.invoke(segment.id + 1L, segment);
                    do {
                        // compareAndSet from null succeeds for one thread only; a thread that
                        // loses drops its candidate.
                        if (nextUpdater.compareAndSet(segment, null, nextSegment)) {
                            // When the current segment is already marked removed, remove() is
                            // called on it again once the link is in place.
                            if (segment.isRemoved()) {
                                segment.remove();
                            }
                            break appended;
                        }
                    } while (nextUpdater.get(segment) == null);
                    continue;
                }
            }
            segment = nextSegment;
        }
        return segment;
    }

    /**
     * android.text.EmojiConsistency is reached by name through reflection, so a device without it
     * lands in the catch. Any failure, a null result, or any element that is not an int[] yields
     * the immutable empty set.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            // Every element is checked before the set is returned, so callers can cast its
            // elements to int[].
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable ignored) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Walks from rawType up to toResolve and returns toResolve as rawType's declarations write it,
     * with type arguments; for example, rawType ArrayList with toResolve List gives List<E>, where
     * E is ArrayList's variable. When no step is needed, context is returned as is.
     */
    public static Type getSupertypeType(Type context, Class rawType, Class toResolve) {
        if (toResolve == rawType) {
            return context;
        }
        // Interfaces are searched only when the target is an interface. A direct hit returns its
        // generic form; otherwise the first interface that extends the target is followed
        // recursively, with its generic form as the new context.
        if (toResolve.isInterface()) {
            Class[] interfaces = rawType.getInterfaces();
            for (int index = 0; index < interfaces.length; ++index) {
                Class candidate = interfaces[index];
                if (candidate == toResolve) {
                    return rawType.getGenericInterfaces()[index];
                }
                if (toResolve.isAssignableFrom(candidate)) {
                    return getSupertypeType(rawType.getGenericInterfaces()[index], interfaces[index], toResolve);
                }
            }
        }
        // Next comes the superclass chain, which interfaces do not have. Each step finds the
        // target directly, recurses through a superclass that inherits it, or climbs one level,
        // stopping at Object.
        if (!rawType.isInterface()) {
            while (rawType != Object.class) {
                Class superclass = rawType.getSuperclass();
                if (superclass == toResolve) {
                    return rawType.getGenericSuperclass();
                }
                if (toResolve.isAssignableFrom(superclass)) {
                    return getSupertypeType(rawType.getGenericSuperclass(), superclass, toResolve);
                }
                rawType = superclass;
            }
        }
        // If the target is not found as a supertype, the raw target class itself is returned,
        // without type arguments.
        return toResolve;
    }

    /**
     * Works on the text only: the fragment is cut first, then the query, then everything up to the
     * last '/', and the extension is what follows the last '.'. For example, "a/b.PNG?x=1#top"
     * gives "png", while "a/b" has no dot, so the empty default is blank and null is returned.
     */
    public static String getMimeType(String url) {
        if (StringExt.isBlank(url)) {
            return null;
        }
        String path = StringExt.substringBefore(StringExt.substringBefore(url, '#'), '?');
        String extension = StringExt.substringAfterLast(StringExt.substringAfterLast(path, '/', path), '.', "");
        if (StringExt.isBlank(extension)) {
            return null;
        }
        String lowerExtension = extension.toLowerCase(Locale.ROOT);
        ProtoUtils.checkNotNullExpressionValue(lowerExtension, "toLowerCase(...)");
        // The app's own table is tried before the platform MimeTypeMap, so its entry wins for an
        // extension that both know.
        String mimeType = (String) MimeTypes.extensionToMime.get(lowerExtension);
        if (mimeType == null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension);
        }
        return mimeType;
    }

    /**
     * -1 is treated as no id and gets the fixed "UNKNOWN". An id the resources cannot name throws,
     * and the catch then returns a string built from the id and "?".
     */
    public static String getResourceName(Context context, int id) {
        try {
            if (id != -1) {
                return context.getResources().getResourceEntryName(id);
            }
            return "UNKNOWN";
        } catch (Exception ignored) {
            return CryptoSupport.concat(id, "?");
        }
    }

    /**
     * Erases a Type to a Class: a parameterized type gives its raw class, a type variable gives
     * Object, and a wildcard erases its first upper bound, so ? extends Number gives Number and a
     * plain ? gives Object.
     */
    public static Class getRawType(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            Preconditions.checkArgument(rawType instanceof Class);
            return (Class) rawType;
        }
        if (type instanceof GenericArrayType) {
            // A generic array erases its component and takes the class of a zero-length array of
            // it, so List<String>[] becomes List[].class.
            Class componentClass = getRawType(((GenericArrayType) type).getGenericComponentType());
            return Array.newInstance(componentClass, 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        // Anything else, null included, is rejected, and the message names the type's class or the
        // word null.
        String className = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + className);
    }

    /**
     * SQLite's changes() reports the rows affected by the most recent INSERT, UPDATE or DELETE on
     * this connection, so call this right after the write it should report on.
     */
    public static final int getChangesCount(SQLiteConnection connection) {
        ProtoUtils.checkNotNullParameter(connection, "connection");
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        long changes;
        try {
            statement.step();
            changes = statement.getLong(0);
        } catch (Throwable e) {
            // On failure the exception is handed to closeFinally together with the statement,
            // which closes the statement before the rethrow propagates; the success path closes it
            // with null.
            try {
                throw e;
            } finally {
                Closeables.closeFinally(statement, e);
            }
        }
        Closeables.closeFinally(statement, null);
        return (int) changes;
    }

    /**
     * Reads bytes[offset..offset+3] little-endian as an unsigned value in 0..2^32-1. For example,
     * bytes 01 02 03 04 give 0x04030201, and FF FF FF FF give 4294967295 rather than -1, because
     * the final mask drops the sign extension from the int shift.
     */
    public static long readUInt32LE(byte[] bytes, int offset) {
        return (255L & ((long) bytes[offset])) | (((long) ((bytes[offset + 1] & 0xFF) << 8)) | ((long) (((bytes[offset + 2] & 0xFF) << 16) | ((bytes[offset + 3] & 0xFF) << 24)) & 0xFFFFFFFFL));
    }

    /**
     * Runs the caller's block on a fresh builder, then copies the pop-up target into the builder's
     * spec. A route wins over an id, and setting the route resets the id to -1.
     */
    public static final NavOptions buildNavOptions(Function1 optionsBuilder) {
        NavOptionsBuilderImpl builder = new NavOptionsBuilderImpl();
        optionsBuilder.invoke(builder);
        boolean launchSingleTop = builder.launchSingleTop;
        boolean restoreState = builder.restoreState;
        String popUpToRoute = builder.popUpToRoute;
        NavOptionsSpec spec = builder.spec;
        if (popUpToRoute != null) {
            boolean inclusive = builder.inclusive;
            boolean saveState = builder.saveState;
            spec.popUpToRoute = popUpToRoute;
            spec.popUpToId = -1;
            spec.popUpToInclusive = inclusive;
            spec.popUpToSaveState = saveState;
        } else {
            int popUpToId = builder.popUpToId;
            boolean inclusive = builder.inclusive;
            boolean saveState = builder.saveState;
            spec.popUpToId = popUpToId;
            spec.popUpToRoute = null;
            spec.popUpToInclusive = inclusive;
            spec.popUpToSaveState = saveState;
        }
        // With a route, NavOptions gets an id taken from the hash code of a fixed prefix joined
        // with the route, and the route is also stored on the result. Without a route, the
        // builder's id passes through unchanged.
        String route = spec.popUpToRoute;
        if (route != null) {
            boolean inclusive = spec.popUpToInclusive;
            boolean saveState = spec.popUpToSaveState;
            int enterAnim = spec.enterAnim;
            int exitAnim = spec.exitAnim;
            int routeId = "android-app://androidx.navigation/".concat(route).hashCode();
            NavOptions navOptions = new NavOptions(launchSingleTop, restoreState, routeId, inclusive, saveState, enterAnim, exitAnim);
            navOptions.popUpToRoute = route;
            return navOptions;
        }
        int popUpToId = spec.popUpToId;
        boolean inclusive = spec.popUpToInclusive;
        boolean saveState = spec.popUpToSaveState;
        int enterAnim = spec.enterAnim;
        int exitAnim = spec.exitAnim;
        return new NavOptions(launchSingleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim);
    }

    // Parses "name=value" up to the next ';' or ','; quoted values may contain delimiters and escapes.
    public static NameValuePair parseNameValuePair(ParserInput input, ParserCursor0 cursor) {
        // Example: with the cursor at 'a' in  a = "x;y" ; b  the name scan stops at '=' and the
        // value scan ignores the quoted ';'. Trimming and quote stripping then leave x;y, and the
        // cursor ends just past the unquoted ';'.
        int pos = cursor.pos;
        int upperBound = cursor.upperBound;
        int index = pos;
        char[] delims;
        boolean terminated;
        scanName:
        while (true) {
            delims = AppUtils.delimiters;
            // The name ends at '=', at a delimiter, or at upperBound; terminated records whether a
            // delimiter ended it, which means the pair has no value.
            if (index < upperBound) {
                char ch = ((char[]) input.buffer)[index];
                if (ch != '=') {
                    for (int d = 0; d < 2; d++) {
                        if (ch == delims[d]) {
                            terminated = true;
                            break scanName;
                        }
                    }
                    index++;
                    continue;
                }
            }
            terminated = false;
            break;
        }
        String name;
        // Reaching the end also means no value. Otherwise index steps over the '=' or the
        // delimiter, so the cursor never stops on the separator itself.
        if (index == upperBound) {
            name = input.substringTrimmed(pos, upperBound);
            terminated = true;
        } else {
            name = input.substringTrimmed(pos, index);
            index++;
        }
        if (terminated) {
            cursor.updatePos(index);
            // A bare name such as flag in flag;x=1 yields a null value, not an empty string.
            return new NameValuePair(name, null);
        }
        int valueEnd = index;
        boolean escaped = false;
        boolean quoted = false;
        scanValue:
        for (; valueEnd < upperBound; valueEnd++) {
            char ch = ((char[]) input.buffer)[valueEnd];
            // A quote toggles quoting unless it is escaped, and delimiters count only outside
            // quotes and outside an escape.
            if (ch == '"' && !escaped) {
                quoted = !quoted;
            }
            if (!quoted && !escaped) {
                for (int d = 0; d < 2; d++) {
                    if (ch == delims[d]) {
                        terminated = true;
                        break scanValue;
                    }
                }
            }
            if (escaped) {
                escaped = false;
            } else {
                // A backslash escapes only inside quotes and only the very next character. The
                // escape characters stay in the value; nothing is unescaped.
                escaped = quoted && ch == '\\';
            }
        }
        int valueStart = index;
        // Trims whitespace from both ends of the raw value span.
        for (; valueStart < valueEnd && ImageResources.isWhitespace(((char[]) input.buffer)[valueStart]); valueStart++) {
        }
        int trimmedEnd;
        for (trimmedEnd = valueEnd; trimmedEnd > valueStart && ImageResources.isWhitespace(((char[]) input.buffer)[trimmedEnd - 1]); trimmedEnd--) {
        }
        // One pair of surrounding quotes is removed when the trimmed value has at least two
        // characters and both starts and ends with '"'; a lone '"' stays.
        if (trimmedEnd - valueStart >= 2) {
            char[] buffer = (char[]) input.buffer;
            if (buffer[valueStart] == '"' && buffer[trimmedEnd - 1] == '"') {
                valueStart++;
                trimmedEnd--;
            }
        }
        // These checks keep the String constructor's range within 0..input.length.
        if (valueStart < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (trimmedEnd > input.length) {
            throw new IndexOutOfBoundsException();
        }
        if (valueStart > trimmedEnd) {
            throw new IndexOutOfBoundsException();
        }
        String value = new String((char[]) input.buffer, valueStart, trimmedEnd - valueStart);
        // When a delimiter ended the value, the cursor moves past it; at upperBound it stops
        // there.
        cursor.updatePos(terminated ? valueEnd + 1 : valueEnd);
        return new NameValuePair(name, value);
    }

    /**
     * A ValueHolder becomes a failure result carrying its value; anything else is returned as is.
     */
    public static final Object unwrapValue(Object value) {
        return value instanceof ValueHolder ? ResultKt.createFailure(((ValueHolder) value).value) : value;
    }

    /**
     * Replaces type variables inside toResolve with what context binds them to, recursing into
     * arrays, parameterized types and wildcard bounds and rebuilding only the parts that change.
     * For example, context List<String> with contextRawType List resolves List's E to String and
     * stores E -> String in visitedTypeVariables, which caches results per variable across calls.
     */
    public static Type resolveType(Type context, Class contextRawType, Type toResolve, HashMap visitedTypeVariables) {
        // The first variable met in this call; only it receives the final answer in the cache,
        // while the later variables of a chain keep their in-progress marker.
        TypeVariable resolving = null;
        TypeVariable typeVariable;
        resolve:
        do {
            boolean isTypeVariable = toResolve instanceof TypeVariable;
            int index = 0;
            if (!isTypeVariable) {
                if (toResolve instanceof Class) {
                    Class original = (Class) toResolve;
                    // An array class keeps its identity when its component does not change;
                    // otherwise it becomes a generic array of the resolved component.
                    if (original.isArray()) {
                        Class componentType = original.getComponentType();
                        Type newComponentType = resolveType(context, contextRawType, componentType, visitedTypeVariables);
                        if (Objects.equals(componentType, newComponentType)) {
                            toResolve = original;
                            break;
                        }
                        toResolve = new GenericArrayTypeImpl(newComponentType);
                        break;
                    }
                }
                if (toResolve instanceof GenericArrayType) {
                    GenericArrayType original = (GenericArrayType) toResolve;
                    Type componentType = original.getGenericComponentType();
                    Type newComponentType = resolveType(context, contextRawType, componentType, visitedTypeVariables);
                    if (!Objects.equals(componentType, newComponentType)) {
                        toResolve = new GenericArrayTypeImpl(newComponentType);
                    }
                } else if (toResolve instanceof ParameterizedType) {
                    ParameterizedType original = (ParameterizedType) toResolve;
                    Type ownerType = original.getOwnerType();
                    // The owner and each argument are resolved separately, and the argument array
                    // is cloned on the first change only, so the original type's array is never
                    // written.
                    Type newOwnerType = resolveType(context, contextRawType, ownerType, visitedTypeVariables);
                    boolean ownerUnchanged = Objects.equals(newOwnerType, ownerType);
                    Type[] arguments = original.getActualTypeArguments();
                    int length = arguments.length;
                    boolean changed = false;
                    for (; index < length; index++) {
                        Type resolvedArgument = resolveType(context, contextRawType, arguments[index], visitedTypeVariables);
                        if (!Objects.equals(resolvedArgument, arguments[index])) {
                            if (!changed) {
                                arguments = arguments.clone();
                                changed = true;
                            }
                            arguments[index] = resolvedArgument;
                        }
                    }
                    // A new ParameterizedTypeImpl is built only if the owner or some argument
                    // changed; otherwise the original object is kept.
                    if (!ownerUnchanged || changed) {
                        Class rawType = (Class) original.getRawType();
                        toResolve = new ParameterizedTypeImpl(newOwnerType, rawType, arguments);
                    }
                } else if (toResolve instanceof WildcardType) {
                    WildcardType original = (WildcardType) toResolve;
                    Type[] lowerBounds = original.getLowerBounds();
                    Type[] upperBounds = original.getUpperBounds();
                    // Only single-bound wildcards are rewritten, and a change is detected by
                    // identity. A lower bound takes precedence, and a bound that resolves to a
                    // wildcard is flattened into that wildcard's bounds; ? super T with T bound to
                    // String gives ? super String with Object as upper bound.
                    if (lowerBounds.length == 1) {
                        Type lowerBound = resolveType(context, contextRawType, lowerBounds[0], visitedTypeVariables);
                        if (lowerBound != lowerBounds[0]) {
                            Type[] bounds = lowerBound instanceof WildcardType ? ((WildcardType) lowerBound).getLowerBounds()
                                    : new Type[]{lowerBound};
                            toResolve = new WildcardTypeImpl(new Type[]{Object.class}, bounds);
                        }
                    } else if (upperBounds.length == 1) {
                        Type upperBound = resolveType(context, contextRawType, upperBounds[0], visitedTypeVariables);
                        if (upperBound != upperBounds[0]) {
                            Type[] bounds = upperBound instanceof WildcardType ? ((WildcardType) upperBound).getUpperBounds()
                                    : new Type[]{upperBound};
                            toResolve = new WildcardTypeImpl(bounds, EMPTY_TYPES);
                        }
                    }
                }
                break;
            }
            typeVariable = (TypeVariable) toResolve;
            Type previouslyResolved = (Type) visitedTypeVariables.get(typeVariable);
            // void.class marks a type variable whose resolution is in progress
            Class<Void> inProgress = void.class;
            // A cached answer is returned at once. A variable still in progress means a cycle, and
            // the variable itself is returned unresolved.
            if (previouslyResolved != null) {
                if (previouslyResolved == inProgress) {
                    return toResolve;
                }
                return previouslyResolved;
            }
            visitedTypeVariables.put(typeVariable, inProgress);
            if (resolving == null) {
                resolving = typeVariable;
            }
            GenericDeclaration declaration = typeVariable.getGenericDeclaration();
            Class declaredByRaw;
            // Only variables declared by a class can be bound by context; method and constructor
            // variables stay as they are.
            if (declaration instanceof Class) {
                declaredByRaw = (Class) declaration;
            } else {
                declaredByRaw = null;
            }
            if (declaredByRaw != null) {
                Type declaredBy = getSupertypeType(context, contextRawType, declaredByRaw);
                // If context names the declaring class with arguments, the variable's position in
                // that class's parameter list picks the argument. continue re-checks the loop
                // condition and resolves that argument in turn.
                if (declaredBy instanceof ParameterizedType) {
                    TypeVariable[] typeParameters = declaredByRaw.getTypeParameters();
                    int length = typeParameters.length;
                    for (; index < length; index++) {
                        if (typeVariable.equals(typeParameters[index])) {
                            toResolve = ((ParameterizedType) declaredBy).getActualTypeArguments()[index];
                            continue resolve;
                        }
                    }
                    // Thrown only if the variable is absent from its own declaring class's
                    // parameter list.
                    throw new NoSuchElementException();
                }
            }
            // An unbound variable, as when context uses the raw class, is itself the result, and
            // this also ends the loop.
            toResolve = typeVariable;
        } while (toResolve != typeVariable);
        // Stores the final answer for the first variable, replacing its in-progress marker.
        if (resolving != null) {
            visitedTypeVariables.put(resolving, toResolve);
        }
        return toResolve;
    }

    /**
     * Codes 0 to 4 pick a config; any other code, negatives included, gets ARGB_8888 just like 0.
     */
    public static final Bitmap.Config toBitmapConfig(int code) {
        if (code == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (code == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (code == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (code == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (code == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Unpacks the four components of value and repacks them through InsetsFactory.create in the
     * order minWidth, maxWidth, minHeight, maxHeight.
     */
    public static final long toComposeInsets(long value) {
        return InsetsFactory.create(InsetsAccessors.minWidth(value), InsetsAccessors.maxWidth(value), InsetsAccessors.minHeight(value), InsetsAccessors.maxHeight(value));
    }

    /**
     * Writes the low 32 bits of value little-endian into bytes[offset..offset+3], ignoring any higher
     * bits. Example: 0x04030201 is written as 01 02 03 04.
     */
    public static void writeUInt32LE(byte[] bytes, long value, int offset) {
        for (int index = 0; index < 4; ++index) {
            bytes[offset + index] = (byte) (value & 0xFFL);
            value >>= 8;
        }
    }

    /**
     * Each 32-bit half is read as an int, converted numerically to float and stored as that
     * float's bit pattern; halves 1 and 2 become 0x3F800000 and 0x40000000. Ints beyond 2^24 in
     * magnitude may round to a nearby float.
     */
    public static final long floatPairToRawBits(long value) {
        return (((long) Float.floatToRawIntBits(((int) (value >> 0x20)))) << 0x20) | (((long) Float.floatToRawIntBits(((int) value))) & 0xFFFFFFFFL);
    }

    public static String typeName(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /**
     * Composable that clips modifier to shape, adds a ripple click handler when a click action is
     * present, attaches remembered semantics, and draws a surface whose content is laid out with
     * contentSpacing.
     */
    public static final void ClickableSurface(Modifier modifier, ShapeSpec shape, long color, long contentColor, float contentSpacing,
            ComposeLambda onClick, ComposableContent content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(435374460);
        // Each parameter adds one of two flag values to dirty, depending on whether the composer
        // saw it change, and fixed values fill the remaining slots; changed carries the caller's
        // own flags in.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | 0x30 | (composer.changed(shape) ? 256 : 128) | 0xc00
                | (composer.changedLong(color) ? 16384 : 8192) | (composer.changedLong(contentColor) ? 131072 : 65536)
                | (composer.changedFloat(contentSpacing) ? 1048576 : 524288);
        // This bit in defaults means onClick was not supplied. Its change check is then skipped
        // and click becomes null in the defaults block, so no clickable modifier is added.
        int clickDefault = defaults & 0x80;
        int dirtyFull;
        ComposeLambda click;
        if (clickDefault != 0) {
            dirtyFull = dirty | 0xc00000;
            click = onClick;
        } else {
            click = onClick;
            dirtyFull = dirty | (composer.changedInstance(onClick) ? 8388608 : 4194304);
        }
        // The body is skipped only when the masked dirty flags equal a fixed pattern and the
        // composer reports it can skip; the restart scope is registered either way.
        if ((0x2492493 & dirtyFull) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When the caller's flags say defaults were already resolved and the composer still
            // holds them as valid, evaluation is skipped; otherwise defaulted parameters are
            // resolved here.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (clickDefault != 0) {
                click = null;
            }
            composer.endDefaults();
            Modifier clipped = Clips.clip(modifier, shape);
            Modifier clickModifier = ModifierCompanion.instance;
            if (click != null) {
                clickModifier = androidx.compose.foundation.a.c(clickModifier, null, Ripples.ripple(true, Float.NaN, ColorValue.unspecified), false, null, click, 28);
            }
            Modifier combined = clipped.then(clickModifier);
            // The semantics lambda is created on first composition and kept in the remembered slot
            // afterwards, so every recomposition passes the same instance.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == Composers.empty) {
                remembered = new SemanticsLambda(25);
                composer.updateRememberedValue(remembered);
            }
            Function1 properties = (Function1) remembered;
            composer.end(false);
            Modifier withSemantics = Semantics.semantics(combined, false, properties);
            // The content lambda is remembered under a fixed key and wraps content with
            // contentSpacing.
            ComposableContent surfaceContent = ComposableLambdas.rememberLambda(826561921, new SurfaceContentLambda(contentSpacing, content, 1), composer);
            // The surface's flags are derived from this call's dirty flags, shifted into the
            // callee's parameter slots with fixed bits added.
            int shifted = dirtyFull >> 6;
            Surfaces.surface(withSemantics, shape, color, contentColor, 0.0F, surfaceContent, composer,
                    shifted & 0x1c00 | (dirtyFull >> 3 & 0x70 | 0xc00000 | shifted & 0x380) | 0x180000, 48);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block recomposes with the captured arguments. click is passed as
            // resolved here, which is null when onClick was defaulted.
            scope.updateBlock = new ClickableSurfaceRestart(modifier, shape, color, contentColor, contentSpacing, click, content, changed, defaults);
        }
    }

    /**
     * offset packs x in the high 32 bits and y in the low, and size packs width and height the
     * same way, all as float bits; offset (10,20) with size (5,5) gives left 10, top 20, right 15,
     * bottom 25.
     */
    public static final FloatRect createRect(long offset, long size) {
        return new FloatRect((Float.intBitsToFloat(((int) (offset >> 0x20)))), (Float.intBitsToFloat(((int) (offset & 0xFFFFFFFFL)))), ((Float.intBitsToFloat(((int) (offset >> 0x20)))) + (Float.intBitsToFloat(((int) (size >> 0x20))))), ((Float.intBitsToFloat(((int) (offset & 0xFFFFFFFFL)))) + (Float.intBitsToFloat(((int) (size & 0xFFFFFFFFL))))));
    }

    /**
     * Remembers one SubcomposeState with the slot reuse policy at this call site and hands it to
     * NavHostContent with an empty modifier. modifier is reassigned to that empty one, so the
     * restart block captures it too.
     */
    public static final void NavHostContainer(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1298353104);
        int dirty = changed | 6 | (composer.changedInstance(content) ? 32 : 16);
        // shouldExecute chooses between running the body and skipping to the group end, using the
        // forced-flag bit and the masked dirty flags.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composers.empty) {
                remembered = new SubcomposeState(Alignments.slotReusePolicy);
                composer.updateRememberedValue(remembered);
            }
            SubcomposeState state = (SubcomposeState) remembered;
            ModifierCompanion empty = ModifierCompanion.instance;
            NavHostContent(state, empty, content, composer, dirty << 3 & 0x3f0);
            modifier = empty;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IndexedContentLambda(changed, 15, modifier, content);
        }
    }

    /**
     * Emits one layout node built by the subcompose factory. The node receives state, a remembered
     * composition context, content as the measure policy, the current composition locals and the
     * materialized modifier.
     */
    public static final void NavHostContent(SubcomposeState state, Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-511989831);
        int dirty;
        // Each parameter's change check runs only when the caller passed no flags for it in
        // changed; otherwise the caller's flags are used.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int hash = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionContextImpl compositionContext = CompositionContexts.remember(composer);
            Modifier materialized = Preconditions.materializeModifier(composer, modifier);
            LocalMap locals = composer.currentCompositionLocalMap();
            NodeFactory factory = NodeFactory.subcomposeFactory;
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and only the setters below update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, state.setRoot, state);
            Updaters.set(composer, state.setCompositionContext, compositionContext);
            Updaters.set(composer, state.setMeasurePolicy, content);
            ComposeUiNodes.companion.getClass();
            Updaters.set(composer, NodeSetters.setLocalMap, locals);
            Updaters.set(composer, NodeSetters.setModifier, materialized);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written on insert, or when the remembered hash differs
            // from the current one.
            if (composer.inserting || !ProtoUtils.areEqual(composer.rememberedValue(), hash)) {
                Strings.applyCompositeKeyHash(hash, composer, hash, setKeyHash);
            }
            composer.end(true);
            // When not skipping, a dispose lambda tied to state is remembered and registered
            // through Effects.sideEffect, and it is rebuilt when state becomes a different
            // instance. The empty replace group on the other branch keeps the group layout the
            // same in both cases.
            if (!composer.getSkipping()) {
                composer.startReplaceGroup(-26326018);
                boolean stateChanged = composer.changedInstance(state);
                Object remembered = composer.rememberedValue();
                if (stateChanged || remembered == Composers.empty) {
                    remembered = new SubcomposeDisposeLambda(6, state);
                    composer.updateRememberedValue(remembered);
                }
                Effects.sideEffect((ComposeLambda) remembered, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-26267397);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this function with the same arguments.
            scope.updateBlock = new SubcomposeRestart(state, modifier, content, changed, 6);
        }
    }

    /**
     * crossed is true only for CROSSED, so both NOT_CROSSED and COLLAPSED build an uncrossed
     * selection; each anchor comes from getSelectionOffset.
     */
    public static final TextSelection createSelection(TextFieldState2 selectionController, SelectionOffsets offsets) {
        CrossStatus status = selectionController.crossStatus();
        TextLayoutInput0 info = (TextLayoutInput0) selectionController.info;
        boolean crossed;
        if (status == CrossStatus.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        return new TextSelection(getSelectionOffset(info, crossed, true, offsets), getSelectionOffset(info, crossed, false, offsets), crossed);
    }

    /**
     * Hit test in root coordinates, false unless both the node and its layout's outer coordinator
     * tail are attached. size holds integer width (high) and height (low), position holds float x
     * (high) and y (low), and edges count as inside: top-left (10,20) with size 30x40 accepts x
     * from 10 to 40 and y from 20 to 60.
     */
    public static final boolean containsPosition(BoundsNode target, long position) {
        if (target.node.isAttached) {
            NodeCoordinator coordinator = (NodeCoordinator) Closeables.requireLayoutNode(target).nodes.outerCoordinator;
            if (coordinator.tail.isAttached) {
                long topLeft = coordinator.localToRoot(0L);
                float left = Float.intBitsToFloat((int) (topLeft >> 32));
                float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
                long size = target.size;
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Picks the anchor for the dragged handle, choosing between the exact character offset and the
     * word-snapped anchor that AnchorLambda builds lazily.
     */
    public static final Anchor adjustCursorOffset(TextFieldState2 selectionController, TextLayoutInput0 info, Anchor previousAnchor) {
        int rawEnd = info.rawEndHandleOffset;
        int rawStart = info.rawStartHandleOffset;
        boolean isStartHandle = selectionController.isStartHandle;
        int currentOffset;
        if (isStartHandle) {
            currentOffset = rawStart;
        } else {
            currentOffset = rawEnd;
        }
        TextLayoutResult layoutResult = (TextLayoutResult) info.textLayoutResult;
        int previousOffset = info.rawPreviousHandleOffset;
        LineLambda currentLineProvider = new LineLambda(currentOffset, info);
        // Both lazy values compute at most once, and only when a branch needs them; NONE means no
        // synchronization, so they must stay on one thread.
        LazyMode mode = LazyMode.NONE;
        LazyValue currentLine = ResultKt.lazy(mode, currentLineProvider);
        int otherOffset = isStartHandle ? rawEnd : rawStart;
        LazyValue anchorForCurrent = ResultKt.lazy(mode, new AnchorLambda(info, currentOffset, otherOffset, selectionController, currentLine));
        // An anchor whose selectableId is not 1 gets the fresh anchor at once.
        if (1L != previousAnchor.selectableId) {
            return (Anchor) anchorForCurrent.getValue();
        }
        // A handle that has not moved keeps its previous anchor.
        if (currentOffset == previousOffset) {
            return previousAnchor;
        }
        int previousLine = layoutResult.multiParagraph.getLineForOffset(previousOffset);
        // A move to another line takes the fresh anchor.
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (Anchor) anchorForCurrent.getValue();
        }
        int anchorOffset = previousAnchor.offset;
        long wordBoundary = layoutResult.getWordBoundary(anchorOffset);
        // -1 means there is no previous offset, and it skips the direction test.
        if (previousOffset != -1) {
            if (currentOffset == previousOffset) {
                return info.anchorForOffset(currentOffset);
            }
            CrossStatus crossedStatus = CrossStatus.CROSSED;
            // The crossed status comes from the raw offsets; equal offsets count as collapsed, not
            // crossed.
            CrossStatus status = rawStart < rawEnd ? CrossStatus.NOT_CROSSED : rawStart > rawEnd ? crossedStatus : CrossStatus.COLLAPSED;
            // For an uncrossed start handle or a crossed end handle, moving forward shrinks the
            // selection; in the other two cases moving backward does. A shrinking move takes the
            // exact character offset.
            if (((status == crossedStatus) ^ isStartHandle) ? currentOffset >= previousOffset : currentOffset <= previousOffset) {
                return info.anchorForOffset(currentOffset);
            }
        }
        // On the same line and growing, a previous anchor strictly inside its word (at neither
        // word edge) keeps character precision, while one on a word edge snaps through the fresh
        // anchor. getWordBoundary packs the start in the high 32 bits and the end in the low.
        if (anchorOffset != (int) (wordBoundary >> 32) && anchorOffset != (int) (0xffffffffL & wordBoundary)) {
            return info.anchorForOffset(currentOffset);
        }
        return (Anchor) anchorForCurrent.getValue();
    }

    /**
     * boundaryFor packs a range with its start in the high 32 bits and its end in the low. An
     * uncrossed start handle takes the range's start and an uncrossed end handle takes its end;
     * crossing swaps them, so a crossed start handle takes the end.
     */
    public static final Anchor getSelectionOffset(TextLayoutInput0 info, boolean crossed, boolean isStart, SelectionOffsets offsets) {
        long boundary = offsets.boundaryFor(isStart ? info.rawStartHandleOffset : info.rawEndHandleOffset, info);
        long offset;
        if (crossed ^ isStart) {
            offset = boundary >> 32;
        } else {
            offset = 0xffffffffL & boundary;
        }
        return info.anchorForOffset((int) offset);
    }

    /**
     * The parameter is already typed BitmapImage, so the instanceof test fails only for null, and
     * null throws UnsupportedOperationException rather than a NullPointerException.
     */
    public static final Bitmap unwrapBitmap(BitmapImage image) {
        if (!(image instanceof BitmapImage)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return image.bitmap;
    }

    /**
     * Rebuilds reflection types with this program's implementations. Array classes become generic
     * arrays, so String[][] becomes a GenericArrayTypeImpl around a GenericArrayTypeImpl around
     * String.class, while other classes and type variables are returned as they are.
     */
    public static Type canonicalize(Type type) {
        if (type instanceof Class) {
            Class original = (Class) type;
            if (original.isArray()) {
                return new GenericArrayTypeImpl(canonicalize(original.getComponentType()));
            }
            return original;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            return new ParameterizedTypeImpl(parameterizedType.getOwnerType(), ((Class) parameterizedType.getRawType()), parameterizedType.getActualTypeArguments());
        }
        if (type instanceof GenericArrayType) {
            return new GenericArrayTypeImpl(((GenericArrayType) type).getGenericComponentType());
        }
        return type instanceof WildcardType ? new WildcardTypeImpl(((WildcardType) type).getUpperBounds(), ((WildcardType) type).getLowerBounds()) : type;
    }

    /**
     * Only the selectableId is kept from anchor; the direction comes from the bidi run at the new
     * offset.
     */
    public static final Anchor createAnchor(Anchor anchor, TextLayoutInput0 info, int offset) {
        ResolvedDirection direction = ((TextLayoutResult) info.textLayoutResult).getBidiRunDirection(offset);
        long selectableId = anchor.selectableId;
        return new Anchor(direction, offset, selectableId);
    }

    /**
     * Rejects primitive classes such as int.class through checkArgument; any other Type passes,
     * int[].class included.
     */
    public static void checkNotPrimitive(Type type) {
        Preconditions.checkArgument(!(type instanceof Class) || !((Class) type).isPrimitive());
    }

    // Poly1305 one-time authenticator: 26-bit limb arithmetic, returns the 16-byte tag.
    public static byte[] computePoly1305Tag(byte[] key, byte[] data) {
        // The first 16 key bytes are r and the last 16 are s, which is added at the end.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // r is split into five 26-bit limbs. Each read starts 3 bytes further on and shifts 2 more
        // bits, so limb i holds bits 26i to 26i+25; limb 1, for example, starts at bit 24+2 = 26.
        // The masks also apply the clamping that Poly1305 requires of r.
        long r0 = readUInt32LE(key, 0) & 0x3ffffffL;
        long r1 = readUInt32LE(key, 3) >> 2 & 0x3ffff03L;
        long r2 = readUInt32LE(key, 6) >> 4 & 0x3ffc0ffL;
        long r3 = readUInt32LE(key, 9) >> 6 & 0x3f03fffL;
        long r4 = readUInt32LE(key, 12) >> 8 & 0xfffffL;
        // Multiples of 5 fold products beyond 2^130 back in, since 2^130 is 5 modulo 2^130-5.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        // 17 bytes: up to 16 message bytes plus the appended 1 byte that marks where the block
        // ends.
        byte[] block = new byte[17];
        long h1 = 0L;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        int offset = 0;
        // Empty data skips the loop and leaves h at 0, so the tag is just s.
        while (offset < data.length) {
            int length = Math.min(16, data.length - offset);
            System.arraycopy(data, offset, block, 0, length);
            // A full block puts the 1 at index 16, which enters limb 4 as bit 128 through
            // block[16] << 24. A shorter block puts it right after its data and zeroes the rest,
            // so a 5-byte block gets 01 at index 5 and zeros from 6 to 16.
            block[length] = 1;
            if (length != 16) {
                length++;
                Arrays.fill(block, length, 17, (byte) 0);
            }
            // Adds the block to h limb by limb, using the same 26-bit split as r.
            long a0 = h0 + (readUInt32LE(block, 0) & 0x3ffffffL);
            long a1 = h1 + (readUInt32LE(block, 3) >> 2 & 0x3ffffffL);
            long a2 = h2 + (readUInt32LE(block, 6) >> 4 & 0x3ffffffL);
            long a3 = h3 + (readUInt32LE(block, 9) >> 6 & 0x3ffffffL);
            long a4 = h4 + (readUInt32LE(block, 12) >> 8 & 0x3ffffffL | block[16] << 24);
            // Schoolbook product of the five limbs with r, where each term beyond the fifth limb
            // uses the 5-multiple; carries ripple upward from d0 to d4.
            long d0 = a4 * s1 + (a3 * s2 + (a2 * s3 + (a1 * s4 + a0 * r0)));
            long d1 = a4 * s2 + (a3 * s3 + (a2 * s4 + (a1 * r0 + a0 * r1))) + (d0 >> 26);
            long d2 = a4 * s3 + (a3 * s4 + (a2 * r0 + (a1 * r1 + a0 * r2))) + (d1 >> 26);
            long d3 = a4 * s4 + (a3 * r0 + (a2 * r1 + (a1 * r2 + a0 * r3))) + (d2 >> 26);
            long d4 = a4 * r0 + (a3 * r1 + (a2 * r2 + (a1 * r3 + a0 * r4))) + (d3 >> 26);
            h4 = d4 & 0x3ffffffL;
            // The carry out of d4 wraps to limb 0 multiplied by 5, and limb 0's own carry moves
            // into limb 1, leaving h partly reduced for the next block.
            long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            offset += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h0 = carry & 0x3ffffffL;
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
        }
        // After the loop, carries are propagated through all limbs once more, again wrapping the
        // top carry times 5.
        long c2 = h2 + (h1 >> 26);
        long f2 = c2 & 0x3ffffffL;
        long c3 = h3 + (c2 >> 26);
        long f3 = c3 & 0x3ffffffL;
        long c4 = h4 + (c3 >> 26);
        long f4 = c4 & 0x3ffffffL;
        long c0 = (c4 >> 26) * 5L + h0;
        long f0 = c0 & 0x3ffffffL;
        long f1 = (h1 & 0x3ffffffL) + (c0 >> 26);
        // t is h + 5 - 2^130, that is h minus the prime; subtracting 2^26 from the top limb
        // removes the 2^130.
        long t0 = f0 + 5L;
        long t1 = f1 + (t0 >> 26);
        long t2 = f2 + (t1 >> 26);
        long t3 = f3 + (t2 >> 26);
        long t4 = f4 + (t3 >> 26) - 67108864L;
        // selectMask is all ones when t went negative, meaning h was already below the prime, and
        // zero otherwise, so it picks h or t without a branch.
        long selectMask = t4 >> 63;
        long inverseMask = ~selectMask;
        long m1 = f1 & selectMask | t1 & 0x3ffffffL & inverseMask;
        long m2 = f2 & selectMask | t2 & 0x3ffffffL & inverseMask;
        long m3 = f3 & selectMask | t3 & 0x3ffffffL & inverseMask;
        // The five 26-bit limbs are regrouped into four 32-bit words and added to s from key bytes
        // 16..31, carrying from word to word; the carry out of bit 128 is dropped by the final
        // mask.
        long w0 = readUInt32LE(key, 16) + ((f0 & selectMask | t0 & 0x3ffffffL & inverseMask | m1 << 26) & 0xffffffffL);
        long w1 = readUInt32LE(key, 20) + ((m1 >> 6 | m2 << 20) & 0xffffffffL) + (w0 >> 32);
        long w2 = readUInt32LE(key, 24) + ((m2 >> 12 | m3 << 14) & 0xffffffffL) + (w1 >> 32);
        long w3 = readUInt32LE(key, 28) + ((m3 >> 18 | (f4 & selectMask | t4 & inverseMask) << 8) & 0xffffffffL) + (w2 >> 32) & 0xffffffffL;
        byte[] tag = new byte[16];
        writeUInt32LE(tag, w0 & 0xffffffffL, 0);
        writeUInt32LE(tag, w1 & 0xffffffffL, 4);
        writeUInt32LE(tag, w2 & 0xffffffffL, 8);
        writeUInt32LE(tag, w3, 12);
        return tag;
    }

    /**
     * Horizontal keeps the width components first. Any other orientation swaps the width and
     * height pairs, so a min width of 10 and a min height of 20 come out as 20 and 10.
     */
    public static long flipInsetsForOrientation(long value, LayoutOrientation orientation) {
        LayoutOrientation horizontal = LayoutOrientation.Horizontal;
        return InsetsFactory.create(orientation == horizontal ? InsetsAccessors.minWidth(value) : InsetsAccessors.minHeight(value),
                orientation == horizontal ? InsetsAccessors.maxWidth(value) : InsetsAccessors.maxHeight(value),
                orientation == horizontal ? InsetsAccessors.minHeight(value) : InsetsAccessors.minWidth(value),
                orientation == horizontal ? InsetsAccessors.maxHeight(value) : InsetsAccessors.maxWidth(value));
    }

    /**
     * The minimum width is always zero, and the minimum height is zero unless the 4 bit of mask is
     * set; both maxima are kept.
     */
    public static long getInsetsWithStart(long value, int mask) {
        return InsetsFactory.create(0, InsetsAccessors.maxWidth(value), (mask & 4) != 0 ? InsetsAccessors.minHeight(value) : 0, InsetsAccessors.maxHeight(value));
    }

    public abstract int nextBoundary(int offset);

    public abstract int previousBoundary(int offset);

    @Override
    public int previous(int offset) {
        return previousBoundary(offset);
    }

    @Override
    public int next(int offset) {
        return nextBoundary(offset);
    }

    // Next boundary, but only if another boundary follows it.
    @Override
    public int nextInner(int offset) {
        // With boundaries 0, 5 and 10, nextInner(0) gives 5 because 10 follows it, while
        // nextInner(5) gives -1 because nothing follows 10.
        int next = nextBoundary(offset);
        if (next == -1) {
            return -1;
        }
        if (nextBoundary(next) == -1) {
            return -1;
        }
        return next;
    }

    // Previous boundary, but only if another boundary precedes it.
    @Override
    public int previousInner(int offset) {
        // With boundaries 0, 5 and 10, previousInner(10) gives 5 because 0 precedes it, while
        // previousInner(5) gives -1.
        int previous = previousBoundary(offset);
        if (previous == -1) {
            return -1;
        }
        if (previousBoundary(previous) == -1) {
            return -1;
        }
        return previous;
    }

    public abstract List resolve(String name, List values);

    /**
     * Composable icon button: a clipped box sized to the state layer, with a ripple click,
     * centered content, and a content color chosen by enabled.
     */
    public static final void ToolbarIcon(ComposeLambda onClick, Modifier modifier, boolean enabled, IconColors colors, ComposableContent content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1142896114);
        Modifier actualModifier;
        IconColors actualColors;
        // Only onClick's change is checked; fixed flags fill the other parameters' slots before
        // the skip test.
        if (((changed | (composer.changedInstance(onClick) ? 4 : 2) | 0x65b0) & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualColors = colors;
        } else {
            composer.startDefaults();
            // Unless the caller's defaults are still valid, modifier is reset to empty and enabled
            // to true whatever the caller passed, and the colors are computed from the theme.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
                actualColors = colors;
            } else {
                composer.startReplaceGroup(-1519621781);
                long contentColor = ((ColorValue) composer.consume(ContentColors.localContentColor)).value;
                ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.localColorScheme);
                // The default colors are cached on the color scheme on first use: transparent
                // containers, the current content color, and that color at 0.38 alpha when
                // disabled.
                actualColors = scheme.defaultIconButtonColors;
                if (actualColors == null) {
                    long transparent;
                    actualColors = scheme.defaultIconButtonColors = new IconColors(transparent = ColorValue.transparent, contentColor, transparent,
                            ColorValue.copyWithAlpha(0.38F, contentColor));
                }
                long cachedContentColor = actualColors.contentColor;
                // If the local content color differs from the cached one, a new IconColors with
                // the current color is used for this call only, and the cache keeps the old one.
                if (ColorValue.sameColor(cachedContentColor, contentColor)) {
                    composer.end(false);
                } else {
                    long disabledContentColor = ColorValue.copyWithAlpha(0.38F, contentColor);
                    long containerColor = actualColors.containerColor;
                    long disabledContainerColor = actualColors.disabledContainerColor;
                    // 16L is the packed value of an unspecified color
                    long newContentColor = contentColor != 16L ? contentColor : cachedContentColor;
                    long newDisabledContentColor = disabledContentColor != 16L ? disabledContentColor : actualColors.disabledContentColor;
                    actualColors = new IconColors(containerColor, newContentColor, disabledContainerColor, newDisabledContentColor);
                    composer.end(false);
                }
                actualModifier = ModifierCompanion.instance;
                enabled = true;
            }
            composer.endDefaults();
            Modifier sized = actualModifier.then(MinimumInteractiveModifier.b);
            float size = IconButtonTokens.stateLayerSize;
            // Sizes the box to the state layer, clips it to the theme shape, paints the enabled or
            // disabled container color, then adds a clickable whose ripple is built from half the
            // state layer size.
            Modifier buttonModifier = androidx.compose.foundation.a.c(androidx.compose.foundation.a.a(Clips.clip(androidx.compose.foundation.layout.c.f(sized,
                    size), ShapeTokens.fromKey(5, composer)), enabled ? actualColors.containerColor : actualColors.disabledContainerColor, ImageResources.rectangleShape),
                    null, Ripples.rememberRipple(size / 2, composer, 54, 4), enabled, new RoleValue(0), onClick, 8);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int boxHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = Preconditions.materializeModifier(composer, buttonModifier);
            ComposeUiNodes.companion.getClass();
            NodeFactory factory = NodeSetters.factory;
            // The box node is created on insert and reused afterwards; its measure policy, locals,
            // key hash and modifier are written in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            Updaters.set(composer, NodeSetters.setLocalMap, boxLocals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !ProtoUtils.areEqual(composer.rememberedValue(), boxHash)) {
                Strings.applyCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            Updaters.set(composer, NodeSetters.setModifier, boxModifier);
            // The content sees the enabled or disabled content color through the local content
            // color.
            long iconColor = enabled ? actualColors.contentColor : actualColors.disabledContentColor;
            Closeables.compositionLocalProvider(ContentColors.localContentColor.provides(new ColorValue(iconColor)), content, composer, 56);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved modifier, enabled and colors, not the values
            // originally passed.
            scope.updateBlock = new ToolbarIconRestart(onClick, actualModifier, enabled, actualColors, content, changed);
        }
    }
}
