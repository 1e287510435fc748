// Stand-in for a Material circular-reveal helper class (only subclassed here).
package b.d.a.a.j.a;

public class a_2 {
	public a_2() {
	}
}
