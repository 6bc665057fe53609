// Stand-in for Fresco's image pipeline (its JVM-unfit pipeline is not used here): the system
// library-loader delegate. It is only recorded; it loads nothing.
package e7;

public class x_2 {
}
