/*
 * Exposes a single cube measure through the _MeasureImplBase skeleton by forwarding every IDL
 * operation to one MeasureOperations delegate that is fixed at construction. Each method makes one
 * delegate call with its arguments unchanged and returns the result, or lets the declared
 * exception through. Measure-specific reads reuse CubePackage types, AggrInfo and CubeMeasureInfo,
 * but return single-measure shapes: a flat AggrInfo array and one CubeMeasureInfo. The rest is the
 * shared lifecycle of init, edits, commit or updateDataSource and revert, and its order is kept by
 * the delegate.
 */
package oracle.sysman.vbo.olap;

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
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * The measure behaviour sits entirely in MeasureOperations, and this class only binds it to the
 * skeleton.
 */
public class _tie_Measure extends _MeasureImplBase {
    //
    // Instance variables
    //

    /** the delegate object */
    private MeasureOperations _delegate;


    //
    // Constructors
    //

    /** Construct a tie based implementation
     */
    public _tie_Measure (MeasureOperations delegateObject)
    {
	// The superclass constructor completes before the delegate reference is set.
	super ();
	// There is no null check, so a null delegate only shows up as a NullPointerException on the
	// first operation. The field is never reassigned after construction.
	_delegate = delegateObject;
    }

    /** Construct a tie based implementation
     */
    public _tie_Measure (MeasureOperations delegateObject,
			 java.lang.String name)
    {
	// The name goes to the _MeasureImplBase constructor unchanged.
	super (name);
	_delegate = delegateObject;
    }


    //
    // Accessors
    //

    /** Returns the delegate object.
     *
     * @return the MeasureOperations delegate instance associated with
     *         this tie interface instance.
     */
    public MeasureOperations _delegate ()
    {
	// This returns the stored delegate itself, which lets callers bypass this layer.
	return _delegate;
    }


    //
    // IDL operations
    //

    public byte[] applyDiffs (byte[] diff)
        throws VboInsufficientInitException
    {
	// The diff bytes pass through in both directions without inspection.
	return _delegate.applyDiffs (diff);
    }

    public void cleanUp ()
    {
	_delegate.cleanUp ();
    }

    public void commit (boolean validate)
        throws ValidateException,
               DataSourceUpdateException,
               InsufficientInitException
    {
	// The validate flag and all three declared exceptions pass through this layer untouched.
	_delegate.commit (validate);
    }

    public int compareDBVersionTo (java.lang.String versionStr)
        throws VdbSQLException,
               VdbLostConnectionException
    {
	return _delegate.compareDBVersionTo (versionStr);
    }

    public void doValidate ()
        throws VboValidateException
    {
	_delegate.doValidate ();
    }

    public java.lang.String[][] executeQuery (java.lang.String query)
        throws VdbSQLException,
               VdbLostConnectionException
    {
	// The query text is forwarded as received, and database errors propagate as declared.
	return _delegate.executeQuery (query);
    }

    public java.lang.String[][] executeQueryWithBinds (java.lang.String sql,
                                                       java.lang.String[] binds)
        throws VdbSQLException,
               VdbLostConnectionException
    {
	return _delegate.executeQueryWithBinds (sql,
                                                binds);
    }

    public java.lang.String generateReport (int isColumnsPresent,
                                            int formatOption,
                                            java.lang.String newLine,
                                            IntHolder errorCode)
        throws VboInitFailureException
    {
	// The same IntHolder object is handed to the delegate, so any errorCode the delegate sets is
	// visible to the caller.
	return _delegate.generateReport (isColumnsPresent,
                                         formatOption,
                                         newLine,
                                         errorCode);
    }

    public AggrInfo[] getAggrInfo ()
        throws VboInsufficientInitException
    {
	// This is one-dimensional AggrInfo[] for a single measure, whereas the cube's getAggrInfo
	// returns AggrInfo[][].
	return _delegate.getAggrInfo ();
    }

    public VdbCORBASession getCORBASession ()
        throws SessionNotFoundException
    {
	return _delegate.getCORBASession ();
    }

    public java.lang.String getDBName ()
    {
	return _delegate.getDBName ();
    }

    public boolean getDBProductOption (java.lang.String productOption)
        throws VdbSQLException,
               VdbLostConnectionException
    {
	return _delegate.getDBProductOption (productOption);
    }

    public java.lang.String getDBUsername ()
    {
	return _delegate.getDBUsername ();
    }

