package oracle.sysman.vt.console.group;

import java.awt.Point;

// an object that has a location.

public interface Locatable
{
  /**
   * Location of the object.
   */
  Point getLocation();
}
