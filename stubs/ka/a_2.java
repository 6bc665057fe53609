// Stand-in for Firebase's task library (not served): a continuation, run with a finished task.
package ka;

public interface a_2 {
    Object g(h_2 task) throws Exception;
}
