/*
 * Routes job commands from the console's command adapter to job operations: creating, editing,
 * viewing, copying and submitting jobs, removing active, library and history jobs, and refreshing
 * the job pane. setAdapter registers this handler for a fixed set of command ids and for system
 * events on "JOB" and "oracle_sysman_job" selections. The two commandIssued methods then switch on
 * the id and turn the checked exceptions raised underneath into notes, alerts or trace output. Job
 * objects are built from the current selection by generateJobObject, shown through
 * showPropertySheet, and written back through a job manager and object server that are fetched
 * lazily and cached in fields. Most handlers save the cursor, change it while they work, and
 * restore it in a finally block.
 */
package oracle.sysman.vt.console.omsCommon;

import java.awt.Component;
import java.awt.Cursor;
import java.text.MessageFormat;
import java.util.Hashtable;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.ErrorCode;
import oracle.sysman.vdiBaseComps.VdiManager;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdj.VdjActiveJobItem;
import oracle.sysman.vdj.VdjIncompleteRemovalException;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vdj.VdjJobItem;
import oracle.sysman.vdj.VdjJobLogItem;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtcConsole.vtcx.VtcxException;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionException;
import oracle.sysman.vtcj.VtcjJob;
import oracle.sysman.vtcj.VtcjJobPropSheet;
import oracle.sysman.vtcj.VtcjLibDialog;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;
import oracle.sysman.vtcConsole.VtcCommand;

/**
 * Listens both for console command events, dispatched by VtcCommand id, and for system events on
 * job selections, dispatched by numeric id. Both paths end in the same private job operations.
 */
public class JobCommandHandler extends CommonCommandHandler implements CommandListener, SystemListener
{

    /**
     * Cached Class for "oracle.sysman.vdj.VdjJob". It is filled on first use by the inline
     * conditional expressions in createNewJob and generateJobObject, and only its name is passed
     * on to the VtcjJob constructors.
     */
    static Class vdjJobClass;
    /**
     * Resolves a class through Class.forName. A ClassNotFoundException becomes a
     * NoClassDefFoundError with the same message, so callers need not declare a checked exception.
     */
    static Class loadClass(String className)
    {
        Class ourClass = null;

        try {
            ourClass = Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }

        return ourClass;
    }


    /**
     * Filled lazily by getJobManager from EMClient and cleared by cleanUp, so the next
     * getJobManager call fetches it again.
     */
    private VdjJobManager m_jobManager = null;
    /**
     * Object server for "JOB", cached by getObjFactory. cleanUp does not reset it, so it outlives
     * cleanUp.
     */
    private VdiMasServer m_masServer = null;

    /**
     * Drops the selection helper and the job manager reference. Later calls that need the manager
     * go through getJobManager and re-fetch it.
     */
    public void cleanUp() {
        m_selectionHelper = null;
        m_jobManager = null;
    }

    /**
     * Removes every job log for the given key. Each backend exception becomes a VtcxException
     * whose id commandIssued dispatches on: 20 for SQL errors, -2 for job manager errors, and 10
     * for an incomplete removal or an invalid key, which is shown as a permission note.
     */
    public void clearAllHistory(VxxOEMKey emkey) throws VtcxException {
        try {
            getJobManager().removeAllJobLogs(emkey);
        } catch(VdbSQLException vdbEx) {
            // The data array order is Oracle error, error code, then SQL statement. commandIssued
            // prints it as vEx.data when tracing id 20.
            String[] ids = new String[] { String.valueOf(vdbEx.oracleError),
                                          String.valueOf(vdbEx.errorCode),
                                          vdbEx.sqlStmt };

            throw new VtcxException(20, vdbEx.reason, ids);
        } catch(VdjJobManagerException mangerEx) {
            throw new VtcxException(-2, mangerEx.reason, new String[]{ });
        } catch(VdjIncompleteRemovalException incE) {
            throw new VtcxException(10, "");
        } catch(VxxInvalidOEMKeyException oemE) {
            throw new VtcxException(10, "");
        }
    }

/**
 * Method clearHistoryItems clears the history items passed in the array of
 * Selection objects
 */
    public boolean clearHistoryItems(VxxOEMKey oemKey, Selection[] selections) throws VtcxException {
        // Builds one log item per selection at the same index. An empty selections array yields an
        // empty logItems array and leaves nameStr null when it is passed to raiseRemovalAlert.
        VdjJobLogItem[] logItems = new VdjJobLogItem[selections.length];
        String nameStr = null;
        VtcxSelectionData data;
        for(int i=0; i<selections.length; i++) {
            // Assumes every selection carries VtcxSelectionData; any other data type fails this
            // cast with a ClassCastException.
            data = (VtcxSelectionData) selections[i].getData();
            VxxtTRACE.out("JobPane : Remove Job Log : Will Remove from Log Job of Id "+data.id+" Name : "+data.name + " Owned by : "+data.owner+" On target "+data.target+" with execNum "+data.execNum);

            // Names are joined with a bare comma, so selections named "a" and "b" give "a,b" in
            // the confirmation text.
            if(i == 0)
                nameStr = data.name;
            else
                nameStr = nameStr+","+data.name;

            // A single job execution is identified by nesting: job id and owner, wrapped with the
            // target, wrapped with the execution number.
            VdjJobItem jobItem = new VdjJobItem(data.id, data.owner);
            VdjActiveJobItem activeJItem = new VdjActiveJobItem(jobItem, data.target);
            logItems[i] = new VdjJobLogItem(activeJItem, data.execNum);
        } // for
        // A true result is treated as a cancel: nothing is removed and the method returns false.
        // The subsystem label comes from getSubSystem.
        boolean cancel = raiseRemovalAlert(nameStr, getSubSystem());
        if(cancel)
            return false;
        // Removal runs only after confirmation. Backend failures arrive here already converted to
        // VtcxException by removeJobLog(VdjJobLogItem[]).
        removeJobLog(logItems);
        return true;
    }

