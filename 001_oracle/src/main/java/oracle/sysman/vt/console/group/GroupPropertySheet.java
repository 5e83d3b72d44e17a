/*
 * Adds refresh support to the group property sheet, but only for a group that already exists. For
 * such a group, addButtons adds a refresh button and an auto-refresh control, registers the sheet
 * with the shared property-sheet manager, and sets the shared timer from the control's interval.
 * removeButtons undoes the button and the registration. updateGroup either restores the refresh
 * settings now or queues an automatic refresh, which presses the refresh button only when no drag
 * is active and nothing is modified.
 */
package oracle.sysman.vt.console.group;

import javax.swing.SwingUtilities;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * A custom property sheet plugged-in to VTO Framework
 *
 */
public class GroupPropertySheet extends VtoPropertySheet
{
  GroupAutoRefresh m_refreshUI = null;
  PushButton m_refreshButton = null;

  public GroupPropertySheet(ImageLoader loader)
  {
    super(loader);
  }

  // overriden to add our own RefreshControl.
  protected void addButtons()
  {
    super.addButtons();

    if( !getObject().isCreating() )
    {
      // refresh button
      m_refreshButton = addRefreshButton();

      // refresh UI.
      m_refreshUI = new GroupAutoRefresh();
      addOneComponent(m_refreshUI);

      // register with the property sheet manager.
      VtoPSManager mgr = VtoPSManager.getInstance(ClientRuntime.getDefault());
      if( mgr != null )
        mgr.addPropertySheet(this);

      // getRefreshInterval gives 0 when no refresh control exists.
      GroupAutoRefreshTimer.setTimer(getRefreshInterval());
    }
  }

  private void doAutoRefresh()
  {
    // refresh only when allowed, no drag is active and nothing is modified.
    if( isRefreshAllowed() && !isDragActive() && !(isModified()) )
    {
      // The checks run again when the queued task executes, because removeButtons may have cleared
      // the button after the task was queued.
      m_refreshButton.simulatePush();
    }
  }

  int getRefreshInterval()
  {
    if( m_refreshUI != null )
      return ( (RefreshControl)m_refreshUI).getRefreshInterval();
    else
      return 0;
  }

  private boolean isDragActive()
  {
    // Drag state comes only from the first page, which must be a GroupDisplayPage.
    GroupDisplayPage pg = (GroupDisplayPage)getPageAt(0);
    return pg != null && pg.isDragActive();
  }

  private boolean isRefreshAllowed()
  {
    return (m_refreshButton != null && m_refreshUI != null && getObject() != null);
  }

  public void onRefresh()
  {
    if( m_refreshUI != null )
      m_refreshUI.restoreRefreshInfo();
    super.onRefresh();
  }

  // overriden to remove ourselves from VtoPSManager.
  protected void removeButtons()
  {
    super.removeButtons();

    getButtonPanel().removeOptionPanel();

    // With the button cleared, isRefreshAllowed returns false, so refreshes already queued do
    // nothing.
    m_refreshButton = null;

    VtoPSManager mgr = VtoPSManager.getInstance(ClientRuntime.getDefault());
    if( mgr != null )
      mgr.removePropertySheet(this);
  }

  boolean updateGroup(boolean postpone)
  {
    // The return value tells the caller whether a refresh was done or queued; false means neither.
    boolean wouldRefresh = isRefreshAllowed();

    if (wouldRefresh)
    {
      if (!postpone)
        m_refreshUI.restoreRefreshInfo();

      // refresh later on the event thread.
      else
      {
        // The postponed refresh runs later on the event thread, after the current event has
        // finished.
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            doAutoRefresh();
          }
        });
      }
    }

    return wouldRefresh;
  }
}
