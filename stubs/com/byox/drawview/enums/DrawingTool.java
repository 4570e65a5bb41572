package com.byox.drawview.enums;

/**
 * Stand-in for the DrawView library's DrawingTool (not served by any registry here): the shape a
 * stroke draws in DRAW mode.
 */
public enum DrawingTool {
    PEN,
    LINE,
    ARROW,
    RECTANGLE,
    CIRCLE,
    ELLIPSE
}
