/*
 * Holds per-LOB settings as public fields on top of the schema attributes: name, chunk values,
 * cache, logging and in-row flags, pct version and a nested storage-attributes object.
 */
package oracle.sysman.vbo.vbos;

public class VbosLobAttributes extends VbosSchemaAttributes implements Cloneable
{
  public String m_name = "";
  public short m_chunkUnit;
  public boolean m_bCache;
  public String m_chunk = "";
  public boolean m_bEnableStorageInRow;
  public boolean m_bLogging;
  public boolean m_bOverrideDefaultLogging;
  public String m_pctVersion = "";
  public VbosLobDSIXAttributes m_dsStorageAttributes = new VbosLobDSIXAttributes();
  public boolean isNew;
  public String m_dataSegmentName = "";
  public int dbBlockSize;

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // Returns null instead of throwing when cloning is refused.
      return null;
    }
  }
}
