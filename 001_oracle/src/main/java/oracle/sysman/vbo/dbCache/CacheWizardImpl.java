/*
 * Server-side CacheWizard job object whose job type label is message 0351 of the DbCache bundle,
 * and which clears its targets during initTargets.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CacheWizardImpl
    extends VboDBJobObjectImpl
        implements CacheWizardOperations
{
    /**
     * Static, so every instance shares it; it is loaded by the first constructor call that finds
     * it null.
     */
    private static MessageBundle m_msgBundle;

    public CacheWizardImpl() {
        super();
        if (m_msgBundle == null)
            m_msgBundle = MessageBundle.getMessageBundle("DbCache");
    }
    
    protected String getJobType() {
        return m_msgBundle.getMessage("0351", false);
    }
    
    public VboObject getTieObject() {
        return new _tie_CacheWizard(this);
    }

    /**
     * Sets targets, target types and the all-targets value to null; a VboInsufficientInitException
     * is traced and printed instead of being propagated.
     */
    protected void initTargets() {
        try {
            setTargets(null);
            setTargetTypes(null);
            setAllTargetsOfTypeDatabase(null);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: CacheWizardImpl: "+e.getMessage());
            e.printStackTrace();
        }
    }

}
