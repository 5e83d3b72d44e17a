package oracle.sysman.sdo.sdoa;

import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;

/** Starts the analyzer on a database with one layer (schema.table.column) to show first. */
public class SdoaLayerContext extends DBContext
{
  private String m_layerName;

  public SdoaLayerContext(String username, String password, String service, String role,
                          String layerName)
  {
    super(username, password, service, role);
    // Full schema.table.column name; the first four arguments go to DBContext unchanged.
    m_layerName = layerName;
  }

  public String getLayerName()
  {
    return m_layerName;
  }
}
