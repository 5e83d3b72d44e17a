/*
 * Supplies the child rows of one thesaurus term node in a data-driven tree: the phrases linked to
 * m_phrase by m_relation, fetched from the business object. internal_refreshData clears the old
 * list, calls populateItemList to fetch the phrases and flag which ones lead further, and then
 * fires ITEMS_ADDED. The tree then reads the count, the data and one tree item per index.
 * internal_createItem turns each index into either a leaf or a parent node backed by a nested data
 * source one level deeper. internal_setData and resetData share m_renameIndex, so a rename can be
 * written and later overwritten at the same slot.
 */
package oracle.sysman.vt.conText;

import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Data source for narrower term nodes in a desktop tree
 **/
public class CtxwThesNTSource extends TreeDataSource
{
  /**
   * Child phrases, index-aligned with m_itemIsParent; null before the first refresh and after a
   * clear, which makes the item count 0.
   */
  private String[] m_items;
  /**
   * Per-item flag for "has children"; populateItemList sets it only in display mode 0, so in other
   * modes every entry stays false.
   */
  private boolean[] m_itemIsParent;
  private String m_relation;
  private String m_type;
  private int m_level;
  /**
   * Mode 0 builds child sources by checking relations; any other value (document mode) makes every
   * created item a leaf.
   */
  private int m_displayMode = 0;
  private CtxwThesViewHierPage m_page;
  private CtxwsThesView m_obj;                         // business object
  private String m_phrase;
  /**
   * Slot last written by internal_setData and reused by resetData; it defaults to 0 if no rename
   * has happened.
   */
  private int m_renameIndex;   //used by rename dialog
  private VdbIDLSession m_sess;

  public CtxwThesNTSource(DataDrivenTree tree,
                          String relation,
                          String type,
                          int level,
                          int displayMode,
                          CtxwThesViewHierPage page,
                          CtxwsThesView obj,
                          VdbIDLSession sess,
                          String phrase)
  {
    super(tree);
    m_relation = relation;
    m_type = type;
    m_level = level;
    m_displayMode = displayMode;
    m_obj = obj;
    m_page = page;
    m_sess = sess;
    m_phrase = phrase;
    // loadIcons returns a one-element array holding null, so the image list has exactly the single
    // entry that internal_getData reads at index 0.
    Image[] images = loadIcons();
    setImageList(images);
  }

  protected void internal_clearData()
  {
    if (m_items != null)
    {
      // The event is built before m_items is nulled so it carries the old size; for example, 5
      // items give a removed range starting at 0 with length 5.
      OneDDataSourceEvent event = new OneDDataSourceEvent(this,
				OneDDataSourceEvent.ITEMS_REMOVED, 0, m_items.length);
      m_items = null;
      processEvent(event);
    }
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent,
                                          int index)
  {
    CtxwThesTreeItemProxy proxyNode = new CtxwThesTreeItemProxy(getTree(),
                                                          m_page,
                                                          m_obj,
                                                          m_displayMode, m_type);
    TreeDataSource dataSource = null;
    if (m_displayMode == 0)
    {
      //need to check if this item has children or not
      if (m_relation.indexOf("container") == -1)
      { //see if it has childs and construct data source
        // RT and TR children are always leaves, tagged with their own relation instead of NT.
        if (m_relation.equals(CtxwThesSubItemContainerSource.THES_RT))
          return new TreeChildNode(proxyNode, CtxwThesSubItemContainerSource.THES_RT);
        else if (m_relation.equals(CtxwThesSubItemContainerSource.THES_TR))
          return new TreeChildNode(proxyNode, CtxwThesSubItemContainerSource.THES_TR);
        else
        {
          // Depends on populateItemList having filled the flag for this same index, which only
          // happens in mode 0, the branch this code is in.
          if (m_itemIsParent[index])
          {
            dataSource = new CtxwThesSubItemContainerSource(getTree(),
                                                            m_page,
                                                            m_obj,
                                                            m_sess,
                                                            m_displayMode,
                                                            m_items[index],
                                                            m_relation,
                                                            m_level+1);
            // The nested source lists the item's own sub-relations one level deeper, and the tree
            // expands into it on demand.
            return new TreeParentNode(dataSource, proxyNode, CtxwThesSubItemContainerSource.THES_NT);
          }
          return new TreeChildNode(proxyNode, CtxwThesSubItemContainerSource.THES_NT);
        }
      }
      else
      {
        //construct container for this item without this checking.
        dataSource = new CtxwThesNTSource(getTree(), m_type, m_type, m_level+1, m_displayMode, m_page, m_obj, m_sess, m_items[index]);
        // The nested source gets m_type as both relation and type, so its children are fetched by
        // the type relation for m_items[index].
        return new TreeParentNode(dataSource, proxyNode, CtxwThesSubItemContainerSource.THES_NT);
      }
    }
    else
    {
        //for document mode
        //whats under the node is pt and sy and that's it. document mode just deals with containers.
        dataSource = new CtxwThesNTSource(getTree(), m_relation, m_type, m_level+1, m_displayMode, m_page, m_obj, m_sess, m_items[index]);
        // In document mode every item comes back as an NT leaf.
        return new TreeChildNode(proxyNode, CtxwThesSubItemContainerSource.THES_NT);
    }
  }

