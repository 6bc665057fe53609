// Stand-in for Firebase's task library (not served): a finished task; n() tells success, k() gives
// the result and j() the failure.
package ka;

public interface h_2 {
    boolean n();

    Object k();

    Exception j();
}
