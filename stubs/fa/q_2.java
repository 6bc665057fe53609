// Stand-in for the UMP consent SDK (not served): the source a consent form is built from. None
// exists on this host.
package fa;

public class q_2 {
}
