package app.permission;

/**
 * How a requester treats a denied permission while it checks the answers in order.
 */
public enum DenyBehavior {
    /** The first denied permission decides the result; the rest are not looked at. */
    STOP_AFTER_FIRST_DENY
}
