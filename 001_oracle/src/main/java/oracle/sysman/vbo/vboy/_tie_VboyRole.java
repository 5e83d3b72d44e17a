/*
 * Adapts a VboyRoleOperations implementation to the _VboyRoleImplBase type. Every public operation
 * goes to one stored delegate with the same arguments, and its return value or thrown exception
 * reaches the caller unchanged. Alongside the operations it shares with the profile tie
 * (initialisation, validation, queries, commit and removal), it forwards reads of granted
 * privileges and roles, grant and revoke calls for six grant kinds, and password and
 * authentication-type accessors. This class records nothing between calls. Any ordering between
 * grants, revokes and a later commit or updateDataSource is therefore up to the delegate and its
 * callers, and no method is synchronized.
 */
package oracle.sysman.vbo.vboy;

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
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VboyRole extends _VboyRoleImplBase
{

	/**
	 * The only state of the tie and the target of every forwarded call. It is set only in the
	 * constructors, so a null argument surfaces later as a NullPointerException from whichever
	 * method is called first.
	 */
	private VboyRoleOperations _delegate;

	/**
	 * Constructs the TIE object from its non-TIE implementation
	 * @param paramVboyRoleOperations Non-TIE implementation of the object
	 */
	public _tie_VboyRole(VboyRoleOperations paramVboyRoleOperations) 
	{
		_delegate = paramVboyRoleOperations;
	}

	/** 
	 * Constructs the TIE object from its non-TIE implementation
	 * @param paramVboyRoleOperations Non-TIE implementation of the object
	 */
	public _tie_VboyRole(VboyRoleOperations paramVboyRoleOperations, String paramString) 
	{
		// The superclass constructor must run before the field is assigned, so the string reaches
		// _VboyRoleImplBase first. The one-argument form uses the implicit no-argument super().
		super(paramString);
		_delegate = paramVboyRoleOperations;
	}

	/** 
	 * Returns the non-TIE implementation of the object
	 */
	public VboyRoleOperations _delegate()
	{
		// Hands back the stored reference itself, so state changed through it is the same state
		// every forwarding method reaches.
		return _delegate;
	}

	public byte[] applyDiffs(byte[] paramArrayOfByte) throws VboInsufficientInitException
	{
		// Both the incoming and the returned byte arrays pass by reference; no copy or length
		// check happens here.
		return _delegate.applyDiffs(paramArrayOfByte);
	}

	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	public void commit(boolean paramBoolean) throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		_delegate.commit(paramBoolean);
	}

	public int compareDBVersionTo(String paramString) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo(paramString);
	}

	public void doValidate() throws VboValidateException
	{
		_delegate.doValidate();
	}

	public String[][] executeQuery(String paramString) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQuery(paramString);
	}

	public String[][] executeQueryWithBinds(String paramString, String[] paramArrayOfString) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQueryWithBinds(paramString, paramArrayOfString);
	}

	public String generateReport(int paramInt1, int paramInt2, String paramString, IntHolder paramIntHolder) throws VboInitFailureException
	{
		// The caller's IntHolder is the object the delegate receives. Anything the delegate writes
		// into its value field is visible to the caller once the call returns.
		return _delegate.generateReport(paramInt1, paramInt2, paramString, paramIntHolder);
	}

	public VboyColumnPriv[] getAllGrantedColumnPrivs() throws VboInsufficientInitException
	{
		// The array comes straight from the delegate. Whether it is empty or null when nothing is
		// granted, and whether it is a fresh array or one the delegate still holds, depends on the
		// delegate. The same applies to the other getAllGranted methods.
		return _delegate.getAllGrantedColumnPrivs();
	}

	public VboyConsumerGroupPriv[] getAllGrantedConsumerGroupPrivs() throws VboInsufficientInitException
	{
		return _delegate.getAllGrantedConsumerGroupPrivs();
	}

	public VboyObjPriv[] getAllGrantedObjPrivs() throws VboInsufficientInitException
	{
		return _delegate.getAllGrantedObjPrivs();
	}

	public VboyRoleItem[] getAllGrantedRoles() throws VboInsufficientInitException
	{
		return _delegate.getAllGrantedRoles();
	}

	public VboySysPriv[] getAllGrantedSysPrivs() throws VboInsufficientInitException
	{
		return _delegate.getAllGrantedSysPrivs();
	}

	public VboyXDBResPriv[] getAllGrantedXDBResPrivs() throws VboInsufficientInitException
	{
		return _delegate.getAllGrantedXDBResPrivs();
	}

	/**
	 * The authentication type is a plain int chosen by the delegate. This class neither interprets
	 * it nor limits its range.
	 */
	public int getAuthenticationType() throws VboInsufficientInitException
	{
		return _delegate.getAuthenticationType();
	}

	public VdbCORBASession getCORBASession() throws SessionNotFoundException
	{
		return _delegate.getCORBASession();
	}

	public String getDBName()
	{
		return _delegate.getDBName();
	}

	public boolean getDBProductOption(String paramString) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBProductOption(paramString);
	}

	public String getDBUsername()
	{
		return _delegate.getDBUsername();
	}

	public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBVersion();
	}

	public String getDefinitionText() throws VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}

	public String getName()
	{
		return _delegate.getName();
	}

	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}

	public String getPassword() throws VboInsufficientInitException
	{
		// The password string is returned exactly as the delegate supplies it; no copy of it is
		// stored in this class.
		return _delegate.getPassword();
	}

	public String getRemoveWarning()
	{
		return _delegate.getRemoveWarning();
	}

	public String getSQLText() throws VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}

	public void grantColumnPriv(VboyColumnPriv paramVboyColumnPriv) throws VboInsufficientInitException
	{
		// The grant object is forwarded by reference without validation. A null or repeated grant
		// is handled only by the delegate, and each matching revoke method forwards the same
		// structure type in the same way.
		_delegate.grantColumnPriv(paramVboyColumnPriv);
	}

	public void grantConsumerGroupPriv(VboyConsumerGroupPriv paramVboyConsumerGroupPriv) throws VboInsufficientInitException
	{
		_delegate.grantConsumerGroupPriv(paramVboyConsumerGroupPriv);
	}

	public void grantObjPriv(VboyObjPriv paramVboyObjPriv) throws VboInsufficientInitException
	{
		_delegate.grantObjPriv(paramVboyObjPriv);
	}

	public void grantRoleItem(VboyRoleItem paramVboyRoleItem) throws VboInsufficientInitException
	{
		_delegate.grantRoleItem(paramVboyRoleItem);
	}

	public void grantSysPriv(VboySysPriv paramVboySysPriv) throws VboInsufficientInitException
	{
		_delegate.grantSysPriv(paramVboySysPriv);
	}

	public void grantXDBResPriv(VboyXDBResPriv paramVboyXDBResPriv) throws VboInsufficientInitException
	{
		_delegate.grantXDBResPriv(paramVboyXDBResPriv);
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	public boolean hasXDBWriteAclPriv(String paramString)
	{
		// Unlike most methods here, this one and isVerWkspcInstalled declare no checked
		// exceptions. The delegate's implementation therefore cannot raise a checked exception
		// through this path.
		return _delegate.hasXDBWriteAclPriv(paramString);
	}

	public void init(int paramInt) throws VboInitFailureException
	{
		_delegate.init(paramInt);
	}

	/**
	 * initialize declares InitFailureException, while init above declares VboInitFailureException.
	 * Each goes to its own delegate method, and the same split holds for reinit and reinitialize.
	 */
	public void initialize(int paramInt) throws InitFailureException
	{
		_delegate.initialize(paramInt);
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

	public boolean isOptionSupported(short paramShort) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.isOptionSupported(paramShort);
	}

	public boolean isVerWkspcInstalled()
	{
		return _delegate.isVerWkspcInstalled();
	}

	public void objGranteePrivEnabled(VboyObjPriv paramVboyObjPriv) throws VboInsufficientInitException
	{
		_delegate.objGranteePrivEnabled(paramVboyObjPriv);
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
	 * removeFromDataSource declares VboDataSourceUpdateException and remove declares
	 * DataSourceUpdateException. Both forward directly, with no shared logic here.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource();
	}

	public void revert()
	{
		_delegate.revert();
	}

	public void revokeColumnPriv(VboyColumnPriv paramVboyColumnPriv) throws VboInsufficientInitException
	{
		_delegate.revokeColumnPriv(paramVboyColumnPriv);
	}

	public void revokeConsumerGroupPriv(VboyConsumerGroupPriv paramVboyConsumerGroupPriv) throws VboInsufficientInitException
	{
		_delegate.revokeConsumerGroupPriv(paramVboyConsumerGroupPriv);
	}

	public void revokeObjPriv(VboyObjPriv paramVboyObjPriv) throws VboInsufficientInitException
	{
		_delegate.revokeObjPriv(paramVboyObjPriv);
	}

	public void revokeRoleItem(VboyRoleItem paramVboyRoleItem) throws VboInsufficientInitException
	{
		_delegate.revokeRoleItem(paramVboyRoleItem);
	}

	public void revokeSysPriv(VboySysPriv paramVboySysPriv) throws VboInsufficientInitException
	{
		_delegate.revokeSysPriv(paramVboySysPriv);
	}

	public void revokeXDBResPriv(VboyXDBResPriv paramVboyXDBResPriv) throws VboInsufficientInitException
	{
		_delegate.revokeXDBResPriv(paramVboyXDBResPriv);
	}

	public boolean sameBaseObject(VboObject paramVboObject)
	{
		return _delegate.sameBaseObject(paramVboObject);
	}

	public boolean sameDataSourceObject(ServerObject paramServerObject)
	{
		return _delegate.sameDataSourceObject(paramServerObject);
	}

	public void setAuthenticationType(int paramInt) throws VboInsufficientInitException
	{
		// The int is forwarded unchecked; getAuthenticationType queries the same delegate rather
		// than any value kept here.
		_delegate.setAuthenticationType(paramInt);
	}

	public void setName(String paramString)
	{
		_delegate.setName(paramString);
	}

	public void setObjectList(String[] paramArrayOfString)
	{
		_delegate.setObjectList(paramArrayOfString);
	}

	public void setPassword(String paramString, boolean paramBoolean) throws VboInsufficientInitException
	{
		// The password text and the boolean flag both go to the delegate unchanged, and the tie
		// keeps neither.
		_delegate.setPassword(paramString, paramBoolean);
	}

	public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession)
	{
		// The server and session are not stored in the tie, so getCORBASession is answered by the
		// delegate alone.
		_delegate.setSession(paramVboServer, paramVdbCORBASession);
	}

	public void updateDataSource(boolean paramBoolean) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		// Declares the Vbo-prefixed validate, update and insufficient-init exceptions, whereas
		// commit declares the emSDK ones. The two are independent forwards, and this class does
		// not route one through the other.
		_delegate.updateDataSource(paramBoolean);
	}

	public void useSimpleDiff(boolean paramBoolean)
	{
		_delegate.useSimpleDiff(paramBoolean);
	}

	public int userHasSYSDBAPrivilege()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}
}
