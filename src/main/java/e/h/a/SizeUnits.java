/*
 * Non-instantiable holder of the size unit labels, smallest first.
 */
package e.h.a;

/**
 * Units of file sizes, each 1000 times the one before.
 */
public final class SizeUnits {

    public static final String[] UNITS = {"B", "kB", "MB", "GB", "TB"};

    private SizeUnits() {
    }
}
