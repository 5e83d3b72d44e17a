/*
 * Builds the USING INDEX storage clause for table constraints by reusing the storage clause
 * builders of VbosStorageImpl. Two attribute objects, original and current, hold the before and
 * after settings. createConsStorageClause copies a constraint's settings into current, while
 * modifyConsStorageClause installs clones of given modified and original attributes. Each then
 * concatenates the tablespace, storage, options and logging pieces. A static internalCompare
 * records differences between two constraint storage settings in a diff collection. Most
 * data-source hooks here are empty.
 */
package oracle.sysman.vbo.vbos;

import java.util.Locale;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosConstraintStorageImpl extends VbosStorageImpl
{
    /**
     * Before and after attribute pairs; tablespaceClause compares them field by field, and
     * setOriginal/setCurrent replace them.
     */
    protected VbosTabConsStorageAttributes original =
        new VbosTabConsStorageAttributes();
    protected VbosTabConsStorageAttributes current =
        new VbosTabConsStorageAttributes();

    /**
     * Queries the server version. If either exception occurs, both flags stay false, so the
     * pre-8.0 mask is returned.
     */
    public int availStorageParams()
    {
        boolean isVersion80     = false;
        boolean isVersion81Plus = false;

        try
        {
            isVersion80     = (compareDBVersionTo("8.0") >=0 && compareDBVersionTo("8.1") <0);
            isVersion81Plus = compareDBVersionTo("8.1") >= 0;
        }
        catch(VdbLostConnectionException vdbe)
        {
            VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): " +
                "VdbLostConnectionException: " + vdbe.reason);
            VxxtTRACE.stackTrace();
        }
        catch(VdbSQLException vdbe)
        {
            VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): VdbSQLException: " +
                          vdbe.reason);
            VxxtTRACE.stackTrace();
        }
        return availStorageParams(isVersion80, isVersion81Plus);
    }

    // bit mask of the storage parameters available for the server version
    static int availStorageParams(boolean isVersion80, boolean isVersion81Plus)
    {
        if (isVersion81Plus)
            return 45055;
        else if (isVersion80)
            return 49151;
        else
            return 16383;
    }

    /**
     * No SQL is executed for constraint storage; the clause text is returned to the caller
     * instead.
     */
    protected void doSQL(short compAction)
        throws VdbSQLException, VdbLostConnectionException,
               VboInsufficientInitException
    {}

   /** Builds the USING INDEX storage clause for a constraint.
    */
    public String createConsStorageClause(VbosTabConstraint consdef, boolean getAll)
    {
        String consStorageClause =  "";
        VbosTabConsStorageAttributes modified =
            new VbosTabConsStorageAttributes();
        // getCurrent returns the current field itself, so the assignments below overwrite current
        // in place, and the object created just above is replaced.
        modified = (VbosTabConsStorageAttributes) getCurrent( );

        //copy all the attributes from consdef
	modified.tablespace         = consdef.consStorageAttribute.tablespace;
	modified.overrideDefaultLogging = consdef.consStorageAttribute.overrideLogging;
	modified.iniExtent          = consdef.consStorageAttribute.iniExtent;
	modified.iniExtentUnit      = consdef.consStorageAttribute.iniExtentUnit;
	modified.nextExtent         = consdef.consStorageAttribute.nextExtent;
	modified.nextExtentUnit     = consdef.consStorageAttribute.nextExtentUnit;
	modified.pctIncrease        = consdef.consStorageAttribute.pctIncrease;
	modified.minExtent          = consdef.consStorageAttribute.minExtent;
	modified.maxExtentUnlimited = consdef.consStorageAttribute.maxExtentUnlimited;
	modified.maxExtent          = consdef.consStorageAttribute.maxExtent;
        modified.pctFree            = consdef.consStorageAttribute.pctFree;
	modified.iniTrans           = consdef.consStorageAttribute.iniTrans;
	modified.maxTrans           = consdef.consStorageAttribute.maxTrans;
	modified.freeLists          = consdef.consStorageAttribute.freeLists;
        modified.freeListGroups     = consdef.consStorageAttribute.freeListGroups;
	modified.logging            = consdef.consStorageAttribute.logging;//only actual user setting is kept
        modified.bufferPool         = consdef.consStorageAttribute.bufferPool;

        VbosTabConsStorageAttributes modifiedCopy = (VbosTabConsStorageAttributes) modified.clone();

        // The pieces are computed after current has been filled, so tablespaceClause sees the
        // constraint's tablespace.
        String tablespaceClause = tablespaceClause(getAll);
        String storageClause    = storageClause(getAll);
        String optionsClause    = optionsClause(getAll);
        String loggingClause    = loggingClause (original, modified, availStorageParams(), getAll);

        // Returns "" when all four pieces are empty. Otherwise the result is " USING INDEX "
        // followed by the non-empty pieces in order. For example, tablespace ' TABLESPACE "USERS"'
        // plus " LOGGING" gives ' USING INDEX  TABLESPACE "USERS" LOGGING'.
        if (!(tablespaceClause.equals( "")         &&
              storageClause.equals( "")            &&
              optionsClause.equals( "")            &&
              loggingClause.equals( "") ))
        {
            consStorageClause += " USING INDEX ";
            if (!tablespaceClause.equals( ""))
                consStorageClause += tablespaceClause;
            if (!storageClause.equals( ""))
                consStorageClause += storageClause;
            if (!optionsClause.equals( ""))
                consStorageClause += optionsClause;
            if (!loggingClause.equals( ""))
                consStorageClause += loggingClause;
        }
        return consStorageClause;
    }

    protected VboAttributesObject getCurrent( )
    {
        return current;
    }

    protected VboObjectImpl getImplObject(VboObject caller_object)
    {
        // The caller must be a _tie_VbosLob; any other object makes the cast throw
        // ClassCastException.
        _tie_VbosLob tieobj = (_tie_VbosLob) caller_object;
        return (VboObjectImpl) tieobj._delegate( );
    }

    protected VboAttributesObject getOriginal( )
    {
        return original;
    }

    protected void getSubs(VdbParamList pl)
    {}

    public VboObject getTieObject( )
    {
        return null;
    }

    public void initCreating(Locale locale, VdbAutoCommitSession session)
        throws VboInitFailureException
    {
        super.initCreating(locale, session);
    }

    protected void initFromDataSource(int initLevel)
        throws VboInitFailureException
    {}

    protected void initializeFreeListOptions( )
        throws VboInitFailureException
    {}

    protected void internalCompare(VboAttributesObject thisObject,
                                   VboAttributesObject thatObject,
                                   VbzuDiffCollection diffCollection)
    {}

    /**
     * Adds a TABLESPACE entry when the names differ, and a LOGGING entry when the XOR shows the
     * flags differ. It then compares the storage attributes under both the CONSTRAINT and
     * CONSTRAINT_INDEX_STORAGE subobjects with the same name and ordinal id. A
     * VbzuUniquenessException on insert is only traced, so a duplicate entry is dropped.
     */
    static void internalCompare(VbosTabConstraint cons, 
                                VbosTabConsStorageAttributes thisObject,
                                VbosTabConsStorageAttributes thatObject,
                                VbzuDiffCollection diffCollection)
    {
        VbzuDiffEntry diffEntry = null;
        if (!thisObject.tablespace.equals(thatObject.tablespace))
        {
            diffEntry =
                new VbzuDiffEntry(VbzuDiffAttribute.TABLESPACE,
                                  VbzuDiffSubobject.CONSTRAINT,
                                  new VbzuDiffSubobjectId(cons.name, cons.ordinal),
                                  new VbzuStringDiffValue(thisObject.tablespace),
                                  new VbzuStringDiffValue(thatObject.tablespace));
            try
            {
                diffCollection.insert( diffEntry ); 
            }
            catch (VbzuUniquenessException vbzue)
            {
                VxxtTRACE.out(vbzue.getMessage( ));
            }
        }

        if (thisObject.logging ^ thatObject.logging)
        {
            diffEntry =
                new VbzuDiffEntry(VbzuDiffAttribute.LOGGING,
                                  VbzuDiffSubobject.CONSTRAINT,
                                  new VbzuDiffSubobjectId(cons.name, cons.ordinal),
                                  new VbzuBoolDiffValue(thisObject.logging),
                                  new VbzuBoolDiffValue(thatObject.logging));
            try
            {
                diffCollection.insert( diffEntry ); 
            }
            catch (VbzuUniquenessException vbzue)
            {
                VxxtTRACE.out(vbzue.getMessage( ));
            }
        }

        compareStorageAttrs( VbzuDiffSubobject.CONSTRAINT,
                            new VbzuDiffSubobjectId(cons.name, cons.ordinal), thisObject, thatObject, 
                            diffCollection );
        compareStorageAttrs( VbzuDiffSubobject.CONSTRAINT_INDEX_STORAGE, 
                            new VbzuDiffSubobjectId(cons.name, cons.ordinal), thisObject, thatObject, 
                            diffCollection );
    }

    protected String loggingClause(VbosTabConsStorageAttributes original,
                                   VbosTabConsStorageAttributes modified,
                                   int availParams, boolean getAll)
    {
        String loggingClause = "";
        // Tests bit 0x8000 of a freshly queried availStorageParams(). For example, on 8.1 the test
        // is 45055 & 0x8000 = 0x8000 > 0, so it passes.
        if( (availStorageParams() & 0x8000) > 0 )
        {
            // In create mode, a clause is written only if the user chose to override the default
            // logging.
            if (getAll)//create SQL
            {
                if (modified.overrideDefaultLogging)
                    if (modified.logging)
                        loggingClause += " LOGGING";
                    else
                        loggingClause += " NOLOGGING";
            }
            else
            {
                // In alter mode, a clause is written only when the logging flag changed, padded
                // with spaces on both sides.
                if (!(modified.logging == original.logging))
                    loggingClause +=" "+((modified.logging)? "LOGGING" : "NOLOGGING")+ " ";
            }
        }
        return loggingClause;
    }


    /** Builds the USING INDEX storage clause from modified and original attributes.
     */
    public String modifyConsStorageClause(
        VbosTabConsStorageAttributes modifiedAttrs,                                                                 VbosTabConsStorageAttributes originalAttrs, boolean getAll)
    {
        String consStorageClause = "";
        // Clones are stored so later changes to the caller's objects do not alter current and
        // original, which tablespaceClause compares.
        setCurrent( (VbosTabConsStorageAttributes) modifiedAttrs.clone( ));
        setOriginal( (VbosTabConsStorageAttributes) originalAttrs.clone( ));
        String tablespaceClause = tablespaceClause(getAll);
        String storageClause = storageClause(getAll);
        String optionsClause = optionsClause(getAll);
        String loggingClause = loggingClause((VbosStorageAttributes) originalAttrs, (VbosStorageAttributes) modifiedAttrs,
                                             availStorageParams(), getAll);

        // Assembles the result the same way as createConsStorageClause.
        if (!(tablespaceClause.equals( "") &&
              storageClause.equals( "") &&
              optionsClause.equals( "") && loggingClause.equals( "")))
        {
            consStorageClause += " USING INDEX ";
            if (!tablespaceClause.equals( ""))
                consStorageClause += tablespaceClause;
            if (!storageClause.equals( ""))
                consStorageClause += storageClause;
            if (!optionsClause.equals( ""))
                consStorageClause += optionsClause;
            if (!loggingClause.equals( ""))
                consStorageClause += loggingClause;
        }
        return consStorageClause;
    }

    public void removeFromDataSource( )
        throws VboDataSourceUpdateException
    {}

    public void saveSelectiveState(int initLevelRequested)
    {
        super.saveSelectiveState(initLevelRequested);
    }

    protected void setCurrent(VboAttributesObject modified)
    {
        // Accepts only VbosTabConsStorageAttributes; any other type throws ClassCastException, and
        // the same holds for setOriginal.
        current = (VbosTabConsStorageAttributes) modified;
    }

    protected void setOriginal(VboAttributesObject orig)
    {
        original = (VbosTabConsStorageAttributes) orig;
    }

    /** retrieve tablespace clause.
     */
    public String tablespaceClause(boolean getAll)
    {
	// In create mode, the ignoreTablespaceInCompareAndCreateSQL flag suppresses the tablespace
	// entirely.
	if (getAll && ignoreTablespaceInCompareAndCreateSQL)
	    return "";

        String modifiedVal = "";
        // Create mode always takes the current value; alter mode takes it only if it differs from
        // the original. For example, current "USERS" with original "SYSTEM" and getAll false gives
        // ' TABLESPACE "USERS"'.
        if (getAll||!current.tablespace.equals(original.tablespace))
            modifiedVal = current.tablespace;
        // null, an empty name and "Default" all produce no clause.
        if (modifiedVal == null)
        {
            return "";
        }
        else if (modifiedVal.equals( ""))
            return modifiedVal;
        else if (modifiedVal.equals( "Default"))
            return "";
        else
            return " TABLESPACE \"" + modifiedVal + "\"";
    }

    protected void validate()
        throws VboValidateException
    {}
}
