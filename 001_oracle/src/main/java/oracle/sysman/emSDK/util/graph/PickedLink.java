package oracle.sysman.emSDK.util.graph;

/** The edge arrow the user picked: the edge and which of its two arrows. */
public class PickedLink
{
  private Edge m_edge;
  /**
   * False means the to-from arrow, which is drawn only on bidirectional edges.
   */
  private boolean m_isFrom;

  public Edge getEdge()
  {
    return m_edge;
  }

  public void setEdge(Edge edge)
  {
    m_edge = edge;
  }

  /** True for the arrow of the from-to direction. */
  public boolean isFromEdge()
  {
    return m_isFrom;
  }

  public void setIsFrom(boolean isFrom)
  {
    m_isFrom = isFrom;
  }
}
