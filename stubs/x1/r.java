// Stand-in for WorkManager's work-spec store (not served): i(id) looks a work spec up by id and
// gives null for an unknown id.
package x1;

public interface r {
    p i(String id);
}