  protected Object internal_getData(int index)
  {
    Image[] images = getImageList();
    return new TreeItemData(m_items[index], images[0]);
  }

  protected int internal_getItemCount()
  {
    if (m_items == null)
      return 0;
    return m_items.length;
  }
  protected void internal_refreshData()
  {
    internal_clearData();
    // The order matters: the clear fires the removal event for the old rows, then the list is
    // rebuilt, and an add event follows only when the new list is not empty.
    populateItemList();
    if (m_items != null && m_items.length > 0)
    {
      OneDDataSourceEvent event = new OneDDataSourceEvent(this,
				OneDDataSourceEvent.ITEMS_ADDED, 0, m_items.length);
      processEvent(event);
    }
  }

  protected void internal_setData(int index, Object data)
  {
    //used during a rename operation
    m_items[index] = (String)data;
    m_renameIndex = index;
  }

  private Image[] loadIcons()
  {
    Image arr[] = { null };
    return arr;
  }

  private void populateItemList()
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_page);
      // Both arrays are sized from this result so their indexes line up with phraseList.
      String[] phraseList = m_obj.getPhraseList(m_phrase, m_relation, 1);
      m_items = new String[phraseList.length];
      m_itemIsParent = new boolean[phraseList.length];
      for (int i = 0; i < phraseList.length; i++)
      {
        //if document mode, no further populating done here.
        if (m_displayMode == 0)
        {
          // Under a TR relation no item is ever flagged as a parent.
          if (!m_relation.equals(CtxwThesSubItemContainerSource.THES_TR))
          {
            // The checks are tried in order: ANYH, then PT (ignored when the current relation is
            // SYN), then TR. A phrase matching none stays a leaf. For example, under SYN a phrase
            // that has only PT stays a leaf.
            if (m_obj.hasRelationType(phraseList[i], "ANYH"))
            {
              m_itemIsParent[i] = true;
            }
            else if (m_obj.hasRelationType(phraseList[i], CtxwThesSubItemContainerSource.THES_PT))
            {
              if (!m_relation.equals(CtxwThesSubItemContainerSource.THES_SYN))
                m_itemIsParent[i] = true;
            }
            else if (m_obj.hasRelationType(phraseList[i], CtxwThesSubItemContainerSource.THES_TR))
            {
              m_itemIsParent[i] = true;
            }
          }
        }
        m_items[i] = phraseList[i]; //save item
      }
    }
    catch (VboInsufficientInitException ex)
    {
      // If getPhraseList throws, m_items keeps its cleared value, so the refresh reports no items
      // and fires no add event.
      System.out.println("Exception: CtxwThesItemSource.populateItemList: " +
				 ex.getMessage());
      ex.printStackTrace();
    }
    finally
    {
      // Runs on both the success and the exception path, so the wait cursor is always reset.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_page);
    }
  }

  public void resetData(String currentText)
  {
    // Overwrites the slot recorded by the last internal_setData call.
    m_items[m_renameIndex] = currentText;
  }
}