    public java.lang.String getDBVersion ()
        throws VdbSQLException,
               VdbLostConnectionException
    {
	return _delegate.getDBVersion ();
    }

    public java.lang.String getDefinitionText ()
        throws VboInsufficientInitException
    {
	return _delegate.getDefinitionText ();
    }

    public java.lang.String[] getDimensionList ()
        throws VboInsufficientInitException
    {
	// Unlike the cube's getDimensionList, this takes no schema argument and declares
	// VboInsufficientInitException rather than VboInitFailureException.
	return _delegate.getDimensionList ();
    }

    public CubeMeasureInfo getMeasureInfo ()
        throws VboInsufficientInitException
    {
	// This returns one CubeMeasureInfo, while the cube-level call returns an array of them.
	return _delegate.getMeasureInfo ();
    }

    public java.lang.String getName ()
    {
	return _delegate.getName ();
    }

    public byte[] getObjectMods ()
    {
	return _delegate.getObjectMods ();
    }

    public java.lang.String getObjectName ()
    {
	return _delegate.getObjectName ();
    }

    public java.lang.String getRemoveWarning ()
    {
	return _delegate.getRemoveWarning ();
    }

    public java.lang.String getSQLText ()
        throws VboInsufficientInitException
    {
	return _delegate.getSQLText ();
    }

    public java.lang.String getSchemaName ()
    {
	return _delegate.getSchemaName ();
    }

    public boolean hasAdditionalDbappsPrivs ()
    {
	return _delegate.hasAdditionalDbappsPrivs ();
    }

    public void init (int initOpts)
        throws VboInitFailureException
    {
	// init and initialize are forwarded as separate calls with different failure types.
	_delegate.init (initOpts);
    }

    public void initialize (int initOpts)
        throws InitFailureException
    {
	_delegate.initialize (initOpts);
    }

    public boolean isBatchUpdateMode ()
    {
	return _delegate.isBatchUpdateMode ();
    }

    public boolean isCreating ()
    {
	return _delegate.isCreating ();
    }

    public boolean isModified ()
    {
	return _delegate.isModified ();
    }

    public boolean isOptionSupported (short optionCode)
        throws VdbSQLException,
               VdbLostConnectionException
    {
	return _delegate.isOptionSupported (optionCode);
    }

    public void reinit ()
        throws VboInitFailureException
    {
	// reinit and reinitialize stay distinct, and neither falls back to the other here.
	_delegate.reinit ();
    }

    public void reinitialize ()
        throws InitFailureException
    {
	_delegate.reinitialize ();
    }

    public void remove ()
        throws DataSourceUpdateException
    {
	_delegate.remove ();
    }

    public void removeFromDataSource ()
        throws VboDataSourceUpdateException
    {
	// remove and removeFromDataSource are independent delegate operations.
	_delegate.removeFromDataSource ();
    }

    public void revert ()
    {
	_delegate.revert ();
    }

    public boolean sameBaseObject (VboObject obj)
    {
	// Whether obj refers to the same base object is decided wholly by the delegate.
	return _delegate.sameBaseObject (obj);
    }

    public boolean sameDataSourceObject (ServerObject obj)
    {
	return _delegate.sameDataSourceObject (obj);
    }

    public void setName (java.lang.String val)
    {
	_delegate.setName (val);
    }

    public void setObjectList (java.lang.String[] objectList)
    {
	_delegate.setObjectList (objectList);
    }

    public void setObjectName (java.lang.String val)
    {
	_delegate.setObjectName (val);
    }

    public void setSchemaName (java.lang.String val)
    {
	_delegate.setSchemaName (val);
    }

    public void setSession (VboServer vboService,
                            VdbCORBASession session)
    {
	// The server and session are passed as one pair, in this order.
	_delegate.setSession (vboService,
                              session);
    }

    public void updateDataSource (boolean runMode)
        throws VboValidateException,
               VboDataSourceUpdateException,
               VboInsufficientInitException
    {
	// runMode is forwarded unchanged, and any of the three declared Vbo exceptions propagate.
	_delegate.updateDataSource (runMode);
    }

    public void useSimpleDiff (boolean val)
    {
	// The flag is only stored or acted on by the delegate.
	_delegate.useSimpleDiff (val);
    }

    public int userHasSYSDBAPrivilege ()
    {
	// The int result is returned unchanged.
	return _delegate.userHasSYSDBAPrivilege ();
    }

}
