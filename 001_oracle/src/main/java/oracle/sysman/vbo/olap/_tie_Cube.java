/*
 * Exposes a cube object through the _CubeImplBase skeleton by forwarding every IDL operation to
 * one CubeOperations delegate that is fixed at construction. Each operation makes exactly one call
 * on that delegate, passing its arguments unchanged and in the same order, and returns whatever
 * the delegate returns. Nothing here catches exceptions, so each checked exception in a throws
 * clause reaches the caller as the delegate threw it. The only state is the delegate reference, so
 * any required call order, such as init before the getters or commit after edits, is enforced by
 * the delegate alone.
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
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;
import oracle.sysman.vbo.olap.CubePackage.Dependent;
import oracle.sysman.vbo.olap.CubePackage.DimCol;
import oracle.sysman.vbo.olap.CubePackage.DimProperty;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vbo.olap.CubePackage.Function;
import oracle.sysman.vbo.olap.CubePackage.Invalidity;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * The skeleton superclass supplies the remote plumbing, and this subclass supplies behaviour only
 * by delegation. A different cube implementation can therefore be plugged in by passing another
 * CubeOperations, with no change here.
 */
public class _tie_Cube extends _CubeImplBase {
    //
    // Instance variables
    //

    /** the delegate object */
    private CubeOperations _delegate;


    //
    // Constructors
    //

    /** Construct a tie based implementation
     */
    public _tie_Cube (CubeOperations delegateObject)
    {
	// The no-argument superclass constructor runs before the delegate is stored, so nothing in the
	// superclass constructor can reach _delegate through these operations.
	super ();
	// The reference is stored without a null check. A null delegate is accepted here, and every
	// operation later fails with NullPointerException. _delegate is assigned only in the two
	// constructors, so it stays the same object for this instance's lifetime.
	_delegate = delegateObject;
    }

    /** Construct a tie based implementation
     */
    public _tie_Cube (CubeOperations delegateObject,
		      java.lang.String name)
    {
	// The name goes to the _CubeImplBase constructor as given. This class does nothing else with
	// it.
	super (name);
	// The same null rule as the other constructor applies: a null delegateObject is only detected
	// when an operation is first called.
	_delegate = delegateObject;
    }


    //
    // Accessors
    //

    /** Returns the delegate object.
     *
     * @return the CubeOperations delegate instance associated with
     *         this tie interface instance.
     */
    public CubeOperations _delegate ()
    {
	// This returns the stored reference itself, so a caller holding it can call CubeOperations
	// methods directly and skip this forwarding layer entirely.
	return _delegate;
    }


    //
    // IDL operations
    //

    public int addDimension (CubeDimensionInfo info)
        throws VboInitFailureException
    {
	// The int produced by the delegate comes back unchanged. Its meaning, and the
	// VboInitFailureException on failure, belong to the delegate.
	return _delegate.addDimension (info);
    }

    public int addMeasure (CubeMeasureInfo info)
        throws VboInitFailureException
    {
	// Like addDimension, the result is whatever int the delegate returns. This layer does nothing
	// to prevent duplicate measures.
	return _delegate.addMeasure (info);
    }

    public byte[] applyDiffs (byte[] diff)
        throws VboInsufficientInitException
    {
	// The diff bytes are passed in and the result bytes returned without inspection, copying or
	// length checks at this layer.
	return _delegate.applyDiffs (diff);
    }

    public void cleanUp ()
    {
	// cleanUp declares no checked exception, so any failure can only surface as an unchecked
	// exception from the delegate.
	_delegate.cleanUp ();
    }

    public void commit (boolean validate)
        throws ValidateException,
               DataSourceUpdateException,
               InsufficientInitException
    {
	// The validate flag is passed through; ValidateException, DataSourceUpdateException and
	// InsufficientInitException from the delegate reach the caller unchanged.
	_delegate.commit (validate);
    }

