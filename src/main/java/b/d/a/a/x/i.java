/*
 * Empty subclass of b.d.a.a.j.b_2 that adds no members or behavior.
 */
package b.d.a.a.x;

public class i extends b.d.a.a.j.b_2 { }
