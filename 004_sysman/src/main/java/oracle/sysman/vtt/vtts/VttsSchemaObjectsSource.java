/*
 * Builds the fixed list of schema object categories shown under a database target and turns each
 * category into an expandable tree node. populateItemList registers twelve pairs of label and
 * container type. For each pair, internal_createStaticItem maps the container type to an integer
 * object code and builds a VttsSchemasSourceViewByObject and a VttsSchemasProxyViewByObject with
 * that same code, wrapped in a VtaEmTreeSQLParentNode. A missing session or an unrecognized type
 * yields null instead of a node.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsSchemaObjectsSource extends VttDbStaticItemSource {
    public VttsSchemaObjectsSource(final DataDrivenTree tree, final VdbIDLSession session) {
        super(tree, session);
    }
    
    /**
     * Only icons, the container-type string given to addItem, selects the category; label is not
     * consulted.
     */
    protected DTreeItem internal_createStaticItem(final String label, final String icons) {
        VttsSchemasProxyViewByObject proxy = null;
        VttsSchemasSourceViewByObject source = null;
        TreeParentNode tpn = null;
        int objectType = -1;
        // A null session is traced and no item is created.
        if (((VttDbStaticItemSource)this).getSession() == null) {

            VxxtTRACE.out("targetsess null\n");
            return null;
        }
        
        // Each branch compares against the same VxxTypes.getContainerType value that
        // populateItemList registered. For example, the "Tables" entry's icons value matches the
        // oracle_sysman_table branch and yields code 13.
        if (icons.equals(VxxTypes.getContainerType("oracle_sysman_cluster"))){
            objectType = 0;
        } else if (icons.equals(VxxTypes.getContainerType("oracle_sysman_dblink"))) {
            objectType = 1;
        } else if (icons.equals(VxxTypes.getContainerType("oracle_sysman_function"))) {
            objectType = 3;
        } else if (icons.equals(VxxTypes.getContainerType("oracle_sysman_index"))) {
            objectType = 4;
        } else if (icons.equals(VxxTypes.getContainerType("oracle_sysman_packageBody"))) {
            objectType = 6;
        } else if (icons.equals(VxxTypes.getContainerType("oracle_sysman_package"))) {
            objectType = 5;
        } else if (icons.equals(VxxTypes.getContainerType("oracle_sysman_procedure"))) {
            objectType = 7;
        } else if(icons.equals(VxxTypes.getContainerType("oracle_sysman_queueTable"))) {
            objectType = 26;
        } else if (icons.equals(VxxTypes.getContainerType("oracle_sysman_refreshGroup"))) {
            objectType = 31;
        } else if (icons.equals(VxxTypes.getContainerType("oracle_sysman_sequence"))) {
            objectType = 11;
        } else if (icons.equals(VxxTypes.getContainerType("oracle_sysman_snapshot"))) {
            objectType = 32;
        } else if (icons.equals(VxxTypes.getContainerType("oracle_sysman_snapshotLog"))) {
            objectType = 33;
        } else if (icons.equals(VxxTypes.getContainerType("oracle_sysman_synonym"))) {
            objectType = 12;
        } else if (icons.equals(VxxTypes.getContainerType("oracle_sysman_table"))) {
            objectType = 13;
        } else if (icons.equals(VxxTypes.getContainerType("oracle_sysman_trigger"))) {
            objectType = 15;
        } else if (icons.equals(VxxTypes.getContainerType("oracle_sysman_view"))) {
            objectType = 17;
        }else {
            return null;
        }
        
        // The proxy and the source both take objectType from this one variable, so they always get
        // the same code.
        proxy = new VttsSchemasProxyViewByObject(((TreeDataSource)this).getTree(), objectType);
        source = new VttsSchemasSourceViewByObject(((TreeDataSource)this).getTree(), ((VttDbStaticItemSource)this).getSession(), objectType);
        tpn = new VtaEmTreeSQLParentNode(source, proxy, icons, ((VttDbStaticItemSource)this).getSession());
        return tpn;
    }
    
    /**
     * Each second argument is what internal_createStaticItem later receives as icons. A type added
     * here without a matching branch there gives a null item.
     */
    protected void populateItemList() {
        this.addItem("Clusters", VxxTypes.getContainerType("oracle_sysman_cluster"));
        this.addItem("Database Links", VxxTypes.getContainerType("oracle_sysman_dblink"));
        this.addItem("Functions", VxxTypes.getContainerType("oracle_sysman_function"));
        this.addItem("Indexes", VxxTypes.getContainerType("oracle_sysman_index"));
        this.addItem("Package Bodies", VxxTypes.getContainerType("oracle_sysman_packageBody"));
        this.addItem("Packages", VxxTypes.getContainerType("oracle_sysman_package"));
        this.addItem("Procedures", VxxTypes.getContainerType("oracle_sysman_procedure"));
        this.addItem("Sequences", VxxTypes.getContainerType("oracle_sysman_sequence"));
        this.addItem("Synonyms", VxxTypes.getContainerType("oracle_sysman_synonym"));
        this.addItem("Tables", VxxTypes.getContainerType("oracle_sysman_table"));
        this.addItem("Triggers", VxxTypes.getContainerType("oracle_sysman_trigger"));
        this.addItem("Views", VxxTypes.getContainerType("oracle_sysman_view"));
    }
}
