package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * VbztAlwaysTrue is a VbztDiffRule that always returns true
 */
class VbztAlwaysTrue
  extends VbztDiffRule
{
  /**
   * fire the rule
   */
  public boolean fire(VbzuDiffEntry m_diff, VbztWorkItem wi)
  {
    // Rule that always fires, whatever diff or work item it is given.
    return true;
  }
}
