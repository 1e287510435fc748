// Stand-in for a Material circular-reveal helper class (only subclassed here).
package b.d.a.a.j;

public class b_2 {
	public b_2() {
	}
}
