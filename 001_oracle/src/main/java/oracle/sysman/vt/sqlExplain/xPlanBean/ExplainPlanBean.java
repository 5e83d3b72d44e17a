package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.StringTokenizer;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SqlProperties;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vc.sqlPerf.xPlanData.XPlanDataStore;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxVersion;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The ExplainPlanBean -- is the main GUI panel that can be
 * launched from a variety of sources to display explain plans for
 * a database.
 */
public class ExplainPlanBean extends LWContainer implements StepSelectionListener,
                                                            StatusListener, KeyListener
{
    /** Use a tabular view that represents the row sources that comprise 
     * this explain plan:
     */
    public static final int TABULAR_VIEW   = 0;

    /** Use a graphical view that represents the row sources that comprise 
     * this explain plan:
     */
    public static final int GRAPHICAL_VIEW = 1;

    /** Unique identifiers for the constant components in this panel.
     */
    private static final String INITIAL_VIEW_ID = "InitialView";
    private static final String CONTENT_VIEW_ID = "ContentView";
    private static final String TRAD_VIEW_ID  = "TradView";
    private static final String GRAPH_VIEW_ID = "GraphView";

    /**
     * The maximum number of rows to display for the step description field.
     */
    private static final int MAX_STEP_ROWS = 2;
        
    /**
     * The type of the selection for the explain plan bean.
     */
    public static final String SELECTION_TYPE_SQL = "oracle_sysman_sql";

    /**
     * The default EWT Border Layout placement of the tool bar, if
     * not configured on the bean.
     */
    public static final String DEFAULT_TOOLBAR_PLACEMENT = "East";

   /** The current message bundle -- messages for this module will
     * be placed in this message bundle, and translated appropriately based
     * on locale as set in the JVM.
     */
    private static MessageBundle s_msgBundle = 
        MessageBundle.getMessageBundle("VtSqlExplain");

    /** The message bundle of images for this module.
     */
    private static ImageBundle s_imgBundle = 
        ImageBundle.getImageBundle("VtSqlExplain");

    /** Flag indicating if the tuning pack is installed (used for graphical view)
     */
    private static boolean s_tuningPackInstalled = false;
    
    /** The handle to the installed client runtime.
     */
    private static ClientRuntime s_runtimeEMSDKClient = ClientRuntime.getDefault();

    /**
     * Flag indicating if the application is running in the jvm, or in a browser.
     */
    private static boolean s_inBrowser = s_runtimeEMSDKClient.isApplet();
    
    /**
     * Determines once per class load whether the tuning pack palette is present, which decides
     * whether the graphical view toggle is offered.
     */
    static
    {
        try
        {
            ObjectRegistry tunePackPalette = null;
            
            if(s_inBrowser)
            {
                // In the browser the registry comes from the client runtime resource; in a JVM the
                // local client properties are read directly.
                tunePackPalette = ((Client)(s_runtimeEMSDKClient.getResource("EMSDK_CLIENT_RSC"))).getClientRegistry();
            }
            else
            {
                // Just access the properties directly.
                tunePackPalette = new ObjectRegistry(ClientPropertiesRegistry.getInstance());
            }                
            s_tuningPackInstalled = Palette.isPaletteInstalled(tunePackPalette, "oracle_sysman_tuning_pack");
        }
        catch(Exception e)
        {
            // Any failure leaves s_tuningPackInstalled false, so the bean still works with only
            // the tabular view.
            VxxtTRACE.stackTrace(e);
        }  
        if(TraceUtility.ON)
        {
            TraceUtility.info("Graphical view is "+(s_tuningPackInstalled ? "present." : "absent."));
        }
    }    

    // Instance data    
    /**
     * The main display area -- dualing representations of the steps
     * represent this explain plan.
     */    
    private int               m_currView = 0;

    /**
     * Message area displayed when no explain plan has been executed, or when error encountered.
     */
    private LWContainer       m_messageDisplayPanel = null;

    /**
     * Panel displaying the explain plan header, step view and step description.
     */
    private LWContainer       m_planDisplayPanel = null;

    /**
     * Error messages and informative messages are displayed in this label.
     */
    private VtxConstrainedMLLabel  m_messageLabel = null;

    /**
     * Is this view part of a property sheet?
     */
    private boolean           m_propertyPageStyle = false;

    /**
     * The background color. This varies depending on the value of m_propertyPageStyle.
     */
    private Color             m_backgroundColor = UIManager.getColor(LookAndFeel.DARK_LOOK);
    
    /**
     * The foreground color. This varies depending on the value of m_propertyPageStyle.
     */
    private Color             m_foregroundColor = Color.black;
    
    /**
     * The Local toolbar for this plan.
     */
    private ToolBar           m_localToolbar = null;

    /**
     * The location for the Local toolbar. Defaults to DEFAULT_TOOLBAR_PLACEMENT.
     */    
    private String            m_toolbarPlacement = DEFAULT_TOOLBAR_PLACEMENT;

    /**
     *  Container that displays information related to this plan -- optimizer mode, etc.
     */
    private LWContainer       m_planTitlePanel = null;

    /**
     *  Label that displays the plan source and optimizer mode.
     */
    private HeterogeneousLabel m_optimizerLabel = null;
    private int               m_planLabelPosition  = -1;
    private int               m_optimizerTextPosition = -1;
    private int               m_planOutlinePosition = -1;
    
    /**
     *  Label that displays the schema for this plan.
     */
    private HeterogeneousLabel m_schemaLabel = null;
    private int               m_schemaImagePosition  = -1;
    private int               m_schemaTextPosition = -1;
    
    /**
     * The model data view -- the actual step tree representation, either
     * a graphic or a tabular view of the plan.
     */
    private LWContainer       m_planView;
    private TabularView          m_tradView = null;
    private TabularDataSource    m_tabularDataSource = null;
    private TableScrollBox       m_tradScrollBox = null;
    private GraphicalView        m_graphView = null;
    private GraphicalScrollBox   m_graphScrollBox = null;

    /**
     * The step description of the currently selected step.
     */
    private LWTextArea           m_stepDesc = null;
    private ScrollBox            m_stepDescScrollBox = null;
    
    /**
     * The currently selected step.  null if a step is not currently selected.  Maintaining a
     * reference to this object is useful for the situation where the user flips back and forth between
     * the tabular and graphical views.
     */
    private RowSourceData m_currStepData = null;

    /**
     * The manager of the data stores that contain the model data for this explain plan bean.  
     */
    private ClientDataMgr m_clientDataMgr = null;
    
    /**
     * Each explain plan panel has a single command handler. 
     * Invisible components for the panel, for example pop-up menus,
     * are maintained by the handler.
     */
    private PlanCommandHandler m_planCommandHandler = null;

    /**
     * The component where the key listener for accelerator keys
     * is associated.
     */
    private Component         m_keyLstnrComp = null;

    /**
     * Reference to the save reports dialog associated with this plan bean.
     * This reference is null until the save reports dialog is activated by the user.
     */
    private SaveReportsDialog m_reportsDialog = null;

    // Constructors
    /**
     * Put up initial explain plan panel -- in this case, initial view contains
     * an empty message area. 
     */
    public ExplainPlanBean()
    {
        // Called first so the application properties are loaded before the data manager and
        // command handler are created.
        SqlProperties.getAppProperties();

        // Initialize the data model.
        m_clientDataMgr = new ClientDataMgr(this);
        // The bean listens to its own data manager: step selection updates the description and
        // toolbar buttons, and status changes set the busy cursor.
        m_clientDataMgr.addStepSelectionListener(this);
        m_clientDataMgr.addStatusListener(this);
        
        // Initialize the command handler for this bean.
        m_planCommandHandler = new PlanCommandHandler(this);
        
        // Initialize the display panel.
        initDisplayPanels();

        ((CardLayout)(getLayout())).show(this, INITIAL_VIEW_ID);
    }

    /**
     * Put up the initial explain plan look and feel for this ExplainPlanBean,
     * active with the provided launch context.
     * @param launchCtx The active context for launching this application.
     */
    public ExplainPlanBean(LaunchContext launchCtx)
    {
        this();
        // this() must build the panels first; the launch context is then passed to the data
        // manager.
        setLaunchCtx(launchCtx);
    }
    
    /**
     * Adds a global keyboard accelerator listener to the frame in which this panel is instantiated.
     * Some accelerator keys must be global (e.g. Ctrl-Shift-H to switch between tabular/graphical views)
     * and not restricted to the panel.<p>
     * 
     * This instance of the explain plan panel adds itself as a key listener of
     * the enclosing web application or frame.  It is up to the
     * key listener to ignore all key strokes accept those that are directed to the
     * current explain plan bean.<p>
     *
     * This method has no sensible behaviour if this panel has not been added to a frame.
     */
    private void addAccelListener()
    {
        // Registration happens at most once per bean; m_keyLstnrComp both guards against a second
        // addKeyListener and is the handle cleanup() uses to remove the listener.
        if (m_keyLstnrComp == null)
        {
            Component comp = this;
            do
            {
                // Walks up the parent chain to the first BufferedFrame or WebApplication; if
                // neither is found before the top, no listener is attached and m_keyLstnrComp
                // stays null, so a later call will try again.
                comp = comp.getParent();
                if (comp == null) break;
                if (comp instanceof BufferedFrame)
                {
                    comp.addKeyListener(this);
                    m_keyLstnrComp = comp;
                    break;
                }
                else if (comp instanceof WebApplication)
                {
                    comp.addKeyListener(this);
                    m_keyLstnrComp = comp;
                    break;
                }
            }
            while (true);
        }
    }
    
    /**
     * Register a formatted text listener with the data manager of this bean.
     * 
     * @param listener The formatted text listener.
     */
    public void addFormattedTextListener(FormattedTextListener listener)
    {
        m_clientDataMgr.addFormattedTextListener(listener);
    }
    
    /**
     * Add the toolbar for this explain plan.<p>
     * 
     * The local toolbar is only added when in "Property Sheet" mode, that
     * is setPropertyPageStyle(true) is set on this view.<p>
     *
     * The ToolBar is added in the DEFAULT_TOOLBAR_PLACEMENT, which is "East"
     * in the EWT Border Layout, unless overridden.
     */
    private void addLocalToolbar()
    {
        if (m_localToolbar == null)
        {
            m_localToolbar = new ToolBar();
            // Placement must be set before any call to this method builds the toolbar; a later
            // setToolbarPlacement does not change an existing toolbar's orientation.
            m_localToolbar.setHorizontal(m_toolbarPlacement.equals("North") ||
                    m_toolbarPlacement.equals("South") );

            // Only include the button for toggling view if the tuning pack is installed.
            if (tuningPackInstalled())
            {
                // Allocate a group of radio buttons on top of the tool bar that switch
                // between the graphical and tabular views.
                ToolBarRadio radio = null;
                
                // Command ids 34 and 35 select the graphical and tabular views and must match
                // those the command handler dispatches on.
                radio = new ToolBarRadio(34, s_imgBundle.getImage("1009"));
                radio.setHelpText(MnemonicUtils.getUnannotatedLabel(s_msgBundle.getMessage("3529")));
                if (m_currView == GRAPHICAL_VIEW) radio.setState(true);
                m_localToolbar.addItem(radio);
                
                radio = new ToolBarRadio(35, s_imgBundle.getImage("1008") );
                radio.setHelpText(MnemonicUtils.getUnannotatedLabel(s_msgBundle.getMessage("3530")));
                if (m_currView == TABULAR_VIEW) radio.setState(true);
                m_localToolbar.addItem(radio);
    
                ToolBarSeparator sep1 = new ToolBarSeparator();
                m_localToolbar.addItem(sep1);
            }

            ImageStrip img = null;
            ToolBarCommandButton button = null;

            // Add the step navigation buttons.
            img = new ImageStrip(s_imgBundle.getImage("1000"), 17);
            // Ids 31 to 33 are the first, next and previous step buttons; stepSelected enables and
            // disables 32 and 33 by these ids.
            button = new ToolBarCommandButton(31, img);
            button.setHelpText(s_msgBundle.getMessage("3521"));
            m_localToolbar.addItem(button);
                    
            img = new ImageStrip(s_imgBundle.getImage("1001"), 17);
            button = new ToolBarCommandButton(32, img);
            button.setHelpText(s_msgBundle.getMessage("3522"));
            m_localToolbar.addItem(button);
            
            img = new ImageStrip(s_imgBundle.getImage("1002"), 17);
            button = new ToolBarCommandButton(33, img);
            button.setHelpText(s_msgBundle.getMessage("3523"));
            m_localToolbar.addItem(button);

            ToolBarSeparator sep2 = new ToolBarSeparator();
            m_localToolbar.addItem(sep2);

            img = new ImageStrip(s_imgBundle.getImage("1011"), 17);
            button = new ToolBarCommandButton(49, img);
            button.setHelpText(s_msgBundle.getMessage("3562"));
            m_localToolbar.addItem(button);
            
            // The report command exists only outside the browser, matching the check in
            // keyPressed.
            if (!isInBrowser())
            {
                ToolBarSeparator sep3 = new ToolBarSeparator();
                m_localToolbar.addItem(sep3);            

                // Add the send to report command
                img = new ImageStrip(s_imgBundle.getImage("1010"), 17);
                button = new ToolBarCommandButton(48, img);
                button.setHelpText(s_msgBundle.getMessage("3500"));
                m_localToolbar.addItem(button);
            }
            
            // Route the toolbar actions to the command handler
            m_localToolbar.addToolBarActionListener(m_planCommandHandler);
        }
        m_localToolbar.setVisible(true);

        // Add the toolbar in the correct location, if the plan display panel has been allocated.  Note
        // that the local toolbar may be invoked before this panel is allocated.
        if ((m_planDisplayPanel != null) && !m_planDisplayPanel.isAncestorOf(m_localToolbar))
        {
            // The position of the toolbar is set by the value of m_toolbarPlacement, which is the name of the
            // border layout constraint -- East, North, West, South.            
            m_planDisplayPanel.add(m_toolbarPlacement, m_localToolbar);
            m_planDisplayPanel.doLayout();
        }        
    }
    
    private void addPlanTitlePanel()
    {
        if (m_planTitlePanel == null)
        {
            m_planTitlePanel = new LWContainer();
            m_planTitlePanel.setLayout( new LeftRightLayout(3));
            
            m_planDisplayPanel.add("North", m_planTitlePanel);
        }
        
        // Add information to the Title Panel;
        Image  optimizerImage = null;
        String optimizerAltText =  null;
        
        ClientDataStore ds = m_clientDataMgr.getClientDataStore();
        String itemText = s_msgBundle.getMessage(ds.isFromCachedCursor() ? "3607" : "3608");
        
        // Compute the optimizer mode.
        String optMode = ds.getOptimizerMode();
        long cost = ds.getOptimizerCost();
        
        // Normalize optimizer mode
        StringBuffer  optData = null;
        // Special case handling.
        if (optMode.equals("CHOOSE"))
        {
            // A cost of -1 means no cost is available; under CHOOSE that is shown as RULE, and any
            // other cost as COST ALL ROWS.
            if (cost == -1)
                optData = new StringBuffer("RULE");
            else
                optData = new StringBuffer("COST ALL ROWS");
        }
        else
        {
            optData = new StringBuffer(optMode);
        }

        // Only put up cost information if it is available.
        if (cost != -1)
        {
            optData.append(' ');
            optData.append(s_msgBundle.getMessage("3606", false, new Object[] { String.valueOf(cost) }));
        }

        // Prepare an optimize outline flag.
        String outlineCategory = (String) null;
        Image  imgOutline = null;
        String imgOutlineText = (String) null;
        outlineCategory = m_clientDataMgr.getOutlineCategory();
        if ((outlineCategory != null) && (outlineCategory.length() > 0))
        {
            // An optimizer outline is in play.  We need to notify the
            // DBA.
            imgOutline = s_imgBundle.getImage("2002");
            imgOutlineText = s_msgBundle.getMessage("3609", false, new String[]{outlineCategory});
        }
        if (m_optimizerLabel == null)
        {
            // Build a heterogeneous label for the optimizer mode
            m_optimizerLabel = new HeterogeneousLabel();
            m_optimizerLabel.setBackground(m_backgroundColor);
            m_optimizerLabel.setForeground(m_foregroundColor);
            
            // Append the optimizer plan text and select the index for future replacement.
            m_planLabelPosition = m_optimizerLabel.appendTextWithImage(itemText,optimizerImage, optimizerAltText);
            // An image slot is appended even when no outline is active (image and text null), so
            // the slot exists for a later plan that does have an outline.
            m_planOutlinePosition  = m_optimizerLabel.appendImage(imgOutline, imgOutlineText);
            m_optimizerTextPosition = m_optimizerLabel.appendText(optData.toString());

            LWComponent comp = m_optimizerLabel.componentAt(m_planLabelPosition);
            if (comp instanceof LWLabel)
            {
                // Set the value of the label.
                ((LWLabel )comp).setLabelFor( m_optimizerLabel.componentAt(m_optimizerTextPosition) );
            }

            m_planTitlePanel.add("LEFT", m_optimizerLabel);
        }
        else
        {
            // Replacement relies on the positions captured when the label was first built; the
            // title panel and labels are reused across plans.
            m_optimizerLabel.replaceImage(m_planLabelPosition, optimizerImage, optimizerAltText);
            m_optimizerLabel.replaceImage(m_planOutlinePosition, imgOutline, imgOutlineText);
            m_optimizerLabel.replaceText(m_optimizerTextPosition, optData.toString());
        }

        // Add the schema information to the label
        StringBuffer smb = new StringBuffer(" ");
        smb.append(getSchema());
        if (m_schemaLabel == null)
        {
            // Build the schema label
            m_schemaLabel = new HeterogeneousLabel();
            m_schemaLabel.setBackground(m_backgroundColor);
            m_schemaLabel.setForeground(m_foregroundColor);
            m_schemaImagePosition  = m_schemaLabel.appendImage(s_imgBundle.getImage("2000"),s_msgBundle.getMessage("3605") );
            m_schemaTextPosition = m_schemaLabel.appendText(smb.toString());

            LWComponent comp = m_schemaLabel.componentAt(m_schemaImagePosition);
            if (comp instanceof LWLabel)
            {
                // Set the value of the label.
                ((LWLabel )comp).setLabelFor( m_schemaLabel.componentAt(m_schemaTextPosition));
            }
                        
            m_planTitlePanel.add("RIGHT", m_schemaLabel);
        }
        else
        {
            m_schemaLabel.replaceText(m_schemaTextPosition, smb.toString());
        }
    }
    
    /**
     * Add the step status listener.
     *
     * @param listener the status listener.
     */
    public void addStatusListener(StatusListener listener)
    {
        m_clientDataMgr.addStatusListener(listener);
    }
    
    /**
     * Add a step selection listener to the list of listeners.
     * 
     * @param ssl the step selection listener.
     */
    public void addStepSelectionListener(StepSelectionListener ssl)
    {
        m_clientDataMgr.addStepSelectionListener(ssl);
    }

    /**
     * Determines if the caller can recover from a particular SimpleRecoverableException.
     */
    private boolean canRecoverFrom(SimpleRecoverableException srx)
    {
        // Always false, so every recoverable exception reaching handleRecoverableException is
        // rethrown after its dialog.
        return false;
    }

    /**
     * Cleanup of any resources allocated to the process of displaying
     * the explain plan in bean format.  The bean is not usable after this
     * method is called.
     * 
     */
    public void cleanup()
    {
        if (TraceUtility.ON) TraceUtility.debug("Disposing of ExplainPlan bean.");
        
        // Clean up all the sub windows related to the current plan.
        XPlanDataStore xds = m_clientDataMgr.getClientDataStore();
        if (xds != null)
        {
            m_clientDataMgr.closeDetailDialogs(xds.getRoot());
        }
        
        if (m_reportsDialog != null)
        {
            m_reportsDialog.onClose();            
        }
        
        // Cleanup the managers.
        m_clientDataMgr.cleanup();
        // Removes the listener from the frame, which would otherwise keep referencing this bean
        // after disposal.
        if (m_keyLstnrComp != null) m_keyLstnrComp.removeKeyListener(this);        
    }
    
    /**
     * Toggle the display state of the children of the specified row source
     * in the current view.
     * @param rowSource The row source.
     * @param expand true to expand the row source, false to collapse
     * @return true if the operation was successful.
     */
    public boolean expandOrCollapseStep(RowSourceData rowSource, boolean expand)
    {
        if ((m_currView == GRAPHICAL_VIEW) && (m_graphView != null))
        {
            return m_graphView.expandOrCollapseStep(rowSource, expand);
        }
        else if ((m_currView == TABULAR_VIEW) && (m_tradView != null))
        {
            return m_tradView.expandOrCollapseStep(rowSource, expand);
        }
        else
        {
            return false;
        }
    }
        
    /**
     * Change the view that is shown for the explain plan steps.  One of
     * GRAPHICAL_VIEW or TABULAR_VIEW.
     * @param view The index of the view or sub-panel to flip to, TABULAR_VIEW or GRAPHICAL_VIEW
     */
    public void flipView(int view)
    {
        // Nothing to flip before any plan has been shown (m_planView is created only in
        // initPlanDisplayPanel), and flipping to the current view would needlessly re-initialize
        // it.
        if ((m_planView == null) || (m_currView == view))
        {
            return;
        }

        // Only need the step data object for the presently selected step on the new view.        
        RowSourceData oSrcData = m_currStepData;

        // Flip to the new view.
        setCurrView(view);

        if (view == GRAPHICAL_VIEW)
        {
            initGraphicalView();
            ((CardLayout)(m_planView.getLayout())).show(m_planView, GRAPH_VIEW_ID);
            // Now select the old step as the current step.
            if (oSrcData != null) m_graphView.selectStep(oSrcData);            
        }
        else
        {
            // False keeps the tabular view from selecting the root, so the preserved step, not the
            // root, ends up selected.
            initTabularView(false);
            ((CardLayout)(m_planView.getLayout())).show(m_planView, TRAD_VIEW_ID);
            // Now select the old step as the current step.
            if (oSrcData != null) m_tradView.selectStep(oSrcData);
        }
    }

    /**
     * Generate a report for this explain plan panel by opening the save reports
     * dialog, named after the launch target, the plan operation and the signature
     * of the sql text.
     */
    public void generateReport()
    {
        // The report name is the target identifier, plus the root operation and the absolute SQL
        // hash code when a plan exists, e.g. "db1_SELECT_123456".
        StringBuffer rptName = new StringBuffer(getLaunchCtx().targetIdentifier);

        if (m_clientDataMgr.getClientDataStore() != null)
        {
            // Generate a report name based on the plan operation and the signature of the sql text.
            rptName.append("_");
            rptName.append(getPlanOperation());
            rptName.append("_");
            // Math.abs keeps a minus sign out of the name for negative hashes, but
            // Integer.MIN_VALUE still stays negative.
            rptName.append(Math.abs(getCurrentSql().hashCode()));            
        }

        // The dialog is created once and reused; later calls only rename it, mark the plan valid
        // and reshow it if hidden.
        if (m_reportsDialog == null)
        {
            m_reportsDialog = new SaveReportsDialog(VtxWindowsUtil.getFrame(this), 
                                        (ImageLoader) (s_runtimeEMSDKClient.getResource("EMSDK_IMG_LDR_RSC")),
                                        m_clientDataMgr,
                                        "ExplainPlans",
                                        rptName.toString(),
                                        s_msgBundle.getMessage("3790"),
                                        null);
            m_reportsDialog.setVisible(true);
        }
        else
        {
            // Make the dialog visible again, change the name to match the current context.
            m_reportsDialog.changeReportName(rptName.toString());
            m_reportsDialog.setValidPlan(true);
            if (!m_reportsDialog.isVisible()) m_reportsDialog.setVisible(true);
        }        
    }

    /**
     * Get method for the client data manager -- used by other graphical representations of elements
     * of this explain plan panel.
     */
    ClientDataMgr getClientDataMgr()
    {
        return m_clientDataMgr;
    }

   /**
    * Get method for the current explain plan view: TABULAR_VIEW or GRAPHICAL_VIEW.
    * @return An index representing the current view for this explain plan -- one of the
    * views TABULAR_VIEW or GRAPHICAL_VIEW.
    */
   public int getCurrView()
   {
       return m_currView;
   }
                    
   /**
    * Retrieve the currently set SQL for the explain plan.
    * @return The SQL.
    */
    public String getCurrentSql()
    {
         return m_clientDataMgr.getCurrentSql();
    }

    /**
     * Retrieve the explain plan from the server, if there is data available
     * for this bean.
     *
     * @throws SystemException indicating critical error condition retrieving data.
     * @throws SimpleRecoverableException indicating non-critical error.
     */
    public void getExplainPlan()
    throws SimpleRecoverableException, SystemException
    {
        // Resets the panel to the initial message card before fetching, so a failed fetch leaves
        // the message view rather than the previous plan.
        initDisplayPanels();
        m_planCommandHandler.resetPopupMenu();
        
        try
        {
            // Retrieve the data from the server.
            m_clientDataMgr.fetchExplainPlanData();
        }
        catch (SimpleRecoverableException srx)
        {
            // In property page style the message is put up in the display area,
            // otherwise in a dialog box.
            if (m_propertyPageStyle)
            {
                m_messageLabel.setText(ClientDataMgr.translateError(srx));
                m_messageLabel.setAlignment(1);
            }
            else
            {
                // Shows a dialog and then rethrows, because canRecoverFrom always answers false.
                handleRecoverableException(srx);
            }
        }
        catch (SystemException sx)
        {
            // Non-recoverable error.  In property page style an error message is displayed,
            // otherwise it is rethrown.
            if (m_propertyPageStyle)
            {
                m_messageLabel.setText(ClientDataMgr.translateError(sx));
                m_messageLabel.setAlignment(1);
            }
            else
            {
                throw sx;
            }
        }
        finally
        {
            // Runs on success and failure alike: the card shown depends only on whether the data
            // manager now holds a data store.
            refreshPlan();

            // Ensure that the report dialog is kept in synch, if it exists.
            refreshReportDialog(true);
        }
    }

    /**
     * @return Get a handle to this explain plan panel.
     */
    public ExplainPlanBean getExplainPlanPanel()
    {
        return this;
    }
    
    /**
     * Get method for the launch context.
     */
    public LaunchContext getLaunchCtx()
    {
        return m_clientDataMgr.getLaunchCtx();
    }
        
    /**
     * Get the patch suffix for this module.
     * @return A string representing the patch version, empty if none exists.
     */
    public static String getPatchSuffix()
    {
        return "";
    }
 
    /**
     * Retrieve this explain plan bean's command handler.
     * @return The command handler.
     */
    public PlanCommandHandler getPlanCommandHandler()
    {
        return m_planCommandHandler;
    }
    
    /**
     * Determine the name of the operation as it appears in the root node
     * of the graph.  This name is used to format the name of the explain
     * plan report.  Normally this name is SELECT, UPDATE, DELETE, etc.  The
     * name is understood to be the characters up to the first white space
     * character.
     */
    private String getPlanOperation()
    {
        String  txt = m_clientDataMgr.getClientDataStore().getRoot().getOperation();

        StringTokenizer st = new StringTokenizer(txt);
        // An operation that is empty or only whitespace yields "_", so the report name always has
        // a segment here.
        return (st.hasMoreTokens() ? st.nextToken() : "_");
    }

    /**
     * Retrieve a formatted version of the SQL statement.
     * @return The SQL this explain plan bean is for, suitably formatted.
     */
    public String getPrettySqlText()
    {
        return m_clientDataMgr.getPrettySqlText();
    }
    
    /**
     * Answer the most recent setting for the property page style.
     * This determines if this explain plan panel should have
     * a local tool bar and a background color set for
     * property sheet output.
     */
    public boolean getPropertyPageStyle()
    {
        return m_propertyPageStyle;
    }

    /**
     * Return the likely schema of the target SQL statement.
     * @return String the schema.
     */
     public String getSchema()
     {
        return m_clientDataMgr.getSchema();
     }

    /**
     * Get the location of the local toolbar's placement when as a PropertyPage.
     * 
     * @return The configured location for the local toolbar, when in this 
     * view in property sheet mode.
     */
     public String getToolbarPlacement()
     {
         return m_toolbarPlacement;
     }
     
    /**
     * Get method, provides the version of this module.
     * @return A string representing the product version.
     */
    public static String getVersion()
    {
        return VxxVersion.getProductVersion();
    }

    /**
     * If a recoverable error is received, then we handle it here.  Procedure is
     * to show a dialog box containing the text representing the error message.
     * Unless the error can be recovered from, it is then rethrown to the caller.
     */
    private void handleRecoverableException(SimpleRecoverableException srx)
    throws SimpleRecoverableException
    {
        // The recoverable exception is displayed in a dialog.
        AppAlert dBox = new AppAlert(VtxWindowsUtil.getFrame(this),ClientDataMgr.translateError(srx),1,1);
        dBox.runAlert();
        if (!canRecoverFrom(srx))
        {
            throw srx;
        }
    }
    
    /**
     * Initialize the non-text panel areas of this explain plan bean.
     */
    private void initDisplayPanels()
    {
        // Begin by setting the control color for the panel that will be added to this
        // panel. Otherwise the sub panels assume the default background color.
        setBackground(m_backgroundColor);
        setForeground(m_foregroundColor);

        // By default, this explain plan panel is give an initial view that
        // consists of a field for a text message displayed in the center of the
        // display.
        GridBagLayout grid = null;
        GridBagConstraints cont = new GridBagConstraints();
        // The CardLayout doubles as a marker of a prior initialization: if already set, this panel
        // is being reused and open detail dialogs for the old plan are closed first.
        if (!(getLayout() instanceof CardLayout))
        {
            // Make the main panel a card layout.
            setLayout(new CardLayout());
        }
        else
        {
            // This panel is being re-used.  Cleanup any sub windows in play for the existing
            // plan bean panel.
            XPlanDataStore xds = m_clientDataMgr.getClientDataStore();
            if (xds != null)
            {
                m_clientDataMgr.closeDetailDialogs(xds.getRoot());
            }
        }
        
        // Add a message label to the center of this initial content panel,
        // using a grid bag layout.  Message label will be displayed in large font.
        if (m_messageDisplayPanel == null)
        {
            m_messageDisplayPanel = new LWContainer();
            m_messageDisplayPanel.setBackground(m_backgroundColor);
            m_messageDisplayPanel.setForeground(m_foregroundColor);

            // Add a simple border to this panel so the message is not wrapped directly.
            FixedBorderPainter bp = new FixedBorderPainter(0,50,0,50);
            m_messageDisplayPanel.setBorderPainter(bp);
            grid = new GridBagLayout();
            m_messageDisplayPanel.setLayout(grid);
            // Added under INITIAL_VIEW_ID; CardLayout shows the first added card, which is why the
            // constructor and refreshPlan can switch back to it by this name.
            this.add(m_messageDisplayPanel, INITIAL_VIEW_ID);
        }
        else
        {
             // Get the existing grid bag layout that was used during the initialization.
            grid = (GridBagLayout)m_messageDisplayPanel.getLayout();
            ((CardLayout)getLayout()).show(this, INITIAL_VIEW_ID);
        }
            
        // Set the message label.  This label will display information about the initial state of the
        // application, plus eventually messages corresponding to error conditions.
        String displayString = s_msgBundle.getMessage("3020");
        if (m_messageLabel == null)
        {
            m_messageLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), displayString);
            m_messageLabel.setAlignment(1);
            m_messageLabel.setBackground(m_backgroundColor);

            // Change the font for the message display label on this panel.
            String familyName = s_msgBundle.getMessage("4000");
            int size = 14;
            try
            {
                // The font size comes from the message bundle so it can vary by locale; a
                // non-numeric entry leaves the default of 14.
                size = Integer.parseInt(s_msgBundle.getMessage("4001"));
            }
            catch (NumberFormatException nfe)
            {
                // Keep the default size.
            }

            int style = Font.PLAIN;
            Font f = new Font(familyName, style, size);
            m_messageLabel.setFont(f);

            // Set the constraints for placing the message label on the grid.
            cont.gridwidth = GridBagConstraints.REMAINDER;
            cont.gridheight = GridBagConstraints.REMAINDER;
            cont.anchor = GridBagConstraints.CENTER;
            cont.fill = GridBagConstraints.HORIZONTAL;
            grid.setConstraints(m_messageLabel, cont);
            m_messageDisplayPanel.add(m_messageLabel);
        }
        else
        {
            // Reset the message, if re-used.
            m_messageLabel.setText(displayString);
            m_messageLabel.setAlignment(1);
        }
    }

    /**
     * Initialize the graphical view for this explain plan.  Allocation is lazy,
     * occurs when this view is first exposed to the user -- cached afterwards
     * and re-initialized with the current data store.
     */
    private void initGraphicalView()
    {
        if (m_graphView == null)
        {
            // The view is created lazily on first exposure; on later calls it is re-initialized
            // with the current data store instead of being rebuilt.
            m_graphScrollBox = new GraphicalViewSBox(this, this);
            m_graphView = new GraphicalView(m_graphScrollBox, m_clientDataMgr);
            m_graphView.setBackgroundColor(Color.white);
            m_planView.add(m_graphScrollBox, GRAPH_VIEW_ID);
        }
        else
        {
            // Re-initialize the existing view.
            m_graphView.initialize(m_clientDataMgr.getClientDataStore());
        }
    }
    
    /**
     * Initialize the dock able view for this explain plan.  Allocation is lazy,
     * occurs when this view is first exposed to the user -- cached afterwards.
     */
    private void initPlanDisplayPanel()
    {
        if (m_planDisplayPanel == null)
        {
            m_planDisplayPanel = new LWContainer();
            m_planDisplayPanel.setBackground(m_backgroundColor);
            m_planDisplayPanel.setForeground(m_foregroundColor);
            
            m_planDisplayPanel.setLayout(new BorderLayout());
            add(m_planDisplayPanel, CONTENT_VIEW_ID);
        }

        // Add the sub components: title panel, plan display panel, step description field
        addPlanTitlePanel();
        
        // The step description and plan view are only added to the border layout when first
        // created, so refreshes do not add them twice.
        boolean addStepDesc = false;
        // The m_stepDescScrollBox is displayed on the m_planDisplayPanel.
        if (m_stepDesc == null)
        {
            m_stepDesc = new LWTextArea();
            m_stepDesc.setTextWrapper(WordWrapper.getTextWrapper());
            
            // Set the text area to be uneditable, but scrollable, so we can
            // scroll through a long step description.
            m_stepDesc.setEditable(false);
            m_stepDesc.setEnabled(true);
            
            // Set the preferred viewable area for this text area to expose only two
            // lines.
            m_stepDesc.setRows(MAX_STEP_ROWS);
            String stepAccess = s_msgBundle.getMessage("3803");
            if (stepAccess != null)
            {
               m_stepDesc.getAccessibleContext().setAccessibleName(stepAccess);
            }

            m_stepDescScrollBox = new ScrollBox(m_stepDesc, 2, 0);
            addStepDesc = true;
        }
        // The toolbar is added here because setPropertyPageStyle may have been called before this
        // panel existed, when addLocalToolbar could not yet attach it.
        if (m_propertyPageStyle) addLocalToolbar();

        // The plan view is the central portion of this explain plan panel.  In the eventual
        // refresh, overwrite the contents of the plan view.            
        boolean addPlanView = false;
        if (m_planView == null)
        {
            m_planView = new LWContainer();
            m_planView.setLayout(new CardLayout());
            addPlanView = true;
        }

        // Do the pre-work for the graphical and tabular view data models     
        if (m_currView == GRAPHICAL_VIEW)
        {
            // Lazy init for the graphical view -- data should have been retrieved before call to this method.
            initGraphicalView();
            ((CardLayout)(m_planView.getLayout())).show(m_planView, GRAPH_VIEW_ID);
        }
        else
        {
            // Lazy init for the tabular view.  Show the tabular view.
            initTabularView(true);
            ((CardLayout)(m_planView.getLayout())).show(m_planView, TRAD_VIEW_ID);
        }

        // Set up the panel display for the plan view.
        if (addPlanView)
        {
            // Added after the view card has been created and populated, so the center region gets
            // a plan view that already contains its card.
            m_planDisplayPanel.add(BorderLayout.CENTER, m_planView);
        }
        if (addStepDesc)
        {
            m_planDisplayPanel.add(BorderLayout.SOUTH, m_stepDescScrollBox);
        }
        
        // Add the accelerator keys, if not already in play.
        addAccelListener();        
    }

    /**
     * Initialize the tabular view for this explain plan.  Lazy allocation when 
     * the view is exposed.  If re-activated, the data store is refreshed and,
     * when requested, the root node is selected.
     */
    private void initTabularView(boolean toggleSelection)
    {
        if (m_tabularDataSource == null)
        {
            m_tabularDataSource = new TabularDataSource(m_clientDataMgr);
            TabularHdrDataSource th = new TabularHdrDataSource();
            m_tradView = new TabularView(m_tabularDataSource, th, this);

            // Place the tabular view in a scroll box
            m_tradScrollBox = new TableScrollBox((Component)m_tradView, 0, 0);
            m_tradScrollBox.setVLineIncrement(1);
            m_tradScrollBox.setHLineIncrement(12);
            m_planView.add(m_tradScrollBox, TRAD_VIEW_ID);
        }
        else
        {
            // Replace the data store on the view.
            m_tabularDataSource.setClientDataStore(m_clientDataMgr.getClientDataStore());
            // True only on a full plan refresh, where the root becomes the selection; a view flip
            // passes false to keep the step carried over.
            if (toggleSelection) m_tradView.selectRoot();
        }
    }

    /**
     * Whether the application is running in the jvm, or in the browser.
     * 
     * @return TRUE if in browser, false otherwise
     */
    public boolean isInBrowser()
    {
        return s_inBrowser;
    }

    /**
     * Determines whether the step description area is being shown or not.
     * @return true if visible, false otherwise.
     */
    public boolean isShowingStepDesc() 
    {
        return m_stepDescScrollBox.isVisible();
    }
    
    /**
     * Process the press of a key--key strokes for accelerating execution
     * of actions related to this explain plan panel are implemented directly
     * from here.
     */
    public void keyPressed(KeyEvent ke)
    {
        // Check to see whether the plan is actually being displayed for the user.  If not return.  This
        // check is necessary if the panel is in use, but still in the card layout (i.e. it has no size, but
        // still has KeyListeners associated to it).
        if (!isShowing()) return;
        
       // Both Shift and Ctrl must be held: masking with the combined value and comparing to it
       // rejects events that carry only one of the two modifiers.
       final int keyMods = (KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK);
        if ((ke.getModifiers() & keyMods) == keyMods)
        {
            // Pressed H -- flip to graphical view
            if (ke.getKeyCode() == KeyEvent.VK_H)
            {
                flipView(GRAPHICAL_VIEW);
                ke.consume();
            }
            // Pressed T -- flip to tabular view
            else if (ke.getKeyCode() == KeyEvent.VK_T)
            {
                flipView(TABULAR_VIEW);
                ke.consume();
            }
            // Pressed Shift-Control-F -- select first
            else if (ke.getKeyCode() == KeyEvent.VK_F)
            {                    
                selectFirstStep();
                ke.consume();
            }
            // Pressed Shift-Control-N -- select next
            else if (ke.getKeyCode() == KeyEvent.VK_N)
            {
                selectNextStep();
                ke.consume();
            }
            // Pressed Shift-Control-P -- select previous
            else if (ke.getKeyCode() == KeyEvent.VK_P)
            {
                selectPreviousStep();
                ke.consume();
            }
            // Pressed Shift-Control-D -- step details
            else if (ke.getKeyCode() == KeyEvent.VK_D)
            {
                viewStepDetails();
                ke.consume();
            }
            // Pressed Shift-Control-R generate a report
            else if (ke.getKeyCode() == KeyEvent.VK_R)
            {
                // Cannot generate a report unless running in JVM
                if (!isInBrowser())
                {
                    generateReport();
                }
                ke.consume();
            }
        }
        else if ((ke.getModifiers() & KeyEvent.SHIFT_MASK) == KeyEvent.SHIFT_MASK)
        {
            // Pressed Shift-F10 -- popup menu
            if (ke.getKeyCode() == KeyEvent.VK_F10)
            {
                // Popup menu for the graphical or tabular view.
                if ((m_currView == GRAPHICAL_VIEW) && (m_graphView != null))
                {
                    m_graphView.popupSelStepMenu(getPlanCommandHandler(), this);
                }
                else if ((m_currView == TABULAR_VIEW) && (m_tradView != null))
                {
                    m_tradView.popupSelStepMenu(getPlanCommandHandler());
                }
                ke.consume();
            }
        }
    }    
    
    /** Implement pure method in key listener, do nothing as per documentation.
     * @param e The key event to process.  Do nothing in implementation.
     */
    public void keyReleased(KeyEvent e)
    {
        // no-op
    }
    /** Implement pure method in key listener, do nothing as per documentation.
     * @param e The key event to process.  Do nothing in implementation.
     */
    public void keyTyped(KeyEvent e)
    {
        // no-op
    }

    /**
     * Refresh the appropriate panel in the card layout, either the inital panel, or the
     * primary panel.
     */
    private void refreshPlan()
    {
        // Which card is shown depends only on whether a data store is cached, not on whether the
        // last fetch succeeded.
        final CardLayout cardLayout = (CardLayout) (getLayout());

        // Have explain plan data been cached?  Then show the content panel.  If not, then show the initial panel.
        // However, if we have cached explain plan data, then populate the title panel with explain plan information.
        if (m_clientDataMgr.getClientDataStore() != null)
        {
            initPlanDisplayPanel();
            ((CardLayout)(getLayout())).show(this, CONTENT_VIEW_ID);
        }
        else
        {
            ((CardLayout)(getLayout())).show(this, INITIAL_VIEW_ID);
        }
        invalidate();
    }

    /**
     * Refresh the associated report dialog, should one exist, with the parameter
     * that this plan bean is to use during generation..
     */
    public void refreshReportDialog(boolean isValidPlan)
    {
        if ((m_reportsDialog != null) && m_reportsDialog.isVisible())
        {
            m_reportsDialog.setValidPlan(isValidPlan);
            StringBuffer rptName = new StringBuffer(getLaunchCtx().targetIdentifier);

            // With no plan or an invalid one, the report name falls back to the bare target
            // identifier.
            if ((m_clientDataMgr.getClientDataStore() != null) && isValidPlan)
            {
                // Generate a report name based on the plan operation and the signature of the sql text.
                rptName.append("_");
                rptName.append(getPlanOperation());
                rptName.append("_");
                rptName.append(Math.abs(getCurrentSql().hashCode()));
            }
            m_reportsDialog.changeReportName(rptName.toString());            
        }
    }
    
    /**
     * Remove the registration for the listener.
     * @param fcl The formatted text listener to remove.
     */
    public void removeFormattedTextListener(FormattedTextListener fcl)
    {
        m_clientDataMgr.removeFormattedTextListener(fcl);
    }
    /**
     * Remove the local toolbar from this ExplainPlanPanel.<p>
     * 
     * The local toolbar exists only when the explain plan viewer is in
     * PropertySheetStyle mode.
     * 
     * @see ExplainPlanBean#addLocalToolbar
     * @see ExplainPlanBean#setPropertyPageStyle
     */
    private void removeLocalToolbar()
    {
        if (m_localToolbar != null)
        {
            m_localToolbar.setVisible(false);
            if (m_planDisplayPanel != null)
            {            
                m_planDisplayPanel.remove(m_localToolbar);
                m_planDisplayPanel.doLayout();
            }
            // The toolbar is discarded, not hidden, so a later addLocalToolbar rebuilds it with
            // the current placement and button set.
            m_localToolbar = null;
        }        
    }

    /**
     * Remove the status listener.
     *
     * @param listener the status listener.
     */
    public void removeStatusListener(StatusListener listener)
    {
        m_clientDataMgr.removeStatusListener(listener);
    }
    
    /**
     * Remove the step selection listener
     * @param ssl the step selection listener.
     */
    public void removeStepSelectionListener(StepSelectionListener ssl)
    {
        m_clientDataMgr.removeStepSelectionListener(ssl);
    }

    /**
     * Request the focus for the component of the current view.
     */
    public void requestFocus()
    {
        if ((m_currView == GRAPHICAL_VIEW) && (m_graphView != null))
        {
            if (m_graphScrollBox != null) m_graphScrollBox.requestFocus();
        }
        else if ((m_currView == TABULAR_VIEW) && (m_tradView != null))
        {
            m_tradView.getGrid().requestFocus();
        }
    }

    /**
     * Change the current step selection to be the first step of the explain plan.
     */
    public void selectFirstStep()
    {
        ClientDataStore cds = m_clientDataMgr.getClientDataStore();        

        // Assumes a data store is loaded; calling before any plan is fetched would dereference
        // null.
        RowSourceData newNode = cds.stepNumberToNode(0);
        if ((m_currView == GRAPHICAL_VIEW) && (m_graphView != null))
        {
            m_graphView.selectStep(newNode);
        }
        else if ((m_currView == TABULAR_VIEW) && (m_tradView != null))
        {
            m_tradView.selectStep(newNode);
        }
    }

    /**
     * Change the current step selection to be the next step in the explain plan, if the 
     * current step is not the last step.  Nothing happens if this is a no-op.
     */
    public void selectNextStep()
    {
        ClientDataStore cds = m_clientDataMgr.getClientDataStore();
        int  crtStep = cds.nodeToStepNumber(m_currStepData);
        // Allows crtStep + 1 to equal getStepCount; whether that maps to a node depends on
        // stepNumberToNode.
        if (crtStep < cds.getStepCount())
        {
            RowSourceData newNode = cds.stepNumberToNode(crtStep + 1);
            if ((m_currView == GRAPHICAL_VIEW) && (m_graphView != null))
            {
                m_graphView.selectStep(newNode);
            }
            else if ((m_currView == TABULAR_VIEW) && (m_tradView != null))
            {
                m_tradView.selectStep(newNode);
            }
        }
    }

    /**
     * Change the current step selection to be the previous step in the explain plan, if the
     * current step is not already the first step.  Nothing happens if this is a no-op.
     */    
    public void selectPreviousStep()
    {
        ClientDataStore cds = m_clientDataMgr.getClientDataStore();
        int  crtStep = cds.nodeToStepNumber(m_currStepData);
        // Nothing is done at step 0, and nodeToStepNumber is asked about m_currStepData even when
        // no step has been selected yet.
        if (crtStep > 0)
        {
            RowSourceData newNode = cds.stepNumberToNode(crtStep - 1);
            if ((m_currView == GRAPHICAL_VIEW) && (m_graphView != null))
            {
                m_graphView.selectStep(newNode);
            }
            else if ((m_currView == TABULAR_VIEW) && (m_tradView != null))
            {
                m_tradView.selectStep(newNode);
            }    
        }
    }
        
    /**
     * Set method for the current explain plan view: TABULAR_VIEW or GRAPHICAL_VIEW.
     * @param view The index of the current view for this explain plan -- one of the
     * views TABULAR_VIEW or GRAPHICAL_VIEW.
     */
    public void setCurrView(int view)
    {
        m_currView = view;
    }
    
    /**
     * Set the current SQL associated with this ExplainPlanBean.
     * @param sqlText The SQL statement which the explain plan data is to be retrieved for.
     */
    public void setCurrentSql(String sqlText)
    {
         m_clientDataMgr.setCurrentSql(sqlText);
    }

    /**
     * Set method for the launch context.
     * @param launchCtx The launch context for this explain plan data.
     */
    public void setLaunchCtx(LaunchContext launchCtx)
    {
        m_clientDataMgr.setLaunchCtx(launchCtx);
    }

    /**
     * Set method for the launch context; only the first context is used.
     * @param launchCtx The launch contexts for this explain plan data.
     */
    public void setLaunchCtx(LaunchContext[] launchCtx)
    {
        if ((launchCtx != null) && (launchCtx.length > 0))
        {
            setLaunchCtx(launchCtx[0]);
        }
    }
    /**
     * Set the orientation of the graph, when the graphical view is current.
     */
    public void setOrientation(int orientation)
    {
        if ((m_currView == GRAPHICAL_VIEW) && (m_graphView != null))
        {
            m_graphView.setOrientation(orientation);
        }
    }

    /**
     * Set the property sheet style for this explain plan panel.
     * If this panel is part of a property page then the local
     * tool bar is added.  If relocated to anything other than
     * a property page then the toolbar is removed. The color
     * scheme changes in this case as well.
     */
    public void setPropertyPageStyle(boolean pageStyle)
    {
        // The colors and toolbar change only when the style actually changes; the flag is stored
        // afterwards, so toggleStyle still sees the old value in m_propertyPageStyle.
        if (pageStyle != m_propertyPageStyle)
        {
            // The style has changed.  Call to invalidate() required.
            toggleStyle(pageStyle);
            invalidate();
        }
        m_propertyPageStyle = pageStyle;
    }
    
    /**
     * Set the likely schema for this SQL statement.
     * @param sch The schema for this SQL
     */
    public void setSchema( String sch)
    {
        m_clientDataMgr.setSchema(sch);
    }
    
    /**
     * Set the value for the step description text field.
     *
     * @param stepDesc the description of the step to be displayed.
     */
    public void setStepText(String stepDesc)
    {
        m_stepDesc.setText(stepDesc);
    }

    /**
     * Set the location of the local toolbar's placement when the bean
     * is as a PropertyPage.<p>
     * 
     * The valid values are: "North", "South", "East", "West", from
     * the EWT Border Layout.  Default is "East".
     * 
     * @param position The toolbar placement.
     */     
    public void setToolbarPlacement(String position)
    {
        // Any unknown placement, including the wrong case, silently falls back to "East"; a null
        // position throws.
        if (position.equals("North") || 
                position.equals("South") || 
                position.equals("East") || 
                position.equals("West") )
        {
            m_toolbarPlacement = position;
        }
        else
        {
            m_toolbarPlacement = DEFAULT_TOOLBAR_PLACEMENT;
        }
    }

    /**
     * Set the zoom factor for the graph.  The zoom factor is expressed as a decimal
     * number where 1.0 is 100% of normal size.  A larger zoom, such as 2 indicates
     * twice as large (200%).
     */
    public void setZoom(float zoomVal)
    {
        if ((m_currView == GRAPHICAL_VIEW) && (m_graphView != null))
        {
            m_graphView.setZoom(zoomVal);
            // Rescroll after zooming so the selected step stays in view.
            m_graphView.scrollToSelectedItem();
        }
    }

    /**
     * Make the step description scroll box visible (on the south of the explain plan view)
     * when true passed to this method, remove this component from the explain plan view when false.
     *
     * @param show
     */
    public void showStepDesc(boolean show)
    {
        // Visibility and membership in the border layout are changed together, so hiding also
        // frees the south region; validate then re-lays out the panel.
        m_stepDescScrollBox.setVisible(show);
        if (show == true)
        {
            m_planDisplayPanel.add(BorderLayout.SOUTH, m_stepDescScrollBox);
        }
        else
        {
            m_planDisplayPanel.remove(m_stepDescScrollBox);
        }
        m_planDisplayPanel.validate();
    }

    // --------------------------------------
    // StatusListener
    // --------------------------------------
    
    /**
     * Method indicating that the busy status is changing.
     * @param statusEvent The status event indicating a change in status.
     */
    public void statusChanged(StatusChangedEvent statusEvent)
    {
        VtxWindowsUtil.setCursor(statusEvent.isBusy() ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR, this);
    }

    // --------------------------------------
    // StepSelectionListener
    // --------------------------------------

    /**
     * Enable/disable Next Step and Previous Steps toolbar buttons as they are relevant.
     * As the step is selected, we also have to set the step description on the trailing
     * edge of the tabular or graphical panel.
     * @param event The step selection event indicating selection of a new step.
     */
    public void stepSelected(StepSelectionEvent event)
    {
        // Actions carried out against the explain plan bean are executed wrt the current step.
        m_currStepData = event.getStep();
        // Assumes each step's extension data is a ClientExtData; a different type would fail the
        // cast.
        setStepText(((ClientExtData)(m_currStepData.getExtensionData())).getStepDescription());

        // Change the status of the next/previous button only when the local toolbar exists.
        if (m_localToolbar != null)
        {
            // Id 33 is the previous step button and 32 the next, matching the ids used when the
            // toolbar was built.
            m_localToolbar.getItemById(33).setEnabled(!event.isFirst()); // previous step
            m_localToolbar.getItemById(32).setEnabled(!event.isLast()); // next step
        }        
    }
    
    /**
     * Toggle the style of this explain plan between property page style and
     * not.<p>
     * 
     * The background color and foreground are changed when in property
     * page style, to the control colors of the look and feel.<p>
     * 
     * When in property sheet mode, the explain plan is given a local toolbar.
     * 
     * @param propertyPageBeingSet true if the property page style is being set
     */
    private void toggleStyle(boolean propertyPageBeingSet)
    {
        // Switch the area background color to something indicating
        // that this panel is suitable for embedding.
        if (propertyPageBeingSet)
        {
            // Sets up the background color and text, convenient for property
            // page embedding.
            m_backgroundColor = UIManager.getColor(LookAndFeel.CONTROL);
            m_foregroundColor = UIManager.getColor(LookAndFeel.CONTROL_TEXT);
            addLocalToolbar();
        }
        else
        {
            // Switch the background back to something more suitable
            // for building and exposing the explain plan graphic.
            m_backgroundColor = UIManager.getColor(LookAndFeel.DARK_LOOK);
            m_foregroundColor = Color.black;
            removeLocalToolbar();
        }
        // Colors are pushed to each existing subpanel explicitly; components created later pick up
        // the new colors from the fields when they are built.
        this.setBackground(m_backgroundColor);
        this.setForeground(m_foregroundColor);
        if (m_messageDisplayPanel != null)
        {
            m_messageDisplayPanel.setBackground(m_backgroundColor);
            m_messageDisplayPanel.setForeground(m_foregroundColor);
        }
        // Only the background is reset on the message label and optimizer label; their foregrounds
        // keep their earlier values.
        if (m_messageLabel != null)
        {
            m_messageLabel.setBackground(m_backgroundColor);
        }
        if (m_planDisplayPanel != null)
        {
            m_planDisplayPanel.setBackground(m_backgroundColor);
            m_planDisplayPanel.setForeground(m_foregroundColor);
        }
        if (m_optimizerLabel != null)
        {
            m_optimizerLabel.setBackground(m_backgroundColor);
        }
    }

    /**
     * Determines whether the Tuning Pack Graphical View is installed or not. Iff the answer is true, then
     * view radio buttons are provided on the local toolbar.
     * @return true if the tuning pack is installed
     */
    public boolean tuningPackInstalled()
    {
        return s_tuningPackInstalled;
    }

    /**
     * View details of selected step.
     */
    public void viewStepDetails()
    {
        if ((m_currView == GRAPHICAL_VIEW) && (m_graphView != null))
        {
            m_graphView.viewSelStepDetails();
        }
        else if ((m_currView == TABULAR_VIEW) && (m_tradView != null))
        {
            m_tradView.viewSelStepDetails();
        }
    }

    /**
     * "Zoom-to-fit" the entire explain plan graph.
     */
    public void zoomToFit()
    {
        if ((m_currView == GRAPHICAL_VIEW) && (m_graphView != null))
        {
            m_graphScrollBox.zoomToFit();
            m_graphView.scrollToSelectedItem();
        }
    }
}
