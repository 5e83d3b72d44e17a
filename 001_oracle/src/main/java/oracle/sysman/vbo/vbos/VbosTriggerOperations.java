/*
 * Declares the same trigger operations as VbosTrigger, method for method with identical signatures
 * and throws clauses, but builds on VbosSchemaObjectOperations instead of VbosSchemaObject and
 * carries none of VbosTrigger's init flag, timing, event-kind or object-type constants. A change
 * to a method here usually needs the matching change in VbosTrigger to keep the two contracts in
 * step.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError;

public interface VbosTriggerOperations extends VbosSchemaObjectOperations
{// Methods

	/**
	 * Compiling can fail in three ways: the object is not initialised enough, the data source
	 * rejects the update, or initialisation fails.
	 */
	public abstract void compile() throws VboInsufficientInitException, VboDataSourceUpdateException,
		VboInitFailureException;

	public abstract String getObjectType() throws VboInsufficientInitException;
	/**
	 * Returns event names as a String array and setEvents takes the same form, so callers copy
	 * them in and out as arrays.
	 */
	public abstract String[] getEvents() throws VboInsufficientInitException;
	public abstract String getOnSchema() throws VboInsufficientInitException;
	public abstract String getOnTable() throws VboInsufficientInitException;
	public abstract boolean isEnabled() throws VboInsufficientInitException;
	public abstract String getTriggerBody() throws VboInsufficientInitException;
	public abstract boolean isReplaced() throws VboInsufficientInitException;
	public abstract boolean isInsert() throws VboInsufficientInitException;
	public abstract boolean isDelete() throws VboInsufficientInitException;
	public abstract boolean isUpdate() throws VboInsufficientInitException;



// Attr
	public abstract void setObjectType(String objectType) throws VboInsufficientInitException;

	public abstract void setEvents(String[] events) throws VboInsufficientInitException;
	public abstract void setInsert(boolean value) throws VboInsufficientInitException;
	public abstract void setDelete(boolean value) throws VboInsufficientInitException;
	/**
	 * Among the three event setters, only setUpdate may also throw VboInitFailureException.
	 */
	public abstract void setUpdate(boolean value) throws VboInsufficientInitException,
					VboInitFailureException;

	public abstract void setOnSchema(String onSchema) throws VboInsufficientInitException;

	/**
	 * Setting the table may need initialisation and can fail with VboInitFailureException, unlike
	 * setOnSchema.
	 */
	public abstract void setOnTable(String onTable) throws VboInsufficientInitException,
		VboInitFailureException;

	public abstract void setEnable(boolean enable) throws VboInsufficientInitException;
	public abstract void setTriggerBody(String triggerBody) throws VboInsufficientInitException;
	public abstract void setReplace(boolean replace) throws VboInsufficientInitException;

	/**
	 * Timing is a short code; the values BEFORE_TRIGGER 0, AFTER_TRIGGER 1 and INSTEADOF_TRIGGER 2
	 * are defined on VbosTrigger, not here.
	 */
	public abstract short getBeforeAfterInsteadof () throws VboInsufficientInitException;
	/**
	 * Column entries use the VbosTriOnUpdColumn type, and getErrors uses VbosTrigError, both
	 * nested in VbosTriggerPackage.
	 */
	public abstract VbosTriOnUpdColumn[] getOnUpdColumns() throws VboInsufficientInitException;
	public abstract boolean doesOnUpdateColsNeedReferesh()
		throws VboInsufficientInitException;
	public abstract boolean isForEachRow() throws VboInsufficientInitException;
	public abstract String getOldRef() throws VboInsufficientInitException;
	public abstract String getNewRef() throws VboInsufficientInitException;
	public abstract String getCondition() throws VboInsufficientInitException;
	public abstract String getStatus() throws VboInsufficientInitException;
	public abstract VbosTrigError[] getErrors() throws VboInsufficientInitException;


// Attr
	public abstract void setBeforeAfterInsteadof(short beforeAfterInsteadof)
		throws VboInsufficientInitException;

	/**
	 * Columns are chosen by a short index, not by name, when marking whether an update of that
	 * column fires the trigger.
	 */
	public abstract void setColumnFireTrigger(short columnIndex, boolean fireTrigger)
					throws VboInsufficientInitException;

	/**
	 * The refresh setter may fail with VboInitFailureException as well as the usual init
	 * exception.
	 */
	public abstract void setOnUpdateColsNeedReferesh(boolean onUpdateColsNeedReferesh)
		throws VboInsufficientInitException, VboInitFailureException;
	public abstract void setForEachRow(boolean forEachRow)
		throws VboInsufficientInitException;
	public abstract void setOldRef(String oldRef)
		throws VboInsufficientInitException;
	public abstract void setNewRef(String newRef)
		throws VboInsufficientInitException;
	public abstract void setCondition(String condition)
		throws VboInsufficientInitException;
}
