package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.layout.EqualRowLayout;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ShuttleUI;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;

//////////////////////////////////////////////////////////////////////////////

/**
 * The <code>IterativeWizardPane</code> class shows a list of
 * <code>WizardSubpage</code> objects on the left, with Add, Delete and
 * (optionally) Edit buttons below it, and an interactive area in a
 * titled group box on the right.
 * <P>
 * Registered <code>SubpageListener</code>s are told when subpages are
 * added, deleted, reordered or selected, and may veto leaving or
 * deleting a subpage.
 * <P>
 */
public class IterativeWizardPane extends LWComponent implements EventListener, PropertyChangeListener
{
/**
 * The handler for all the buttons.
 */
private class ButtonsHandler implements ActionListener
{
    public void actionPerformed(ActionEvent event)
    {
        Component source = (Component) event.getSource();
        
        if (source == _add)
            addButtonPressed();
        else if (source == _delete)
        {
            // Delete is enabled only while a row is selected, so toDelete is expected to be at
            // least 0 here.
            int toDelete = _table.getSelectedIndex();
            WizardSubpage target = (WizardSubpage) _subpages.elementAt(toDelete);

            // deleting (listeners may cancel)
            SubpageValidateEvent sve =
                new SubpageValidateEvent(IterativeWizardPane.this, SubpageEvent.SUBPAGE_DELETING, target);

            // Listeners get the deleting event before anything is removed, so a veto leaves the
            // list untouched.
            _processSubpageEvent(sve);

            if (sve.isCancelled())
                return;

            // deleted
            SubpageEvent se =
                new SubpageEvent(IterativeWizardPane.this, SubpageEvent.SUBPAGE_DELETED, target);

            _processSubpageEvent(se);
            // When subpages are required, this may add a blank page if the list becomes empty, so
            // newCount below can be 1 again.
            _removePage(target, isSubpageRequired());
            
            int newCount = _table.getItemCount();
      
      if (newCount > 0)
      {
        // When the last row was deleted, the selection moves up one; for example, with 3 rows and
        // index 2 deleted, newCount is 2 and row 1 is selected. Otherwise the row that slid into
        // the deleted row's place is selected.
        _table.select(toDelete == newCount ? toDelete - 1 : toDelete);
                        
                        // set the current subpage as the selected one and update
                        // the interactive area.
                        toDelete = _table.getSelectedIndex();
                        WizardSubpage newSubpage = 
                            (WizardSubpage) _subpages.elementAt(toDelete);
                        se = new SubpageEvent(IterativeWizardPane.this, SubpageEvent.SUBPAGE_SELECTED, newSubpage);
                        _processSubpageEvent(se);
                    
                        // all changes that occur as a result of selection are implemented, so
                        // update appropriate indices.
                        _prev = _curr;
                        // The indices are set directly, so the row-select handler's own SUBPAGE_SELECTED event
                        // is skipped when _curr already equals _lastSelect.
                        _curr = toDelete;
                        _lastSelect = toDelete;
            }
            _updateButtons();
        }
        else if (source == _edit)
        {
            int index = _table.getSelectedIndex();
            if (index >= 0)
            {
                editButtonPressed(getSubpage(index));
            }
        }
    }
}

/**
 * A handler for all of the list events.
 */
private class ListHandler implements ItemListener
{
    public void itemStateChanged(ItemEvent event)
    {
        if (event.getID() != ItemEvent.ITEM_STATE_CHANGED)
            return;
            
        switch(event.getStateChange())
        {
            case ItemEvent.SELECTED:
                _curr = ((LWList) event.getSource()).getSelectedIndex();

                _rowSelected();
                break;
            case ItemEvent.DESELECTED:
                _rowDeselected();
                break;
        }
    }
}

/**
 * A handler for the row selection events of the multi-column table.
 */
private class RowSelectHandler implements TableRowSelectListener
{
	public void	rowDeselected(TableEvent e)
	{
		_rowDeselected();
	}
	
	public void	rowDeselecting(TableEvent e)
	{ }

	public void	rowSelected(TableEvent e)
	{
		_curr = _table.getSelectedIndex();
		_rowSelected();
	}
	
