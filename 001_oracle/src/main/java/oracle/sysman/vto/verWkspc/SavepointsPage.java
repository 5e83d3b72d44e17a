package oracle.sysman.vto.verWkspc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.verWkspc.VboVerWkspc;
import oracle.sysman.vbo.verWkspc.VboVerWkspcHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * This class is the Savepoints panel of the Data Version Management
 *  notebook.
 * It displays the set of savepoints currently existing or created in the
 *  session.
 */
public class SavepointsPage extends VtoDBPropertyPage implements ToolBarActionListener, TableRowSelectListener, TableEditListener, KeyListener
{
  private VboVerWkspc m_vboObject = null;
  private SavepointsTable spTable;
  private final static int PAD = 10;
  private String m_currentUser;
  private ToolBar toolbar;
  private ToolBarButton removeTBButton;
  private ToolBarButton rollbackTBButton;
  private Object m_origCellValue;


  /**
   * Constructor.
   *
   * @param pageObject   The VboVerWkspc of the workspace being displayed.
   * @param pageName     Not used.
   * @param currentUser  The user owning newly created savepoints.
   */
  public SavepointsPage(VboVerWkspc pageObject, String pageName, String currentUser)
  {
    super(MessageHelper.getMessage("1008"));
    m_vboObject = pageObject;
    m_currentUser = currentUser;
    setReinitOnApply(true);
  }


  /**
   * determines if the given savepoint can be rollback to.
   * @param info savepoint to rollback to
   *
   */
  private boolean canRollbackToSp(SavepointInfo info)
  {

    // A savepoint created in this session is not yet in the database, so there is nothing to roll
    // back to.
    if (info.isNew())
      return false;

    // Only one pending action per savepoint: once marked for deletion or rollback, rollback is
    // refused.
    if (info.isMarkedForDeletion() || info.isMarkedForRollback())
      return false;


    if (spTable.canRollbackToSp(info))
      return true;
    else
      return false;
  }


