/*
 * Supplies the general property page for a refresh group in the replication manager, adding
 * creation defaults and an on-demand refresh to the inherited page. When the group is being
 * created, initializePage writes application-wide defaults into the backend refresh group before
 * the superclass builds the page, then picks a help topic. onRefresh opens a modal status dialog
 * and hands it this page as the WorkExecutioner. The refresh itself runs in execute, which passes
 * the dialog to executeRefresh. executeRefresh sets the dialog text, calls the backend refresh,
 * and reports SQL or lost-connection errors in an error dialog.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRefreshGroup;
import oracle.sysman.vbo.vbol.VbolRefreshGroupHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRefreshGenPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolRMRefreshGenPage extends VtolRefreshGenPage implements WorkExecutioner
{
  public VtolRMRefreshGenPage(VbolRefreshGroup vboObj)
  {
    super(vboObj);
  }

  public void execute(WorkExecutionEvent e)
  {
    executeRefresh(e.getStatusDialog());
  }

  /**
   * Narrows the page's server object to a refresh group on every call. SQL failures and dropped
   * connections are caught here and shown against the page's frame, so no exception leaves this
   * method. SQL errors also show the failing statement.
   */
  private void executeRefresh(StatusDialog watchProcessDialog) {
    MessageBundle mRes = getMessageBundle();
    try
    {
      VbolRefreshGroup vboObj = VbolRefreshGroupHelper.narrow(getObject());

      // The status text from message "3860" is set before the refresh call starts.
      watchProcessDialog.setText(mRes.getMessage("3860", false));
      vboObj.refresh();
    } catch (VdbSQLException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    } catch (VdbLostConnectionException vlce) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vlce.reason);
    }
  }

  protected void initializePage()
  {
    ServerObject vboObj = getObject();

    // Defaults apply only while the group is being created, so an existing group keeps its stored
    // attributes. A null object skips this block.
    if ((vboObj != null) && (vboObj.isCreating()))
    {
      VbolRefreshDefaults defaults = new VbolRefreshDefaults();

      defaults.nextDate = VtlRepMgrApp.REFRESH_NEXT_DATE;
      defaults.interval = VtlRepMgrApp.REFRESH_INTERVAL;
      defaults.pushDeferredRPC = VtlRepMgrApp.REFRESH_PUSH_DEFERRED_RPC;
      defaults.refreshAfterErrors = VtlRepMgrApp.REFRESH_AFTER_ERROR;
      defaults.rollbackSegment = VtlRepMgrApp.REFRESH_ROLLBACK;
      defaults.implicitDestroy = VtlRepMgrApp.REFRESH_IMPLICIT_DESTROY;
      defaults.lax = VtlRepMgrApp.LAX;
      defaults.job = VtlRepMgrApp.JOB;
      defaults.purgeOption = VtlRepMgrApp.PURGE_OPTION;
      defaults.parallelism =VtlRepMgrApp. PARALLELISM;
      defaults.heapSize = VtlRepMgrApp.HEAP_SIZE;

      // Written before super.initializePage() runs, so the inherited initialization already finds
      // the defaults on the backend object.
      VbolRefreshGroupHelper.narrow(vboObj).setAttributes(defaults);
    }
    super.initializePage();
    // Help always comes from the "master" book, and the topic depends on the mode: a topic ending
    // in "_create" for the wizard, the plain page name for the property sheet.
    this.setHelpBook("master");
    //Select the context sensitive help key for CREATE or ALTER
    //based on whether the db obj is creating
    if (vboObj.isCreating())
    {
      //Refresh group wizard
      this.setHelpTopic("VtolRMRefreshGenPage_create");
    } else {
      //Refresh group propertysheet
      this.setHelpTopic("VtolRMRefreshGenPage");
    }
  }

  protected void onRefresh()
  {
    // The dialog is parented to the frame that holds this page, and it receives this page as the
    // WorkExecutioner whose execute method does the refresh.
    StatusDialog watchProcessDialog = new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader());

    watchProcessDialog.doModal();
  }
}
