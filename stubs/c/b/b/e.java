// Stand-in for the Kotlin runtime's Lambda: the base of the lambda classes, holding their arity.
package c.b.b;

public abstract class e {
	public final int arity;

	public e(int arity) {
		this.arity = arity;
	}
}
