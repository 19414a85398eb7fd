/*
 * Plain stand-in for an unidentified Play-services internal class that the decompiled code names
 * e0.e.a.a.f.e.w6. Only the uncalled FormUtils.createSession uses it; it does nothing.
 */
package e0.e.a.a.f.e;

public class w6 {
    public void a() {
    }
}
