/*
 * Shows a tree whose items carry an ENC_ type code, and passes user actions on to the owning
 * VtcvPEConfigSplitter. Selecting an item picks the splitter card for its type. When a
 * paging-carrier item is about to lose the selection, the splitter is asked first, and the change
 * is cancelled if it refuses. Construction builds one popup command menu for each paging type,
 * stores it in a table keyed by type, and registers the tree as each menu's command listener, so
 * chosen commands come back through commandIssued and are dispatched by their command string.
 * Items fetch their menu through getRMenu.
 */
package oracle.sysman.vtcv;

import java.awt.Dimension;
import java.util.Hashtable;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

class VtcvEncDTree extends DTree implements DTreeSelectionListener,CommandListener{

	/**
	 * Static, so one bundle is shared by every tree instance.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtcv");

	/**
	 * Item type codes returned by getEncType; 0 is also the value used when the selected item is
	 * not a VtcvEncItem.
	 */
	public static final int ENC_NULL						= 0;
	public static final int ENC_CHILD						= 1;	
	public static final int ENC_PARENT						= 2;

	public static final int ENC_PAGINGSERVERCONFIG			= 11;
	public static final int ENC_PAGINGSERVER				= 12;
	public static final int ENC_PAGINGCARRIER				= 13;
	public static final int ENC_SMTP_CONFIG					= 14;

	/**
	 * Command strings carried by the popup items and matched in commandIssued; each one calls a
	 * single splitter method.
	 */
	public static final String ADD_PAGING_SERVER			= "Add_Paging_Server";
	public static final String PING_PAGING_SERVER			= "Ping_Paging_Server";
	public static final String REMOVE_PAGING_SERVER			= "Remove_Paging_Server";

	public static final String ADD_PAGING_CARRIER			= "Add_Paging_Carrier";
	public static final String TEST_PAGING_CARRIER			= "Test_Paging_Carrier";
	public static final String REMOVE_PAGING_CARRIER		= "Remove_Paging_Carrier";

	VtcvPEConfigSplitter	m_parent_PEC	= null;


	/**
	 * Maps an Integer type code to its popup menu; only createRMenus fills it, so ENC_SMTP_CONFIG,
	 * ENC_CHILD and the other types have no entry.
	 */
	Hashtable				m_popupTable	= null;

	public VtcvEncDTree(VtcvPEConfigSplitter i_parent)
	{
		super();
		m_parent_PEC = i_parent;
		init();
	}

	/**
	 * Compares the command against each constant in turn; a command that matches none of them does
	 * nothing.
	 */
	public void commandIssued( CommandEvent e)
	{
		if ( e.getCommand().equals( VtcvEncDTree.ADD_PAGING_SERVER ) )
		{
			m_parent_PEC.addPagingServer();
		}
		else if ( e.getCommand().equals( VtcvEncDTree.PING_PAGING_SERVER ) )
		{
			m_parent_PEC.rmPingPagingServer();
		}
		else if ( e.getCommand().equals( VtcvEncDTree.REMOVE_PAGING_SERVER ) )
		{
			m_parent_PEC.rmRemovePagingServer();
		}
		else if ( e.getCommand().equals( VtcvEncDTree.ADD_PAGING_CARRIER ) )
		{
			m_parent_PEC.addPagingCarrier();
		}
		else if ( e.getCommand().equals( VtcvEncDTree.TEST_PAGING_CARRIER ) )
		{
			m_parent_PEC.testPagingCarrier();
		}
		else if ( e.getCommand().equals( VtcvEncDTree.REMOVE_PAGING_CARRIER ) )
		{
			m_parent_PEC.rmRemovePagingCarrier();
		}
	}

