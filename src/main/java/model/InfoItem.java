/*
 * Plain mutable holder; title is a resource id that whoever displays the row resolves.
 */
package model;

/**
 * One device-info row: a string resource for the title and the value text.
 */
public class InfoItem {
    public int title;
    public String value;

    public InfoItem(int title, String value) {
        this.title = title;
        this.value = value;
    }
}
