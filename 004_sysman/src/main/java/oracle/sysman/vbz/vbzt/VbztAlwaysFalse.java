package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * VbztAlwaysFalse is a VbztDiffRule that always returns false
 */
class VbztAlwaysFalse
  extends VbztDiffRule
{
  /**
   * fire the rule
   */
  public boolean fire(VbzuDiffEntry m_diff, VbztWorkItem wi)
  {
    // Rule that never fires, whatever diff or work item it is given.
    return false;
  }
}
