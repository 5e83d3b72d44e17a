/*
 * Supplies the child items under an enterprise domain node in the data-driven tree. populateData
 * adds one folder entry for enterprise roles. createItem later turns an entry whose registered
 * instance type matches the enterprise-roles subtype into a parent node, backed by an
 * EsmtErTreeDataSource and an EsmtEdRoleProxy. The domain DN and the context DN from the
 * constructor are passed to both, and without a context DN no child source is built.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeParentNode;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTypeConstants;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtEdTreeDataSource extends EsmoTreeDataSource
{
    /**
     * Shared by all instances; each three-argument constructor call sets its package again before
     * use.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Esmt");
    private static String m_sPackage = "oracle.sysman.resources";

    private String m_eDomainDN = null;
    private String m_contextDN = null;

    private static String SUBTYPE_ENTERPRISE_ROLES = "oracle_sysman_directory_enterprise_roles";

    public EsmtEdTreeDataSource()
    {
        super();
    }

    public EsmtEdTreeDataSource(DataDrivenTree tree, String eDomainDN)
    {
        this(tree, eDomainDN, null);
    }

    public EsmtEdTreeDataSource(DataDrivenTree tree, String eDomainDN, String contextDN)
    {
        super(tree);

        m_msgBundle.setPackage(m_sPackage);

        m_eDomainDN = eDomainDN;

        // A null context is only reported with a stack trace. Construction continues with
        // m_contextDN null, which makes getEnterpriseRolesDataSource return null and so makes
        // createItem return null.
        if (contextDN == null)
        {
            try
            {
                throw new Exception("EsmtEdTreeDataSource: null context!");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            debug("EsmtEdTreeDataSource: " + contextDN);
            m_contextDN = contextDN;
        }
    }

    /**
     * Create instance of proper sub tree
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int i)
    {
        DTreeItem item = null;
        EsmoTreeDataSource treeDataSrc = null;

        TreeItemData data = (TreeItemData) getData(i);
        String strType = data.type;
        // The stored type is mapped through Registration to its instance type before the
        // comparison, which ignores case.
        String strSubType = Registration.getInstanceType(strType);
        debug("createItem for index " + i + " type " + strSubType);

        if (strSubType.equalsIgnoreCase(SUBTYPE_ENTERPRISE_ROLES))
        {
            // The child source is built for the selection type name at index 1 in
            // EsmoTypeConstants.
            treeDataSrc = getEnterpriseRolesDataSource(EsmoTypeConstants.indexToSelectionTypeName(1));
        }
        else
        {
            debug("createItem: no tree for type " + strSubType);
        }

        if (treeDataSrc != null)
        {
            // A new proxy is built for every item created.
            TreeProxy treeProxy = getTreeProxy(m_eDomainDN);

            item = new EsmoTreeParentNode(treeDataSrc, treeProxy, strType);
        }

        // Null for an unmatched type or when no child source could be built.
        return item;
    }

    private void debug(String s)
    {
        AdminTRACE.out("EsmtEdTreeDataSource: " + s);
    }

    /**
     * Gets the enterprise user roles data source for the particular type
     */
    protected EsmoTreeDataSource getEnterpriseRolesDataSource(String strType)
    {
        EsmoTreeDataSource treeDataSrcu = null;

        if (m_contextDN != null)
        {
            treeDataSrcu = new EsmtErTreeDataSource(getTree(), m_eDomainDN, m_contextDN, strType, "");
        }
        return treeDataSrcu;
    }

    /**
     * Get the folder icon for the tree object
     */
    protected Image getFolderIcon()
    {
        return super.getFolderIcon();
    }

    /**
     * No multi-column widget data source is provided for this tree.
     */
    protected DataSource getMCWDataSource()
    {
        return null;
    }

    /**
     * Fetches the associate display string with message nID.
     */
    protected String getMessage(String nID, boolean b)
    {
        return m_msgBundle.getMessage(nID, b);
    }

    /**
     * Get the type of tree data source derived from
     */
    protected int getTreeDataSourceType()
    {
        int iType = 0;
        return iType;
    }

    /**
     * Gets the tree proxy for the corresponding Enterprise Domain passed in parameter
     * @param strDN String
     * @return TreeProxy
     */
    protected TreeProxy getTreeProxy(String strDN)
    {
        return new EsmtEdRoleProxy(getTree(), strDN, m_contextDN);
    }

    /**
     * Load items into the tree data source
     */
    protected void populateData()
    {
        debug("populateData: enter..");

        String sSubType = null;
        // The display text and the folder text are the same message. Both the text and the folder
        // icon must be present, or nothing is added and only a trace line is written.
        String display = getMessage("2107", false);
        String folder = display;
        Image folderIcon = getFolderIcon();

        if (folderIcon != null)
        {
            if (folder != null)
            {
                // The entry is stored under the container type registered for the enterprise-roles
                // subtype; createItem later passes this stored type through getInstanceType before
                // matching.
                sSubType = Registration.getContainerType(SUBTYPE_ENTERPRISE_ROLES);
                addData(new TreeItemData(sSubType, display, folder, folderIcon));
            }
            else
            {
                debug("populateData: no folder!");
            }
        }
        else
        {
            debug("populateData: no icon!");
        }
    }
}
