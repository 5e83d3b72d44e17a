package oracle.sysman.vt.lmviewer;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.lmviewer.Constants;
import oracle.sysman.vto.lmviewer.SearchObjectFrontEnd;
import oracle.sysman.vtt.VttAdminObjectProxy;

/**
 * Subclass of VttAdminObjectProxy which represents a search object.
 *
 */
public class SearchObjectProxy extends VttAdminObjectProxy
											implements TreeNodeSelectionListener, PopupMenuSource
{
	private String	m_searchObjectName;
	private int	m_searchObjectId;
	private int	m_searchObjectType;
/**
 * Constructor.
 *
 * @param tree        The tree that uses this proxy.
 * @param	name	Name of the search object.
 */
	public SearchObjectProxy( final DataDrivenTree tree, final String name, final int id, final int type )
	{
		super(tree);
		m_searchObjectName	= name;
		m_searchObjectId = id;
		m_searchObjectType = type;
		// Clearing this flag lets the proxy act even when there is no real session.
		this.m_bShowOnlyForRealSession = false;
	}//end of constructor

/**
 * Returns the list of PopupMenuCommandItem which creates the command items
 * shown in the context menu for search objects.
 *
 * @param  The item for which the context menu is shown.
 * @return The items for the context menu.
 */
	public Vector getRMenuCommandItems( final TreeItem item )
	{
		final Vector v = new Vector();
		final String type = item.getType();
		v.addElement( new PopupMenuCommandItem(6000,MsgStr.getMessage("6193"),type,2) );
		// Search object types 1 and 3 get two extra menu commands, 6001 and 6002; other types get
		// only 6000 and 6003.
		if ( m_searchObjectType == 1 || m_searchObjectType == 3 )
		{
			v.addElement( new PopupMenuCommandItem(6001,MsgStr.getMessage("6083"),type,2) );
			v.addElement( new PopupMenuCommandItem(6002,MsgStr.getMessage("6084"),type,2) );
		}

		v.addElement( new PopupMenuCommandItem(6003,MsgStr.getMessage("6085"),type,2) );

		return v;
	}//end of getRMenuCommandItems 



	/**
	 * Returns null when the front end cannot be created, after showing an alert with the
	 * exception's message.
	 */
	protected VtoObject getVtoObject(final String name, final VdbIDLSession session, final VboDBServer objectServer) 
	{
		try
		{
			return new SearchObjectFrontEnd(name, session, 0, objectServer, m_searchObjectId, m_searchObjectType);
		}
		catch (final VtoCreationFailureException e)
		{
        	final Object[] objArray = new Object[1];
            objArray[0] = e.getMessage();
            
			// displays a popup error message
			final AppAlert alert = new AppAlert(App.getParentFrame(), MsgStr.getMessage("6216", objArray),
                                        2, 1);
			alert.runAlert();
			return null; 
		}
	}
	

	protected String getVtoObjectType()
	{
		return "oracle.sysman.vto.lmviewer.SearchObjectFrontEnd";
	}

	protected int getVxxObjectId()
	{
	  	return super.getVxxObjectId();
	}

	protected void setSelectionInfo( final EMSelection selection, final TreeItem item)
	{
		selection.setTargetName( ((VtaEmTreeSQLParentNode)item).getTargetName() );
		selection.setTargetType( Constants.typeIndexToTypeName(m_searchObjectType) );
        // Data is encoded as "id,type", for example "42,3".
        selection.setData( m_searchObjectId+","+m_searchObjectType );
		selection.setTargetSession( ((VtaEmTreeSQLParentNode)item).getSession() );
	}
}
