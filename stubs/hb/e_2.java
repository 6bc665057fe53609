// Stand-in for Fresco's image pipeline (its JVM-unfit pipeline is not used here): the
// use-native-code switch. Nothing native is loaded on the JVM host, whatever it says.
package hb;

public class e_2 {
    public static boolean k0;
}
