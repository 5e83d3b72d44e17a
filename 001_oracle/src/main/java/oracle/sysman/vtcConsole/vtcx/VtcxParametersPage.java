/*
 * Shows a tree of tasks on the left and, on the right, the parameter editor of whichever task is
 * selected, as one page of a property sheet. onCreatePage builds a two-column grid, and each tree
 * selection swaps the embedded display and updates the parameters label and help topic.
 * doValidation validates every tree item's display and records which item owned each failing
 * component, so handleValidationProblem can reselect that item. cleanup nulls the panels and sets
 * bCleanupDone, after which the selection handler and the tree-wide setters return without acting.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.VtkTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDisplay;
import oracle.sysman.vtce.VtceDiagEventContext;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcxParametersPage extends VtcxBasePropertyPage
    implements ValidationHandler, HTreeSelectionListener
{
	private String m_targetType = null;
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
    private static MessageBundle m_vtonMsgBundle = MessageBundle.getMessageBundle("Vton");
    private static MessageBundle m_vtosMsgBundle = MessageBundle.getMessageBundle("Vtos");    
    private VtxGBPanel m_mainPanel;
    private VtxGBPanel m_credentialsPanel;
    private VtxGBPanel m_paramBasePanel = null;
    private EwtContainer m_paramPanel = null;
    private ScrollBox m_treePanel;
    private VtcxHTreeItem m_selectedTreeItem;
    private VtceDiagEventContext m_vtceDiagEventContext;

    private LWLabel m_SelectedTasksLB = null;
    private LWLabel m_TasksParamLB = null;
    private ScrollBox m_taskTreeScrollBox = null;
	/**
	 * Maps the component of each ValidationProblem to the tree item whose display reported it;
	 * doValidation fills it and handleValidationProblem reads it.
	 */
	private Hashtable m_validationTable;
    private static final int ROOT_ID = -1;
    private String m_defaultHelpId;
	/**
	 * Set by cleanup; hTreeSelectionChanged, setDiagEventContext and setOccurrencesFieldVisible
	 * check it and return early once it is true.
	 */
	private boolean bCleanupDone = false;
	
    /**
     * s and vtcxclient go to the base page, while s1 becomes the default help topic, restored
     * whenever a selected item has no help id of its own. Both labels start as a single space.
     */
    public VtcxParametersPage(String s, VtcxClient vtcxclient, String s1)
    {
        super(s, vtcxclient);
        ((HTree) getTree()).addSelectionListener(this);
        m_validationTable = new Hashtable();
        m_SelectedTasksLB = new LWLabel(" ");
        m_TasksParamLB = new LWLabel(" ");	
        m_SelectedTasksLB.setLabelFor(getTree());

        this.setHelpBook("master");
        m_defaultHelpId = s1;
        this.setHelpTopic(m_defaultHelpId);
    }
    
    /**
     * The flag is set before delegating to super.cleanup, so the guarded methods are already
     * disabled while the base class tears down.
     */
    protected void cleanup()
    {
        m_treePanel = null;
        m_validationTable = null;
        m_mainPanel = null;
        m_selectedTreeItem = null;
	    m_paramBasePanel = null; 
        m_paramPanel = null;

        bCleanupDone = true;
        super.cleanup();
    }
    
    protected void configureDisplay()
    {
         // Only an operation value of 3 changes anything here: it disables the tree and every task
         // display through setEditable(false).
         if(super.myConfiguration.operation == 3)
            setEditable(false);
    }
    
    /**
     * Lays out the grid with the selected-tasks label at (0,0), the tree at (0,1), the parameters
     * label at (1,0) and the parameter panel at (1,1). Both lower cells have weight 1.0, so they
     * share any extra space.
     */
    private void createBasePanel()
    {
        this.setLayout(new BorderLayout());
        m_mainPanel = new VtxGBPanel(new GridBagLayout());
      
        m_mainPanel.add(m_SelectedTasksLB, 0, 0, 1, 1, 5, 10, 0, 0);        
     
        m_treePanel = getTreePanel();
        m_mainPanel.add(m_treePanel, 0, 1, 1, 1, 1, 18, 1.0D, 1.0D, 0, 10, 10, 0);
        m_mainPanel.add(m_TasksParamLB, 1, 0, 1, 1, 5, 10, 0, 10);
        
        m_paramBasePanel = new VtxGBPanel(new GridBagLayout());
		m_paramPanel = new EwtContainer(); 
        
        // Covers a page rebuilt after an item was already selected, so that item's display
        // reappears without a new selection event.
        if(m_selectedTreeItem != null)
        {
            m_selectedTreeItem.getTaskDisplay().getDisplay().setVisible(true);
            m_paramBasePanel.add(m_selectedTreeItem.getTaskDisplay().getDisplay(), 0, 0, 1, 1, 1, 18, 1.0D, 1.0D, 0, 0, 0, 0);
            m_paramBasePanel.validate();
            m_paramBasePanel.setEnabled(true); 
        }
        
       
        
        m_mainPanel.add(m_paramBasePanel, 1, 1, 1, 1, 1, 18, 1.0D, 1.0D, 0, 10, 10, 10);
        ((HTree) getTree()).removeSelectionListener(this);
        ((HTree) getTree()).addSelectionListener(this);
        m_treePanel.validate();
        getTree().validate();
        add("Center", m_mainPanel);
    }
    
    /**
     * Returns an empty result when the page is not validateable. Problems are collected only when
     * the sheet is submitting or the configuration context equals 4.
     */
    public ValidationObject doValidation()
    {
        ValidationObject valobject = new ValidationObject();
        if(!isValidateable())
            return valobject;
            
		if ( ((VtcxPropertySheet)getPS()).isSubmit() || super.myConfiguration.context == 4)
		{
        	Enumeration enumeration = ((HTree) getTree()).getEnumeration(null);
        	// Loops until the enumeration is exhausted and validates each item's display in turn.
        	// Each problem is routed back to this page and keyed by its component before it is
        	// added to the result.
        	do
        	{
            	if(!enumeration.hasMoreElements())
                	break;
            	VtcxHTreeItem vtcxhtreeitem = (VtcxHTreeItem) enumeration.nextElement();
            	Enumeration enumeration1 = (vtcxhtreeitem.getTaskDisplay().doValidation()).getValidationElements();
            	while(enumeration1.hasMoreElements()) 
            	{
                	ValidationProblem validationproblem = (ValidationProblem) enumeration1.nextElement();
                	validationproblem.setValidationHandler(this);
                	m_validationTable.put(validationproblem.getComponent(), vtcxhtreeitem);
                	valobject.addOneValidationProblem(validationproblem);
            	}
        	} while(true);
        	
		}		
        return valobject;
    }

    
    /**
     * Does nothing until createBasePanel has built the panel. Earlier displays are not removed
     * from cell (0,0); hTreeSelectionChanging hides the outgoing one, so only the newly added
     * display is visible.
     */
    private void embedDisplay(Component component)
    {
        
        if(m_paramBasePanel == null)
            return;
        component.setVisible(true);
        m_paramBasePanel.add(component, 0, 0, 1, 1, 1, 18, 1.0D, 1.0D, 0, 0, 0, 0);
        component.validate();
        m_paramBasePanel.validate();
        m_paramBasePanel.setEnabled(true);        
        m_mainPanel.validate();
    }

    
    protected VboObject getObject()
    {
        return super.m_client.getBackendObj();
    }

    public VtkTaskDisplay getSelectedTaskDisplay()
    {
        if(m_selectedTreeItem != null)
            return m_selectedTreeItem.getTaskDisplay();
        else
            return null;
    }
    
    /**
     * Only the first selected item is used. Clearing m_selectedTreeItem first means an empty
     * selection leaves no stale item behind.
     */
    public void hTreeSelectionChanged(HTreeEvent htreeevent)
    {
        // The client's tree is emptied after cleanup, when this page no longer has a client.
        if (bCleanupDone)
            return;
        if(m_selectedTreeItem != null)
			m_selectedTreeItem = null;
        HTreeItem ahtreeitem[] = ((HTree) getTree()).getSelectedItems();
        if(ahtreeitem.length > 0)
        {
            m_selectedTreeItem = (VtcxHTreeItem) ahtreeitem[0];
            m_selectedTreeItem.getTaskDisplay().getDisplay().setVisible(true); 
            embedDisplay(m_selectedTreeItem.getTaskDisplay().getDisplay());
            
			// No parameters caption is shown for metric test displays or for items whose name
			// matches one of four bundle messages, compared case-insensitively. Any other name
			// gets the caption: an item named Ping gets "Ping " followed by message 8208.
			String sTaskTemp = m_selectedTreeItem.getName();            
			if(sTaskTemp.equalsIgnoreCase(m_vtonMsgBundle.getMessage("3350", false)) ||
			   sTaskTemp.equalsIgnoreCase(m_vtonMsgBundle.getMessage("3600", false)) ||
			   sTaskTemp.equalsIgnoreCase(m_vtonMsgBundle.getMessage("3850", false)) ||
			   sTaskTemp.equalsIgnoreCase(m_vtosMsgBundle.getMessage("5436", false)) ||
               m_selectedTreeItem.getTaskDisplay() instanceof VtcetMetricTestDisplay)
				setParametersLabel("");
			else
				setParametersLabel(new StringBuffer().append(m_selectedTreeItem.getName()).append(" ").append(m_msgBundle.getMessage("8208", false)) .toString());
            
            // Falls back to the default help id given to the constructor, then copies the result
            // to the property sheet so its help follows the selected task.
            if(m_selectedTreeItem.getHelpId() !=null ){
                this.setHelpTopic(m_selectedTreeItem.getHelpId());
            }else {
                this.setHelpTopic(m_defaultHelpId);
            }

            LWComponent temp1=(LWComponent) this.getPS();
            temp1.setHelpTopic(this.getHelpTopic());
        } else
        {
            // An empty selection gets an alert built on a fresh BufferedFrame, showing message
            // 1350.
            AppAlert appalert = new AppAlert(new BufferedFrame(), m_msgBundle.getMessage("1350", false), 1, 1);
            appalert.runAlert();
        }
    }

    /**
     * Runs before the selection moves and hides the outgoing display. If that display returns a
     * non-null state, the state is written back and init is called; a null state leaves the
     * display as it is.
     */
    public void hTreeSelectionChanging(HTreeEvent htreeevent)
    {
        if(m_selectedTreeItem == null)
            return;
        m_selectedTreeItem.getTaskDisplay().getDisplay().setVisible(false);
        Object obj = m_selectedTreeItem.getTaskDisplay().getState();
        if(obj == null)
        {
            return;
        } else
        {
            m_selectedTreeItem.getTaskDisplay().setState(obj);
            m_selectedTreeItem.getTaskDisplay().init();
            return;
        }
    }

    /**
     * Brings this page to the front, then selects the item that owned the failing component. That
     * selection goes through hTreeSelectionChanged, which shows the item's display.
     */
    public void handleValidationProblem(Component component)
    {
        getPS().selectPage(this);
        VtcxHTreeItem vtcxhtreeitem = (VtcxHTreeItem)m_validationTable.get(component);
        VtcxHTreeItem avtcxhtreeitem[] = { vtcxhtreeitem };              
        ((HTree) getTree()).setSelectedItems(avtcxhtreeitem, 1, true);
    }

    /**
     * When the tree already has a selection, a synthetic event replays the selection change so the
     * display, label and help topic match it. hTreeSelectionChanged ignores the event's contents.
     */
    protected void initializePage() throws VtoException
    {
        VxxtTRACE.out((new StringBuffer()).append(getClass().getName()).append("::initializePage").append(" ").append("After initializing source pane").toString());
		m_targetType = this.getServerObj().getTargetType();
        configureDisplay();
        if(((HTree) getTree()).getSelectedItems().length > 0) {
			hTreeSelectionChanged(new HTreeEvent(this, -1, new HTreeItem( "Dummy Event", null )));        	
        }
        getTree().validate();
        this.validate();
    }
    

    protected void onCreatePage()
    {
        createBasePanel();
    }

    /**
     * Fetches the tree panel again and re-adds it to cell (0,1) on every activation. The selected
     * item's display is then re-embedded, or the parameter panel is emptied when nothing is
     * selected.
     */
    protected void onSetActive()
    {
		m_treePanel = getTreePanel();
        m_mainPanel.add(m_treePanel, 0, 1, 1, 1, 1, 18, 1.0D, 1.0D, 0, 10, 10, 0);
        m_treePanel.repaint();
        getTree().validate();		
        getTree().setDoubleClickEnabled(false);
        m_treePanel.validate();
        this.validate();
        if (((HTree)getTree()).getSelectedItems().length > 0)
        {
            if(m_selectedTreeItem != null)
            {
                m_selectedTreeItem.getTaskDisplay().getDisplay().setVisible(true);
                m_paramBasePanel.add(m_selectedTreeItem.getTaskDisplay().getDisplay(), 0, 0, 1, 1, 1, 18, 1.0D, 1.0D, 0, 0, 0, 0);
                m_selectedTreeItem.getTaskDisplay().getDisplay().validate();
                m_paramBasePanel.validate();
                m_paramBasePanel.setEnabled(true);         
            }
        } else
        {
            m_paramBasePanel.removeAll();
            m_paramBasePanel.validate();
        }
        m_mainPanel.validate();		
        super.onSetActive();
    }

    /**
     * Stores the context and copies its target name and type into every metric test display in the
     * tree. Other kinds of display are left unchanged.
     */
    public void setDiagEventContext(VtceDiagEventContext a_vtceDiagEventContext)
    {
		if (bCleanupDone)
		{
			return;
		}
		
		m_vtceDiagEventContext = a_vtceDiagEventContext;
		Enumeration enumeration  = ((HTree) getTree()).getEnumeration(null);
		while (enumeration.hasMoreElements())
		{
			VtcxHTreeItem vtcxhtreeitem = ((VtcxHTreeItem)enumeration.nextElement());
			
			VtkTaskDisplay taskDisplay = vtcxhtreeitem.getTaskDisplay();
			if ( taskDisplay instanceof VtcetMetricTestDisplay )
			{
				VtcetMetricTestDisplay metricDisplay = (VtcetMetricTestDisplay)taskDisplay;
				metricDisplay.setDestination(m_vtceDiagEventContext.getTargetName());
				metricDisplay.setDestinationType(m_vtceDiagEventContext.getTargetType());
			}			
		}
    }
    

    /**
     * Applies the same enabled state to the tree panel, the tree and every item's task display.
     */
    protected  void setEditable(boolean state)
    {
        getTreePanel().setEnabled(state);
        getTree().setEnabled(state);
        Enumeration enumeration = ((HTree) getTree()).getEnumeration(null);
        while(enumeration.hasMoreElements()) { 
            VtcxHTreeItem vtcxhtreeitem = (VtcxHTreeItem) enumeration.nextElement();
            vtcxhtreeitem.getTaskDisplay().setEnabled(state);
        }
    }
    
    protected void setObject(VboObject vboobject)
    {
    }

    /**
     * The object is also kept as the client, so anything that is not a VtcxClient fails here with
     * a ClassCastException.
     */
    public void setObject(VtoObject vtoobject)
    {
        super.setObject(vtoobject);
        super.m_client = (VtcxClient) vtoobject;
    }

	/**
	 * Forwards the flag only to metric test displays; other task displays are skipped.
	 */
	public void setOccurrencesFieldVisible(boolean visible)
	{
		if (bCleanupDone)
		{
			return;
		}
				
		Enumeration enumeration  = ((HTree) getTree()).getEnumeration(null);
		while (enumeration.hasMoreElements())
		{
			VtkTaskDisplay taskDisplay = ((VtcxHTreeItem)enumeration.nextElement()).getTaskDisplay();
			if ( taskDisplay instanceof VtcetMetricTestDisplay )
			{
				VtcetMetricTestDisplay metricDisplay = (VtcetMetricTestDisplay)taskDisplay;
				metricDisplay.setOccurrencesFieldVisible(visible);
			}			
		}
	}
	
    protected void updateObject()
    {
    }    
    
	/**
	 * Revalidating after setText lets the layout resize the label to fit its new text.
	 */
	public void setParametersLabel(String s)
	{
        m_TasksParamLB.setText(s);
        this.validate();
	}

	/**
	 * Revalidates for the same reason as setParametersLabel.
	 */
	public void setSelectedLabel(String s)
	{
        m_SelectedTasksLB.setText(s);
        this.validate();
	}
}
