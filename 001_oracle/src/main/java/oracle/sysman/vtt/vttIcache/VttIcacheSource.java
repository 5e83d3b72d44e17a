/*
 * Feeds the rows under a cache folder from a query of cache aliases, creating a VttIcacheChildNode
 * per row and keeping a parallel m_states array whose values index a four-image list to pick each
 * row's icon. States come from VtoMEClient.getState: per row in createItem, for all rows in
 * refreshData, for one renamed row in objectModified, and directly from a caller through
 * refreshState. The array is rebuilt in createItem whenever its length differs from the item count
 * or resetStates has set the flag. The other update paths skip their work on a length mismatch.
 * The source registers itself as an admin-object listener but only acts on modifications.
 */
package oracle.sysman.vtt.vttIcache;

import java.awt.Cursor;
import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.vtoIcache.VtoCache;
import oracle.sysman.vto.vtoIcache.VtoMEClient;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VttIcacheSource
  extends VttSQLDataSource
  implements VtoAdminObjectListener
{
  private static MessageBundle msgBundle = new MessageBundle("VttIcache");
  /**
   * True at start and after resetStates; the next createItem then rebuilds m_states.
   */
  private boolean m_shouldAllocateStates = true;
  // Per-item state, used as index into the image list.
  private int[] m_states;
  /**
   * Service name of the session; objectModified ignores caches whose origin database differs from
   * it.
   */
  private String m_originName = null;

  public VttIcacheSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);
    // m_states is indexed by the same row index as getResultAt.
    setSorted(false);
    initImages();
    String query = "SELECT alias FROM ORACACHE.iinstances$";
    setSQLQuery(query);
    // Registers with the shared adapter from the client runtime so rename events reach
    // objectModified.
    VtoAdminObjectEventAdapter adapter = (VtoAdminObjectEventAdapter)ClientRuntime.getDefault().getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC");
    adapter.addVtoAdminObjectListener(this);
    this.m_originName = session.getService();
  }

  /**
   * A new int array holds all zeros, so rows not yet created show image 0 until their state is
   * fetched.
   */
  private void allocateStates()
  {
    this.m_states = new int[getItemCount()];
    this.m_shouldAllocateStates = false;
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    VttIcacheChildNode node = null;
    // Switches the tree to cursor type 3 and restores the previous cursor in the finally block,
    // even if creation throws.
    Cursor cursor = VtxWindowsUtil.setCursor(3, getTree());
    try
    {
      String name = getResultAt(index);
      if ((this.m_states == null) || (this.m_states.length != getItemCount())) {
        this.m_shouldAllocateStates = true;
      }
      if (this.m_shouldAllocateStates) {
        allocateStates();
      }
      // State 3 is stored before the client lookup, so if building the node or fetching the state
      // throws, the row keeps image 3.
      this.m_states[index] = 3;
      VttIcacheProxy proxy = new VttIcacheProxy(getTree(), name);
      node = new VttIcacheChildNode(proxy, "oracle_sysman_icache", getSession(), this);
      VtoMEClient meClient = VtoMEClient.getMEClient(name, getSession());
      this.m_states[index] = meClient.getState();
    }
    finally
    {
      VtxWindowsUtil.setCursor(cursor, getTree());
    }
    return node;
  }

  /**
   * The stored state picks the icon, so it must lie between 0 and 3 to index the four images.
   */
  public Object getData(int index)
  {
    Image[] images = getImageList();
    return new TreeItemData(getResultAt(index), images[this.m_states[index]]);
  }

  private void initImages()
  {
    ImageBundle bundle = new ImageBundle(getTree().getImageLoader(), "VttIcache");
    Image[] images = new Image[4];
    images[0] = bundle.getImage("1001");
    images[1] = bundle.getImage("1002");
    images[2] = bundle.getImage("1003");
    images[3] = bundle.getImage("1004");
    setImageList(images);
  }

  public void objectCreated(VtoAdminObjectEvent event) {}

  // Relabels the node of a renamed cache of this source's origin database and refreshes its state.
  public void objectModified(VtoAdminObjectEvent event)
  {
    if ((event.getSource() instanceof VtoCache))
    {
      Cursor cursor = VtxWindowsUtil.setCursor(3, getTree());
      try
      {
        VtoCache cache = (VtoCache)event.getSource();
        String origCacheName = cache.getSurrogate().getOrigCacheName();
        String cacheName = cache.getSurrogate().getCacheName();
        String originDatabase = cache.getSurrogate().getOriginDatabase();
        // Events for caches of another origin database return early; the cursor is still restored
        // by the finally block.
        if (!originDatabase.equals(this.m_originName)) {
          return;
        }
        DTree tree = getTree();
        Enumeration expanded = tree.getExpandedEnumeration();
        VttIcacheChildNode node = null;
        int found = 0;
        // Searches the expanded nodes for a cache folder whose parent target is the origin
        // database, stopping once one served by this source is found.
        while ((expanded.hasMoreElements()) && (found == 0))
        {
          Object element = expanded.nextElement();
          if ((element instanceof VtaEmTreeSQLParentNode))
          {
            VtaEmTreeSQLParentNode folder = (VtaEmTreeSQLParentNode)element;
            if (folder.getType() == "oracle_sysman_icache_folder")
            {
              DTreeItem parent = folder.getParent();
              if ((parent instanceof VtaEmTreeSQLParentNode)) {
                if (originDatabase.equals(((VtaEmTreeSQLParentNode)parent).getTargetName()))
                {
                  int itemCount = folder.getItemCount();
                  VttIcacheSource source = null;
                  // Scans the folder's items in order, stopping at the first item that is not a
                  // cache node, or at the first one whose source is not this instance.
                  for (int j = 0; j < itemCount; j++)
                  {
                    DTreeItem item = folder.getItem(j);
                    if (!(item instanceof VttIcacheChildNode)) {
                      break;
                    }
                    if (source == null)
                    {
                      source = ((VttIcacheChildNode)item).getSource();
                      if (!equals(source)) {
                        break;
                      }
                    }
                    // Matches on the old cache name, since the node still carries the label from
                    // before the rename.
                    if (origCacheName.equals(((VttIcacheChildNode)item).getLabel()))
                    {
                      node = (VttIcacheChildNode)item;
                      break;
                    }
                  }
                  // A folder served by this source ends the search even when no label matched; an
                  // empty folder leaves source null and the search goes on.
                  if (equals(source)) {
                    found = 1;
                  }
                }
              }
            }
          }
        }
        if (node != null)
        {
          node.setLabel(cacheName);
          // The index bound guards against a states array built for fewer rows; when it fails,
          // only the label changes.
          int index = node.getIndex();
          if ((this.m_states != null) && (index < this.m_states.length))
          {
            // The state is looked up under the new name, then only that one row is repainted.
            VtoMEClient meClient = VtoMEClient.getMEClient(cacheName, getSession());
            this.m_states[index] = meClient.getState();
            tree.itemsInvalidated(node.getParent(), index, 1);
          }
        }
      }
      finally
      {
        VtxWindowsUtil.setCursor(cursor, getTree());
      }
    }
  }

  public void objectRemoved(VtoAdminObjectEvent event) {}

  /**
   * The superclass re-runs the query; states are fetched again only when the row count is
   * unchanged, otherwise the next createItem rebuilds the array.
   */
  public void refreshData()
  {
    try
    {
      super.refreshData();
      int itemCount = getItemCount();
      if ((this.m_states != null) && (this.m_states.length == itemCount))
      {
        Cursor cursor = VtxWindowsUtil.setCursor(3, getTree());
        try
        {
          for (int i = 0; i < itemCount; i++)
          {
            VtoMEClient meClient = VtoMEClient.getMEClient(getResultAt(i), getSession());
            this.m_states[i] = meClient.getState();
          }
        }
        finally
        {
          VtxWindowsUtil.setCursor(cursor, getTree());
        }
        // Marks every row from 0 to itemCount as invalid so all icons are redrawn.
        processEvent(new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_INVALID, 0, itemCount));
      }
    }
    catch (Throwable throwable)
    {
      // Any failure, in the query or in a state lookup, is reported later instead of being thrown
      // to the caller.
      VxxUtil.displayExceptionBoxLater(throwable);
    }
  }

  /**
   * Stores a state the caller already knows under the first row whose result equals the node's
   * label; it does nothing if no row matches or the array length is stale.
   */
  public void refreshState(VttIcacheChildNode node, int state)
  {
    int itemCount = getItemCount();
    if ((this.m_states == null) || (this.m_states.length != itemCount)) {
      return;
    }
    String label = node.getLabel();
    for (int i = 0; i < itemCount; i++) {
      if (getResultAt(i).equals(label))
      {
        this.m_states[i] = state;
        ((DTree)getTree()).itemsInvalidated(node.getParent(), node.getIndex(), 1);
        return;
      }
    }
  }

  /**
   * Only sets the flag; the array is rebuilt, with all states reset to zero, on the next
   * createItem.
   */
  public void resetStates()
  {
    this.m_shouldAllocateStates = true;
  }
}
