/*
 * Declares a final BaseModel subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyModel extends BaseModel {
}
