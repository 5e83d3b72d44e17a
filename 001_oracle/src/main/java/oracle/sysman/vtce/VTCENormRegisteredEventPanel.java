/*
 * Shows a table of registered events read from the pane's event manager and turns selected rows
 * into EVENT context selections for menus and commands. Data column 0 holds the id, 1 the name, 2
 * the target type and 3 the owner. The visible keys are name, target type and owner, and
 * getColumnHeaders lists its headers in that same order. setColumnCellInputHandlers installs the
 * multiple-row selection, listeners and painter the other methods rely on, so it must run before
 * getMultipleSelections. A double-click stores one selection and issues command 1001, and a single
 * click clears it again.
 */
package oracle.sysman.vtce;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vt.console.omsCommon.ContextSelection;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxMultipleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxNLSStringFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtcConsole.vtcx.VtcxViewCIHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VTCENormRegisteredEventPanel
  extends VtcxView implements GridRowSelectListener, FocusListener
{
    /**
     * Used only to size the header array: 5 - 2 gives three slots.
     */
    private final int m_numCols                   = 5;

    private final int EVENT_ID_COL_INDEX          = 0;

    private final int EVENT_NAME_COL_INDEX        = 1;

    private final int EVENT_TARGET_TYPE_COL_INDEX = 2;

    private final int EVENT_OWNER_COL_INDEX       = 3;

    private static final String column_Id          = "ID";

    // column keys of the displayed columns

    private static final String column_Name           = "NAME";

    private static final String column_Owner          = "OWNER";

    private static final String column_TargetType     = "TARGET_TYPE";

    private VdeEventManager manager       = null;

    private VtcxMultipleRowSelection m_multipleRowSelection = null;

    /**
     * Selection stored by a double-click, returned by getMultipleSelections when no grid rows are
     * selected.
     */
    private Selection    m_selection[];
    
    private MessageBundle messageBundle = new MessageBundle("Vtc");

    public void focusGained(FocusEvent event) 
    {
      setCurrentContext();
    }

    public void focusLost(FocusEvent event) 
    {
    }

  public VTCENormRegisteredEventPanel(EventPane eventPane)

  {
      super(eventPane);
      manager = eventPane.getEventSetManager();
  }

  protected VdbCachedResultSet getCachedResultSet()

  {
    VdbCachedResultSet cachedResultSet = null;

    try
      {
        // On a CORBA SystemException an alert is shown and the null initial value is returned; any
        // other exception is traced and also yields null. The SystemException clause must stay
        // before the Exception clause, which would otherwise catch it.
        cachedResultSet = manager.getNormRegisteredEventSummary(getEMKey());

      }
    catch (org.omg.CORBA.SystemException systemException)
    {
      showCorbaExceptionAlert(systemException);
    }
    catch (Exception exception)
      {
        VxxtTRACE.out(exception.toString());
        return null;
      }

    return cachedResultSet;
  }

  protected String[] getColumnHeaders()

  {
    // Three slots, one per key in getColumnVector and in the same order: name, target type, owner.
    String columnHeaders[] = new String[m_numCols - 2];

    columnHeaders[0] = messageBundle.getMessage("4703", false);

    columnHeaders[1] = messageBundle.getMessage("4711", false);

    columnHeaders[2] = messageBundle.getMessage("4710", false);
    return columnHeaders;
  }

  protected Vector getColumnVector()

  {

    Vector cvector = new Vector();

    cvector.addElement(column_Name);

    cvector.addElement(column_TargetType);

    cvector.addElement(column_Owner);

    return cvector;
  }

  Selection[] getMultipleSelections()
  {
    int selRows[] = ((MultipleRowSelection) m_multipleRowSelection).
      getSelectedRows();

    // With no selected rows the stored selection is cleared and its previous value returned, so a
    // double-click selection is handed out once; that value may itself be null.
    if (selRows == null)
    {
      Selection oldSelection[] = m_selection;
      setSelection(null);

      return oldSelection;

    }

    // Each selected row becomes its own ContextSelection with context 1; for selected rows 2 and 5
    // the result holds two items in that order. The stored selection is not updated here.
    Selection selections[] = new Selection[selRows.length];
    for (int i = 0; i < selRows.length; i++)
    {
      selections[i] = new ContextSelection("EVENT", "-1");
      ((ContextSelection) selections[i]).setContext(1);

      VtcxSelectionData selData = getSelectionData(selRows[i]);

      selections[i].setData(selData);
    }

    VxxtTRACE.out("getSelectedData: Returning " + selections.length +
                  " selection items");

    return selections;

  }

  protected PopupCommandMenu getRightMouseMenu(
    GridSelection gridSelection, int mcol, int mrow)

  {
    // The menu is built from getSelectedItems, which also sets the pane context to 0, and is added
    // to this view before being returned.
    PopupCommandMenu menu = getMenuFactoryAdapter().getMenu(getSelectedItems());
    menu.addCommandListener(getCommandAdapter());
    add(menu);
    return menu;
  }

  public Selection[] getSelectedItems()

  {

    m_pane.setCurrentContext(0);
    return getMultipleSelections();
  }

  Selection[] getSelection()
  {
    return m_selection;
  }

  VtcxSelectionData getSelectionData(int mrow)

  {

    VtcxSelectionData selData = new VtcxSelectionData();
    // Reads the row's cells by the fixed data column indexes, including the id column that is
    // hidden in the table.
    selData.name = (String)getDataSource().getData(EVENT_NAME_COL_INDEX, mrow);
    selData.owner = (String)getDataSource().getData(EVENT_OWNER_COL_INDEX, mrow);
    selData.id = (String)getDataSource().getData(EVENT_ID_COL_INDEX, mrow);
    selData.targetType = (String) getDataSource().getData(
      EVENT_TARGET_TYPE_COL_INDEX, mrow);

    return selData;
  }

  protected void mouseClicked(int mrow)
  {
    // Clears any stored double-click selection so later requests use the grid's own selected rows.
    setSelection(null);
    setCurrentContext();

  }

  protected void mouseDoubleClicked(int mrow)
  {
    VtcxSelectionData selData = getSelectionData(mrow);

    Selection selection = null;

    selection = new ContextSelection("EVENT", "-1");
    ((ContextSelection) selection).setContext(1);

    selection.setData(selData);

    // Stored before the command is issued so that a handler asking for the selection while no grid
    // rows are selected receives this row.
    setSelection(new Selection[] {selection});

    CommandEvent ce = new CommandEvent(this, 1001);

    getCommandAdapter().commandIssued(ce);
  }

  protected void releaseCachedResultSet(VdbCachedResultSet cachedResultSet)

  {

    manager.releaseNormRegisteredEventSummary(getEMKey(),

                                              cachedResultSet);

  }

  protected void setColumnCellInputHandlers()

  {

    // Must be created before getMultipleSelections runs, since that method casts and reads this
    // field.
    m_multipleRowSelection = new VtcxMultipleRowSelection();

    MultiColumnWidget multiColumnWidget = getMultColWidget();

    SpreadTable spreadTable = multiColumnWidget.getTable();

    Grid grid = spreadTable.getGrid();

    grid.setGridSelection(m_multipleRowSelection);

    grid.setDrawFocusCellHighlite(true);

    multiColumnWidget.getTable().setVerticalSeparatorsVisible(true);

    // set row selection listener

    grid.addRowSelectListener(this);

    // Focus on the grid calls focusGained, which makes this view the current selection component
    // and sets pane context 0.
    grid.addFocusListener(this);

    // After the input handler, column 2 gets a format painter built from the client registry, and
    // column 0 is hidden from view but stays readable through getSelectionData.
    multiColumnWidget.setGridDefaultInputHandler(

    new VtcxViewCIHandler(this));

    // create new grid column painter and set FORMAT

    grid.setColumnPainter(EVENT_TARGET_TYPE_COL_INDEX,

                          new FormatPainter(VtcxNLSStringFormat.
                                            getFormat(getEMClientRegistry())));

    // hide column
    spreadTable.setColumnVisible(EVENT_ID_COL_INDEX, false);
  }

  public void setCurrentContext()

  {
    getSelectionManager().setCurrentSelectionComponent(this);
    m_pane.setCurrentContext(0);
  }

  void setSelection(Selection selection[])
  {
    m_selection = selection;

  }
}
