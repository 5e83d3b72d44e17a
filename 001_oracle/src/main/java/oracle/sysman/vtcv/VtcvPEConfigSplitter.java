/*
 * Edits notification settings in a split view: a tree on the left and a card panel on the right.
 * The tree holds an SMTP node and a paging-server node, with one child per server and one
 * grandchild per carrier. initializeSplitter builds the helper, the tree and an empty CardLayout
 * holder. Each card is built the first time it is shown and refilled from the helper on every
 * show. Toolbar buttons, grid row selection, Ctrl+Shift shortcuts and the test button all lead to
 * add, remove, ping and test methods, which change the helper first and then the tree and grid.
 * updateInfo validates and writes SMTP settings, user info and the selected carrier, and commits
 * the user only when every step succeeds.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdm.VdmGlobalInfo;
import oracle.sysman.vdm.VdmGlobalInfoException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The splitter is its own listener for push buttons, grid rows, toolbars and keys, so every user
 * action is handled by this one object and dispatched by comparing the event source with the
 * fields below.
 */
public class VtcvPEConfigSplitter extends Splitter 
implements ActionListener,GridRowSelectListener,ToolBarActionListener, KeyListener
{

  /**
   * Both bundles are static and shared by all instances. SMTP texts and the tree's top-level
   * labels are looked up in the second bundle; paging texts and error messages mostly come from
   * the first.
   */
  private static MessageBundle m_vtcvMsgBundle = new MessageBundle("Vtcv");
  private static MessageBundle m_vtcMsgBundle = new MessageBundle("Vtc");
  /**
   * Created lazily by whichever toolbar builder runs first and then reused by the other.
   */
  ImageBundle          m_imgBundle  = null;
  
  /**
   * Both fields are non-null once createCardSmtp has run, even when reading the stored settings
   * failed. updateSmtpInfo reads them only after m_smtpPanel exists.
   */
  private LWTextField  m_serverField;
  private LWTextField  m_emailField;
  
  /**
   * Null until init runs. Tree branches, panel contents and every add or remove go through it, so
   * nothing that reads it may be called before initializeSplitter.
   */
  VtcvPEConfigHelper     m_pecHelper = null;
  private BufferedDialog m_parent = null;
  User                   m_user = null;
  /**
   * Kept between calls so sendTestPage can ignore a new request while the previous test page is
   * still busy.
   */
  private VtcvTestPaging m_thrdTestPage = null;
  /**
   * Fetched in createCardSmtp. If it stays null, the SMTP fields start empty and updateSmtpInfo
   * refuses to save.
   */
  private VdmGlobalInfo  m_globalInfo = null;

  // Tree related data
  VtcvEncDTree           m_tree = null;
  /**
   * The hidden root holds the two top-level nodes. The paging subtree gets one parent node per
   * server, and each of those holds one child node per carrier.
   */
  DTreeSimpleRoot        m_invisibleRoot = null;
  VtcvEncDTreeSimpleParent  m_smtpSubtree = null;
  VtcvEncDTreeSimpleParent  m_pagingServerConfigSubtree = null;

  // Card related data
  PecCardHolder             m_cardHolder = null;
  /**
   * Each panel and its component stay null until the matching show method first builds them. That
   * method then adds the panel to m_cardHolder under the matching CARD_ name.
   */
  LWContainer               m_smtpPanel  = null;
  LWContainer               m_pagingCarrierPanel  = null;
  ScrollBox                 m_pagingCarrierScrollbox = null;
  VtcvPagingCarrierConfig   m_pagingCarrierComponent = null;
  LWContainer               m_pagingServerConfigPanel  = null;
  VtcvPagingServerSummary   m_pagingServerConfigComponent = null;
  LWContainer               m_pagingServerPanel = null;
  VtcvPagingServer          m_pagingServerComponent = null;

  public static String      CARD_SMTP = "Smtp";
  public static String      CARD_PAGINGCONFIG = "PagingConfig";
  public static String      CARD_PAGINGSERVER = "PagingServer";
  public static String      CARD_PAGINGCARRIER = "PagingCarrier";
  /**
   * Within this class it is assigned only in showCardPagingServer and showCardPagingServerConfig,
   * and only with the CARD_ constants themselves. That is why keyPressed can compare it by
   * reference.
   */
  protected     String      m_selectedCard = null;

  // Misc
  Grid                      m_carrierListGrid = null;
  /**
   * Taken from the paging server and summary components when their cards are built. Until then
   * they are null, which the ActivateButtons methods check.
   */
  Grid                      m_serverListGrid = null;

  // Toolbars
  /**
     Toolbar for paging server configuration
  */
  PushButton                     m_PSCSvrPingPB = null;
  /**
   * The push buttons are what the action listener is registered on. The wrappers around them are
   * what the toolbars hold, and they are enabled, disabled and tested by keyPressed.
   */
  PushButton                     m_PSCSvrAddPB = null;
  PushButton                     m_PSCSvrRemovePB = null;
  PushButton                     m_PSAddCarrierPB = null;
  PushButton                     m_PSRemoveCarrierPB = null;
  
  ToolBarComponentWrapper        m_PSCSvrPing = null;
  ToolBarComponentWrapper        m_PSCSvrAdd = null;
  ToolBarComponentWrapper        m_PSCSvrRemove = null;

  ToolBarComponentWrapper        m_PSAddCarrier = null;
  ToolBarComponentWrapper        m_PSRemoveCarrier = null;

  // buttons 
  LWButton                       m_carrierTestB = null;

  /**
   * Only stores the user and the dialog. No tree, helper or panel exists until initializeSplitter
   * runs.
   */
  VtcvPEConfigSplitter( User user, VtcvPEConfigurationDlg dlg )
  {
    super(false);

    m_user = user;
    m_parent = dlg;
  }

  /**
   * Only Remove is tied to the carrier grid's selection; Add carrier stays enabled. This does
   * nothing before the paging server card has created the grid.
   */
  private void ActivateButtonsPerCarrierList()
  {
    if( m_carrierListGrid == null )
      return;

    // The wrapper is set once the grid exists, because both are created in the same
    // showCardPagingServer pass.
    m_PSRemoveCarrier.setEnabled( m_carrierListGrid.getGridSelection().isSomethingSelected() );
  }

  /**
   * Ping and Remove need a selected server row, because both act on the summary grid's selection.
   * Add server does not depend on the grid.
   */
  private void ActivateButtonsPerServerList()
  {
    if( m_serverListGrid == null )
      return;

    boolean b = m_serverListGrid.getGridSelection().isSomethingSelected();
    m_PSCSvrRemove.setEnabled( b );
    m_PSCSvrPing.setEnabled( b );
  }

  /**
   * Sources are matched by identity against the push buttons, not their wrappers, because
   * addActionListener was called on the buttons. Any other source is ignored.
   */
  public void actionPerformed(ActionEvent evt)
  {
    Object source = evt.getSource();

    if( source == m_carrierTestB )
      testPagingCarrier();
    else if( source == m_PSCSvrPingPB )
      onPingPagingServer();
    else if( source == m_PSCSvrAddPB )
      addPagingServer();
    else if( source == m_PSCSvrRemovePB )
      onRemovePagingServer();
    else if( source == m_PSAddCarrierPB )
      addPagingCarrier();
    else if( source == m_PSRemoveCarrierPB )
      onRemovePagingCarrier();
  }

  /**
   * Example: the branch ["S1", "C1", "C2"] becomes a server node S1 built with type 12, holding
   * carrier nodes C1 and C2 built with type 13. An empty branch adds nothing. The first pass
   * always sets subBranch before any carrier is added to it.
   */
  private void addBranchToTree( VtcvEncDTreeSimpleParent parent,
                                Vector branch )
  {
    boolean firstNode = true;
    DTreeSimpleParent subBranch = null;
    String temp = null;
    
    Enumeration element = branch.elements();
    
    // The first element of a branch is the paging server, the rest are its carriers
    while( element.hasMoreElements() )
    {
      if( firstNode )
      {
        temp = (String)(element.nextElement());

        subBranch = new VtcvEncDTreeSimpleParent( temp, null, m_tree, 12 );
        ((DTreeSimpleParent)parent).addItem( subBranch );

        firstNode = false;
        continue;
      }

      temp = (String)(element.nextElement());
      subBranch.addItem( new VtcvEncDTreeSimpleChild( temp, null, m_tree, 13 ) );
    }
  }

  /**
   * getDynamicTree returns a Vector of branch Vectors. If it throws, the error is shown and the
   * paging subtree keeps only the branches added before the failure.
   */
  private void addDynamicPartToTree( VtcvEncDTreeSimpleParent parent )
  {
    try
    {
      Enumeration branch = m_pecHelper.getDynamicTree().elements();
      while( branch.hasMoreElements() )
        addBranchToTree( parent, (Vector)(branch.nextElement()) );
    }
    catch( VtcvInvalidEncException ex )
    {
      handleException( ex );
    }
  }

  /**
   * The dialog is modal, so setVisible blocks until the user closes it. On OK, the carrier is
   * added under the node currently selected in the tree, which must be a server node for the cast
   * below. Cancel changes nothing.
   */
  public void addPagingCarrier()
  {
    String carrierLabel = m_vtcvMsgBundle.getMessage( "3350", false );
    
    VtcvNewPagingCarrierDialog newDlg = new VtcvNewPagingCarrierDialog(
                                            WindowUtils.parentFrame(this),
                                            carrierLabel);
    newDlg.setModal( true );
    newDlg.pack();
    WindowUtils.centerWindow( newDlg, this );
    newDlg.setVisible( true );

    if( newDlg.isOkayed() )
    {
      PagingCarrierInfo pInfo = newDlg.getData();
      newDlg.closeDialog();
      
      // The helper is updated before the tree and the panel. If it throws, the tree and the
      // carrier grid are left as they were.
      DTreeSimpleChild selectedNode = getCurrentTreeSelection();
      try
      {
        // Updates the helper class.
        m_pecHelper.addPagingCarrier( selectedNode.getLabel(), pInfo );

        // Updates the tree area.
        addPagingCarrierToTree( pInfo.getCarrierName(), ((VtcvEncDTreeSimpleParent)selectedNode) );

        // Updates the paging server panel.
        m_pecHelper.populatePagingServerPanel( m_pagingServerComponent, selectedNode.getLabel() );
      }
      catch( VtcvInvalidEncException ex )
      {
        // Shows the error and moves focus to the field the exception names, if it names one.
        handleInvalidException( ex );
      }
    }
  }

  private void addPagingCarrierToTree( String carrierName, VtcvEncDTreeSimpleParent parent )
  {
    ((DTreeSimpleParent)parent).addItem( new VtcvEncDTreeSimpleChild( carrierName, null, m_tree, 13 ) );
  }

  /**
   * Asks for a server name and, on OK, adds the server to the helper, then to the tree, and then
   * refills the summary grid. A null or empty name is ignored without any message.
   */
  public void addPagingServer()
  {  
    // prompt for a new server name:
    VtcvEncNewPagingServerDlg newPS = new VtcvEncNewPagingServerDlg( WindowUtils.parentFrame(this),
                                                                     m_vtcvMsgBundle.getMessage("3364",false),
                                                                     3,
                                                                     13);

    newPS.setHelpBook("master");
    newPS.setHelpTopic("AddPagingServer");
    newPS.setTitle(m_vtcvMsgBundle.getMessage("3354",false));
    newPS.setLabel(m_vtcvMsgBundle.getMessage("3355",false));
    WindowUtils.centerWindow( newPS, this );

    int userPressed = newPS.runAlert();
    if( userPressed == 1 )  //here both OK and return mean the first button was pressed
    {
      String pagingServerName = newPS.getEnteredText();

      if( pagingServerName == null || pagingServerName.length() == 0)
        return;
      
      // The wait cursor is restored in the finally block, so it also comes back when the helper
      // rejects the name.
      Cursor savedCursor = getCursor();
      try
      {
        VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, this );

        m_pecHelper.addPagingServer( pagingServerName );

        addPagingServerToTree( pagingServerName );
        m_pecHelper.populatePgServerConfigPanel( m_pagingServerConfigComponent );
      }
      catch( VtcvInvalidEncException ex )
      {
        handleInvalidException( ex );
      }
      finally
      {
        VtxWindowsUtil.setCursor( savedCursor, this );
      }
    }
  }

  /**
   * The new server node is appended as the last child of the paging subtree and starts with no
   * carriers.
   */
  private void addPagingServerToTree( String pagingServerName )
  {
    VtcvEncDTreeSimpleParent newSubBranch = new VtcvEncDTreeSimpleParent( pagingServerName, null, m_tree, 12 );
    
    ((DTreeSimpleParent)m_pagingServerConfigSubtree).addItem( newSubBranch );
  }

  /**
   * Builds the Ping, Add and Remove server buttons, in that order, into a left-aligned toolbar on
   * the given panel. The wrapper fields are assigned here and read later by
   * ActivateButtonsPerServerList and keyPressed. A null panel builds nothing and leaves those
   * fields null.
   */
  private void addPgServerConfigToolbar( LWComponent pagingServerConfigPanel )
  {
    Image img;
    ImageStrip imgStrip;
    
    if( pagingServerConfigPanel != null )
    {
      pagingServerConfigPanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );
      
      // Creates the toolbar
      ToolBar toolbar = null;
      Image image = null;

      if( m_imgBundle == null )
        m_imgBundle = new ImageBundle( "Vtc" );
      toolbar = new ToolBar();
      toolbar.setHorizontal( true );
      toolbar.setBorderPainter( null );
      toolbar.addToolBarActionListener( this );


      img = m_imgBundle.getImage( "5014" );
      // Each icon is turned into an ImageStrip with 17 as the second argument, the same value used
      // for every toolbar button in this class.
      imgStrip = new ImageStrip( img, 17 );
      m_PSCSvrPingPB = new PushButton( imgStrip );
      m_PSCSvrPingPB.setToolTipValue( m_vtcvMsgBundle.getMessage("3342",false) ); 
      m_PSCSvrPingPB.addActionListener( this );
      
      m_PSCSvrPing = new ToolBarComponentWrapper( m_PSCSvrPingPB );
      toolbar.addItem( m_PSCSvrPing );    

      img = m_imgBundle.getImage( "5015" );
      imgStrip = new ImageStrip( img, 17 );
      m_PSCSvrAddPB = new PushButton( imgStrip );
      m_PSCSvrAddPB.setToolTipValue( m_vtcvMsgBundle.getMessage("3343",false) );
      m_PSCSvrAddPB.addActionListener( this );

      m_PSCSvrAdd = new ToolBarComponentWrapper( m_PSCSvrAddPB );
      toolbar.addItem( m_PSCSvrAdd );

      img = m_imgBundle.getImage( "5016" );
      imgStrip = new ImageStrip( img, 17 );
      m_PSCSvrRemovePB = new PushButton( imgStrip );
      m_PSCSvrRemovePB.setToolTipValue( m_vtcvMsgBundle.getMessage("3344",false) );
      m_PSCSvrRemovePB.addActionListener( this );

      m_PSCSvrRemove = new ToolBarComponentWrapper( m_PSCSvrRemovePB );
      toolbar.addItem( m_PSCSvrRemove );
      
      pagingServerConfigPanel.add( toolbar );
    }
  }

  /**
   * Builds the Add and Remove carrier buttons into a left-aligned toolbar on the given panel,
   * following the same pattern as the server toolbar. A null panel leaves m_PSAddCarrier and
   * m_PSRemoveCarrier null.
   */
  private void addPgServerToolbar( LWComponent pagingServerPanel )
  {
    Image img;
    ImageStrip imgStrip;
    
    if( pagingServerPanel != null )
    {
      pagingServerPanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );
      
      // Creates the toolbar
      ToolBar toolbar = null;
      Image image = null;

      if( m_imgBundle == null )
        m_imgBundle = new ImageBundle( "Vtc" );
      toolbar = new ToolBar();
      toolbar.setHorizontal( true );
      toolbar.setBorderPainter( null );
      toolbar.addToolBarActionListener( this );


      img = m_imgBundle.getImage( "5017" );
      imgStrip = new ImageStrip( img, 17 );
      m_PSAddCarrierPB = new PushButton( imgStrip );
      m_PSAddCarrierPB.setToolTipValue( m_vtcvMsgBundle.getMessage("3345",false) ); 
      m_PSAddCarrierPB.addActionListener( this );
      
      m_PSAddCarrier = new ToolBarComponentWrapper( m_PSAddCarrierPB );
      toolbar.addItem( m_PSAddCarrier );    

      img = m_imgBundle.getImage( "5018" );
      imgStrip = new ImageStrip( img, 17 );
      m_PSRemoveCarrierPB = new PushButton( imgStrip );
      m_PSRemoveCarrierPB.setToolTipValue( m_vtcvMsgBundle.getMessage("3346",false) );
      m_PSRemoveCarrierPB.addActionListener( this );

      m_PSRemoveCarrier = new ToolBarComponentWrapper( m_PSRemoveCarrierPB );
      toolbar.addItem( m_PSRemoveCarrier );

      
      pagingServerPanel.add( toolbar );

    }
  }

  /**
   * Builds the SMTP card: an information text, a server field and an email field, stacked in
   * column 0 of a GridBagLayout. The stored values are read through the client's session key. If
   * the global info is missing, both fields start empty. If reading fails, the error is shown and
   * empty fields are created instead.
   */
  private void createCardSmtp(  )
  {
    EMClient         client = (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC" );
    m_globalInfo = EMClient.getBackendNotificationMgr().getGlobalInfo();
    
    GridBagLayout       gbl = new GridBagLayout(); 
    GridBagConstraints  gbc = new GridBagConstraints();

    m_smtpPanel = new LWContainer();
    m_smtpPanel.setLayout( gbl );

    String groupLabel = m_vtcMsgBundle.getMessage( "3015", false );
    m_smtpPanel.setBorderPainter( UIManager.createGroupBoxPainter(groupLabel) );

    Insets insets;

    String info  = null;
    MultiLineLabel text = null;
    info = m_vtcMsgBundle.getMessage( "4408", false);

    // A newline is appended after the information text. String.valueOf turns a null message into
    // the text "null" rather than failing.
    String longString = new StringBuffer(String.valueOf(info)).append( "\n" ).toString();
    text = new MultiLineLabel( WordWrapper.getTextWrapper(), longString );
    text.setFullJustification(false);
    text.setPreferredAspectRatio(6);
    text.setAlignment( 1 );
    text.setBackground( UIManager.getColor( LookAndFeel.DIALOG ) );

    LWLabel serverL = new LWLabel( m_vtcMsgBundle.getMessage("4400",false) );
    LWLabel emailL = new LWLabel( m_vtcMsgBundle.getMessage("4402",false) );

    try 
    {
      // If reading the server throws, the email is not read either and both fields may still be
      // null here. The null checks after the catch blocks cover that case.
      String serverName = (m_globalInfo == null 
                            ? "" : m_globalInfo.getSMTPServer(client.getSessionKey()));
      
      m_serverField = new LWTextField( serverName );
      serverL.setLabelFor(m_serverField);

      String emailAdd   = (m_globalInfo == null
                           ? "" : m_globalInfo.getSMTPEmail(client.getSessionKey()));
      
      m_emailField      = new LWTextField( emailAdd );
      emailL.setLabelFor(m_emailField);
    }
    catch( VxxInvalidOEMKeyException ex )
    {
      handleException( ex );
    }
    catch( VdmGlobalInfoException ex )
    {
      handleException( ex );
    }

    // These fallback fields guarantee that updateSmtpInfo always finds both fields once
    // m_smtpPanel exists.
    if( m_serverField == null )
    {
      m_serverField = new LWTextField( "" );
      serverL.setLabelFor(m_serverField);
    }
    if( m_emailField == null )
    {
      m_emailField = new LWTextField( "" );
      emailL.setLabelFor(m_emailField);
    }

    // Rows 0 to 4 hold the text, server label, server field, email label and email field. Only the
    // email field gets weights 1 and 1, so it absorbs all spare space and keeps the other rows
    // packed at the top left.
    insets = new Insets( 10, 4, 2, 4 );
    gridBagLayoutHelper( text, gbl, gbc, 0, 0, 3, 1,
                         GridBagConstraints.HORIZONTAL, insets,
                         GridBagConstraints.NORTHWEST, 0, 0 );

    insets = new Insets( 20, 4, 2, 4 );
    gridBagLayoutHelper( serverL, gbl, gbc, 0, 1, 2, 1,
                       GridBagConstraints.HORIZONTAL, insets, 
                       GridBagConstraints.NORTHWEST, 0, 0 );
    
    insets = new Insets( 2, 4, 2, 10 );
    gridBagLayoutHelper( m_serverField, gbl, gbc, 0, 2, 2, 1,
                       GridBagConstraints.HORIZONTAL, insets, 
                       GridBagConstraints.NORTHWEST, 0, 0 );

    insets = new Insets( 10, 4, 2, 4 );
    gridBagLayoutHelper( emailL, gbl, gbc, 0, 3, 2, 1,
                       GridBagConstraints.HORIZONTAL, insets, 
                       GridBagConstraints.NORTHWEST, 0, 0 );

    insets = new Insets( 2, 4, 2, 10 );
    gridBagLayoutHelper( m_emailField, gbl, gbc, 0, 4, 2, 1,
                       GridBagConstraints.HORIZONTAL, insets, 
                       GridBagConstraints.NORTHWEST, 1, 1 );
    
    // The constraints were stored on the layout above. Adding the components afterwards works
    // because the layout looks up each component's stored constraints.
    m_smtpPanel.add( text );
    m_smtpPanel.add( serverL );
    m_smtpPanel.add( m_serverField );
    m_smtpPanel.add( emailL );
    m_smtpPanel.add( m_emailField );
  }

  /**
   * Creates the holder with a CardLayout but no cards. Each card is added later under its CARD_
   * name by the first call to its show method.
   */
  public void createDetailPanel()
  {
    m_cardHolder = new PecCardHolder();
    m_cardHolder.setLayout( new CardLayout() );
  }

  /**
   * Returns the first selected tree item cast to DTreeSimpleChild. Callers then cast it further,
   * to a server node or a carrier node, depending on which card or action they serve.
   */
  private DTreeSimpleChild getCurrentTreeSelection()
  {
    return (DTreeSimpleChild)m_tree.getSelection().
      getSelectionRanges().getFirstItem();
  }

  /**
   * Same lookup, but a null selection yields an empty label. The show methods use this to pick
   * which server or carrier to load.
   */
  private String getCurrentTreeSelectionLabel()
  {
    DTreeSimpleChild child = (DTreeSimpleChild)m_tree.getSelection().
      getSelectionRanges().getFirstItem();
    
    return ( child != null ? child.getLabel() : "" );  
  }

  /**
   * One GridBagConstraints object is reused for every component. This works because
   * GridBagLayout.setConstraints stores a copy of the constraints rather than the object passed
   * in.
   */
  private void gridBagLayoutHelper(Component c,  GridBagLayout gbl,
                                   GridBagConstraints gbc, 
                                   int grid_x, int grid_y, int grid_w, int grid_h,
                                   int fill, Insets inset, int anchor,
                                   double weight_x, double weight_y)
  {
    gbc.gridx = grid_x;
    gbc.gridy = grid_y;
    gbc.gridwidth = grid_w;
    gbc.gridheight = grid_h;
    gbc.fill = fill;
    gbc.insets = inset;
    gbc.anchor = anchor;
    gbc.weightx = weight_x;
    gbc.weighty = weight_y;
    
    gbl.setConstraints( c, gbc );
  }

  /**
   * Writes the message to the trace and shows a modal exception alert over the parent frame. The
   * caller continues only after the alert is dismissed.
   */
  private void handleException( Exception ex )
  {
    String aaa = ex.getMessage( );
    VxxtTRACE.out(ex.getMessage() );

    Frame frame = WindowUtils.parentFrame(this);
    ExceptionAlert myAlert = new ExceptionAlert( frame, ex, 0, 1 );
    myAlert.setDefaultButton(1);
    myAlert.runAlert();
  }

  /**
   * After the alert, moves focus to the component the exception names, so the user lands on the
   * field to correct.
   */
  private void handleInvalidException( VtcvInvalidEncException ex )
  {
    handleException( ex );

    if( ex.getInvalidComponent() != null )
      ex.getInvalidComponent().requestFocus();
  }

  /**
   * The helper must exist before initTree, because addDynamicPartToTree reads the server branches
   * from it. The card holder is created and added before the SMTP node is selected, so it already
   * exists when that selection is made.
   */
  private void init( )
  {
    m_pecHelper = new VtcvPEConfigHelper( m_user );
    
    this.setSizeRatio( 0.3 );
    this.setBackground( UIManager.getColor(LookAndFeel.LIGHT_LOOK ) );

    // Creates the tree
    this.initTree();

    // Creates a scrollBox component and puts the tree inside it
    ScrollBox scrollBox = new ScrollBox();
    scrollBox.setVDisplayPolicy ( 0 );
    scrollBox.setHDisplayPolicy ( 0 );
    scrollBox.setContent( m_tree );
    scrollBox.repaint();
    this.add( scrollBox );

    // Create detail panel
    createDetailPanel();
    this.add( m_cardHolder );

    // Display SMTP card as default.
    m_tree.getSelection().selectItem( m_smtpSubtree );
    this.repaint();
    
  }

  /**
   * Builds the two fixed top-level nodes and then appends one branch per stored server. The tree
   * is created with this splitter and listens to its own selection changes.
   */
  private void initTree()
  {
    DTreeBaseItem item = null;
    
    // Create a simple tree...
    m_tree = new VtcvEncDTree( this );
  
    // The tree listens to its own selection changes
    m_tree.addSelectionListener( m_tree );
    // Key handling on the tree is given both this splitter and the tree.
    m_tree.addKeyListener(new PecDTreeKeyAdapter(this, m_tree));

    // Invisible root holding the top level branches
    m_invisibleRoot = new DTreeSimpleRoot();
    // The root is set before the top-level nodes are added, so they hang under a root that is
    // already attached to the tree.
    m_tree.setRoot( m_invisibleRoot );
      
    // ======= SMTP ========
    String text = m_vtcMsgBundle.getMessage( "3015", false );
    // The SMTP node is built with type 14 and the paging server node with type 11. Server nodes
    // use 12 and carrier nodes 13, so the type tells one kind of node from another.
    m_smtpSubtree = new VtcvEncDTreeSimpleParent( text, null, m_tree, 14 );  
    m_invisibleRoot.addItem( m_smtpSubtree );

    
    // ======= Paging Server Configuration ========
    text = m_vtcMsgBundle.getMessage( "3014", false );
    m_pagingServerConfigSubtree = new VtcvEncDTreeSimpleParent( text, null, m_tree,
                                                                11);
    m_invisibleRoot.addItem( m_pagingServerConfigSubtree );

    // Add paging server subtree here

    addDynamicPartToTree( m_pagingServerConfigSubtree );
  }

  /**
   * Public entry point that builds the whole view. No other method that touches the tree, the
   * helper or the cards can run before it.
   */
  public void initializeSplitter()
  {
    this.init();
  }

  /**
   * Registered on both grids. Both Ctrl and Shift must be down; extra modifiers such as Alt still
   * pass the mask test. Example: Ctrl+Shift+P on the summary card pings only while the Ping
   * wrapper is enabled, so each shortcut follows its toolbar button's state.
   */
  public void keyPressed( KeyEvent event )
  {
    // Shortcuts require Ctrl+Shift
    int modMask = KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK;
    
    if( m_selectedCard == CARD_PAGINGCONFIG )
    {
      if (event.getKeyCode () == KeyEvent.VK_P && (event.getModifiers () & modMask) == modMask && m_PSCSvrPing.isEnabled() == true)
      {
        onPingPagingServer();
      }
      else if (event.getKeyCode () == KeyEvent.VK_S && (event.getModifiers () & modMask) == modMask && m_PSCSvrAdd.isEnabled() == true)
      {
        addPagingServer();
      }
      else if (event.getKeyCode () == KeyEvent.VK_V && (event.getModifiers () & modMask) == modMask && m_PSCSvrRemove.isEnabled() == true)
      {
        onRemovePagingServer();
      }
    }
    else if( m_selectedCard == CARD_PAGINGSERVER )
    {
      if (event.getKeyCode () == KeyEvent.VK_C && (event.getModifiers () & modMask) == modMask && m_PSAddCarrier.isEnabled() == true)
      {
        addPagingCarrier();
      }
      else if (event.getKeyCode () == KeyEvent.VK_R   && (event.getModifiers () & modMask) == modMask && m_PSRemoveCarrier.isEnabled() == true)
      {
        onRemovePagingCarrier();
      }
    }
  }
  
  /**
   * Shortcuts fire on key press only; released keys need no handling.
   */
  public void keyReleased( KeyEvent event )
  {
  }
  
  /**
   * Typed keys need no handling either.
   */
  public void keyTyped( KeyEvent event )
  {
  }

  /**
   * Acts on the row selected in the summary grid; does nothing when no row is selected.
   */
  private void onPingPagingServer()
  {
    String pagingServer = m_pagingServerConfigComponent.getSelectedServer();

    if( pagingServer != null )
      pingPagingServer( pagingServer );
  }

  private void onRemovePagingCarrier()
  {
    DTreeBaseItem         currentSelection = null;
    DTreeSimpleChild      curItem = null;

    currentSelection = getCurrentTreeSelection();
    String carrierName = m_pagingServerComponent.getSelectedCarrier();
    
    // Checked after the selection and carrier name were already read, so it only guards the loop
    // below. A null carrierName means no grid row is selected and nothing is removed.
    if( carrierName == null || m_pagingServerConfigSubtree == null )
      return;

    // Walks the children of the current tree selection, so this assumes the selected node is the
    // paging server whose carriers are listed; a null selection fails here with a
    // NullPointerException.
    for( int i = 0; i < currentSelection.getItemCount(); i++ )
    {
      curItem = (DTreeSimpleChild)(currentSelection.getItem( i ));
      
      if((curItem instanceof VtcvEncDTreeSimpleChild) &&
         (carrierName.equals(curItem.getLabel())) )
      {
        try
        {
          // removePagingCarrier asks for confirmation first. The grid row is removed only when it
          // returns true, that is, when the user confirmed and both the helper and the tree were
          // updated.
          boolean carrierRemoved = removePagingCarrier( (VtcvEncDTreeSimpleChild)curItem );
          if( carrierRemoved )
            m_pagingServerComponent.removePagingCarrier( carrierName );
        }
        catch( VtcvInvalidEncException ex )
        {
          handleException( ex );
        }
      }
    }
  }

  /**
   * Finds the server node in the paging subtree whose label equals the row selected in the summary
   * grid. It asks for confirmation, then removes the server from the helper and the tree, and
   * finally removes the grid row.
   */
  private void onRemovePagingServer()
  {
    DTreeSimpleChild curItem = null;
    
    String pagingServer = m_pagingServerConfigComponent.getSelectedServer();

    if( pagingServer == null || m_pagingServerConfigSubtree == null )
      return;
      
    for( int i = 0; i < m_pagingServerConfigSubtree.getItemCount(); i++ )
    {
      curItem = (DTreeSimpleChild)(m_pagingServerConfigSubtree.
                                          getItem( i ));

      if(( curItem instanceof VtcvEncDTreeSimpleParent ) &&
        ( pagingServer.equals(curItem.getLabel())))
      {
        try
        {
          boolean serverRemoved = removePagingServer( (VtcvEncDTreeSimpleParent)curItem );
          if( serverRemoved )
            m_pagingServerConfigComponent.removePagingServer( pagingServer );
        }
        catch( VtcvInvalidEncException ex )
        {
          handleException( ex );
        }
      }
    }

    // Runs after the loop because removing the row can leave nothing selected, which must disable
    // Ping and Remove.
    ActivateButtonsPerServerList();
  }

  /**
   * Saves the carrier currently being edited. It returns false when the data is invalid or the
   * update is not authorized, so a caller can keep the current selection instead of losing the
   * edits.
   */
  public boolean pagingCarrierSelectionChanging()
  {
    try
    {
      updateCurrentCarrierDetails();
    }
    catch( AuthorizationException ex )
    {
      handleException( ex );
      return false;
    }
    catch( VtcvInvalidEncException ex )
    {
      handleInvalidException( ex );
      return false;
    }
    return true;
  }

  /**
   * Pings synchronously under a wait cursor, then reports the result in an alert titled with the
   * ping tooltip text. Success and failure use different message keys and different alert styles.
   */
  private void pingPagingServer( String pagingServer )
  {
    boolean pingOK = false;

    Cursor savedCursor = getCursor();
    setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
    
    try
    {
      pingOK = m_user.pingPagingServer( pagingServer );
    }
    catch( AuthorizationException ex )
    {
      handleException( ex );
      return;
    }
    
    setCursor( savedCursor );
    String message = "";
    
    if( pingOK == true )
      message = m_vtcvMsgBundle.getMessage("3352",false);
    else
      message = m_vtcvMsgBundle.getMessage("3353",false);  

    Frame frame = WindowUtils.parentFrame(this);

    AppAlert alert = new AppAlert(frame,
                                  message,
                                 (pingOK) ? 2 : 0,
                                 1);
    alert.setDefaultButton( 1 );
    alert.setTitle(m_vtcvMsgBundle.getMessage("3342",false));
    
    alert.runAlert();
  }

  /**
   * Reuses the new-server dialog to ask for a PIN. It returns the entered text unchanged on OK,
   * throws when the PIN is blank or only spaces, and returns null on Cancel.
   */
  private String promptPagingPIN( )
    throws VtcvInvalidEncException
  {
    String message = m_vtcvMsgBundle.getMessage("3365",false);

    VtcvEncNewPagingServerDlg pinDlg = new VtcvEncNewPagingServerDlg( WindowUtils.parentFrame(this), 
                                                                      message,
                                                                      3,
                                                                      13 );
    
    // Set help, title & label
    pinDlg.setHelpBook("master");
    pinDlg.setHelpTopic("VtcvNotificationPage_EnterPIN");
    pinDlg.setTitle( m_vtcvMsgBundle.getMessage("3357",false) );
    pinDlg.setLabel( m_vtcvMsgBundle.getMessage("3358",false) );
    
    WindowUtils.centerWindow( pinDlg, this );
    
    int userPressed = pinDlg.runAlert();
    if( userPressed == 1 )
    {
      String pin = pinDlg.getEnteredText();

      // An empty PIN is rejected
      if( pin == null || pin.trim().length() == 0 ) 
      {
        message = m_vtcvMsgBundle.getMessage("2000", false);
        throw new VtcvInvalidEncException( message, this );  
      }
      else
        return pin;
    }
    
    return null;
  }

  /**
   * Asks for confirmation, with "No" as the default, and returns false if the user declines.
   * Otherwise it removes the carrier from the helper, using the parent server's label and the
   * carrier's label, then removes it from the tree and selects the parent server node.
   */
  private boolean removePagingCarrier( VtcvEncDTreeSimpleChild child )
    throws VtcvInvalidEncException
  {
    String   message      = m_vtcvMsgBundle.getMessage("3351",false);
    
    Frame frame = WindowUtils.parentFrame(this);
    AppAlert alert = new AppAlert(frame, message, 1, 3);
    alert.setDefaultButton(2); // Default is "No"
    if (alert.runAlert() == 2) 
      return false; // don't remove carrier
   
    if((child instanceof VtcvEncDTreeSimpleChild))
    {
      DTreeSimpleChild parentItem = (DTreeSimpleChild)(((DTreeBaseItem)child).getParent());
      
      // The helper is changed first. If it throws, the tree node stays in place and the exception
      // reaches the caller.
      m_pecHelper.removePagingCarrier( parentItem.getLabel(), child.getLabel() );
      removePagingCarrierFromTree( child, (VtcvEncDTreeSimpleParent)parentItem );
      m_tree.getSelection().selectItem( parentItem );
      return true;
    }
    else
    {
      VxxtTRACE.out("ERROR: VtcvPEConfigSplitter::removePagingCarrier - unidentified source");
      return false;
    }
  }

  /**
   * Removes exactly one item at the carrier's own index within its server node.
   */
  private void removePagingCarrierFromTree( VtcvEncDTreeSimpleChild pagingCarrier, VtcvEncDTreeSimpleParent pagingServer )
  {
    pagingServer.removeItems( pagingCarrier.getIndex(), 1 );
  }

  /**
   * Asks for confirmation and returns false if the user declines. Otherwise it removes the server
   * from the helper, removes its node from the paging subtree, and selects that subtree's node.
   */
  private boolean removePagingServer( VtcvEncDTreeSimpleParent pagingServer )
    throws VtcvInvalidEncException
  {
    String   message      = m_vtcvMsgBundle.getMessage("3356",false);
    
    Frame frame = WindowUtils.parentFrame(this);
    AppAlert alert = new AppAlert(frame, message, 1, 3);
    alert.setDefaultButton(2); // Default is "No"
    if (alert.runAlert() == 2) 
    {
      VxxtTRACE.out("VtcvPEConfigSplitter:: Exiting as per user wish. }}");
      return false; // don't remove server
    }
    
    m_pecHelper.removePagingServer( ((DTreeSimpleChild)pagingServer).getLabel() );
    // The parent is read before the node is removed from the tree, so the paging subtree node can
    // still be selected afterwards.
    DTreeSimpleChild parentItem = (DTreeSimpleChild)(pagingServer.getParent());
    removePagingServerFromTree( pagingServer );
    m_tree.getSelection().selectItem( parentItem );
    return true;
  }

  private void removePagingServerFromTree( VtcvEncDTreeSimpleParent pagingServer )
  {
    // The index is the server's position within m_pagingServerConfigSubtree, which is the node it
    // was added to.
    int index = pagingServer.getIndex();
    m_pagingServerConfigSubtree.removeItems( index, 1 );
  }

  /**
   * Pings the server whose node is selected in the tree rather than the one selected in a grid;
   * any other kind of selection does nothing.
   */
  public void rmPingPagingServer()
  {
    DTreeSimpleChild currentSelection = getCurrentTreeSelection();
    if( (currentSelection instanceof VtcvEncDTreeSimpleParent) )
    {
      pingPagingServer( currentSelection.getLabel() );
    }
  }

  /**
   * Removes the carrier whose node is selected in the tree; any other selection is only traced.
   * The carrier grid is not changed here.
   */
  public void rmRemovePagingCarrier()
  {
    DTreeSimpleChild currentSelection = getCurrentTreeSelection();
    if( (currentSelection instanceof VtcvEncDTreeSimpleChild) )
    {
      try
      {
        removePagingCarrier( (VtcvEncDTreeSimpleChild)currentSelection );
      }
      catch( VtcvInvalidEncException ex )
      {
        handleException( ex );
      }
    }
    else
      VxxtTRACE.out("ERROR: VtcvPEConfigSplitter::rmRemovePagingCarrier - unidentified source");
  }

  /**
   * Removes the server whose node is selected in the tree; any other selection is only traced.
   */
  public void rmRemovePagingServer()
  {
    DTreeSimpleChild currentSelection = getCurrentTreeSelection();
    if( (currentSelection instanceof VtcvEncDTreeSimpleParent) )
    {
      try
      {
        removePagingServer( (VtcvEncDTreeSimpleParent)currentSelection );
      }
      catch( VtcvInvalidEncException ex )
      {
        handleException( ex );
      }
    }
    else
      VxxtTRACE.out("ERROR: VtcvPEConfigSplitter::removePagingServer - unidentified source");

  }

  public void rowDeselected( GridEvent event )
  {
  }

  public void rowDeselecting( GridEvent event )
  {
  }

  /**
   * Refreshes the toolbar buttons of whichever grid raised the event. Events from other grids are
   * ignored.
   */
  public void rowSelected( GridEvent event )
  {
    if( event.getSource() == m_carrierListGrid )
    {
      ActivateButtonsPerCarrierList();
    }
    else if( event.getSource() == m_serverListGrid )
    {
      ActivateButtonsPerServerList();
    }

  }

  public void rowSelecting( GridEvent event ) 
  {
  }

  /**
   * Sends a test page for the given carrier on a background thread while a modal message box stays
   * open. If the previous test thread is still busy, the request is ignored without any message.
   */
  private void sendTestPage( PagingCarrierInfo pInfo )
    throws VtcvInvalidEncException
  {
    if((m_thrdTestPage != null) && (m_thrdTestPage.isBusy()))
    {
      // A test page is already being sent
    }
    else
    {
      String pin = null;

      // pin is only needed by carrier types which requires a PIN
      if( pInfo.getCarrierType() == 1 )
      {
        // A carrier type of 1 needs a PIN. A cancelled or blank PIN stops the test before the
        // thread starts.
        pin = promptPagingPIN();
        if( pin == null || pin.trim().length() == 0 )
          return;
      }
        
      String pagingServer = pInfo.getPagingServerName();

      VtcvMessageBox msgBox =
        new VtcvMessageBox( WindowUtils.parentFrame(this), true );
      
      // The edited carrier is saved first when the selected node is a carrier node, which has type
      // 13. That way the test uses the stored details, and an authorization failure is rethrown as
      // this package's exception.
      DTreeSimpleChild currentSelection = getCurrentTreeSelection();

      // if are here, we are trying to test an existing paging carrier.
      // make sure its information is updated before testing.
      if( (currentSelection instanceof VtcvEncDTreeSimpleChild) &&
          (((VtcvEncDTreeSimpleChild)currentSelection).
           getEncType() == 13) )
      {
        try
        {
          updateCurrentCarrierDetails();
        }
        catch( AuthorizationException ex )
        {
          // Convert to package specific exception
          throw new VtcvInvalidEncException( ex.getMessage() );
        }
      }
      
      // The message box is handed to the thread before runAlert, because runAlert blocks this
      // method while the page is sent.
      m_thrdTestPage = new VtcvTestPaging( msgBox, m_pecHelper,
                                           pagingServer, pInfo, pin );
      m_thrdTestPage.start();

      msgBox.runAlert();
    }
  }

  /**
   * Shows the carrier card for the carrier selected in the tree. It builds the card on first use,
   * with a read-only name and a test-page button, and on every show refills it from the helper and
   * retitles the group box with the carrier name.
   */
  public void showCardPagingCarrier( )
  {
    String carrierName = "";
    
    m_parent.setHelpBook("master");
    m_parent.setHelpTopic("PagingCarrier");

    if( m_pagingCarrierPanel == null )
    {
      m_pagingCarrierPanel = new LWContainer();
      m_pagingCarrierPanel.setLayout( new BorderLayout() );

      // create paging carrier configuration
      m_pagingCarrierComponent = new VtcvPagingCarrierConfig();
      m_pagingCarrierComponent.setCarrierNameReadOnly(true);

      LWComponent buttonPanel = new LWComponent();
      buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
      
      String testPage = m_vtcvMsgBundle.getMessage("3347",false);
      m_carrierTestB = new LWButton( testPage );
      m_carrierTestB.addActionListener( this );
      buttonPanel.add( m_carrierTestB );

      m_pagingCarrierPanel.add( BorderLayout.CENTER, m_pagingCarrierComponent );
      m_pagingCarrierPanel.add( BorderLayout.SOUTH, buttonPanel );

      m_pagingCarrierScrollbox = new ScrollBox();
      m_pagingCarrierScrollbox.setVDisplayPolicy ( 0 );
      m_pagingCarrierScrollbox.setHDisplayPolicy ( 0 );
      m_pagingCarrierScrollbox.setContent( m_pagingCarrierPanel );
      m_pagingCarrierScrollbox.setBorderPainter(UIManager.createGroupBoxPainter(""));
      
      m_cardHolder.add( m_pagingCarrierScrollbox , CARD_PAGINGCARRIER );

      // process accelerators
      MnemonicUtils.processMnemonic(m_pagingCarrierPanel);
    }

    carrierName = getCurrentTreeSelectionLabel();
    
    try
    {
      m_pecHelper.populatePagingCarrierPanel( m_pagingCarrierComponent, carrierName );
    }
    catch( VtcvInvalidEncException ex )
    {
      handleException( ex );
      // If filling the panel fails, the card is not switched, so the previous card stays visible.
      return;
    }

    String groupLbl = m_vtcvMsgBundle.getMessage("3349",false, new Object[]{carrierName});
    m_pagingCarrierScrollbox.setBorderPainter(UIManager.createGroupBoxPainter(groupLbl));
    ((CardLayout)m_cardHolder.getLayout()).show(m_cardHolder, CARD_PAGINGCARRIER);
  }

  /**
   * Shows the card listing the carriers of the server selected in the tree. It builds the grid and
   * the carrier toolbar on first use, refills the grid from the helper on each show, updates the
   * button state and records the card for keyPressed.
   */
  public void showCardPagingServer( )
  {
    String       serverName = "";
    
    m_parent.setHelpBook("master");
    m_parent.setHelpTopic("PagingServer");

    if( m_pagingServerPanel == null )
    {
      m_pagingServerPanel = new LWContainer();
      m_pagingServerPanel.setLayout( new BorderLayout() );
      m_pagingServerPanel.setBorderPainter(UIManager.createGroupBoxPainter(""));

      // create paging server (consists of a grid and a toolbar)
      m_pagingServerComponent = new VtcvPagingServer();
      // This splitter receives row events to enable Remove and key events from the grid for the
      // shortcuts.
      m_pagingServerComponent.addRowSelectListener(this);

      m_carrierListGrid = m_pagingServerComponent.getGrid();
      m_carrierListGrid.addKeyListener( this );

      LWComponent toolbarPanel = new LWComponent();
      addPgServerToolbar(toolbarPanel);

      LWLabel lbl = new LWLabel(m_vtcvMsgBundle.getMessage("3397",false));
      lbl.setLabelFor(m_carrierListGrid);
      m_pagingServerPanel.add(BorderLayout.NORTH, lbl);
      m_pagingServerPanel.add( BorderLayout.CENTER, m_pagingServerComponent );
      m_pagingServerPanel.add( BorderLayout.SOUTH, toolbarPanel );

      m_cardHolder.add( m_pagingServerPanel , CARD_PAGINGSERVER );

      // process accelerators
      MnemonicUtils.processMnemonic(m_pagingServerPanel);
    }

    serverName = getCurrentTreeSelectionLabel();
    
    try
    {
      m_pecHelper.populatePagingServerPanel( m_pagingServerComponent, serverName );
    }
    catch( VtcvInvalidEncException ex )
    {
      handleException( ex );
      return;
    }

    // Called after the grid is refilled, so Remove matches the new grid's selection.
    ActivateButtonsPerCarrierList();
    String groupLbl = m_vtcvMsgBundle.getMessage("3348",false, new Object[]{serverName});
    m_pagingServerPanel.setBorderPainter(UIManager.createGroupBoxPainter(groupLbl));
    ((CardLayout)m_cardHolder.getLayout()).show(m_cardHolder, CARD_PAGINGSERVER);

    // Store currently selected card name
    m_selectedCard = CARD_PAGINGSERVER;
  }

  /**
   * Shows the card listing all paging servers. It builds the grid and the server toolbar on first
   * use, refills them on each show, updates Ping and Remove, and records the card for keyPressed.
   */
  public void showCardPagingServerConfig()
  {
    String          serverName = "";
    
    m_parent.setHelpBook("master");
    m_parent.setHelpTopic("PagingServerSummary");

    if( m_pagingServerConfigPanel == null )
    {
      m_pagingServerConfigPanel = new LWContainer();
      m_pagingServerConfigPanel.setLayout( new BorderLayout() );
      String pagingServerCfg = m_vtcvMsgBundle.getMessage("3341",false );
      m_pagingServerConfigPanel.setBorderPainter(UIManager.createGroupBoxPainter(pagingServerCfg));

      // create paging server summary (consists of a grid and a toolbar)
      m_pagingServerConfigComponent = new VtcvPagingServerSummary();
      // The row listener is added on the component's grid, which is the same grid stored in
      // m_serverListGrid below.
      m_pagingServerConfigComponent.getGrid().addRowSelectListener(this);

      m_serverListGrid = m_pagingServerConfigComponent.getGrid();
      m_serverListGrid.addKeyListener( this );

      LWComponent toolbarPanel = new LWComponent();
      addPgServerConfigToolbar(toolbarPanel);

      LWLabel lbl = new LWLabel(m_vtcvMsgBundle.getMessage("3396",false));
      lbl.setLabelFor(m_serverListGrid);
      m_pagingServerConfigPanel.add(BorderLayout.NORTH, lbl);
      m_pagingServerConfigPanel.add( BorderLayout.CENTER, m_pagingServerConfigComponent );
      m_pagingServerConfigPanel.add( BorderLayout.SOUTH, toolbarPanel );

      m_cardHolder.add( m_pagingServerConfigPanel , CARD_PAGINGCONFIG );

      // process accelerators
      MnemonicUtils.processMnemonic(m_pagingServerConfigPanel);
    }

    try
    {
      m_pecHelper.populatePgServerConfigPanel( m_pagingServerConfigComponent );
    }
    catch( VtcvInvalidEncException ex )
    {
      handleException( ex );
      return;
    }

    ActivateButtonsPerServerList();
    ((CardLayout)m_cardHolder.getLayout()).show(m_cardHolder, CARD_PAGINGCONFIG);

    // Store currently selected card name
    m_selectedCard = CARD_PAGINGCONFIG;

  }

  
  /**
   * Sets the help topic when a parent dialog exists, builds the SMTP card on first use, and brings
   * it to the front.
   */
  public void showCardSmtp( )
  {
    if(m_parent != null){
    m_parent.setHelpBook("master");
    m_parent.setHelpTopic("ConfigureSMTP");
    }

    if( m_smtpPanel == null )
    {
      createCardSmtp();
      m_cardHolder.add( m_smtpPanel , CARD_SMTP );

      // process accelerators
      MnemonicUtils.processMnemonic(m_smtpPanel);
    }
    ((CardLayout)m_cardHolder.getLayout()).show(m_cardHolder, CARD_SMTP);
  }

  /**
   * Checks the carrier fields before sending a test page. A validation error moves focus to the
   * field it names.
   */
  public void testPagingCarrier()
  {
    try
    {
      m_pagingCarrierComponent.validateData();
      sendTestPage( m_pagingCarrierComponent.getData() );
    }
    catch( VtcvInvalidEncException ex )
    {
      handleInvalidException( ex );
    }
  }

  public void toolBarItemActionPerformed(ToolBarEvent evt)
  {
  }

  /**
   * Pushes the edited carrier to the user under the server that is the parent of the selected tree
   * node. If the carrier card was never built, it does nothing. The data is validated before
   * anything is sent.
   */
  public void updateCurrentCarrierDetails( )
    throws AuthorizationException, VtcvInvalidEncException
  {
    // Update the fields of the paging carrier if necessary
    if( m_pagingCarrierComponent != null )
    {
      // first validate the data entered:
      m_pagingCarrierComponent.validateData();
      
      PagingCarrierInfo pInfo = m_pagingCarrierComponent.getData();
      
      // get parent server name
      String pgServerName = ((DTreeSimpleChild)((DTreeBaseItem)getCurrentTreeSelection()).
                             getParent()).getLabel();
      // The selection must be a carrier node with a server parent; otherwise the cast or the
      // parent lookup fails before this call.
      m_user.updatePagingCarrier( pgServerName, pInfo );
    }
  }

  /**
   * Saves everything in four steps: SMTP settings, user info, the selected carrier and finally the
   * commit. Each failure shows an error and returns false without committing. An invalid SMTP
   * value also brings the SMTP card forward so the field it names can take focus.
   */
  public boolean updateInfo()
  {
    try
    {
      // update SMTP server name & email
      updateSmtpInfo();
    }
    catch( VtcvInvalidEncException ex )
    {
      handleInvalidException( ex );
      showCardSmtp();
      return false;
    }
    catch( VxxIllegalAccessException ex )
    {
      handleException( ex );
      return false;
    }
    catch( VxxInvalidOEMKeyException ex )
    {
      handleException( ex );
      return false;
    }
    catch( VdmGlobalInfoException ex )
    {
      handleException( ex );
      return false;
    }

    // update the user information
    try
    {
      m_pecHelper.getUserInfo().update();
    }
    catch( VtcvInvalidEncException ex )
    {
      handleInvalidException( ex );
      return false;
    }

    // If current selection is paging carrier
    // then update the paging carrier details
    DTreeSimpleChild currentSelection = getCurrentTreeSelection();
    // Only a selected carrier node, type 13, has unsaved carrier edits to push before the commit.
    if( (currentSelection instanceof VtcvEncDTreeSimpleChild) &&
        (((VtcvEncDTreeSimpleChild)currentSelection).getEncType() == 13) )
    {
      try
      {
        updateCurrentCarrierDetails();
      }
      catch( AuthorizationException ex )
      {
        handleException( ex );
        return false;
      }
      catch( VtcvInvalidEncException ex )
      {
        handleInvalidException( ex );
        return false;
      }
    }

    // Finally, commit the new information
    try
    {
      // Reached only when every earlier step succeeded. Returns true only when the commit
      // succeeds; any commit exception is shown and the method falls through to false.
      m_user.commit();
      VxxtTRACE.out("Enhanced Notification UI: Modified User property committed.");
      return true;
    }
    catch( InternalException ex )
    {
      handleException( ex );
    }
    catch( AuthorizationException ex )
    {
      handleException( ex );
    }
    catch( BadAttributeException ex )
    {
      handleException( ex );
    }

    return false;
  }

  /**
   * Skipped entirely when the SMTP card was never built, so untouched settings are not rewritten.
   * A blank server or email is rejected before anything is written, and the server is written
   * before the email.
   */
  private void updateSmtpInfo( )
    throws VtcvInvalidEncException,
           VxxIllegalAccessException,
           VxxInvalidOEMKeyException,
           VdmGlobalInfoException
  {
    // update SMTP information
    if(m_smtpPanel != null){
      String server = m_serverField.getText();
      String email  = m_emailField.getText();   
      
      if( server.trim().length() == 0)
        throw new VtcvInvalidEncException(m_vtcMsgBundle.getMessage("4409", false));
      
      if( email.trim().length() == 0)  
        throw new VtcvInvalidEncException(m_vtcMsgBundle.getMessage("4410", false));
      
      EMClient client = (EMClient)ClientRuntime.getDefault().getResource( "EMSDK_CLIENT_RSC" );
      
      // Without the global info the settings cannot be written, so saving stops with an error
      // instead.
      if( m_globalInfo == null )
        throw new VtcvInvalidEncException( "SMTP settings cannot be saved because global information is not available." );
      
      m_globalInfo.setSMTPServer( client.getSessionKey(), server );
      m_globalInfo.setSMTPEmail( client.getSessionKey(), email );
    }
  }
}
