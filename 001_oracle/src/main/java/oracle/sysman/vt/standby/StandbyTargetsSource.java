/*
 * Tree data source that fetches target names of one type from the tree's target service the first
 * time they are needed and serves them by index. getTargets shows a wait cursor and asks for every
 * target of getTargetType(), or only the targets at a location when getLocationInfo returns a name
 * pair; it then copies the names into m_targets and sets m_fetchDone. refreshData clears both
 * fields so the next lookup fetches again. The source registers itself as its own listener, so
 * removing items drops the cached names.
 */
package oracle.sysman.vt.standby;

import java.awt.Cursor;

import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public abstract class StandbyTargetsSource extends TreeDataSource implements OneDDataSourceListener
{
  /**
   * Stays null when there is no target service or a fetch fails; itemsRemoved also nulls it
   * without resetting m_fetchDone.
   */
  protected String[]		m_targets = null;
  protected boolean		m_fetchDone = false;

  public StandbyTargetsSource(DataDrivenTree tree)
  {
    super(tree);
    addDataSourceListener(this);
  }

  protected VdnTarget[] getEquivalentTargets(Vdn vdn, VxxOEMKey emKey) throws VdnException, VxxSecurityException
  {
    return vdn.getTargets(emKey, this.getTargetType());
  }

  protected String[] getLocationInfo()
  {
    return null;
  }

  /**
   * Triggers a fetch if needed; an index outside the fetched array throws
   * ArrayIndexOutOfBoundsException.
   */
  protected String getTargetNameAt(int index)
  {
    String targetName = null;
    getTargets();
    if (m_targets != null)
      targetName = m_targets[index];
    return targetName;
  }

  protected String getTargetType()
  {
    // Returns the four-letter string "null", not a null reference, unless overridden.
    return "null";
  }

  protected void getTargets()
  {
    if (m_fetchDone)
        return;
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
    VxxOEMKey emKey = null;
    Vdn vdn = null;
    DataDrivenTree tree = getTree();
    // Only a StandbyTree supplies the service and key; for any other tree vdn stays null, nothing
    // is fetched, and the fetch is still marked done.
    if (tree instanceof StandbyTree)
    {
      vdn = ((StandbyTree)tree).getTargetService();
      emKey = ((StandbyTree)tree).getEMKey();
    }
    VdnTarget[] targets = null;
    m_targets = null;
    if (vdn != null)
    {
      try
      {
        if (getLocationInfo() == null)
        {
          targets = getEquivalentTargets(vdn, emKey);
        }
        else  //get targets at the specified location
        {
          String[] locationInfo = getLocationInfo();
          // If either element is missing, this returns early with m_fetchDone still false, so the
          // next lookup tries again.
          if (locationInfo[0] == null || locationInfo[1] == null)
          {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
            return;
          }
          VdnTarget location = new VdnTarget(locationInfo[0], locationInfo[1]);
          targets = vdn.getTargetsAtLocation(emKey, getTargetType(), location, false);
        }
        int len = targets.length;
        m_targets = new String[len];
        for (int i = 0; i < len; ++i)
          m_targets[i] = targets[i].name;
      }
      catch (VdnException e)
      {
        VxxtTRACE.out(new StringBuffer("StandbyTargetsSource: VdnException ").append(e.reason).toString());
        VxxtTRACE.stackTrace();
      }
      catch (VxxSecurityException se)
      {
        VxxtTRACE.out(new StringBuffer("VxxSecurityException").append(se.reason).toString());
      }
      catch (SystemException ce)
      {
        // CORBA system errors are reported on a separate thread instead of on the caller's thread.
        new AppAlertThread(this, ce).start();
      }
    }
    // Set even after a caught failure, so a failed fetch is not retried until refreshData.
    m_fetchDone = true;
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
  }

  public void invalidateItems(OneDDataSourceEvent e) {}
  public void itemsAdded(OneDDataSourceEvent e) {}

  public void itemsRemoved(OneDDataSourceEvent e)
  {
    m_targets = null;
  }

  public void refreshData()
  {
    VxxtTRACE.out("StandbyTargetsSource.refreshData()");
    m_fetchDone = false;
    m_targets = null;
  }

  /**
   * Holds its owner, but run reports only the stored exception.
   */
  static class AppAlertThread extends Thread
  {
    private final StandbyTargetsSource owner;
    SystemException exception;

    AppAlertThread(StandbyTargetsSource owner, SystemException exception)
    {
        super("testThread");
        this.owner = owner;
        this.exception = exception;
    }

    public void run()
    {
        Client.corbaExceptionEncountered(this.exception);
    }
  }
}
