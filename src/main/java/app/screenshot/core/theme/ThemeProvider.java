package app.screenshot.core.theme;

/**
 * The app's theme source, handed to the drawer by the app's graph; the drawer reads nothing from it
 * yet.
 */
public class ThemeProvider {
}
