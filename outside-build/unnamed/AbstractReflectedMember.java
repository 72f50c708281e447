/*
 * Declares an abstract base type with no members of its own that implements ReflectedMemberMarker.
 */
package unnamed;

public abstract class AbstractReflectedMember implements ReflectedMemberMarker {
}
