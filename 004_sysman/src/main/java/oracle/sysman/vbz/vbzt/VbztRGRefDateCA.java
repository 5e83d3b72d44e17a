package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

/**
 * this rule warns when the reference date of a snapshot is set where it
 * was previously empty.
 */
class VbztRGRefDateCA extends VbztDiffRule {

  /**
   * fires when the new date is not empty
   */
  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem) {
    int setref;
    VbzuStringDiffValue newDate = (VbzuStringDiffValue)diffEntry.getNewValue();
    // Surrounding blanks are trimmed, so a value made only of spaces counts as unset.
    boolean newSet = (!newDate.stringValue().trim().equals(""));
    VbzuStringDiffValue currentDate = (VbzuStringDiffValue)diffEntry.getOldValue();
    // A warning is issued only when the date moves from empty to set; a change between two set
    // dates passes silently.
    if (newSet && currentDate.stringValue().trim().equals("")) {
      // the date goes from empty to set: warn about it
      VbztSnapshotWorkItem si = (VbztSnapshotWorkItem)workItem;
      si.warnDateOnRecovery(diffEntry);
    }
    // The rule fires whenever the new date is set, whether or not a warning was issued.
    return (newSet);
  }
}
