/*
 * Holds a migration job's settings in package-private fields on top of the inherited database job
 * attributes.
 */
package oracle.sysman.vdkb.mig;

import oracle.sysman.vbo.VboDBJobObjectAttributes;

/**
 * Serializable settings of a migration job.
 */
public class VdkbMigrateObjectAttributes extends VboDBJobObjectAttributes implements Cloneable
{
  /**
   * Fixed, so serialized instances keep matching this class across rebuilds.
   */
  static final long serialVersionUID = 6174036842447725214L;

  int m_allocation;
  String m_dbname;
  String m_scratchTSName;
  int m_uniAllocSize;
  short m_uniAllocSizeUnit;
  boolean m_useScratchTS;

  public VdkbMigrateObjectAttributes()
  {
  }
}