    /**
     * Dispatches a console command by id, and any id not listed goes to the superclass. The
     * handler's cursor is captured first and restored in the finally block whatever the operation
     * throws.
     */
    public void commandIssued (CommandEvent evt) {
        // The event source's own cursor is changed only when the source is an AWT Component,
        // because VtxWindowsUtil.setCursor is given the source cast to Component.
        final boolean sourceIsGUIComp = (evt.getSource() instanceof Component);
        Cursor cursor = getCursor();
        try {
            switch(evt.getCommandId()) {

            case VtcCommand.CREATE_JOB:
                createNewJob();
                break;

            case VtcCommand.QUICK_EDIT_JOB:
                VxxtTRACE.out("Editing a job ...");
                // Here and for REMOVE_JOB_FROM_LIB the source cursor is set to code 3 and
                // afterwards to code 0. CREATE_LIKE_JOB and SUBMIT_JOB instead restore the Cursor
                // object saved on entry.
                if(sourceIsGUIComp) {
                    VtxWindowsUtil.setCursor(3, (Component)evt.getSource());
                }
                editJob();
                if(sourceIsGUIComp) {
                    VtxWindowsUtil.setCursor(0, (Component)evt.getSource());
                }
                break;

            case VtcCommand.JOB_LIBRARY:
                launchJobLibrary();
                break;

            case VtcCommand.COPY_JOB_TO_LIBRARY:
                VxxtTRACE.out(" Have to copy job to library ");
                copyToLibrary();
                break;

            case VtcCommand.REMOVE_JOB:
                removeActiveJob();
                break;

            case VtcCommand.REMOVE_JOB_LOG:
                VxxtTRACE.out(" Have to remove job history ");
                removeJobLog();
                break;

            case VtcCommand.VIEW_JOB:
                VxxtTRACE.out("Viewing a job ...");
                viewJob();
                break;

            case VtcCommand.CREATE_LIKE_JOB:
                if(sourceIsGUIComp) {
                    VtxWindowsUtil.setCursor(3, (Component)evt.getSource());
                }
                createLikeJob();
                if(sourceIsGUIComp) {
                    VtxWindowsUtil.setCursor(cursor, (Component)evt.getSource());
                }
                break;
            case VtcCommand.SUBMIT_JOB:
                if(sourceIsGUIComp) {
                    VtxWindowsUtil.setCursor(3, (Component)evt.getSource());
                }
                submitJob();
                if(sourceIsGUIComp) {
                    VtxWindowsUtil.setCursor(cursor, (Component)evt.getSource());
                }
                break;

            case VtcCommand.REMOVE_JOB_FROM_LIB:
                VxxtTRACE.out("Removing job from Lib...");
                if(sourceIsGUIComp) {
                    VtxWindowsUtil.setCursor(3, (Component)evt.getSource());
                }
                removeLibraryJob();
                if(sourceIsGUIComp) {
                    VtxWindowsUtil.setCursor(0, (Component)evt.getSource());
                }
                break;

            case VtcCommand.SAVE_JOB_LIST:
                onSaveJobs();
                break;

            case VtcCommand.CLEAR_JOB_HISTORY:
                VxxtTRACE.out(" Have to clear job history ");
                onClearHistory();
                break;

            case VtcCommand.REFRESH_VIEW:
                onRefreshAllViews();
                break;

            case VtcCommand.REFRESH_JOB_HISTORY:
                VxxtTRACE.out(" Have to refresh job history ");
                onRefreshJobHistory();
                break;

            case VtcCommand.REFRESH_JOB_VIEW:
                onRefreshView();
                break;

            // Commands this class registers all have cases above, so this branch handles ids that
            // reach the handler some other way.
            default:
                super.commandIssued(evt);
            } // switch
        } // try
        catch (VtoCreationFailureException e) {
            // An ObjectNotFound error code shows the fixed bundle message 1354. Any other creation
            // failure shows the exception's own reason.
            if(e.errorCode == (ErrorCode.ObjectNotFound.value())) {
                showNote(m_msgBundle.getMessage("1354", false));
            } else {
                showNote(e.reason);
            }
        } catch(org.omg.CORBA.SystemException e) {
            showCorbaExceptionAlert(e);
        } catch (VxxSecurityException e) {
            VxxtTRACE.out(e);
            showPermViolationNote();
        } catch (VboDataSourceUpdateException vdue) {
            VxxtTRACE.out(vdue);
            showExceptionAlert(vdue);
        } catch (VboInsufficientInitException iie) {
            VxxtTRACE.out(iie);
            showCriticalError(m_msgBundle.getMessage("1340", false));
            showExceptionAlert(iie);
        } catch (VboValidateException validE) {
            VxxtTRACE.out(validE);
            VxxtTRACE.out(validE.reason);
            // The generic alert appears only when handleMissingPrefCredsError returns false,
            // meaning that helper did not take care of the validation error.
            if(!handleMissingPrefCredsError(validE))
                showExceptionAlert(validE);
        } catch (VtcxSelectionException selEx) {
            showNote(selEx.getMessage());
        } catch(VtcxException vEx) {
            // Ids 20 and -2 come from clearAllHistory, removeJobLog and removeLibraryJob and are
            // only traced. Id 10 becomes a permission note, -1 a critical error dialog, and any
            // other id is traced under the class name.
            switch(vEx.exceptionId) {
            case 10:
                showPermViolationNote();
                break;
            case 20:
                VxxtTRACE.out(getClass().getName()+" Repository access exception : ");
                VxxtTRACE.out(">> >>  >>  >> "+vEx.getMessage());
                VxxtTRACE.out(">> >>  >>  >> "+vEx.data);
                break;
            case -2:
                VxxtTRACE.out(getClass().getName()+" internal error : ");
                VxxtTRACE.out(">> >>  >>  >> "+vEx.getMessage());
                VxxtTRACE.out(">> >>  >>  >> "+vEx.data);
                break;
            case -1:
                showCriticalError(vEx.getMessage());
                break;
            default:
                VxxtTRACE.out(getClass().getName());
                VxxtTRACE.out(">> >>  >>  >> "+vEx.getMessage());
                VxxtTRACE.out(">> >>  >>  >> "+vEx.data);
                break;
            }
        } finally {
            // Restores the cursor saved at entry even when an exception escaped the switch or one
            // of the catches above.
            setCursor(cursor);
        }


    }

