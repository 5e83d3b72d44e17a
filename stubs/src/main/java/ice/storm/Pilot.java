// Stand-in for the HTML browser library's ice.storm.Pilot: what shows one kind of content in a viewport.
package ice.storm;

import java.awt.Component;

public abstract class Pilot {
  public abstract Component getComponent();

  public StormPrinter createPrinter() { return new StormPrinter(getComponent()); }
}
