/*
 * Shows and edits a replication database's configuration as a property page: read-only global name
 * and propagator fields, an editable init-parameter table and a read-only admin request status
 * table. onCreatePage builds the widgets, both tables and the layout, and must run before
 * initializePage, which loads values from the VbolDatabase held in obj into those widgets and data
 * sources. Edits in the parameter table flow through grid events: focusCellChanging picks the
 * column 1 editor by row, and the choice or number editor listeners copy the new value into the
 * grid data source and into obj, marking the page modified.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridFocusListener;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolDatabaseConfigurationPage extends VtolRMPropertyPage implements GridEditListener, GridFocusListener, ItemListener, TextListener
{
  private LWTextField m_globalNameField;
  private LWTextField m_propagatorField;
  private LWLabel     m_propagatorLabel;
  /**
   * The edit control taken from m_globalNameChoiceHandler; itemStateChanged compares event sources
   * against it.
   */
  private LWChoice m_globalNameChoice;

  private EwtContainer m_mainPanel;
  private SpreadTable  m_initParamTable;

  private VtolInitParamDataSource m_initParamDataSource;

  private ArrayOneDDataSource     m_initParamColumnHeaderDS;

  private SpreadTable             m_reqStatusTable;

  private VtolReqStatusDataSource m_reqStatusDataSource;
  private ArrayOneDDataSource     m_reqStatusColumnHeaderDS;

  /**
   * Column 1 editor installed by focusCellChanging when the focus reaches row 0 (global_names).
   */
  private VtxChoiceInputHandler m_globalNameChoiceHandler;

  /**
   * Column 1 editor installed by focusCellChanging when the focus reaches row 1
   * (job_queue_processes).
   */
  private VtxNumericFieldInputHandler m_numericFieldInputHandler;

  /**
   * The edit control of m_numericFieldInputHandler; its focus and text listeners push the typed
   * value back to the grid and to obj.
   */
  private VtxValidatedNumberField m_jobProcessField;

  /**
   * Typed view of the page object, kept in step with the base class by the constructor and
   * setObject.
   */
  private VbolDatabase            obj;

  private static MessageBundle    msgBundle;

  /**
   * The bundle is loaded once per class and supplies the page title, labels and error messages.
   */
  static
  {
    msgBundle = MessageBundle.getMessageBundle("Vtol");
  }

  /**
   * The page title comes from message "8550"; obj keeps the argument so VbolDatabase methods can
   * be called without narrowing.
   */
  public VtolDatabaseConfigurationPage(VbolDatabase om)
  {
    super(msgBundle.getMessage("8550", false), om);
    obj = om;
  }

  public void cellEdited(GridEvent grideventt)
  {}

  /**
   * Rows follow the order initializePage adds them, so row 2 is job_queue_interval; cancelling the
   * event leaves its value column read-only while the other two values stay editable.
   */
  public void cellEditing(GridEvent griddevt)
  {
    int i = griddevt.getColumn();
    int j = griddevt.getRow();

    // Don't allow row 2 to be edited
    if ((i == 1) && (j == 2))
    {
      Cancelable cancelable = (Cancelable) griddevt;
      cancelable.cancel();
    }

  }

  /**
   * Builds the parameter table with the column header from the data source and no row header, then
   * prepares both special editors for column 1 so their listeners are attached before
   * focusCellChanging installs them.
   */
  protected SpreadTable createInitParamTable()
  {
    //
    // No row header - just the column header and data
    //
    NullOneDDataSource nullonedds = new NullOneDDataSource(0);
    m_initParamDataSource = new VtolInitParamDataSource(this);
    String sa[] = ((VtolObjectDataSource) m_initParamDataSource)
        .getColumnHeaderStrings();
    m_initParamColumnHeaderDS = new ArrayOneDDataSource(sa);

    SpreadTable spreadtable = new SpreadTable(m_initParamDataSource,
        m_initParamColumnHeaderDS, nullonedds);

    VtoPropertyPage.setGenericSpreadTableProperties(spreadtable);
    Grid grid = spreadtable.getGrid();
    grid.setVerticalSeparatorsVisible(true);
    grid.setHorizontalSeparatorsVisible(true);

    grid.addEditListener(this);

    // This table only allows multiple row selection
    grid.setGridSelection(new VtxMultipleRowSelection());

    // TRUE/FALSE choice editor for the global_names cell
    m_globalNameChoiceHandler = new VtxChoiceInputHandler();
    String[] items =
    { "TRUE", "FALSE" };
    ((ChoiceInputHandler) m_globalNameChoiceHandler).setItems(items);

    // Get a reference to the choice object
    m_globalNameChoice = (LWChoice) m_globalNameChoiceHandler.
        getEditControl(grid, 1, 0);
    m_globalNameChoice.addItemListener(this);

    m_numericFieldInputHandler = new VtxNumericFieldInputHandler();
    m_jobProcessField = (VtxValidatedNumberField) m_numericFieldInputHandler.
        getEditControl(grid, 1, 0);

    ((NumberTextField) m_jobProcessField).setSigned(false);

    ( (Component) m_jobProcessField).addFocusListener(new FocusListener()
    {
      public void focusGained(FocusEvent focuseventt)
      {}

      public void focusLost(FocusEvent focuseventt)
      {
        // Leaving the number field is what commits an edited job_queue_processes value outside
        // show-SQL mode.
        lostFocusJobProcessField();
      }
    });

    ( (LWTextComponent) m_jobProcessField).addTextListener(this);

    // Makes this page receive focusCellChanging, which chooses the editor per row.
    grid.addFocusListener(this);

    spreadtable.setColumnWidth(0, 200);
    spreadtable.setColumnWidth(1, 200);

    return spreadtable;
  }

  /**
   * Builds the admin request status table; unlike the parameter table it gets no edit or focus
   * listener, so it only displays rows.
   */
  protected SpreadTable createReqStatusTable()
  {
    //
    // No row header - just the column header and data
    //
    NullOneDDataSource nullonedds = new NullOneDDataSource(0);
    m_reqStatusDataSource = new VtolReqStatusDataSource();

    String sa[] = ((VtolObjectDataSource) m_reqStatusDataSource)
        .getColumnHeaderStrings();
    m_reqStatusColumnHeaderDS = new ArrayOneDDataSource(sa);

    SpreadTable spreadtable = new SpreadTable(m_reqStatusDataSource,
        m_reqStatusColumnHeaderDS, nullonedds);

    VtoPropertyPage.setGenericSpreadTableProperties(spreadtable);
    Grid grid = spreadtable.getGrid();

    // This table only allows multiple row selection
    grid.setGridSelection(new VtxMultipleRowSelection());

    spreadtable.setColumnWidth(0, 200);
    spreadtable.setColumnWidth(1, 100);
    spreadtable.setColumnWidth(2, 150);

    return spreadtable;
  }

  public void focusCellChanged(GridEvent grideventt)
  {}

  /**
   * Column 1 shares one input handler per column, so the handler is swapped as the focus moves:
   * row 0 gets the TRUE/FALSE choice, row 1 the numeric field. Row 2 keeps whichever handler was
   * set last, but cellEditing cancels edits there.
   */
  public void focusCellChanging(GridEvent grideventt)
  {
    int i = grideventt.getColumn();
    int j = grideventt.getRow();

    // Test for global_names parameter
    if ((i == 1) && (j == 0))
    {
      // use the TRUE/FALSE choice as the cell editor
      Grid grid = m_initParamTable.getGrid();
      grid.setColumnCellInputHandler(1, m_globalNameChoiceHandler);

    }
    else

      // Test for job_queue_processes parameter
      if ( (i == 1) && (j == 1))
      {
        // use the numeric field as the cell editor
        Grid grid = m_initParamTable.getGrid();
        grid.setColumnCellInputHandler(1, m_numericFieldInputHandler);
      }

  }

  /**
   * Refills both tables from obj; removeAllRows runs first so reloading the page does not
   * duplicate rows. If obj throws, an error message is shown, rows added before the failure
   * remain, and the help settings below are still applied.
   */
  protected void initializePage()
  {
    try
    {
      ((VboObject) obj).init(33);
      ( (LWTextComponent) m_globalNameField).setText(obj.getDatabaseGlobalName());

      // The propagator is shown only when isOracleVersion("8.0") holds; otherwise both the field
      // and its label are hidden.
      if (isOracleVersion("8.0"))
      {
        String propagator = obj.getPropagator();
        ( (LWTextComponent) m_propagatorField).setText(propagator);
      }
      else
      {
        ( (LWComponent) m_propagatorField).setVisible(false);
        ( (LWComponent) m_propagatorLabel).setVisible(false);
      }

      // Should remove all rows of the data source.
      ((VtolObjectDataSource) m_initParamDataSource).removeAllRows();
      // The order of the three addObject calls fixes the rows that cellEditing and
      // focusCellChanging test: 0 global_names, 1 job_queue_processes, 2 job_queue_interval.
      String[] str = new String[2];
      str[0] = "global_names";
      str[1] = obj.getGlobalNamesParameter();
      ((VtolObjectDataSource) m_initParamDataSource).addObject(str);

      str = new String[2];
      str[0] = "job_queue_processes";
      str[1] = obj.getJobQueueProcesses();

      ((VtolObjectDataSource) m_initParamDataSource).addObject(str);

      str = new String[2];
      str[0] = "job_queue_interval";
      // The interval is converted with String.valueOf so every cell in the value column is a
      // String, like the other two rows.
      str[1] = String.valueOf(obj.getJobQueueInterval());

      ((VtolObjectDataSource) m_initParamDataSource).addObject(str);

      // Clean up reqstatus table first
      ((VtolObjectDataSource) m_reqStatusDataSource).removeAllRows();

      // Now add the required values
      VbolAdminRequestSummary[] adminreq = obj.getAdminRequestSummary();
      for (int i = 0; i < adminreq.length; i++)
      {
        ((VtolObjectDataSource) m_reqStatusDataSource).
            addObject( adminreq[i]);
      }

    }
    catch (VboInitFailureException vboinitexception)
    {
      VxxtTRACE.out("Exception: " +
                    "VtolDatabaseConfigurationPage.initializePage" + ": " +
                    vboinitexception.getMessage());
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               msgBundle.getMessage("2003", false));
      vboinitexception.printStackTrace();
    }
    catch (VboInsufficientInitException vboinsufficientinitexception)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               msgBundle.getMessage("2003", false));
    }

    // Set the help book and help topic for this page
    super.setHelpBook("master");
    super.setHelpTopic("VtolDatabaseConfigurationPage");
  }

  /**
   * Only SELECTED events act, so the deselect event of the previous item does not trigger a second
   * write.
   */
  public void itemStateChanged(ItemEvent itemevent)
  {
    // since the only item change that will occur for this page is the globalnames field,
    // this is the only one that is handled
    if ( (itemevent.getStateChange() == ItemEvent.SELECTED) &&
        (itemevent.getSource() == m_globalNameChoice))
    {
      Grid grid = m_initParamTable.getGrid();
      // The pending edit is committed before reading the focus cell; the chosen text is then
      // written to that cell and to obj, which marks the page modified.
      grid.commitCellEdit();
      Cell cell = grid.getFocusCell();

      // changed.  Set the data.
      String globalnames = m_globalNameChoice.getSelectedItem();
      grid.getDataSource().setData(cell.column, cell.row, globalnames);

      setGlobalNamesParameter(globalnames);
    }
  }

  /**
   * Each label sits in front of its field on a row of its own; the two table panels below each get
   * a label on top and a scroll box in the centre.
   */
  private void layoutComponents()
  {
    super.setLayout(new GridBagLayout());

    LWLabel lwlabel = new LWLabel(msgBundle.getMessage("3924", false) + ":");
    // setLabelFor ties each label to its control, and the table labels are tied to the grids
    // rather than the tables.
    lwlabel.setLabelFor(m_globalNameField);

    _addComponent(this, lwlabel, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
                  new Insets(5, 5, 5, 5), 0,
                  0, 0.0, 0.0);

    _addComponent(this, m_globalNameField, GridBagConstraints.WEST, 2, 1, 0, -1,
                  -1, new Insets(5, 5, 5, 5), 0,
                  0, 1.0, 0.0);

    m_propagatorLabel.setLabelFor(m_propagatorField);

    _addComponent(this, m_propagatorLabel, GridBagConstraints.WEST, 0, 1, 1, -1,
                  -1, new Insets(5, 5, 5, 5), 0,
                  0, 0.0, 0.0);

    _addComponent(this, m_propagatorField, GridBagConstraints.WEST, 2, 1, 0, -1,
                  -1, new Insets(5, 5, 5, 5), 0,
                  0, 1.0, 0.0);

    EwtContainer ewtcontainer = new EwtContainer();
    ewtcontainer.setLayout(new BorderLayout());

    LWLabel initparamlabel = new LWLabel(msgBundle.getMessage("8551", false) +
                                         ": ");
    ScrollBox scrollbox = new ScrollBox(m_initParamTable, 0, 0);
    initparamlabel.setLabelFor(m_initParamTable.getGrid());

    ewtcontainer.add(initparamlabel, "North");
    ewtcontainer.add(scrollbox, "Center");

    EwtContainer ewtcontainer1 = new EwtContainer();
    ewtcontainer1.setLayout(new BorderLayout());

    LWLabel reqstatuslabel = new LWLabel(msgBundle.getMessage("8552", false) +
                                         ": ");
    ScrollBox scrollbox1 = new ScrollBox(m_reqStatusTable, 0, 0);

    reqstatuslabel.setLabelFor(m_reqStatusTable.getGrid());

    ewtcontainer1.add(reqstatuslabel, "North");
    ewtcontainer1.add(scrollbox1, "Center");

    // Both table panels get the same 0.5 weight, so the parameter and request status tables split
    // the extra space evenly.
    _addComponent(this, ewtcontainer, GridBagConstraints.NORTH, 1, 1, 0, -1,
                  -1, new Insets(5, 5, 5, 5), 0,
                  0, 1.0, 0.5);

    _addComponent(this, ewtcontainer1, GridBagConstraints.NORTH, 1, 1, 0, -1,
                  -1, new Insets(5, 5, 5, 5), 0,
                  0, 1.0, 0.5);
  }

  /**
   * Writes the number field's raw text into the current focus cell, which focusCellChanging made
   * the row 1 value cell when it installed this editor, then passes the same text to obj.
   */
  private void lostFocusJobProcessField()
  {
    // Update the GridDataSource
    Grid grid = m_initParamTable.getGrid();
    Cell cell = grid.getFocusCell();
    String value = ( (LWTextField) m_jobProcessField).getText();
    grid.getDataSource().setData(cell.column, cell.row, value);

    setJobQueueProcesses(value);

  }

  /**
   * Widgets must exist before layoutComponents runs, because it attaches them to labels and adds
   * them to the page.
   */
  protected void onCreatePage()
  {

    m_propagatorField = new LWTextField();
    ( (LWTextComponent) m_propagatorField).setEditable(false);
    m_propagatorLabel = new LWLabel(msgBundle.getMessage("3921", false) + ":");

    m_globalNameField = new LWTextField();
    ( (LWTextComponent) m_globalNameField).setEditable(false);
    m_mainPanel = new EwtContainer();
    m_initParamTable = createInitParamTable();
    m_reqStatusTable = createReqStatusTable();

    layoutComponents();
  }

  /**
   * Stores the new global_names value in obj and marks the page modified; if obj is not
   * initialised enough, an error is shown and the page stays unmodified.
   */
  protected void setGlobalNamesParameter(String s)
  {
    try
    {
      obj.setGlobalNamesParameter(s);

      setModified(true, true);
    }
    catch (VboInsufficientInitException vboinsufficientinitexception)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               msgBundle.getMessage("2003", false));
    }
  }

  /**
   * Same pattern as setGlobalNamesParameter, for the job_queue_processes text taken from the
   * number field.
   */
  protected void setJobQueueProcesses(String s)
  {
    try
    {
      obj.setJobQueueProcesses(s);

      setModified(true, true);
    }
    catch (VboInsufficientInitException vboinsufficientinitexception)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                               msgBundle.getMessage("2003", false));
    }

  }

  /**
   * Narrowing keeps obj pointing at the same object the base class now holds, so later reads and
   * writes use the new database.
   */
  public void setObject(VboObject vboobject)
  {
    super.setObject(vboobject);
    obj = VbolDatabaseHelper.narrow(vboobject);
  }

  /**
   * Each keystroke in the number field arrives here; only that field's events are handled.
   */
  public void textValueChanged(TextEvent textevent)
  {
    if (textevent.getSource() == m_jobProcessField)
    {
      if (getIsShowSQLMode()) // in show-SQL mode push the value at once,
                              // otherwise just mark the page modified
      {
        // In this mode the value is pushed to the grid and obj on every change, not only when the
        // field loses focus.
        lostFocusJobProcessField();
      }
      else
      {
        setModified(true, true);
      }
    }

  }

}