    /**
     * Handles system commands only when the first selected item has type "JOB" or
     * "oracle_sysman_job". The result tells the caller whether the command was taken; no
     * selections at all gives false straight away.
     */
    public boolean commandIssued(SystemEvent evt)
    {
        Cursor cursor = getCursor();
        boolean bHandled = false;
        // Only the first selection's type is tested, so a mixed selection is routed by whatever
        // was selected first.
        Selection[] sels = getSelectionManager().getAllSelections();
        if (sels == null || sels.length == 0) {
            return false;
        }
        String type = sels[0].getType();
        if (type.equals("JOB") || type.equals("oracle_sysman_job")) {
            try {
                switch(evt.getCommandId()) {

                // The numeric ids select create (901), remove (911), edit (910), save job list
                // (936) and create-like (902). Each case sets bHandled only after its call
                // returns.
                case 901:
                    createNewJob();
                    bHandled = true;
                    break;

                case 911:
                    {
                        // Stays -1 when the first selection is not a ContextSelection, because the
                        // ClassCastException is swallowed. In that case neither branch below runs
                        // and 911 is reported as not handled.
                        int context = -1;
                        try {
                            context = ((ContextSelection) sels[0]).getContext();
                        }
                        catch (ClassCastException cce) {
                        } // no context

                        // Context 0 removes active jobs and context 1 removes history entries.
                        // Other values fall through with bHandled still false.
                        if (context  ==  0) {
                            removeActiveJob();
                            bHandled = true;
                        }
                        else
                        if (context  ==  1) {
                            removeJobLog();
                            bHandled = true;
                        }
                    }
                    break;

                case 910:
                    editJob();
                    bHandled = true;
                    break;

                case 936:
                    onSaveJobs();
                    bHandled = true;
                    break;

                case 902:
                    createLikeJob();
                    bHandled = true;
                    break;

                default:
                    bHandled = false;
                } // switch
            } catch (org.omg.CORBA.SystemException e) {
                showCorbaExceptionAlert(e);
            } catch (VtoCreationFailureException e) {
                if(e.errorCode == (ErrorCode.ObjectNotFound.value())) {
                    showNote(m_msgBundle.getMessage("1354", false));
                } else {
                    showNote(e.reason);
                }
            } catch (VtcxSelectionException selEx) {
                showNote(selEx.getMessage());
            } catch (VtcxException vEx) {
                switch(vEx.exceptionId) {
                case 10:
                    showPermViolationNote();
                    break;
                case 20:
                    VxxtTRACE.out(getClass().getName()+" Repository access exception : ");
                    VxxtTRACE.out(">> >>  >>  >> "+vEx.getMessage());
                    VxxtTRACE.out(">> >>  >>  >> "+vEx.data);
                    break;
                case -2:
                    VxxtTRACE.out(getClass().getName()+" internal error : ");
                    VxxtTRACE.out(">> >>  >>  >> "+vEx.getMessage());
                    VxxtTRACE.out(">> >>  >>  >> "+vEx.data);
                    break;
                case -1:
                    showCriticalError(vEx.getMessage());
                    break;
                default:
                    VxxtTRACE.out(getClass().getName());
                    VxxtTRACE.out(">> >>  >>  >> "+vEx.getMessage());
                    VxxtTRACE.out(">> >>  >>  >> "+vEx.data);
                    break;
                }
            } finally {
                setCursor(cursor);
            }

        }
        // Because the flag is set only after a call returns, a command whose exception was caught
        // above also reports false. Non-job selection types report false too.
        return bHandled;
    }
    


    /**
     * Construct a message to display to the user
     * @param e is the VdjIncompleteRemovalException caught by the calling method
     * @param jobNames is a Hashtable containing the job names that we would like to show the user
     * @param jobOwners is a Hashtable containing the job owners that we would like to show the user
     */
    private void constructMessageAndShowNote (VdjIncompleteRemovalException e, Hashtable jobNames, Hashtable jobOwners)
    {
        // Builds up to three lines: jobs refused for lack of permission, jobs holding active
        // fixits, and events that use fixits. Each list is joined, formatted into its bundle
        // message and followed by a newline, and empty sections contribute "". The three arrays on
        // the exception are read by length, so each must be non-null.
        String noPermAlert = "";
        String noPermAlertTmp = "";
        String noPermJobNames = "";
        String noPermJobOwner = "";
        String noPermAlertLabel = "";

        String fixitAlert = "";
        String fixitAlertTmp = "";
        String fixitJobNames = "";
        String fixitJobOwner = "";
        String fixitAlertLabel = "";

        String eventAlert = "";

        /* find all job that could not be deleted because of lack of permission */
        int[] noPermJobIdArr = e.noPermJobIdArray;

        if ( noPermJobIdArr.length > 0 )
        {
            for ( int i = 0; i < noPermJobIdArr.length; i++ )
            {
                String indexStr = Integer.toString( noPermJobIdArr[i] );
                // Ids are looked up as decimal strings, matching the vData.id keys the callers
                // stored. If an id has no entry, String.valueOf turns the missing value into
                // "null", giving "null:null".
                noPermJobOwner = String.valueOf( jobOwners.get( indexStr ) );
                noPermJobNames = String.valueOf( jobNames.get( indexStr ) );
                // Each entry reads name:owner and entries are joined by commas, e.g. ids 7 and 9
                // give "nightly:admin,purge:ops".
                String nameStr = noPermJobNames + ":" + noPermJobOwner;

                if ( i == 0 )
                {
                    noPermAlertTmp = nameStr;
                }
                else
                {
                    noPermAlertTmp = noPermAlertTmp + "," + nameStr ;
                }
            }

            Object[] arguments = {noPermAlertTmp};
            // The joined list is the only argument, so it fills the first placeholder of the
            // bundle's 8002 text.
            noPermAlert = MessageFormat.format(m_msgBundle.getMessage("8002", false), arguments);
            noPermAlert = noPermAlert + "\n";
        }


        /* find all jobs that could not be deleted because they contained active fixits */
        int[] activeFixitJobIdArr = e.activeFixitJobIdArray;

        // Same pattern as above for jobs the backend would not remove because of active fixits,
        // formatted with message 8004.
        if ( activeFixitJobIdArr.length > 0 )
        {
            for ( int i = 0; i < activeFixitJobIdArr.length; i++ )
            {
                String indexStr = Integer.toString( activeFixitJobIdArr[i] );
                fixitJobOwner = String.valueOf( jobOwners.get( indexStr ) );
                fixitJobNames = String.valueOf( jobNames.get( indexStr ) );
                String nameStr = fixitJobNames + ":" + fixitJobOwner;

                if ( i == 0 )
                {
                    fixitAlertTmp = nameStr;
                }
                else
                {
                    fixitAlertTmp = fixitAlertTmp + "," + nameStr ;
                }
            }

            Object[]  arguments = {fixitAlertTmp};
            fixitAlert = MessageFormat.format(m_msgBundle.getMessage("8004", false), arguments);
            fixitAlert = fixitAlert + "\n";
        }


        /* find all events that have active fixits scheduled */
        String eventTmp = "";
        String[] eventsWithFixits = e.eventsThatUseFixits;
        // Event names are plain strings here and are joined directly by commas, without any owner
        // lookup.
        if(eventsWithFixits.length > 0 )
        {
            for ( int i = 0; i < eventsWithFixits.length; i++ )
            {
                if ( i == 0 )
                {
                    eventTmp = eventsWithFixits[i];
                }
                else
                {
                    eventTmp = eventTmp + "," + eventsWithFixits[i];
                }
            }

            Object[] arguments = {eventTmp};
            eventAlert = MessageFormat.format(m_msgBundle.getMessage("8005", false), arguments);
            eventAlert = eventAlert + "\n";
        }


        // The note is always shown, even if all three sections came out empty.
        showNote( noPermAlert + fixitAlert + eventAlert );
    }


