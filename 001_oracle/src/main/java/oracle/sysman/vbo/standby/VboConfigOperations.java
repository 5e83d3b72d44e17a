/*
 * Declares the operations a standby configuration object offers beyond VboStandbyOperations:
 * creating it, reading its info, sites and health-check interval bounds, and editing its name,
 * protection mode and health-check settings.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;

public interface VboConfigOperations extends VboStandbyOperations {
    public void addConfig(VboConfigInfo p_config)
            throws VboInitFailureException;

    public VboConfigInfo getConfigInfo() throws VboInsufficientInitException,
            VboInitFailureException;

    public int getMaxInterval() throws VboInsufficientInitException;

    public int getMinInterval() throws VboInsufficientInitException;

    public VboSiteInfo[] getSites() throws VboInsufficientInitException,
            VboInitFailureException;

    /**
     * In VboConfigImpl each setter changes only the working copy and returns whether the object
     * now differs from its saved state.
     */
    public boolean setConfigName(String p_configName)
            throws VboInsufficientInitException;

    public boolean setProtectionMode(String p_protectionMode)
            throws VboInsufficientInitException;

    public boolean setTimeoutEnabled(boolean p_timeoutEnabled)
            throws VboInsufficientInitException;

    public boolean setTimeoutInterval(String p_timeoutInterval)
            throws VboInsufficientInitException;

    public boolean setTimeoutUnits(String p_timeoutUnits)
            throws VboInsufficientInitException;
}
