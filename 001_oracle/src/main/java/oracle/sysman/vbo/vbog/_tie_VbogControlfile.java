/*
 * Ties a control-file operations object to the skeleton base class it extends. Each interface
 * method forwards its call, with the arguments unchanged, to the delegate given at construction
 * and returns the delegate's result. That includes the methods that edit the list of control-file
 * images and the shorts that hold the five max limits. The checked exceptions each method declares
 * come from the delegate, because the delegate reference is the only state kept here and this
 * class performs no checks of its own.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbogControlfile extends _VbogControlfileImplBase
{
	/**
	 * This reference is set only by the constructors and never reassigned, so the tie is bound to
	 * one delegate for its life. If it is null, each forwarded call throws a NullPointerException
	 * when it is made rather than at construction.
	 */
	private VbogControlfileOperations _delegate;

	/**
	 * Returns the bound implementation itself. Work done through this reference skips the tie but
	 * changes the same object that the tie forwards to.
	 */
	public VbogControlfileOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * The superclass runs its no-argument constructor, and the delegate is stored without a null
	 * check.
	 */
	public _tie_VbogControlfile(VbogControlfileOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Passes newName to the superclass constructor first. The name is not stored in this class.
	 */
	public _tie_VbogControlfile(VbogControlfileOperations delegate, String newName)
	{
		super(newName);
		_delegate = delegate;
	}

	/**
	 * The image is handed over by reference with no copy or inspection here. Whether the delegate
	 * accepts a null image or a duplicate entry is decided only by the delegate.
	 */
	public void addControlfileImage(VbogControlfileImage image) throws VboInsufficientInitException
	{
		_delegate.addControlfileImage(image);
	}

	/**
	 * Neither diffs nor the returned bytes are copied here; both references pass through as they
	 * are.
	 */
	public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
	{
		return _delegate.applyDiffs(diffs);
	}

	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	/**
	 * Forwarded apart from updateDataSource, even though both write changes. The same holds for
	 * init/initialize, reinit/reinitialize and remove/removeFromDataSource: each pair declares
	 * different exception types, and the tie never calls one through the other.
	 */
	public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		_delegate.commit(validate);
	}

	public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo(version);
	}

	public void doValidate() throws VboValidateException
	{
		_delegate.doValidate();
	}

	/**
	 * Query text and bind values reach the delegate unaltered, and its String[][] result is
	 * returned without copying.
	 */
	public String[][] executeQuery(String sqlString) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQuery(sqlString);
	}

	public String[][] executeQueryWithBinds(String sqlString,String[] bindValues) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQueryWithBinds(sqlString,bindValues);
	}

	/**
	 * The caller's IntHolder object itself is passed on, so a value the delegate sets in
	 * templateType can be read by the caller after the call.
	 */
	public String generateReport(int format,int tmpl,String catalogName,IntHolder templateType) throws VboInitFailureException
	{
		return _delegate.generateReport(format,tmpl,catalogName,templateType);
	}

	public VdbCORBASession getCORBASession() throws SessionNotFoundException
	{
		return _delegate.getCORBASession();
	}

	public String getChangeNum() throws VboInsufficientInitException
	{
		return _delegate.getChangeNum();
	}

	/**
	 * Images and record-section tuples are returned exactly as the delegate supplies them.
	 * Together with addControlfileImage and removeControlfileImage they let a caller read and edit
	 * an image list that is held only by the delegate.
	 */
	public VbogControlfileImage[] getControlfileImages() throws VboInsufficientInitException
	{
		return _delegate.getControlfileImages();
	}

	public VbogControlfileRecSecTuple[] getControlfileRecSecTuples() throws VboInsufficientInitException
	{
		return _delegate.getControlfileRecSecTuples();
	}

	/**
	 * Like the other getters that declare VboInsufficientInitException, this one makes no
	 * readiness check here; the exception can only come from the delegate.
	 */
	public String getDBID() throws VboInsufficientInitException
	{
		return _delegate.getDBID();
	}

	public String getDBName()
	{
		return _delegate.getDBName();
	}

	public boolean getDBProductOption(String prodName) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBProductOption(prodName);
	}

	public String getDBUsername()
	{
		return _delegate.getDBUsername();
	}

	public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBVersion();
	}

	public String getDateCreated() throws VboInsufficientInitException
	{
		return _delegate.getDateCreated();
	}

	public String getDefinitionText() throws VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}

	public String getLastBackupTime() throws VboInsufficientInitException
	{
		return _delegate.getLastBackupTime();
	}

	/**
	 * The five max limits travel as Java shorts, so no value above 32767 can cross this interface.
	 */
	public short getMaxDatafiles() throws VboInsufficientInitException
	{
		return _delegate.getMaxDatafiles();
	}

	public short getMaxInstances() throws VboInsufficientInitException
	{
		return _delegate.getMaxInstances();
	}

	public short getMaxLogHistory() throws VboInsufficientInitException
	{
		return _delegate.getMaxLogHistory();
	}

	public short getMaxLogMembers() throws VboInsufficientInitException
	{
		return _delegate.getMaxLogMembers();
	}

	public short getMaxLogfiles() throws VboInsufficientInitException
	{
		return _delegate.getMaxLogfiles();
	}

	public String getName()
	{
		return _delegate.getName();
	}

	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}

	public String getRemoveWarning()
	{
		return _delegate.getRemoveWarning();
	}

	public String getSQLText() throws VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}

	public String getSeqNum() throws VboInsufficientInitException
	{
		return _delegate.getSeqNum();
	}

	public String getType() throws VboInsufficientInitException
	{
		return _delegate.getType();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * initMode is not examined here, so the allowed modes are defined by the delegate.
	 */
	public void init(int initMode) throws VboInitFailureException
	{
		_delegate.init(initMode);
	}

	public void initialize(int initMode) throws InitFailureException
	{
		_delegate.initialize(initMode);
	}

	public boolean isBatchUpdateMode()
	{
		return _delegate.isBatchUpdateMode();
	}

	public boolean isCreating()
	{
		return _delegate.isCreating();
	}

	public boolean isModified()
	{
		return _delegate.isModified();
	}

	public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.isOptionSupported(option);
	}

	public void reinit() throws VboInitFailureException
	{
		_delegate.reinit();
	}

	public void reinitialize() throws InitFailureException
	{
		_delegate.reinitialize();
	}

	public void remove() throws DataSourceUpdateException
	{
		_delegate.remove();
	}

	/**
	 * index is passed through unchecked. Range validation, if any, happens in the delegate.
	 */
	public void removeControlfileImage(short index) throws VboInsufficientInitException
	{
		_delegate.removeControlfileImage(index);
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource();
	}

	public void revert()
	{
		_delegate.revert();
	}

	public boolean sameBaseObject(VboObject obj)
	{
		return _delegate.sameBaseObject(obj);
	}

	public boolean sameDataSourceObject(ServerObject serverObj)
	{
		return _delegate.sameDataSourceObject(serverObj);
	}

	/**
	 * Each setMax setter forwards its short untouched, including negative values. Any range
	 * rejection, or the declared VboInsufficientInitException, comes only from the delegate.
	 */
	public void setMaxDatafiles(short maxDatafiles) throws VboInsufficientInitException
	{
		_delegate.setMaxDatafiles(maxDatafiles);
	}

	public void setMaxInstances(short maxInstances) throws VboInsufficientInitException
	{
		_delegate.setMaxInstances(maxInstances);
	}

	public void setMaxLogHistory(short maxLogHistory) throws VboInsufficientInitException
	{
		_delegate.setMaxLogHistory(maxLogHistory);
	}

	public void setMaxLogMembers(short maxLogMembers) throws VboInsufficientInitException
	{
		_delegate.setMaxLogMembers(maxLogMembers);
	}

	public void setMaxLogfiles(short maxLogfiles) throws VboInsufficientInitException
	{
		_delegate.setMaxLogfiles(maxLogfiles);
	}

	public void setName(String newName)
	{
		_delegate.setName(newName);
	}

	public void setObjectList(String[] objectList)
	{
		_delegate.setObjectList(objectList);
	}

	/**
	 * Neither reference is kept by the tie, so later calls that need the server or session rely on
	 * what the delegate stored.
	 */
	public void setSession(VboServer server, VdbCORBASession _dbSession)
	{
		_delegate.setSession(server,_dbSession);
	}

	public void updateDataSource(boolean addDependencies) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		_delegate.updateDataSource(addDependencies);
	}

	public void useSimpleDiff(boolean simpleDiff)
	{
		_delegate.useSimpleDiff(simpleDiff);
	}

	/**
	 * The int result is defined by the delegate and is returned unchanged rather than mapped to a
	 * boolean.
	 */
	public int userHasSYSDBAPrivilege()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}

}
