package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

/** The tree data of one tablespace, knowing whether it is an undo tablespace. */
class TSItemData extends TreeItemData
{
  /**
   * Starts false, so an item left unset counts as not undo.
   */
  boolean isUndo = false;
}
