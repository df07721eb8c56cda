package app.model;

/** One saved translation. */
public class HistoryEntry {
    /** When it was saved, in milliseconds. */
    public final Long date;
    public final String input;
    public final String translation;

    public HistoryEntry(Long date, String input, String translation) {
        this.date = date;
        this.input = input;
        this.translation = translation;
    }
}
