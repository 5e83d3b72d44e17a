package oracle.sysman.emSDK.client.appComponent;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;

/**
 * The left side of a MasterDetailAppComponent (a navigator): when its selection changes it calls
 * selectionChanging/selectionChanged, which hand the change to the detail panel.
 */
public abstract class MasterPanel extends EwtContainer implements SelectionComponent
{
  /**
   * While null, selection changes are not passed on.
   */
  private DetailPanel m_detail;

  void setDetailPanel(DetailPanel detail)
  {
    m_detail = detail;
  }

  /**
   * Call before changing the selection; each call builds a fresh event whose source is this panel.
   */
  protected void selectionChanging()
  {
    if (m_detail != null)
      m_detail.masterSelectionChanging(new MasterSelectionEvent(this));
  }

  protected void selectionChanged()
  {
    if (m_detail != null)
      m_detail.masterSelectionChanged(new MasterSelectionEvent(this));
  }
}
