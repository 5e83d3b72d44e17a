package oracle.sysman.vtl.graph;

import java.awt.MenuItem;

/**
 * A pop-up menu item of the graph that carries the command ID the GraphCommandEvent reports.
 */
public class GraphMenuItem extends MenuItem
{
  private int m_commandID;

  /**
   * The command ID is fixed at creation; nothing changes it later.
   */
  public GraphMenuItem(int commandID, String label)
  {
    super(label);
    m_commandID = commandID;
  }

  public int getCommandID()
  {
    return m_commandID;
  }
}
