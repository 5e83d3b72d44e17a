/*
 * Lets the user choose schemas for a template script with two lists: available schemas on the left
 * and chosen schemas on the right. initializePage fills the master list from the script's
 * loadSchemas. The Add and Remove buttons move the selected rows between the two SchemaDataSource
 * models. When the wizard validates this page, every row of the chosen list is written back to the
 * script through setSchemas. The button enabled states are recomputed after each move from the row
 * counts of the two models.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;

/**
 * The wizard page where you can select the schemas.
 */
public class VtolTemScriptWizSUSchemasPage extends VtolRMWizardPage
    implements TableResizeListener, ActionListener
{
  // Headings
  private EwtContainer _controlPanel;
  private EwtContainer _listPanel;
  private MultiLineLabel _label;

  // Buttons
  private PushButton _addBtn, _removeBtn;

  // Schema list
  protected SpreadTable _snapList;
  /**
   * Row-header selection on the chosen list; onRemove reads selected rows from here rather than
   * from the grid's row selection.
   */
  protected MultipleItemSelection _schemaMultiRowHeaderSelection;
  protected MultipleRowSelection _schemaRowSelection;
  /**
   * Model for the chosen-schemas table; its rows are what updateBackend sends to setSchemas.
   */
  protected SchemaDataSource _snapDataSource;
  protected ArrayOneDDataSource _snapColumnHeaderDS;

  // Master list
  protected SpreadTable _masterList;
  /**
   * Row-header selection on the master list; onAdd reads its selected rows from here.
   */
  protected MultipleItemSelection _masterMultiRowHeaderSelection;
  protected MultipleRowSelection _masterRowSelection;
  protected SchemaDataSource _masterDataSource;
  protected ArrayOneDDataSource _masterColumnHeaderDS;

  private VbolTemplateScript m_obj;
  private VtolTemScriptWizard m_wizObj;

  private static MessageBundle msgBundle =
      MessageBundle.getMessageBundle("Vtol");

  /**
   * Constructor
   */
  public VtolTemScriptWizSUSchemasPage(VbolTemplateScript obj, VtolTemScriptWizard wizObj)
  {
    // Unlike the schedule page, the template script is handed to the superclass and also returned
    // by getObject.
    super(msgBundle.getMessage("8751", false),obj);

    m_obj = obj;
    m_wizObj = wizObj;
  }

  /**
   * Called when a button is pressed
   */
  public void actionPerformed(ActionEvent evt)
  {
    // Both buttons share this one listener; each event is routed by comparing its source with the
    // two button fields.
    if (evt.getSource() == _addBtn)
    {
      onAdd();
    }
    else if (evt.getSource() == _removeBtn)
    {
      onRemove();
    }
  }

  public void columnResized(TableEvent tableEvent)
  {
  }

  public void columnResizing(TableEvent tableEvent)
  {
    // Only on the chosen list is column 0, the narrow icon column, kept from being resized, by
    // cancelling the event when it can be cancelled; the master list's columns resize freely.
    if (tableEvent.getSource() == _snapList)
    {
      int resizingColumnIndex = tableEvent.getColumn();
      if (resizingColumnIndex == 0)
      {
        if (tableEvent instanceof Cancelable)
          ((Cancelable)tableEvent).cancel();
      }
    }
  }

  protected SpreadTable createMasterTable()
  {
    // The same data source is passed to the SpreadTable twice, supplying both the cells and the
    // row-header data.
    _masterDataSource = new SchemaDataSource(getImageLoader());
    String[] headers =
        ((VtolObjectDataSource)_masterDataSource).
        getColumnHeaderStrings();
    _masterColumnHeaderDS = new ArrayOneDDataSource(headers);

    // Except for the fields it fills, this setup matches createSnapTable step for step; a change
    // to one table's look usually belongs in both.
    SpreadTable table = new SpreadTable( _masterDataSource,
                                         _masterColumnHeaderDS,
                                         _masterDataSource);

    // now set various properties
    setRMSpreadTableProperties(table);
    Header rowHeader = table.getRowHeader();
    Grid grid = table.getGrid();
    _masterMultiRowHeaderSelection = new MultipleItemSelection();
    rowHeader.setHeaderSelection(_masterMultiRowHeaderSelection);
    _masterRowSelection = new MultipleRowSelection();
    grid.setGridSelection(_masterRowSelection);

    // Column 0 is drawn by an image painter inside a fixed-alignment painter, and below it is
    // given a width of 25 while the name column gets 100.
    grid.setColumnPainter(0, new FixedAlignmentPainter(
        new ImagePainter(null, 0)));

    // turn on complex appearance manager
    ComplexAppearanceManager appearanceManager
        = new ComplexAppearanceManager();
    grid.setAppearanceManager(appearanceManager);

    // set up column 0 justification
    appearanceManager.getColumnAppearance(0).setHorizontalJustify(3);

    table.setColumnWidth(0, 25);
    table.setColumnWidth(1, 100);
    // Registering the page as resize listener routes column drags to columnResizing, which only
    // acts on the chosen list.
    table.addResizeListener(this);

    return table;
  }

  protected SpreadTable createSnapTable()
  {
    _snapDataSource = new SchemaDataSource(getImageLoader());
    String[] headers =
        ((VtolObjectDataSource)_snapDataSource).
        getColumnHeaderStrings();
    _snapColumnHeaderDS = new ArrayOneDDataSource(headers);

    SpreadTable table = new SpreadTable( _snapDataSource,
                                         _snapColumnHeaderDS,
                                         _snapDataSource);

    // now set various properties
    setRMSpreadTableProperties(table);
    Header rowHeader = table.getRowHeader();
    Grid grid = table.getGrid();
    _schemaMultiRowHeaderSelection = new MultipleItemSelection();
    rowHeader.setHeaderSelection(_schemaMultiRowHeaderSelection);
    _schemaRowSelection = new MultipleRowSelection();
    grid.setGridSelection(_schemaRowSelection);

    grid.setColumnPainter(0, new FixedAlignmentPainter(
        new ImagePainter(null, 0)));

    // turn on complex appearance manager
    ComplexAppearanceManager appearanceManager
        = new ComplexAppearanceManager();
    grid.setAppearanceManager(appearanceManager);

    // set up column 0 justification
    appearanceManager.getColumnAppearance(0).setHorizontalJustify(3);

    table.setColumnWidth(0, 25);
    table.setColumnWidth(1, 100);
    table.addResizeListener(this);

    return table;
  }

  public int getNextPageIndex()
   {
      int nextPageIdx;

      int currentPageIdx = this.getIndex();
      // Next always goes to page 7, after the current index is handed to the wizard.
      nextPageIdx = 7;
      m_wizObj.saveCurrentPageIndex(currentPageIdx);
      return nextPageIdx;
   }

   protected VboObject getObject()
   {
      return m_obj;
   }

   public int getPreviousPageIndex()
   {
      // Reads the previous index from the wizard and removes it there before returning it.
      int previousPageIndex = m_wizObj.getPreviousPageIndex();
      m_wizObj.removePreviousPageIndex();
      return previousPageIndex;
   }

  protected void initializePage()
  {
    // Add starts enabled only if loading produced at least one schema; Remove starts disabled.
    loadMasterSchemas();
    _addBtn.setEnabled(((VtolObjectDataSource) _masterDataSource).getRowCount() > 0);
    _removeBtn.setEnabled(false);
  }
  protected boolean isStep()
  {
    // The page is a step for every instantiation type except ORACLE_LITE.
    if ( m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE)
      return false;
    else
      return true;
  }

  /**
   * Lay out all the components
   */
  private void layoutComponents()
  {

    // do layout on the panels
    ((Container)_controlPanel).setLayout(new GridBagLayout()); 
    ((Container)_listPanel).setLayout(new GridBagLayout());

    // label
    _addComponent(_controlPanel, _label, GridBagConstraints.WEST,
      GridBagConstraints.BOTH, 1, 0, -1, -1,
      new Insets(10, 30, 0, 30), 0, 0, 1.0, .1);

    // Master list
    LWLabel label = new LWLabel(msgBundle.getMessage("7019", 
      false)+":");
    // Master label and list fill the left column, the buttons sit in rows 2 and 3 of the middle
    // column, and the chosen list fills the right column.
    label.setLabelFor(_masterList.getGrid());
    _addComponent(_listPanel, label, GridBagConstraints.WEST, 
    GridBagConstraints.HORIZONTAL, 1, 1, 0, 0,
    new Insets(5, 30, 2, 5), 0, 0, 1.0, 0.0);
    _addComponent(_listPanel, new ScrollBox(_masterList, 0, 0),
      GridBagConstraints.WEST, GridBagConstraints.BOTH, 3, 1, 0, 1,
      new Insets(0, 30, 20, 5), 0, 0, 1.0, 1.0);

    // Add remove buttons
    _addComponent(_listPanel, _addBtn,
                  GridBagConstraints.CENTER, GridBagConstraints.NONE,
                  1, 1, 1, 2, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
    _addComponent(_listPanel, _removeBtn,
                  GridBagConstraints.CENTER, GridBagConstraints.NONE,
                  1, 1, 1, 3, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);

    // Snapshot list
    label = new LWLabel(msgBundle.getMessage("8748", 
    false)+":");
    label.setLabelFor(_snapList.getGrid());
    _addComponent(_listPanel, label, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 1, 2, 0,
         new Insets(2, 5, 2, 30), 0, 0, 1.0, 0.0);
    _addComponent(_listPanel,  new ScrollBox(_snapList, 0, 0),
         GridBagConstraints.WEST, GridBagConstraints.BOTH,
         3, 1, 2, 1, new Insets(0, 5, 20, 30), 0, 0, 1.0, 1.0);

    ((EwtContainer)getContent()).setLayout(new BorderLayout());  
    ((EwtContainer)getContent()).add(_controlPanel, BorderLayout.NORTH);
    ((EwtContainer)getContent()).add(_listPanel, BorderLayout.CENTER);  
  }

  private void loadMasterSchemas()
  { try
    {
      // Each name returned by the template script becomes one row in the master list.
      String [] allSchemas =
        m_obj.loadSchemas ();

      for(int i=0;i<allSchemas.length;i++)
        ((VtolObjectDataSource)_masterDataSource).addObject(allSchemas[i]);

    }
      catch (VdbLostConnectionException e)
      { // show the connection error
        // If the connection is lost or the SQL fails, an error is shown and the master list keeps
        // whatever rows it already had.
        VtolUtility.displayError(getAFrame(), e.reason);
      }
      catch (VdbSQLException e)
      { // show the SQL error
        VtolUtility.displayError(getAFrame(), e.reason, e.sqlStmt);
      }

 }
  private void onAdd()
 {

    Integer indexObj = null;
    String selectedItem = null;

    // add each selected item to list
    int[] selectedIndexes = _masterMultiRowHeaderSelection.getSelectedItems();

    // With no selection, nothing moves, but both button states are still recomputed below.
    if (selectedIndexes != null && selectedIndexes.length > 0)
    {

      for (int i = 0; i < selectedIndexes.length; i++)
      {
        // All selected rows are copied to the chosen list first, while the master indexes still
        // point at the right rows.
        indexObj = new Integer(selectedIndexes[i]);
        selectedItem = (String)
        ((VtolObjectDataSource)_masterDataSource).
        getObjectAtRow(indexObj.intValue());
        ((VtolObjectDataSource)_snapDataSource).addObject(selectedItem);
      }
      // now remove selected items from master list
      // iterate backwards; otherwise items could get messed up
      for (int i = selectedIndexes.length-1; i >= 0 ; i--)
      {
        ((VtolObjectDataSource)_masterDataSource).
        removeRowAt(selectedIndexes[i]);
      }
    }
    // Add stays enabled while schemas remain in the master list; Remove becomes enabled once the
    // chosen list has any row.
    _addBtn.setEnabled(((VtolObjectDataSource)_masterDataSource).
                       getRowCount() > 0);
    _removeBtn.setEnabled(((VtolObjectDataSource)_snapDataSource).
                       getRowCount() > 0) ;   
 }

  /**
   * Set up controls
   */
  protected void onCreatePage()
  {


    // labels, buttons
    _controlPanel = new EwtContainer();
    _listPanel = new EwtContainer();
    _label = new MultiLineLabel(msgBundle.getMessage("5941", 
    false));
    _label.setAlignment(Label.CENTER);
    _label.setTextWrapper(WordWrapper.getTextWrapper());

    // The buttons show images from the page's image bundle, not text.
    _addBtn = new PushButton(this.getImgBundle().getImage("3008"));
    _removeBtn = new PushButton(this.getImgBundle().getImage("3009"));

    // Schema lists
    _snapList = createSnapTable();
    // Both tables must exist before layoutComponents runs, because it reads their grids for the
    // label targets.
    _masterList = createMasterTable();

    _addBtn.addActionListener(this);
    _removeBtn.addActionListener(this);


    layoutComponents();
  }


  private void onRemove()
   {
     Integer indexObj = null;
     String selectedItem = null;
     // remove each selected item from list
     int[] selectedIndexes = _schemaMultiRowHeaderSelection.getSelectedItems();

     // Mirror of onAdd: copies the selected chosen rows back to the master list, then deletes them
     // from the chosen list.
     if (selectedIndexes != null && selectedIndexes.length > 0)
     {
       // add selected items to master list
       for (int i = 0; i < selectedIndexes.length; i++)
       {
         indexObj = new Integer(selectedIndexes[i]);
         selectedItem = (String)
           ((VtolObjectDataSource)_snapDataSource).
           getObjectAtRow(indexObj.intValue());
         ((VtolObjectDataSource)_masterDataSource).
              addObject(selectedItem);
       }

       // now remove selected items from snapshot list
       // iterate backwards; otherwise items could get messed up
       for (int i = selectedIndexes.length-1; i >= 0 ; i--)
       {
         ((VtolObjectDataSource)_snapDataSource).
                 removeRowAt(selectedIndexes[i]);
       }
     }
    // The button states follow the row counts the same way as at the end of onAdd.
    _addBtn.setEnabled(((VtolObjectDataSource)_masterDataSource).
                       getRowCount() > 0);
    _removeBtn.setEnabled(((VtolObjectDataSource)_snapDataSource).
                       getRowCount() > 0) ;
   }

  protected void onSetActive()
  {

    super.onSetActive();
  }

  public void rowResized(TableEvent event)
  {
  }

  public void rowResizing(TableEvent event)
  {
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolTemScriptWizSUSchemasPage");
  }

  public void setObject(VboObject obj)
  {
  }

  /**
   * Pass the chosen schemas to the template script.
   */
  private void updateBackend()
  {
    Vector v = new Vector();
    // The array is sized from the chosen list's row count, so an empty list gives setSchemas an
    // empty array and row order is kept.
    int nRows = ((VtolObjectDataSource) _snapDataSource).getRowCount();
    String [] objectArray = new String[nRows];
    for(int i=0;i<nRows;i++)
      objectArray[i]=(String)((VtolObjectDataSource) _snapDataSource).getObjectAt(i);

    m_obj.setSchemas(objectArray);


  }

  /**
   * Validate the page
   */
  public void wizardValidatePage(WizardEvent evt)
  {
    // Schemas are written to the template script only when the validate event is aimed at this
    // page.
    if (evt.getID() == WizardValidateEvent.VALIDATE_PAGE && evt.getPage() == this)
    {
      // get value from any text controls etc. on the page
      // that update the back-end object
      updateBackend();
    }
  }
 
}