    /**
     * Copies the selected job into the job library. It builds a create-like copy, marks it with
     * setSaveToLib(true) and commits it with updateDataSource(true), turning security, update,
     * init and validation failures into alerts. The copy is cleaned up in finally.
     */
    private void copyToLibrary() throws VtoCreationFailureException {
        VtcjJob createLikeJob = null;
        try {
            VxxtTRACE.out("Copying Job to Library");
            Cursor cursor = getCursor();
            // A selection error is shown as a note and leaves createLikeJob null, so the save
            // block below is skipped.
            setCursor(3);
            int ctx = getCurrentContext();
            try {
                createLikeJob = generateJobObject(true, true, ctx);
            } catch(VtcxSelectionException selEx) {
                setCursor(cursor);
                showNote(selEx.getMessage());
            }
            // The cursor is restored before the commit, so updateDataSource runs under the cursor
            // saved at entry.
            setCursor(cursor);
            if(createLikeJob != null) {
                VdjJob jobObj = createLikeJob.getJobVboObject();
                ((VdiMasAgentObject)jobObj).setSaveToLib(true);
                ((VboObject)jobObj).updateDataSource(true);
            }
        } // try
        catch(VxxSecurityException se) {
            VxxtTRACE.out(se);
            showPermViolationNote();
        } catch(VboDataSourceUpdateException oov) {
            VxxtTRACE.out(oov);
            showExceptionAlert(oov);
        } catch (VboInsufficientInitException iie) {
            VxxtTRACE.out(iie);
            showCriticalError(m_msgBundle.getMessage("1340", false));
            showExceptionAlert(iie);
        } catch (VboValidateException validE) {
            VxxtTRACE.out(validE);
            VxxtTRACE.out(validE.reason);
            showExceptionAlert(validE);
        } finally {
           if(createLikeJob != null)
               createLikeJob.doCleanUp();
        } // finally
    }

   /*
    * This method handles the CREATE_LIKE_JOB command.
    */
    private void createLikeJob() throws VtoCreationFailureException {
        // Opens a property sheet pre-filled from the single selected job for creating a similar
        // job. Page configuration mode 2 is used with the current pane context.
        Cursor cursor = getCursor();
        setCursor(3);
        int ctx = getCurrentContext();
        VtcjJob createLikeJob = null;
        try {
            createLikeJob = generateJobObject(true, true, ctx);
        } catch(VtcxSelectionException selEx) {
            setCursor(cursor);
            showNote(selEx.getMessage());
        }
        // Null means there was no selection data or a selection error was already shown. The
        // cursor restore at the end is skipped on this path.
        if(createLikeJob == null) {
            return;
        }
        // adding a page configuration
        setCursor(cursor);
        // The first argument differs per operation in this class: 0 for new, 1 for edit, 2 for
        // create-like and 3 for view.
        VtcxPageConfiguration js = new VtcxPageConfiguration(2, ctx);
        createLikeJob.setPageConfiguration(js);
        String title = m_msgBundle.getMessage("7209", false);
        try {
            showPropertySheet(createLikeJob, title);
        } finally {
            setCursor(cursor);
        }
    }

    /**
     * This method creates a new Object of type VtcjJob and passes it on
     * to the showPropertySheet method for invoking the pop up Modeless Dialog.
     */

    private void createNewJob() throws VtoCreationFailureException {
        // Creates a blank job object and shows it in a property sheet with page configuration mode
        // 0.
        VtcjJob createJob = null;
        Cursor cursor = getCursor();
        setCursor(3);
        // Defaults to -1 when no job pane exists, whereas getCurrentContext defaults to 2. Both
        // values send generateJobObject to the library selection.
        int ctx = -1;
        if (JobPane.getPane() != null)
            ctx =  ((CommonPane)JobPane.getPane()).getCurrentContext();
        // Passes the job class name through the cached vdjJobClass field, so the reflection lookup
        // happens at most once per field lifetime.
        createJob = new VtcjJob((vdjJobClass != null ? vdjJobClass : (vdjJobClass = loadClass("oracle.sysman.vdj.VdjJob"))).getName(),
                        getEMKey(), getObjFactory(),
                        getImageLoader(),
                        getBufferedFrame());
        setCursor(cursor);
        VtcxPageConfiguration js = new VtcxPageConfiguration(0, ctx);
        createJob.setPageConfiguration(js);
        String title = m_msgBundle.getMessage("7209", false);
        try {
            showPropertySheet(createJob, title);
        } finally {
            setCursor(cursor);
        }
    }

   /*
    *  this method handles the EDIT_JOB command
    */
    private void editJob() {
        // Opens the selected job for editing with page configuration mode 1. Creation and
        // selection failures are shown as notes here and never propagate.
        Cursor cursor = getCursor();
        setCursor(3);
        int ctx = getCurrentContext();
        VtcjJob editJob = null;
        try {
            editJob = generateJobObject(true, false, ctx);
        } catch(VtoCreationFailureException eE) {
            if(eE.errorCode == (ErrorCode.ObjectNotFound.value())) {
                showNote(m_msgBundle.getMessage("1354", false));
            } else {
                showNote(eE.reason);
            }
            return;
        } catch(VtcxSelectionException selEx) {
            setCursor(cursor);
            showNote(selEx.getMessage());
            return;
        } finally {
            // This finally also runs on the two early returns, so the cursor is reset even when no
            // job could be built.
            setCursor(cursor);
        }
        if(editJob == null)
            return;
        // adding a page configuration and display the progress pages
        VtcxPageConfiguration js = new VtcxPageConfiguration(1, ctx);
        editJob.setPageConfiguration(js);
        // The title is message 7208 with the server object's display name as its single argument.
        String title = MessageFormat.format(m_msgBundle.getMessage("7208", false),
                                                        new String[] { editJob.getServerObj().getDisplayName() });
        try {
            showPropertySheet(editJob, title);
        } finally {
            setCursor(cursor);
        }
    }

