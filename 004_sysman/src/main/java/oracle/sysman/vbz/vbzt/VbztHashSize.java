package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Rule on the hash size of a cluster.
 */
class VbztHashSize extends VbztDiffRule
{
  /**
   * Fires if the cluster is not a hash cluster.
   * @return boolean
   */
  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem item)
  {
    // Note: we don't use the diff entry data, only the cluster itself.

    VbosClusterImpl cluster = (VbosClusterImpl)item.getVboDBObjectImpl();
    // With no cluster impl the rule does not fire.
    if (cluster != null)
    {
      try
      {
        // Fires only for a cluster that is not a hash cluster, where a hash size diff does not
        // apply.
        if (cluster.isHashCluster() == false)
          return true;
      }
      catch (Exception e)
      {
        // When the check fails it is logged as an impact and the rule does not fire.
        item.m_wist.logImpact("0009", // MessageID
                                          "0002", // Severity
                                          new VbztComment("0008",e.toString()), // [%1]
                                          new VbztComment("1005"), // [%2]
                                          item.getVxxObjectType(),
                                          item.getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
    }
    return false;
  }
}
