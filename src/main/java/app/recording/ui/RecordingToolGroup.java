package app.recording.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.shared.library.android.commons.permission.PermissionOwner;
import com.shared.library.android.commons.permission.PermissionPresenter;
import com.shared.library.android.commons.permission.PermissionRequest;

public class RecordingToolGroup {

    public final List<PermissionRequest> tools = new ArrayList<>();
    public final int position;
    public final PermissionOwner owner;
    /**
     * The constructor leaves this null, so it has to be assigned later.
     */
    public PermissionPresenter presenter;

    public RecordingToolGroup(PermissionOwner owner, Collection<PermissionRequest> tools, int position) {
        // The none request goes in first. It always sits at index 0, and the given tools start at
        // index 1.
        this.tools.add(PermissionRequest.none());
        this.owner = owner;
        this.position = position;
        this.tools.addAll(tools);
    }
}