    /**
     * Helper method to generate an array of VdjJobItem objects
     * given an array of selection objects passed to it.
     */
    private VdjJobItem[] generateJobItemList(Selection[] selections) {
        // Returns null for a null or empty selection array or when the user cancels the
        // confirmation. removeLibraryJob treats null as nothing to remove.
        if(selections == null)
            return null;
        if(selections.length == 0)
            return null;
        VdjJobItem[] jobArray = new VdjJobItem[selections.length];
        String jobNamesStr = null;
        VtcxSelectionData data = null;
        for(int i=0; i<selections.length; i++) {
            // The returned id is discarded, so this call has no effect on the result.
            selections[i].getID();
            data = (VtcxSelectionData) selections[i].getData();
            VxxtTRACE.out("REMOVING ("+data.id+","+data.owner+") from LIBRARY");
            jobArray[i] =  new VdjJobItem(data.id, data.owner);
            if(i == 0)
                jobNamesStr = data.name;
            else
                jobNamesStr = jobNamesStr+", "+data.name;
        } // for
        // The confirmation is raised with message 6075 as its second argument. A true result means
        // cancel, and null is returned.
        boolean cancel = raiseRemovalAlert(jobNamesStr, m_msgBundle.getMessage("6075", false));
        if(cancel)
            return null;
        return jobArray;
    }

    /**
     * Helper method to generate a VtcjJob object
     * from the current job selection.
     */
    private VtcjJob generateJobObject(boolean checkForClicks, boolean createLike,
                                                  int ctx)
                      throws VtcxSelectionException, VtoCreationFailureException {
        // Context -1 or 2 reads the "LIB_JOB" selection and any other context reads "JOB". With
        // create-like the job is built from id and owner only; otherwise the mode is 3 when
        // checkForClicks is set and 2 when not. For example, editJob passes (true, false) and gets
        // mode 3, while viewJob passes (false, false) and gets mode 2.
        VxxtTRACE.out("In generateJobObject ...");
        Object[] selData = null;
        Object retVal = null;
        if (ctx == -1 || ctx == 2) {
            VxxtTRACE.out("JobPane:Context for edit/view is Library Job", 2);
            selData = getSelectionHelper().getSelectionData("LIB_JOB");
        }
        else {
            VxxtTRACE.out("JobPane:Context for edit/view is Active/Log Job", 2);
            selData = getSelectionHelper().getSelectionData("JOB");
        }
        // No selection data is not an error. Callers receive null and simply stop.
        if(selData == null) {
            VxxtTRACE.out("JobPane:Data Array is null", 2);
            return null;
        }
        try {
            // Multiple selections are rejected with message 1120, which callers show as a note.
            if (selData.length > 1)
                throw new VtcxSelectionException(m_msgBundle.getMessage("1120", false));
            VtcxSelectionData vData = (VtcxSelectionData) selData[0];
            VxxtTRACE.out("JobPane : Launching Edit/View Job for job id "+vData.id+" Job Name : "+vData.name+ " owner : "+vData.owner, 2);
            int mode = checkForClicks ? 3 : 2;
            
            if (createLike) {
                VxxtTRACE.out(getClass().getName()+" Job in createLike mode ");
                retVal = new VtcjJob((vdjJobClass != null ? vdjJobClass : (vdjJobClass = loadClass("oracle.sysman.vdj.VdjJob"))).getName(),
                                       vData.id, vData.owner,
                                       getEMKey(), getObjFactory(),
                                       getImageLoader(), getBufferedFrame());
            } else {
                retVal = new VtcjJob((vdjJobClass != null ? vdjJobClass : (vdjJobClass = loadClass("oracle.sysman.vdj.VdjJob"))).getName(),
                                       getEMKey(), getObjFactory(),
                                       vData.id, mode,
                                       vData.owner, getImageLoader(), getBufferedFrame());
            }
            
            // setup progress page related info
            VxxtTRACE.out(getClass().getName()+" Setting ProgressPage Target = "+vData.target);
            VxxtTRACE.out(getClass().getName()+" Setting ProgressPage Target = "+vData.targetType);
            VxxtTRACE.out(getClass().getName()+" Setting ProgressPage ExecNum = "+vData.execNum);
            ((VtcjJob)retVal).setProgressPageTarget(new VdnTarget(vData.target, vData.targetType));
            ((VtcjJob)retVal).setProgressPageExecNum(vData.execNum);
        } catch(NumberFormatException nfe) {
            nfe.printStackTrace();
            throw new RuntimeException(nfe.getMessage());
        }
        return (VtcjJob) retVal;
    }

    /**
     * Helper method to return the context (active job/job log/job)
     * in the currently selected tab of the Job task.
     */
    private int getCurrentContext() {
        // Defaults to 2 when there is no job pane, which generateJobObject treats as the library
        // context.
        int ctx = 2;
        if(JobPane.getPane() != null)
           ctx =  ((CommonPane)JobPane.getPane()).getCurrentContext();
        return ctx;
    }

    /**
     * Fetches the backend job manager on first use and reuses it until cleanUp clears the field.
     */
    protected VdjJobManager getJobManager() {
        if (m_jobManager == null)
        {
            m_jobManager = EMClient.getBackendJobManager();
        }
        return m_jobManager;
    }

    /**
     * Returns the cached field cast to VdiManagerImpl without fetching it, so this is null before
     * getJobManager has run or after cleanUp.
     */
    public VdiManagerImpl getManager()  {
        return (VdiManagerImpl)m_jobManager;
    }