	public void	rowSelecting(TableEvent e)
	{ }
}

//////////////////////////////////////////////////////////////////////////////

/**
 * Creates an <code>IterativeWizardPane</code> with no interactive area
 * and no given pages.
 * <P>
 */
public IterativeWizardPane()
{
    this(null, null);
}

//////////////////////////////////////////////////////////////////////////////

/**
 * Creates an editable <code>IterativeWizardPane</code>.
 * <P>
 *
 * @param interactiveArea the interactive area component
 * @param pages the initial pages, or null
 */
public IterativeWizardPane(Component interactiveArea, WizardSubpage[] pages)
{
    this(interactiveArea, pages, true);  
}

//////////////////////////////////////////////////////////////////////////////
    
/**
 * Creates an <code>IterativeWizardPane</code> without an Edit button.
 * <P>
 *
 * @param interactiveArea the interactive area component
 * @param pages the initial pages, or null
 * @param editable whether the Add/Delete buttons are shown
 */
public IterativeWizardPane(Component interactiveArea, WizardSubpage[] pages,
                           boolean editable)
{
    this(interactiveArea, pages, editable, false); 
}

//////////////////////////////////////////////////////////////////////////////
    
/**
 * Creates an <code>IterativeWizardPane</code> whose list is a
 * multi-column table.
 * <P>
 *
 * @param interactiveArea the interactive area component
 * @param pages the initial pages, or null
 * @param editable whether the Add/Delete buttons are shown
 * @param showEdit whether an Edit button is created
 * @param tableColumnCount the number of table columns
 * @param tableColumnHeaders the table column headers
 * @param data the table data source
 */
public IterativeWizardPane(Component interactiveArea, WizardSubpage[] pages,
 boolean editable, boolean showEdit, int tableColumnCount,
 String[] tableColumnHeaders, ArrayTwoDDataSource data)
{
    _table = new IterativeWizardPaneMultiColumnTable(tableColumnCount,
    tableColumnHeaders, data);
    
    ((IterativeWizardPaneMultiColumnTable)
    _table).addRowSelectListener(_getRowSelectHandler());
    createComponents(interactiveArea, pages, editable, showEdit);        
    // the pages array may be null, in which case no pages are added.
    if (pages != null)
	{
        addSubpages(pages);
    } 
      
}  
  
    
/**
 * Creates an <code>IterativeWizardPane</code> whose list is a single
 * column list. If no pages are given, a blank page is added.
 * <P>
 *
 * @param interactiveArea the interactive area component
 * @param pages the initial pages, or null
 * @param editable whether the Add/Delete buttons are shown
 * @param showEdit whether an Edit button is created
 */
public IterativeWizardPane(Component interactiveArea, WizardSubpage[] pages,
                           boolean editable, boolean showEdit)
{
    _table = new IterativeWizardPaneListTable();
    
    ((IterativeWizardPaneListTable)
     _table).addItemListener(_getListHandler());
     
    createComponents(interactiveArea, pages, editable, showEdit);        
    // the pages array may be null, in which case a blank page is added.
    if (pages != null)
        addSubpages(pages);
    else
        _addNewPage();
}

    
//////////////////////////////////////////////////////////////////////////////
    
/**
 * Adds a blank page after the current selection and selects it,
 * unless the current page fails validation.
 * <P>
 */

private void _addNewPage()
{
    if (!isEditable())
        return;
        
    // With no selection the blank page goes in at index 0; otherwise it goes right after the
    // selected page.
    int addIndex = 0;
    
    int currentIndex = _table.getSelectedIndex();
    
    if (currentIndex != -1)
    {
        addIndex  = currentIndex + 1;
        

        WizardSubpage prevPage =
            (WizardSubpage) _subpages.elementAt(currentIndex);
            
        SubpageEvent se;
        // The current page must pass validation before a new page is added; a cancel aborts the
        // whole add.
        se = new SubpageValidateEvent(this, SubpageValidateEvent.SUBPAGE_VALIDATE, prevPage);
        if (_processSubpageEvent(se))
            return;
    }
    
    WizardSubpage p = new WizardSubpage(getNewPageName(), null);
    _addPage(p, addIndex);

	if (addIndex < 0)
		addIndex = 0;

	// _newIndex marks the blank page; the Add button stays disabled until it is cleared by
	// markNewPageAsDirty, by removal, or by removeAllSubpages.
	_newIndex = addIndex;
	
    // The added event (SUBPAGE_ADDED) is sent before the select so listeners know the page before they are
    // told it is current.
    SubpageEvent sp = new SubpageEvent(this, SubpageEvent.SUBPAGE_ADDED, p);
    _processSubpageEvent(sp);
    sp = new SubpageEvent(this, SubpageEvent.SUBPAGE_SELECTED, p);
	_table.select(addIndex);
    _processSubpageEvent(sp);
	
    // all processing handled; change local indicators
    _prev = _curr;
    _curr = addIndex;
    _lastSelect = addIndex;

    _updateButtons();
}

/**
 * Adds a page to the list at the given index; -1 appends it.
 */
private void _addPage(WizardSubpage page, int index)
{
	// The pane listens on each page so that display-name changes update the row; _removePage and
	// removeAllSubpages detach the listener again.
	page.addPropertyChangeListener(this);
	
    int maxIndex = _table.getItemCount();

    // index may equal the item count, which appends; -1 is turned into an append.
    if (index > maxIndex)
        throw new IllegalArgumentException(
                "page add index out of bounds");
    else if (index == -1)
        index = maxIndex;
        
    String nextItem = page.getDisplayName();
    
    _table.add(nextItem, page.getData(), index);
    // The table row and the _subpages entry are inserted at the same index to keep both in step.
    _subpages.insertElementAt(page, index);
    
    _updateButtons();
}    

private Painter _getButtonPainter(int direction)
{
    ShuttleUI ui = (ShuttleUI) ((LWComponent) this).getUI();
    Image im = ui.createButtonImage(this, direction);
    ImageStrip strip = new ImageStrip(im, 1);

    return new ImageSetPainter(strip);       
}    
    
private ButtonsHandler _getButtonsHandler()
{
    if (_buttonsHandler == null)
    {
        _buttonsHandler = new ButtonsHandler();
    }
        
    return _buttonsHandler;
}

private ListHandler _getListHandler()
{
    if (_listHandler == null)
    {
        _listHandler = new ListHandler();
    }
    
    return _listHandler;
}

private String[] _getLocalizedLabels(Locale l)
{
    ResourceBundle b = ResourceBundle.getBundle("oracle.sysman.resources.SharedBundle", l);
    String []
        names
            = new String[4];
    names[0] = b.getString(_ADD_KEY);
    names[1] = b.getString(_DELETE_KEY);
    names[2] = b.getString(_UNTITLED_KEY);
    names[3] = b.getString(_EDIT_KEY);
    
    return names;
}    
    
private RowSelectHandler _getRowSelectHandler()
{
    if (_rowSelectHandler == null)
        _rowSelectHandler = new RowSelectHandler();
        
    return _rowSelectHandler;
}    

/**
 * Swaps the selected page with its neighbour; the caller must ensure the neighbour index exists.
 * _newIndex follows the moved page if it was the new one.
 */
private void _moveSelection(boolean moveUp)
{
    int index = _table.getSelectedIndex();
    
    if (index > -1)
    {
        int nextIndex;
        if (moveUp)
            nextIndex = index - 1;
        else
            nextIndex = index + 1;
            
        // Only the moved page is tracked; the page it swapped with keeps its old index value.
        if (index == _newIndex)
            _newIndex = nextIndex;
            
        ((LWComponent) _table).freezeRepaints();
        
        // manipulate the list and WizardSubpage array while repaints
        // are frozen.
        
        // get/remove old data
        String nextItem = _table.getItem(index);
        WizardSubpage subp = (WizardSubpage) _subpages.elementAt(index);
        
        // Removal is by display name, so two pages with the same name may remove the wrong row.
        _table.remove(subp.getDisplayName());
        _subpages.removeElementAt(index);
        
        // add the new data
        _table.add(nextItem, subp.getData(), nextIndex);
        _subpages.insertElementAt(subp, nextIndex);
            
        _table.select(nextIndex);

        // final list manipulations done; update local values
        SubpageEvent se
            = new SubpageEvent(this, SubpageEvent.SUBPAGE_REORDERED, subp);
            
        _processSubpageEvent(se);
        
        _lastSelect = nextIndex;
        _curr = nextIndex;
        
        ((LWComponent) _table).unfreezeRepaints();

        _updateButtons();
    }
}

/**
 * Dispatches the event to the subpage listeners by its id: validate,
 * selection changed, added, deleted, reordered or deleting. Returns true if a validate event
 * was cancelled.
 */
private boolean _processSubpageEvent(SubpageEvent e)
{
    int eventType = ((AWTEvent) e).getID();
    
    ListenerManager lm = _subpageListeners;
    
    if (lm != null)
    {	
        Enumeration listeners = lm.getListeners();
        if (listeners != null)
        {
            while(listeners.hasMoreElements())
            {
                SubpageListener sl = (SubpageListener) listeners.nextElement();
                switch(eventType)
                {
                    case SubpageEvent.SUBPAGE_DELETED:
                        sl.subpageDeleted(e);
                        break;
                    case SubpageEvent.SUBPAGE_ADDED:
                        sl.subpageAdded(e);
                        break;
                    case SubpageEvent.SUBPAGE_REORDERED:
                        sl.subpageReordered(e);
                        break;
                    case SubpageEvent.SUBPAGE_SELECTED:
                        sl.subpageSelectionChanged(e);
                        break;
                    case SubpageEvent.SUBPAGE_VALIDATE:
                        sl.subpageValidate(e);
                        break;
                    case SubpageEvent.SUBPAGE_DELETING:
                        sl.subpageDeleting(e);
                }
            }
        }
    }
    // The cast is safe only because every event built with id SUBPAGE_VALIDATE in this class is a
    // SubpageValidateEvent.
    if (eventType == SubpageEvent.SUBPAGE_VALIDATE)
    {
        if (((SubpageValidateEvent) e).isCancelled())
            return true;
    }
    
    return false;  
}

/**
 * Throws IllegalArgumentException if the page is not in the list. The listener is detached before
 * this check, so a page that is not in the list also loses its listener.
 */
private void _removePage(WizardSubpage page, boolean createNew)
{
	page.removePropertyChangeListener(this);
	
    // find out if page is there, and get its index.
    int pageIndex = _subpages.indexOf((Object) page);
    
    if (pageIndex < 0)
        throw new IllegalArgumentException(
                "removal target not in list");

	_table.remove(page.getDisplayName());
	
	_subpages.removeElement(page);
	
	// When the new page is removed, _newIndex is reset to -1, which enables Add again.
	if (pageIndex == _newIndex)
	    _newIndex = -1;
	else if (pageIndex < _newIndex)
	    _newIndex -= 1;
 
	// An empty list resets all three selection indices to -1 before any blank page is added, so
	// _addNewPage starts from a clean state.
	if (_table.getItemCount() == 0)
	{
		// the list is empty: invalidate _curr, _lastSelect, and _prev.
		_lastSelect = -1;
		_prev = -1;
		_curr = -1;
		
		if (createNew)
		{
			// add a blank page named with the new page name
			_addNewPage();
		}
	}
}    

/**
 * A deselect sends validate (SUBPAGE_VALIDATE) for the page at _curr; if a listener cancels it, _cancel is set
 * so that the following select puts the selection back on _prev instead of firing a selection
 * change.
 */
private void _rowDeselected()
{
	// while a cancelled deselection is being undone, deselect
	// events are ignored.
	if (!_cancel)
	{
	    if (_curr != -1)
	    {
            WizardSubpage sp = (WizardSubpage) _subpages.elementAt(_curr);
                SubpageValidateEvent ce
                    = new SubpageValidateEvent(this, SubpageValidateEvent.SUBPAGE_VALIDATE, sp);
                
            boolean cancel = _processSubpageEvent(ce);
            _cancel = cancel;
        }
    
        _prev = _curr;
		_updateButtons();
    } 		
}

/**
 * Fires selection-changed (SUBPAGE_SELECTED) only when _curr differs from _lastSelect, so reselecting the same
 * row raises no second event. When _cancel is set, the table is reselected to _prev and _cancel is
 * cleared; if _curr already equals _prev, _cancel stays set.
 */
private void _rowSelected()
{
	if (!_cancel)
	{	
		if (_curr != _lastSelect)
		{
			WizardSubpage sp =
                    (WizardSubpage) _subpages.elementAt(_curr);
			SubpageEvent se
                = new SubpageEvent(this, SubpageEvent.SUBPAGE_SELECTED, sp);
			_processSubpageEvent(se);
			_lastSelect = _curr;
		}
	} 
	else // cancel reselect to _prev
	{
		// _cancel is cleared only here, so the deselect that _table.select(_prev) may raise is
		// still ignored by _rowDeselected while the selection is being put back.
		if (_curr != _prev)
		{
			_table.select(_prev);
			_cancel = false;
			_curr = _prev;
		}
	}
		
	_updateButtons();
}

/**
 * Delete needs both _deletable and a selection; Add is allowed only while no unedited new page
 * exists.
 */
private void _updateButtons()
{
    int pageCount = _table.getItemCount();
    int selectedIndex = _table.getSelectedIndex();

    // enabled if selection is not -1
    ((LWComponent) _delete).setEnabled(_deletable && (selectedIndex != -1));
    
    // page must not be new
    ((LWComponent) _add).setEnabled(_newIndex == -1);
}

/**
 * Override this method to capture events from the Add button <code>actionPerformed()</code> event.
 * The implementation of this method is initially to add a new page after
 * the current selection.
 * <p>
 */
protected void addButtonPressed()
{
   _addNewPage();
}

//////////////////////////////////////////////////////////////////////////////

