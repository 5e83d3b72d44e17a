package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * VbztClusterColumnNameVC checks to see if the cluster column names to be created match what's in the dest database
 */
class VbztClusterColumnNameVC  
extends VbztDiffRule
{
  /**
   * fire the rule
   */
  public boolean fire(VbzuDiffEntry m_diff, VbztWorkItem wi)
  {
    // Once the cluster analysis is done the check is skipped and true is returned.
    boolean res = true;
    //Only do this check if this is the first dif in the oldvdb checking about cluster columns
    if (!((VbztClusterWorkItem)wi).isClusterAnalysisDone())
    {
      res = ((VbztClusterWorkItem)wi).areColumnNamesUnique();
      if (!res)
      {
        wi.m_wist.logImpact("0010", "0002", // cluster create error
                            new VbztComment("2040"),  //column mismatch impact
                            new VbztComment("1021"),
                            wi.getVxxObjectType(), wi.getEntryKey());
      }
    }

    return res;
  }
}
