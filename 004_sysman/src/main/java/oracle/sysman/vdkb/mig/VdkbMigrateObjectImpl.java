/*
 * Holds the settings of one database migration job: a target database name, scratch tablespace
 * choice and allocation sizing. Settings live in two attribute objects, a working `current` copy
 * that every setter writes and an `original` snapshot that saveSelectiveState fills from it.
 * Before most accessors can be used, init group 1 must be marked by initFromDataSource calling
 * initGeneral; until then checkInit(1) rejects the call. A tie wrapper from getTieObject carries
 * this object, and getImplObject unwraps it again. Message texts come from one static bundle
 * shared by all instances.
 */
package oracle.sysman.vdkb.mig;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Job object whose accessors read and write the cached attribute copy; none of them reads a data
 * source directly.
 */
public class VdkbMigrateObjectImpl extends VboDBJobObjectImpl implements
    VdkbMigrateObjectOperations
{
    public VdkbMigrateObjectImpl()
    {
        // The bundle is static, so only the first instance loads it, using its own locale; later
        // instances reuse that bundle whatever their locale.
        if( m_msgBundle == null)
            m_msgBundle = MessageBundle.getMessageBundle("VdkbMig",this.getLocale());
    
        // Both attribute objects are created here, so getCurrentAttr and getOriginalAttr have an
        // object to cast even before setCurrent or setOriginal is called.
        current = new oracle.sysman.vdkb.mig.VdkbMigrateObjectAttributes  ();
    
        original = new oracle.sysman.vdkb.mig.VdkbMigrateObjectAttributes  ();
    }
    
    public VdkbMigrateObjectImpl(VboDBServerTemp dbServerTemp)
    {
        super(dbServerTemp);
    
        if( m_msgBundle == null)
            m_msgBundle = MessageBundle.getMessageBundle("VdkbMig",this.getLocale());
    
        original = new oracle.sysman.vdkb.mig.VdkbMigrateObjectAttributes  ();
    
        current = new oracle.sysman.vdkb.mig.VdkbMigrateObjectAttributes  ();
    }
    
    public VdkbMigrateObjectImpl(boolean dbServerTempExists)
    {
        // The flag is ignored; this delegates to the no-argument constructor, so no server
        // template reaches the superclass.
        this();
    }
    
    public int getAllocation()
        throws VboInsufficientInitException
    {
        // checkInit(1) requires init group 1, which initGeneral sets; otherwise
        // VboInsufficientInitException is thrown.
        checkInit(1);
        return getCurrentAttr().m_allocation;
    }
    
    protected VboAttributesObject getCurrent()
    {
        return current;
    }
    
    private oracle.sysman.vdkb.mig.VdkbMigrateObjectAttributes  getCurrentAttr()
    {
        // The cast holds because setCurrent casts on entry, so an attribute object of another type
        // fails there with ClassCastException.
        return (oracle.sysman.vdkb.mig.VdkbMigrateObjectAttributes  )getCurrent();
    }
    
    protected VboObjectImpl getImplObject(VboObject vboobject)
    {
        // Expects the tie wrapper made by getTieObject; any other VboObject type fails the cast
        // with ClassCastException.
        VboObjectImpl vboobjectimpl = (VboObjectImpl )((oracle.sysman.vdkb.mig._tie_VdkbMigrateObject )vboobject)._delegate();
        return vboobjectimpl;
    }
    
    protected String getJobType()
    {
        // The job type text is message "3000" from this package's bundle.
        return m_msgBundle.getMessage("3000",false);
    }
    
    protected VboAttributesObject getOriginal()
    {
        return original;
    }
    
    private oracle.sysman.vdkb.mig.VdkbMigrateObjectAttributes  getOriginalAttr()
    {
        return (oracle.sysman.vdkb.mig.VdkbMigrateObjectAttributes  )getOriginal();
    }
    
    public String getScratchTS()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return getCurrentAttr().m_scratchTSName;
    }
    
    public String getTargetName()
        throws VboInsufficientInitException
    {
        return getCurrentAttr().m_dbname;
    }
    
    public String[] getTargets()
        throws VboInsufficientInitException
    {
        checkInit(1);
        // The job has exactly one target, the database name, returned as a one-element array.
        String as[] = new String[1];
        as[0] = getTargetName();
        return as;
    }
    
    public VboObject getTieObject()
    {
        // A new wrapper is built on each call; it holds this instance, which getImplObject
        // recovers through _delegate().
        oracle.sysman.vdkb.mig._tie_VdkbMigrateObject vdkbmigrateobjecttie = new oracle.sysman.vdkb.mig._tie_VdkbMigrateObject(this);
        return vdkbmigrateobjecttie;
    }
    
    public int getUniAllocSize()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return getCurrentAttr().m_uniAllocSize;
    }
    
    public short getUniAllocSizeUnit()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return getCurrentAttr().m_uniAllocSizeUnit;
    }
    
    public void initCreating(Locale locale, VdbAutoCommitSession session)
        throws VboInitFailureException
    {
        // The superclass sets up first; only then is the description, message "3001", set. If that
        // fails for lack of initialization, the error is traced and rethrown as an init failure
        // with message "1508" from the base bundle.
        super.initCreating(locale, session);
        try
        {
            setJobDescription(m_msgBundle.getMessage("3001",false));
        }
        catch (VboInsufficientInitException insufficientinitexception)
        {
            VxxtTRACE.out("VdkbMigrateObjectImple.initCreating: VboInsufficientInitException");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508",true), new String[0]);
        }
    }
    
    protected void initFromDataSource(int initData)
        throws VboInitFailureException
    {           
        // Only bit 1 is tested. Example: initData 3 gives 3 & 1 = 1, so initGeneral runs; initData
        // 2 gives 0 and nothing is initialized.
        if ((initData & 1) > 0)
            initGeneral();
    }
    
    protected void initGeneral()
    {
        // Nothing is loaded; this only marks group 1 as initialized so the accessors pass
        // checkInit(1).
        setInit(1);
    }
    
    public boolean isUsingScratchTS()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return getCurrentAttr().m_useScratchTS;
    }
    
    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        throw new VboDataSourceUpdateException(0, "test", new String[0]);
    }
    
    public void saveSelectiveState(int savedData)
    {
        super.saveSelectiveState(savedData);
        // Only the three allocation fields are copied to the snapshot; the scratch tablespace
        // name, its use flag and the database name are not copied here.
        if ((savedData & 1) > 0)
        {
            getOriginalAttr().m_allocation = getCurrentAttr().m_allocation;
            getOriginalAttr().m_uniAllocSize = getCurrentAttr().m_uniAllocSize;
            getOriginalAttr().m_uniAllocSizeUnit = getCurrentAttr().m_uniAllocSizeUnit;
        }
    }
    
    protected void saveState()
    {
        super.saveState();
    }
    
    public void setAllocation(int allocation)
        throws VboInsufficientInitException
    {
        checkInit(1);
        getCurrentAttr().m_allocation = allocation;
    }
    
    protected void setCurrent(VboAttributesObject vboattrobject)
    {
        current = (oracle.sysman.vdkb.mig.VdkbMigrateObjectAttributes  )vboattrobject;
    }
    
    protected void setInitFlags(int flags)
    {
        // Flags are passed unchanged to the superclass setInit.
        super.setInit(flags);
    }
    
    protected void setOriginal(VboAttributesObject vboattrobject)
    {
        original = (oracle.sysman.vdkb.mig.VdkbMigrateObjectAttributes  )vboattrobject;
    }
    
    public void setScratchTS(String scratchTS)
        throws VboInsufficientInitException
    {
        checkInit(1);
        getCurrentAttr().m_scratchTSName = scratchTS;
    }
    
    public void setTargetName(String targetName)
        throws VboInsufficientInitException
    {
        checkInit(1);
        getCurrentAttr().m_dbname = targetName;
    }
    
    public void setUniAllocSize(int uniAllocSize)
        throws VboInsufficientInitException
    {
        checkInit(1);
        getCurrentAttr().m_uniAllocSize = uniAllocSize;
    }
    
    public void setUniAllocSizeUnit(short uniAllocSizeUnit)
        throws VboInsufficientInitException
    {
        checkInit(1);
        getCurrentAttr().m_uniAllocSizeUnit = uniAllocSizeUnit;
    }
    
    public void setUsingScratchTS(boolean usingScratchTS)
        throws VboInsufficientInitException
    {
        checkInit(1);
        getCurrentAttr().m_useScratchTS = usingScratchTS;
    }
    
    public void updateDataSource(boolean relocking)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        // All update work is done by the superclass.
        super.updateDataSource(relocking);
    }
    
    protected void validate()
        throws VboValidateException
    {
    }
    
    private oracle.sysman.vdkb.mig.VdkbMigrateObjectAttributes  current;
    private oracle.sysman.vdkb.mig.VdkbMigrateObjectAttributes  original;
    private static MessageBundle m_msgBundle = null;
}
