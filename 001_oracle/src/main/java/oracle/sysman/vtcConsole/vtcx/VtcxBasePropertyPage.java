/*
 * Abstract base for console property pages that keeps the owning VtcxClient and a per-page
 * configuration. Accessors for the registry, server object, session key and tree forward to that
 * client. After cleanup they would fail, because the client is set to null.
 */
package oracle.sysman.vtcConsole.vtcx;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxOEMKey;

public abstract class VtcxBasePropertyPage extends VtoPropertyPage {
    protected VtcxClient m_client;
    protected VtcxPageConfiguration myConfiguration = new VtcxPageConfiguration(0, -1);

    public VtcxBasePropertyPage(String title, VtcxClient client) {
        super(title);
        this.m_client = client;
    }

    @Override
    protected void cleanup() {
        this.m_client = null;
        this.myConfiguration = null;
        super.cleanup();
    }

    protected EMClientRegistry getEMClientRegistry() {
        return this.m_client.getEMClientRegistry();
    }

    public VtcxPageConfiguration getPageConfiguration() {
        return this.myConfiguration;
    }

    protected VdiMasAgentObject getServerObj() {
        return this.m_client.getServerObj();
    }

    protected VxxOEMKey getSessionKey() {
        return this.m_client.getSessionKey();
    }

    protected VtcxCommonHTree getTree() {
        return this.m_client.getTree();
    }

    protected ScrollBox getTreePanel() {
        return this.m_client.getTreePanel();
    }

    protected VtcxHTreeWithControls getTreeWithControls() {
        return this.m_client.getTreeWithControls();
    }

    @Override
    public boolean isInitNeeded() {
        return super.isInitNeeded();
    }

    /**
     * Example: with init still needed and operation 2, this returns false; once init is no longer
     * needed, it returns true for any operation.
     */
    protected boolean isValidateable() {
        boolean validateable = true;
        // Pages still awaiting initialization are only validated for operation 0.
        if (isInitNeeded() && this.myConfiguration.operation != 0) {
            validateable = false;
        }
        return validateable;
    }

    /**
     * Replaces the default configuration that was created at construction.
     */
    public void setPageConfiguration(VtcxPageConfiguration pc) {
        this.myConfiguration = pc;
    }
}