    public int compareDBVersionTo (java.lang.String versionStr)
        throws VdbSQLException,
               VdbLostConnectionException
    {
	// The version string is passed through unparsed. How the returned int orders the two versions
	// is defined by the delegate.
	return _delegate.compareDBVersionTo (versionStr);
    }

    public void deleteMeasure (java.lang.String mName)
    {
	_delegate.deleteMeasure (mName);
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
	// The query text is forwarded exactly as received, and the String[][] result comes back as the
	// delegate built it. Database errors arrive as VdbSQLException or VdbLostConnectionException.
	return _delegate.executeQuery (query);
    }

    public java.lang.String[][] executeQueryWithBinds (java.lang.String sql,
                                                       java.lang.String[] binds)
        throws VdbSQLException,
               VdbLostConnectionException
    {
	// sql and binds travel together in the same order. Pairing each bind value with its
	// placeholder is left entirely to the delegate.
	return _delegate.executeQueryWithBinds (sql,
                                                binds);
    }

    public java.lang.String generateReport (int isColumnsPresent,
                                            int formatOption,
                                            java.lang.String newLine,
                                            IntHolder errorCode)
        throws VboInitFailureException
    {
	// errorCode is an out-parameter. The reference itself is handed on rather than a fresh holder,
	// so the code written into errorCode.value by the delegate is what the caller reads after this
	// returns.
	return _delegate.generateReport (isColumnsPresent,
                                         formatOption,
                                         newLine,
                                         errorCode);
    }

    public AggrInfo[][] getAggrInfo ()
        throws VboInsufficientInitException
    {
	// For a cube the aggregation info is two-dimensional, AggrInfo[][]. The measure-level
	// operation with the same name returns a flat AggrInfo[].
	return _delegate.getAggrInfo ();
    }

    public VdbCORBASession getCORBASession ()
        throws SessionNotFoundException
    {
	return _delegate.getCORBASession ();
    }

    public java.lang.String getColDataType (int colIndex)
        throws VboInitFailureException
    {
	// colIndex is not range-checked here. An out-of-range value is handled, or rejected, by the
	// delegate.
	return _delegate.getColDataType (colIndex);
    }

    public java.lang.String getDBName ()
    {
	return _delegate.getDBName ();
    }

