/*
 * Lists capture, apply or propagation processes as tree children, one per row of a name-only query
 * against the dictionary views. The constructor picks the query and a single icon from the type
 * ID. internal_createItem turns the row at a given index into a parent node that has an empty
 * child source and a VttlOneStreamObjectProxy built from that row's value. The queries use no bind
 * values.
 */
package oracle.sysman.vtt.vttl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttlStreamObjectsSource extends VttSQLDataSource
{
	private int m_typeID;
	private Boolean _is80 = null;

	/**
	 * Constructor inherits super class to initialize the tree on which it 
	 * populates nodes
	 * @param tree Tree on which this data source populates nodes
	 * @param session Server connection session
	 * @param typeID Type of the stream objects listed (capture, apply or propagate)
	 */
    public VttlStreamObjectsSource(DataDrivenTree tree, VdbIDLSession session, int typeID)
	{
        super(tree, session);
		m_typeID = typeID;
		// Icons come from the Vtl image bundle. Each type uses a one-element list, so every row of
		// that type shows the same image.
		ImageBundle ib = new ImageBundle(tree.getImageLoader(), "Vtl");
        
		// Only 161, 163 and 162 set a query and images here; any other ID leaves both unset by
		// this constructor.
		if (m_typeID == 161)
    	{
            String query = "SELECT capture_name FROM dba_capture order by 1";
            setSQLQuery(query);

			Image images[] = new Image[1];
            images[0] = ib.getImage("3131");
			setImageList(images);
	    }
		else if (m_typeID == 163)
		{
	        String query = "SELECT apply_name FROM dba_apply order by 1";
            setSQLQuery(query);

			Image images[] = new Image[1];
            images[0] = ib.getImage("3133");
			setImageList(images);
		}
		else if (m_typeID == 162)
		{
            String query = "SELECT propagation_name FROM dba_propagation order by 1";
            setSQLQuery(query);

			Image images[] = new Image[1];
            images[0] = ib.getImage("3132");
			setImageList(images);
		}
    }
    
    /**
     * The queries have no placeholders, so there is nothing to bind.
     */
    protected String[] getBinds()
    {
        return null;        
    }
	
	protected DTreeItem internal_createItem(DTreeDeferringParent source, int index)
	{
	    TreeDataSource treesource = null;
		VttlOneStreamObjectProxy proxy = null;
	    VtaEmTreeSQLParentNode vttNode = null;
	    String userObj = null;

		// Every branch gives the node an EmptyDataSource, so expanding it shows no further
		// children, and its detail comes from the proxy alone.
		if (m_typeID == 161)
		{
            treesource = new EmptyDataSource(getTree());
			// getResultAt(index) supplies the process name from that query row, and that name is
			// what the proxy is built for.
			proxy = new VttlOneStreamObjectProxy(getTree(), getResultAt(index), 161, null, 20);
			userObj = "oracle_sysman_stream_capture";	
		}
		else if (m_typeID == 163)
		{
			treesource = new EmptyDataSource(getTree());
			proxy = new VttlOneStreamObjectProxy(getTree(), getResultAt(index), 163, null, 20);
			userObj = "oracle_sysman_stream_apply";	
		}
		else
		{
			// Any ID other than 161 or 163 is built here as a propagation node with ID 162.
			treesource = new EmptyDataSource(getTree());
			proxy = new VttlOneStreamObjectProxy(getTree(), getResultAt(index), 162, null, 20);
			userObj = "oracle_sysman_stream_propagate";	
		}
		vttNode = new VtaEmTreeSQLParentNode(
                  treesource,
                  proxy,
                  userObj,
                  getSession());
		return vttNode;
	}
}