    /**
     * Gives the list pane a top border of half the font's height
     * once the component is added to a parent container.
     * <P>
     */
    public void addNotify()
    {
        super.addNotify();
        
        BorderPainter p = null;
        // The top border is half the text height without leading, for example (16 - 2) / 2 = 7
        // pixels. Nothing is set while no font or font metrics are available.
        Font f = ((LWComponent) this).getFont();
        FontMetrics m;
        
        if ((f == null) || ((m = getFontMetrics(f)) == null))
            return;

        p = new FixedBorderPainter((m.getHeight() - m.getLeading())/2, 0, 0, 0);

        _listPane.setBorderPainter(p);
        
    }        

//////////////////////////////////////////////////////////////////////////////

/**
 * Adds the subpage at the end of the list.
 */
public final synchronized void addSubpage(WizardSubpage subpage)
{
    if (subpage == null)
        throw new IllegalArgumentException();
        
    addSubpage(subpage, getSubpageCount());    
}

//////////////////////////////////////////////////////////////////////////////

public synchronized void addSubpage(WizardSubpage subpage, int index)
{
    if (subpage == null || index < 0)
        throw new IllegalArgumentException();

    _addPage(subpage, index);
    WizardSubpage curSub = getCurrentSubpage();
    
    if (curSub == null)
    {
        _table.select(index);
        SubpageEvent sp = new SubpageEvent(this, SubpageEvent.SUBPAGE_SELECTED, subpage);
        _processSubpageEvent(sp);
        
            // current selection updated as a result of selection; update indexes:
    
        _prev = _curr;
        _curr = index;
        _lastSelect = index;
    
        _updateButtons();
    }
    else
    {
    	_curr = getCurrentPageIndex();
    	_prev = _curr;
    	_lastSelect = _curr;
    }
}

//////////////////////////////////////////////////////////////////////////////

public synchronized void addSubpageListener(SubpageListener l)
{
    if (_subpageListeners == null)
        _subpageListeners = new ListenerManager();
        
    _subpageListeners.addListener(l);
}

//////////////////////////////////////////////////////////////////////////////

/**
 * Appends the given pages to the list.
 */
public final synchronized void addSubpages(WizardSubpage[] pages)
{
    if (pages == null)
        throw new IllegalArgumentException();
        
    int startSize = getSubpageCount();
    
    // Indices are counted from the starting size so that each page is appended in order.
    for (int i = 0; i < pages.length; i++)
        addSubpage(pages[i], startSize + i);
}

//////////////////////////////////////////////////////////////////////////////

/**
 * Builds the list pane, the buttons and the interactive area and
 * initializes the state.
 */
private void createComponents(Component interactiveArea, WizardSubpage[] pages,
                              boolean editable, boolean showEdit)
{
    _interactiveComponent = new GroupBoxContainer();
    setInteractiveArea(interactiveArea);

    ButtonsHandler handler = _getButtonsHandler();

    _add = new PushButton();
    _delete = new PushButton();

    _add.addActionListener(handler);
    _delete.addActionListener(handler);

    ((LWComponent) _delete).setEnabled(false);

    if (showEdit)
    {
        _edit = new PushButton();
        _edit.addActionListener(handler);
    }

    _titleLabel = new LWLabel();
    Container titlePane = new LWComponent();
    titlePane.setLayout(new BorderLayout());
    titlePane.add("Center", _titleLabel);
    _interactiveComponent.setTitle(titlePane);

    _editButtonPane = new LWContainer();
    ((Container) _editButtonPane).setLayout(new EqualRowLayout());
    ((Container) _editButtonPane).add(_add);
    if (showEdit)
        ((Container) _editButtonPane).add(_edit);
    ((Container) _editButtonPane).add(_delete);

    _listPane = new EwtComponent();
    ((Container) _listPane).setLayout(new BorderLayout(0, 5));
    ((Container) _listPane).add("Center", _table);
    ((Container) _listPane).add("South", _editButtonPane);

    ((Container) this).setLayout(new BorderLayout(10, 0));
    ((Container) this).add("West", _listPane);
    ((Container) this).add("Center", _interactiveComponent);

    // All indices start at -1, meaning no selection and no new page.
    _subpages = new Vector(10);
    _newIndex = -1;
    _lastSelect = -1;
    _prev = -1;
    _curr = -1;
    _cancel = false;
    _subpageRequired = true;
    _editable = editable;
    _deletable = true;

    if (!_editable)
        ((LWComponent) _editButtonPane).setVisible(false);

    updateUI(IterativeWizardPane.class);
}
    
//////////////////////////////////////////////////////////////////////////////
    
/**
 * Externally callable way to get the index of the current page.
 */
public int getCurrentPageIndex()
{
    return _table.getSelectedIndex();
}

public WizardSubpage getCurrentSubpage()
{
    int index = _table.getSelectedIndex();
    
    if (index < 0)
        return null;
    else
        return (WizardSubpage) _subpages.elementAt(index);
}

public Component getInteractiveArea()
{
    return _interactiveArea;
}

public String getInteractiveAreaTitle()
{
    return _iTitle;
}

//////////////////////////////////////////////////////////////////////////////

/**
 * Returns the header component shown in the north part of this pane.
 * <BR>If the header is an <code>LWLabel</code>, the component to which
 * the label refers will be the table, and its mnemonic is processed.
 * <P>
 */
public Component getListHeader()
{
    return _listHeader;
}    

//////////////////////////////////////////////////////////////////////////////

public String getNewPageName()
{
    return _newPage;
}

//////////////////////////////////////////////////////////////////////////////

public int getPageIndex(WizardSubpage wsp)
{
    return _subpages.indexOf(wsp);
}

//////////////////////////////////////////////////////////////////////////////

/**
 * Externally callable to get individual subpages.
 */
public synchronized WizardSubpage getSubpage(int pageIndex)
{
    return (WizardSubpage) _subpages.elementAt(pageIndex);
}


//////////////////////////////////////////////////////////////////////////////
public synchronized int getSubpageCount()
{
    return _subpages.size();
}
    
//////////////////////////////////////////////////////////////////////////////

/*
 * Gets a list of all the subpages returned as WizardSubpage objects.
 */
public synchronized WizardSubpage[] getSubpages()
{
    WizardSubpage[] wsp = new WizardSubpage[_subpages.size()];
    
    _subpages.copyInto(wsp);
    
    return wsp;
}

//////////////////////////////////////////////////////////////////////////////

/**
 * Implements the <code>LWComponent</code> method for returning the
 * UI class id, which selects a <code>ShuttleUI</code>.
 *
 * <P>
 */
public Object getUIClassID()
{
    return "ShuttleUI";
}

//////////////////////////////////////////////////////////////////////////////

public boolean isEditable()
{
    return _editable;
}    

//////////////////////////////////////////////////////////////////////////////

public boolean isNewPage(WizardSubpage p)
{
	if (p == null)
		return false;
	
	int index = _subpages.indexOf(p);
	
	if (index < 0)
		return false;
	
	return index == _newIndex;
}    

//////////////////////////////////////////////////////////////////////////////

public boolean isSubpageRequired()
{
    return _subpageRequired;
}    

//////////////////////////////////////////////////////////////////////////////

public void markNewPageAsDirty()
{
	if (_newIndex != -1)
	{
		_newIndex = -1;
		_updateButtons();
	}
}    

//////////////////////////////////////////////////////////////////////////////

public void propertyChange(PropertyChangeEvent pce)
{
    // The property name is compared with == rather than equals, so it matches only when the same
    // string instance is passed.
    if (pce.getPropertyName()
            == "_wspDisplayName")
    {
		WizardSubpage source = (WizardSubpage) pce.getSource();
		String oldValue = (String) pce.getOldValue();
		String newValue = (String) pce.getNewValue();
		boolean setCurrent = false;
		int index = _subpages.indexOf(source);
		
		if (index < 0)
		    return;

		_table.getItem(index);

		// may or may not be the current subpage.
        if (_table.isIndexSelected(index) || isNewPage(source))
        {
            setCurrent = true;
        }

		((LWComponent) _table).freezeRepaints();

		_table.replaceItem(newValue, source.getData(), index);

		if (setCurrent)
			_table.select(index);
		
		((LWComponent) _table).unfreezeRepaints();
		
		_table.paintRow(index);
    }
}    

//////////////////////////////////////////////////////////////////////////////

public synchronized void removeAllSubpages()
{
    // Each page's listener is detached first so that cleared pages no longer update this pane.
    Enumeration e = _subpages.elements();
    
    while(e.hasMoreElements())
    {
        ((WizardSubpage) e.nextElement()).removePropertyChangeListener(this);
    }
    
    _table.removeAll();
    _subpages.removeAllElements();
    _newIndex = -1;

    // Selection indices are not reset here; _addNewPage sees no selection and inserts at 0.
    if (isSubpageRequired())
        _addNewPage();

    _updateButtons();
}

//////////////////////////////////////////////////////////////////////////////

public synchronized void removeSubpage(WizardSubpage target)
{
    boolean isCurrent = target == getCurrentSubpage();
    int oldIndex = _table.getSelectedIndex();
    
    _removePage(target, isSubpageRequired());
    
    // The selection moves to the same index, or up one if the removed page was last, mirroring the
    // Delete button.
    if (isCurrent && _table.getItemCount() > 0)
    {
        if (oldIndex == _table.getItemCount())
            oldIndex -= 1;
        
        // set the current subpage as the selected one and update
        // the interactive area.
        _table.select(oldIndex);
        WizardSubpage newSubpage = 
            (WizardSubpage) _subpages.elementAt(oldIndex);
        SubpageEvent se = new SubpageEvent(this, SubpageEvent.SUBPAGE_SELECTED, newSubpage);
        _processSubpageEvent(se);

        _prev = _curr;
        _curr = oldIndex;
        _lastSelect = oldIndex;
    }
    
    _updateButtons();
}

//////////////////////////////////////////////////////////////////////////////

public synchronized void removeSubpageListener(SubpageListener l)
{
    _subpageListeners.removeListener(l);
}
    
//////////////////////////////////////////////////////////////////////////////

/**
 * Repaints only the row of the current subpage
 * <I>in lieu</I> of repainting the entire component.
 * <P>
 */
public void repaint()
{
    // If nothing is selected, -1 is passed to paintRow.
    int index = _table.getSelectedIndex();
    
    _table.paintRow(index);
}    
    
//////////////////////////////////////////////////////////////////////////////

/**
 * Sets the resource key of the add button label.
 * <P>
 */
public void setAddButtonLabel(String label)
{
    // The key takes effect only at the next updateLocale.
    _ADD_KEY = label;
}    

//////////////////////////////////////////////////////////////////////////////

/**
 * Creates new Add and Delete buttons with the given handler and adds
 * them to the given pane, so that subclasses may install different buttons.
 * <P>
 */
protected void setButtonPane(LWContainer buttonPane, ButtonsHandler handler)
{
    _add = new PushButton();
    _delete = new PushButton();

    _add.addActionListener(handler);
    _delete.addActionListener(handler);
    
    ((LWComponent) _delete).setEnabled(false);

    buttonPane.add(_add);
    buttonPane.add(_delete);
}

//////////////////////////////////////////////////////////////////////////////

public void setCurrentSubpage(int index)
{
    // -1, as returned by setCurrentSubpage(WizardSubpage) for an unknown page, is ignored.
    if (index == -1)
        return;
        
    int cur = _table.getSelectedIndex();
    
    if (index != cur)
    {
        _table.select(index);
        // The list table does not raise item events on a programmatic select, so the deselect and
        // select are fed in by hand, which runs the validate and veto logic; the multi-column
        // table relies on its own row events.
        if (_table instanceof IterativeWizardPaneListTable)
        {
            if (cur != -1)
                ((IterativeWizardPaneListTable)
                    _table).processItemEvent(cur, ItemEvent.DESELECTED);
            ((IterativeWizardPaneListTable)
                _table).processItemEvent(index, ItemEvent.SELECTED);
        }
    }
    
    _updateButtons();   
}

//////////////////////////////////////////////////////////////////////////////

public void setCurrentSubpage(WizardSubpage p)
{
    setCurrentSubpage(_subpages.indexOf(p));
}

//////////////////////////////////////////////////////////////////////////////

/**
 * Sets whether the selected subpage may be deleted.
 * <P>
 */
public void setDeletable(boolean d)
{
    if (_deletable != d)
    {
        _deletable = d;
        
        ((LWComponent) _delete).setEnabled(d && (_table.getSelectedIndex() != -1));
    }
}

//////////////////////////////////////////////////////////////////////////////

/**
 * Sets the resource key of the delete button label.
 * <P>
 */
public void setDeleteButtonLabel(String label)
{
    _DELETE_KEY = label;
}    

//////////////////////////////////////////////////////////////////////////////

/**
 * Sets the resource key of the edit button label.
 * <P>
 */
public void setEditButtonLabel(String label)
{
    _EDIT_KEY = label;
}    

//////////////////////////////////////////////////////////////////////////////

public void setEditable(boolean d)
{
    if (_editable != d)
    {
        _editable = d;
    
        ((LWComponent) _editButtonPane).setVisible(d);
    
        ((Container) this).validate();
    }
}

//////////////////////////////////////////////////////////////////////////////

public void setInteractiveArea(Component iArea)
{
    // Nothing happens when the same area is set again. The old content is cleared before the new
    // one is set.
    Component oldArea = _interactiveArea;
    
    if (oldArea == iArea)
        return;
      
    if (oldArea != null)
    {
        _interactiveComponent.setContent(null);
    }
        
    _interactiveArea = iArea;
        
    if ((iArea) != null)
    {
        _interactiveComponent.setContent(iArea);
    }
        
    ((Container) this).validate();
}

//////////////////////////////////////////////////////////////////////////////

public void setInteractiveAreaTitle(String title)
{
    _iTitle = title;
    _titleLabel.setText(title);
    
    _interactiveComponent.validate();
}

//////////////////////////////////////////////////////////////////////////////

public void setListHeader(Component header)
{
    // The previous header is removed from the North position before the new one is added.
    if (header == _listHeader)
        return;
        
    if (_listHeader != null)
        ((Container) this).remove(_listHeader);
        
    _listHeader = header;
    
    if (_listHeader != null)
    {
        ((Container) this).add("North", _listHeader);

        // hook a label to the table and process its mnemonic
        if (_listHeader instanceof LWLabel)
        {
            ((LWLabel) _listHeader).setLabelFor(_table);
            MnemonicUtils.processMnemonic((LWLabel) _listHeader);
        }
    }
}    

//////////////////////////////////////////////////////////////////////////////

/**
 * Sets the name for any blank page that gets
 * added to the container. This allows for localization.
 * <P>
 */
public void setNewPageName(String newPage)
{
    _newPage = newPage;
}    

//////////////////////////////////////////////////////////////////////////////

/**
 * This method enforces a subpage requirement.
 */
 public void setSubpageRequired(boolean required)
 {
    // Switching the requirement on for an empty list adds a blank page at once; switching it off
    // removes nothing.
    if (_subpageRequired != required)
    {
        _subpageRequired = required;
        
        if (_subpageRequired && getSubpageCount() == 0)
            _addNewPage();
    }
 }
    
//////////////////////////////////////////////////////////////////////////////

/**
 * A simple description of the object: the subpage count, the current
 * subpage and whether a new page is present.
 * <P>
 */
public String toString()
{
    String toTest = super.toString();
    
    toTest += "\n subpage count = " + _table.getItemCount();
    // Throws if nothing is selected, since elementAt(-1) is out of range.
    toTest += "\n current subpage = " + _subpages.elementAt(_table.getSelectedIndex());
    toTest += "\n new page is ";
    
    if (_newIndex == -1)
        toTest += "absent";
    else
        toTest += "present";
        
    return toTest;
}    

//////////////////////////////////////////////////////////////////////////////

protected void updateLocale(Locale oldLocale, Locale newLocale)
{
    // change the names of the buttons, and set a new default page name
    String names[] = _getLocalizedLabels(oldLocale);
    
    _add.setLabel(names[0]);
    _delete.setLabel(names[1]);
    setNewPageName(names[2]);
    if (_edit != null)
    	_edit.setLabel(names[3]);
    MnemonicUtils.processMnemonic(_add);
    MnemonicUtils.processMnemonic(_delete);
    
    // force an update.
    ((Container) this).validate();
}

//////////////////////////////////////////////////////////////////////////////

protected void updateUI(Class objectClass)
{
    // Only the exact class runs updateUI, so a subclass passes its own class from its constructor
    // and updates the UI once it is built.
    if (objectClass == IterativeWizardPane.class)
        updateUI();
}

//////////////////////////////////////////////////////////////////////////////

// Override to handle the Edit button; called with the selected subpage.
protected void editButtonPressed(WizardSubpage targeted)
{
}

//////////////////////////////////////////////////////////////////////////////

private static final String _UNTITLED_KEY = "UNTITLED";

// Resource keys of the button labels.
private String _ADD_KEY = "NEW";

private String _DELETE_KEY = "DELETE";

private String _EDIT_KEY = "EDIT";

private GroupBoxContainer _interactiveComponent;

private Component _interactiveArea;

private String _iTitle;

private PushButton _add;

private PushButton _delete;

private PushButton _edit;

private EwtComponent _listPane;

private IterativeWizardPaneTable _table;

private ListenerManager _subpageListeners;

private Vector _subpages;

private ListHandler _listHandler;

private ButtonsHandler _buttonsHandler;

private RowSelectHandler _rowSelectHandler;

private Component _listHeader;

private String _newPage;

private boolean _subpageRequired;

private LWLabel _titleLabel;

private LWContainer _editButtonPane;

private boolean _editable;

private boolean _deletable;

// selection tracking indices; -1 when nothing is selected.
private transient int _lastSelect;
private transient int _prev;
private transient int _curr;

// set when a listener vetoed leaving the current page.
private transient boolean _cancel;

// index of the blank page that was added last, or -1.
private int _newIndex;

private static final int _HGAP = 10;

private static final int _VGAP = 5;

private static final int _LIST_TOP_MARGIN = 12;

}

/////////////////////////////////////<END>//////////////////////////////////////
