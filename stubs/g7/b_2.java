// Stand-in for Fresco's image pipeline (its JVM-unfit pipeline is not used here): the systrace
// switch. Tracing is never on.
package g7;

public class b_2 {
    public static boolean b() {
        return false;
    }
}
