/*
 * A reorganization job object that keeps a target database name and a reorg option in a current
 * attributes object, with an original copy as the saved snapshot. Every constructor makes sure the
 * shared message bundle exists and creates both attribute objects. initFromDataSource marks init
 * bit 1, which the checkInit(1) guards in the accessors need before reads and writes.
 * saveSelectiveState copies the option from current into original when bit 1 is asked for, while
 * the superclass drives creation, update and save.
 */
package oracle.sysman.vdkb.rew;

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
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdkbReorgObjectImpl extends VboDBJobObjectImpl implements
    VdkbReorgObjectOperations
{
    public VdkbReorgObjectImpl()
    {
        // The bundle is static, so it is loaded once with the locale of the first instance built
        // here and then shared by every later instance, whatever their locale.
        if( m_msgBundle == null)
            m_msgBundle = MessageBundle.getMessageBundle("VdkbRew",this.getLocale());
    
        // Current and original start as separate objects, so edits to current do not reach
        // original until a save copies them.
        current = new oracle.sysman.vdkb.rew.VdkbReorgObjectAttributes  ();
    
        original = new oracle.sysman.vdkb.rew.VdkbReorgObjectAttributes  ();
    }
    
    /**
     * Same setup as the no-argument constructor, except that the server template goes to the
     * superclass first.
     */
    public VdkbReorgObjectImpl(VboDBServerTemp dbServerTemp)
    {
        super(dbServerTemp);
        if( m_msgBundle == null)
            m_msgBundle = MessageBundle.getMessageBundle("VdkbRew",this.getLocale());
    
        original = new oracle.sysman.vdkb.rew.VdkbReorgObjectAttributes  ();
    
        current = new oracle.sysman.vdkb.rew.VdkbReorgObjectAttributes  ();
    }
    
    /**
     * The flag is not read; this always behaves like the no-argument constructor.
     */
    public VdkbReorgObjectImpl(boolean dbServerTempExists)
    {
        this();
    }
    
    public ReorgOptionType getReorgOption()
        throws VboInsufficientInitException
    {
        // Every accessor guarded by checkInit(1) throws VboInsufficientInitException until bit 1
        // has been initialized.
        checkInit(1);
        // setReorgOption stores the option as its int value, and from_int turns it back into the
        // enum here.
        return ReorgOptionType.from_int(getCurrentAttr().m_reorgOption);
    }
    
    protected VboAttributesObject getCurrent()
    {
        return current;
    }
    
    private oracle.sysman.vdkb.rew.VdkbReorgObjectAttributes  getCurrentAttr()
    {
        // setCurrent casts on the way in, so current only ever holds this attributes type or null
        // and this cast cannot fail.
        return (oracle.sysman.vdkb.rew.VdkbReorgObjectAttributes  )getCurrent();
    }
    
    protected VboObjectImpl getImplObject(VboObject vboobject)
    {
        // The argument must be a _tie_VdkbReorgObject; any other VboObject makes this cast throw
        // ClassCastException.
        VboObjectImpl vboobjectimpl = (VboObjectImpl )((oracle.sysman.vdkb.rew._tie_VdkbReorgObject )vboobject)._delegate();
        return vboobjectimpl;
    }
    
    protected String getJobType()
    {
        // The job type text comes from the shared bundle, so it is in the locale that bundle was
        // loaded with.
        return m_msgBundle.getMessage("3000",false);
    }
    
    protected VboAttributesObject getOriginal()
    {
        return original;
    }
    
    private oracle.sysman.vdkb.rew.VdkbReorgObjectAttributes  getOriginalAttr()
    {
        return (oracle.sysman.vdkb.rew.VdkbReorgObjectAttributes  )getOriginal();
    }
    
    
    /**
     * Unlike the setter, this has no checkInit guard, so it returns whatever m_dbname holds,
     * including before bit 1 is set.
     */
    public String getTargetName()
        throws VboInsufficientInitException
    {
        return getCurrentAttr().m_dbname;
    }
    
    public String[] getTargets()
        throws VboInsufficientInitException
    {
        // The guard runs before getTargetName, so getTargets throws when bit 1 is not set, even
        // though getTargetName alone would not.
        checkInit(1);
        // The job always has exactly one target, so the array length is always 1.
        String as[] = new String[1];
        as[0] = getTargetName();
        return as;
    }
    
    public VboObject getTieObject()
    {
        // A new tie wrapping this object is built on every call; getImplObject undoes it by taking
        // the delegate back.
        oracle.sysman.vdkb.rew._tie_VdkbReorgObject tie = new oracle.sysman.vdkb.rew._tie_VdkbReorgObject(this);
        return tie;
    }
    
    
    
    public void initCreating(Locale locale, VdbAutoCommitSession session)
        throws VboInitFailureException
    {
        super.initCreating(locale, session);
        try
        {
            // This runs after the superclass init, so the job description is set on an object the
            // superclass has already set up for creation.
            setJobDescription(m_msgBundle.getMessage("3001",false));
        }
        catch (VboInsufficientInitException insufficientinitexception)
        {
            VxxtTRACE.out("VdkbReorgObjectImpl.initCreating: VboInsufficientInitException");
            VxxtTRACE.stackTrace();
            // The insufficient-init error from setting the description is turned into an init
            // failure, so callers of initCreating see only VboInitFailureException.
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508",true), new String[0]);
        }
    }
    
    /**
     * Nothing is read from the data source here; the bit is only marked, so current keeps whatever
     * the constructor or the setters left in it.
     */
    protected void initFromDataSource(int initData)
        throws VboInitFailureException
    {           
        // Only bit 1 is handled; any other bits in initData are ignored by this class.
        if ((initData & 1) > 0)
            initGeneral();
    }
    
    protected void initGeneral()
    {
        // Marking bit 1 as initialized is what lets the checkInit(1) guards in the getters and
        // setters pass.
        setInit(1);
    }
    
    
    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        throw new VboDataSourceUpdateException(0, "test", new String[0]);
    }
    
    /**
     * The superclass saves its own state first. This class then copies only the reorg option, and
     * only when bit 1 is in savedData, so the target name in original is not touched here.
     */
    public void saveSelectiveState(int savedData)
    {
        super.saveSelectiveState(savedData);
        if ((savedData & 1) > 0)
            getOriginalAttr().m_reorgOption = getCurrentAttr().m_reorgOption;
    }
    
    protected void saveState()
    {
        super.saveState();
    }
    
    public void setReorgOption(ReorgOptionType option)
        throws VboInsufficientInitException
    {
        checkInit(1);
        // A null option throws NullPointerException on value() before anything is stored.
        getCurrentAttr().m_reorgOption = option.value();
    }
    
    protected void setCurrent(VboAttributesObject vboattrobject)
    {
        // Anything other than a VdkbReorgObjectAttributes makes this cast throw
        // ClassCastException, and then current is left unchanged.
        current = (oracle.sysman.vdkb.rew.VdkbReorgObjectAttributes  )vboattrobject;
    }
    
    protected void setInitFlags(int flags)
    {
        // The flags go straight to the superclass's init mark, the same mark initGeneral sets for
        // bit 1.
        super.setInit(flags);
    }
    
    protected void setOriginal(VboAttributesObject vboattrobject)
    {
        // The same cast rule as setCurrent applies to the saved snapshot.
        original = (oracle.sysman.vdkb.rew.VdkbReorgObjectAttributes  )vboattrobject;
    }
    
    
    public void setTargetName(String targetName)
        throws VboInsufficientInitException
    {
        checkInit(1);
        getCurrentAttr().m_dbname = targetName;
    }
    
    
    
    
    public void updateDataSource(boolean relocking)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        // All update work is the superclass's; validate below adds no checks of its own.
        super.updateDataSource(relocking);
    }
    
    protected void validate()
        throws VboValidateException
    {
    }
    
    /**
     * Current holds the edited values and original the last saved ones; after construction both
     * are replaced only through setCurrent and setOriginal.
     */
    private oracle.sysman.vdkb.rew.VdkbReorgObjectAttributes  current;
    private oracle.sysman.vdkb.rew.VdkbReorgObjectAttributes  original;
    private static MessageBundle m_msgBundle = null;
}
