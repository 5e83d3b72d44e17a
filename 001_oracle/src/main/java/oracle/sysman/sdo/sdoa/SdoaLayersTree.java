package oracle.sysman.sdo.sdoa;

import java.util.Vector;

import oracle.ewt.lwAWT.LWList;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * The spatial layers of the connected database (schema.table.column of every geometry column
 * with spatial metadata), as the add-layer dialog offers them.
 */
public class SdoaLayersTree extends LWList
{
  /**
   * Ordered by owner, table and column, so the list comes out grouped by schema and table.
   */
  private static final String s_layersSQL =
    "select owner, table_name, column_name from all_sdo_geom_metadata order by owner, table_name, column_name";

  private SdoaClientComponent m_client;
  private SdoaAnalyzerComponent m_component;

  public SdoaLayersTree(SdoaClientComponent client, SdoaAnalyzerComponent component)
  {
    super(10, false);
    m_client = client;
    m_component = component;
    // Queries the client's session at construction, which can throw SdoxMethodFailedException.
    refreshData();
  }

  public SdoaClientComponent getClient()
  {
    return m_client;
  }

  public VdbIDLSession getSession()
  {
    return m_client.getSession();
  }

  /** Reads the layers again from the client's current session (none without a session). */
  public void refreshData()
  {
    // Cleared first, so with no session or a failed query the list is left empty.
    removeAll();
    VdbIDLSession session = m_client.getSession();
    if (session == null)
      return;
    String[][] rows;
    try
    {
      rows = session.executeQuery(s_layersSQL);
    }
    catch (Exception e)
    {
      throw SdoaLayerInfo.failed(e);
    }
    Vector names = new Vector();
    // A null result leaves the list empty.
    for (int i = 0; rows != null && i < rows.length; i++)
      names.addElement(new SdoxLayerObjectName(rows[i][0], rows[i][1], rows[i][2]).getFullName());
    for (int i = 0; i < names.size(); i++)
      add((String) names.elementAt(i));
  }

  /** The full name of the layer selected, null if none. */
  public String getSelectedLayerName()
  {
    return getSelectedItem();
  }
}
