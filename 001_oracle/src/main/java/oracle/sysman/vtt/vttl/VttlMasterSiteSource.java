/*
 * Lists the fixed folders under a master site and builds a tree node for each. populateItemList
 * registers master groups, snapshot logs and, on a new enough database, templates, each keyed by
 * its VxxTypes container type. internal_createStaticItem maps a container type back to a
 * VttlObjectsSource and VttlObjectsProxy for vxx id 110, 33 or 111. Every folder node gets the
 * session passed to the constructor.
 */
package oracle.sysman.vtt.vttl;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vxx.VxxTypes;

public class VttlMasterSiteSource extends VttlRMStaticItemSource {


    /**
     * The database session shared by every folder node this source creates.
     */
    private VdbIDLSession m_session   = null;
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vttl");


    /**
     * Package-private. setSorted(false) is called so the folders are not sorted.
     */
    VttlMasterSiteSource(DataDrivenTree tree, VdbIDLSession session) {
        super(tree);
        m_session = session;
        setSorted(false);
    }

    // initialize the list of items
    protected void populateItemList() {
        // The second argument is the type that internal_createStaticItem later matches, so both
        // methods must use the same container types.
        addItem(msgBundle.getMessage("3002",false), VxxTypes.getContainerType("oracle_sysman_masterGroup"));
        addItem(msgBundle.getMessage("3005",false), VxxTypes.getContainerType("oracle_sysman_snapshotLog"));

        // templates are only listed for Oracle 8.1.5 and later
        if(isOracleVersion("8.1.5")) {
            addItem(msgBundle.getMessage("3006",false), VxxTypes.getContainerType("oracle_sysman_template"));
        }
    }


    protected DTreeItem internal_createStaticItem(String name, String type) {
        VttlObjectsSource oracleParentItemSource = null;
        VttlObjectsProxy  vttlObjProxyVector     = null ;
        VtaEmTreeSQLParentNode vtaEMS = null;

        // Types are compared by value with equals. Any type not listed here yields null, so no
        // node is created for it.
        if (type.equals(VxxTypes.getContainerType("oracle_sysman_masterGroup"))) {
            // master groups
            oracleParentItemSource = new VttlObjectsSource(getTree(), m_session, 110);
            vttlObjProxyVector = new VttlObjectsProxy(getTree(), 110,m_session);


        } else if (type.equals(VxxTypes.getContainerType("oracle_sysman_snapshotLog"))) {
            oracleParentItemSource = new VttlObjectsSource(getTree(), m_session, 33);

            vttlObjProxyVector = new VttlObjectsProxy(getTree(), 33,m_session);
        } else if(type.equals(VxxTypes.getContainerType("oracle_sysman_template"))) {
            oracleParentItemSource = new VttlObjectsSource(getTree(), m_session, 111);

            vttlObjProxyVector = new VttlObjectsProxy(getTree(), 111,m_session);
        } else {
            return null;
        }
        // The source and proxy get the same vxx id, so a folder's children and its actions work on
        // the same kind of object.
        vtaEMS = new VtaEmTreeSQLParentNode(oracleParentItemSource, vttlObjProxyVector, type,m_session);
        return vtaEMS;
    }




} // end vttlMasterSiteSource