  public void cellEdited(TableEvent e)
  {
    try
    {
      Cell c = e.getCell();
      if (c != null)
      {
        int col = c.column;
        int row = c.row;

        // Column 0 is the name and column 1 the description; edits to other columns are ignored
        // here.
        if (col == 0)
        {
          //name column edited

          nameColumnEdited(row);
        }
        else if (col == 1)
        {
          //description column edited

          descColumnEdited(row);
        }
      }
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
  }


  public void cellEditing(TableEvent e)
  {
    try
    {
      Cell c = e.getCell();
      if (c != null && e instanceof Cancelable)
      {
        //can edit only empty cells(of name and desc columns) in the last row
        boolean cancelEdit = false;

        int row = c.row;
        int col = c.column;
        // The last table row is always the blank placeholder added by initializePage; editing its
        // name cell turns it into a new savepoint, while any other column there is cancelled.
        int lastRow = ((VerWkspcSpreadTable)spTable).getRowCount() - 1;

        if (row == lastRow)
        {
          if (col != 0)
            cancelEdit = true;
          else
          {
            // Creating a new savepoint
            spTable.createNewSavepoint(row);
            setModified(true, true);
          }
        }
        else if (col == 0 || col == 1)
        {
          //if not a "new" savepoint
          if (!spTable.isNewSavepoint(row))
            cancelEdit = true;
        }

        if (cancelEdit)
          ((Cancelable)e).cancel();
        else
          //before the editing this was null. Get the default value of the
          // editor(which is the current value of the cell) and see if it has
          // changed
          m_origCellValue = spTable.getCellData(col, row);
      }
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
  }


  /**
   * invoked when a cell in the description column is edited
   *
   */
  private void descColumnEdited(int row)
  {
    try
    {
      //update vbo.
      SavepointInfo info = spTable.getSavepointInfo(row);
      Object cellData = spTable.getCellData(1, row);
      String desc = null;
      if (cellData != null)
      {
        // A null cell stays null, so the vbo receives null rather than an empty description.
        desc = ((String)cellData).trim();
      }

      info.setDesc(desc);

      // The vbo is keyed by the savepoint name, so the info must already carry the current name.
      m_vboObject.updateSavepointDesc(info.getName(), desc);
      setModified(true, true);
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
  }


  /**
   * Perform the remove.
   *
   * @see #removeConfirm
   */

  private void doRemove()
  {
    try
    {
      // The table marks the row first and returns its name, which then keys the vbo call.
      String savepointName = spTable.markSelectedRowForRemoval();

      m_vboObject.markSavepointForDelete(savepointName);
      setModified(true, true);
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
  }


  /**
   * perform the rollback
   *
   * @see #rollbackConfirm
   */
  private void doRollback()
  {
    try
    {
      // Same order as removal: the table marks the row, then the vbo is told by name.
      String savepointToRollback = spTable.markSelectedRowForRollback();

      m_vboObject.markSavepointForRollback(savepointToRollback);
      setModified(true, true);
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
  }


  protected VboObject getObject()
  {
    return m_vboObject;
  }


  private ToolBar getSavepointsToolbar()
  {
    ToolBar tb = new ToolBar();
    tb.setBorderPainter(null);
    tb.addToolBarActionListener(this);

    // Get the ImageBundle from the IconLib.
    ImageBundle ib = new ImageBundle(getImageLoader(), "VtoVerWkspc");
    // Get the image handles.
    Image rollbackImageHandle = ib.getImage("1001");
    Image removeImagehandle = ib.getImage("1002");

    // Each strip is cut into 17-pixel wide images.
    ImageStrip isRollback = new ImageStrip(rollbackImageHandle, 17);
    rollbackTBButton = new ToolBarButton(0, isRollback);
    rollbackTBButton.setHelpText(MessageHelper.getMessage("1046"));

    ImageStrip isRemove = new ImageStrip(removeImagehandle, 17);
    removeTBButton = new ToolBarButton(0, isRemove);
    removeTBButton.setHelpText(MessageHelper.getMessage("1047"));

    tb.addItem(rollbackTBButton);
    tb.addItem(removeTBButton);
    tb.setHorizontal(true);

    // Both buttons start disabled until rowSelected enables them for a suitable row.
    removeTBButton.setEnabled(false);
    rollbackTBButton.setEnabled(false);
    return tb;
  }


  protected void initializePage()
  {
    try
    {
      // Reloads the workspace data before the savepoint list is read from it.
      m_vboObject.init(2);
      VerWkspcSavepointInfo[] spInfo = m_vboObject.getVerWkspcSavepointsInfo();

      // Clears rows left from a previous load; the page reinitializes after apply, and without
      // this the savepoints would be listed twice.
      spTable.reset();

      if (spInfo != null)
      {
        int size = spInfo.length;
        for (int i = 0; i < size; i++)
        {
          SavepointInfo info = new SavepointInfo(spInfo[i].name,
                                                 spInfo[i].desc,
                                                 spInfo[i].type,
                                                 spInfo[i].owner,
                                                 spInfo[i].position,
                                                 spInfo[i].timeCreated);
          spTable.addSavepoint(false, info);
        }
      }

      //the last row of the table should be empty
      SavepointInfo info = new SavepointInfo(m_currentUser);
      spTable.addSavepoint(true, info);

      setHelpBook("master");
      setHelpTopic("VerWkspcSavepointsPage");
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
  }


  public void keyPressed(KeyEvent e)
  {
    try
    {
      if (e.getKeyCode() == KeyEvent.VK_DELETE)//Delete
      {
        // The Delete key is consumed even when removal is disabled, so the table does not act on
        // it.
        e.consume();
        // The button's enabled state, set in rowSelected, is the single rule for whether the
        // selected row may be removed.
        if (removeTBButton.isEnabled())
        {
          int row = ((VerWkspcSpreadTable)spTable).getSelectedRow();
          if (row == -1)
            return; //no row selected
          String selectedName = spTable.getRowName(row);
          proceedWithRemove(row,
                            new Object[]
                            { new String(selectedName) });
        }
      }
      else if (e.getKeyCode() == KeyEvent.VK_R)
      {
        //Rollback key
        int checkModifiers = InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK;
        // See if the correct key modifiers are there.
        if ((e.getModifiers() & checkModifiers) == checkModifiers)
        {
          // Like Delete, the shortcut obeys the same enablement as the toolbar button.
          if (rollbackTBButton.isEnabled())
          {
            int row = ((VerWkspcSpreadTable)spTable).getSelectedRow();
            if (row == -1)
              return; //no row selected
            String selectedName = spTable.getRowName(row);
            rollbackConfirm(new Object[]
                            { new String(selectedName) });
          }
        } // if ( (e.getModifiers() & checkModifiers) == checkModifiers )
      } // if ( e.getKeyCode() == KeyEvent.VK_R )
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
  }


  public void keyReleased(KeyEvent e)
  {
  }; //ignore


  public void keyTyped(KeyEvent e)
  {
  }; //Ignore


  /**
   * invoked when a cell in the name column is edited
   *
   */
  private void nameColumnEdited(int row)
  {
    try
    {
      SavepointInfo info = spTable.getSavepointInfo(row);
      boolean setDefaultName = true;
      String spName = null;

      //get the name of the savepoint from the cell
      Object cellName = spTable.getCellData(0, row);//first column
      if (cellName != null)
      {
        spName = ((String)cellName).trim();
        if (spName.length() > 0)
          setDefaultName = false;
      }

      //if they entered a blank name, reset it to a default name
      if (setDefaultName)
      {
        spName = spTable.getDefaultSPName();
        spTable.setCellData(0, row, spName);
      }

      // Read before info.setName below, because the vbo rename needs the old name as its key.
      String oldSpName = info.getName();

      //if savepoint created by editing an empty table row
      if (m_origCellValue == null)
      {
        m_vboObject.createNewSavepoint(spName, "", info.getOwner());
        setModified(true, true);
      }
      else
      {
        //savepoint name changed in edit mode
        m_vboObject.updateSavepointName(oldSpName, spName);
        setModified(true, true);
      }

      //update spInfo
      info.setName(spName);
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
  }


  protected void onCreatePage()
  {
    LWContainer panel = new LWContainer();

    panel.setLayout(new BorderLayout(PAD, PAD));
    panel.setBorderPainter(UIManager.createGroupBoxPainter(""));
    spTable = new SavepointsTable(m_currentUser);
    spTable.addEditListener(this);
    TableScrollBox tsb = new TableScrollBox((Component)spTable,
                                            0,
                                            0);
    panel.add(tsb, BorderLayout.CENTER);

    // Add the toolbar.
    toolbar = getSavepointsToolbar();
    panel.add(toolbar, BorderLayout.SOUTH);

    // Set the page's layout.
    setLayout(new BorderLayout(PAD, PAD));
    add(panel, BorderLayout.CENTER);

    // Get the ImageBundle from the IconLib.
    ImageBundle ib = new ImageBundle(getImageLoader(), "VtoVerWkspc");
    // Get the image handles.
    Image warningImagehandle = ib.getImage("1015");
    ImageCanvas warningImageCanvas = new ImageCanvas(warningImagehandle);

    MultiLineLabel warningLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                     MessageHelper.getMessage("1118"));

    // Add the top header, with the message and its icon.
    LWContainer topPart = new LWContainer();
    topPart.setLayout(new GridBagLayout());

    VerWkspcUtilities.addComponent(topPart,
                                   warningImageCanvas, GridBagConstraints.WEST,
                                   0, 1, 1,
                                   -1, -1, new Insets(PAD, 0, 0, PAD),
                                   0, 0, 0., 0.
                                   );
    VerWkspcUtilities.addComponent(topPart,
                                   warningLabel, GridBagConstraints.WEST,
                                   2, 1, 0,
                                   -1, -1, new Insets(PAD, 0, 0, PAD),
                                   0, 0, 1.0, 0.
                                   );
    add(topPart, BorderLayout.NORTH);

    // Set initial focus on table.
    spTable.requestFocus();

    // Registered after the table is built and toolbar buttons exist, since rowSelected uses both.
    spTable.addRowSelectListener(this);

    ((Component)spTable.getRowHeader()).addKeyListener(this);
    ((Component)spTable.getGrid()).addKeyListener(this);
  }


  private void proceedWithRemove(int row, Object[] params)
  {
    try
    {
      SavepointInfo spInfo = spTable.getSavepointInfo(row);
      //if it is a new savepoint that we are removing, we can simply clear it.
      if (spInfo.isNew())
      {
        spTable.removeSelectedRow();
        // The row, the table's info list and the vbo must all forget the new savepoint, or they
        // fall out of step.
        spTable.removeFromSpInfoVector(spInfo);
        m_vboObject.removeNewSavepoint(spInfo.getName());
        setModified(true, true);
      }
      else
      {
        removeConfirm(params);
      }
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
  }


  /**
   * Ask before proceeding with remove.
   *
   * @see #doRemove()
   */

  private void removeConfirm(Object[] params)
  {
    // The dialog result 1 is the only answer that goes on with the removal; any other answer
    // leaves the row unchanged.
    if (VerWkspcUtilities.displayQuestionBox(MessageHelper.getMessage("1052", params), 1) ==
        1)
      doRemove();
  }


  /**
   * Ask before proceeding with the rollback
   *
   * @param params the name of the savepoint to rollback to
   * @see #doRollback()
   */
  private void rollbackConfirm(Object[] params)
  {
    if (VerWkspcUtilities.displayQuestionBox(MessageHelper.getMessage("1051", params), 1) ==
        1)
      doRollback();
  }


  public void rowDeselected(TableEvent e)
  {
    removeTBButton.setEnabled(false);
    rollbackTBButton.setEnabled(false);
  }


  public void rowDeselecting(TableEvent e)
  {
  }


  public void rowSelected(TableEvent e)
  {
    int selectedRow = e.getRow();

    // A row of -1 means the selection was cleared; the buttons keep their state until
    // rowDeselected.
    if (selectedRow == -1)
      return;//if the selection was cleared by clicking on empty row area.

    // The placeholder row has no savepoint behind it, so both actions stay disabled.
    if (selectedRow == ((VerWkspcSpreadTable)spTable).getRowCount() - 1)
    {
      // If the base row is selected
      removeTBButton.setEnabled(false);
      rollbackTBButton.setEnabled(false);
    }
    else
    {
      SavepointInfo spInfo = spTable.getSavepointInfo(selectedRow);

      // Type 0 savepoints can never be removed from this page, and one already marked for deletion
      // cannot be marked again.
      if (spInfo.getType() == 0)
        removeTBButton.setEnabled(false);
      else if (spInfo.isMarkedForDeletion())
        removeTBButton.setEnabled(false);
      else
        removeTBButton.setEnabled(true);

      rollbackTBButton.setEnabled(canRollbackToSp(spInfo));
    }
  }


  public void rowSelecting(TableEvent e)
  {
  }


  /**
   * set the vbo object to a new object
   *
   * @param pageObject
   */
  public void setObject(VboObject pageObject)
  {
    // Narrowed to the workspace type because the rest of the page calls workspace-only methods.
    m_vboObject = VboVerWkspcHelper.narrow(pageObject);
  }


  public void toolBarItemActionPerformed(ToolBarEvent Event)
  {
    try
    {
      // Get the selected row.
      int selectedRow = ((VerWkspcSpreadTable)spTable).getSelectedRow();
      if (selectedRow == -1)
        return; //no row selected

      String selectedName = spTable.getRowName(selectedRow);

      Object[] keys =
      { new String(selectedName) };
      // Which event ?
      if (Event.getItem() == rollbackTBButton)
      {
        rollbackConfirm(keys);
      }
      else if (Event.getItem() == removeTBButton)
      {
        proceedWithRemove(selectedRow, keys);
      }
      else
      {
        // Only the two buttons added in getSavepointsToolbar are expected; any other item is
        // reported as an internal error.
        throw new VerWkspcInternalException(MessageHelper.getMessage("1061"));
      }
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
  }

}
