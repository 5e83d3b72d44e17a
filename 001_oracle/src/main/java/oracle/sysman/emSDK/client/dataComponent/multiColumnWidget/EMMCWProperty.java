/*
 * Holds the settings an EMMultiColumnWidget is built from: the SQL and session it queries, its
 * headers and widths, and how a selected row's type and id are made. Column painters are kept as
 * two vectors filled in step. Hidden columns are kept as a set of bits, so every column starts
 * visible.
 */
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.util.BitSet;
import java.util.Vector;

import oracle.ewt.painter.Painter;
import oracle.ewt.popup.ToolTipClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * What an EMMultiColumnWidget shows: its query and session, column headers, widths, painters and
 * visibility, and how the type and id of a selected row are made (type or typeColumn, idPrefix
 * followed by the values of idColumns).
 */
public class EMMCWProperty
{
  public String dataSourceSQL;
  public VdbIDLSession idlSession;
  public boolean useTimestampFormat = false;
  public int[] defaultColumnWidths;
  public String idPrefix;
  public int[] idColumns;
  public String type;
  /**
   * Starts at -1, which is outside every column index.
   */
  public int typeColumn = -1;
  public Object selectionData;
  public VdbIDLSession m_selectionSession;

  private String[] m_columnHeaders;
  private Vector m_painterColumns;
  private Vector m_painters;
  /**
   * A set bit marks a hidden column; columns never touched, even beyond the header count, read as
   * visible.
   */
  private BitSet m_hiddenColumns = new BitSet();
  private ToolTipClient m_toolTipClient;
  private boolean m_specialParsing = false;

  public EMMCWProperty(String sql, VdbIDLSession session)
  {
    dataSourceSQL = sql;
    idlSession = session;
  }

  public String[] getColumnHeaders()
  {
    return m_columnHeaders;
  }

  public void setColumnHeaders(String[] headers)
  {
    m_columnHeaders = headers;
  }

  /** Sets the headers to the messages of the given ids in the facility's message bundle. */
  public void setColumnHeaderMsgID(String facility, String[] msgIds)
  {
    // The bundle is looked up by facility on each call; headers keep the order of msgIds.
    MessageBundle bundle = MessageBundle.getMessageBundle(facility);
    String[] headers = new String[msgIds.length];
    for (int i = 0; i < msgIds.length; i++)
      headers[i] = bundle.getMessage(msgIds[i], false);
    m_columnHeaders = headers;
  }

  public void addPainterForColumn(int column, Painter painter)
  {
    // Both vectors are made together on the first painter and grow in step, so index i of one
    // pairs with index i of the other; a column may be listed twice.
    if (m_painters == null)
    {
      m_painters = new Vector();
      m_painterColumns = new Vector();
    }
    m_painterColumns.addElement(new Integer(column));
    m_painters.addElement(painter);
  }

  public Vector getColumnPainterList()
  {
    return m_painters;
  }

  public int getColumnPainterNumElements()
  {
    // Zero before any painter is added; the index getters below expect an index under this count.
    return (m_painters == null) ? 0 : m_painters.size();
  }

  public int getColumnPainterColumnIndex(int index)
  {
    return ((Integer) m_painterColumns.elementAt(index)).intValue();
  }

  public Painter getColumnPainter(int index)
  {
    return (Painter) m_painters.elementAt(index);
  }

  public void setColumnVisible(int column, boolean visible)
  {
    // A negative column makes BitSet throw IndexOutOfBoundsException.
    if (visible)
      m_hiddenColumns.clear(column);
    else
      m_hiddenColumns.set(column);
  }

  public boolean isColumnVisible(int column)
  {
    return !m_hiddenColumns.get(column);
  }

  public ToolTipClient getToolTipClient()
  {
    return m_toolTipClient;
  }

  public void setToolTipClient(ToolTipClient client)
  {
    m_toolTipClient = client;
  }

  public boolean isSpecialParsing()
  {
    return m_specialParsing;
  }

  public void setSpecialParsing(boolean special)
  {
    m_specialParsing = special;
  }
}
