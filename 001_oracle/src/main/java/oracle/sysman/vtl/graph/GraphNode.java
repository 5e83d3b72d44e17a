package oracle.sysman.vtl.graph;

/**
 * A node as the graph hands it to the application: its label and its number of administrative
 * requests.
 */
public class GraphNode
{
  private String m_label;
  private int m_numAdminRequests;

  /**
   * Values are fixed at creation; there is no setter to update the request count.
   */
  public GraphNode(String label, int numAdminRequests)
  {
    m_label = label;
    m_numAdminRequests = numAdminRequests;
  }

  public String getLabel()
  {
    return m_label;
  }

  public int getNumAdminRequests()
  {
    return m_numAdminRequests;
  }
}
