/*
 * A property page that shows either a two-column name/value grid of the attributes stored under
 * one directory DN, or a GridBag form built from overridable panel hooks, chosen by the grid-page
 * flag. The constructors chain down to the eight-argument one, which stores the settings, takes
 * the client from the page control, records whether that client is connected and resolves the base
 * DN. onCreatePage creates the message bundle and the layout; initializePage then loads the
 * attributes for the base DN and appends one row per attribute to the data source the grid was
 * built on. So onCreatePage must run before initializePage. The report button hands the grid to
 * the widget's extract action, and subclasses change headers, visible row count, button label and
 * object panel through protected hooks.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtGeneralPropertyPage extends EsmoPropertyPage implements ActionListener
{

  protected EwtContainer m_mainPanel = null;
  /**
   * Resource package given to the message bundle created in onCreatePage.
   */
  protected String m_sPackage = "oracle.sysman.resources";
  /**
   * Tree proxy from the page control; its concrete type decides which DN getter supplies the base
   * DN when none is passed in.
   */
  private TreeProxy m_proxy = null;
  private EsmcEdClient m_client = null;
  protected ImageLoader m_imageLoader = null;
  private MessageBundle     m_msgBundle = null;
  /**
   * DN whose attributes the grid lists; null or empty makes isGeneralPage true, which drops the DN
   * row from the grid panel.
   */
  private String m_baseDN = null;

  private PushButton m_changeDNButton = null;
  private PushButton m_removeButton = null;
  private boolean m_selectionValid = false;
  private String[] m_selection = null;
  /**
   * Built in createObjectGridPanel; initializeFields appends attribute rows to it, so it is null
   * until the grid panel exists.
   */
  protected DataSource m_selectedDataSource = null;
  /**
   * Grid widget over m_selectedDataSource; assigned only in createObjectGridPanel.
   */
  private MultiColumnWidget m_selectionList = null;
  protected PushButton baseAddButton = null;
  /**
   * Created only when m_fReport is true; actionPerformed compares event sources against it.
   */
  protected PushButton baseReportButton = null;
  protected PushButton baseRemoveButton = null;
  private EsmoPageControl m_pageControl = null;

  /**
   * True builds the attribute grid and loads attributes; false builds the GridBag control-panel
   * form and loads nothing.
   */
  private boolean m_gridPage = false;
  /**
   * Column indexes passed to alignMCW; the default {0,1} covers both the name and the value
   * column.
   */
  private int[] m_expandingColumns = {0,1};
  protected LWLabel m_pageDNLabel;
  protected LWTextField m_pageDNTextField;
  /**
   * Set once in the constructor; it stays false if isConnected throws, and then the page shows the
   * message panel instead of the grid.
   */
  protected boolean m_connected = false;

  /**
   * Whether createBaseButtonPanel adds the report button.
   */
  private boolean m_fReport = true;
  /**
   * When true, createObjectGridPanel aligns the grid columns right after creating the widget.
   */
  private boolean m_isEditUserDialog = false;

  /**
   ***********************************************************************
   * EsmtGeneralPropertyPage Constructor (for Dialogs)
   * @param EsmoGuiObject oClient
   * @param String       sObjectId
   **********************************************************************
   */
  public EsmtGeneralPropertyPage(EsmoGuiObject oClient,
  String sObjectId)
  {
    // Non-modal shorthand for the three-argument form.
    this(oClient, sObjectId, false);
  }

  /**
   ***********************************************************************
   * EsmtGeneralPropertyPage Constructor (for Dialogs)
   *
   * @param EsmoGuiObject oClient
   * @param String       sObjectId
   * @param boolean       bModal
   **********************************************************************
   */
  public EsmtGeneralPropertyPage(EsmoGuiObject oClient,
                                 String sObjectId,
                                 boolean bModal)
  {
    // Resolves to the four-argument page-control constructor with a null base DN, so the DN is
    // taken from the tree proxy instead.
    this(oClient, sObjectId, bModal, null);
  }


  /**
   ***********************************************************************
   * EsmtGeneralPropertyPage Constructor (for Dialogs)
   *
   * @param EsmoPageControl pageControl
   * @param String          sObjectId
   * @param boolean         bModal
   * @param String          baseDN
   **********************************************************************
   */
  public EsmtGeneralPropertyPage(EsmoPageControl pageControl,
    String sObjectId,
    boolean bModal,
    String baseDN)
  {
    // Defaults to a grid page.
    this(pageControl, sObjectId, bModal, baseDN, true);
  }


   /**
   ***********************************************************************
   * EsmtGeneralPropertyPage Constructor (for Dialogs)
   *
   * @param EsmoPageControl pageControl
   * @param String          sObjectId
   * @param boolean         bModal
   * @param String          baseDN
   * @param boolean         gridPage
   **********************************************************************
   */
  public EsmtGeneralPropertyPage(EsmoPageControl pageControl,
    String sObjectId,
    boolean bModal,
    String baseDN,
    boolean gridPage)
  {
    // A null expanding-column array keeps the default {0,1}.
    this(pageControl, sObjectId, bModal, baseDN, gridPage, null);
  }




   /**
   ***********************************************************************
   * EsmtGeneralPropertyPage Constructor (for dialogs)
   *
   * @param EsmoPageControl pageControl
   * @param String          sObjectId
   * @param boolean         modal
   * @param String          baseDN
   * @param boolean         gridPage
   * @param int[]            expandingColumns
   **********************************************************************
   */
  public EsmtGeneralPropertyPage(EsmoPageControl pageControl,
    String sObjectId,
    boolean bModal,
    String baseDN,
    boolean gridPage,
    int[] expandingColumns)
  {
    // Defaults to showing the report button and to not being the edit-user dialog.
    this(pageControl, sObjectId, bModal, baseDN, gridPage, expandingColumns,
      true, false);
  }


  /**
   ***********************************************************************
   * EsmtGeneralPropertyPage Constructor (for Dialogs)
   *
   * @param EsmoPageControl pageControl
   * @param String          sObjectId
   * @param boolean         modal
   * @param String          baseDN
   * @param boolean         gridPage
   * @param int[]            expandingColumns
   * @param boolean         fReport
   * @param boolean         isEditUserDialog
   **********************************************************************
   */
  public EsmtGeneralPropertyPage(EsmoPageControl pageControl,
    String sObjectId,
    boolean bModal,
    String baseDN,
    boolean gridPage,
    int[] expandingColumns,
    boolean fReport,
    boolean isEditUserDialog)
  {
    super(pageControl, sObjectId, bModal);

    m_isEditUserDialog = isEditUserDialog;
    
    m_fReport = fReport;
    
    m_gridPage = gridPage;
    m_pageControl = pageControl;

    // getClientObject reads m_pageControl, so the assignment above must come first; the cast
    // requires the page control's client to be an EsmcEdClient.
    m_client = (EsmcEdClient)getClientObject();
    try {
      // If this throws, m_connected stays false; the failure is only traced, and later steps fall
      // back to the not-connected paths.
      m_connected = m_client.isConnected();
    }
    catch (EsmcEdClientException e) {
      debug("Got exception from isConnected in client..");
    }

    m_proxy = m_pageControl.getTreeProxy();

    // For edit user dialog, pass in the object DN...
    if(baseDN != null) {
      m_baseDN = baseDN;
    }
    else if (m_proxy instanceof EsmtDbItemProxy) {
      m_baseDN = ((EsmtDbItemProxy)m_proxy).getEDatabaseDN();
    } else if (m_proxy instanceof EsmtEdItemProxy) {
      m_baseDN = ((EsmtEdItemProxy)m_proxy).getEDomainDN();
    } else if (m_proxy instanceof EsmtEuItemProxy) {
      m_baseDN = ((EsmtEuItemProxy)m_proxy).getEUserDN();
    } else if (m_proxy instanceof EsmtErItemProxy) {
      m_baseDN = ((EsmtErItemProxy)m_proxy).getERoleDN();
    } else {
      debug("EsmtGeneralPropertyPage: cannot determine proxy!");
    }

    // Null keeps the default column array instead of clearing it.
    if (expandingColumns != null)
      m_expandingColumns = expandingColumns;

    // Help book and topic for this page.
    String sBookName = "master";
    String sTopicName = "EsmtGeneralPropertyPage";
    setHelpBook(sBookName);
    setHelpTopic(sTopicName);
  }


  /**
   ***********************************************************************
   * cleanup
   *
   **********************************************************************
   */
  public void cleanup()
  {

  }


  /**
   ***********************************************************************
   * Event handler.
   *
   **********************************************************************
   */
  public void actionPerformed(ActionEvent e)
  {
    // Only the report button is handled; events from any other source are ignored.
    if (e.getSource() == baseReportButton)
    {
      onPressedReportButton();
    }
  }


  /**
   ***********************************************************************
   * setExpandingColumn (for dialog boxes)
   *
   **********************************************************************
   */
  public void setExpandingColumn(int[] expandingColumns)
  {
    // Affects only alignMCW calls made afterwards; the value is not checked for null.
    m_expandingColumns = expandingColumns;
  }


  /**
   ***********************************************************************
   * initializePage
   *
   **********************************************************************
   */
  public void initializePage()
  {
    // cleanup runs before the fields are reloaded, so an override can clear old values before
    // initializeFields appends new rows.
    cleanup();                       //Clear the values
    initializeFields();
  }


  /**
   ***********************************************************************
   * onCreatePage
   *
   **********************************************************************
   */
  public void onCreatePage()
  {
    // The bundle is created only here, so getMessage and the label getters need this method to
    // have run first.
    m_msgBundle = new MessageBundle("Esmt");
    m_msgBundle.setPackage(m_sPackage);
    // A connected grid page gets the DN row and grid; a grid page without a connection gets the
    // message panel. An exception while building the grid is traced, and the page is left without
    // that panel.
    if( m_gridPage )
    {
      if (m_connected) {
        try {
          setLayout(new BorderLayout());
          add(createGridPanel());
        }
        catch (Exception e) {
          debug("onCreatePage error: " + e);
        }
      } else {
        debug("Adding the Message panel..");
        setLayout(new BorderLayout());
        add(createBlankPanel());
      }
    }
    else
    {
      // Non-grid form: the control panel and an empty main panel are stacked, each given REMAINDER
      // width and weight 1.0, so they split extra space between them.
      GridBagLayout gbl = new GridBagLayout();
      setLayout(gbl);

      // ControlPanel
      EwtContainer controlPanel = createControlPanel(gbl);
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = gbc.REMAINDER;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.insets = new Insets(0, 0, 0, 0);
      ( (GridBagLayout) this.getLayout()).setConstraints(controlPanel, gbc);
      this.add(controlPanel);

      // MainPanel
      EwtContainer mainPanel = new EwtContainer();
      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = gbc.REMAINDER;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.insets = new Insets(0, 0, 0, 0);
      ( (GridBagLayout) this.getLayout()).setConstraints(mainPanel, gbc);
      this.add(mainPanel);
    }
  }


  /**
   ***********************************************************************
   * onPressedReportButton
   *
   **********************************************************************
   */
  protected void onPressedReportButton()
  {

    // The report button is built only in createObjectGridPanel, after m_selectionList has been
    // assigned, so the list exists whenever this handler can fire.
    debug("onPressedReportButton begin...");
    debug("doExtract begin..");
    m_selectionList.doExtract(getFrame());

  }

  protected void alignMCW()
  {
    // Applies the current expanding-column setting to the grid through the inherited two-argument
    // alignMCW.
    debug("alignMCW: enter..(EsmtGeneralPropertyPage)");
    alignMCW(m_selectionList, m_expandingColumns);
  }



  /**
   ***********************************************************************
   * Clear values from all the MCW components
   *
   **********************************************************************
   */
  protected void clearMCWAttribute()
  {

  }



  /**
   ***********************************************************************
   * createControlPanel
   *
   **********************************************************************
   */
  protected EwtContainer createControlPanel(GridBagLayout gbl)
  {
    // The control panel has its own GridBagLayout; the gbl argument is only passed on to
    // createObjectPanel.
    EwtContainer controlPanel = new EwtContainer();
    GridBagLayout mainPanelLayout = new GridBagLayout();
    controlPanel.setLayout(mainPanelLayout);

    if (m_gridPage)
    {
      // The object panel fills the whole control panel, growing in both directions.
      EwtContainer objectPanel = createObjectPanel(gbl);
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = gbc.REMAINDER;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.insets = new Insets(0, 0, 0, 0);
      mainPanelLayout.setConstraints(objectPanel, gbc);
      controlPanel.add(objectPanel);
    }
    else
    {
      // Basic Panel
      EwtContainer objectPanel = createObjectPanel(gbl);
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = gbc.REMAINDER;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.insets = new Insets(0, 0, 0, 0);
      mainPanelLayout.setConstraints(objectPanel, gbc);
      controlPanel.add(objectPanel);


      // Advanced Panel
      EwtContainer advancedPanel = new EwtContainer();

      gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = gbc.REMAINDER;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.insets = new Insets(0, 0, 0, 0);
      mainPanelLayout.setConstraints(advancedPanel, gbc);
    }

    return controlPanel;
  }


  /**
   ***********************************************************************
   * createObjectPanel
   *
   **********************************************************************
   */
  protected EwtContainer createObjectPanel(GridBagLayout gbl)
  {
    // Chooses the grid or field-based object panel by m_gridPage.
    EwtContainer objectPanel = null;

    if ( m_gridPage)
    {
      objectPanel = createObjectGridPanel(gbl);
    }
    else
    {
      objectPanel = createObjectFieldsPanel(gbl);
    }

    return objectPanel;
  }

  /**
   ***********************************************************************
   * createObjectFieldsPanel
   *
   * @param gbl
   * @return objectPanel EwtPanel
   **********************************************************************
   */
  protected EwtContainer createObjectFieldsPanel(GridBagLayout gbl)
  {
    // Base version returns no panel; the non-grid path adds this result to the control panel.
    return null;
  }

  /**
   ***********************************************************************
   * createObjectGridPanel
   *
   * @param gbl
   * @return objectPanel EwtPanel
   **********************************************************************
   */
  protected EwtContainer createObjectGridPanel(GridBagLayout gbl)
  {
    // The gbl argument is not used; the panel gets a fresh layout of its own.
    EwtContainer objectPanel = new EwtContainer();
    GridBagLayout objectPanelLayout = new GridBagLayout();
    objectPanel.setLayout(objectPanelLayout);

    // getDataSource seeds one all-null row; it is removed further down once the widget is built,
    // leaving the grid empty until initializeFields appends attribute rows.
    m_selectedDataSource = getDataSource();
    m_selectionList = new MultiColumnWidget(m_selectedDataSource, objectPanel);
    // Column alignment happens here only for the edit-user dialog.
    if (m_isEditUserDialog)
      alignMCW();
    
    m_selectionList.setVDisplayPolicy(0);
    // Visible row count comes from an overridable hook, 5 in this class.
    int rows = getPreferredRowsOnScreen();
    m_selectionList.getGrid().setPreferredRowsOnScreen(rows);
    m_selectedDataSource.removeDataAt(0);
    // The grid takes all extra width and height in the object panel.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = gbc.REMAINDER;
    gbc.insets = new Insets(0, 0, 0, 0);
    ( (GridBagLayout) objectPanel.getLayout()).setConstraints(m_selectionList,
      gbc);
    objectPanel.add(m_selectionList);

    // Button
    EwtContainer mcwButtonPanel = createBaseButtonPanel();
    // Weight y 0.0 and fill NONE keep the button row at its preferred height, so resizing goes to
    // the grid.
    gbc = new GridBagConstraints();
    gbc.weightx = 0.5;
    gbc.weighty = 0.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = gbc.REMAINDER;
    gbc.insets = new Insets(0, 0, 0, 0);
    ( (GridBagLayout) objectPanel.getLayout()).setConstraints(mcwButtonPanel,
      gbc);

    objectPanel.add(mcwButtonPanel);


    // Hidden panel
    EwtContainer hidden = new EwtContainer();
    gbc = new GridBagConstraints();
    gbc.weightx = 0.5;
    gbc.weighty = 0.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = gbc.REMAINDER;
    gbc.insets = new Insets(0, 0, 0, 0);
    ( (GridBagLayout) objectPanel.getLayout()).setConstraints(hidden, gbc);
    objectPanel.add(hidden);


    return objectPanel;
  }

  /**
   ***********************************************************************
   * initializeFields
   *
   **********************************************************************
   */
  protected void initializeFields()
  {
    debug("initializeFields: enter..");

    // Attributes load only with a client that was connected when the page was built, and only on
    // grid pages; the form layout loads nothing here.
    if( m_client != null && m_connected) {
      if( m_gridPage )
      {
        try
        {
          // Each attribute becomes one appended row; a null or empty result just traces and leaves
          // the grid empty.
          Attribute[] attributes = m_client.getObjectAttributes(m_baseDN);
          if( attributes != null && attributes.length > 0) {
            fillAttributeGridNames(attributes);
          } else {
            debug("fillCustomAttributeGridNames: no attributes!");
          }
        }
        catch (EsmcEdClientException e)
        {
          // A failed fetch is shown in an alert with no parent frame, titled with message key
          // 2150, and the grid keeps the rows it already had.
          Alert alert = new Alert((Frame)null, e.getMessage(),
            0, 1);
          alert.setTitle(getMessage("2150"));
          alert.runAlert();
        }
      }
    }
    else
      debug("initializeFields: null client!");

  }

  /**
   ***********************************************************************
   * fillAttributeGridNames.
   *
   **********************************************************************
   */
  private void fillAttributeGridNames(Attribute[] attributes)
    throws EsmcEdClientException
  {
    String szAttributeValue = null;
    String szAttributeName = null;
    String[] szAttributeValArray = null;

    // Rows follow the order of the attribute array; attributes with the same type each get their
    // own row.
    for (int i = 0; i < attributes.length; i++)
      {
      szAttributeName = attributes[i].getType();
      szAttributeValArray = attributes[i].getValues();
      // Only the first value is shown: values {"a","b"} give the row (type, "a"), and a null or
      // empty value array gives (type, "").
      if( szAttributeValArray != null && szAttributeValArray.length > 0) {
        szAttributeValue = szAttributeValArray[0];
      } else {
        szAttributeValue = "";
      }
      setMCWAttributeListItems(szAttributeName, szAttributeValue);
      }

  }



  /**
   ***********************************************************************
   * setMCWAttributeListItems.
   *
   **********************************************************************
   */
  private void setMCWAttributeListItems(String szAttName, String szAttVal)
  {
    // Row order name then value matches the two headers from getMCWHeaders.
    String[] sTmpData = {szAttName, szAttVal};

    m_selectedDataSource.addData(sTmpData);
  }



  /**
   ***********************************************************************
   * createBlankPanel
   *
   **********************************************************************
   */
  private EwtContainer createBlankPanel()
  {
    // Shown when the client was not connected: a single label with message key 2419 in a padded
    // row.
    debug("createBlankPanel()   enter");
    EwtContainer messagePanel = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    messagePanel.setLayout(gbl);

    // Add the message
    LWLabel pageDNLabel = new LWLabel(getMessage("2419"),
      1);

    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.insets = new Insets(10, 10, 10, 10);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(pageDNLabel, gbc);
    messagePanel.add(pageDNLabel);

    //Add a panel to fill the rest
    EwtContainer namePanel = new EwtContainer();
    // The filler panel is added to the page itself rather than to messagePanel.
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);
    gbl.setConstraints(namePanel, gbc);
    this.add(namePanel);

    return messagePanel;
  }

  /**
   ***********************************************************************
   * createGridPanel
   *
   **********************************************************************
   */
  private EwtContainer createGridPanel() throws Exception
  {
    // Builds the connected grid view: an optional read-only DN row above the attribute grid.
    debug("createGridPanel()  :: enter");
    EwtContainer gridPanel = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    gridPanel.setLayout(gbl);

    // Add the Page DN
    if( !isGeneralPage()) {
      EwtContainer pageDNPanel = new EwtContainer();
      // DN label and read-only text field
      m_pageDNLabel = new LWLabel(getMessage("2114"),
        1);

      // Read-only field showing the base DN beside the label with message key 2114.
      m_pageDNTextField = new LWTextField(getBaseDN());
      m_pageDNTextField.setEditable(false);
      pageDNPanel.setLayout(new BorderLayout(10, 0));
      pageDNPanel.add(m_pageDNLabel, "West");
      pageDNPanel.add(m_pageDNTextField, "Center");

      addComponent(gridPanel, pageDNPanel, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, -1, 0, 0, 0,
        new Insets(5, 5, 0, 5), 0, 0, 1.0, 0);
    }

    //Add the Object Panel
    EwtContainer objectPanel = createObjectGridPanel(gbl);

    // Weight y 1.0 here and 0 on the DN row make the grid take all extra height.
    addComponent(gridPanel, objectPanel, GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH, -1, 0, 0, 1,
      new Insets(5, 5, 0, 5), 0, 0, 1.0, 1.0);

    return gridPanel;

  }

  /**
   ***********************************************************************
   * getMessage
   *
   * @param key Message key
   * @return The requested message
   **********************************************************************
   */
  protected String getMessage(String key)
  {
    // Depends on m_msgBundle, which exists only after onCreatePage.
    String finalKey = key;
    return m_msgBundle.getMessage(finalKey, false);
  }



  /**
   ***********************************************************************
   * getControlPanelTitle
   *
   * @return
   **********************************************************************
   */
  protected String getControlPanelTitle()
  {
    return getMessage("2431");
  }



  /**
   ***********************************************************************
   * getMCWHeaders
   *
   * @return
   **********************************************************************
   */
  protected String[] getMCWHeaders()
  {
    // Exactly two headers, matching the two-element rows built by getDataSource and
    // setMCWAttributeListItems; overrides should keep that count.
    String[] headers =
      {
      getFirstNameText(), getSecondNameText()};
    return headers;
  }



  /**
   ***********************************************************************
   * getFirstNameText
   *
   * @return
   **********************************************************************
   */
  protected String getFirstNameText()
  {
    return m_msgBundle.getMessage("2123");
  }



  /**
   ***********************************************************************
   * getDataSource
   *
   * @return
   **********************************************************************
   */
  protected DataSource getDataSource()
  {
    // One placeholder row of nulls, removed by createObjectGridPanel right after the widget is
    // created.
    String[] columns = getMCWHeaders();
    String[][] dataStrings =
      {
      {
      null, null}
    };
    return new DataSource(columns, dataStrings);
  }

  /**
   ***********************************************************************
   * createBaseButtonPanel
   *
   * @return
   **********************************************************************
   */
  private EwtContainer createBaseButtonPanel()
  {
    EwtContainer mcwButtonPanel = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    mcwButtonPanel.setLayout(gbl);

    // The button is added only when reporting is enabled; this page is its listener, so clicks
    // reach actionPerformed and then onPressedReportButton.
    if( m_fReport)
    {
      String sReport = getReportMessage();
      baseReportButton = new PushButton(sReport);
      baseReportButton.addActionListener(this);
      baseReportButton.setLeftmost(true);
      baseReportButton.setRightmost(true);

      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 5, 5, 5);
      gbc.weighty = 0.0;
      gbc.weightx = 0.0;
      gbl.setConstraints(baseReportButton, gbc);
      mcwButtonPanel.add(baseReportButton);
    }

    return mcwButtonPanel;
  }


  /**
   ***********************************************************************
   * getBaseDN
   *
   * @return Returns the baseDN.
   **********************************************************************
   */
  protected String getBaseDN() {
    return m_baseDN;
  }

  /**
   ***********************************************************************
   * getClientObject - uses m_pageControl
   *
   * @return Returns the client object of the page control.
   **********************************************************************
   */
  protected ClientObject getClientObject() {
    return m_pageControl.getClientObject();
  }


  /**
   ***********************************************************************
   * cleanupList
   *
   **********************************************************************
   */
  protected void cleanupList()
  {
    // Replaces the rows with a null data set under the current headers; does nothing before the
    // grid is built.
    if(m_selectionList != null) {
      DataSource ds = m_selectionList.getDataSource();
      if(ds != null) {
        ds.replaceDataSet(getMCWHeaders(), null);
      }
    }
  }

  /**
   ***********************************************************************
   * isGeneralPage
   *
   * @return
   **********************************************************************
   */
   private boolean isGeneralPage() throws Exception
   {
    // True for a null or empty DN; for example "" has length 0 and gives true, which hides the DN
    // row.
    String sDN = getBaseDN();
    if (sDN == null || sDN.length() <= 0)
      return true;
    return false;
   }


   private void debug(String str) {
     // Prefixes each trace line with the class name.
     AdminTRACE.out("EsmtGeneralPropertyPage: " + str);
   }

  /**
   ***********************************************************************
   * getReportButton Label
   *
   **********************************************************************
   */
  protected String getReportMessage()
  {
    return m_msgBundle.getMessage("2450", false);
  }

  /**
   ***********************************************************************
   * getPreferredRowsOnScreen
   *
   * @return
   **********************************************************************
   */
  protected int getPreferredRowsOnScreen()
  {
    // Default visible rows for the grid; subclasses can override.
    return 5;
  }

  /**
   ***********************************************************************
   * getSecondNameText
   *
   **********************************************************************
   */
  protected String getSecondNameText()
  {
    return m_msgBundle.getMessage("2124");
  }


}
