/*
 * Models a synonym in a master replication group. It answers as a master-group object, wraps
 * itself in a tie object on request, and on load stamps the SYNONYM type before running the
 * inherited loading.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;

public class VbolMasterRepSynonymImpl extends VbolMGrpObjImpl implements VbolMasterRepSynonymOperations
{
    public VbolMasterRepSynonymImpl()
    {
        super();
        setModified(true);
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
        return new _tie_VbolMasterRepSynonym(this);
    }

    protected void initFromDataSource(int flag)
        throws VboInitFailureException
    {
        // Runs only when bit 0 is set: flag 3 gives 3 & 1 = 1 and loads, while flag 2 gives 0 and
        // does nothing.
        if ((flag & 1) > 0)
        {
            ((VbolRepGrpObjAttributes)getCurrent()).type = 
                    oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType.SYNONYM;
            super.initFromDataSource(flag);
            setInit(1);
        }
    } //---- end of initFromDataSource() --------------------
}//---- end of VbolMasterRepSynonymImpl ----------------
