package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Hashtable;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.ConcurrentAlert;

/**
 * This class is the super class of all TreeDataSource that uses DN for
 * identifying its elements. Subclasses supply CommonNameRec records and
 * the node id derivation is handled by this class.
 */

public abstract class EsmtDNDataSource extends EsmoTreeDataSource {
    /**
     * this hash is used to keep the label and DDT id node pair in memory
     * for later retrieval.
     */
    private Hashtable m_hash = null;
    /**
     * The ConcurrentAlert instance that is currently running, if any.
     */
    private static ConcurrentAlert s_alert = null;
    
    /**
     * default constructor. creates a DataSource without a tree and without
     * the label hash.
     * 
     * <b>Note</b>: Do not use default constructor for plug-in development,
     * use the constructor EsmtDNDataSource(DataDrivenTree) instead.
     */
    public EsmtDNDataSource() {
    }
    
    /**
     * constructor for a DataSource of a <code>DataDrivenTree</code>.
     * 
     * @param tree
     *            DataDrivenTree
     */
    public EsmtDNDataSource(final DataDrivenTree tree) {
        // The label hash is created only here; a data source built with the default constructor
        // has a null hash, so addHashedData would fail on it.
        super(tree);
        m_hash = new Hashtable();
    }
    
    /**
     * adds the data to the super class and records its label and id pair.
     * 
     * @param obj
     *            Object : a TreeItemData
     */
    
    protected void addHashedData(Object obj) {
        debug("addHashedData entered..");
        // The cast requires a TreeItemData; any other object raises ClassCastException before
        // anything is added.
        TreeItemData dataRec = (TreeItemData) obj;
        super.addData(dataRec);
        debug("Label = " + dataRec.label);
        debug("id = " + dataRec.id);
        // Keyed by label, so a later item with the same label replaces the earlier id in the hash
        // while both stay in the data source.
        m_hash.put(dataRec.label, dataRec.id);
    }
    
    /**
     * debug message display method
     * 
     * @param str
     *            String
     */
    
    protected void debug(final String str) {
        AdminTRACE.out(new StringBuffer("EsmtDNDataSource: ").append(str)
        .toString());
    }
    
    /**
     * get the Hashtable contained label-and-id pair for the nodes in this
     * DataSource implementation.
     * 
     * @return java.util.Hashtable
     */
    
    public Hashtable getLabelHash() {
        return m_hash;
    }
    
         /**
         * This method is used for filling DDT's id field.
         * By default it is the passed CommonNameRec's DN; it is the label
         * based id if labelBasedNodeID() is true, or the parent DN if
         * identifyByParentDN() is true.
         */
    
    protected String getNodeID(CommonNameRec rec, int pos) {
        Object dataRec = null;
        String id = null;
        
        // Label-based ids take precedence over parent-DN ids when both hooks return true. Position
        // is zero-based, so pos 0 on a node labelled "Roles" gives "Roles_element1".
        if (labelBasedNodeID())
            id = getNode().getLabel() + "_" + "element" + (pos + 1);
        else if (identifyByParentDN())
            id = rec.getParentDN();
        else
            id = rec.getDN();
        
        return id;
    }
    
    /**
     * Overrides it to return <b>true</b> if the DDT id field should be
     * filled with the parent DN of the record instead of its DN.
     * 
     * @return boolean
     */
    
    protected boolean identifyByParentDN() {
        return false;
    }
    
    /**
     * Overrides it to return <b>true</b> if you prefer to assign the
     * TreeItem id by the label of the node and the element position.
     * 
     * @return boolean
     */
    
    protected boolean labelBasedNodeID() {
        return false;
    }
    
    /**
     * Starts an animation alert for a long process, stopping the one
     * currently running, if any.
     * 
     * @param dlg -
     *            the BufferedFrame object for the animation
     * @param id -
     *            the string representation for the animation message
     * @see ConcurrentAlert
     */
    
    protected void showConcurrentAlert(final BufferedFrame dlg, final String id) {
        // The alert is static, so only one runs across all data sources; starting a new one stops
        // any still running.
        if (s_alert != null) {
            //stop the existing alert
            if (s_alert.isAlive()) {
                // Thread.stop is used only while the alert is alive; a finished alert is just
                // dropped.
                s_alert.stop();
                debug("my alert stoped");
            }
            s_alert = null; //for GC
        }
        
        s_alert = new ConcurrentAlert(dlg, id);
        s_alert.start(); //run
    }
}
