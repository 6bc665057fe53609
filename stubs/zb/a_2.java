// Stand-in for Firebase Crashlytics (not served): a breadcrumb handler.
package zb;

public interface a_2 {
}
