package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosTrigger;
import oracle.sysman.vbo.vbos.VbosTriggerHelper;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriggerEvent;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Trigger Events Page of the Trigger Property Sheet.
 */
public class VtosTriggerEventPage
       extends VtoDBPropertyPage
/** Interfaces **/
       implements ItemListener, ComponentListener

{
    /* The message bundle for this class.  */
    private static MessageBundle m_msgBundle =
            new MessageBundle("Vtos");

    /* used to display the yes/no images in the boolean columns of the
       SpreadTables.
    */
   private Image     m_yesGif;
   private Image     m_noGif;

   private oracle.ewt.EwtContainer            m_eventPanel;
   private LWCheckboxGroup   m_beforeAfterChkboxGrp;
   private LWCheckbox        m_onTableChkbox;
   private LWCheckbox        m_onViewChkbox;
   private LWCheckbox        m_onSchemaChkbox;
   private LWCheckbox        m_onDatabaseChkbox;
   private LWCheckbox        m_beforeTableChkbox;
   private LWCheckbox        m_afterTableChkbox;
   private LWCheckbox        m_insertChkbox;
   private LWCheckbox        m_deleteChkbox;
   private LWCheckbox        m_updateChkbox;
   private LWChoice          m_onTableSchemaChoice;
   private LWChoice          m_onTableChoice;
   private oracle.ewt.table.SpreadTable       m_onUpdOfColsTable;
   private LWChoice          m_onViewSchemaChoice;
   private LWChoice          m_onViewChoice;
   private LWCheckbox        m_viewInsertChkbox;
   private LWCheckbox        m_viewDeleteChkbox;
   private LWCheckbox        m_viewUpdateChkbox;
   private oracle.ewt.table.SpreadTable       m_onSchemaEventTable;
   private LWChoice          m_onSchemaSchemaChoice;
   private LWCheckbox        m_beforeSchemaChkbox;
   private LWCheckbox        m_afterSchemaChkbox;
   private oracle.ewt.table.SpreadTable       m_onDatabaseEventTable;
   private LWCheckbox        m_beforeDatabaseChkbox;
   private LWCheckbox        m_afterDatabaseChkbox;
   /**
    * The order of these arrays is the row order of the event tables. SUSPEND must stay last in
    * both after lists for the version cut in getEventColumns.
    */
   private String[]          afterDBEvents         = {"LOGON","SERVERERROR",
                                                           "STARTUP","SUSPEND"};
   private String[]          beforeDBEvents        = {"LOGOFF","SHUTDOWN"};
   private String[]          afterSDBEvents        = {"LOGON","SERVERERROR",
                                                           "SUSPEND"};
   private String[]          beforeSDBEvents       = {"LOGOFF"};

   private String[]          DDL815Events          = {"ALTER","CREATE","DROP"};
   private String[]          DDL816Events          = {"ALTER","ANALYZE",
                                                        "ASSOCIATE STATISTICS",
                                                        "AUDIT","COMMENT",
                                                        "CREATE",
                                                        "DISASSOCIATE STATISTICS",
                                                        "DROP","GRANT",
                                                        "NOAUDIT","RENAME",
                                                        "REVOKE","TRUNCATE",
         "DDL"};


   private VtosTrigger                        m_vtosTrigger;
   private VbosTrigger                        m_obj;
   private VtosSchemaSQLList                  m_sqlList;
   private String            m_objectType          = "TABLE";
   private boolean           m_isBeforeTable       = true;
   private boolean           m_isBeforeSchema      = true;
   private boolean           m_isBeforeDatabase    = true;
   private Vector            m_events              = new Vector();
   private boolean           m_isCreating          = true;
   private String            m_schema;
   private String            db_schema             = "";
   private boolean           m_b80orGreater        = false;
   private boolean           m_b81orGreater        = false;
   private boolean           m_b816orGreater       = false;
   private boolean           m_b90orGreater        = false;
   private boolean           m_RW                  = false;

   private static short m_nameColWidth       = 180;
   private static short m_execTrigColWidth   = 100;


   /** Constructs a new VtosTriggerEventPage.
    *
    *  @param obj the underlying VBO object for this page
    *
    *  @param pageSet the property set which this page is part of
    **/
   public VtosTriggerEventPage(VbosTrigger obj, VtosTrigger pageSet)
   {
      // The page title comes from message 4027 of the Vtos bundle.
      super(m_msgBundle.getMessage("4027", false),
            pageSet);
      m_obj = obj;
      m_vtosTrigger = pageSet;
      m_sqlList = new VtosSchemaSQLList();
   }

   /**
    *  Adds component for layout
    *  @param container Container with layout of GridBagLayout
    *  @param component Component to be added
    *  @param anchor Grid at which to place
    *  @param fill Positioning criteria
    *  @param gridheight Number of grids vertical
    *  @param gridwidth Number of grids horizontal
    *  @param gridx Grid position along x
    *  @param gridy Grid position along y
    *  @param insets Margins for component
    *  @param ipadx Internal padding along x
    *  @param ipady Internal padding along y
    *  @param weightx Multiplies int value for grid along x
    *  @param weighty Multiplies int value for grid along y
    */
   private void addComponent(Container container, Component component,
                             int anchor, int fill,
                             int gridheight, int gridwidth,
                             int gridx, int gridy,
                             Insets insets, int ipadx, int ipady,
                             double weightx, double weighty)
   {
      // The container must already use a GridBagLayout. Any other layout fails this cast with a
      // ClassCastException.
      GridBagLayout layout = (GridBagLayout)container.getLayout();
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = anchor;
      constraints.fill = fill;
      constraints.gridheight = gridheight;
      constraints.gridwidth = gridwidth;
      constraints.gridx = gridx;
      constraints.gridy = gridy;
      constraints.insets = insets;
      constraints.ipadx = ipadx;
      constraints.ipady = ipady;
      constraints.weightx = weightx;
      constraints.weighty = weighty;
      // Constraints are set on the layout before adding, so the component is laid out with them
      // from the start.
      layout.setConstraints(component, constraints);
      container.add(component);
   } // addComponent()

   /** Called when a component has been hidden. (Required to implement
    *  <CODE>ComponentListener</CODE>)
    *
    *  @param e not used
    **/
   public void componentHidden(ComponentEvent e)
   {
   }

   /** Called when a component has been moved. (Required to implement
    *  <CODE>ComponentListener</CODE>)
    *
    *  @param e not used
    **/
   public void componentMoved(ComponentEvent e)
   {
   }

   /** Called when a component has been resized. (Required to implement
    *  <CODE>ComponentListener</CODE>)
    *
    *  @param e not used
    **/
   public void componentResized(ComponentEvent e)
   {
      // change width of 1st col of OnUpdOfCols table
      resizeColumnToFitTable(m_onUpdOfColsTable, 0,
                             m_nameColWidth);
   }

   /** Called when a component has been shown. Sets the initial focus.
    *  (Required to implement <CODE>ComponentListener</CODE>)
    *
    *  @param e not used
    **/
   public void componentShown(ComponentEvent e)
   {
      setInitialFocus();
   }

   /**
    * Create and setup the panel containing the database level trigger events.
    *
    * @return container for the database level panel.
    */
   private EwtContainer createDatabaseEventPanel()
   {
      /** Create the container and set the layout to GridBagLayout */
      GridBagLayout gbLayout = new GridBagLayout();
      EwtContainer cont = new EwtContainer();
      cont.setLayout(gbLayout);

      /** Set the border of the container to a GroupBoxPainter. */
      cont.setBorderPainter(UIManager.createGroupBoxPainter(
                            m_msgBundle.getMessage("4008", false)));

      /** create the Timing checkboxes and add to a container at the proper
          location in the DB level panel. */
      LWCheckboxGroup timingChkboxGroup = new LWCheckboxGroup();
      m_beforeDatabaseChkbox = new LWCheckbox(m_msgBundle.getMessage("4010", false),
                                              timingChkboxGroup,
                                              true);
      m_beforeDatabaseChkbox.addItemListener(this);

      m_afterDatabaseChkbox = new LWCheckbox(m_msgBundle.getMessage("4011", false),
                                             timingChkboxGroup,
                                             false);
      m_afterDatabaseChkbox.addItemListener(this);

      addComponent(cont, createTimingPanel(m_beforeDatabaseChkbox,
                                           m_afterDatabaseChkbox),
                   GridBagConstraints.WEST,
                   GridBagConstraints.BOTH, 1, 0,
                   0, GridBagConstraints.RELATIVE,
                   new Insets(0,1,0,1),
                   0,0,
                   1.0, 0.0);

      /** Create the table containing the database level trigger events. */
      m_onDatabaseEventTable = createEventTable(true);
      m_onDatabaseEventTable.getGrid().setPreferredRowsOnScreen(4);
      TableScrollBox dbTSB = new TableScrollBox(m_onDatabaseEventTable);

      addComponent(cont, dbTSB,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH, 1, 1,
                   0, GridBagConstraints.RELATIVE,
                   new Insets(5,5,5,5),
                   0, 0,
                   1.0, 1.0);

      // Building the panel creates checkboxes in their initial state. The page is reset to
      // unmodified so construction alone does not count as an edit.
      this.setModified(false);

      return cont;
   } // createDatabaseEventPanel()

   /** Create the VtosTriggerEventDataSource object and use it to construct
    *  the table containing the trigger events.  Set the column widths.
    *
    *  @param database true if database event table being created, false if
    *                  schema event table being created.
    *
    *  @return SpreadTable object
    */
   private SpreadTable createEventTable(boolean database)
   {
      Vector eventColumns = new Vector();
      if (database)
         eventColumns = getEventColumns(true, m_isBeforeDatabase);
      else
         eventColumns = getEventColumns(false, m_isBeforeSchema);

      VtosTriggerEventDataSource tedSource =
              new VtosTriggerEventDataSource(this, eventColumns, m_obj);

      /** create the event table using the data source. */
      SpreadTable onTable = new SpreadTable(tedSource, tedSource, null);

      /** apply generic SpreadTable settings */
      VtoPropertyPage.setGenericSpreadTableProperties(onTable);

      ((Component)onTable).addComponentListener(this);

      /** Set the column widths. */
      onTable.setColumnWidth(0, m_nameColWidth);
      onTable.setColumnWidth(1, m_execTrigColWidth);
      onTable.setColumnWidth(2, m_nameColWidth);

      /** Hide the row header. */
      onTable.setRowHeaderVisible(false);

      /** Get the Grid object from the table and set the selection, the
          column painter and the cell input handlers.
       */
      oracle.ewt.grid.Grid objGrid = onTable.getGrid();
      // No cell selection is kept; rows are changed only through the boolean column.
      objGrid.setGridSelection(new VtxGridNoSelection());
      // Trigger Event column
      objGrid.setColumnPainter(1,
                    new FixedAlignmentPainter(new TwoImagePainter(m_yesGif,
                                                                  m_noGif)));
      // event name column
      objGrid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
     // trigger event column
      objGrid.setColumnCellInputHandler(1,
                                        BooleanInputHandler.getCellInputHandler());
      // third column
      objGrid.setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());

      return (onTable);
   } // createEventTable()

   /**
    * Create and setup the panel containing the schema level trigger events.
    *
    * @return container for the schema level panel.
    */
   private EwtContainer createSchemaEventPanel()
   {
      /** Create the container and set the layout to GridBagLayout */
      GridBagLayout gbLayout = new GridBagLayout();
      EwtContainer cont = new EwtContainer();
      cont.setLayout(gbLayout);

      /** Set the border of the container to a GroupBoxPainter. */
      cont.setBorderPainter(UIManager.createGroupBoxPainter(
                            m_msgBundle.getMessage("4008", false)));

      /** create a component to hold the Schema label and its related Choice.
          Add this component to the schema level panel.
       */
      Container schemaPanel = new EwtContainer();
      schemaPanel.setLayout(gbLayout);

      /** create the Schema label, and place it in the schemaPanel. */
      LWLabel schemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false),
                                        1);
      addComponent(schemaPanel, schemaLabel,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH, 1, 1, 0, 0,
                   new Insets(5,5,5,5),
                   0,0,
                   0.0, 0.0);

      /** create the choice and place it in the schema panel. */
      m_onSchemaSchemaChoice = new LWChoice();
      m_onSchemaSchemaChoice.addItemListener(this);

      addComponent(schemaPanel, m_onSchemaSchemaChoice,
                   GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 0,
                   1, 0,
                   new Insets(5,5,5,5),
                   0,0,
                   1.0, 0.0);

      schemaLabel.setLabelFor(m_onSchemaSchemaChoice);

      addComponent(cont, schemaPanel,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, 0,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(0,0,0,0),
                   0,0,
                   1.0, 0.0);

      /** create the Timing checkboxes and add to a container at the proper
          location in the schema level panel. */
      LWCheckboxGroup timingChkboxGroup = new LWCheckboxGroup();
      m_beforeSchemaChkbox = new LWCheckbox(m_msgBundle.getMessage("4010", false),
                                            timingChkboxGroup,
                                            true);
      m_beforeSchemaChkbox.addItemListener(this);

      m_afterSchemaChkbox = new LWCheckbox(m_msgBundle.getMessage("4011", false),
                                           timingChkboxGroup,
                                           false);
      m_afterSchemaChkbox.addItemListener(this);

      addComponent(cont, createTimingPanel(m_beforeSchemaChkbox,
                                           m_afterSchemaChkbox),
                   GridBagConstraints.WEST,
                   GridBagConstraints.BOTH, 1, 0,
                   0, GridBagConstraints.RELATIVE,
                   new Insets(0,1,0,1),
                   0,0,
                   1.0, 0.0);

      /** Create the table containing the schema level trigger events. */
      m_onSchemaEventTable = createEventTable(false);
      m_onSchemaEventTable.getGrid().setPreferredRowsOnScreen(4);
      TableScrollBox schTSB = new TableScrollBox(m_onSchemaEventTable);

      addComponent(cont, schTSB,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH, 1, 1,
                   0, GridBagConstraints.RELATIVE,
                   new Insets(5,5,5,5),
                   0, 0,
                   1.0, 1.0);

      this.setModified(false);

      return cont;
   } // createSchemaEventPanel()

   /**
    * Create and setup the panel containing the table level trigger events.
    *
    * @return container for the Table level panel.
    */
   private EwtContainer createTableEventPanel()
   {
      /** Create the container, create a gridBagLayout object, and set the
          layout to that gridBag object.
       */
      GridBagLayout gbLayout = new GridBagLayout();
      int nullSpace = 5;
      EwtContainer cont = new EwtContainer();
      cont.setLayout(gbLayout);

      /** The border of the container should be a GroupBoxPainter. */
      cont.setBorderPainter(UIManager.createGroupBoxPainter(
                            m_msgBundle.getMessage("4008", false)));

      /**********************************************************************/
      /** create a component to hold the Schema and Object labels and their
          related Choice components.  Add this component to the table
          level panel.
      */
      Container schemaObjectPanel = new EwtContainer();
      schemaObjectPanel.setLayout(gbLayout);

      /** create the Schema label, and place it in the schemaObjectPanel. */
      LWLabel schemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false),
                                        1);

      addComponent(schemaObjectPanel, schemaLabel,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH, 1, 1,
                   0, 0,
                   new Insets(3,3,3,3),
                   0,0,
                   0.0, 0.0);

      /** create the Schema Choice and place it in the schemaObjectPanel. */
      m_onTableSchemaChoice = new LWChoice();
      m_onTableSchemaChoice.addItemListener(this);

      addComponent(schemaObjectPanel, m_onTableSchemaChoice,
                   GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 0,
                   1, 0,
                   new Insets(3,3,3,3),
                   0,0,
                   1.0, 0.0);

      schemaLabel.setLabelFor(m_onTableSchemaChoice);

      /** create the Object label, and place it in the schemaObjectPanel. */
      LWLabel objectLabel = new LWLabel(m_msgBundle.getMessage("3079", false),
                                        1);

      addComponent(schemaObjectPanel, objectLabel,
                   GridBagConstraints.WEST,
                   GridBagConstraints.BOTH, 1, 1,
                   0, 1,
                   new Insets(3,3,3,3),
                   0,0,
                   0.0, 0.0);

      /** create the Object Choice and place it in the schemaObjectPanel. */
      m_onTableChoice = new LWChoice();
      m_onTableChoice.addItemListener(this);

      addComponent(schemaObjectPanel, m_onTableChoice,
                   GridBagConstraints.WEST,
                   GridBagConstraints.BOTH, 1, 0,
                   1, 1,
                   new Insets(3,3,3,3),
                   0,0,
                   1.0, 0.0);

      objectLabel.setLabelFor(m_onTableChoice);

      /** Add the schemaObjectPanel to the table level container, which takes
       *  as much horizontal room as possible and is one unit tall.
       */
      addComponent(cont, schemaObjectPanel,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, 0,
                   0, GridBagConstraints.RELATIVE,
                   new Insets(0,0,0,0),
                   0,0,
                   1.0, 0.0);
      /**********************************************************************/

      /** create the Timing checkboxes and add to a container at the proper
       *  location in the table level panel.
       */
      LWCheckboxGroup timingChkboxGroup = new LWCheckboxGroup();

      m_beforeTableChkbox = new LWCheckbox(m_msgBundle.getMessage("4010", false),
                                           timingChkboxGroup,
                                           true);
      m_beforeTableChkbox.addItemListener(this);

      m_afterTableChkbox = new LWCheckbox(m_msgBundle.getMessage("4011", false),
                                          timingChkboxGroup,
                                          false);
      m_afterTableChkbox.addItemListener(this);

      /** Add the panel containing the Timing checkboxes, which takes the
       *  rest of the row.
       */
      addComponent(cont, createTimingPanel(m_beforeTableChkbox,
                                           m_afterTableChkbox),
                   GridBagConstraints.WEST,
                   GridBagConstraints.BOTH, 1, 0,
                   0, GridBagConstraints.RELATIVE,
                   new Insets(0,1,0,1),
                   0,0,
                   1.0, 0.0);
      /**********************************************************************/

      /** create a grouping of the Insert/Delete checkboxes, and place them
       *  inside a table panel.
       */
      Container insdelChkboxPanel = new EwtContainer();
      insdelChkboxPanel.setLayout(new GridBagLayout());

      /** create the label for the row events and place it inside the
       *  insdelChkboxPanel.
       */
      LWLabel rowIsLabel = new LWLabel(m_msgBundle.getMessage("4009", false),
                                       1);

      addComponent(insdelChkboxPanel, rowIsLabel,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 0,
                   0, 0,
                   new Insets(0,5,0,5),
                   0,0,
                   1.0, 0.0);

      /** create the Insert checkbox and place it in the insdelChkboxPanel. */
      m_insertChkbox = new LWCheckbox(m_msgBundle.getMessage("4012", false));
      m_insertChkbox.addItemListener(this);

      addComponent(insdelChkboxPanel, m_insertChkbox,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 0,
                   0, 1,
                   new Insets(0,15,0,5),
                   0,0,
                   1.0, 0.0);

      rowIsLabel.setLabelFor(m_insertChkbox);

      /** create the Delete checkbox and place it in the insdelChkboxPanel. */
      m_deleteChkbox = new LWCheckbox(m_msgBundle.getMessage("4013", false));
      m_deleteChkbox.addItemListener(this);

      addComponent(insdelChkboxPanel, m_deleteChkbox,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 0,
                   0, 2,
                   new Insets(0,15,0,5),
                   0,0,
                   1.0, 0.0);

      /** Add the insdelChkboxPanel described above to the table level panel,
       * which is one unit tall and takes as much horizontal room as possible.
       */
      addComponent(cont, insdelChkboxPanel,
                   GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 0,
                   0, GridBagConstraints.RELATIVE,
                   new Insets(0,0,0,0),
                   0,0,
                   1.0, 0.0);

      /**********************************************************************/

      /** create the Update checkbox and the update columns table. */
      Container updateChkboxRow = new EwtContainer();
      updateChkboxRow.setLayout(gbLayout);

      m_updateChkbox = new LWCheckbox(m_msgBundle.getMessage("4014", false));
      m_updateChkbox.addItemListener(this);

      // Create the ONUpdate Columns table
      m_onUpdOfColsTable = createUpdOfColsTable();
      m_onUpdOfColsTable.getGrid().setPreferredRowsOnScreen(4);
      TableScrollBox updTSB = new TableScrollBox(m_onUpdOfColsTable);

      addComponent(updateChkboxRow, updTSB,
                   GridBagConstraints.WEST,
                   GridBagConstraints.BOTH, 1, 0,
                   0, 0,
                   new Insets(0,0,0,0),
                   0,0,
                   1.0, 1.0);

      /** Add updateChkboxRow to the table level panel, which takes as much
       *  horizontal room and vertical room as possible.
       */
      addComponent(cont, new GroupBoxContainer(m_updateChkbox, updateChkboxRow),
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH, 0, 0,
                   0, GridBagConstraints.RELATIVE,
                   new Insets(0,0,0,0),
                   0,0,
                   1.0, 1.0);
      /**********************************************************************/

      this.setModified(false);

      return cont;
   } // createTableEventPanel()

   /**
    * Creates the On Timing panel for all event levels.
    *
    * @param beforeChkbox LWCheckbox object for the Before specification
    *
    * @param afterChkbox LWCheckbox object for the After specification
    *
    * @return the updated container
    */
   private EwtContainer createTimingPanel(LWCheckbox beforeChkbox,
                                         LWCheckbox afterChkbox)
   {
      /** create the container for the timing checkbox panel, and give it
       *  a GridBagLayout.
       */
      EwtContainer timingPanel = new EwtContainer();
      timingPanel.setLayout(new GridBagLayout());

      /** place the before checkbox in the timingPanel, making it take up ONE
          unit of horizontal space. Place the checkbox in row 0, column 1. */
      addComponent(timingPanel, beforeChkbox,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 1,
                   1, 0,
                   new Insets(0,5,0,10),
                   0,0,
                   0.0, 0.0);

      /** place the after checkbox in the timingPanel, making it take up ONE
          unit of horizontal space. Place the checkbox in row 0, column 2, and
          give it the remaining horizontal weight. */
      addComponent(timingPanel, afterChkbox,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 1,
                   2, 0,
                   new Insets(0,10,0,10),
                   0,0,
                   1.0, 0.0);
      return timingPanel;
   } // end createTimingPanel()

   /**
    * Creates the On Update Columns table.
    *
    * @return the update columns object
    */
   private SpreadTable createUpdOfColsTable()
   {
      VtosTriggerOnUpdColDataSource uocDataSource =
              new VtosTriggerOnUpdColDataSource(this, null);
      SpreadTable uocTable = new SpreadTable(uocDataSource, uocDataSource, null);

      VtoPropertyPage.setGenericSpreadTableProperties(uocTable);

      ((Component)uocTable).addComponentListener(this);

      /** Set the column widths. */
      uocTable.setColumnWidth(0, m_nameColWidth);
      uocTable.setColumnWidth(1, m_execTrigColWidth);

      /** Hide the row header. */
      uocTable.setRowHeaderVisible(false);

      oracle.ewt.grid.Grid objGrid = uocTable.getGrid();
      objGrid.setGridSelection(new VtxGridNoSelection());

      // All Columns column
      objGrid.setColumnPainter(1,
                new FixedAlignmentPainter(new TwoImagePainter(m_yesGif,
                                                              m_noGif)));
      // All column name column
      objGrid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
      // All column UpdateCheckBox
      objGrid.setColumnCellInputHandler(1, BooleanInputHandler.getCellInputHandler());

      return (uocTable);
   } // createUpdOfColsTable()

   /**
    * Create and setup the panel containing the view level trigger events.
    *
    * @return container for the View level panel.
    */
   private EwtContainer createViewEventPanel()
   {
      /** Create the container, create a gridBagLayout object, and set the
          layout to that gridBag object.
       */
      GridBagLayout gbLayout = new GridBagLayout();
      EwtContainer cont = new EwtContainer();
      cont.setLayout(gbLayout);

      /** The border of the container should be a GroupBoxPainter. */
      cont.setBorderPainter(UIManager.createGroupBoxPainter(
                            m_msgBundle.getMessage("4008", false)));

      /**********************************************************************/
      /** create a component to hold the Schema and Object labels and their
          related Choice components.  Add this component to the view
          level panel.
      */
      Container schemaObjectPanel = new EwtContainer();
      schemaObjectPanel.setLayout(gbLayout);

      /** create the Schema label, and place it in the schemaObjectPanel. */
      LWLabel schemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false),
                                        1);

      addComponent(schemaObjectPanel, schemaLabel,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH, 1, 1,
                   0, 0,
                   new Insets(3,3,3,3),
                   0,0,
                   0.0, 0.0);

      /** create the Schema Choice and place it in the schemaObjectPanel. */
      m_onViewSchemaChoice = new LWChoice();
      m_onViewSchemaChoice.addItemListener(this);

      addComponent(schemaObjectPanel, m_onViewSchemaChoice,
                   GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 0,
                   1, 0,
                   new Insets(3,3,3,3),
                   0,0,
                   1.0, 0.0);

      schemaLabel.setLabelFor(m_onViewSchemaChoice);

      /** create the Object label, and place it in the schemaObjectPanel. */
      LWLabel objectLabel = new LWLabel(m_msgBundle.getMessage("4032", false),
                                        1);

      addComponent(schemaObjectPanel, objectLabel,
                   GridBagConstraints.WEST,
                   GridBagConstraints.BOTH, 1, 1,
                   0, 1,
                   new Insets(3,3,3,3),
                   0,0,
                   0.0, 0.0);

      /** create the Object Choice and place it in the schemaObjectPanel. */
      m_onViewChoice = new LWChoice();
      m_onViewChoice.addItemListener(this);

      addComponent(schemaObjectPanel, m_onViewChoice,
                   GridBagConstraints.WEST,
                   GridBagConstraints.BOTH, 1, 0,
                   1, 1,
                   new Insets(3,3,3,3),
                   0,0,
                   1.0, 0.0);

      objectLabel.setLabelFor(m_onViewChoice);

      /** Add the schemaObjectPanel to the view level container, which takes
       *  as much horizontal room as possible and is one unit tall.
       */
      addComponent(cont, schemaObjectPanel,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, 0,
                   0, 0,
                   new Insets(0,0,0,0),
                   0,0,
                   1.0, 0.0);
      /**********************************************************************/

      /** create a grouping of the Insert/Delete/Update checkboxes, and place
       *  them inside a view panel.
       */
      Container instupdChkboxPanel = new EwtContainer();
      gbLayout = new GridBagLayout();
      instupdChkboxPanel.setLayout(gbLayout);

      /** create the label for the row events and place it inside the
       *  instupdChkboxPanel.
       */
      LWLabel rowIsLabel = new LWLabel(m_msgBundle.getMessage("4009", false),
                                       1);
      addComponent(instupdChkboxPanel, rowIsLabel,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 0,
                   0, 0,
                   new Insets(0,5,0,5),
                   0,0,
                   1.0, 0.0);

      /** create the Insert checkbox and place it in the instupdChkboxPanel. */
      m_viewInsertChkbox = new LWCheckbox(m_msgBundle.getMessage("4012", false));
      m_viewInsertChkbox.addItemListener(this);

      addComponent(instupdChkboxPanel, m_viewInsertChkbox,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 0,
                   0, 1,
                   new Insets(0,5,0,5),
                   0,0,
                   1.0, 0.0);

      rowIsLabel.setLabelFor(m_viewInsertChkbox);

      /** create the Delete checkbox and place it in the instupdChkboxPanel. */
      m_viewDeleteChkbox = new LWCheckbox(m_msgBundle.getMessage("4013", false));
      m_viewDeleteChkbox.addItemListener(this);

      addComponent(instupdChkboxPanel, m_viewDeleteChkbox,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 0,
                   0, 2,
                   new Insets(0,5,0,5),
                   0,0,
                   1.0, 0.0);

      /** create the Update checkbox and place it in the instupdChkboxPanel. */
      m_viewUpdateChkbox = new LWCheckbox(m_msgBundle.getMessage("4033", false));
      m_viewUpdateChkbox.addItemListener(this);

      addComponent(instupdChkboxPanel, m_viewUpdateChkbox,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1, 0,
                   0, 3,
                   new Insets(0,5,0,5),
                   0,0,
                   1.0, 0.0);

      /** Add the instupdChkboxPanel described above to the view level panel,
       * which is one unit tall and takes as much horizontal room as possible.
       */
      addComponent(cont, instupdChkboxPanel,
                   GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 0,
                   0, GridBagConstraints.RELATIVE,
                   new Insets(0,0,0,0),
                   0,0,
                   1.0, 0.0);

      /**********************************************************************/

      // keep the view panel at the top of the card
      EwtContainer tmpC = new EwtContainer();
      tmpC.setLayout(new BorderLayout());
      // The view card has no stretching component. Placing it at NORTH of a BorderLayout keeps it
      // at the top instead of centred in the taller card.
      tmpC.add(cont, BorderLayout.NORTH);

      this.setModified(false);

      return tmpC;
   } // createViewEventPanel()

   /**
    *  Fill the Table or View List for the selected schema
    *  @param schemaChoice Schema Choice selected in GUI
    *  @param objectChoice Table or View Choice
    *  @param viewFlag If View is being selected (Table selected is the default)
    */
   private void fillOnSchemaObjects(LWChoice schemaChoice, LWChoice objectChoice,
                                    boolean viewFlag)
   {
      VdbStringResultSet rs = null;

      /** create a parameter list which will hold the name of the selected
       *  schema, and a parameterlist which will hold all the remaining
       *  parameters to a query.
       */
      VdbParamList ctxParams = new VdbParamList();
      VdbParamList stmtParams = new VdbParamList();

      /** add the name of the schema we wish to get the tables/views for.
       */
      ctxParams.addItem(schemaChoice.getSelectedItem());
      try
      {
         // The object list is queried only when it can be changed: writable and either creating or
         // in ASM mode. Otherwise the choice gets just the trigger's current object, and no query
         // is made.
         if (m_RW && (m_isCreating || isASMMode()))
         {
            rs = null;  // result set for the query
            /** get the list of tables or views for the selected schema.
             */
            if (viewFlag)
            {
               rs = doSQLQuery(m_sqlList.getSQLItem("ViewList"),
                                                   ctxParams, stmtParams);
            }
            else
            {
               // From 8.0 a different SQL item, AllTableList, is used for the table list than on
               // older servers.
               if (m_b80orGreater)
                  rs = doSQLQuery(m_sqlList.getSQLItem("AllTableList"),
                                                   ctxParams, stmtParams);
               else
                  rs = doSQLQuery(m_sqlList.getSQLItem("TableList"),
                                                   ctxParams, stmtParams);
            }
            ///////////////////////////////////////////////////////////////////
            /** add the table names to the selected Schema list of tables. */
            objectChoice.removeAll();
            // The choice is emptied before filling, so a schema change replaces the previous
            // schema's objects rather than appending to them.
            int numOfRows = rs.getNumRows();
            for (int i = 0; i < numOfRows; i++)
               objectChoice.addItem(rs.getItem(i, 0));

            String selectedItem = "";
            if (isASMMode())
            {
               try
               {
                  selectedItem = m_obj.getOnTable();
                  // In ASM mode the trigger's current object is kept if the new list contains it.
                  // If select leaves a different item showing, that item becomes the ON object, so
                  // the trigger never names an object the choice does not show.
                  objectChoice.select(selectedItem);
                  if ((objectChoice.getSelectedItem() != null) &&
                      (! objectChoice.getSelectedItem().equals(selectedItem)))
                     selectedItem = objectChoice.getSelectedItem();
                  m_obj.setOnTable(selectedItem);
               }
               catch (VboInsufficientInitException e)
               {
                  e.printStackTrace();
               }
               // ASM mode returns here, so it skips the default of selecting the first row that
               // applies when creating.
               return;
            }
            else
            {
               // When creating, the first object of the schema becomes the default. An empty
               // schema leaves selectedItem as "" and the trigger gets an empty ON object.
               if (numOfRows > 0)
                  objectChoice.select(0);
               if (objectChoice.getSelectedItem() != null)
                  selectedItem = objectChoice.getSelectedItem();
               m_obj.setOnTable(selectedItem);
            }
         }
         else // only show the current object
         {
            try
            {
               String selectedItem = m_obj.getOnTable();
               objectChoice.addItem(selectedItem);
               objectChoice.select(selectedItem);
            }
            catch (VboInsufficientInitException e)
            {
               e.printStackTrace();
            }
         }
      }
      catch (VdbLostConnectionException e)
      {
         VxxtTRACE.out("Exception: VtosTriggerEventPage: " + e.reason);
         e.printStackTrace();
      }
      catch (VdbSQLException e)
      {
         VxxtTRACE.out("Exception: VtosTriggerEventPage: " + e.reason);
         e.printStackTrace();
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("Exception: VtosTriggerEventPage " + e.getMessage());
         e.printStackTrace();
      }
      catch(VboInitFailureException e)
      {
         e.printStackTrace();
      }
   } // fillOnSchemaObjects()

   protected void fireTriggerColumnsChanged()
   {
      // Called when the event or column tables change, so edits made in the grids mark the page
      // modified like the checkboxes do.
      setModified(true, true);
   }

   private Vector getEventColumns(boolean database, boolean beforeEnabled)
   {
      Vector rValue = new Vector();
      VbosTriggerEvent event = new VbosTriggerEvent();

      /** add the after/before events for database and Schema (event type 1). */
      if (beforeEnabled)
      {
         if (database)
         {
            for (int i = 0; i < beforeDBEvents.length; i++)
            {
               event = new VbosTriggerEvent();
               event.eventName = beforeDBEvents[i];
               event.fireTrigger = isFireTrigger(event.eventName);
               event.eventType = 1;
               rValue.addElement(event);
            }
         }
         else
         {
            for (int i = 0; i < beforeSDBEvents.length; i++)
            {
               event = new VbosTriggerEvent();
               event.eventName = beforeSDBEvents[i];
               event.fireTrigger = isFireTrigger(event.eventName);
               event.eventType = 1;
               rValue.addElement(event);
            }
         }
      }
      else
      {
         if (database)
         {
            int length = afterDBEvents.length;
            if (!m_b90orGreater)
               length = afterDBEvents.length - 1; // don't want SUSPEND below
            for (int i = 0; i < length; i++)
            {
               event = new VbosTriggerEvent();
               event.eventName = afterDBEvents[i];
               event.fireTrigger = isFireTrigger(event.eventName);
               event.eventType = 1;
               rValue.addElement(event);
            }
         }
         else
         {
            int length = afterSDBEvents.length;
            // As with the database list, the length minus one removes SUSPEND only while it is the
            // last entry of afterSDBEvents, leaving LOGON and SERVERERROR below 9.0.
            if (!m_b90orGreater)
               length = afterSDBEvents.length - 1; // don't want SUSPEND below
            for (int i = 0; i < length; i++)
            {
               event = new VbosTriggerEvent();
               event.eventName = afterSDBEvents[i];
               event.fireTrigger = isFireTrigger(event.eventName);
               event.eventType = 1;
               rValue.addElement(event);
            }
         }
      }
      /** add the DDL events (event type 0). */
      if (m_b816orGreater)
      {
         for (int i = 0; i < DDL816Events.length; i++)
         {
            event = new VbosTriggerEvent();
            event.eventName = DDL816Events[i];
            event.fireTrigger = isFireTrigger(event.eventName);
            event.eventType = 0;
            rValue.addElement(event);
         }
      }
      else if (m_b81orGreater)
      {
         for (int i = 0; i < DDL815Events.length; i++)
         {
            event = new VbosTriggerEvent();
            event.eventName = DDL815Events[i];
            event.fireTrigger = isFireTrigger(event.eventName);
            event.eventType = 0;
            rValue.addElement(event);
         }
      }
      return rValue;
   } // getEventColumns()

   /**
    *  This is the getObject method for the VtosTriggerEventPage
    */
   protected VboObject getObject()
   {
      return m_obj;
   } // getObject()

   private void initDatabasePanel()
   {
      /** Set the on database panel to be active. */
      m_onDatabaseChkbox.setState(true);

      /** Since the Database Panel is showing, we need to make the database level
       *  card the active panel.
       */
      CardLayout cardLayout = (CardLayout)m_eventPanel.getLayout();
      cardLayout.show(m_eventPanel, "databaseEventPanel");

      /** Set the timing checkboxes appropriately. */
      if (m_isBeforeDatabase)
         m_beforeDatabaseChkbox.setState(true);
      else
         m_afterDatabaseChkbox.setState(true);

      // Get the appropriate events for the Database panel and add them to the
      // Database Panel's trigger events table.
      Vector eventColumns = getEventColumns(true, m_isBeforeDatabase);
      VtosTriggerEventDataSource tedSource =
              (VtosTriggerEventDataSource) m_onDatabaseEventTable.
              getGrid().getDataSource();
      tedSource.populate(m_obj, eventColumns, false);
      // The schema is remembered so that switching back to the database level in ASM mode can
      // restore it in selectedDatabaseChkbox.
      db_schema = m_schema;
   } // initDatabasePanel()

   private void initSchemaPanel()
   {
     /** Set the ON SCHEMA panel to be active. */
     m_onSchemaChkbox.setState(true);

     /** Since the Schema Panel is showing, we need to make the schema level card
      *  the active panel.
      */
     CardLayout cardLayout = (CardLayout)m_eventPanel.getLayout();
     cardLayout.show(m_eventPanel, "schemaEventPanel");

     /** The schema can only be changed when creating, or when writable in ASM mode. */
     m_onSchemaSchemaChoice.setEnabled(m_isCreating || (m_RW && isASMMode()));

     // Get the appropriate events for the Schema panel and add them to the
     // Schema Panel's trigger events table.
     Vector eventColumns = getEventColumns(false, m_isBeforeSchema);
     VtosTriggerEventDataSource tedSource =
             (VtosTriggerEventDataSource) m_onSchemaEventTable.
             getGrid().getDataSource();
     tedSource.populate(m_obj, eventColumns, false);

     /** Set the timing checkboxes appropriately. */
     if (m_isBeforeSchema)
       m_beforeSchemaChkbox.setState(true);
     else
       m_afterSchemaChkbox.setState(true);

     /** Set the schema choice appropriately. */
     m_onSchemaSchemaChoice.select(m_schema);
   } // initSchemaPanel()

   private void initTablePanel()
     throws VboInsufficientInitException, VboInitFailureException
   {
     // the ON checkboxes only exist from 8.0 on
     if (m_b80orGreater)
        m_onTableChkbox.setState(true);

     /** Since this is the Table Panel, we need to make the table level card the
      *  active panel.
      */
     m_vtosTrigger.setShowAdv(true);
     CardLayout cardLayout = (CardLayout)m_eventPanel.getLayout();
     cardLayout.show(m_eventPanel, "tableEventPanel");

     /** Select the active schema. */
     m_onTableSchemaChoice.select(m_schema);

     /** The schema and object can only be changed when creating, or when
      *  writable in ASM mode. */
     m_onTableSchemaChoice.setEnabled(m_isCreating || (m_RW && isASMMode()));
     m_onTableChoice.setEnabled(m_isCreating || (m_RW && isASMMode()));
     // The table list is filled after the schema is selected, so it lists that schema's tables.
     fillOnSchemaObjects(m_onTableSchemaChoice, m_onTableChoice, false);

     // Set the timing checkboxes appropriately.
     if (m_isBeforeTable)
        m_beforeTableChkbox.setState(true);
     else
        m_afterTableChkbox.setState(true);

     // set the state of the insert, delete, update checkboxes.
     m_insertChkbox.setState(m_obj.isInsert());
     m_deleteChkbox.setState(m_obj.isDelete());
     boolean isUpdateSelected = m_obj.isUpdate();
     m_updateChkbox.setState(isUpdateSelected);
     ((LWComponent)m_updateChkbox).setEnabled(m_RW); // editable only when writable

     // set the update column values.
     if (isUpdateSelected)
     {
        VtosTriggerOnUpdColDataSource uocDataSource =
                (VtosTriggerOnUpdColDataSource) m_onUpdOfColsTable.
                getGrid().getDataSource();
        uocDataSource.populate(m_obj, false);
     }
     // The columns were just loaded for the current object, so the refresh flag is cleared.
     // Otherwise the first object change would trigger a second reload and reset UPDATE.
     m_obj.setOnUpdateColsNeedReferesh(false);

     // Table triggers derive their event list from the three checkboxes, replacing any events
     // stored on the trigger.
     setTableViewEvents(m_insertChkbox.getState(), m_deleteChkbox.getState(),
                        m_updateChkbox.getState());
   } // initTablePanel()

   private void initViewPanel()
     throws VboInsufficientInitException
   {
     /** Since the View Panel is showing, we need to make the view level card
      *  the active panel.
      */
     m_onViewChkbox.setState(true);
     m_vtosTrigger.setShowAdv(true);
     CardLayout cardLayout = (CardLayout)m_eventPanel.getLayout();
     cardLayout.show(m_eventPanel, "viewEventPanel");

     /** Enable the schema choice, select the active schema and fill the
      *  view list.
      */
     m_onViewSchemaChoice.setEnabled(m_isCreating || (m_RW && isASMMode()));
     m_onViewSchemaChoice.select(m_schema);
     // The schema is selected before filling, because fillOnSchemaObjects queries the views of the
     // selected schema.
     fillOnSchemaObjects(m_onViewSchemaChoice, m_onViewChoice, true);
     m_onViewChoice.setEnabled(m_isCreating || (m_RW && isASMMode()));

     // set the state of the insert, delete, update checkboxes.
     m_viewInsertChkbox.setState(m_obj.isInsert());
     m_viewDeleteChkbox.setState(m_obj.isDelete());
     m_viewUpdateChkbox.setState(m_obj.isUpdate());
     ((LWComponent)m_viewUpdateChkbox).setEnabled(m_RW); // editable only when writable

     setTableViewEvents(m_viewInsertChkbox.getState(),
                        m_viewDeleteChkbox.getState(),
                        m_viewUpdateChkbox.getState());
   } // initViewPanel()

   /**
    *  This is the initializePage method for the VtosTriggerEventPage
    */
   protected void initializePage()
   {
      // m_RW is read before the rest of the setup because it decides both the schema choice
      // contents and which controls are enabled.
      m_RW = !(getPS().getObject().isReadOnlyMode());
      try
      {
         m_isCreating = getVtoObject().isCreating();
         // The trigger is initialised before any of its attributes are read below. A failure skips
         // the rest of the setup but still resets the modified flag and help settings.
         m_obj.init(1);
         short beforeAfter = m_obj.getBeforeAfterInsteadof();

         // From 8.1 the trigger stores its own object type. It is trimmed because it is later
         // compared by equals against "TABLE", "SCHEMA" and "DATABASE", and padding would match
         // none of them.
         if (m_b81orGreater)
         {
            m_objectType = m_obj.getObjectType();
            m_objectType = m_objectType.trim();
         }
         else
         {
            // Below 8.1 the object type is not read from the trigger. A timing value of 2 is the
            // INSTEAD OF form used only for views, so it selects the view panel; 0 and 1 select
            // the table panel.
            if (beforeAfter == 2)
               m_objectType = "VIEW"; // INSTEAD OF triggers are view triggers
            else
               m_objectType = "TABLE";
         }

         m_isBeforeTable = true;
         m_isBeforeSchema = true;
         m_isBeforeDatabase = true;
         // Only the flag for the trigger's own object type turns to after; the other two stay at
         // their default of before, so switching panels later starts them as before.
         if (beforeAfter == 1) // after
         {
            if (m_objectType.equals("TABLE"))
               m_isBeforeTable = false;
            else if (m_objectType.equals("SCHEMA"))
               m_isBeforeSchema = false;
            else if (m_objectType.equals("DATABASE"))
               m_isBeforeDatabase = false;
         }

         /** Initialize the underlying schema.  Choose a default if necessary */
         m_schema = m_obj.getOnSchema();
         // A trigger with no ON schema defaults to its owning schema, which is then written back
         // so later comparisons in selectedOnSchemaChoice start from a real name.
         if (m_schema.equals(""))
         {
            m_schema = ((VbosSchemaObject)m_obj).getSchemaName();
            m_obj.setOnSchema(m_schema);
         }

         /** initialize the trigger events */
         String[] eventList = m_obj.getEvents();

         // check for the SERVERERROR, ERROR, case
         m_events = new Vector();
         for (int i = 0; i < eventList.length; i++)
         {
            // Stored trigger events may name ERROR, but the event tables list SERVERERROR, and
            // isFireTrigger compares by name. Mapping it here lets the SERVERERROR row show as
            // checked.
            if (eventList[i].equalsIgnoreCase("ERROR"))
               m_events.addElement("SERVERERROR");
            else
               m_events.addElement(eventList[i]);
         }

         /** only fill the "Schema" list if the schema can be changed */
         if (m_RW && (m_isCreating || isASMMode()))
         {
            ((LWDataSourceChoice)m_onTableSchemaChoice).setDataSource(
                                 m_vtosTrigger.getAllSchemaSource());
            // The view and schema choices only exist for 8.0 and 8.1 respectively, hence the
            // version guards before they are touched.
            if (m_b80orGreater)
               ((LWDataSourceChoice)m_onViewSchemaChoice).setDataSource(
                                 m_vtosTrigger.getAllSchemaSource());
            if (m_b81orGreater)
               ((LWDataSourceChoice)m_onSchemaSchemaChoice).setDataSource(
                                 m_vtosTrigger.getAllSchemaSource());
         }
         else
         {
            /** Initialize only the underlying schema. */
            m_onTableSchemaChoice.addItem(m_schema);
            if (m_b80orGreater)
               m_onViewSchemaChoice.addItem(m_schema);
            if (m_b81orGreater)
               m_onSchemaSchemaChoice.addItem(m_schema);
         }

         // Exactly one init method runs. It shows the matching card and loads that panel's
         // controls from m_obj. An unrecognised object type leaves the table card showing with its
         // controls unloaded.
         if (m_objectType.equalsIgnoreCase("TABLE"))
            initTablePanel();
         else if (m_objectType.equalsIgnoreCase("VIEW"))
            initViewPanel();
         else if (m_objectType.equalsIgnoreCase("SCHEMA"))
            initSchemaPanel();
         else if (m_objectType.equals("DATABASE"))
            initDatabasePanel();

         /** Enable/disable the on schema/database buttons */
         if (m_b81orGreater)
         {
            ((LWComponent)m_onSchemaChkbox).setEnabled(m_isCreating ||
                                                       (m_RW && isASMMode()));
            ((LWComponent)m_onDatabaseChkbox).setEnabled(m_isCreating ||
                                                         (m_RW && isASMMode()));
            ((LWComponent)m_onViewChkbox).setEnabled(m_isCreating ||
                                                     (m_RW && isASMMode()));
            ((LWComponent)m_onTableChkbox).setEnabled(m_isCreating ||
                                                      (m_RW && isASMMode()));
         }
         else if (m_b80orGreater)
         {
            ((LWComponent)m_onViewChkbox).setEnabled(m_isCreating ||
                                                     (m_RW && isASMMode()));
            ((LWComponent)m_onTableChkbox).setEnabled(m_isCreating ||
                                                      (m_RW && isASMMode()));
         }
      }
      catch (VboInsufficientInitException e)
      {
         e.printStackTrace();
      }
      catch (VboInitFailureException e)
      {
         VxxtTRACE.out(e.getMessage());
         e.printStackTrace();
      }
      // Loading the controls above fires item events that call setModified(true, ...). The page is
      // reset to unmodified so that merely opening it does not count as an edit.
      this.setModified(false);
      if (!isASMMode())
      {
         ((LWComponent)this).setHelpBook("master");
         ((LWComponent)this).setHelpTopic("VtosTriggerEventPage");
      }

      setInitialFocus();
   } // initializePage

   /** See if the eventName passed in is one of the events we want to fire.
    *
    *  @param eventName is a string containing the name of the event we are
    *  interested that we want to fire.
    *
    *  @return true if the event should fire, false otherwise.
    */
   private boolean isFireTrigger(String eventName)
   {
      // The match ignores case, so stored names in any case tick the matching row. An empty
      // m_events ticks nothing.
      for (int i = 0; i < m_events.size(); i++)
         if (eventName.equalsIgnoreCase((String)m_events.elementAt(i)))
            return true;
      return false;
   } // isFireTrigger()

   /** implement the ItemListener to handle changes of the checkboxes and
    *  choices of this page.
    *
    *  @param e contains a reference to the object whose state was just
    *  modified.
    */
   public void itemStateChanged(ItemEvent e)
   {
      // if they hit the ON Table checkbox, then we should update the panel
      if (e.getSource() == m_onTableChkbox)
         selectedTableChkbox();
      else if (e.getSource() == m_onViewChkbox)
         selectedViewChkbox();
      else if (e.getSource() == m_onSchemaChkbox)
         selectedSchemaChkbox();
      else if (e.getSource() == m_onDatabaseChkbox)
         selectedDatabaseChkbox();
      else if (e.getSource() == m_updateChkbox ||
               e.getSource() == m_viewUpdateChkbox)
         selectedUpdateChkbox((LWCheckbox)e.getSource());
      else if (e.getSource() == m_insertChkbox ||
               e.getSource() == m_viewInsertChkbox)
         selectedInsertChkbox((LWCheckbox)e.getSource());
      else if (e.getSource() == m_deleteChkbox ||
               e.getSource() == m_viewDeleteChkbox)
         selectedDeleteChkbox((LWCheckbox)e.getSource());
      else if (e.getSource() == m_onTableSchemaChoice)
         selectedOnSchemaChoice(m_onTableSchemaChoice, m_onTableChoice, false);
      else if (e.getSource() == m_onViewSchemaChoice)
         selectedOnSchemaChoice(m_onViewSchemaChoice, m_onViewChoice, true);
      else if (e.getSource() == m_onSchemaSchemaChoice)
         selectedOnSchemaChoice(m_onSchemaSchemaChoice, null, false);
      else if (e.getSource() == m_onTableChoice)
         selectedOnTableChoice(m_onTableChoice);
      else if (e.getSource() == m_onViewChoice)
         selectedOnTableChoice(m_onViewChoice);
      else if (e.getSource() == m_beforeTableChkbox ||
               e.getSource() == m_afterTableChkbox)
      {
         // Both boxes of a checkbox group report changes, so one click can reach here twice.
         // Comparing with the stored timing makes only the first call act, so the timing is
         // written once per real change.
         if (m_isBeforeTable == m_beforeTableChkbox.getState())
            return;
         m_isBeforeTable = m_beforeTableChkbox.getState();
         setBeforeAfter(m_isBeforeTable);
      }
      else if (e.getSource() == m_beforeSchemaChkbox ||
               e.getSource() == m_afterSchemaChkbox)
      {
         // The same guard as for the table timing, so the schema event table is rebuilt once per
         // real change rather than once per checkbox event.
         if (m_isBeforeSchema == m_beforeSchemaChkbox.getState())
            return;
         m_isBeforeSchema = m_beforeSchemaChkbox.getState();
         setBeforeAfter(m_isBeforeSchema);
         // Before and after have different system event lists, so the table is rebuilt for the new
         // timing. setEvents then stores only events that are still listed and checked, dropping
         // any that exist only under the other timing.
         Vector eventColumns = getEventColumns(false, m_isBeforeSchema);
         VtosTriggerEventDataSource tedSource =
                 (VtosTriggerEventDataSource) m_onSchemaEventTable.
                 getGrid().getDataSource();
         tedSource.populate(m_obj, eventColumns, false);
         try
         {
            setEvents(m_onSchemaEventTable);
         }
         catch (VboInsufficientInitException e1)
         {
            e1.printStackTrace();
         }
         catch (VboInitFailureException e1)
         {
            e1.printStackTrace();
         }
      }
      else if (e.getSource() == m_beforeDatabaseChkbox ||
               e.getSource() == m_afterDatabaseChkbox)
      {
         // The same guard as for the table timing, so the database event table is rebuilt once per
         // real change.
         if (m_isBeforeDatabase == m_beforeDatabaseChkbox.getState())
            return;
         m_isBeforeDatabase = m_beforeDatabaseChkbox.getState();
         setBeforeAfter(m_isBeforeDatabase);
         // The database events are rebuilt for the new timing, and the trigger keeps only the
         // checked events that exist under it.
         Vector eventColumns = getEventColumns(true, m_isBeforeDatabase);
         VtosTriggerEventDataSource tedSource =
                 (VtosTriggerEventDataSource) m_onDatabaseEventTable.
                 getGrid().getDataSource();
         tedSource.populate(m_obj, eventColumns, false);
         try
         {
            setEvents(m_onDatabaseEventTable);
         }
         catch (VboInsufficientInitException e1)
         {
            e1.printStackTrace();
         }
         catch (VboInitFailureException e1)
         {
            e1.printStackTrace();
         }
      }
   } // end itemStateChanged()

   /**
    *  Called to create the GUI objects for the page.
    */
   protected void onCreatePage()
   {
      // Read again in initializePage. Here it is available while the panels are built.
      m_isCreating = getVtoObject().isCreating();

      // create the yes/no images
      ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vtx");
      // The images must be loaded before the panels are created, because the event and column
      // tables capture them in their painters.
      m_yesGif = imageBundle.getImage("1000");
      m_noGif = null;

      ((Component)this).addComponentListener(this); // be notified when visible

      //-------------------------------------------------------------------*/
      // Set the layout manager to be a GridBagLayout object.
      //-------------------------------------------------------------------*/
      this.setLayout(new GridBagLayout());

      //-------------------------------------------------------------------*/
      // check to see what version of the db we are using.
      //-------------------------------------------------------------------*/
      try
      {
         // check for 8.1.6 or newer to include the new event types
         m_b816orGreater = compareDBVersionTo("8.1.6") >= 0;
         // 8.1.6 or newer implies both 8.1 and 8.0, so those flags are set without more queries.
         // The 9.0 check is only made here, so m_b90orGreater stays false below 8.1.6.
         if (m_b816orGreater)
         {
            m_b81orGreater = true;
            m_b80orGreater = true;

            // check for 9.0 or newer to include the suspend event type
            m_b90orGreater = compareDBVersionTo("9.0") >= 0;
         }
         else
         {
            // At 8.1.5 the 8.0 flag follows directly. Only a server older than that needs the
            // separate 8.0 comparison.
            m_b81orGreater = compareDBVersionTo("8.1.5") >= 0;
            if (m_b81orGreater)
               m_b80orGreater = true;
            else
               m_b80orGreater = compareDBVersionTo("8.0") >= 0;
         }
      }
      catch (VdbLostConnectionException e){}
      catch (VdbSQLException e){}

      //-------------------------------------------------------------------*/
      // Create the container which will hold the on <object> checkboxes.
      //-------------------------------------------------------------------*/
      Container onRow = new EwtContainer();
      FlowLayout onFlow = new FlowLayout();
      onFlow.setAlignment(FlowLayout.LEFT);
      onRow.setLayout(onFlow);

      // If DB version >= 8.1
      if (m_b81orGreater)
      {
         // create label
         LWLabel onLabel = new LWLabel(m_msgBundle.getMessage("4000", false),
                                       1);
         onRow.add(onLabel);

         // create checkboxes that group together
         LWCheckboxGroup onGroup = new LWCheckboxGroup();

         m_onTableChkbox = new LWCheckbox(m_msgBundle.getMessage("3013", false),
                                          onGroup, false);
         onRow.add(m_onTableChkbox);
         m_onTableChkbox.addItemListener(this);
         onLabel.setLabelFor(m_onTableChkbox);

         m_onViewChkbox = new LWCheckbox(m_msgBundle.getMessage("3015", false),
                                         onGroup, false);
         onRow.add(m_onViewChkbox);
         m_onViewChkbox.addItemListener(this);

         m_onSchemaChkbox = new LWCheckbox(m_msgBundle.getMessage("4029", false),
                                           onGroup, false);
         onRow.add(m_onSchemaChkbox);
         m_onSchemaChkbox.addItemListener(this);

         m_onDatabaseChkbox = new LWCheckbox(m_msgBundle.getMessage("4030", false),
                                             onGroup,
                                             false);
         onRow.add(m_onDatabaseChkbox);
         m_onDatabaseChkbox.addItemListener(this);
      }
      // Else If DB version >= 8.0
      else if (m_b80orGreater)
      {
         // create label
         LWLabel onLabel = new LWLabel(m_msgBundle.getMessage("4000", false),
                                       1);
         onRow.add(onLabel);

         // create checkboxes that group together
         LWCheckboxGroup onGroup = new LWCheckboxGroup();

         m_onTableChkbox = new LWCheckbox(m_msgBundle.getMessage("3013", false),
                                          onGroup, false);
         onRow.add(m_onTableChkbox);
         m_onTableChkbox.addItemListener(this);
         onLabel.setLabelFor(m_onTableChkbox);

         m_onViewChkbox = new LWCheckbox(m_msgBundle.getMessage("3015", false),
                                         onGroup, false);
         onRow.add(m_onViewChkbox);
         m_onViewChkbox.addItemListener(this);
      }
      // older databases
      else
      {
         // Below 8.0 there is no choice of object level, so only a label is shown and the table
         // card is the only card.
         onRow.add(new LWLabel(m_msgBundle.getMessage("4031", false)));
      }

      //-------------------------------------------------------------------*/
      // add the row of on <object> checkboxes
      //-------------------------------------------------------------------*/
      addComponent(this, onRow,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH, 1, 0,
                   0, GridBagConstraints.RELATIVE,
                   new Insets(0,0,0,0),
                   0,0,
                   1.0, 0.0);

      //-------------------------------------------------------------------*/
      // create the events panel.  This holds the rest of the page.
      //-------------------------------------------------------------------*/
      m_eventPanel = new EwtContainer();
      // One card per object level. Only the level chosen in the ON checkboxes is visible.
      m_eventPanel.setLayout(new CardLayout());

      //-------------------------------------------------------------------*/
      // construct and add the table level container.
      //-------------------------------------------------------------------*/
      EwtContainer tableEventCont = createTableEventPanel();
      // The names given to each card must match the strings passed to CardLayout.show in the init
      // and selected methods. A mismatch shows the wrong card or none. The table card is added
      // first, so it is shown until another is chosen.
      m_eventPanel.add(tableEventCont, "tableEventPanel");// show this to start.

      // If DB version >= 8.0
      if (m_b80orGreater)
      {
         //-------------------------------------------------------------------*/
         // construct and add the view level container.
         //-------------------------------------------------------------------*/
         EwtContainer viewEventCont = createViewEventPanel();
         m_eventPanel.add(viewEventCont, "viewEventPanel");

         // if DB version >= 8.1 add new schema and db panels.
         if (m_b81orGreater)
         {
            //-------------------------------------------------------------------*/
            // construct and add Schema level container.
            //-------------------------------------------------------------------*/
            EwtContainer schemaCont = createSchemaEventPanel();
            m_eventPanel.add(schemaCont, "schemaEventPanel");
            //-------------------------------------------------------------------*/
            // construct and add the Database level container.
            //-------------------------------------------------------------------*/
            EwtContainer databaseCont = createDatabaseEventPanel();
            m_eventPanel.add(databaseCont, "databaseEventPanel");
         }
      }

      //-------------------------------------------------------------------*/
      // add the panel containing the event level.
      //-------------------------------------------------------------------*/
      addComponent(this, m_eventPanel,
                   GridBagConstraints.WEST,
                   GridBagConstraints.BOTH, 0, 0,
                   0, GridBagConstraints.RELATIVE,
                   new Insets(0,0,0,0),
                   0,0,
                   1.0, 1.0);

      this.setModified(false);

   } // end onCreatePage()

   /**
    *   This method is called when the page is about to be revealed.
    *   - In ASM mode, sets the help topic of the property sheet.
    */
   protected void onSetActive()
   {
      super.onSetActive();

      // In ASM mode the help topic is set on the property sheet each time the page is shown.
      // Outside ASM mode initializePage sets it on the page itself.
      if (isASMMode())
      {
         ((LWComponent)getPS()).setHelpBook("master");
         ((LWComponent)getPS()).setHelpTopic("vtzTrigger_Property_Sheet_Event_Page");
      }

   } // end onSetActive()

   /** Handle when the on Database checkbox is selected. */
   private void selectedDatabaseChkbox()
   {
      // The group also reports the box being cleared. Only the newly checked box acts, so each
      // level switch is handled once.
      if (m_onDatabaseChkbox.getState())
      {
         /** Since the Database Panel is showing, we need to make the database level
          *  card the active panel.
          */
         m_vtosTrigger.setShowAdv(false);
         CardLayout cardLayout = (CardLayout)m_eventPanel.getLayout();
         cardLayout.show(m_eventPanel, "databaseEventPanel");

         /** set the new object type */
         m_objectType = "DATABASE";

         try
         {
            String schemaName = "";
            // Outside ASM mode a database trigger is stored with an empty schema. In ASM mode the
            // schema remembered when the database panel was loaded is used instead.
            if (isASMMode())
               schemaName = db_schema;
            // A database trigger has no ON object and no DML events, so insert, delete and update
            // are all false. Only the timing comes from the panel.
            setVboObject(m_objectType, schemaName, "", false, false, false,
                         m_beforeDatabaseChkbox.getState());
            setEvents(m_onDatabaseEventTable);
         }
         catch (VboInsufficientInitException e)
         {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
         }
         catch (VboInitFailureException e)
         {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
         }
         this.setModified(true, true);
      }
   } // end selectedDatabaseChkbox()

   /** Handle when the on Delete checkbox is selected.
    *
    *  @param chkbox is a reference to the checkbox
    */
   private void selectedDeleteChkbox(LWCheckbox chkbox)
   {
      try
      {
         m_obj.setDelete(chkbox.getState());
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosTriggerEventPage exception: " + e.getMessage());
         e.printStackTrace();
      }
      this.setModified(true, true);
   } // end selectedDeleteChkbox()

   /** Handle when the on Insert checkbox is selected.
    *
    *  @param chkbox is a reference to the checkbox
    */
   private void selectedInsertChkbox(LWCheckbox chkbox)
   {
      try
      {
         m_obj.setInsert(chkbox.getState());
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosTriggerEventPage exception: " + e.getMessage());
         e.printStackTrace();
      }
      this.setModified(true, true);
   } // end selectedInsertChkbox()

   /**
    * Handle when an ON schema choice is selected. Sets the schema attribute
    * for the trigger. Refreshes the on object and on update columns unless
    * m_objectType is SCHEMA.
    *
    * @param onSchemaChoice the schema choice of the selected container type
    *
    * @param onObjectChoice the object choice of the selected container type
    *
    * @param viewFlag true if the object choice lists views
    */
   private void selectedOnSchemaChoice(LWChoice onSchemaChoice,
                                       LWChoice onObjectChoice,
                                       boolean viewFlag)
   {
      String schema = onSchemaChoice.getSelectedItem(); // get new schema
      try
      {
         // only update the schema if the schema has been changed
         String currentSchema = m_obj.getOnSchema(); // get the current schema
         // When the chosen schema is the one already set, nothing is refilled and the page is not
         // marked modified. Calls made from select(m_schema) with the current schema therefore do
         // not requery the object list.
         if (!currentSchema.equals(schema))
            m_obj.setOnSchema(schema); // set the new schema
         else
            return;
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosTriggerEventPage exception: " + e.getMessage());
         e.printStackTrace();
      }

      // A schema-level trigger has no ON object or update columns, so only the schema itself is
      // stored. onObjectChoice is null in that case and must not be used.
      if (!m_objectType.equalsIgnoreCase("SCHEMA"))
      {
         fillOnSchemaObjects(onSchemaChoice, onObjectChoice, viewFlag);
         updateCols();
      }
      this.setModified(true, true);
   } // end selectedOnSchemaChoice()

   /** Handle when the on object choice is selected.
    *
    *  @param onObjectChoice the object choice of the selected container type
    */
   private void selectedOnTableChoice(LWChoice onObjectChoice)
   {
      String objectName = onObjectChoice.getSelectedItem(); // get new object name

      try
      {
         // only update the object name if the object name has been changed
         String curObjName = m_obj.getOnTable(); // get the current object name
         // A null current name counts as changed. An empty choice writes "" instead of the missing
         // selection, so the trigger never receives a null ON object.
         if ((curObjName == null) || (!curObjName.equals(objectName)))
         {
            if (onObjectChoice.getItemCount() > 0)
               m_obj.setOnTable(objectName); // set the new onTable
            else
               m_obj.setOnTable("");
         }
         else
            return; // name has not been changed
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out(e.getMessage());
         e.printStackTrace();
      }
      catch (VboInitFailureException e)
      {
         VxxtTRACE.out(e.getMessage());
         e.printStackTrace();
      }
      updateCols();
      this.setModified(true, true);
   } // end selectedOnTableChoice()

   /** Handle when the on Schema checkbox is selected.  This is only
    *  available for 8.1.5 and later.
    */
   private void selectedSchemaChkbox()
   {
      if (m_onSchemaChkbox.getState())
      {
         m_onSchemaSchemaChoice.select(m_schema);

         /** Since the Schema Panel is showing, we need to make the schema level
          *  card the active panel.
          */
         m_vtosTrigger.setShowAdv(false);
         CardLayout cardLayout = (CardLayout)m_eventPanel.getLayout();
         cardLayout.show(m_eventPanel, "schemaEventPanel");

         /** set the new object type */
         m_objectType = "SCHEMA";

         try
         {
            // A schema trigger takes the schema from the schema panel's choice, which was just set
            // to m_schema, and has no ON object or DML events.
            setVboObject(m_objectType,
                         m_onSchemaSchemaChoice.getSelectedItem(),
                         "", false, false, false,
                         m_beforeSchemaChkbox.getState());
            setEvents(m_onSchemaEventTable);
         }
         catch (VboInsufficientInitException e)
         {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
         }
         catch (VboInitFailureException e)
         {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
         }
         this.setModified(true, true);
      }
   } // end selectedSchemaChkbox()

   /**
    * Handle when the on table checkbox is selected.
    */
   private void selectedTableChkbox()
   {
      if (m_onTableChkbox.getState())
      {
         /** make sure the current schema shows in the choice box.*/
         m_onTableSchemaChoice.select(m_schema);

        /** Since the Table Panel is showing, we need to make the table level
             card the active panel.
         */
         m_vtosTrigger.setShowAdv(true);
         CardLayout cardLayout = (CardLayout)m_eventPanel.getLayout();
         cardLayout.show(m_eventPanel, "tableEventPanel");

         /** set the new object type */
         m_objectType = "TABLE";

         try
         {
            String onTable = "";
            // The table choice may be empty, so a null selection becomes "" before it is stored as
            // the ON object.
            if (m_onTableChoice.getSelectedItem() != null)
               onTable = m_onTableChoice.getSelectedItem();

            setVboObject(m_objectType,
                         m_onTableSchemaChoice.getSelectedItem(),
                         onTable,
                         m_insertChkbox.getState(),
                         m_deleteChkbox.getState(),
                         m_updateChkbox.getState(),
                         m_beforeTableChkbox.getState());

            setTableViewEvents(m_insertChkbox.getState(),
                               m_deleteChkbox.getState(),
                               m_updateChkbox.getState());
         }
         catch (VboInsufficientInitException e)
         {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
         }
         catch (VboInitFailureException e)
         {
            e.printStackTrace();
         }
         this.setModified(true, true);
      }
   } // end selectedTableChkbox

   /** Handle when the on Update checkbox is selected.
    *
    *  @param chkbox is a reference to the checkbox
    */
   private void selectedUpdateChkbox(LWCheckbox chkbox)
   {
      try
      {
         boolean selected = chkbox.getState();
         m_obj.setUpdate(selected);

         // The update column table exists only on the table card. A view trigger records the
         // UPDATE flag alone.
         if (m_objectType.equalsIgnoreCase("TABLE"))
         {
            // set the update column values.
            VtosTriggerOnUpdColDataSource uocDataSource =
                    (VtosTriggerOnUpdColDataSource) m_onUpdOfColsTable.
                    getGrid().getDataSource();
            // The second argument is the inverse of the checkbox state. Unchecking UPDATE passes
            // true, checking passes false.
            uocDataSource.populate(m_obj, !selected);
         }
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosTriggerEventPage exception: " + e.getMessage());
         e.printStackTrace();
      }
      catch (VboInitFailureException e)
      {
         VxxtTRACE.out("VtosTriggerEventPage exception: " + e.getMessage());
         e.printStackTrace();
      }
      this.setModified(true, true);
   } // end selectedUpdateChkbox()

   /**
    * Handle when the on view checkbox is selected.
    */
   private void selectedViewChkbox()
   {
      if (m_onViewChkbox.getState())
      {
         /** make sure the current schema shows in the choice box.*/
         m_onViewSchemaChoice.select(m_schema);

         /** Since the View Panel is showing, we need to make the view level
             card the active panel.
         */
         m_vtosTrigger.setShowAdv(true);
         CardLayout cardLayout = (CardLayout)m_eventPanel.getLayout();
         cardLayout.show(m_eventPanel, "viewEventPanel");

         /** set the new object type */
         m_objectType = "VIEW";

         try
         {
            // As for tables, an empty view choice is stored as an empty ON object.
            String onTable = "";
            if (m_onViewChoice.getSelectedItem() != null)
               onTable = m_onViewChoice.getSelectedItem();

            setVboObject(m_objectType, m_onViewSchemaChoice.getSelectedItem(),
                         onTable,
                         m_viewInsertChkbox.getState(),
                         m_viewDeleteChkbox.getState(),
                         m_viewUpdateChkbox.getState(), false);
            // clear the condition and make this an INSTEAD OF trigger
            m_obj.setCondition("");
            // This must come after setVboObject, which sets the timing to 1 (after) through
            // setBeforeAfter(false). Writing 2 last leaves the view trigger as INSTEAD OF, the
            // value initializePage maps back to VIEW.
            m_obj.setBeforeAfterInsteadof((short) 2);
            setTableViewEvents(m_viewInsertChkbox.getState(),
                               m_viewDeleteChkbox.getState(),
                               m_viewUpdateChkbox.getState());
         }
         catch (VboInsufficientInitException e)
         {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
         }
         catch (VboInitFailureException e)
         {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
         }
         this.setModified(true, true);
      }
   } // end selectedViewChkbox

   /**
    * Sets the timing (before/after) attribute for the trigger.
    *
    * @param timing true if before is being set, else false
    */
   private void setBeforeAfter(boolean timing)
   {
      try
      {
         if (timing) // before
            m_obj.setBeforeAfterInsteadof((short) 0);
         else // after
            m_obj.setBeforeAfterInsteadof((short) 1);
      }
      catch (VboInsufficientInitException e)
      {
         e.printStackTrace();
      }
      this.setModified(true, true);
   } // setBeforeAfter()

   /** Sets the event attribute of the trigger.
    *
    *  @param table is a reference to the schema or database level
    *  table whose events we wish to find.
    */
   private void setEvents(SpreadTable table)
     throws VboInsufficientInitException, VboInitFailureException
   {
      VtosTriggerEventDataSource eDataSource =
              (VtosTriggerEventDataSource) table.getGrid().getDataSource();
      int numEvents =  eDataSource.getRowCount();
      // The event list is rebuilt from the table. Column 1 holds a Boolean "fires" flag and column
      // 0 the event name; only checked rows are kept, in row order.
      m_events.removeAllElements();
      for (int i = 0; i < numEvents; i++)
      {
         if (((Boolean)eDataSource.getData(1, i)).booleanValue())
            m_events.addElement(eDataSource.getData(0, i)); // add the selected event
      }
      String[] events = new String[m_events.size()];
      for (int i = 0; i < events.length; i++)
         events[i] = (String)m_events.elementAt(i);
      m_obj.setEvents(events);
      this.setModified(true, true);
   } // setEvents()

   /**
    * Sets the initial focus of the page; this page sets none.
    */
   public void setInitialFocus()
   {
   } // end setInitialFocus()

   /** Method which registers the VBO side object with this VtoPropertyPage.
    *
    *  @param obj is a VbosObject
    */
   public void setObject(VboObject obj)
   {
      // Replaces the trigger this page edits. The narrow result is used for all later reads and
      // writes.
      m_obj = VbosTriggerHelper.narrow(obj);
   }

   /**
    * Remove or add the specified event to the event list of the trigger.
    *
    * @param add true if the event is to be added to list, else it is removed
    *
    * @param event Name of event to add or remove
    */
   protected void setSelectedEvents(boolean add, String event)
     throws VboInsufficientInitException, VboInitFailureException
   {
      // The list never holds duplicates. A request that would not change it returns early without
      // writing to the trigger or marking the page modified.
      if (add && (!m_events.contains(event)))
         m_events.addElement(event);
      else if (!add && (m_events.contains(event)))
         m_events.removeElement(event);
      else return; // no work to do
      String[] events = new String[m_events.size()];
      for (int i = 0; i < events.length; i++)
         events[i] = (String)m_events.elementAt(i);
      m_obj.setEvents(events);
      this.setModified(true, true);
   } // setSelectedEvents()

   /**
    * Set the events of the trigger from the insert/delete/update checkboxes
    * associated with the view and table panels.
    */
   private void setTableViewEvents(boolean insertSet, boolean deleteSet,
                                   boolean updateSet)
     throws VboInsufficientInitException
   {
      // The list is rebuilt from scratch in the fixed order INSERT, DELETE, UPDATE. For example,
      // insert and update checked gives {"INSERT","UPDATE"}, and none checked gives an empty
      // array.
      m_events.removeAllElements();
      if (insertSet)
         m_events.addElement("INSERT");
      if (deleteSet)
         m_events.addElement("DELETE");
      if (updateSet)
         m_events.addElement("UPDATE");

        // construct the event array, and set it.
      String[] triggerEvents = new String[m_events.size()];
      for (int i = 0; i < triggerEvents.length; i++)
         triggerEvents[i] = (String)m_events.elementAt(i);
      m_obj.setEvents(triggerEvents);
   } // setTableViewEvents()

   /** Set the VBO object with the selected values on the UI.
    *
    *  @param objectType is a String containing what the Object Type should be.
    *  @param schema in a String containing what the ON SCHEMA should be set to.
    *  @param table in a String containing what the ON OBJECT should be set to.
    */
   private void setVboObject(String objectType, String schema, String table,
                             boolean insertSet, boolean deleteSet,
                             boolean updateSet, boolean timingChecked)
     throws VboInsufficientInitException, VboInitFailureException
   {
      // set the new object type.
      m_obj.setObjectType(objectType);

      // get the current schema set on the panel and set to the object
      m_obj.setOnSchema(schema);

      // get the current object set on the panel and set to the object
      m_obj.setOnTable(table);

      // get the current state of the insert, delete, update checkboxes.
      m_obj.setInsert(insertSet);
      m_obj.setDelete(deleteSet);
      // setBeforeAfter also marks the page modified, so every level switch counts as an edit even
      // before the caller's own setModified.
      setBeforeAfter(timingChecked);
      m_obj.setUpdate(updateSet);
   } // setVboObject

   /**
    *  Updates the columns for selected object
    */
   private void updateCols()
   {
      try
      {
         // Refresh the on update cols for tables.
         if (m_obj.doesOnUpdateColsNeedReferesh())
         {
            if (m_obj.isUpdate())
            {
               VtosTriggerOnUpdColDataSource uocDataSource =
                       (VtosTriggerOnUpdColDataSource) m_onUpdOfColsTable.
                       getGrid().getDataSource();
               uocDataSource.populate(m_obj.isUpdate());
               m_updateChkbox.setState(false); //unselect this to avoid issues.
               m_obj.setUpdate(false);
               m_obj.setOnUpdateColsNeedReferesh(false);
            } // end if update is selected
         } // end if update cols need refreshing.
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("Exception: VtosTriggerEventPage: " + e.getMessage());
         e.printStackTrace();
      }
      catch (VboInitFailureException e)
      {
         VxxtTRACE.out("Exception: VtosTriggerEventPage " + e.getMessage());
         e.printStackTrace();
      }
   } //updateCols()
} // end VtosTriggerEventPage class
