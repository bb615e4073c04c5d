// Stand-in for the entry class of an ad platform's conversion SDK (package g6, obfuscated names),
// which no registry serves. Nothing is started and no event is sent.
package g6;

public final class c_2 {
    private c_2() {
    }

    public static void a(a_2 config) {
    }

    public static void b(b_2 event) {
    }
}
