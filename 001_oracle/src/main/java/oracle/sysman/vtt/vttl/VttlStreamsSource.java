/*
 * Builds the fixed children of the Streams folder: an administration node followed by capture,
 * propagation and apply containers. populateItemList registers each label with its container-type
 * key, and internal_createStaticItem maps the key back to a node. The three process containers
 * pair a VttlStreamObjectsProxy with a VttlStreamObjectsSource for type IDs 161, 163 and 162. Any
 * other key, including the administration one, becomes an administration node with no children.
 * Without a session no node is built.
 */
package oracle.sysman.vtt.vttl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;

public class VttlStreamsSource extends VttDbStaticItemSource
{

	private String m_schema = null;

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle( "Vttl"); 


	/**
	 * Creates a new source 
	 * @param tree Tree on which this data source populates nodes
	 * @param session Server connection session
	 */
	public VttlStreamsSource(DataDrivenTree tree, VdbIDLSession session)
	{
        super(tree, session);
		initImages();
		setSorted(false); // it needs to be in the order shown
	}                                

	protected Image getImage(int type)
	{
		// Indexes the list set by initImages directly, so type must be in the range 0 to 3.
		return getImageList()[type];
	}

	private void initImages()
	{
        ImageBundle ib = new ImageBundle(getTree().getImageLoader(), "Vta");
		ImageBundle ibv = new ImageBundle(getTree().getImageLoader(), "Vtl");
		// Slot 0 takes an icon from the Vtl bundle, and slots 1 to 3 all reuse the same icon from
		// the Vta bundle.
		Image il[] = new Image[4];
		 
		il[0] = ibv.getImage("1032");
		il[1] = ib.getImage("2000");
		il[2] = ib.getImage("2000");
		il[3] = ib.getImage("2000"); 

		setImageList(il);
	}
     

	protected DTreeItem internal_createStaticItem(String text, String userObj)
	{
        TreeDataSource dataSource = null;
        VtaEmTreeSQLParentNode vttNode = null;

		// Checked first, so no source or proxy is built without a connection; the caller gets null
		// for every key.
		if (getSession() == null)
		{
			return null;
		}

		if (userObj.equals(VxxTypes.getContainerType("oracle_sysman_stream_capture")))
		{
            // The same ID goes to both proxy and source, so the grid and the child list show the
            // same process kind.
            int objectID = 161;
            VttlStreamObjectsProxy proxy = new VttlStreamObjectsProxy(getTree(), objectID);
            dataSource = new VttlStreamObjectsSource(getTree(), getSession(), objectID);
            vttNode = new VtaEmTreeSQLParentNode(
                    dataSource,
                    proxy,
                    userObj,
                    getSession()); 
		}
		else if (userObj.equals(VxxTypes.getContainerType("oracle_sysman_stream_apply")))
		{
            int objectID = 163;
            VttlStreamObjectsProxy proxy = new VttlStreamObjectsProxy(getTree(), objectID);
            dataSource = new VttlStreamObjectsSource(getTree(), getSession(), objectID);
            vttNode = new VtaEmTreeSQLParentNode(
                    dataSource,
                    proxy,
                    userObj,
                    getSession()); 
		}
		else if (userObj.equals(VxxTypes.getContainerType("oracle_sysman_stream_propagate")))
		{
            int objectID = 162;
            VttlStreamObjectsProxy proxy = new VttlStreamObjectsProxy(getTree(), objectID);
            dataSource = new VttlStreamObjectsSource(getTree(), getSession(), objectID);
            vttNode = new VtaEmTreeSQLParentNode(
                    dataSource,
                    proxy,
                    userObj,
                    getSession()); 
		}
		else
		{
            // The administration key reaches this branch by matching none of the three above. It
            // is replaced with the plain type name, not the container-type form it was registered
            // under.
            userObj = "oracle_sysman_stream_administration";
            VttlStreamsAdminProxy proxy = new VttlStreamsAdminProxy(getTree());
            // EmptyDataSource gives the administration node no children; its content comes only
            // from the proxy.
            dataSource = new EmptyDataSource(getTree());
            vttNode = new VtaEmTreeSQLParentNode(
                    dataSource,
                    proxy,
                    userObj,
                    getSession());
		}

		return vttNode;
	}

	protected void populateItemList()
	{
        // Added in display order: because sorting is off, the administration node comes first,
        // then capture, propagation and apply.
        addItem(m_msgBundle.getMessage("3011", false), VxxTypes.getContainerType("oracle_sysman_stream_administration"));
        addItem(m_msgBundle.getMessage("3015", false), VxxTypes.getContainerType("oracle_sysman_stream_capture"));
        addItem(m_msgBundle.getMessage("3016", false), VxxTypes.getContainerType("oracle_sysman_stream_propagate"));
        addItem(m_msgBundle.getMessage("3017", false), VxxTypes.getContainerType("oracle_sysman_stream_apply"));
    }	
}
