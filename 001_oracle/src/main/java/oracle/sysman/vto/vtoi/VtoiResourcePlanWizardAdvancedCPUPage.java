package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Class that implements the directive CPU settings page in the
 * advanced wizard for adding a new resource plan.
 *
 */
public class VtoiResourcePlanWizardAdvancedCPUPage
  extends VtoDBDynamicWizardPage
  implements ComponentListener, TextListener, ItemListener

{
  /**
   * Shared by every instance; all captions on the page come from the "Vtoi" bundle.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  private VboiResourcePlan obj;
  /**
   * Caller-owned holder; element 0 decides in isStep whether this page is shown at all.
   */
  private boolean[] advancedMode;
  /**
   * The same Vector is shared with the data source; table edits change these directive objects in
   * place, and validation sums them.
   */
  private Vector directives;
  
  /**
   * Reset on each onCreatePage so that the first column is widened once per created page.
   */
  private boolean columnWidthResized;

  private SpreadTable     directivesTable;
  private LWTextField     directivesTextField = null;

  private LWCheckbox yesCheckbox;
	private LWCheckbox noCheckbox;
  private LWCheckboxGroup modifyGroup;
	
  private VtoiResourcePlanWizardAdvancedCPUds dataSource;
  
  /**
   * One static constraints object is reused by every call to addComponent, so the layout calls
   * must all run on one thread.
   */
  private static GridBagConstraints _constraint = new GridBagConstraints();

  /**
     * 
     * @param anObject        the resource plan edited by the wizard
     * @param varadvancedMode holder for whether the wizard runs in advanced mode
     * @param rows            the plan directives
     */
  public VtoiResourcePlanWizardAdvancedCPUPage(VboiResourcePlan  anObject, boolean [] varadvancedMode, Vector rows)
    {
      super(msgBundle.getMessage("5040", false), anObject);
      obj = anObject;
      advancedMode = varadvancedMode;
      directives = rows;
    }

    /**
     * Adds a component to a container using the GridBagLayout.
     * @param forContainer the container that is to be gain the
     *        component.
     * @param aComponent   the argument to the <code>add()</code>
     *        method of the container.
     * @param anchor       the same constraint of the layout of the same
     *        name, it indicates where a component is to be placed if
     *        it does not fill its display area.
     * @param fill         the same constraint of the layout of the same
     *        name, it indicated how a component is to be resized when
     *        its display area is larger that the component's.
     * @param gridheight   The same constraint of the layout of the same
     *        name, it is the number of rows spanned by the
     *        component's display area.
     * @param gridwidth    The same constraint of the layout of the same
     *        name, it is the number of columns spanned by the
     *        component's display area.
     * @param gridx        The same constraint of the layout of the same
     *        name, it is the starting column of the component, or GridBagConstraints.RELATIVE
     *        for then next gridx + gridwidth.
     * @param gridy        The same constraint of the layout of the same
     *        name, it is the starting row of the component, or GridBagConstraints.RELATIVE
     *        for then next gridy + gridheight.
     * @param insets       The same constraint of the layout of the same
     *        name, it is the space around the component.
     * @param ipadx        The same constraint of the layout of the same
     *        name, it is the number of pixels to be added to the
     *        size of the component horizontally.
     * @param ipady        The same constraint of the layout of the same
     *        name, it is the number of pixels to be added to the
     *        size of the component vertically.
     * @param weightx      The same constraint of the layout of the same
     *        name, it determines how the container resizes
     *        horizontally given extra space.
     * @param weighty      The same constraint of the layout of the same
     *        name, it determines how the container resizes
     *        vertically given extra space.
     */
    public static final void addComponent(Container forContainer,
                                          Component aComponent,
                                          int       anchor,
                                          int       fill,
                                          int       gridheight, int gridwidth,
                                          int       gridx,      int gridy,
                                          Insets    insets,
                                          int       ipadx,      int ipady,
                                          double    weightx,    double weighty)
    {
        // Throws ClassCastException unless the container's layout was set to a GridBagLayout
        // first.
        GridBagLayout layout = (GridBagLayout)forContainer.getLayout();

        _constraint.anchor    = anchor;
        _constraint.fill      = fill;
        _constraint.gridheight= gridheight;
        _constraint.gridwidth = gridwidth;
        _constraint.gridx     = gridx;
        _constraint.gridy     = gridy;
        _constraint.insets    = insets;
        _constraint.ipadx     = ipadx;
        _constraint.ipady     = ipady;
        _constraint.weightx   = weightx;
        _constraint.weighty   = weighty;

        layout.setConstraints(aComponent,_constraint);

        forContainer.add(aComponent);
    }

    /**
     * A component has been made invisible.
     */
    public void componentHidden(ComponentEvent e)
    {
    }

    /**
     * A component has been moved.
     */
    public void componentMoved(ComponentEvent e)
    {
    }
  /**
     * Widens the first column once so that it takes the space left
     * by the CPU columns.
     */
  public void componentResized(ComponentEvent e)
  {
    // Resize events can arrive before createDirectivesTable has run.
    if(directivesTable == null)
        return;
	if (! columnWidthResized) {
		// Example: with an inner width of 400 and a default width of 90, w = 400 - 3*88 - 10 =
		// 126. The 3 is the number of CPU columns, and each of them is counted at 2 pixels below
		// the default width.
		int wid = ((LWComponent)directivesTable.getGrid()).getInnerSize().width;
		int spreadColumns = 3;
		int w = wid - (spreadColumns * (directivesTable.getDefaultColumnWidth() - 2)) - 10;
		// If the table is still too narrow, the flag stays false and the next resize tries again.
		if (w > 0) {
			directivesTable.setColumnWidth(0, w);
			columnWidthResized = true;
		}
	}    
  }

    /**
     * A component has been made visible.
     */
    public void componentShown(ComponentEvent e)
    {
        super.componentShown(e);
    }

    /**
     * Creates and sets up the spreadtable that will show the directives.
     */
    protected SpreadTable createDirectivesTable()
    {
      // The empty row source starts with 0 rows; populate later adds one row per directive.
      NullOneDDataSource ds = new NullOneDDataSource(0);
      // This data source serves both the cells and the column headers of the spread table.
      dataSource = new VtoiResourcePlanWizardAdvancedCPUds(ds,directives);
      directivesTable = new SpreadTable(dataSource, dataSource, ds);
      VtoPropertyPage.setGenericSpreadTableProperties(directivesTable);
      directivesTable.setRowHeaderVisible(false);
      directivesTable.getGrid().setPreferredColumnsOnScreen(4);
      directivesTable.getGrid().setPreferredRowsOnScreen(4);
      directivesTable.setDefaultColumnWidth(90);
      // Set after setDefaultColumnWidth so that the name column keeps 120 until componentResized
      // widens it.
      directivesTable.setColumnWidth(0,120);
      
      // One handler and one text field are shared by CPU columns 1 to 3. Column 0 gets no text
      // handler, and each keystroke is written straight back through textValueChanged.
      TextFieldInputHandler tfh = TextFieldInputHandler.createTextFieldInputHandler();
	  directivesTextField = tfh.getLWTextField();
      directivesTextField.addTextListener(this);
      directivesTable.getGrid().setColumnCellInputHandler(1,tfh);
      directivesTable.getGrid().setColumnCellInputHandler(2,tfh);
      directivesTable.getGrid().setColumnCellInputHandler(3,tfh);
      directivesTable.addComponentListener(this);
      return  directivesTable;
    }

  /**
     * Computes the next page index.
     * @return The next page index.
     */
  public int getNextPageIndex()
  {
    final int idx = getIndex();
    // Fixed target page, whatever the user chose here.
    final int nextwizpage = 7;
    
    ((VtoiResourcePlanWizard)getWizard().getWizObject()).saveCurrentPageIndex(idx);
    
    return nextwizpage;
  }

  /**
     * Gets the VboObject
     * @return The instance's VboObject
     */
  protected VboObject getObject()
  {
    return obj;
  }
  
  /**
     * Computes the previous page index.
     * @return The previous page index.
     */
  public int getPreviousPageIndex()
  {
    // Reads and then pops the shared page-index history, so each Back step consumes exactly one
    // entry.
    int prevPage =  ((VtoiResourcePlanWizard)getWizard().getWizObject()).getPreviousPageIndex();
      
    ((VtoiResourcePlanWizard)getWizard().getWizObject()).removePreviousPageIndex();
      
    return prevPage;
  }

  /**
     * This method allows implementations of this class to initialize the content of
     * the page before it is showed to the user. For example, some components may
     * have their initial values set, be enabled/disabled
     * accordingly, etc.
     */
  protected void initializePage()
  {
    // Every show starts in "do not modify" with the table locked; itemStateChanged unlocks it when
    // Yes is chosen.
    modifyGroup.setSelectedCheckbox(noCheckbox);
	directivesTable.setEnabled(false);
  }

	/**
	 * Function that indicates whether the page is relevant.
	 * If it is not, then it will be skipped in the wizard.
	 * 
	 * @return True if the page may not be skipped in the wizard.
	 */
	protected boolean isStep()
	{
		// When the caller's holder is false, the wizard skips this page.
		return advancedMode[0];
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent arg0) 
	{
    // This local hides the obj field; it is the event source, not the plan.
    Object obj = arg0.getSource();
		if(obj == yesCheckbox)
			directivesTable.setEnabled(true);
		else if(obj == noCheckbox)
			directivesTable.setEnabled(false);
	}

  
    private void onChangedDirective()
    {
      Grid grid = directivesTable.getGrid();
      // The value goes to the focused cell, so editing relies on the shared text field acting on
      // the cell that has the focus.
      Cell cell = grid.getFocusCell();
      
      // setData parses and clamps the text and refreshes that column's total label.
      grid.getDataSource().setData(cell.column, cell.row, directivesTextField.getText());      
    }

  /**
     * Creates the wizard page.
     */
  protected void onCreatePage()
  {
    // Lets componentResized widen the first column again for the newly built table.
    columnWidthResized = false;
	Container cont = new EwtContainer();
    
    /* Create the image pane */
    ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vtoi");
    Image icon = imageBundle.getImage("1202");
    
    /* create the wizard page */
    
    createPagePanel(icon,cont);
    
    /* Create components */
    
    cont.setLayout(new GridBagLayout());
    String msg = msgBundle.getMessage("5041", false);
    addComponent(cont,
		 new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), msg),
		 GridBagConstraints.NORTHWEST,
		 GridBagConstraints.BOTH,
		 1, 0,
		 GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
		 new Insets(5,10,0,0),
		 0,0,
		 1.0,0.6);
	
	modifyGroup = new LWCheckboxGroup();

	String no  = msgBundle.getMessage("5043", false);
	// No is added first, so it sits above Yes, unlike the activation page.
	noCheckbox = new LWCheckbox(no, modifyGroup, true);
	noCheckbox.addItemListener(this);
	addComponent(cont,
				 noCheckbox,
				 GridBagConstraints.NORTH,
				 GridBagConstraints.BOTH,
				 1, 0,
				 GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
				 new Insets(5,25,5,25),
				 0,0,
				 1.0,0.0);


    String yes = msgBundle.getMessage("5042", false);
    // Both boxes are built with state true; the group keeps only one selected, and initializePage
    // then picks No.
    yesCheckbox = new LWCheckbox(yes,modifyGroup,true);
	yesCheckbox.addItemListener(this);
    addComponent(cont,
		 yesCheckbox,
		 GridBagConstraints.NORTH,
		 GridBagConstraints.BOTH,
		 1, 0,
		 GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
		 new Insets(5,25,5,25),
		 0,0,
		 1.0,0.0);
	
	SpreadTable directivessTable =  createDirectivesTable();
	ScrollBox scrollBox = new ScrollBox(directivessTable, 0, 0);	
    addComponent(cont,
        scrollBox,
		 GridBagConstraints.NORTH,
		 GridBagConstraints.BOTH,
		 1, 0,
		 GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
		 new Insets(5,25,5,15),
		 0,0,
		 1.0,0.4);
  }

  /**
     * Sets the page activated.
     */
  protected void onSetActive()
  {
	  super.onSetActive();
    // Directives can change while other pages are shown, so the rows and the header totals are
    // rebuilt on each activation.
    dataSource.populate();
    dataSource.setColumnLabels(); 
  }
  
  /**
     * Sets the help topic for the page.
     */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoiResourcePlanWizardAdvancedCPUPage");
  }

  /**
     * Sets the VboObject for this instance.
     *
     * @param anObject <code>VboObject</code> The object associated with
     *               this instance.
     */
  public void setObject(VboObject anObject)
  {
    obj = VboiResourcePlanHelper.narrow(anObject);
  }

  /* (non-Javadoc)
	 * @see java.awt.event.TextListener#textValueChanged(java.awt.event.TextEvent)
	 */
	public void textValueChanged(TextEvent arg0) 
	{
    Object src = arg0.getSource();
		if(src == directivesTextField)
        onChangedDirective();
	}


	/**
	 * Makes sure that the plan CPU numbers are valid to be able to continue
	 * 
	 * @param arg0 The wizard event, cancelled when a level's total exceeds 100
	 */
	public void wizardValidatePage(WizardEvent arg0)
	{
		// Blocks leaving the page when any one priority level sums past 100 percent across all
		// directives. Example: 60 + 50 at level 1 gives 110 and is rejected.
		VboiResourcePlanDirective directive;
		int cpu_p1_total = 0;
    int cpu_p2_total = 0;
    int cpu_p3_total = 0;
		// Only levels 1 to 3 are summed, matching the three CPU columns shown.
		for(int i=0;i<directives.size();i++)
		{
	    directive = (VboiResourcePlanDirective)directives.elementAt(i);
    	cpu_p1_total += directive.cpu_p1;
    	cpu_p2_total += directive.cpu_p2;
    	cpu_p3_total += directive.cpu_p3;
		}
		
		
		if(cpu_p1_total > 100 || cpu_p2_total > 100 || cpu_p3_total > 100)
		{
			BufferedFrame wizardFrame = VtxWindowsUtil.getFrame(getContent());
			AppAlert alert = new AppAlert(wizardFrame, 0, 4);
			alert.setMessage(msgBundle.getMessage("5059", false));
			alert.runAlert();
	                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, wizardFrame);
			
			((Cancelable)arg0).cancel();
		}
	}
}
