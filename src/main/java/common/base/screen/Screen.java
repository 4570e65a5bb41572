package common.base.screen;

/**
 * A screen that became ready for the app to show or capture on.
 */
public interface Screen {
}
