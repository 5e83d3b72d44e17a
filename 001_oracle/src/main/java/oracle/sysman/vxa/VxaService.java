package oracle.sysman.vxa;

import java.util.Locale;

/**
 * A service the management server creates from its repository list and takes through
 * initialize, start and stop.
 */
public interface VxaService
{
    String displayableName(Locale locale);

    /**
     * Called in this order: initializeService, then startService, then stopService; the booleans
     * report success.
     */
    boolean initializeService(VxaAppServer appServer, String serviceName);

    boolean startService() throws VxaStartupException;

    boolean status(Locale locale, VxaServiceStatusSeqHolder statusSeq);

    void stopService();
}
