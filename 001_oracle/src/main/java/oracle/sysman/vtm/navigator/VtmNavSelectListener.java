package oracle.sysman.vtm.navigator;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmDgData;

/**
 * Listener interface to handle node selection
 */


public interface VtmNavSelectListener
{
  /*--------------------------------------------------------
   *  nodeSelected . Notification that a node has been selected
   */
  public void nodeSelected(VtdTreeItem node, VtmDgData nodeData)
    throws VtdException, Exception;

}
