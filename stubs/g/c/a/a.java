/*
 * Stand-in for a static switch of an outside library that could not be identified: App.onCreate
 * calls a(true) at start. It only keeps the flag.
 */
package g.c.a;

public class a {
    static boolean enabled;

    public static void a(boolean enabled) {
        a.enabled = enabled;
    }
}
