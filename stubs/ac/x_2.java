// Stand-in for Firebase Crashlytics (not served): a crash report with its session id, which b()
// gives.
package ac;

public class x_2 {
    public final String sessionId;

    public x_2(String sessionId) {
        this.sessionId = sessionId;
    }

    public String b() {
        return sessionId;
    }
}
