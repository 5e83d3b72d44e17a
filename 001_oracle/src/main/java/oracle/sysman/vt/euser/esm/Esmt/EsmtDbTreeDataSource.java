/*
 * Gives a data-driven tree one static item for mappings. The constructor sets the shared bundle's
 * package and loads that item's label into the static SUBTYPE_MAPPING. populateItemList adds the
 * item with that label and the subtype SUBTYPE_MAPPING_TREE plus "_container".
 * internal_createStaticItem builds each static node as a TreeParentNode that carries only its
 * subtype.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmo.EsmoStaticItemSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtDbTreeDataSource extends EsmoStaticItemSource
{
    //### static fields
    private static MessageBundle m_msgBundle = new MessageBundle("Esmt");
    private static String        m_sPackage = "oracle.sysman.resources";
    private static String SUBTYPE_MAPPING_TREE = "oracle.sysman.vt.euser_mapping";
    /**
     * Static and loaded in the constructor, so it is null until an instance has been built, and
     * each new instance loads it again.
     */
    private static String SUBTYPE_MAPPING = null;
    private String m_databaseDN = null;

    public EsmtDbTreeDataSource(DataDrivenTree ddt,String databaseDN)
    {
        super(ddt);
        m_msgBundle.setPackage(m_sPackage);
        SUBTYPE_MAPPING = m_msgBundle.getMessage("2118", false);
        m_databaseDN = databaseDN;
   }
    private void debug(String str)
    {
        AdminTRACE.out("EsmtDbTreeDataSource: " + str);
    }

    /**
     * The title argument is not used; the node carries only the subtype.
     */
    protected DTreeItem internal_createStaticItem(String title,
                                     String subtype)
    {
         return new TreeParentNode(null,null,subtype);
    }


     protected void populateItemList()
     {
         addItem(SUBTYPE_MAPPING,SUBTYPE_MAPPING_TREE + "_container");
     }
}
