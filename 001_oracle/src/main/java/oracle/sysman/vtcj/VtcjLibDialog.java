/*
 * Dialog over the job library whose five buttons map one-to-one to command ids and are enabled by
 * how many rows are selected. The frame constructor takes its job manager and session key from the
 * EM client runtime and has no pane. The pane constructor takes them from the pane and CommonPane,
 * and it sets the pane's context to 2. Both register for JOB_LIB_CHANGED, which reloads the table,
 * and doCleanUp removes that listener from onClose and finalize. Result sets are fetched and
 * released with the same session key.
 */
package oracle.sysman.vtcj;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxLibDialog;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;
import oracle.sysman.vtcConsole.VtcCommand;

public class VtcjLibDialog extends VtcxLibDialog implements ActionListener, CommandListener {
    /**
     * Static because it is read inside the super(...) arguments, where instance fields are not yet
     * available.
     */
    private static MessageBundle m_msg = new MessageBundle("Vtc");
    /**
     * Stays null when the frame constructor is used, which is why rowSelected and setAppContext
     * check it.
     */
    private JobPane m_pane;
    private VdjJobManager m_jobManager = null;
    private VxxOEMKey m_sessionKey = null;

    /**
     * Constructs the job library dialog on the given frame.
     */

    public VtcjLibDialog(BufferedFrame dnaf, boolean modalFlag) {
        // The label array and the command id array run in parallel, so label i belongs to command
        // i; both constructors must keep the two in step.
        super(dnaf, modalFlag, m_msg.getMessage("5807", false), new String[]{
            m_msg.getMessage("5803", false),
            m_msg.getMessage("5804", false),
            m_msg.getMessage("5805", false),
            m_msg.getMessage("5806", false),
            m_msg.getMessage("5808", false) }, new int[] {
            VtcCommand.QUICK_EDIT_JOB, VtcCommand.REMOVE_JOB_FROM_LIB,
            VtcCommand.SUBMIT_JOB, VtcCommand.CREATE_LIKE_JOB,
            VtcCommand.REFRESH_JOB_LIB }, new ArrayOneDDataSource(new String[] {
            m_msg.getMessage("5800", false), m_msg.getMessage("5801", false), m_msg.getMessage("5802", false),
            "" }), "VtcjLibDialog", "LIB_JOB");

        // No pane here: the job manager comes from EMClient and the session key from the client
        // runtime resource.
        m_jobManager = EMClient.getBackendJobManager();

        m_sessionKey = ((EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).getSessionKey();

        ((ApplicationAdapter) m_commandAdapter).addCommandListener(this,
                VtcCommand.JOB_LIB_CHANGED);
        // init runs only after the job manager, session key and command listener are in place.
        super.init();
        enableToolTips(2);
    }

    public VtcjLibDialog(JobPane thePane, boolean modalFlag) {
        super(CommonPane.getBufferedFrame(), modalFlag, m_msg.getMessage("5807", false),
                new String[] { m_msg.getMessage("5803", false),
                m_msg.getMessage("5804", false),
                m_msg.getMessage("5805", false),
                m_msg.getMessage("5806", false),
                m_msg.getMessage("5808", false) }, new int[] {
                VtcCommand.QUICK_EDIT_JOB, VtcCommand.REMOVE_JOB_FROM_LIB,
                VtcCommand.SUBMIT_JOB, VtcCommand.CREATE_LIKE_JOB,
                VtcCommand.REFRESH_JOB_LIB }, new ArrayOneDDataSource(new String[] {
                m_msg.getMessage("5800", false), m_msg.getMessage("5801", false), m_msg.getMessage("5802", false),
                "" }), "VtcjLibDialog", "LIB_JOB");

        // The pane is checked before getJobManager is called on it.
        VtxAssert.notNull(thePane);
        m_pane = thePane;
        m_jobManager = m_pane.getJobManager();

        m_sessionKey = CommonPane.getEMKey();

        // Context 2 is the same value getCurrentContext reports.
        m_pane.setCurrentContext(2);

        ((ApplicationAdapter) m_commandAdapter).addCommandListener(this,
                VtcCommand.JOB_LIB_CHANGED);
        super.init();
        enableToolTips(2);

    }

    /**
     * Handles the CommandEvents this dialog listens for.
     */

    public void commandIssued(CommandEvent e) {

        // JOB_LIB_CHANGED is the only command this dialog acts on; it reloads the table.
        switch (e.getCommandId()) {

            case VtcCommand.JOB_LIB_CHANGED:
                super.refreshTable();
                break;
            default:

                break;
        }
    }

    /**
     * Removes this dialog from the command adapter's listeners.
     */
    protected void doCleanUp() {

        ((CommandAdapter) m_commandAdapter).removeCommandListener(this);
    }

    /**
     * Enables buttons based on the number of items selected
     * @param selectedItems the number of selected objects
     * @param buttons an array of buttons for the specified content
     */
    protected void enableButtons(int selectedItems, LWButton[] buttons) {

        int len = buttons.length;

        for (int i = 0; i < len; i++) {
            // Each button's action command string holds its numeric command id. For example, with
            // 2 rows selected, edit, submit and create-like turn off, remove stays on, and refresh
            // is always on. Buttons with other ids are left unchanged.
            int cmd = Integer.parseInt(buttons[i].getActionCommand());

            switch (cmd) {
                case VtcCommand.QUICK_EDIT_JOB:
                case VtcCommand.SUBMIT_JOB:
                case VtcCommand.CREATE_LIKE_JOB:
                    buttons[i].setEnabled(selectedItems == 1);
                    break;
                case VtcCommand.REMOVE_JOB_FROM_LIB:
                    buttons[i].setEnabled(selectedItems > 0);
                    break;
                case VtcCommand.REFRESH_JOB_LIB:
                    buttons[i].setEnabled(true);
                    break;
            }

        }
    }

    /**
     * Overrides finalize()
     */
    protected void finalize() {
        // Also removes the command listener if the dialog is collected without onClose having run.
        doCleanUp();
    }

    /**
     * Get cached result set of Jobs from the job manager
     * (for the Library).
     * @return resultSet the result set of jobs
     */

    protected VdbCachedResultSet getCachedResultSet() {
        // Trace output at level 2 covers the fetch.
        VxxtTRACE.out("VtcjLib:IN  getCachedResultSet() ...", 2);

        VdbCachedResultSet resultSet = null;

        try {

            resultSet = m_jobManager.getJobLibResultSet(m_sessionKey);

        } catch (VxxInvalidOEMKeyException x) {

            VxxtTRACE.out("Caught VxxInvalidOEMKeyException: " + x.toString(), 2);
            return null;
        } catch (VdbSQLException vdbSQLException) {

            VxxtTRACE.out("Caught VdbSQLException: " + vdbSQLException.toString(), 2);
            return null;
        } catch (VdjJobManagerException vdbException) {

            VxxtTRACE.out("Caught VdbSQLException: " + vdbException.toString(), 2);
            return null;
        } catch (SystemException x) {

            // After a CORBA exception control falls through, so the trace below logs a null result
            // set and null is returned.
            handleCorbaException(x);
        }
        VxxtTRACE.out("resultSet = " + resultSet, 2);

        return resultSet;
    }

    /**
     * Gets the command id used for editing
     * @return int command id
     */

    protected int getCommandIdForEdit() {
        // Double-click editing uses the same command as the first button.
        return VtcCommand.QUICK_EDIT_JOB;
    }

    /**
     * Gets the current context
     * @return int current context
     */

    public int getCurrentContext() {
        // Fixed at 2, the context value both constructors and the selection handlers set on the
        // pane.
        return 2;
    }

    /**
     * Cleanup before dialog destroyed
     */

    protected synchronized void onClose() {
        // The listener is removed before the superclass closes the dialog.
        doCleanUp();
        super.onClose();
    }

    protected void refreshTable(ActionEvent e) {
        LWButton button = (LWButton) e.getSource();

        // Edit, remove and refresh clicks reload the table; submit and create-like clicks leave it
        // unchanged.
        int cmdId = Integer.parseInt(button.getActionCommand());

        switch (cmdId) {

            case VtcCommand.QUICK_EDIT_JOB:
            case VtcCommand.REMOVE_JOB_FROM_LIB:
                super.refreshTable();
                break;
            case VtcCommand.REFRESH_JOB_LIB:
                super.refreshTable();
                break;
            default: // Do Nothing
        }
    }

    /**
     * Release the cached result set.
     *
     * @param resultSet the result set to release.
     */

    protected void releaseCachedResultSet(VdbCachedResultSet resultSet) {
        // Releases with the same session key that getCachedResultSet used.
        m_jobManager.releaseJobLibResultSet(m_sessionKey, resultSet);
    }

    /**
     * Handles a row selection and resets the pane's context.
     *
     * @param e the table event
     */

    public void rowSelected(TableEvent e) {
        // The superclass handles the selection first, then the pane's context is set back to 2.
        super.rowSelected(e);

        if (m_pane != null) {
            m_pane.setCurrentContext(2);
        }
    }

    /**
    * Set the application selection context.
    *
    * @param context the application context to set.
    */

    public void setAppContext(int context) {
        // Whatever context is passed, the pane is set to 2; with no pane nothing happens.
        if (m_pane != null) {
            m_pane.setCurrentContext(2);
        }

    }

}
