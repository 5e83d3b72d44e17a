/*
 * Supplies the database-level nodes of the replication tree. getTargets fills m_targets with
 * target names, and internal_createItem turns the name at an index into a VtaEmTreeDatabaseNode.
 * Each node's children come from a VttlRMObjsSource for that database, and its actions come from a
 * VttlDatabaseProxy. Normally the names come from the inherited target lookup; after an alternate
 * login, the login's service name is the only target.
 */
package oracle.sysman.vtt.vttl;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsSource;

//****************************************************************************
// VttlDBObjSource extends VttTargetsSource
//****************************************************************************
public class VttlDBObjSource extends VttTargetsSource {
    //**********************************************************
    // members - private
    //**********************************************************
    private VdbIDLSession m_repositorySess = null;
    /**
     * Consulted in getTargets to decide whether the alternate login's service name replaces the
     * inherited target list.
     */
    private VTADbClientComponent m_client = null;
    //**********************************************************
    // End member declaration
    //**********************************************************

    //**********************************************************
    //*  VttlDBObjSource
    //**********************************************************
    public VttlDBObjSource(DataDrivenTree tree, VTADbClientComponent dbClient) {
        // The tree passed to super is also what getTree() returns when nodes are created.
        super(tree);
        m_client = dbClient;
    }


    //**********************************************************
    //*  getRepositorySession
    //**********************************************************
    public VdbIDLSession getRepositorySession() {
        return m_repositorySess;
    }

    //**********************************************************
    //*  protected String getTargetType()
    //**********************************************************
    protected String getTargetType() {
        // The same string that internal_createItem gives each node as its type.
        return "oracle_sysman_database";
    }

    //**********************************************************
    //*  protected void getTargets()
    //**********************************************************
    protected void getTargets() {
        // On the normal path the inherited lookup fills m_targets; on the alternate path the list
        // holds exactly one name.
        if (!m_client.wasAlternateLogin()) {
            super.getTargets();
        } else {
            //EM doesn't track alternate logins,
            //add a single target to the super
            m_targets = new String[1];
            m_targets[0] = m_client.getLoginInfo().getServiceName();
        }
    }

    //**********************************************************
    //*  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
    //**********************************************************
    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index) {
        // index is a position in the list built by getTargets. Each call builds a new source and
        // proxy, so nodes share no source or proxy object.
        String dbName = getTargetNameAt(index);
        VttlRMObjsSource repModSrcObj
        = new VttlRMObjsSource(getTree(), dbName);
        VttlDatabaseProxy repModProxyObj
        = new VttlDatabaseProxy(getTree());
        VtaEmTreeSQLParentNode retNode
        = new VtaEmTreeDatabaseNode(repModSrcObj, repModProxyObj, "oracle_sysman_database", null);
        // The name is set on the node and also given to the child source, so both know which
        // database the node stands for.
        retNode.setTargetName(dbName);
        return retNode;
    }
} // end vttlDBObjSource
