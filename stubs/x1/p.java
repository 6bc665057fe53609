// Stand-in for WorkManager's work spec (not served): a work id and whether the work has
// constraints, which b() tells.
package x1;

public class p {
    public final String a;
    public final boolean hasConstraints;

    public p(String id, boolean hasConstraints) {
        this.a = id;
        this.hasConstraints = hasConstraints;
    }

    public boolean b() {
        return hasConstraints;
    }
}