    /**
     * Makes sure the job manager is loaded, then asks it for the "JOB" object server. If the
     * manager is null the result is null, and the lookup is retried on the next call.
     */
    public VdiMasServer getObjFactory() {        
        if (m_masServer == null) {
            getJobManager();
            if (m_jobManager != null) {
                m_masServer = ((VdiManager)m_jobManager).getMasObjectServer("JOB");
            }
        }
        return m_masServer;
    }

    ///////////////////////////////////////////////////////////////////////

    /* Gets the subsystem */
    public String getSubSystem()
   {
      // Returns message 3702, used as the subsystem label in the removal confirmation of
      // clearHistoryItems.
      return m_msgBundle.getMessage("3702", false);
   } //getSubSystem()

   /**
    * Opens the job library dialog, parented to the job pane when one exists and to the buffered
    * frame otherwise. Any exception while building or showing it is traced and swallowed.
    */
   private final void launchJobLibrary() {

        VtcjLibDialog libFrame = null;
        Cursor cursor = getCursor();
        try {
            setCursor(3);
            if (JobPane.getPane() == null)
                libFrame = new VtcjLibDialog(getBufferedFrame(), false);
            else
                libFrame = new VtcjLibDialog(JobPane.getPane(), false);
            libFrame.setVisible(true);
        } catch(Exception wue) {
            VxxtTRACE.out("Exception trying to launch library..");
            VxxtTRACE.out(wue);
        } finally {
          setCursor(cursor);
          libFrame = null;
        }
    }

    /**
     * Clears all job history through the superclass. An exception with id 40 is swallowed and any
     * other VtcxException is rethrown.
     */
    void onClearHistory() throws VtcxException
    {
        boolean success = false;
        try {
            success = super.clearHistory();
        } catch(VtcxException vEx) {
            VxxtTRACE.out("JobCommandHandler: exception clearing all history items.");
            VxxtTRACE.out(vEx);
            success = false;
            if (vEx.exceptionId != 40)
                throw vEx;
        } finally {
            JobPane pane = JobPane.getPane();
            if ((pane != null) && (pane.m_jobLogView != null) && 
                pane.m_jobLogView.hasBeenInitialized())
            {
                if (success)
                    pane.m_jobLogView.clearHistory();
                else
                    pane.m_jobLogView.refreshLog();
            }
        }
    }

    /**
     * Does nothing when no job pane exists, as do the other refresh helpers below.
     */
    private void onRefreshAllViews() {
        if (JobPane.getPane() != null)
            JobPane.getPane().refreshAllViews();
    }

    private void onRefreshJobHistory() {
        JobPane pane = JobPane.getPane();
        if (pane != null && pane.m_jobLogView != null &&
            pane.m_jobLogView.hasBeenInitialized()) {
            pane.m_jobLogView.refreshLog();
        }
    }

    /**
     * Refreshes the job view with fixed flags. Only the first entry of the three-element array is
     * true.
     */
    private void onRefreshView() {
            if (JobPane.getPane() != null) {
                JobPane.getPane().refreshJobView(true, true, false, new boolean [] {true, false, false});
            }
    }

    private void onSaveJobs() {
        if (JobPane.getPane() != null)
            JobPane.getPane().onSaveJobs();
    }


    /**
     * Picks the removal path from the first selection only. A blank target, status 0 and execution
     * number 0 mean removal against all targets; anything else means removal on the single
     * targets. The whole selection then goes to the chosen path.
     */
    private void removeActiveJob() throws VtcxSelectionException {
        VtcxSelectionData[] selData = null;
        selData = getSelectionHelper().getSelectionData("JOB");
        if(selData == null)
           return;
        VtcxSelectionData vData = selData[0];
        if((vData.target==null || vData.target.trim().length() == 0) &&
          vData.status == 0 && vData.execNum == 0)
        {
            removeActiveJobAgainstAllTargets(selData);
        }
        else
        {
            removeActiveJobAgainstSingleTarget(selData);
        }
    }

