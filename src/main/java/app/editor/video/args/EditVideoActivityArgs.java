/*
 * Holds the edit-video screen's arguments in a raw map keyed by "video_uri", reads that value back
 * as a String, and compares, hashes and prints instances by that one entry.
 */
package app.editor.video.args;

import java.util.HashMap;

public class EditVideoActivityArgs {
  /**
   * This map is public and mutable; a non-String value stored under "video_uri" makes getVideoUri
   * throw ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  public String getVideoUri() {
    return (String) arguments.get("video_uri");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || EditVideoActivityArgs.class != object.getClass()) {
        return false;
    }
    EditVideoActivityArgs that = (EditVideoActivityArgs)object;
    // getVideoUri returns null both for an absent key and for a key mapped to null, so this check
    // is what keeps those two cases unequal.
    if (arguments.containsKey("video_uri") != that.arguments.containsKey("video_uri")) {
        return false;
    }
    if (getVideoUri() != null ? !getVideoUri().equals(that.getVideoUri()) : that.getVideoUri() != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
result = 31 * result + (getVideoUri() != null ? getVideoUri().hashCode() : 0);
return result;
  }

  @Override
  public String toString() {
    return "EditVideoActivityArgs{" +
        "videoUri=" + getVideoUri() +
        "}";
  }
}
