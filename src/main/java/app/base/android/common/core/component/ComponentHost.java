package app.base.android.common.core.component;

/**
 * The screen component (activity or fragment) a view's helpers work through.
 */
public interface ComponentHost {
}
