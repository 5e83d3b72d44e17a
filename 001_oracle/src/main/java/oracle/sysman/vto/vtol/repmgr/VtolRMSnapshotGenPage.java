/*
 * Supplies the general page for a single snapshot in the replication manager, with creation
 * defaults and an on-demand refresh whose options the user picks first. onRefresh lists the
 * database's rollback segments and shows a refresh options dialog. When that dialog returns 0,
 * onRefresh copies the choices into four fields and opens a modal status dialog with this page as
 * its WorkExecutioner. executeRefresh later reads those fields for the backend refresh call, so
 * onRefresh must set them before execute runs. While the snapshot is being created, initializePage
 * writes snapshot defaults to the backend, then lets the superclass build the page.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItemGenPage;
import oracle.sysman.vto.vtol.VtolSnapRefreshOptionsDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolRMSnapshotGenPage extends VtolOneSnapshotItemGenPage implements WorkExecutioner
{
  /**
   * These four fields carry the accepted options from the refresh options dialog to
   * executeRefresh, and they keep the last accepted values between refreshes.
   */
  private boolean m_refreshAfterErrors;
  private boolean m_pushDeferredRPC;
  private String m_rollback;
  private String m_method;

  public VtolRMSnapshotGenPage(VbolOneSnapshotItem vbooneSSItemObj, VtolOneSnapshotItem otherObj, boolean allowReplicationKeyChange)
  {
    super(vbooneSSItemObj, false, otherObj, allowReplicationKeyChange);
  }

  public void execute(WorkExecutionEvent e)
  {
    executeRefresh(e.getStatusDialog());
  }

  private void executeRefresh(StatusDialog watchProcessDialog) {
    try
    {
      VboObject vboIf = getObject();
      // A null backend object skips both the status text and the refresh.
      if (vboIf != null)
      {
        VbolOneSnapshotItem vboObj = VbolOneSnapshotItemHelper.narrow(vboIf);

        // param holds one string, "schema.object"; for example, schema APP and object ORDERS give
        // "APP.ORDERS", which fills message "3861".
        Object[] param = new Object[1];
        // Both casts require the backend object to also be a VbosSchemaObject; otherwise a
        // ClassCastException is thrown, and it is not caught here.
        param[0] = new StringBuffer().append(((VbosSchemaObject)vboObj).getSchemaName()).append(".").
          append(((VbosSchemaObject)vboObj).getObjectName()).toString();

        watchProcessDialog.setText(msgBundle.getMessage("3861", false, param));
        vboObj.refresh(this.m_method, this.m_rollback, this.m_pushDeferredRPC, this.m_refreshAfterErrors);
      }
    } catch (VdbSQLException e) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    } catch (VdbLostConnectionException vlce) {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vlce.reason);
    }
  }

  protected void initializePage()
  {
    VboObject vboObj = getObject();

    // Defaults are written only when a backend object exists and the tool-side object reports that
    // it is being created.
    if ((vboObj != null) && (vtoObj.isCreating()))
    {
      VbolSnapshotDefaults defaults = new VbolSnapshotDefaults();

      defaults.nextDate = VtlRepMgrApp.SNAPSHOT_NEXT_DATE;
      defaults.startDate = VtlRepMgrApp.SNAPSHOT_START_DATE;
      defaults.refreshType = VtlRepMgrApp.SNAPSHOT_REFRESH_TYPE;

      // Set before super.initializePage() so the inherited initialization finds the defaults
      // already in place.
      VbolOneSnapshotItemHelper.narrow(vboObj).setAttributes(defaults);
    }
    super.initializePage();
    this.setHelpBook("master");
    //Select the context sensitive help key for CREATE or ALTER
    //based on whether the db obj is creating
    if (vtoObj.isCreating())
    {
      //Snapshot wizard
      this.setHelpTopic("VtolRMSnapshotGenPage_create");
    } else {
      //Snapshot propertysheet
      this.setHelpTopic("VtolRMSnapshotGenPage");
    }
  }

  protected void onRefresh()
  {
    String[] rollbackSegments = null;

    // If the query returns null, rollbackSegments stays null and the options dialog receives null.
    // Otherwise, the first column of each row becomes one entry.
    VdbStringResultSet srs = doSQLQuery("select segment_name from sys.dba_rollback_segs");
    if (srs != null)
    {
      rollbackSegments = new String[srs.getNumRows()];
      // With 3 rows, for example, the loop fills indexes 0 through 2.
      for (int i=0; i<srs.getNumRows(); i++)
      {
        rollbackSegments[i] = srs.getItem(i, 0);
      }
    }
    VtolSnapRefreshOptionsDialog dialog = new VtolSnapRefreshOptionsDialog(VtxWindowsUtil.getFrame(this), rollbackSegments, getRefreshType(), vtoObj, this.obj, false, this.m_isOracle8i);

    int result = dialog.doModal();
    // Only a result of 0 counts as acceptance; any other result leaves the fields unchanged and
    // starts no refresh.
    if (result == 0)
    {
      m_refreshAfterErrors = dialog.getRefreshAfterErrors();
      m_pushDeferredRPC = dialog.getPushDeferredRPC();
      m_rollback = dialog.getRollbackSegment();
      m_method = dialog.getMethod();
      // The dialog is parented to the page's frame and given this page as the WorkExecutioner that
      // runs the refresh.
      StatusDialog watchProcessDialog = new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader());
      watchProcessDialog.doModal();
    }
  }
}
