// Stand-in for the Kotlin enum helpers: enum constants numbered from 1, and their ordinals.
package enums;

public final class EnumSupport {
    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }
}
