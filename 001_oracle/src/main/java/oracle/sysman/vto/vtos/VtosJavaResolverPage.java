package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.EventObject;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosJavaObject;
import oracle.sysman.vbo.vbos.VbosJavaObjectHelper;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbo.vbos.VbosJavaResolverList;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxComposite1DDataSource;
import oracle.sysman.vtx.VtxDSChoiceInputHandler;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page that edits the ordered resolver list of a Java object as a two column table, match
 * name in column 0 and schema name in column 1. The last row of the list is always the blank row
 * used to type a new entry.
 */
class VtosJavaResolverPage extends VtoDBPropertyPage
                           implements FocusListener, KeyListener, TextListener,
                                      ItemListener, ComponentListener, 
                                      TableEditListener, TwoDDataSourceListener,
                                      ActionListener
{

   private static MessageBundle m_msgBundle =
      new MessageBundle("Vtos");

   private VtxSpreadTable resolverTable;
   private LWTextField matchNameField;
   private LWChoice schemaNameChoice;
   private VbosJavaObject obj = null;
   private VbosJavaResolverList resolvers;
   private VtosSchemaSQLList sqlList = null;

   // Constructor
   public VtosJavaResolverPage(VbosJavaObject obj,
                               VtosSchemaObject parentObj)
   {
      super(m_msgBundle.getMessage("5000", false), parentObj);

      this.obj = obj;
      // The page keeps its own list, which is filled from the object in initializePage; every
      // change is made to this list and to the object so that both stay in step.
      this.resolvers = new VbosJavaResolverList();
      this.sqlList = new VtosSchemaSQLList();
   }

   public void actionPerformed(ActionEvent evt)
   {
   }

   public void cellEdited(TableEvent evt)
   {
   }

   public void cellEditing(TableEvent evt)
   {
      // The table passes both column and row, and the row is used as an index into resolvers, so
      // the table rows and the list must hold the same number of entries.
      if (((EventObject)evt).getSource() == resolverTable)
      {
         int col = evt.getColumn();
         int row = evt.getRow();
         VbosJavaResolver resolver = resolvers.resolverAtIndex(row);

         // The schema cell of a row can be edited only after that row has a match name; if the
         // match name is empty, the edit is cancelled.
         if (col == 1)
         {
            if (resolver.matchname.equals("") == false)
            {
               return;
            }

            if (evt instanceof Cancelable)
            {
               ((Cancelable)evt).cancel();
            }
         }
      }
   }

   public void columnsAdded(TwoDDataSourceEvent evt)
   {
   }

   public void columnsRemoved(TwoDDataSourceEvent evt)
   {
   }

   public void componentHidden(ComponentEvent evt)
   {
   }

   public void componentMoved(ComponentEvent evt)
   {
   }

   public void componentResized(ComponentEvent evt)
   {
      // Make sure the column(s) in the table will resize when
      // the table becomes larger / smaller
      resizeColumnToFitTable(resolverTable, 0, 100);
   }

   public void componentShown(ComponentEvent evt)
   {
      setInitialFocus();
   }

   private VtxSpreadTable createTable()
   {
      // The row model starts with no rows; populate adds the rows once the object has been
      // initialized.
      NullOneDDataSource rowModel = new NullOneDDataSource(0);

      VtxGridAndColHeadDataSource model =
            new VtosJavaResolverDataSource(rowModel);
      model.addDataSourceListener(this);

      VtxSpreadTable titemTable = 
         new VtxSpreadTable(model, model, rowModel);
      
      setGenericSpreadTableProperties(titemTable);
      // Make sure size of table changes when size of panel change
      ((Component)titemTable).addComponentListener(this);
 
      // Add this object into the TableEditListener list
      ((SpreadTable)titemTable).addEditListener(this);

      // Specifies the width of the columns in the table
      ((SpreadTable)titemTable).setColumnWidth(0, 100);
      ((SpreadTable)titemTable).setColumnWidth(1, 150);

      // Specifies the select model (only select one row at a time for 
      // this grid)
      VtxSingleRowSelection selection = new VtxSingleRowSelection();
      // Set the row header input handler (popup menu)
      ((SpreadTable)titemTable).getRowHeader()
                               .setItemInputHandler(new VtosJavaResolverPopupMenuHandler(resolvers, selection, this)); 

      // Get a handle to the grid used for this property sheet
      Grid grid = ((SpreadTable)titemTable).getGrid();
      // The selection object is shared with the popup handler, which decides from it which row
      // header the menu belongs to.
      grid.setGridSelection (selection);
      // Create the text field used for editing the match name column
      // of the table
      VtxTextFieldInputHandler matchNameInputHandler = 
         new VtxTextFieldInputHandler();
      // A handle to the text field used to edit operations
      matchNameField = 
         (LWTextField)matchNameInputHandler.getEditControl(grid, 0, 0);
      matchNameField.addFocusListener(this);
      matchNameField.addKeyListener(this);
      matchNameField.addTextListener(this);
      // Sets the column cell input handler
      grid.setColumnCellInputHandler (0, matchNameInputHandler);

      // Get a list of schemas for the current connection
      VtosSchemaObject parent = (VtosSchemaObject)getVtoObject();
      
      // PUBLIC is a constant, we add this to the dropdown list
      ArrayOneDDataSource schemaDS0 = new ArrayOneDDataSource(1);
      // PUBLIC is placed first in the choice, ahead of the schemas of the current connection.
      schemaDS0.setData(0, "PUBLIC");

      OneDDataSource[] schemaDSs = new OneDDataSource[2];
      schemaDSs[0] = schemaDS0;
      schemaDSs[1] = parent.getAllSchemaSource();

      VtxComposite1DDataSource schemaDS =
            new VtxComposite1DDataSource(schemaDSs);

      VtxChoiceInputHandler schemaNameInputHandler = 
         new VtxDSChoiceInputHandler(schemaDS);
      // Sets the column cell input handler
      grid.setColumnCellInputHandler (1, schemaNameInputHandler);
      // A handle to the choice used to edit operations
      schemaNameChoice =
         (LWChoice)schemaNameInputHandler.getEditControl(grid, 1, 0);
      schemaNameChoice.addItemListener(this);

      grid.setAppearanceManager (new ComplexAppearanceManager());

      return titemTable;
   }

   public void focusGained( FocusEvent evt )
   {
   }

   public void focusLost( FocusEvent evt )
   {
      if (evt.getComponent() == matchNameField)
      {
         lostFocusMatchNameField();
      }
      else if (evt.getComponent() == schemaNameChoice)
      {
         lostFocusSchemaNameChoice();
      }
   }

   protected VboObject getObject()
   {
      return obj;
   }

   protected void initializePage()
   {
      boolean bOverwrite = true;

      try
      {
         // The object has to be initialized before populate reads its resolvers; if init fails,
         // the table stays empty and the page still finishes setting itself up below.
         obj.init(2);

         getVtoObject().isCreating();

         ((VtosJavaResolverDataSource)((SpreadTable)resolverTable).
               getGrid().getDataSource()).populate(obj, resolvers);

         ((VtosJavaResolverPopupMenuHandler)((SpreadTable)resolverTable).
               getRowHeader().getItemInputHandler()).setObject(obj);
      }
      catch (VboInitFailureException e)
      {
         VxxtTRACE.out("Exception: VtosJavaResolverPage.initializePage: " +
                       e.getMessage());
         e.printStackTrace();
      }

      if (isASMMode() == false)
      {
         setHelpBook("master");
         setHelpTopic("VtosJavaResolverPage");
      }

      setInitialFocus();
   }

   public void invalidateCells(TwoDDataSourceEvent evt)
   {
   }

   public void invalidateColumns(TwoDDataSourceEvent evt)
   {
   }

   public void invalidateRows(TwoDDataSourceEvent evt)
   {
   }

   public void itemStateChanged(ItemEvent evt)
   {
      if (evt.getStateChange() == ItemEvent.SELECTED)
      {
         // Is this a schema choice selection event ?
         if (evt.getSource() == schemaNameChoice)
         {
            // Commit changes in the grid
            ((SpreadTable)resolverTable).getGrid().commitCellEdit();

            // A Schema choice has been selected
            selectedSchemaNameChoice();

            setOptions();
         }
      }
   }

   public void keyPressed(KeyEvent evt)
   {
   }

   /**
    * Typing in the last, blank row promotes it to a real resolver and appends a new blank row, so
    * there is always exactly one empty row at the end.
    */
   private void keyPressedMatchNameField()
   {
      // Get handle to grid
      Grid grid = ((SpreadTable)resolverTable).getGrid();
      // Get the row of the focus cell
      int row = grid.getFocusCell().row;

      // If the selected Resolver is the last row of grid, a new row will
      // be added to the grid
      if (row == resolvers.size() - 1)
      {
         try
         {
            VbosJavaResolver theResolver = resolvers.resolverAtIndex(row);

            // Add new resolver to the VBO
            obj.addResolver(theResolver);

            // Add a new element to the internal array
            VbosJavaResolver resolver = 
               VbosJavaResolverList.createAResolver(obj.getNextResolverOrdinal());
            resolvers.addResolver(resolver);

            // Add a row to the grid
            ((VtosJavaResolverDataSource)(grid.
                getDataSource())).addRows(resolvers.size() - 1, 1);

            setOptions();
         }
         catch (VboInsufficientInitException e)
         {
            VxxtTRACE.out("Exception: VtosJavaResolverPage.keyPressedMatchNameField(): " +
                          e.getMessage());
            e.printStackTrace();
         }
      }
   }

   public void keyReleased(KeyEvent evt)
   {
   }

   /**
    * Each typed key is routed here, but the resolver is only promoted when focus is on the last
    * row.
    */
   public void keyTyped(KeyEvent evt)
   {
      if (evt.getComponent() == matchNameField)
      {
         keyPressedMatchNameField();
      }
   }

   /**
    * Copies the text field into the focus cell; the table may not be updated until this runs.
    */
   private void lostFocusMatchNameField()
   {
      // Put the data in the table
      Grid grid = ((SpreadTable)resolverTable).getGrid();
      Cell cell = grid.getFocusCell();
      grid.getDataSource().setData(cell.column, cell.row,
                                   matchNameField.getText());
   }

   private void lostFocusSchemaNameChoice()
   {
      // Put the data in the table
      Grid grid = ((SpreadTable)resolverTable).getGrid();
      Cell cell = grid.getFocusCell();
      grid.getDataSource().setData(cell.column, cell.row,
                                   schemaNameChoice.getSelectedItem());
   }

   protected void onCreatePage()
   {
      // Determine if objects belonging to schema(s) are being created
      getVtoObject().isCreating();

      // Make sure we are notified when this panel changes size
      this.addComponentListener(this);

      // BorderLayout will resize the table
      setLayout(new BorderLayout());
      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.insets = new Insets( 1, 1, 1, 1 );
      constraints.anchor = GridBagConstraints.NORTHWEST;

      // Create the resolver list
      if (resolverTable == null)
      {
         resolverTable = createTable();
      }

      // Place the list in the property page
      add(new TableScrollBox(resolverTable, 0, 0),
          BorderLayout.CENTER);
   }

   protected void popupMenuItemPerformed()
   {
      // Update the script preview
      setOptions();
   }

   public void rowsAdded(TwoDDataSourceEvent evt)
   {
   }

   public void rowsRemoved(TwoDDataSourceEvent evt)
   {
   }

   /**
    * Called when a schema is selected so the choice is written into the table at once, without
    * waiting for focus to be lost.
    */
   private void selectedSchemaNameChoice()
   {
      schemaNameChoice.getSelectedItem();

      // Commit the change
      lostFocusSchemaNameChoice();
   }

   public void setInitialFocus()
   {
   }

   public void setObject(VboObject object)
   {
      obj = VbosJavaObjectHelper.narrow(object);
   }

   /**
    * Builds the text of the -resolver option from every entry except the blank last row. For
    * example, rows (a, X), (b, PUBLIC) and the blank row give  -resolver "((a X) (b PUBLIC) )".
    * With only the blank row the option is the empty string. The page is marked modified in every
    * mode.
    */
   public void setOptions()
   {
      // Resolver options are only built in load mode
      boolean bCreate = false;
      if (getVtoObject() instanceof VtosJavaObject)
      {
         bCreate = ((VtosJavaObject)getVtoObject()).isLoadMode();
      }

      if (bCreate == true)
      {
         try
         {
            String resolverOptions = "";

            if (resolvers.size() > 1)
            {
               resolverOptions = " -resolver \"(";
               for (int i=0; i < resolvers.size() - 1; ++i)
               {
                  resolverOptions += "(" + resolvers.resolverAtIndex(i).matchname;
                  resolverOptions += " " + resolvers.resolverAtIndex(i).schemaname;
                  resolverOptions += ") ";
               }   // for
               resolverOptions += ")\"";
            }      // if

            // Update the internal object
            obj.setResolverOptions(resolverOptions);
         }       // try
         catch (VboInsufficientInitException e)
         {
            e.printStackTrace();
         }       // catch
      }         // if
      setModified(true, true);
   }

   /**
    * In SQL preview mode every change is copied to the table right away, so the script preview
    * shown by setOptions stays current.
    */
   public void textValueChanged(TextEvent evt)
   {
      if (evt.getSource() == matchNameField)
      {
         if (getIsShowSQLMode() == true)
         {
            lostFocusMatchNameField();
         }
      }
      else if (evt.getSource() == schemaNameChoice)
      {
         if (getIsShowSQLMode() == true)
         {
            lostFocusSchemaNameChoice();
         }
      }
      setOptions();
   }
}
