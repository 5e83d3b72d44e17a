/*
 * Rule whose fire always returns false, whatever the diff entry or work item holds.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztIndexExistenceCA extends VbztDiffRule
{
  public boolean
  fire(VbzuDiffEntry p_diffs, VbztWorkItem p_item)
  {
    p_diffs.getSubObjectType();

    return false;
  }
}
