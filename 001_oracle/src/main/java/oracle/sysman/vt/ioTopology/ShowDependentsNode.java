package oracle.sysman.vt.ioTopology;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree node used by the "Show Dependents" page.
 */
public class ShowDependentsNode extends TreeSimpleNode
{
    private VdbIDLSession m_sess;
    private ShowDependentsPage m_depPage;
    private boolean       m_populated = false;
    private boolean       m_isFolder = false;
    private int           m_type;
    private String        m_qualifiedName;
    private String        m_schema;
    private String        m_name;
    private Image         m_image;
    private String        m_datafileId;

    /**
     * Default constructor
     * @param depName Qualified name of this node
     * @param datafileId Id of the datafile this node belongs to
     * @param type Node type
     * @param page Driver page
     * @param nodeImage Image shown for this node
     * @param populated Whether the node's children are already present
     * @param isFolder Whether this is a folder node
     */
    public ShowDependentsNode(
        String depName,
        String datafileId,
        int type,
        ShowDependentsPage page,
        Image nodeImage,
        boolean populated,
        boolean isFolder)
    {
        super(
            depName, nodeImage,
            page.getTreeProxy(),
            "oracle_sysman_dependNode");
        m_qualifiedName = depName;
        m_depPage = page;
        m_populated = populated;
        m_isFolder = isFolder;
        // Save this away so that we can create subnode when folder is expanded
        m_image = nodeImage;
        m_type = type;
        m_datafileId = datafileId;
    }

    /**
     * Matching is by qualified name, ignoring case, so two nodes whose names differ only by case
     * count as one.
     */
    private boolean ItemInList(ShowDependentsNode dep, Vector attrVector)
    {
        for (int index = 0; index < attrVector.size(); index++) {
            ShowDependentsNode depScan = (ShowDependentsNode)attrVector.elementAt(index);
            if (dep.m_qualifiedName.equalsIgnoreCase(depScan.m_qualifiedName)) {
                return true;
            }
        }
        return false;
    }

    public ShowDependentsPage getDepPage()
    {
        return m_depPage;
    }

    /**
     * This is a breadth-first walk from this node; rootNode is not read. Non-folder dependents,
     * those with a type above 0, are appended to depsList, and progress is reported after each
     * expanded node.
     */
    public void getDependenciesAsList(ShowDependentsNode rootNode, Vector depsList)
    {
        Vector pendingList = new Vector();
        ShowDependentsNode pendingNode;
        ShowDependentsNode dep;
        Vector itemList;
        int itemCount = 0;
        int i;

        // Start with the root node
        pendingList.addElement(this);

        // Update the progress
        m_depPage.updateProgress(itemCount, false);

        // Get this node's children and then children of its children, ad infinitum
        while (!pendingList.isEmpty())
        {
            // Grab the first node
            pendingNode = (ShowDependentsNode) pendingList.elementAt(0);

            // Delete it
            pendingList.removeElementAt(0);

            // Exceptions are traced and the walk goes on with the next node
            try
            {
                // If a node throws, the exception is traced and the walk goes on, so its subtree
                // is simply left out of the results.
                itemList = pendingNode.getDependentNodes();
                // Do any of its children have children?
                if ( itemList != null )
                {
                    // Cancellation is checked both before and during each child loop, and reports
                    // progress as -1 with the done flag set. Nodes already added to depsList are
                    // kept.
                    if ( m_depPage.ProgressCancelled() )
                    {
                        m_depPage.updateProgress(-1, true);
                        return;
                    }
                    for ( i = 0; i < itemList.size(); i++ )
                    {
                        if ( m_depPage.ProgressCancelled() )
                        {
                            m_depPage.updateProgress(-1, true);
                            return;
                        }
                        // Add it to the pending list
                        dep = (ShowDependentsNode)itemList.elementAt(i);

                        // Is it already counted or is it our self?
                        if ((!ItemInList(dep, depsList)) &&
                            (!dep.m_qualifiedName.equalsIgnoreCase(m_qualifiedName)))
                        {
                            // Folder nodes are queued so their children get walked, but they are
                            // never added to depsList. A folder that is seen twice can be queued
                            // twice, because the duplicate check only looks at depsList.
                            pendingList.addElement(dep);
                            // If this is not a folder the add it to list and update progress
                            if (dep.getNodeType() > 0)
                            {
                                depsList.addElement(dep);
                                itemCount++;
                            }
                        }
                    }

                    // Update the progress
                    m_depPage.updateProgress(itemCount, false);
                }
            }
            catch(Exception e)
            {
                VxxtTRACE.stackTrace(e);
            }
        }

        // Tell the user we have finished
        m_depPage.updateProgress(itemCount, true);
    }

