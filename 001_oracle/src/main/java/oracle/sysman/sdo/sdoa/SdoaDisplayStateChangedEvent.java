/*
 * Carries one change of the display to its listeners. Each of the three constructors fills only
 * the fields its kind of change uses, so the getters for the other kinds return Java defaults:
 * null, false or 0.
 */
package oracle.sysman.sdo.sdoa;

import java.util.EventObject;

/**
 * A change of the display: 2001 the current layer (old and new alias, new layer), 2002 whether
 * queries are shown, 2003 the tile type removed.
 */
public class SdoaDisplayStateChangedEvent extends EventObject
{
  /**
   * The kind of change, one of the codes in the class comment; no constructor checks it against
   * the fields that constructor fills.
   */
  private int m_id;
  private String m_oldLayerName;
  private String m_newLayerName;
  private SdoaLayerInfo m_currentLayer;
  private boolean m_queryState;
  private short m_tileType;

  public SdoaDisplayStateChangedEvent(Object source, int id, String oldLayerName,
                                      String newLayerName, SdoaLayerInfo currentLayer)
  {
    super(source);
    m_id = id;
    m_oldLayerName = oldLayerName;
    m_newLayerName = newLayerName;
    m_currentLayer = currentLayer;
  }

  public SdoaDisplayStateChangedEvent(Object source, int id, boolean queryState)
  {
    super(source);
    m_id = id;
    m_queryState = queryState;
  }

  public SdoaDisplayStateChangedEvent(Object source, int id, int tileType)
  {
    super(source);
    m_id = id;
    // Narrowed to short, so getTileType returns the value unchanged only when it fits in a short.
    m_tileType = (short) tileType;
  }

  public int getID()
  {
    return m_id;
  }

  public String getOldLayerName()
  {
    return m_oldLayerName;
  }

  public String getNewLayerName()
  {
    return m_newLayerName;
  }

  public SdoaLayerInfo getCurrentLayer()
  {
    return m_currentLayer;
  }

  public boolean getQueryState()
  {
    return m_queryState;
  }

  public short getTileType()
  {
    return m_tileType;
  }
}
