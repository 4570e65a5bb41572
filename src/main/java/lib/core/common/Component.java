package lib.core.common;

/**
 * A part of a screen (ad, banner, helper) that the screen creates and drives through its lifecycle.
 */
public interface Component {
}
