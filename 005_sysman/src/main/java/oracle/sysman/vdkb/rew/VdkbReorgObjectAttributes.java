/*
 * Adds to the base job attributes a reorganization option code, which starts as the unknown code
 * 0, and a database name.
 */
package oracle.sysman.vdkb.rew;

import oracle.sysman.vbo.VboDBJobObjectAttributes;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;

/**
 * Serializable settings of a reorganization job.
 */
public class VdkbReorgObjectAttributes extends VboDBJobObjectAttributes implements Cloneable
{
  int m_reorgOption = ReorgOptionType._REORG_OPTION_UNKNOWN;
  String m_dbname;

  public VdkbReorgObjectAttributes()
  {
  }
}
