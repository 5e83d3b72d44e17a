package oracle.sysman.emSDK.util.graph;

import java.awt.MenuItem;

/** An item of the graph's popup menu (the id names its command). */
public class GraphMenuItem extends MenuItem
{
  /**
   * label is the text shown in the popup menu.
   */
  public GraphMenuItem(int id, String label)
  {
    super(label);
  }
}