    /**
     * Removes jobs by id against every target after a confirmation with message 6025. Backend
     * failures other than an incomplete removal are rethrown unchecked. The job view refresh is
     * always issued.
     */
    private void removeActiveJobAgainstAllTargets(VtcxSelectionData[] selData ) throws VtcxSelectionException {
        if(selData == null)
           return;
        Cursor curCursor = getCursor();
        setCursor(3);
        VtcxSelectionData vData;
        String jobNamesStr = null;
        String[] jobItems = new String[selData.length];

        // need to track job owner and job names because exception may contain job IDs for jobs that cannotbe deleted
        // and we need to display jobs.owner
        Hashtable jobNames = new Hashtable();
        Hashtable jobOwners = new Hashtable();

        for(int i=0; i<selData.length; i++) {
            vData = selData[i];
            VxxtTRACE.out("VTCJAPP : Remove Job : Will Remove Job against all targets for job of Id "+vData.id+" Name : "+vData.name + " Owned by : "+vData.owner);
            if(i == 0) {
                jobNamesStr = vData.name;
            }
            else {
                jobNamesStr = jobNamesStr +","+vData.name;
            }

            jobItems[i] = vData.id;

            // add job names to hashtable, will need them for error message display purposes
            jobNames.put( vData.id, vData.name );
            jobOwners.put( vData.id, vData.owner );
        }
        // show alert
        boolean cancel = raiseRemovalAlertForAllTargets(jobNamesStr, m_msgBundle.getMessage("6025", false));
        // Cancelling restores the cursor and returns before the try, so no refresh is issued.
        if(cancel) {
            setCursor(curCursor);
            return;
        }
        try {
            getJobManager().removeActiveJobsAgainstAllTargets(getEMKey(), jobItems);
        } catch (VxxInvalidOEMKeyException keyE) {
            VxxtTRACE.out(keyE);
            throw new RuntimeException(keyE.reason+"");
        } catch(VdbSQLException vdbE) {
            VxxtTRACE.out(vdbE);
            throw new RuntimeException(vdbE+"");
        } catch(VdjJobManagerException vEx) {
            VxxtTRACE.out(vEx);
            throw new RuntimeException(vEx+"");
        } catch(VdjIncompleteRemovalException iE) {
            VxxtTRACE.out("VdjIncompleteRemovalException caught");
            constructMessageAndShowNote(iE, jobNames, jobOwners);
        } finally {
            // note that hashtables are not being set to null here

            // refresh the display manually
            CommandEvent cEvt = new CommandEvent(this, VtcCommand.REFRESH_JOB_VIEW);
            getCommandAdapter().commandIssued(cEvt);

            setCursor(curCursor);
        } 
    }
    /**
     * removes the Active Job selected from the adapter.
     */
    private void removeActiveJobAgainstSingleTarget(VtcxSelectionData[] selData) throws VtcxSelectionException {
        // Removes each selected job from its own target after a confirmation with message 6025.
        // Here the view refresh is issued only after a complete success, unlike the all-targets
        // path.
        if(selData == null)
           return;
        Cursor curCursor = getCursor();
        setCursor(3);
        VdjActiveJobItem[] jobItems = new VdjActiveJobItem[selData.length];
        VdjJobItem jobItem;
        VtcxSelectionData vData;
        String jobNamesStr = null;

        // need to track job owner and job names because exception may contain job IDs for jobs that cannotbe deleted
        // and we need to display jobs.owner
        Hashtable jobNames = new Hashtable();
        Hashtable jobOwners = new Hashtable();

        for(int i=0; i<selData.length; i++) {
            vData = selData[i];
            VxxtTRACE.out("VTCJAPP : Remove Job : Will Remove Job of Id "+vData.id+" Name : "+vData.name + " Owned by : "+vData.owner+" On target "+vData.target);

            if(i == 0)
                jobNamesStr = vData.name;
            else
                jobNamesStr = jobNamesStr+","+vData.name;

            // Each active job item pairs the job's id and owner with the one target from its
            // selection row.
            jobItem = new VdjJobItem(vData.id, vData.owner);
            jobItems[i] = new VdjActiveJobItem(jobItem, vData.target);

            // add job names to hashtable, will need them for error message display purposes
            jobNames.put( vData.id, vData.name );
            jobOwners.put( vData.id, vData.owner );
        } //for
        boolean cancel = raiseRemovalAlert(jobNamesStr, m_msgBundle.getMessage("6025", false));
        if(cancel) {
            setCursor(curCursor);
            return;
        }
        try {
            getJobManager().removeActiveJobs(getEMKey(), jobItems);

            // refresh the display manually
            CommandEvent cEvt = new CommandEvent(this, VtcCommand.REFRESH_JOB_VIEW);
            getCommandAdapter().commandIssued(cEvt);
        } catch (VxxInvalidOEMKeyException keyE) {
            VxxtTRACE.out(keyE);
            throw new RuntimeException(keyE.reason+"");
        } catch(VdbSQLException vdbE) {
            VxxtTRACE.out(vdbE);
            throw new RuntimeException(vdbE+"");
        } catch(VdjJobManagerException vEx) {
            VxxtTRACE.out(vEx);
            throw new RuntimeException(vEx+"");
        } catch(VdjIncompleteRemovalException iE) {
            VxxtTRACE.out("VdjIncompleteRemovalException caught");
            constructMessageAndShowNote(iE, jobNames, jobOwners);
        } finally {
            // note that hashtables are not being set to null here
            
            setCursor(curCursor);
        }
        setCursor(curCursor);
    }

    /**
     * Deletes the selected history entries. It runs only when the job log view exists and has been
     * initialized, and it passes every current selection, whatever its type, to clearHistoryItems.
     */
    private void removeJobLog() throws VtcxSelectionException, VtcxException {
        JobPane pane = JobPane.getPane();
        if ((pane == null) || (pane.m_jobLogView == null) ||
            !pane.m_jobLogView.hasBeenInitialized())
 // job log not initialized
            return;
        Selection[] sels = getSelectionManager().getAllSelections();
        // do the null check
        if(sels == null || sels.length == 0)
            return;
        try {
            this.clearHistoryItems(sels);
        }
        catch (VtcxException vEx) {
            VxxtTRACE.out("JobCommandHandler::Exception deleting history item(s): ");
            VxxtTRACE.out(vEx);
            // Id 40 is swallowed here, as in onClearHistory, and other ids propagate to
            // commandIssued after the finally block.
            if (vEx.exceptionId != 40)
                throw vEx;
        }
        finally {
            // Reloads the log whether the deletion succeeded, failed or was cancelled, so the view
            // matches the repository.
            pane.m_jobLogView.refreshLog();
        }
    }

    /**
     * Removes the given log entries. Each backend exception becomes a VtcxException using the same
     * ids as clearAllHistory, so an incomplete removal is shown as a permission note.
     */
    private void removeJobLog(VdjJobLogItem[] logItems) throws VtcxException {
        try {
            getJobManager().removeJobLogs(getEMKey(), logItems);
        } catch (VxxInvalidOEMKeyException e) {
            throw new VtcxException(10, "");
        } catch (VdbSQLException vdbEx) {
            String [] ids = new String [] { String.valueOf(vdbEx.oracleError),
                                                          String.valueOf(vdbEx.errorCode), vdbEx.sqlStmt };
            throw new VtcxException(20,
                                                      vdbEx.reason, ids);
        } catch (VdjJobManagerException e) {
            throw new VtcxException(-2, e.reason,
                                                      new String[] {});
        } catch (VdjIncompleteRemovalException e) {
            throw new VtcxException(10, "");
        }
    }

    /**
     * Removes the selected "LIB_JOB" entries after the confirmation in generateJobItemList. Unlike
     * the history paths, an incomplete removal here is shown directly as an exception alert
     * instead of being converted.
     */
    private void removeLibraryJob() throws VtcxSelectionException, VtcxException {
        VdjJobItem[] jobItems = generateJobItemList(getSelectionHelper().getSelections("LIB_JOB"));
        if(jobItems == null) {
            return;
        }
        try {
            getJobManager().removeLibJobs(getEMKey(), jobItems);
        } catch (VxxInvalidOEMKeyException e) {
            throw new VtcxException(10, "");
        } catch (VdbSQLException vdbEx) {
            String[] ids = new String[]  { String.valueOf(vdbEx.oracleError),
                                           String.valueOf(vdbEx.errorCode), vdbEx.sqlStmt };
            throw new VtcxException(20,
		vdbEx.reason, ids);
        } catch (VdjJobManagerException e) {
            throw new VtcxException(-2, e.reason,
                                                      new String[] {});
        } catch (VdjIncompleteRemovalException e) {
            showExceptionAlert(e);
        }
    }

