/*
 * Immutable target size offered to the user: pixel dimensions from VideoMetadataLoader, a display
 * label, and a fixed analytics value sent as the "resolution" event parameter.
 */
package app.editor.video.compress;

public class TargetVideoResolution {
    /**
     * VideoMetadataLoader sets this to "small", "medium" or "large"; unlike label, it does not
     * come from string resources.
     */
    public final String analyticsValue;
    public final int height;
    public final String label;
    public final int width;

    public TargetVideoResolution(int width, int height, String label, String analyticsValue) {
        this.width = width;
        this.height = height;
        this.label = label;
        this.analyticsValue = analyticsValue;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TargetVideoResolution{");
        sb.append("width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", label='");
        sb.append(this.label);
        sb.append('\'');
        sb.append(", analyticsValue='");
        sb.append(this.analyticsValue);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
