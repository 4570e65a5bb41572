/*
 * Only DRAW and ERASER are here; the DrawView library's own DrawingMode also has TEXT.
 */
package com.byox.drawview.enums;

/**
 * Stand-in for the DrawView library's DrawingMode (not served by any registry here): whether a
 * stroke paints or erases.
 */
public enum DrawingMode {
    DRAW,
    ERASER
}
