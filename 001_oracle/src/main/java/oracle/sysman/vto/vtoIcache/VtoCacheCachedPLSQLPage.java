package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarPainterItem;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtoCacheCachedPLSQLPage extends VtoCachePropertyPage implements ToolBarActionListener, KeyListener
{
  /**
   * Pixel gap used for the page border, the group box insets, the scroll box insets and the
   * toolbar's left inset.
   */
  private static final int PAD = 5;
  private static final int BOTTOM_PADY = PAD+1;

  private VtoCachedPLSQLGrid  m_table;
  private ToolBarButton                   m_addButton;
  private ToolBarButton                   m_removeButton;
  private ToolBarButton                   m_showDepButton;

  /**
   * Session and server are only passed on, to the selection dialog and to the dependency command.
   */
  private VdbIDLSession      m_session;
  private VboDBServer        m_server;

  public VtoCacheCachedPLSQLPage(VboCache cache, VtoSurrogate surrogate, VdbIDLSession session, VboDBServer server)
  {
    super(cache, surrogate, "0505");
    m_session = session;
    m_server = server;
  }

  private void doAdd()
  {
    try
    {
      // The finally block restores the default cursor even if the dialog throws.
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

      VtoSelectPLSQLDialog dlg = new VtoSelectPLSQLDialog(this.getFrame(), m_object.getCacheName(), m_object, m_session, m_server);
      // The dialog is preselected with the current rows, so its added and removed lists are
      // differences against the grid.
      dlg.selectObjects(getGridObjects());
      if (dlg.selectionChanged())
      {
        VxxObjectName[] alist = dlg.getAddedObjects();
        VxxObjectName[] rlist = dlg.getRemovedObjects();
        updateGridObjects( alist, rlist );
        this.setModified(true);
        // The grid only scrolls to row 0 when a row exists.
        if ( ((VtoSpreadTable)m_table).getRowCount() > 0 )
          ((SpreadTable)m_table).setFirstRowOnScreen(0);

        ((SpreadTable)m_table).setFirstColumnOnScreen(0);
      }
    }
    finally
    {
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
    }
  }

  private void doRemove()
  {
    try
    {
      // Repaints stay frozen so that several row removals are painted once; finally always
      // unfreezes them.
      this.freezeRepaints();
      int[] selections = ((VtoSpreadTable)m_table).getSelectedRows();
      if (selections != null && selections.length > 0)
      {
        //
        // remove rows from highest to lowest. Otherwise the row numbers would change as you
        // remove items from the grid.
        //
        for (int i=selections.length-1; i>=0;i--)
        {
          int row = selections[i];

          // get object information
          VxxObjectName onm = (VxxObjectName) m_table.getRow(row)[1];

          // remove info
          m_object.removeObjectFromCache(onm);

          // remove particular row
          ((VtoSpreadTable)m_table).removeRow(row);
        }

        // set the new selection
        int nrows = ((VtoSpreadTable)m_table).getRowCount();
        // Selects the row that followed the last removed one. With selections {2,5,7} in ten rows,
        // irow is 7-3+1=5, where old row 8 now sits.
        int irow = selections[selections.length-1] - selections.length + 1;
        // Clamps to the new last row when the removed rows ended the grid. Removing 8 and 9 of ten
        // gives 9-2+1=8 with eight rows left, so irow becomes 7.
        if (irow >= nrows) irow = nrows-1;

        // irow is negative only when the grid is now empty, so nothing is left to act on.
        if (irow >= 0)
        {
          ((VtoSpreadTable)m_table).selectRow(irow, false);
        }
        else
        {
          m_removeButton.setEnabled(false);
          m_showDepButton.setEnabled(false);
        }
        this.setModified(true);
        ((SpreadTable)m_table).setFirstColumnOnScreen(0);
      }
    }
    finally
    {
      this.unfreezeRepaints();
    }
  }

  private void doShowDependencies()
  {
    try
    {
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

      int[] rows = ((VtoSpreadTable)m_table).getSelectedRows();
      // Dependencies need exactly one selected row; the early return still restores the cursor in
      // finally.
      if (rows == null || rows.length != 1)
        return;

      VxxObjectName object = (VxxObjectName) m_table.getRow(rows[0])[1];
      VttCmdHandler.showDependencies( object, m_session, m_server );
    }
    finally
    {
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
    }
  }

  private VxxObjectName[] getGridObjects()
  {
    // The array keeps grid order and is used to preselect the dialog.
    int count = ((VtoSpreadTable)m_table).getRowCount();
    VxxObjectName[] ret = new VxxObjectName[count];

    for (int i=0; i < count; i++)
      ret[i] = (VxxObjectName) m_table.getRow(i)[1];

    return ret;
  }

  protected void initializePage()
  {
    try
    {
      // An inactive cache does not fill the grid; the cache node recomputes which pages are shown
      // instead.
      if (!m_object.isActive())
      {
        VtoCache cacheNode = (VtoCache) this.getPS().getObject();
        cacheNode.setVisiblePages();
      }
      else
      {
        populateCachedPLSQLGrid();

        // No row is selected right after filling, so these buttons wait for the selection handler
        // to enable them.
        m_removeButton.setEnabled(false);
        m_showDepButton.setEnabled(false);

        this.setHelpBook("master");
        this.setHelpTopic("VtoCacheCachedPLSQLPage");
      }
    }
    catch(Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
  }

  public void keyPressed(KeyEvent e)
  {
    try
    {
      if (e.getKeyCode() == KeyEvent.VK_DELETE)
      {
        // Consumed so the grid does not also act on Delete.
        e.consume();
        doRemove();
      }
      else if (e.getKeyCode() == KeyEvent.VK_B)
      {
        // Both Ctrl and Shift must be down; other modifiers such as Alt are masked out and do not
        // block the shortcut.
        if ((e.getModifiers() & KeyEvent.CTRL_MASK+KeyEvent.SHIFT_MASK) == KeyEvent.CTRL_MASK+KeyEvent.SHIFT_MASK)
        {
          doAdd();
        }
      }
      else if (e.getKeyCode() == KeyEvent.VK_I)
      {
        if ((e.getModifiers() & KeyEvent.CTRL_MASK+KeyEvent.SHIFT_MASK) == KeyEvent.CTRL_MASK+KeyEvent.SHIFT_MASK)
        {
          doShowDependencies();
        }
      }
    }
    catch(Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
  }

  public void   keyReleased (KeyEvent e)     {}

  public void   keyTyped (KeyEvent e)
  {
    // Character 127 is the Delete character; it is consumed because keyPressed has already handled
    // removal.
    if (e.getKeyChar() == 127)
      e.consume();
  }

  protected void onCreatePage()
  {
    try
    {
      this.setLayout(new BorderLayout());
      this.setBorderPainter(new FixedBorderPainter(PAD, PAD, PAD, PAD));

      LWContainer pad = new LWContainer(new GridBagLayout());
      pad.setBorderPainter( UIManager.createGroupBoxPainter(VtoMessage.getMessage("0350")));
      this.add(pad, BorderLayout.CENTER);

      // The key listener goes on the inner grid, where key events arrive, not on the table
      // wrapper.
      m_table = new VtoCachedPLSQLGrid(m_object, this);
      ((SpreadTable)m_table).addRowSelectListener(new PLSQLSelectionHandler(this));
      ((SpreadTable)m_table).getGrid().addKeyListener(this);

      VxxUtil.addComponent(pad, new TableScrollBox((Component)m_table, 0, 0), 17, 1, 1, 0, -1, -1, new Insets(PAD,PAD,0,PAD), 0, 0, 1, 1);

      ToolBar bar = new ToolBar();
      bar.setBorderPainter(null);
      bar.addToolBarActionListener(this);
      bar.setHorizontal(true);

      Image img = VtoImage.getImage("3004");
      ImageStrip strip = new ImageStrip(img,16);
      // The button ids 0, 1 and 2 are set here, but toolBarItemActionPerformed tells the buttons
      // apart by object identity.
      m_addButton = new ToolBarButton(0,strip);
      m_addButton.setHelpText(VtoMessage.getMessage("0351"));
      bar.addItem(m_addButton);

      img = VtoImage.getImage("3001");
      strip = new ImageStrip(img,17);
      m_removeButton = new ToolBarButton(1,strip);
      m_removeButton.setHelpText(VtoMessage.getMessage("0352"));
      bar.addItem(m_removeButton);

      img = VtoImage.getImage("3005");
      strip = new ImageStrip(img,17);
      m_showDepButton = new ToolBarButton(2,strip);
      m_showDepButton.setHelpText(VtoMessage.getMessage("0353"));
      bar.addItem(m_showDepButton);

      VxxUtil.addComponent(pad, bar, 17, 0,1, 0,-1,-1, new Insets(0,PAD,0,0),0,0,0.0,0.0);
    }
    catch(Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
  }

  private void populateCachedPLSQLGrid()
  {
    try
    {
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

      this.freezeRepaints();
      // The grid is rebound and cleared first, so that calling this method again does not
      // duplicate rows.
      m_table.setObject(m_object);
      ((VtoSpreadTable)m_table).clear();

      // A cache without PL/SQL support leaves the grid empty.
      if (m_object.supportsPLSQL())
      {
        Vector plsql = m_object.getCachedPLSQLObjects();
        for (int i=0; i<plsql.size(); i++)
        {
          VxxObjectName onm = ((VtoCachedObjectInfo)plsql.elementAt(i)).getObjectName();
          m_table.addRow(onm);
        }
      }
    }
    catch (Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
    finally
    {
      // Runs after an exception too, so repaints are unfrozen and the cursor is restored in every
      // case.
      if (((VtoSpreadTable)m_table).getRowCount() > 0)
        ((SpreadTable)m_table).setFirstRowOnScreen(0);
      ((SpreadTable)m_table).setFirstColumnOnScreen(0);

      this.unfreezeRepaints();
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
    }
  }

  public void resetSyncBoxes()
  {
    // Guards calls made before onCreatePage has created the table.
    if (m_table != null)
      m_table.resetSyncBoxes();
  }

  public void toolBarItemActionPerformed(ToolBarEvent ev)
  {
    try
    {
      if (ev.getItem() == m_addButton)
        doAdd();
      else if (ev.getItem() == m_removeButton)
        doRemove();
      else if (ev.getItem() == m_showDepButton)
        doShowDependencies();
    }
    catch(Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
  }

  private void updateGridObjects(VxxObjectName[] addedObjects, VxxObjectName[] removedObjects)
  {
    try
    {
      m_table.freezeRepaints();

      // Removals are done before additions. An object with no row (findValue gives -1) is skipped
      // and is not removed from the cache.
      if (removedObjects != null)
      {
        for (int i=0; i<removedObjects.length; i++)
        {
          int row = ((VtoSpreadTable)m_table).findValue(removedObjects[i], 1);
          if (row != -1)
          {
            ((VtoSpreadTable)m_table).removeRow(row);
            m_object.removeObjectFromCache(removedObjects[i]);
          }
        }
      }

      if (addedObjects != null)
      {
        for (int i=0; i<addedObjects.length; i++)
        {
          // Each added object is appended to the end of the grid and registered in the cache as a
          // new VtoCachedObjectInfo.
          m_table.addRow(addedObjects[i]);
          m_object.addObjectToCache(new VtoCachedObjectInfo(addedObjects[i]));
        }
      }
    }
    finally
    {
      m_table.unfreezeRepaints();
    }
  }

  /**
   * Holds an explicit page reference and keeps the remove and dependency buttons in step with the
   * row selection.
   */
  private static class PLSQLSelectionHandler extends TableRowSelectAdapter
  {
    private final VtoCacheCachedPLSQLPage outerPage;

    PLSQLSelectionHandler(VtoCacheCachedPLSQLPage outerPage)
    {
      this.outerPage = outerPage;
    }

    public void rowDeselected(TableEvent te)
    {
      // After a deselect, remove stays enabled while getSelectedRows returns an array, and
      // show-dependencies stays enabled only for exactly one row.
      int[] rows = ((VtoSpreadTable)outerPage.m_table).getSelectedRows();
      outerPage.m_removeButton.setEnabled( (rows != null) );
      outerPage.m_showDepButton.setEnabled( (rows != null && rows.length==1) );
    }

    public void rowSelected(TableEvent te)
    {
      // A selection event means at least one row is selected, so removal is always possible here.
      outerPage.m_removeButton.setEnabled( true );
      int[] rows = ((VtoSpreadTable)outerPage.m_table).getSelectedRows();
      outerPage.m_showDepButton.setEnabled( (rows != null && rows.length==1) );
    }
  }
}
