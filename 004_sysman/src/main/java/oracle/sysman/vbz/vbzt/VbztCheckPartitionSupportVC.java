package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * The class <code>VbztCheckPartitionSupportVC</code> is a 
 * virtual method class which checks to see whether 
 * partition are supported by the dest db
 */
class VbztCheckPartitionSupportVC  
extends VbztDiffRule
{
  /**
   * fire the rule
   */
  public boolean fire(VbzuDiffEntry m_diff, VbztWorkItem wi)
  {
    // With no impl the check is skipped and the rule passes.
    VbosPartitionedStorageImpl psImpl = (VbosPartitionedStorageImpl)wi.getVboDBObjectImpl();
    
    if (psImpl != null)
    {
      if (!(psImpl.isPartitionSupportedByDB()))
      {
        wi.m_wist.logImpact("0010", "0003",
                            new VbztComment("2110"), //partitions not supported
                            new VbztComment("1042"),
                            wi.getVxxObjectType(), wi.getEntryKey());
        // Unsupported partitioning logs an impact and makes the rule fail.
        return false;
      }
    }
    return true;
  }
}
