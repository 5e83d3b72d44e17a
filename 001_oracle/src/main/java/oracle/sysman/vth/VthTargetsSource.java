/*
 * Supplies database targets to a data-driven tree and builds one database node per target. Normal
 * logins use the inherited target lookup, while alternate logins list the service names held by
 * the credential registry instead. Each node gets a category source for its target name and an
 * HTML proxy that carries help, quick tour and feature pages.
 */
package oracle.sysman.vth;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class VthTargetsSource extends VttTargetsOfTypesSource {

    private EMClient           m_client  = null;
    private CredentialRegistry _credReg;

    public VthTargetsSource(DataDrivenTree tree, EMClient client, CredentialRegistry credConfig) {
        super(tree);
        m_client = client;
        _credReg = credConfig;
    }

    /**
     * override this method to specify custom type specific icon
     */
    protected Image createDefaultIcon() {
        return (new VxxnImage("Vtc").getImage("4040"));
    }

    protected String getTargetType() {
        return "oracle_sysman_database";
    }

    /**
     * On an alternate login the list is built once and then kept, because later calls return early
     * while m_targets is non-null.
     */
    protected void getTargets() {
        if (!m_client.wasAlternateLogin()) {
            super.getTargets();
            return;
        }
        else {
            if (m_targets != null) return;
            Vector targets = new Vector();
            Enumeration en = this._credReg.getServices();
            // Each service entry is cast to String when it is copied below, so a registry entry of
            // any other type throws ClassCastException there.
            while (en.hasMoreElements())
                targets.addElement(en.nextElement());

            // The array is sized to the collected count, so an empty registry gives an empty array
            // and the tree shows no target nodes.
            m_targets = new String[targets.size()];
            for (int i = 0; i < targets.size(); i++) {
                m_targets[i] = (String) targets.elementAt(i);
            }
        }
    }

    /**
     * build tree item for given target data
     */
    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index) {
        String targetName = this.getTargetNameAt(index);

        VthCategorySource catSrc = new VthCategorySource(this.getTree(), targetName);
        VthHtmlProxy vtcproxy = new VthHtmlProxy(getTree());
        vtcproxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dbase.htm");
        vtcproxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
        vtcproxy.setFeatureResource("/oracle/sysman/qtour/console{0}/wht3_01.htm");

        // The node type comes from getTargetType, and the session argument is left null.
        VtaEmTreeSQLParentNode node = new VtaEmTreeDatabaseNode(catSrc, vtcproxy, getTargetType(), null);
        node.setTargetName(targetName);
        return node;
    }
}
