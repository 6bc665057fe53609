/*
 * Both fields are final, but the array is kept as passed in, not copied, so the caller can still
 * change its bytes.
 */
package app.reports.model;

/**
 * One file of a report: its name and its contents.
 */
public final class ReportFile {
    public final String filename;
    public final byte[] contents;

    /**
     * The third argument is unused and always null.
     */
    public ReportFile(String filename, byte[] contents, Object unused) {
        this.filename = filename;
        this.contents = contents;
    }
}
