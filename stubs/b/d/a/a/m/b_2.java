// Stand-in for Material's ExpandableWidget.
package b.d.a.a.m;

public interface b_2 {
	// Whether it is expanded.
	boolean a();
}
