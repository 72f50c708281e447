/*
 * Fieldless value type: every Mode equals any other Mode and prints as Mode(value=0).
 */
package unnamed;

public final class Mode {
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Mode)) {
			return false;
		}
		return true;
	}


	@Override
	public int hashCode() {
		return Integer.hashCode(0);
	}


	@Override
	public String toString() {
		return "Mode(value=0)";
	}
}
