/*
 * Marker interface: adds no members to SourceBase, only a distinct type.
 */
package unnamed;

public interface SourceHolder extends SourceBase {

}
