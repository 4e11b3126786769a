package net.minecraft;

/** Stand-in for a screen (Screen): its title, and the entries a player can change and save. */
public class class_437 {
    protected final class_2561 title;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** Changes the entry named by the end of its translation key to the typed value. */
    public void set(String entry, String value) {
        // Screen lacks set and save; the console's actions call them.
        throw new IllegalArgumentException(title.getString() + " has no entries");
    }

    public void save() {
    }

    @Override
    public String toString() {
        return title.getString();
    }
}
