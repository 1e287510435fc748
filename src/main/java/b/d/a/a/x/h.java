/*
 * Empty subclass of b.d.a.a.j.a.a_2 that adds no members or behavior.
 */
package b.d.a.a.x;

public class h extends b.d.a.a.j.a.a_2 { }
