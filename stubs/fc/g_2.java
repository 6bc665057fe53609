// Stand-in for Firebase Crashlytics (not served): its report store, with three report folders
// (c, d, e); e() lists a folder's files through a filter and a() joins lists into one ArrayList.
package fc;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class g_2 {
    public final File c;
    public final File d;
    public final File e;

    public g_2(File c, File d, File e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /** Gives an empty list when the folder is missing. */
    public static List<File> e(File dir, FilenameFilter filter) {
        File[] files = dir.listFiles(filter);
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    @SafeVarargs
    public static List<File> a(List<File>... lists) {
        ArrayList<File> all = new ArrayList<>();
        for (List<File> list : lists) {
            all.addAll(list);
        }
        return all;
    }
}
