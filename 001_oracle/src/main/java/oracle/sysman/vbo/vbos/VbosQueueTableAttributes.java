package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType;

/**
 * Attributes of a queue table: payload, sort order, OPS instances, message grouping and the LOB
 * storage of its LOB columns.
 */
public class VbosQueueTableAttributes extends VbosStorageAttributes implements Cloneable
{
  public boolean compatible81;
  public int primaryOPSInstance;
  public int secondaryOPSInstance;
  public String userComment = "";
  /**
   * Only this list is searched by getLobAttributeForLob. Its entries are cast to
   * VbosLobAttributes, so anything else added here fails with ClassCastException.
   */
  public Vector m_lobAttributeList = new Vector();
  public Vector m_alllobAttributeList = new Vector();
  public String tablespace = "";
  public String payloadType = "";
  public String objectType = "";
  public String objectSchema = "";
  public boolean multipleRecepient;
  public boolean transactionalMessageGrouping;
  public String sortOrder = "";
  /**
   * Starts empty rather than null, so callers can add columns without a null check.
   */
  public VbosQTSortOrderList columns = new VbosQTSortOrderList();
  public boolean m_bAllLobsSame;
  public boolean m_bNoneLobs;
  public NonRepudiationType nonRepudiation;

  /**
   * The LOB attributes of the LOB column of that name, or null.
   */
  public VbosLobAttributes getLobAttributeForLob(String lobName)
  {
    // Searches m_lobAttributeList only, never m_alllobAttributeList. Names are compared
    // case-sensitively, and the first match is returned.
    for (int i = 0; i < m_lobAttributeList.size(); i++)
    {
      VbosLobAttributes lobAttr = (VbosLobAttributes) m_lobAttributeList.elementAt(i);
      if (lobAttr.m_name.equals(lobName))
        return lobAttr;
    }
    return null;
  }
}