    public boolean getDBProductOption (java.lang.String productOption)
        throws VdbSQLException,
               VdbLostConnectionException
    {
	// The option name is passed as a plain string, while isOptionSupported takes a short code.
	// They are separate delegate calls.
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

    public Dependent[] getDependentList ()
        throws VboInsufficientInitException,
               VboInitFailureException
    {
	return _delegate.getDependentList ();
    }

    public DimCol[] getDimColumnList ()
        throws VboInsufficientInitException,
               VboInitFailureException
    {
	return _delegate.getDimColumnList ();
    }

    public DimProperty getDimProperties (java.lang.String dSchema,
                                         java.lang.String dName)
        throws VboInitFailureException
    {
	// Schema comes first, then dimension name. Swapping them still compiles, because both are
	// Strings, but it queries the wrong object.
	return _delegate.getDimProperties (dSchema,
                                           dName);
    }

    public java.lang.String[] getDimSchemaList ()
        throws VboInitFailureException
    {
	return _delegate.getDimSchemaList ();
    }

    public CubeDimView[] getDimViewList ()
        throws VboInitFailureException
    {
	return _delegate.getDimViewList ();
    }

    public CubeDimensionInfo[] getDimensionInfo ()
        throws VboInsufficientInitException,
               VboInitFailureException
    {
	return _delegate.getDimensionInfo ();
    }

    public java.lang.String[] getDimensionList (java.lang.String schema)
        throws VboInitFailureException
    {
	// The schema string selects which dimensions the delegate lists. An unknown schema is the
	// delegate's to handle.
	return _delegate.getDimensionList (schema);
    }

    public java.lang.String[] getFactColumns ()
        throws VboInitFailureException
    {
	return _delegate.getFactColumns ();
    }

    public java.lang.String[] getFactSchemaList (int type)
        throws VboInitFailureException
    {
	// type is an opaque int filter handed to the delegate, with no validation here.
	return _delegate.getFactSchemaList (type);
    }

    public java.lang.String getFactTable ()
        throws VboInitFailureException
    {
	return _delegate.getFactTable ();
    }

    public Function[] getFunctionList ()
        throws VboInitFailureException
    {
	return _delegate.getFunctionList ();
    }

    public CubeGeneralInfo getGeneralInfo ()
        throws VboInsufficientInitException
    {
	// Getters that declare VboInsufficientInitException rely on the delegate to detect that it has
	// not been initialised far enough.
	return _delegate.getGeneralInfo ();
    }

    public Invalidity[] getInvalidity ()
        throws VboInsufficientInitException
    {
	return _delegate.getInvalidity ();
    }

    public java.lang.String[] getMeasureColumns ()
        throws VboInitFailureException
    {
	return _delegate.getMeasureColumns ();
    }

    public CubeMeasureInfo[] getMeasureInfo ()
        throws VboInsufficientInitException
    {
	return _delegate.getMeasureInfo ();
    }

    public java.lang.String[] getMeasureNameList ()
        throws VboInsufficientInitException
    {
	return _delegate.getMeasureNameList ();
    }

    public CubeMeasureView[] getMeasureViewList ()
        throws VboInitFailureException
    {
	return _delegate.getMeasureViewList ();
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

    public java.lang.String[] getSchemaList ()
        throws VboInitFailureException
    {
	return _delegate.getSchemaList ();
    }

    public java.lang.String getSchemaName ()
    {
	return _delegate.getSchemaName ();
    }

    public java.lang.String[] getTableList (int tableType,
                                            java.lang.String schemaName)
        throws VboInitFailureException
    {
	// The table type code precedes the schema name, and the order must match the delegate's
	// signature.
	return _delegate.getTableList (tableType,
                                       schemaName);
    }

    public boolean hasAdditionalDbappsPrivs ()
    {
	return _delegate.hasAdditionalDbappsPrivs ();
    }

    public void init (int initOpts)
        throws VboInitFailureException
    {
	// init and initialize are distinct delegate calls with different exception types,
	// VboInitFailureException and InitFailureException. Neither is routed through the other here.
	_delegate.init (initOpts);
    }

    public void initMeasureForCreate ()
        throws VboInitFailureException
    {
	// This is forwarded with no arguments, so any preparation for a new measure lives entirely in
	// the delegate.
	_delegate.initMeasureForCreate ();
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

    public boolean isValid ()
    {
	return _delegate.isValid ();
    }

    public void mapMeasureColumn (java.lang.String colName,
                                  java.lang.String measureName)
    {
	_delegate.mapMeasureColumn (colName,
                                    measureName);
    }

    public CubeDimensionInfo refreshDim (int dNum)
        throws VboInitFailureException
    {
	// dNum selects a dimension by number, and the refreshed CubeDimensionInfo is returned as the
	// delegate produced it.
	return _delegate.refreshDim (dNum);
    }

    public void reinit ()
        throws VboInitFailureException
    {
	// reinit and reinitialize, like init and initialize, stay separate calls with different
	// exception types.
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
	// remove declares DataSourceUpdateException, while removeFromDataSource declares
	// VboDataSourceUpdateException. They are two independent delegate operations.
	_delegate.remove ();
    }

    public void removeDimension (int index)
    {
	// The index is forwarded unchecked. Whether later dimension numbers shift after a removal
	// depends on the delegate.
	_delegate.removeDimension (index);
    }

    public void removeFromDataSource ()
        throws VboDataSourceUpdateException
    {
	_delegate.removeFromDataSource ();
    }

    public void revert ()
    {
	_delegate.revert ();
    }

    public boolean sameBaseObject (VboObject obj)
    {
	// Identity comparison is fully decided by the delegate, including the result for a null obj.
	return _delegate.sameBaseObject (obj);
    }

    public boolean sameDataSourceObject (ServerObject obj)
    {
	return _delegate.sameDataSourceObject (obj);
    }

    /**
     * Every argument, including the numeric measure and dimension selectors, goes to the
     * delegate uninterpreted.
     */
    public void setAggrMethod (int measureIndex,
                               int dimIndex,
                               java.lang.String function,
                               java.lang.String argument)
    {
	_delegate.setAggrMethod (measureIndex,
                                 dimIndex,
                                 function,
                                 argument);
    }

    public void setDefaultHierarchy (java.lang.String hierarchy,
                                     int dNum)
    {
	// The dimension-indexed setters take the value first and the dimension number second. For
	// example, setDefaultHierarchy(h, 2) reaches the delegate as setDefaultHierarchy(h, 2).
	_delegate.setDefaultHierarchy (hierarchy,
                                       dNum);
    }

    public void setDependency (java.lang.String depAlias,
                               int dNum)
    {
	_delegate.setDependency (depAlias,
                                 dNum);
    }

    public void setDescription (java.lang.String val)
    {
	_delegate.setDescription (val);
    }

    public void setDimAlias (java.lang.String alias,
                             int index)
    {
	_delegate.setDimAlias (alias,
                               index);
    }

    public void setDimObject (java.lang.String dObj,
                              int dNum)
    {
	_delegate.setDimObject (dObj,
                                dNum);
    }

    public void setDimOwner (java.lang.String dOwner,
                             int dNum)
    {
	_delegate.setDimOwner (dOwner,
                               dNum);
    }

    public void setDisplayName (java.lang.String val)
    {
	_delegate.setDisplayName (val);
    }

    public void setFactTable (FactTable factTable)
    {
	_delegate.setFactTable (factTable);
    }

    public void setJoinKey (java.lang.String[] jk,
                            int index)
        throws VboInitFailureException
    {
	// The join-key array is handed on as the same reference. This is one of the setters that can
	// report VboInitFailureException.
	_delegate.setJoinKey (jk,
                              index);
    }

    public void setJoinLevel (int level,
                              int dIndex)
    {
	// Here both arguments are ints, so passing the dimension index first would silently set the
	// wrong dimension's join level.
	_delegate.setJoinLevel (level,
                                dIndex);
    }

    public void setMeasureDName (java.lang.String dName,
                                 java.lang.String mName)
    {
	_delegate.setMeasureDName (dName,
                                   mName);
    }

    public void setMeasureDesc (java.lang.String desc,
                                java.lang.String mName)
    {
	_delegate.setMeasureDesc (desc,
                                  mName);
    }

    public void setMeasureName (java.lang.String newName,
                                java.lang.String oldName)
    {
	// The new name comes first and the old name second. For example, setMeasureName("B", "A") asks
	// the delegate to rename measure A to B.
	_delegate.setMeasureName (newName,
                                  oldName);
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
	// The server and session are passed as a pair. Any session later returned by getCORBASession
	// comes from the delegate.
	_delegate.setSession (vboService,
                              session);
    }

    public void updateDataSource (boolean runMode)
        throws VboValidateException,
               VboDataSourceUpdateException,
               VboInsufficientInitException
    {
	// runMode is forwarded as given. Unlike commit, which declares emSDK exception types, this
	// declares the Vbo-prefixed variants.
	_delegate.updateDataSource (runMode);
    }

    public void useSimpleDiff (boolean val)
    {
	// The flag is only passed along. Its effect on later getObjectMods or applyDiffs results is
	// the delegate's.
	_delegate.useSimpleDiff (val);
    }

    public int userHasSYSDBAPrivilege ()
    {
	// The int privilege result is returned unchanged, without conversion to a boolean.
	return _delegate.userHasSYSDBAPrivilege ();
    }

}
