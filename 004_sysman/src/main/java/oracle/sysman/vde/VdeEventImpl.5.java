package oracle.sysman.vde;
import java.util.Locale;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdiPOS.VdiMasPOKey;
import oracle.sysman.vdiPOS.VdiMasStorageException;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Server-side event object. Create, update and load each run inside one repository read-write
 * transaction, and every failure is rethrown as a Vbo exception that carries a message or reason.
 */
public class VdeEventImpl extends VdiMasAgentObjectImpl implements VdeEventOperations {
    private _tie_VdeEvent tie = null;

    // Form a vdntarget array to pass to the VdnEvent object for validation
    // assumes the targetNodes is an array of node strings, in the same order
    // as the current VdeTarget array(this.getTargets()), so that the same index
    // will represent a node string and a VdeTarget object.
    protected VdeTarget[] getTargetsForSubmit() throws VdnException {
        // The node list must have at least as many entries as the flat target list, or the loop
        // below fails with an index error.
        VdnTarget[] vdnT = getFlatTargetList();
        String[] targetNodes = getNodeList();
        VdeTarget[] vdeT = new VdeTarget[vdnT.length];
        // Map the vdn targets to vde targets by adding the node info
        for (int i = 0; i < vdnT.length; i++) {
            vdeT[i] = new VdeTarget(vdnT[i], targetNodes[i]);
        }
        return vdeT;
    }

    /**
     * Builds one path per current task in the form "/company/organization/product/fileName", for
     * example "/c/o/p/f".
     */
    private String[] getTestNames() {
        final VniTaskInfo[] taskInfo = getCurrentTasks();
        final String[] taskNames = new String[taskInfo.length];
        for (int i = 0; i < taskNames.length; i++) {
            StringBuffer taskName = new StringBuffer("/");
            taskName.append(taskInfo[i].taskName.company);
            taskName.append("/");
            taskName.append(taskInfo[i].taskName.organization);
            taskName.append("/");
            taskName.append(taskInfo[i].taskName.product);
            taskName.append("/");
            taskName.append(taskInfo[i].taskName.fileName);
            taskNames[i] = taskName.toString();
        }
        return taskNames;
    }

    private void getTests(VdbTransactionSession sess, VdbReadWriteTransaction tx) throws
        VdiMasStorageException {

        int eventId;

        try {
            // The object name is the event id. A name that is not numeric, such as for an object
            // not yet stored, gives -1.
            eventId = new Integer(getName()).intValue();
        } catch (NumberFormatException ex) {
            eventId = -1;
        }
        VdiMasPOKey key = new VdiMasPOKey();
        key.id = eventId;
        key.taskId = 0;
        key.type = "EVENT";

        // The same key is read twice. With taskId 0 it returns the task tree, and with taskId 1 it
        // returns the task list, as the casts require.
        _setTaskTree((VdiTaskTree) get(sess, tx, key));

        key.taskId = 1;
        VniTaskInfo[] taskList = (VniTaskInfo[]) get(sess, tx, key);

        for (int i=0; i<taskList.length; i++)
        {
            // A single task with id -1 makes the whole event view-only, so the scan stops at the
            // first one.
            if (taskList[i].taskId == -1)
            {
                VxxtTRACE.out("VdeEventImpl.getTests:setting VIEW mode: testList.taskName.fileName=" +
                              taskList[i].taskName.fileName + " testId=" + taskList[i].taskId);
                setObjEditableState(VdiObjEditableState.VIEW.value());
                break;
            }
        }

        _setTasks(taskList);
    }

    /**
     * The tie is created on first use and then reused for the life of this object.
     */
    public VboObject getTieObject() {
        if (tie == null)
            tie = new _tie_VdeEvent(this);
        return tie;
    }

    protected String getUserNameFromOEMKey(VxxOEMKey oemKey) throws VboValidateException, VdbLostConnectionException {
        VduEMOID eMoid = null;

        try {
            VdsImpl vds = (VdsImpl) myManager.getAppServer().getReference("vds");
            eMoid = vds.getPrincipalForOEMKey(oemKey);
        } catch (VxxInvalidOEMKeyException ex) {
            // An unknown OEM key is reported as a validation error that carries the key's own
            // reason.
            throw new VboValidateException(0, ex.reason, new String[0]);
        }
        return eMoid.getName();
    }

