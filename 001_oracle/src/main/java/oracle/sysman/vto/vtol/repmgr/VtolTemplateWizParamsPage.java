/*
 * Wizard page that lists a template's parameters in a four-column spreadsheet and lets the user
 * edit each parameter's prompt (column 2) and default value (column 3). onCreatePage builds the
 * table, the description label and the layout in that order, and onSetActive then adds the
 * wizard's current parameter list to the table's data source each time the page is shown. Text
 * typed in either edit field is written back into the data source at the grid's focus cell when
 * the field loses focus. Navigation stores this page's index on the wizard and skips one or two
 * pages ahead depending on whether column subsetting is on; going back pops the index the wizard
 * saved.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;

/**
     * This is the CustomizeParamsPage allows you to set Customize Parameters for a new template
     * object.
     */


public class VtolTemplateWizParamsPage extends VtolRMWizardPage
    implements TableResizeListener, FocusListener
{

    /**
     * Panel holding the label, caption and scrolling table; it becomes the page content in
     * layoutComponents.
     */
    private EwtContainer _controlPanel;
    private VtxConstrainedMLLabel _label;

    /**
     * Edit controls taken from the cell input handlers; focusLost compares against these to decide
     * which column's text to save.
     */
    private LWTextField m_promptField, m_defaultValueField;

    protected SpreadTable _paramList;
    private SingleItemSelection _columnsRowHeaderSelection;
    protected VtolTemplateParamDataSource _paramDataSource;
    protected ArrayOneDDataSource _paramColumnHeaderDS;

    private VbolTemplate obj;
    private VtolTemplateWizard m_wizObj;

    public VtolTemplateWizParamsPage(VbolTemplate obj,
                                   VtolTemplateWizard wizObj)
    {
        super(msgBundle.getMessage("8114",false), obj);

        m_wizObj = wizObj;
        this.obj = obj;
    }


    public void columnResized(TableEvent event){}
    
    /**
     * Only column 0, the fixed 25-pixel icon column, is locked. Resizing it is cancelled when the
     * event supports cancelling; every other column resizes freely.
     */
    public void columnResizing(TableEvent event)
	{
		if (event.getSource() == _paramList && event.getColumn() == 0) 
       {
           if (event instanceof Cancelable)
                ((Cancelable)event).cancel();
       }
	}

	
	/**
	 * The same parameter data source serves as both the cell data and the row header source.
	 * Column header strings come from that data source, so the column indexes used below must
	 * match its column order.
	 */
	protected SpreadTable createParamsTable()
    {
        _paramDataSource = new VtolTemplateParamDataSource(getImageLoader());       
        String[] columns = ((VtolObjectDataSource)_paramDataSource).getColumnHeaderStrings();
        _paramColumnHeaderDS = new ArrayOneDDataSource(columns);
        
        // create the SpreadTable object
        SpreadTable table = new SpreadTable(_paramDataSource, _paramColumnHeaderDS, _paramDataSource);
        setRMSpreadTableProperties(table);

        // only one row header item can be selected
        Header header = table.getRowHeader();

        // Single selection on the row header, so only one parameter row can be selected at a time.
        _columnsRowHeaderSelection = new SingleItemSelection();
        header.setHeaderSelection(_columnsRowHeaderSelection);        
        Grid grid = table.getGrid();

        // set it to be a ImagePainter
        ImagePainter pr = new ImagePainter(null, 0);       
        FixedAlignmentPainter p = new FixedAlignmentPainter(pr);
        grid.setColumnPainter(0, p);

        // set the alignment of the icon cells
        ComplexAppearanceManager cm = new ComplexAppearanceManager();
        grid.setAppearanceManager(cm);
        // Alignment setting for the icon column only; other columns keep the appearance manager's
        // defaults.
        cm.getColumnAppearance(0).setHorizontalJustify(3);

        // set the prompt cell's input handler
        VtxTextFieldInputHandler promptHandler = new VtxTextFieldInputHandler();
        m_promptField = (LWTextField)promptHandler.getEditControl(grid, 2, 0);
        m_promptField.addFocusListener(this);
        grid.setColumnCellInputHandler(2, promptHandler);

        // set the default value cell's input handler
        VtxTextFieldInputHandler defaultValueHandler = new VtxTextFieldInputHandler();
        m_defaultValueField = (LWTextField)defaultValueHandler.getEditControl(grid, 2, 0);
        m_defaultValueField.addFocusListener(this);
        grid.setColumnCellInputHandler(3, defaultValueHandler);
        
        // set the column size
        table.setColumnWidth(0, 25);
        // Initial widths: a narrow icon column, then wider prompt and default value columns; only
        // column 0 is kept fixed by columnResizing.
        table.setColumnWidth(1, 80);
        table.setColumnWidth(2, 150);
        table.setColumnWidth(3, 150);

        // Registering this page is what routes resize events to columnResizing.
        table.addResizeListener(this);

        return table;
    }


    public void focusGained(FocusEvent event){}

    /**
     * Dispatches by the component that lost focus, so each edit field's text is saved to its own
     * cell when the user leaves it.
     */
    public void focusLost(FocusEvent event)
    {
        if (event.getComponent() == m_promptField)
            lostFocusPromptField();
        else if (event.getComponent() == m_defaultValueField)
            lostFocusDefaultValueField();
    }

    
    /**
     * Example: at index 5 with column subsetting on, the result is 6; with it off, 7. If getIndex
     * reports -1, 5 is used as this page's index before stepping forward.
     */
    public int getNextPageIndex()
    {
        int currentPageIndex = getIndex();
        // remember the current page so the wizard can come back to it
        if (currentPageIndex != -1)
        {
            m_wizObj.saveCurrentPageIndex(currentPageIndex);
        }
        else
        {
            currentPageIndex = 5;
            m_wizObj.saveCurrentPageIndex(currentPageIndex);
        }

        boolean columnSubset = m_wizObj.getColumnSubsetting();
        if (columnSubset)
        {
            currentPageIndex++;
        }
        else
        {
            currentPageIndex += 2;
        }

        return currentPageIndex;
    }


    protected VboObject getObject()
    {
        return obj;
    }


    /**
     * Pops rather than peeks: each call removes the saved index from the wizard, so it should run
     * once per Back step.
     */
    public int getPreviousPageIndex()
    {
        int index = m_wizObj.getPreviousPageIndex();
        m_wizObj.removePreviousPageIndex();
        return index;
    }


    protected void initializePage()
    {
        // set the canAdvance flag to true by default
        setCanAdvance(true);
    }


    // Purpose
    //    lay out the components on the page
    private void layoutComponents()
    {
        _controlPanel.setLayout(new GridBagLayout());
        
        // Row 0 holds the wrapped description; vertical weights of 0.1, 0.0 and 0.6 on rows 0 to 2
        // give most of the extra height to the table.
        _addComponent(_controlPanel, _label, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.1);

        // 2nd row - label
        LWLabel l = new LWLabel(msgBundle.getMessage("8113",false));
        // Ties the caption to the grid so its mnemonic and accessibility point at the table.
        l.setLabelFor(_paramList.getGrid());
        _addComponent(_controlPanel, l, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(0, 5, 0, 5), 0, 0, 1.0, 0.0);

        // scroll box around the parameter table
        ScrollBox s = new ScrollBox(_paramList, 0, 0);
           
        _addComponent(_controlPanel, s, GridBagConstraints.WEST, GridBagConstraints.BOTH, 5, 1, 0, 2, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.6);
        
        // add _controlPanel to the content of this page
        Container c = (EwtContainer)getContent();
        c.setLayout(new BorderLayout());
        c.add(_controlPanel, BorderLayout.CENTER);
    }


    // Load the parameters list and display 
    private synchronized void loadTemplateParameters()
    {
        // Reads the list from the wizard object rather than from m_wizObj. A null list leaves the
        // table unchanged, and a non-null list is added on every activation.
        VtolTemplateWizard wizObj = (VtolTemplateWizard)getWizard().getWizObject();

        Vector tlist = wizObj.getParametersList(); 
        if (tlist == null)
            return;

        ((VtolObjectDataSource)_paramDataSource).addObjects(tlist);
    }


    /**
     * Static, so it is set when the class loads and can be used in the constructor's super call
     * even though it is declared further down.
     */
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    // updates on focus lost
    private void lostFocusDefaultValueField()
    {
        Grid g = _paramList.getGrid();
        // Writes to whichever cell has grid focus at the moment the field loses focus, using that
        // cell's column and row.
        Cell c = g.getFocusCell();
        // update the data source
        g.getDataSource().setData(c.column, c.row, m_defaultValueField.getText());
    }
 
    // updates on focus lost       
    private void lostFocusPromptField()
    {
        Grid g = _paramList.getGrid();
        Cell c = g.getFocusCell();
        // update the data source
        g.getDataSource().setData(c.column, c.row, m_promptField.getText());
    }


    /**
     * Order matters: layoutComponents uses both _paramList and _label, so they must exist before
     * it runs.
     */
    protected void onCreatePage()
    {
        _controlPanel = new EwtContainer();

        _paramList = createParamsTable();

        _label = new VtxConstrainedMLLabel(msgBundle.getMessage("8112",false));        
        _label.setTextWrapper(WordWrapper.getTextWrapper());
        _label.setMinimumPreferred(true);
        layoutComponents();
    }


    protected void onSetActive()
    {
        // The base class activation runs first; the parameter list is loaded afterwards so it
        // reflects choices made on earlier pages.
        super.onSetActive();
        loadTemplateParameters();
    }

    public void rowResized(TableEvent event){}
    public void rowResizing(TableEvent event){}


    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtolTemplateWizParamsPage");
    }


    // OVERRIDE
    public void setObject(VboObject o)
    {
        // Narrows the generic object to a template; getObject returns this field.
        obj = VbolTemplateHelper.narrow(o);
    }

}
