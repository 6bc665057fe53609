// Stand-in for Firebase Crashlytics (not served): its analytics listener, which passes analytics
// events on to the event logger (a) and the breadcrumb receiver (b).
package wb;

public class b_2 {
    public yb.c_2 a;
    public p1.a_2 b;
}
