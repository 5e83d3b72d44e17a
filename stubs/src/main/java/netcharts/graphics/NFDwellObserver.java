// Stand-in for the NetCharts chart library's netcharts.graphics.NFDwellObserver: told when the
// mouse rests on (or leaves) a hot spot and when it is pressed.
package netcharts.graphics;

import java.awt.Event;

public interface NFDwellObserver {
  boolean dwellDisplay(boolean on, NFActiveLabel hotspot);
  boolean dwellPress(Event evt, int x, int y, NFActiveLabel hotspot);
}
