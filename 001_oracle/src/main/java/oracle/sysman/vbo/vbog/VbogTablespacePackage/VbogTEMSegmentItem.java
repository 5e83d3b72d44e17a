/*
 * Holds one segment's reorganization flag, type code, block and extent figures, growth settings
 * and name as a plain serializable value that VbogTEMSegmentItemHelper carries over CORBA.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public final class VbogTEMSegmentItem implements java.io.Serializable
{
  public boolean m_in_reorg;
  public int m_type;
  public int m_blocks;
  public int m_extents;
  public int m_maxExtents;
  public int m_nextExtent;
  public int m_pctIncrease;
  /**
   * Starts empty rather than null; the helper writes this field with write_wstring.
   */
  public String m_name = "";

  public VbogTEMSegmentItem()
  {
  }

  public VbogTEMSegmentItem(boolean m_in_reorg, int m_type, int m_blocks, int m_extents, int m_maxExtents, int m_nextExtent, int m_pctIncrease, String m_name)
  {
    this.m_in_reorg = m_in_reorg;
    this.m_type = m_type;
    this.m_blocks = m_blocks;
    this.m_extents = m_extents;
    this.m_maxExtents = m_maxExtents;
    this.m_nextExtent = m_nextExtent;
    this.m_pctIncrease = m_pctIncrease;
    this.m_name = m_name;
  }

  public String toString()
  {
    // Builds the text by inserting this item into a new Any and returning the Any's own toString.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbogTEMSegmentItemHelper.insert(any, this);
    return any.toString();
  }
}
