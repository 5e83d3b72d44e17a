/*
 * Represents a package body belonging to a master replication group and mirrors the package class.
 * It generates replication support by filling the default generation template with its schema, its
 * name and the type PACKAGE BODY, then runs the resulting block. Initialisation tags its current
 * attributes as a package body before calling the superclass.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

public class VbolMasterRepPkgBodyImpl extends VbolMGrpObjImpl implements VbolMasterRepPkgBodyOperations
{
    /**
     * Each class keeps its own static catalog, built once at class load and shared across all
     * instances.
     */
    private static VbolMasterGroupSQLList sqlList = new VbolMasterGroupSQLList();
	
	public VbolMasterRepPkgBodyImpl()
    {
        super();
        setModified(true);
    }

	public void generateReplicationSupport(String procedurePrefix, String packagePrefix)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Sites are checked lazily: checkSitesVersion runs only while the cached value is still
		// null.
		if (m_sitesVersion == null)
		{
			m_sitesVersion = checkSitesVersion();
		}
		String defProc = "";
		VdbParamList params = new VdbParamList();
		params.addItem(getSchemaName());
		params.addItem(getObjectName());
		// The two-word type string fills the template's quoted type argument unchanged.
		params.addItem("PACKAGE BODY");
		VdbSQLItem sqlItem = sqlList.getSQLItem("GenPkgProcSupDefault");
		String sqlItemSub = sqlItem.doSubs(params);
		executePLSQL(sqlItemSub);		
	}	

	public boolean getIsMasterGroupObject ()
    {
        return true;
    }
    public boolean getIsSnapshotGroupObject ()
    {
        return false;
    }

    public VboObject getTieObject()
    {
        return new _tie_VbolMasterRepPkgBody(this);
    }

    protected void initFromDataSource(int flag)
        throws VboInitFailureException
    {
        // Only bit 1 of flag triggers work; other flag values leave the object untouched, and the
        // type is set first so that the superclass call can read it.
        if ((flag & 1) > 0)
        {
            ((VbolRepGrpObjAttributes)getCurrent()).type = 
                    oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType.PACKAGE_BODY;
            super.initFromDataSource(flag);
            setInit(1);
        }
    } //---- end of initFromDataSource() --------------------
}//---- end of VbolMasterRepPkgBodyImpl ----------------