	/**
	 * Builds three menus: server config gets add-server, a paging server gets ping, remove and
	 * add-carrier, and a carrier gets test and remove. Each menu is also added to the tree as a
	 * child component.
	 */
	public void createRMenus()
	{
		// Define Command Menu Items
		PopupMenuCommandItem mi;

		// encPagingServerConfig
		PopupCommandMenu encPagingServerConfig = new PopupCommandMenu();
		String menuById = encPagingServerConfig.getClass().getName();
		mi = new PopupMenuCommandItem( ADD_PAGING_SERVER, m_msgBundle.getMessage( "3343", false), menuById, 2 );
		encPagingServerConfig.add(mi);
		encPagingServerConfig.addCommandListener(this);
		setHash( ENC_PAGINGSERVERCONFIG, encPagingServerConfig );
		this.add( encPagingServerConfig );

		// encPagingServer
		PopupCommandMenu encPagingServer = new PopupCommandMenu();
		mi = new PopupMenuCommandItem( PING_PAGING_SERVER, m_msgBundle.getMessage( "3342", false), menuById, 2 );
		encPagingServer.add(mi);
		mi = new PopupMenuCommandItem( REMOVE_PAGING_SERVER, m_msgBundle.getMessage( "3344", false), menuById, 2 );
		encPagingServer.add(mi);
		mi = new PopupMenuCommandItem( ADD_PAGING_CARRIER, m_msgBundle.getMessage( "3345", false), menuById, 2 );
		encPagingServer.add(mi);
		encPagingServer.addCommandListener(this);
		setHash( ENC_PAGINGSERVER, encPagingServer );
		this.add( encPagingServer );

		// encPagingCarrier
		PopupCommandMenu encPagingCarrier = new PopupCommandMenu();
		mi = new PopupMenuCommandItem( TEST_PAGING_CARRIER, m_msgBundle.getMessage( "3347", false), menuById, 2 );
		encPagingCarrier.add(mi);
		mi = new PopupMenuCommandItem( REMOVE_PAGING_CARRIER, m_msgBundle.getMessage( "3346", false), menuById, 2 );
		encPagingCarrier.add(mi);
		encPagingCarrier.addCommandListener(this);
		setHash( ENC_PAGINGCARRIER, encPagingCarrier );
		this.add( encPagingCarrier );

		return;
	}

	/**
	 * For example, selecting an item of type 12 shows the paging server card. A null or
	 * non-VtcvEncItem first item leaves itemType at 0, so the current card stays.
	 */
	public void dTreeSelectionChanged( DTreeSelectionEvent e )
	{
		// Get selected item
		DTreeItem selected = e.getNewSelectionRanges().getFirstItem();
		int itemType = 0;
		if( selected instanceof VtcvEncItem ){
			VtcvEncItem enc = (VtcvEncItem)selected;
			itemType = enc.getEncType();
		}
		switch ( itemType ) {
			case ENC_PAGINGSERVERCONFIG :
				m_parent_PEC.showCardPagingServerConfig();
				break;
			case ENC_PAGINGSERVER :
				m_parent_PEC.showCardPagingServer();
				break;
			case ENC_PAGINGCARRIER :
				m_parent_PEC.showCardPagingCarrier();
				break;
			case ENC_SMTP_CONFIG :
				m_parent_PEC.showCardSmtp();
				break;
			default:
				break;
		}
	}

	/**
	 * Only a paging-carrier item that is losing the selection is checked. If the splitter rejects
	 * its value, the change is cancelled, but only when the event implements Cancelable.
	 */
	public void dTreeSelectionChanging( DTreeSelectionEvent e )
	{
		// Get previously selected item
		DTreeItem selected = e.getOldSelectionRanges().getFirstItem();
		int itemType = 0;
		if( selected instanceof VtcvEncItem ){
			VtcvEncItem enc = (VtcvEncItem)selected;
			itemType = enc.getEncType();
		}
		switch ( itemType ) {
			case ENC_PAGINGCARRIER :
				if ( !m_parent_PEC.pagingCarrierSelectionChanging() )
				{
					// invalid value. The selection cancelled!
					if ( e instanceof Cancelable )
						((Cancelable)e).cancel();
				}
			default:
				break;
		}
	}

	/**
	 * Returns null for a type with no registered menu, because Hashtable.get yields null for an
	 * absent key.
	 */
	private PopupCommandMenu getHash(int type){
		return (PopupCommandMenu)m_popupTable.get(new Integer(type));
	}

	/**
	 * The minimum equals the fixed 100 by 200 preferred size, so layouts cannot shrink the tree
	 * below it.
	 */
	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(100,200);
	}

	public PopupCommandMenu getRMenu(int type){
		return getHash(type);
	}

	/**
	 * The table must exist before createRMenus runs, because setHash writes into it.
	 */
	private void init(){
		m_popupTable = new Hashtable();
		createRMenus();
	}

	private void setHash(int type, PopupCommandMenu rmenu){
		m_popupTable.put(new Integer(type), rmenu);
	}
}
