package oracle.sysman.vtl.graph;

/**
 * An edge as the graph hands it to the application: the labels of its start and end node in the
 * direction picked, and the object added with that direction.
 */
public class GraphEdge
{
  private String m_from;
  private String m_to;
  private Object m_data;

  /**
   * Values are stored as passed, with no null check and no copy of the data object.
   */
  public GraphEdge(String from, String to, Object data)
  {
    m_from = from;
    m_to = to;
    m_data = data;
  }

  public String getFromNode()
  {
    return m_from;
  }

  public String getToNode()
  {
    return m_to;
  }

  public Object getData()
  {
    return m_data;
  }
}
