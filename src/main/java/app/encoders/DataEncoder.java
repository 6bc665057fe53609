package app.encoders;

/**
 * Writes report model objects out; ReportJsonTransform.encoder is the one for reports.
 */
public interface DataEncoder {
}
