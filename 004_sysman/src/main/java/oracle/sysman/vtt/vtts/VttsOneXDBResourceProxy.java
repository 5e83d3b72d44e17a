/*
 * Represents one XDB repository resource, named by its full path, as an admin object in the tree.
 * getVtoObject builds the VtosXDBResource for that path, and setSelectionInfo fills the
 * EMSelection used when its node is selected. VttsOneXDBResourceSource supplies the path and sets
 * the resource-file flag for rows whose Container attribute reads "false".
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosXDBResource;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneXDBResourceProxy extends VttAdminObjectProxy {
    private String m_fullPath = null;
    private String m_owner = null;
    /**
     * When true, setSelectionInfo marks the selection as an instance whose data is the parent
     * path; when false, as a folder whose data is the full path.
     */
    private boolean m_bResFile;
    
    
    public VttsOneXDBResourceProxy(DataDrivenTree tree, String in_owner, String in_fullPath, boolean in_bResFile) {
        super(tree);
        m_owner = in_owner;
        m_fullPath = in_fullPath;
        m_bResFile = in_bResFile;
    }
    
    
    /**
     * The uid argument is ignored and the stored full path is used instead; a creation failure is
     * traced and null is returned.
     */
    protected VtoObject getVtoObject(String ignored, VdbIDLSession sess, VboDBServer server) {
        VtoObject vto = null;
        try{
            vto = new VtosXDBResource(m_fullPath, sess, 0, server);
        } catch (VtoCreationFailureException ex){
            VxxtTRACE.out(ex.getMessage());
        }
        return vto;
    }
    
    
    protected String getVtoObjectType() {
        return VtosXDBResource.class.getName();
    }
    
    
    protected int getVxxObjectId() {
        return 164;
    }
    
    protected void setSelectionInfo(final EMSelection selection, final TreeItem item) {
        VtaEmTreeSQLNode treeNode = (VtaEmTreeSQLNode)item;
        selection.setTargetSession(treeNode.getSession());
        selection.setVtoType(this.getVtoObjectType());
        ((Selection)selection).setID(m_fullPath);
        // For a resource file, the item ID and its separating slash are cut off the end of the
        // path, so "/home/a/b.xml" with ID "b.xml" gives substring(0, 13 - 5 - 1) = "/home/a".
        // This needs the item ID to be the last path segment.
        if (m_bResFile)
            ((Selection)selection).setData(m_fullPath.substring(0, m_fullPath.length() - item.getID().length() -1));
        else
            ((Selection)selection).setData(m_fullPath);
        selection.setVxxType(164);
        
        if (m_bResFile){
            selection.setNodeTypeInstance();
        }else {
            selection.setNodeTypeFolder();
        }
        
        if (item instanceof VtaEmTreeSQLNode) {
            
            selection.setTargetSession(treeNode.getSession());
            if (treeNode.getSession() != null)
                selection.setTargetName(treeNode.getSession().getService());
            selection.setTargetType("oracle_sysman_database");
        }
    }
    
}
