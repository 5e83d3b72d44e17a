/*
 * Shows a database user's quota on each tablespace as a property page. The page's CardLayout shows
 * one of two cards. One is a label for a user who has unlimited tablespace. The other is a details
 * panel with a two-column table, a None/Unlimited/Value checkbox group, a number field and a unit
 * choice. Selecting a row parses that row's column-1 size string into the controls. Changing a
 * control builds a size string and writes it back to the selected row through the data source's
 * setData. The current row selection decides whether the controls are enabled. onCreatePage must
 * run first, because it builds the table, the selection models and every control the other methods
 * use.
 */
package oracle.sysman.vto.vtoy;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoyUserQuotaPage extends VtoDBPropertyPage implements 
    FocusListener,
    ItemListener,
    GridRowSelectListener,
    TextListener,
    ComponentListener
{

    /**
     * Loaded by the static initializer at the end of the class, which runs before the constructor
     * reads message "3006" for the page title.
     */
    private static MessageBundle msgBundle;
    private CardLayout _cardLayout;
    private EwtContainer _quotaDetailsEwtPanel;
    private LWLabel _unlimitedLabel;
    private SpreadTable _quotaSpreadTable;
    /**
     * Built in _createTable and used there as the table's cell data. Elsewhere it is cast to
     * VtoyPrivilegeDataSource for getData, setData and initialize.
     */
    private VtoyUserQuotaDataSource _ds;
    /**
     * The three checkboxes share one LWCheckboxGroup, so turning one on turns the other two off.
     */
    private LWCheckbox _noneChkBox;
    private LWCheckbox _unlimitiedChkBox;
    private LWCheckbox _valueChkBox;
    private VtxValidatedNumberField _valueField;
    private LWChoice _unitChoice;
    private SingleItemSelection rowHeaderSelection;
    private SingleRowSelection rowSelection;
    private VboyUser _obj;
    /**
     * The card names must match the names passed to add in onCreatePage and to show in
     * _checkUnlimitedTablespace. The unit strings must match the items of _unitChoice.
     */
    private static final String UNLIMITED = "Unlimited";
    private static final String DETAIL = "Detail";
    private static final String KBYTES_STRING = "K Bytes";
    private static final String MBYTES_STRING = "M Bytes";

    public VtoyUserQuotaPage(VboyUser user)
    {
	super(msgBundle.getMessage("3006", false));
	_obj = user;
    }

    /**
     * The container's layout must already be a GridBagLayout, or the cast throws
     * ClassCastException.
     */
    private void _addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
    {
	GridBagLayout layout = (GridBagLayout)container.getLayout();
	GridBagConstraints gridbagconstraints = new GridBagConstraints();
	gridbagconstraints.anchor = anchor;
	gridbagconstraints.fill = fill;
	gridbagconstraints.gridheight = gridheight;
	gridbagconstraints.gridwidth = gridwidth;
	gridbagconstraints.gridx = gridx;
	gridbagconstraints.gridy = gridy;
	gridbagconstraints.insets = insets;
	gridbagconstraints.ipadx = ipadx;
	gridbagconstraints.ipady = ipady;
	gridbagconstraints.weightx = weightx;
	gridbagconstraints.weighty = weighty;
	layout.setConstraints(component, gridbagconstraints);
	container.add(component);
    }

    private void _checkUnlimitedTablespace()
    {
	boolean unlimitedTablespace = true;
	try
	{
	    // If the user object is not initialised far enough, it is initialised with level 32 and
	    // the read is retried. If either attempt fails, the method returns without changing the
	    // card or the controls.
	    unlimitedTablespace = _obj.isUnlimitedTablespace();
	}
	catch(VboInsufficientInitException e)
	{
	    try
	    {
		_obj.init(32);
		unlimitedTablespace = _obj.isUnlimitedTablespace();
	    }
	    catch(VboInitFailureException e1)
	    {
		VxxtTRACE.out(e1.toString());
		e1.printStackTrace();
		return;
	    }
	    catch(VboInsufficientInitException e1)
	    {
		VxxtTRACE.out(e1.toString());
		e1.printStackTrace();
		return;
	    }
	}
	// The page itself is the CardLayout container, set up in onCreatePage.
	CardLayout cardlayout = (CardLayout)((Container) (this)).getLayout();
	if(unlimitedTablespace)
	    cardlayout.show(this, "Unlimited");
	else
	    cardlayout.show(this, "Detail");
	// After the card is switched, the size controls are enabled only while a table row is
	// selected.
	int selectedRows[] = rowSelection.getSelectedRows();
	if(selectedRows != null && selectedRows.length > 0)
	    _updateSizeValueUIs(true);
	else
	    _updateSizeValueUIs(false);
    }

    private SpreadTable _createTable()
    {
	boolean creating = (((ServerObject) (_obj)).isCreating());
	_ds = new VtoyUserQuotaDataSource(_obj);
	String columnHeaders[] = _ds.getColumnHeaderStrings();
	// The header strings are wrapped so they can act as the table's column-header source.
	ArrayOneDDataSource arrayonedds = new ArrayOneDDataSource(columnHeaders);
	SpreadTable spreadtable = new SpreadTable(_ds, arrayonedds, _ds);
	VtoPropertyPage.setGenericSpreadTableProperties(spreadtable);
	((Component) (spreadtable)).addComponentListener(this);
	// Column 0 starts at 235 pixels; componentResized refits it to the table using the same 235
	// base.
	spreadtable.setColumnWidth(0, 235);
	spreadtable.setColumnWidth(1, 265);
	Header header = spreadtable.getRowHeader();
	// Both selections are kept in fields; every handler reads rowSelection.getSelectedRows to find
	// the row it edits.
	rowHeaderSelection = new SingleItemSelection();
	header.setHeaderSelection(rowHeaderSelection);
	Grid grid = spreadtable.getGrid();
	rowSelection = new SingleRowSelection();
	grid.setGridSelection(rowSelection);
	grid.addRowSelectListener(this);
	grid.setDrawFocusCellHighlite(true);
	// Both columns use NullInputHandler, so quota values change only through the controls below
	// the table and the setData calls in this class.
	grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
	grid.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());
	grid.setPreferredColumnsOnScreen(1);
	grid.setPreferredRowsOnScreen(5);
	return spreadtable;
    }

    private void _debug(String s)
    {
    }

    /**
     * Builds the size string from the field and the unit. An empty field gives NONE_SIZE. Text
     * "100" with "K Bytes" gives "100 K", and with "M Bytes" gives "100 M"; rowSelected parses
     * this same form.
     */
    private String _getSizeString()
    {
	String text = ((LWTextField) (_valueField)).getText();
	String sizeString;
	if(text.equals(""))
	{
	    sizeString = VtoyUserQuotaDataSource.NONE_SIZE;
	} else
	{
	    if(_unitChoice.getSelectedItem().equals("K Bytes"))
		sizeString = new StringBuffer(String.valueOf(text)).append(" K").toString();
	    else
		sizeString = new StringBuffer(String.valueOf(text)).append(" M").toString();
	}
	return sizeString;
    }

    /**
     * With false, every size control is disabled. With true, the checkboxes are enabled, but the
     * field and unit choice open only when Value is the checked option.
     */
    private void _updateSizeValueUIs(boolean enabled)
    {
	((LWComponent) (_noneChkBox)).setEnabled(enabled);
	((LWComponent) (_unlimitiedChkBox)).setEnabled(enabled);
	((LWComponent) (_valueChkBox)).setEnabled(enabled);
	if(enabled)
	    if(_noneChkBox.getState() || _unlimitiedChkBox.getState())
	    {
		((LWTextComponent) (_valueField)).setText("");
		_unitChoice.select("K Bytes");
		_unitChoice.setEnabled(false);
		((LWTextComponent) (_valueField)).setEnabled(false);
	    } else
	    {
		_unitChoice.setEnabled(true);
		((LWTextComponent) (_valueField)).setEnabled(true);
	    }
	else
	{
	    _unitChoice.setEnabled(false);
	    ((LWTextComponent) (_valueField)).setEnabled(false);
	}
    }

    public void componentHidden(ComponentEvent componentevent)
    {
    }

    public void componentMoved(ComponentEvent componentevent)
    {
    }

    public void componentResized(ComponentEvent componentevent)
    {
        resizeColumnToFitTable(_quotaSpreadTable, 0, 235);
    }

    public void componentShown(ComponentEvent componentevent)
    {
	// This page and its table both register this listener, so showing either one reruns
	// setInitialFocus.
	setInitialFocus();
    }

    public void focusGained(FocusEvent focusevent)
    {
    }

    public void focusLost(FocusEvent focusevent)
    {
	// Leaving the number field commits its value with SQL display requested.
	if(focusevent.getComponent() == _valueField)
	    onValueChanged(true);
    }

    protected VboObject getObject()
    {
	return _obj;
    }

    protected void initializePage()
    {
	try
	{
	    // A failed init at level 2 is only traced; the data source is still attached and
	    // initialised, and the card is still chosen.
	    _obj.init(2);
	}
	catch(VboInitFailureException e)
	{
	    VxxtTRACE.out(e.toString());
	    e.printStackTrace();
	}
	((VtoyPrivilegeDataSource)_ds).setBackendObject(_obj);
	((VtoyPrivilegeDataSource)_ds).initialize();
	_checkUnlimitedTablespace();
	// Outside ASM mode the help topic is set on the page here; in ASM mode onSetActive sets it on
	// the property sheet instead.
	if(!isASMMode())
	{
	    setHelpBook("master");
	    setHelpTopic("VtoyUserQuotaPage");
	}
	setInitialFocus();
    }

    public void itemStateChanged(ItemEvent itemevent)
    {
	// Each checkbox branch also requires getState, so only the box being turned on acts. The boxes
	// switched off in the group are ignored, yet every event still marks the page modified.
	if(itemevent.getSource() == _unitChoice)
	    selectedUnitChoice();
	else
	if(itemevent.getSource() == _noneChkBox && _noneChkBox.getState())
	    selectedNoneChkBox();
	else
	if(itemevent.getSource() == _unlimitiedChkBox && _unlimitiedChkBox.getState())
	    selectedUnlimitedChkBox();
	else
	if(itemevent.getSource() == _valueChkBox && _valueChkBox.getState())
	    selectedValueChkBox();
	setModified(true, true);
    }

    protected void onCreatePage()
    {
	((Component) (this)).addComponentListener(this);
	// The layout must be set before the two named cards are added.
	_cardLayout = new CardLayout();
	((Container) (this)).setLayout(_cardLayout);
	_quotaDetailsEwtPanel = new EwtContainer();
	String unlimitedMessage = msgBundle.getMessage("3061", false);
	_unlimitedLabel = new LWLabel(unlimitedMessage, 3);
	((Container) (this)).add("Unlimited", _unlimitedLabel);
	((Container) (this)).add("Detail", _quotaDetailsEwtPanel);
	String groupTitle = msgBundle.getMessage("3062", false);
	((EwtComponent) (_quotaDetailsEwtPanel)).setBorderPainter(UIManager.createGroupBoxPainter(groupTitle));
	((Container) (_quotaDetailsEwtPanel)).setLayout(new GridBagLayout());
	_quotaSpreadTable = _createTable();
	TableScrollBox tablescrollbox = new TableScrollBox(_quotaSpreadTable, 0, 0);
	// anchor 10 is CENTER, fill 1 is BOTH, gridwidth 0 is REMAINDER and -1 is RELATIVE. With
	// weights of 1.0 the table gets its own row and all spare space.
	_addComponent(_quotaDetailsEwtPanel, tablescrollbox, 10, 1, 1, 0, -1, -1, new Insets(0, 0, 5, 0), 0, 0, 1.0D, 1.0D);
	LWCheckboxGroup lwcheckboxgroup = new LWCheckboxGroup();
	String noneMessage = msgBundle.getMessage("3063", false);
	// None starts checked, matching the disabled field and unit choice set below.
	_noneChkBox = new LWCheckbox(noneMessage, lwcheckboxgroup, true);
	_noneChkBox.addItemListener(this);
	_addComponent(_quotaDetailsEwtPanel, _noneChkBox, 10, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);
	String unlimitedChkMessage = msgBundle.getMessage("3064", false);
	_unlimitiedChkBox = new LWCheckbox(unlimitedChkMessage, lwcheckboxgroup, false);
	_unlimitiedChkBox.addItemListener(this);
	_addComponent(_quotaDetailsEwtPanel, _unlimitiedChkBox, 10, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);
	String valueMessage = msgBundle.getMessage("3065", false);
	_valueChkBox = new LWCheckbox(valueMessage, lwcheckboxgroup, false);
	_valueChkBox.addItemListener(this);
	_addComponent(_quotaDetailsEwtPanel, _valueChkBox, 10, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);
	// The field accepts 0 to Integer.MAX_VALUE, is unsigned, and stays disabled until the Value
	// option enables it.
	_valueField = new VtxValidatedNumberField(0, 0x7fffffff);
	((Component) (_valueField)).addFocusListener(this);
	((LWTextComponent) (_valueField)).addTextListener(this);
	((NumberTextField) (_valueField)).setSigned(false);
	((LWTextComponent) (_valueField)).setEnabled(false);
	((LWComponent) (_valueField)).getAccessibleContext().setAccessibleName(valueMessage);
	// fill 2 is HORIZONTAL with weightx 1, so the field takes the row's spare width. The unit
	// choice's gridwidth of 0 (REMAINDER) ends the row.
	_addComponent(_quotaDetailsEwtPanel, _valueField, 10, 2, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
	_unitChoice = new LWChoice();
	_unitChoice.addItem("K Bytes");
	_unitChoice.addItem("M Bytes");
	_unitChoice.addItemListener(this);
	_unitChoice.setEnabled(false);
	_addComponent(_quotaDetailsEwtPanel, _unitChoice, 10, 0, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);
    }

    protected void onSetActive()
    {
	if(isASMMode())
	{
	    ((LWComponent) (getPS())).setHelpBook("master");
	    ((LWComponent) (getPS())).setHelpTopic("vtzUser_Property_Sheet_Quota_Page");
	}
	// The card is rechecked on every activation, after the superclass's own activation.
	super.onSetActive();
        _checkUnlimitedTablespace();
    }

    /**
     * Writes the current field and unit to column 1 of the selected row, passing showSQL on. With
     * no row selected, it disables the controls instead.
     */
    private void onValueChanged(boolean showSQL)
    {
	int selectedRows[] = rowSelection.getSelectedRows();
	if(selectedRows != null && selectedRows.length > 0)
	{
	    String sizeString = _getSizeString();
	    ((VtoyPrivilegeDataSource)_ds).setData(1, selectedRows[0], sizeString, showSQL);
	} else
	{
	    _updateSizeValueUIs(false);
	}
    }

    public void rowDeselected(GridEvent gridevent)
    {
	int selectedRows[] = rowSelection.getSelectedRows();
	// The controls are disabled only if no row is left selected after the deselection.
	if(selectedRows == null || selectedRows.length == 0)
	    _updateSizeValueUIs(false);
    }

    public void rowDeselecting(GridEvent gridevent)
    {
    }

    public void rowSelected(GridEvent gridevent)
    {
	int row = gridevent.getRow();
	String sizeString = (String)((VtoyPrivilegeDataSource)_ds).getData(1, row);
	_debug(new StringBuffer("rowSelected: ").append(row).toString());
	_debug(new StringBuffer("sizeString: ").append(sizeString).toString());
	// The size string is matched against the two special values before it is parsed as a number.
	if(sizeString.equals(VtoyUserQuotaDataSource.UNLIMITED_SIZE))
	{
	    _unlimitiedChkBox.setState(true);
	    _updateSizeValueUIs(true);
	} else
	if(sizeString.equals(VtoyUserQuotaDataSource.NONE_SIZE))
	{
	    _noneChkBox.setState(true);
	    _updateSizeValueUIs(true);
	} else
	{
	    _valueChkBox.setState(true);
	    // The controls are enabled before the field is filled, so the field is editable as soon as
	    // it shows the value.
	    _updateSizeValueUIs(true);
	    int unitIndex = 0;
	    // "K" is searched before "M" and must sit after position 0. For "100 K", K is at index 4,
	    // so the text is substring(0, 3) = "100", dropping the space. A string with neither letter
	    // is copied unchanged and keeps the current unit.
	    if((unitIndex = sizeString.indexOf("K")) > 0)
	    {
		((LWTextComponent) (_valueField)).setText(sizeString.substring(0, unitIndex - 1));
		_unitChoice.select("K Bytes");
	    } else
	    if((unitIndex = sizeString.indexOf("M")) > 0)
	    {
		((LWTextComponent) (_valueField)).setText(sizeString.substring(0, unitIndex - 1));
		_unitChoice.select("M Bytes");
	    } else
	    {
		((LWTextComponent) (_valueField)).setText(sizeString);
	    }
	}
    }

    public void rowSelecting(GridEvent gridevent)
    {
    }

    /**
     * Stores NONE_SIZE for the selected row as soon as None is checked.
     */
    private void selectedNoneChkBox()
    {
	int selectedRows[] = rowSelection.getSelectedRows();
	if(selectedRows != null && selectedRows.length > 0)
	{
	    _updateSizeValueUIs(true);
	    ((VtoyPrivilegeDataSource)_ds).setData(1, selectedRows[0], VtoyUserQuotaDataSource.NONE_SIZE);
	} else
	{
	    _updateSizeValueUIs(false);
	}
    }

    /**
     * Rewrites the selected row's size with the current number and the newly chosen unit.
     */
    private void selectedUnitChoice()
    {
	int selectedRows[] = rowSelection.getSelectedRows();
	if(selectedRows != null && selectedRows.length > 0)
	{
	    String sizeString = _getSizeString();
	    ((VtoyPrivilegeDataSource)_ds).setData(1, selectedRows[0], sizeString);
	} else
	{
	    _updateSizeValueUIs(false);
	}
    }

    /**
     * Stores UNLIMITED_SIZE for the selected row as soon as Unlimited is checked.
     */
    private void selectedUnlimitedChkBox()
    {
	int selectedRows[] = rowSelection.getSelectedRows();
	if(selectedRows != null && selectedRows.length > 0)
	{
	    _updateSizeValueUIs(true);
	    ((VtoyPrivilegeDataSource)_ds).setData(1, selectedRows[0], VtoyUserQuotaDataSource.UNLIMITED_SIZE);
	} else
	{
	    _updateSizeValueUIs(false);
	}
    }

    /**
     * Checking Value only enables the field. Nothing is stored until the text changes or the field
     * loses focus.
     */
    private void selectedValueChkBox()
    {
	int selectedRows[] = rowSelection.getSelectedRows();
	if(selectedRows != null && selectedRows.length > 0)
	    _updateSizeValueUIs(true);
	else
	    _updateSizeValueUIs(false);
    }

    public void setInitialFocus()
    {
	// Only when a new user is being created: the table takes focus and its first row, if any, is
	// selected.
	if(((ServerObject) (_obj)).isCreating() && _quotaSpreadTable != null)
	{
	    _quotaSpreadTable.requestFocus();
	    Grid grid = _quotaSpreadTable.getGrid();
	    if(grid == null)
		return;
	    if(grid.getRowCount() > 0)
		grid.getGridSelection().setRowSelected(0, true);
	}
    }

    public void setObject(VboObject vboobject)
    {
	_obj = VboyUserHelper.narrow(vboobject);
    }

    public void textValueChanged(TextEvent textevent)
    {
	if(textevent.getSource() == _valueField)
	{
	    // Each text change writes the value at once, with SQL display following the page's
	    // show-SQL mode.
	    if(getIsShowSQLMode())
		onValueChanged(true);
	    else
		onValueChanged(false);
	}
	setModified(true, true);
    }

    static 
    {
	msgBundle = new MessageBundle("Vtoy");
    }
}
