// Stand-in for the Google Mobile Ads SDK (not served): the mobile-ads setting manager that
// MyApplication.initAds drives. There is no ads service on this host, so the calls reach nothing.
package ca;

import android.content.Context;

import java.util.ArrayList;

import d9.m_2;

public class oq {
    private static oq instance;

    /** Lock for d, e, c, f and g. */
    public final Object b = new Object();
    /** Initialization started. */
    public boolean d;
    /** Initialization finished. */
    public boolean e;
    /** The settings client; null until c(Context) creates it. */
    public Client c;
    /** The request configuration in force. */
    public m_2 f = new m_2(-1, -1, null, new ArrayList<>());
    /** Set only when initialization is not available for the session. */
    public nq g;

    public static synchronized oq a() {
        if (instance == null) {
            instance = new oq();
        }
        return instance;
    }

    /** Creates the settings client once. */
    public void c(Context context) {
        if (c == null) {
            c = new Client();
        }
    }

    /** The SDK version string. */
    public String b() {
        return "0.0.0";
    }

    /** The settings client. With no ads service, each call only returns. */
    public static class Client {
        public void e2(v00 adapterCreator) {
        }

        public void b() {
        }

        public void z3(String appId, aa.b_2<?> wrapper) {
        }
    }
}