    // This method is used to register a command adapter. Here it knows to
    // default to the job pane and so can register a specific
    // set of commands.
    public void setAdapter(SystemCommandAdapter cmdAdapter) {
        // The superclass registration runs first. The two system listener type names match the
        // type test in commandIssued(SystemEvent).
        super.setAdapter(cmdAdapter);
        cmdAdapter.addSystemListener(this, "JOB");
        cmdAdapter.addSystemListener(this, "oracle_sysman_job");
        ((ApplicationAdapter)cmdAdapter).addCommandListener(this, VtcCommand.CREATE_JOB);
        ((ApplicationAdapter)cmdAdapter).addCommandListener(this, VtcCommand.CLEAR_JOB_HISTORY);
        ((ApplicationAdapter)cmdAdapter).addCommandListener(this, VtcCommand.JOB_LIBRARY);
        ((ApplicationAdapter)cmdAdapter).addCommandListener(this, VtcCommand.VIEW_JOB);
        ((ApplicationAdapter)cmdAdapter).addCommandListener(this, VtcCommand.QUICK_EDIT_JOB);
        ((ApplicationAdapter)cmdAdapter).addCommandListener(this, VtcCommand.COPY_JOB_TO_LIBRARY);
        ((ApplicationAdapter)cmdAdapter).addCommandListener(this, VtcCommand.REMOVE_JOB);
        ((ApplicationAdapter)cmdAdapter).addCommandListener(this, VtcCommand.REMOVE_JOB_LOG);
        ((ApplicationAdapter)cmdAdapter).addCommandListener(this, VtcCommand.SAVE_JOB_LIST);
        ((ApplicationAdapter)cmdAdapter).addCommandListener(this, VtcCommand.CREATE_LIKE_JOB);
        ((ApplicationAdapter)cmdAdapter).addCommandListener(this, VtcCommand.SUBMIT_JOB);
        ((ApplicationAdapter)cmdAdapter).addCommandListener(this, VtcCommand.REMOVE_JOB_FROM_LIB);
        ((ApplicationAdapter)cmdAdapter).addCommandListener(this, VtcCommand.REFRESH_JOB_VIEW);
        ((ApplicationAdapter)cmdAdapter).addCommandListener(this, VtcCommand.REFRESH_VIEW);
        ((ApplicationAdapter)cmdAdapter).addCommandListener(this, VtcCommand.REFRESH_JOB_HISTORY);
    }

   /**
     * This method invokes a modeless dialog with the job containing
     * the data (creation/view/edit mode)
     * @params title is the title shown to the frame
     */
    private void showPropertySheet(VtcjJob job, String title) {
        // A null job is ignored, which lets callers pass whatever generateJobObject returned.
        if(job == null)
            return;
        VtoPropertySheet propSheet = null;
        try {
            propSheet = new VtcjJobPropSheet(getImageLoader());

            // set choice configuration
            ((VtcjJobPropSheet)propSheet).setChoiceConfiguration(
                                       job.getPageConfiguration());

            propSheet.createModeless(job, getBufferedFrame());
            propSheet.setDialogTitle(title);
        } catch (NullPointerException npE) {
             npE.printStackTrace();
        }
    }


    /**
     *   Submits the selected job.
     */
     private void submitJob() throws VtoCreationFailureException,
     VxxSecurityException, VboInsufficientInitException, VboValidateException,
     VboDataSourceUpdateException {
        // Submits a create-like copy of the selected job. If the copy is marked incomplete, the
        // user may open it in the editor instead of committing. Otherwise it is committed and the
        // job view is refreshed. The copy is cleaned up in finally on every path.
        VtcjJob createLikeJob = null;
        try {
            VxxtTRACE.out("submitting a Job");
            Cursor cursor = getCursor();
            setCursor(3);
            int ctx = getCurrentContext();
            try {
                createLikeJob = generateJobObject(true, true, ctx);
            } catch(VtcxSelectionException selEx) {
                setCursor(cursor);
                showNote(selEx.getMessage());
            }
            setCursor(cursor);
            if(createLikeJob != null) {
                VdjJob jobObj = createLikeJob.getJobVboObject();
                ((VdiMasAgentObject)jobObj).setToSubmit(true);
                // A nonzero incomplete status means pages remain to be applied. Declining the
                // caution message 1338 returns without submitting, and accepting discards the copy
                // and opens editJob on the same selection.
                if(((VdiMasAgentObject)jobObj).getOpStatusIncomplete() != 0) {
                    // the job has not been filled in completely.
                    // i.e. there are more pages that have yet to be applied.
                    boolean retVal = showCautionWithChoice(m_msgBundle.getMessage("1338", false));
                    if(!retVal) {
                        return;
                    }
                    createLikeJob.doCleanUp();
                    editJob();
                } else {
                    // commit the actions
                    ((VboObject)jobObj).updateDataSource(true);

                    // refresh the display manually
                    CommandEvent cEvt = new CommandEvent(this, VtcCommand.REFRESH_JOB_VIEW);
                    getCommandAdapter().commandIssued(cEvt);
                }
            }
        } finally {
           if(createLikeJob != null) {
               createLikeJob.doCleanUp();
           }
        }
    }

    /**
     * Opens the selected job read-only in mode 2. Selection and creation failures are caught and
     * shown here, so neither propagates to commandIssued.
     */
    private void viewJob() throws VtcxSelectionException {
        VxxtTRACE.out("Viewing a job ...");
        Cursor cursor = getCursor();
        setCursor(3);
        int ctx = getCurrentContext();
        VtcjJob viewJob = null;
        try {
            viewJob = generateJobObject(false, false, ctx);
        } catch(VtcxSelectionException selEx) {
            selEx.printStackTrace();
            setCursor(cursor);
            showNote(selEx.getMessage());
        } catch(VtoCreationFailureException vex) {
            if(vex.errorCode == (ErrorCode.ObjectNotFound.value())) {
               showNote(m_msgBundle.getMessage("1354", false));
            } else {
              showNote(vex.reason);
            }
        } finally {
           setCursor(cursor);
        }
        if(viewJob == null)
            return;
        // adding a page configuration
        VtcxPageConfiguration js = new VtcxPageConfiguration(3, 1);
        viewJob.setPageConfiguration(js);
        // The title is message 7210 with the server object's display name as its single argument.
        String title = MessageFormat.format(m_msgBundle.getMessage("7210", false),
                                                        new String[] { viewJob.getServerObj().getDisplayName() });
        try {
            showPropertySheet(viewJob, title);
        } finally {
            setCursor(cursor);
        }
    }
}