    /**
     * Get driver object
     * @return the ShowDependents object of the driver page
     */
    public ShowDependents getDependencyObject()
    {
        return m_depPage.getDependencyObject();
    }

    /**
     * Populate our dependencies
     * @return Vector of ShowDependentsNode objects
     */
    public Vector getDependentNodes()
    {
        // The nodes returned are also added as tree children, so a second call returns the cached
        // children instead of rebuilding them.
        Vector v = new Vector();

        // If we have already been populated then there is no need for us to redo the work
        if (getItemCount() > 0)
        {
            for (int i = 0; i < getItemCount(); i++)
            {
                v.addElement((ShowDependentsNode)getItem(i));
            }
            return v;
        }

        // Negative types mark folders that produce children; positive types are leaves, so the
        // default case adds nothing. Type -1 lists the datafiles of the selected map as type-2
        // nodes.
        switch( m_type )
        {
             case -1:
                  Vector datafilesVec = getDependencyObject().getDataManager().getDatafilesForMap(getDependencyObject().getSelectedItem());
                  for(int i=0; i < datafilesVec.size(); i++)
                  {
                      DatafileDesc df = (DatafileDesc)datafilesVec.elementAt(i);
                      v.addElement(new ShowDependentsNode(
                                         df.getName(),
                                         df.getFileID(),
                                         2,
                                         m_depPage,
                                         m_depPage.getImage(2),
                                         false,false));
                  }
                  break;
             // These children have fixed names; they inherit this folder's datafile id.
             case -2:
                  v.addElement(new ShowDependentsNode("SCOTT.EMP",
                                    m_datafileId,
                                    13,
                                    m_depPage,
                                    m_depPage.getImage(13),
                                    false,false));
                  v.addElement(new ShowDependentsNode("SCOTT.BONUS",
                                    m_datafileId,
                                    13,
                                    m_depPage,
                                    m_depPage.getImage(13),
                                    false,false));
                  break;
             case -3:
                  v.addElement(new ShowDependentsNode("SCOTT.PK_EMP",
                                   m_datafileId,
                                   4,
                                   m_depPage,
                                   m_depPage.getImage(4),
                                   false,false));
                  break;
            default:
                break;
        }

        //
        // Add them to the tree
        //
        for (int i = 0; i < v.size(); i++)
        {
            addItem((ShowDependentsNode)v.elementAt(i));
        }
        return v;
    }

    /**
     * Gets node name
     * @return the qualified name of this node
     */
    public String getNodeName()
    {
        return m_qualifiedName;
    }

    public int getNodeType()
    {
        return m_type;
    }
    /**
     * Get our session object
     * @return the IDL session of the data manager
     */
    public VdbIDLSession getSession()
    {
        return m_depPage.getDependencyObject().getDataManager().getIDLSession();
    }

    public boolean isExpandable()
    {
        // If data is in tree then we return super class isExpandable
        if (m_populated) {

            // Once populated, the tree's real child count decides whether the node can be
            // expanded.
            return super.isExpandable();
        }

        // A positive type marks a leaf, and a leaf is never expandable.
        if (m_type > 0){
            //  Object is a leaf node
            return false;
        }

        // Assume everything else is expandable (we don't know about leaf nodes)
        return true;
    }

    /**
     * Is a folder node
     * @return true if this is a folder node
     */
    public boolean isFolder()
    {
        return m_isFolder;
    }

    /**
     * Puts the dependents into tree
     */
    protected void populateItemList()
    {
        // Populate our dependents
        getDependentNodes();
    }

    public void setExpanded(boolean f)
    {
        super.setExpanded(f);
        // The cursor is reset in finally, so a failure while populating cannot leave the wait
        // cursor showing.
        try{
            if(m_depPage != null){
                m_depPage.setWaitCursor();
            }
            // Children are populated only on the first expansion; collapsing or expanding again
            // does not reload them.
            if (f && !m_populated) {
                populateItemList();
                m_populated = true;
            }
        }
        finally{
            if(m_depPage != null){
                    m_depPage.setDefCursor();
            }
        }
    }


}
