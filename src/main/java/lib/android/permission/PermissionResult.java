/*
 * Immutable pair of a permission name and its outcome, handed to PermissionResultCallback;
 * toString prints both fields for logs.
 */
package lib.android.permission;

/**
 * The answer to a runtime permission request: which permission and whether it was granted.
 */
public class PermissionResult {

    public final String permission;
    public final boolean granted;

    public PermissionResult(String permission, boolean granted) {
        this.permission = permission;
        this.granted = granted;
    }

    public boolean isGranted() {
        return granted;
    }

    @Override
    public String toString() {
        return "PermissionResult{permission=" + permission + ", granted=" + granted + '}';
    }
}
