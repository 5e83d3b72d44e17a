package oracle.sysman.sdo.sdoa;

/**
 * What to draw of an object: the geometries in the canvas's viewport (the default), all of them
 * (drawAll), or some rows of the layer (from startRow, numRows of them).
 */
public class SdoaDrawingInfo
{
  /**
   * At most one of drawAll and drawSome is ever set. With neither set, the viewport is drawn.
   */
  private boolean m_drawAll;
  private boolean m_drawSome;
  /**
   * The row range is meaningful only when m_drawSome is set.
   */
  private int m_startRow;
  private int m_numRows;
  private String m_alias;
  private java.awt.Color m_color;

  /**
   * Draws the geometries in the viewport.
   */
  public SdoaDrawingInfo()
  {
  }

  public SdoaDrawingInfo(boolean drawAll)
  {
    m_drawAll = drawAll;
  }

  public SdoaDrawingInfo(int startRow, int numRows)
  {
    m_drawSome = true;
    m_startRow = startRow;
    m_numRows = numRows;
  }

  public boolean isDrawAll()
  {
    return m_drawAll;
  }

  public boolean isDrawSome()
  {
    return m_drawSome;
  }

  public boolean isDrawViewport()
  {
    return !m_drawAll && !m_drawSome;
  }

  public int getStartRow()
  {
    return m_startRow;
  }

  public int getNumRows()
  {
    return m_numRows;
  }

  /** The object the rows belong to, when the canvas keeps this info. */
  public void setAlias(String alias)
  {
    m_alias = alias;
  }

  public String getAlias()
  {
    return m_alias;
  }

  public void setColor(java.awt.Color color)
  {
    m_color = color;
  }

  public java.awt.Color getColor()
  {
    return m_color;
  }
}
