// Stand-in for the NetCharts chart library's hot spot list of a drawn chart.
package netcharts.graphics;

import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;

public class NFActiveRegion {
  private final List<Shape> shapes = new ArrayList<>();
  private final List<NFActiveLabel> labels = new ArrayList<>();

  synchronized void clear() { shapes.clear(); labels.clear(); }

  synchronized void add(Shape s, NFActiveLabel l) { shapes.add(s); labels.add(l); }

  /** The hot spot at (x, y), the last drawn first. */
  public synchronized NFActiveLabel findMatch(int x, int y) {
    for (int i = shapes.size() - 1; i >= 0; i--) if (shapes.get(i).contains(x, y)) return labels.get(i);
    return null;
  }
}
