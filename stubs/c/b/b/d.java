// Stand-in for the Kotlin runtime's Intrinsics: null checks and a null-safe equals.
package c.b.b;

public class d {
	// A non-null parameter was null.
	public static void a(String paramName) {
		throw new IllegalArgumentException("Parameter specified as non-null is null: parameter " + paramName);
	}

	// A platform value that must not be null.
	public static void a(Object value, String expression) {
		if (value == null) {
			throw new IllegalStateException(expression + " must not be null");
		}
	}

	public static boolean a(Object first, Object second) {
		return first == null ? second == null : first.equals(second);
	}
}
