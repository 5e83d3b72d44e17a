package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * VbztCheckKeyCompressionSupportVC checks whether key compression is supported for the index and creates a warning if needed
 */
class VbztCheckKeyCompressionSupportVC  
extends VbztDiffRule
{
  /**
   * fire the rule
   */
  public boolean fire(VbzuDiffEntry m_diff, VbztWorkItem wi)
  {
    //Get the index impl
    VbosIndexImpl indImpl = (VbosIndexImpl)wi.getVboDBObjectImpl();

    // With no index impl the check is skipped, and the rule still passes.
    if (indImpl != null)
    {
      // 0x4000 is the key compression storage parameter flag
      if ((indImpl.availStorageParams() & 0x4000) 
          <= 0)
      {
        /* add an impact about the key compression */
        wi.m_wist.logImpact("0010", "0003",  
                            new VbztComment("2182"), // key compression not supported
                            new VbztComment("1073"),
                            wi.getVxxObjectType(), wi.getEntryKey());
      }
    }

    // Returns true even when key compression is unsupported; the impact is only a warning.
    return true;
  }
}
