package oracle.sysman.vt.conText;

import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;

//////////////////////////////////////////////////////////////
// -----------------------------------------------------------
// CLASS: CtxwThesItemSource
//
// EXTENDS: TreeDataSource
//
// DESCRIPTION:
//	   Implementation of a tree data source used for displaying thesaurus
//      in tree format.
// --------------------------------------------------------------------------
//////////////////////////////////////////////////////////////
public class CtxwThesItemSource extends TreeDataSource
{
	/**
	 * Static fields are shared by all instances: the image bundle is loaded once, and every
	 * sub-source starts at level 0.
	 */
	private static String TYPE = "oracle_sysman_tt";
	private static int m_level = 0;
	private static VxxnImage m_imgBundle = null;
	private String m_items [];
	private TreeParentNode m_parent = null;
	private VdbIDLSession m_sess;
	private int m_displayMode;
	private CtxwThesViewHierPage m_page;
	private int m_renameIndex;
	private CtxwsThesView m_obj;
	private static MessageBundle msgBundle = new MessageBundle("Ctxw");
	
	static
	{
		msgBundle.setPackage("oracle.sysman.resources");
	}
			

	/**
	 * Constructor
	 */
	public CtxwThesItemSource(DataDrivenTree tree,
		CtxwThesViewHierPage parent, CtxwsThesView obj,	VdbIDLSession sess, int mode)
	{
		super(tree);
		// Phrases keep the order the server returns.
		setSorted(false);
		m_sess = sess;
		m_displayMode = mode;
		m_obj = obj;
		m_page = parent;

		//load images
		if (m_imgBundle == null)
			{
			// use the DataDrivenTree's ImageLoader
			m_imgBundle = new VxxnImage(tree.getImageLoader(), "Ctxw");
			m_imgBundle.setPackage("oracle.sysman.resources");
			}
		setImageList(loadIcons());
	}

	/**
	*Remove all items and notify listeners.
	*/
	protected void internal_clearData()
	{
		// The removal event is sent only when items existed, and m_items is cleared before
		// listeners run, so they see a count of 0.
		if (m_items != null)
		{
			OneDDataSourceEvent ddse = new OneDDataSourceEvent(this,
					OneDDataSourceEvent.ITEMS_REMOVED,
					0,m_items.length);
			m_items = null;
			processEvent(ddse);
		}
	}

	/**
	 * Create a TreeParentNode for the item at index.
	 * This allows deferred expansion of the children of the node.
	 */
	protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
   {
		//Create a new item
		DTreeItem child = null;

		CtxwThesTreeItemProxy proxy = new CtxwThesTreeItemProxy(
						getTree(), m_page, m_obj, m_displayMode, null);
		CtxwThesSubItemContainerSource src = null;
		String priv = null;
		src = new CtxwThesSubItemContainerSource(
					this.getTree(), m_page, m_obj,m_sess, m_displayMode, m_items[index], priv, m_level);
		//the "empty list" and "no match" messages get no item proxy
		//-------------------------------//
		if (m_items[index].equals(msgBundle.getMessage("6226", false)))
		{
			child = new TreeParentNode( src, null, TYPE);
		}
		else if(m_items[index].equals(msgBundle.getMessage("6227", false)))
		{
			child = new TreeParentNode( src, null, TYPE);
		}
		else
		{
			child = new TreeParentNode( src,  proxy, TYPE);
		}
		return child;
	}

	/**
	 * Return the data object defined at index.
	 * This method will be called when an entire item is requested.
	 */
	protected Object internal_getData(int index)
   {

		//Return image and text for specified Dtree item
		Image[] ilist = getImageList();

	   // Icon choice: all mode always uses icon 0; alphabetic mode uses 1 and 2 for the two
	   // placeholders and 3 otherwise.
	   if (m_displayMode == 0) //all
		{
			return new TreeItemData(m_items[index], ilist[0]);
		}
		else	//alphabet
		{
			if (m_items[index].equals(msgBundle.getMessage("6226", false)))
			{
				return new TreeItemData(m_items[index], ilist[1]);
			}
			else if (m_items[index].equals(msgBundle.getMessage("6227", false)))
			{
				return new TreeItemData(m_items[index], ilist[2]);
			}
			else
			{
				return new TreeItemData(m_items[index], ilist[3]);
			}
		}
   }

    protected int internal_getItemCount()
   {
		if (m_items == null)
		{
			return 0;
		}
   		return m_items.length;
   }

    protected void internal_refreshData()
	{

		internal_clearData();
		populateItemList();
		// An "added" event is sent only for a non-empty list; after a failed load m_items stays
		// null and the tree shows nothing.
		if (m_items != null)
		{
			if (m_items.length > 0)
			{
				OneDDataSourceEvent ddse = new OneDDataSourceEvent(this,
					OneDDataSourceEvent.ITEMS_ADDED,
					0,  m_items.length);
				processEvent(ddse);
			}
		}
   }

	/*
	** Accept a new data for a certain item.
	*/
	protected void internal_setData(int index,Object data)
	{
		m_items[index] = (String) data;
		// Remembered so resetData can restore the label of the item last renamed.
		m_renameIndex = index;	//this is the index of the item being renamed
	}

	private Image[] loadIcons()
	{
		// Index order must match the icon indices used in internal_getData.
		Image images[] = new Image[4];

		images [0] = CtxwThesItemSource.m_imgBundle.getImage("2002");
		images[1] = CtxwThesItemSource.m_imgBundle.getImage("4021");
		images[2] = CtxwThesItemSource.m_imgBundle.getImage("4022");
		images[3] = CtxwThesItemSource.m_imgBundle.getImage("1003");

		return images;
	}

	private void populateItemList()
	{
		String [] phraseList = null;
		if (m_displayMode == 0) //all mode
		{

			try
			{
				VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_page);
				phraseList = m_obj.getPhraseList("ctx_thesTT",
					CtxwThesSubItemContainerSource.THES_TT, 1);
			}
			catch (VboInsufficientInitException ex) {
				System.out.println("Exception: " +
					"CtxwThesItemSource.populateItemList: " +
					ex.getMessage());
				ex.printStackTrace();
			}
			finally
			{
				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_page);
			}
		}
		else	//alpha mode
		{
			try
			{
				// Above 3000 phrases the list is taken from the page instead of querying, and no
				// wait cursor is shown.
				if (m_page.getPhraseCount() > 3000)
				{
					// large thesaurus: take the page's alphabetic phrase list
					phraseList = m_page.getAlphaPhraseList();
				}
				else
				{
					try
					{
						VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_page);
						phraseList = m_obj.getPhraseList("ctx_thesAlpha",
							CtxwThesSubItemContainerSource.THES_TT, 1);
					}
					finally
					{
						VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_page);
					}
				}
			}
			catch (VboInsufficientInitException ex)
			{
				System.out.println("Exception: " +
					"CtxwThesItemSource.populateItemList: " +
					ex.getMessage());
				ex.printStackTrace();
			}

		}
		if (phraseList != null)
		{
			// The list is copied so later renames change only this source's array.
			m_items = new String[phraseList.length];
			for (int i = 0; i < phraseList.length; i++)
			{
				m_items[i] = phraseList[i];
			}
		}
	}
	/**
	 * Writes to the index of the last internal_setData; before any rename that is index 0.
	 */
	public void resetData(String s)
	{
		m_items[m_renameIndex] = s;
	}
	public void setNewLabel(int index, String s)
	{
		m_items[index] = s;
	}
}//end of CtxwThesItemSource class
