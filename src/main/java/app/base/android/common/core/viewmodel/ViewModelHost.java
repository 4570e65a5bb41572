package app.base.android.common.core.viewmodel;

/**
 * The owner whose store keeps a view's view models.
 */
public interface ViewModelHost {
}
