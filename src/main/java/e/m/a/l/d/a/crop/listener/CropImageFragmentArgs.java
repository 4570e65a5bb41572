/*
 * Holds the crop screen's navigation arguments in a map and exposes its "image_uri" entry.
 * Equality, hashing and the text form are all based on that one entry.
 */
package e.m.a.l.d.a.crop.listener;

import java.util.HashMap;

public class CropImageFragmentArgs
{
  public final HashMap arguments = new HashMap<>();
  
  public String getImageUri()
  {
    // Returns null when the key is absent. The cast throws ClassCastException if a non-String
    // value was stored under the key.
    return (String)this.arguments.get("image_uri");
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject != null)
    {
      if (CropImageFragmentArgs.class == paramObject.getClass())
      {
        CropImageFragmentArgs localArgs = (CropImageFragmentArgs)paramObject;
        // Key presence is compared first, so a missing key and a key mapped to null are unequal,
        // even though getImageUri() returns null for both.
        if (this.arguments.containsKey("image_uri") != localArgs.arguments.containsKey("image_uri")) {
          return false;
        }
        if (getImageUri() != null ? !getImageUri().equals(localArgs.getImageUri()) : localArgs.getImageUri() != null) {
          return false;
        }
        return true;
      }
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    int i;
    if (getImageUri() != null) {
      i = getImageUri().hashCode();
    } else {
      i = 0;
    }
    // Only the URI feeds the hash (31 * 1 + its hash), so a null or absent URI gives 31.
    return 31 + i;
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("CropImageFragmentArgs{imageUri=");
    localStringBuilder.append(getImageUri());
    localStringBuilder.append("}");
    return localStringBuilder.toString();
  }
}
