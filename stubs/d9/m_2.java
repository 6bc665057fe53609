// Stand-in for the Google Mobile Ads SDK (not served): RequestConfiguration.
package d9;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;

    public m_2(int a, int b, String c, List<String> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = new ArrayList<>(d);
    }
}
