// Stand-in for the bottom bar's item-click listener.
package b.b;

public interface d_2 {
	void a(int itemId);
}
