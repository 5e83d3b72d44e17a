package oracle.sysman.vdrRegistry;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;

/**
 * The service ("vdrAppRegistry") that answers what the registry says about each target type: the
 * class that gives its labels (key TARGETTYPES/type/NLSDRIVER) and whether jobs and events on it
 * need preferred credentials (key TARGETTYPES/type/CREDENTIALCHECK, "true" or "false").
 */
public class VdrAppRegistryImpl extends VdrObjectRegistry
{
    static final String TARGET_TYPES = VdrConst.ROOT + "/TARGETTYPES/";

    public String getNLSDriver(String targetType)
        throws VdrInvalidRegKeyException, VdrInternalException, oracle.sysman.vdb.VdbLostConnectionException
    {
        // Registry errors reach the caller here, unlike in isCredentialCheckRequired.
        return getRegValue(TARGET_TYPES + targetType + "/NLSDRIVER");
    }

    /**
     * True unless the registry sets the type's credential check to "false".
     */
    public boolean isCredentialCheckRequired(String targetType)
    {
        try
        {
            // Only "false" in any case turns the check off. Any other value keeps it on.
            return !"false".equalsIgnoreCase(getRegValue(TARGET_TYPES + targetType + "/CREDENTIALCHECK"));
        }
        catch (Exception e)
        {
            // Any exception, whatever the cause, also means the check is required.
            return true;
        }
    }

    public boolean status(Locale locale, VxaServiceStatusSeqHolder statusSeq)
    {
        // Always healthy. The status list is empty.
        statusSeq.value = new VxaServiceStatus[0];
        return true;
    }

    public String displayableName(Locale locale)
    {
        return MessageBundle.getMessageBundle("Vd", locale).getMessage("7251", false);
    }
}
