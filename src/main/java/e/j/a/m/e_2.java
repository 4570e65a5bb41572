package e.j.a.m;

/**
 * Which way a device camera faces.
 */
public enum e_2 {
    FRONT,
    BACK
}
