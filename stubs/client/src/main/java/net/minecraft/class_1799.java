package net.minecraft;

/** Stand-in for a stack of items (ItemStack). */
public record class_1799(class_1792 item) {
    public static final class_1799 EMPTY = new class_1799(new class_1792("air"));

    public boolean method_31574(class_1792 item) {
        return this.item.equals(item);
    }

    @Override
    public String toString() {
        // Gives only the item id, while the game's ItemStack also prints the count first.
        return item.id();
    }
}
