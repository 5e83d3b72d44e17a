package oracle.sysman.vto.standby;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class implementing the Automatic Replication Parameters Property Page.
 * Opens the skip table dialogs and tracks whether the resource is paused.
 *
 * @see     StandbyParamTable and StandbyParamTableDialog
 */

public abstract class ResourceParamPage extends StandbyParamPage {
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

  public ResourceParamPage(VboResource obj, String nodeName, StandbyContext ctx) {
    super(obj, nodeName, msgBundle.getMessage("3009", false), ctx);
  }

  protected StandbyParamTableDialog getDialog(String classname, boolean readOnly) {
    boolean isSkipTable = classname.equalsIgnoreCase("LsbySkipTable");
    boolean isSkipTxnTable = classname.equalsIgnoreCase("LsbySkipTxnTable");

    // Class names match case-insensitively. Any other name falls through to null, so callers must
    // handle a null dialog.
    if (isSkipTable || isSkipTxnTable) {
      boolean readonly = readOnly;

      if (isSkipTable) {
        VxxtTRACE.out("ResourceParamPage:getDialog calling LsbySkipTableDialog");
        return new LsbySkipTableDialog(this, m_obj, m_ctx, readonly);
      } else if (isSkipTxnTable) {
        // The cast relies on m_table being a DBResourceParamTable, which is what getTable creates.
        String skipTxnOid = ((DBResourceParamTable) m_table).getFailedTransaction();

        VxxtTRACE.out("ResourceParamPage:getDialog calling LsbySkipTxnTableDialog");
        return new LsbySkipTxnTableDialog(this, m_obj, m_ctx, readonly, skipTxnOid);
      }
    }

    return null;
  }

  public StandbyParamTable getTable(VboResource obj, StandbyContext ctx) {
    return new DBResourceParamTable(this, false, obj, ctx);
  }

  public boolean m_isPaused = false;

  protected void initializePage() {
    // Initialize the VboObject
    // Then get the resource information about the lsby resource
    // Then check whether its intended state is a paused state
    // FUTURE This does not update if the paused state changes.
    try {
      // m_obj is actually a VboStandby object, not a VboResource object
      ((VboStandby) m_obj).setObjectContext(m_ctx.getContext());
      ((VboObject) m_obj).init(1);

      // Either init exception leaves the page treating the resource as not paused rather than
      // failing.
      m_isPaused = DBResourceInfo.isPausedState(m_obj.getResourceInfo().intended_state);
    } catch (VboInsufficientInitException siie) {
      m_isPaused = false;
    } catch (VboInitFailureException iie) {
      m_isPaused = false;
    }

    // Runs after m_isPaused is set, so anything the superclass setup triggers sees the current
    // value.
    super.initializePage();
  }
}
