// Stand-in for Firebase Crashlytics (not served): its analytics event logger that logs through the
// analytics connector under the Crashlytics origin. code is the merged-class code it was built with.
package ca;

public class e81 {
    public final tb.a_2 connector;
    public final int code;

    public e81(tb.a_2 connector, int code) {
        this.connector = connector;
        this.code = code;
    }
}
