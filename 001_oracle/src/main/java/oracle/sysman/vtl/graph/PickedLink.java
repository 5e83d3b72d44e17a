package oracle.sysman.vtl.graph;

/**
 * The edge picked with the mouse and which of its arrows was hit: the from-to arrow or, on a
 * bi-directional edge, the to-from arrow.
 */
class PickedLink
{
  private Edge m_edge;
  /**
   * Defaults to the from-to arrow until a hit on the to-from arrow sets it false.
   */
  private boolean m_isFrom = true;

  Edge getEdge()
  {
    return m_edge;
  }

  void setEdge(Edge edge)
  {
    m_edge = edge;
  }

  boolean isFromEdge()
  {
    return m_isFrom;
  }

  void setIsFrom(boolean isFrom)
  {
    m_isFrom = isFrom;
  }
}
