package app.commons.ui.screen.activity;

/**
 * An activity whose content is one fragment screen, given by its layout.
 */
public interface FragmentHostActivity {
}
