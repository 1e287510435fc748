// Stand-in for the Kotlin runtime's Unit: the single "unit" value.
package c;

public final class f {
	public static final f a = new f();

	private f() {
	}

	@Override
	public String toString() {
		return "kotlin.Unit";
	}
}