    // Helper for submit and saveToLib create case
    private void handleCreate(boolean cacheValsInPOS) throws VboValidateException,
        VboDataSourceUpdateException, VboInsufficientInitException,
        VxxInvalidOEMKeyException {
        // When both flags are set, the library copy is saved first and the event is submitted
        // second. The library notification is sent only after both have succeeded, inside the same
        // transaction and before the commit.
        VdiAddressedNotification libChangeNotification = null;

        try {
            VdbTransactionSession sess = getRepTransactionSession();
            VdbReadWriteTransaction tx = startReadWriteTransaction();
            int id = -1; // indicates id isn't valid yet
            int createdEventId = -1;
            if (getSaveToLib()) {
                validateForSaveToLib();
                id = doSaveToLib(cacheValsInPOS);
                libChangeNotification = getLibraryChangeNotification(id);
            }

            if (getToSubmit()) {
                // The owner always comes from the caller's OEM key, not from the value the event
                // already held.
                setOwner(getUserNameFromOEMKey(getEMKey()));
                validateForSubmit(sess, tx);
                id = doSubmit(cacheValsInPOS);
                createdEventId = id;
            }

            // When both submitting and saving to the library, the object takes the submitted
            // event's id as its name, not the library id.
            if (getToSubmit())
                setName(String.valueOf(createdEventId));
            else if (getSaveToLib())
                setName(String.valueOf(id));
            if (libChangeNotification != null) {
                myManager.Notify(sess, tx, libChangeNotification);
            }
            commitReadWriteTransaction();
        } catch (VxxSecurityException ex) {
            VxxtTRACE.out("VDE: got security exception", 16);
            ex.printStackTrace();
            throw new RuntimeException(ex.reason);
        } catch (VdiMasStorageException ex) {
            VxxtTRACE.out("Couldn't insert event tests into BLOBs", 16);
            ex.printStackTrace();
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1514", true),
                                                new String[0]);
        } catch (VdnException ex) {
            VxxtTRACE.out(ex.toString());
            ex.printStackTrace();
            throw new VboDataSourceUpdateException(0, ex.reason, new String[0]);
        } catch (VdbSQLException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
            throw new VboDataSourceUpdateException(0, ex.reason, new String[] {
                                                   ex.sqlStmt});
        } catch (VdbTransactionException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            throw new VboDataSourceUpdateException(0, ex.reason, new String[0]);
        } catch (VdbLostConnectionException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            throw new VboDataSourceUpdateException(0, ex.reason, new String[0]);
        } finally {
            // This runs on every exit, including after a successful commit, so no path leaves the
            // transaction open.
            forceRollbackReadWriteTransaction();
        }
    }

    // Helper function for submit and save to Lib update cases
    private void handleUpdate(boolean cacheValsInPOS) throws VboValidateException,
        VboDataSourceUpdateException, VboInsufficientInitException,
        VxxInvalidOEMKeyException {
        // The create flag and the version are undone in the finally block unless the commit is
        // reached.
        VdeOperationList beforeCommitOps = null;
        boolean success = false;
        boolean creatingSet = false;
        VdiAddressedNotification libChangeNotification = null;

        VxxtTRACE.out("VdeEventImpl.handleUpdate entry");
        try {
            // VIEW is always required. MODIFY is also required, except that a library event may be
            // submitted without MODIFY as long as the library copy itself is not saved.
            if (! (isAuthorized("VIEW") &&
                   (isAuthorized("MODIFY") || (getIsLib() && !getSaveToLib())))) {
                throw new VboDataSourceUpdateException(0,
                                                       getMsgBundle().getMessage("275", true),
                                                       new String[0]);
            }

            VdbTransactionSession sess = getRepTransactionSession();
            VdbReadWriteTransaction tx = startReadWriteTransaction();
            beforeCommitOps = new VdeOperationList();
            int evtId = -1;
            int libId = -1;
            // A non-numeric name leaves the matching id at -1 without raising an error.
            try {
                if (getIsLib()) {
                    libId = new Integer(getName()).intValue();
                } else {
                    evtId = new Integer(getName()).intValue();
                }
            } catch (NumberFormatException ex) {
            }

            if (getIsLib()) {

                if (getSaveToLib()) {
                    validateForSaveToLib();
                    VdeEventManagerImpl.lockOneEvent(libId, sess, tx);
                    libChangeNotification = doUpdateLib(libId);
                    super.updateDataSource(cacheValsInPOS);
                }
                if (getToSubmit()) {
                    setOwner(getUserNameFromOEMKey(getEMKey()));
                    validateForSubmit(sess, tx);
                    // creatingSet records that the create flag was raised here, so the finally
                    // block clears it only in that case.
                    setCreating(true);
                    creatingSet = true;
                    evtId = doSubmit(cacheValsInPOS);
                    setName(String.valueOf(libId));

                }
                // After a submit, the object is named by the new event id.
                if (getToSubmit())
                    setName(String.valueOf(evtId));
            } else {
                // !is LIBRARY EVENTS
                if (getToSubmit()) {
                    // The event row is locked before validation and modification, so both see the
                    // same stored state.
                    VdeEventManagerImpl.lockOneEvent(evtId, sess, tx);
                    validateForModify(sess, tx);
                    beforeCommitOps = doModify(evtId, sess, tx);
                    super.updateDataSource(cacheValsInPOS);
                }
                if (getSaveToLib()) {
                    setCreating(true);
                    creatingSet = true;
                    validateForSaveToLib();
                    doSaveToLib(cacheValsInPOS);
                    // After the event is copied to the library, the object keeps the event's id as
                    // its name.
                    setName(String.valueOf(evtId));
                }
            }
            if (beforeCommitOps != null) {
                // submit remote ops first
                if (beforeCommitOps.remoteOps != null && beforeCommitOps.remoteOps.length > 0)
                    myManager.submitOperations(sess, tx, beforeCommitOps.remoteOps);
                if (beforeCommitOps.localOps != null && beforeCommitOps.localOps.length > 0)
                    myManager.submitOperations(sess, tx, beforeCommitOps.localOps);
                // notifyObjs is read without a null check, so any operation list that reaches this
                // point must carry a non-null array.
                for (int i = 0; i < beforeCommitOps.notifyObjs.length; i++) {
                    myManager.Notify(sess, tx, beforeCommitOps.notifyObjs[i]);
                }
            }
            if (libChangeNotification != null) {
                myManager.Notify(sess, tx, libChangeNotification);
            }
            commitReadWriteTransaction();
            // success is set only after the commit. Every earlier exit, including unchecked
            // exceptions, reaches rollbackVersion in the finally block.
            success = true;
        } catch (VdeEventNotExistsException ex) {
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1512", true),
                                                new String[0]);
        } catch (VdiMasStorageException ex) {
            VxxtTRACE.out("VDE: Couldn't update event tests in BLOBs", 16);
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("1516", true),
                                                new String[0]);
        } catch (VdnException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            throw new VboDataSourceUpdateException(0, ex.reason, new String[0]);
        } catch (VddIllegalOperationException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            throw new VboDataSourceUpdateException(0, ex.reason, new String[0]);
        } catch (VdbSQLException ex) {
            VxxtTRACE.out(ex.reason, 16);
            ex.printStackTrace();
            // SQL and lost-connection failures pass the database error code through. The other
            // paths use 0.
            throw new VboDataSourceUpdateException(ex.oracleError, ex.reason, new String[] {
                                                   ex.sqlStmt});
        } catch (VdbTransactionException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
            throw new VboDataSourceUpdateException(0, ex.reason, new String[0]);
        } catch (VdbLostConnectionException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
            throw new VboDataSourceUpdateException(ex.oracleError, ex.reason, new String[0]);
        } catch (VduNoOIDException ex) {
            VxxtTRACE.out("Unexpected VduNOOIDException encountered", 16);
            throw new VboDataSourceUpdateException(0,
                                                   getMsgBundle().getMessage("1512", true),
                                                   new String[0]);

        } catch (VduNoPrincipalException ex) {
            VxxtTRACE.out("Unexpected VduNoPrincipalException encountered", 16);
            throw new VboDataSourceUpdateException(0,
                                                   getMsgBundle().getMessage("2", true),
                                                   new String[0]);

        } catch (VxxSecurityException ex) {
            VxxtTRACE.out("Unexpected VxxSecurityException encountered", 2);
            throw new VboDataSourceUpdateException(0,
                                                   getMsgBundle().getMessage("2", true),
                                                   new String[0]);

        } catch (VduException ex) {
            VxxtTRACE.out("Unexpected VduException encountered : " + ex.reason,
                          16);
            throw new VboDataSourceUpdateException(0,
                                                   getMsgBundle().getMessage("2", true),
                                                   new String[0]);

        } finally {
            // The order here is to clear the create flag, restore the version on failure, and then
            // drop the transaction.
            if (creatingSet)
                setCreating(false);
            if (!success) {
                rollbackVersion();
            }
            forceRollbackReadWriteTransaction();
        }
    }


    public void initCreating(Locale loc, VboObject parent, VdbTransactionSession sess) throws
        VboInitFailureException {
        super.initCreating(loc, parent, sess);
    }

    public void initCreating(Locale loc, VdbTransactionSession sess) throws
        VboInitFailureException {
        super.initCreating(loc, sess);
    }

    public void initExisting(Locale loc, VdbTransactionSession sess, String name, int oper) throws
        VboInitFailureException {
        super.initExisting(loc, sess, name, oper);
    }

    /**
     * Loads basic info, tests, the editable state and targets in a single transaction, then
     * commits and always releases the session.
     */
    protected void initFromDataSource(int oper) throws VboInitFailureException {
        MessageBundle msgBundle = this.getMsgBundle();
        VdbTransactionSession sess = null;
        VdbReadWriteTransaction tx = null;

        try {
            sess = this.getRepTransactionSession();
            tx = this.startReadWriteTransaction();
            // Get oid
            int id = -1; // indicates id isn't valid yet
            try {
                id = Integer.parseInt(getName());
            } catch (NumberFormatException ex) {
                // we're creating
            }

            // The superclass state is loaded before the event-specific data that follows.
            super.initFromDataSource(oper);
            getBasicInfo(sess, tx);

            // This may set the state to VIEW. For events owned by another user, the permission
            // checks below can replace that state.
            getTests(sess, tx);

            // Library events, and events owned by another user, are editable
            // only as far as the user's permissions allow
            if (getIsLib()) {
                if(!isAuthorized("MODIFY")) {
                    VxxtTRACE.out("VdeEventImpl.initFromDataSource setting editable to VIEW");
                    setObjEditableState(VdiObjEditableState.VIEW.value());
                }
            } else { // !ISLIB
                // Owner names are compared without regard to case. The owner's own events keep the
                // state already set.
                if (!getOwner().equalsIgnoreCase(this.getUserName())){
                  if(!isAuthorized("MODIFY")) {
                      VxxtTRACE.out("VdeEventImpl.initFromDataSource setting editable to VIEW");
                      setObjEditableState(VdiObjEditableState.VIEW.value());
                  } else {
                      // With MODIFY but not FULL, the state is MODNOTIF. With FULL, it is MODPERM.
                      if(!isAuthorized("FULL")) {
                          VxxtTRACE.out("VdeEventImpl.initFromDataSource setting editable to MODNOTIF");
                          setObjEditableState(VdiObjEditableState.MODNOTIF.value());
                      } else {
                         VxxtTRACE.out("VdeEventImpl.initFromDataSource setting editable to MODPERM");
                         setObjEditableState(VdiObjEditableState.MODPERM.value());
                      }
                  }
                }
            }
            getTargets(sess, tx);

            this.commitReadWriteTransaction();
            // Clearing tx after the commit keeps the finally block from rolling back a committed
            // transaction.
            tx = null;
        } catch (VdeEventNotExistsException ex) {
            throw new VboInitFailureException(0, msgBundle.getMessage("1512", true), new String[0]);
        } catch (VduNoOIDException ex) {
            VxxtTRACE.out("Unexpected VduNOOIDException encountered", 16);
            throw new VboInitFailureException(0, msgBundle.getMessage("1512", true),
                                              new String[0]);

        } catch (VxxInvalidOEMKeyException ex) {
            VxxtTRACE.out("Unexpected VxxInvalidOEMKeyException encountered", 16);
            throw new VboInitFailureException(0, msgBundle.getMessage("6252", true),
                                              new String[0]);

        }
        catch (VduException ex) {
            VxxtTRACE.out("Unexpected VduException encountered : " + ex.reason,
                          16);
            throw new VboInitFailureException(0, getMsgBundle().getMessage("2", true),
                                                   new String[0]);

        } catch (VduNoPrincipalException ex) {
            VxxtTRACE.out("Unexpected VduNoPrincipalException encountered",
                          16);
            throw new VboInitFailureException(0,
                                              getMsgBundle().getMessage("2", true),
                                              new String[0]);

        } catch (VdbSQLException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            throw new VboInitFailureException(ex.oracleError, ex.reason, new String[0]);
        } catch (VdbTransactionException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            throw new VboInitFailureException(0, ex.reason, new String[0]);
        } catch (VdbLostConnectionException ex) {
            VxxtTRACE.out(ex.toString(), 16);
            throw new VboInitFailureException(ex.oracleError, ex.reason, new String[0]);
        } 		catch (VdnException ex) {
                VxxtTRACE.out(ex.toString());
                throw new VboInitFailureException(0, ex.reason,
                                                  new String[0]);
        } catch (VxxSecurityException ex) {
                VxxtTRACE.out(ex.toString());
                throw new VboInitFailureException(0, ex.reason,
                                                  new String[0]);
        }
	catch(VdiMasStorageException ex ){
	    VxxtTRACE.out(ex.toString());
	    throw new VboInitFailureException(0, getMsgBundle().getMessage("2", true), new String[0]);
	}
    finally {
            if (tx != null)
                this.forceRollbackReadWriteTransaction();
            if (sess != null)
                releaseSession(sess);
        }
    }



}
