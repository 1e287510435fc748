// Stand-in for the Kotlin runtime's Function1.
package c.b.a;

public interface a_2 {
	Object a(Object value);
}
