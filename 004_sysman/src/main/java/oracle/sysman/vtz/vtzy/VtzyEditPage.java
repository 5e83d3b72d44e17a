/*
 * Second wizard page: it shows the plan's analysis results as a tree and lets the user view or
 * edit the selected node in an embedded property sheet or grid. The tree is built on the first
 * onSelection, controlled by doTest, from the problem names of the dependency or grant thread that
 * matches the wizard's type; setDoTest(true) forces a rebuild on the next visit. Each selection
 * first saves the current sheet. It then chooses a panel by the node's place in the tree: the plan
 * sheet for the root, a sheet from the parent's payload for a resolvable child, otherwise an
 * editable grid. setInfoPanel puts that panel, or a placeholder image, into the info container.
 */
package oracle.sysman.vtz.vtzy;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Window;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeExpansionListener;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTATreeNode;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtox.VtoxDependencySheet;
import oracle.sysman.vto.vtoz.VtozASMPropertySheet;
import oracle.sysman.vto.vtoz.VtozDependency;
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vto.vtoz.VtozPropagule;
import oracle.sysman.vto.vtoz.VtozPropertySheet;
import oracle.sysman.vto.vtoz.VtozSubobject;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.vtzg.VtzgTreeNode;
import oracle.sysman.vtz.vtzp.VtzpDefFolderPayload;
import oracle.sysman.vtz.vtzp.VtzpPayload;
import oracle.sysman.vtz.vtzp.VtzpPropagulePayload;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzyEditPage extends VtzBaseWizardPage implements HTreeSelectionListener, HTreeExpansionListener, WizardValidateListener
{
  /**
   * sTree is created in loadTree and shown inside the scroll box sB; info is the container that
   * setInfoPanel refills, and propertySheet is the sheet currently shown, whose contents are saved
   * before it is replaced unless it is a VtoxDependencySheet.
   */
  HTree   sTree;
  EwtContainer info;
  ScrollBox sB;
  EwtContainer ip;
  Image image = null;
  VtoPropertySheet propertySheet = null;
  EwtContainer propertyPanel = null;
  /**
   * Cleared after the first tree load attempt, including a failed one, so the tree is not rebuilt
   * each time the page is shown.
   */
  private boolean doTest = true;

  public VtzyEditPage(EwtContainer info, String titleText, VtzBaseWizard wiz)
  {
    super(info, titleText, wiz);
    buildMainPanel();
  }

  private void buildMainPanel()
  {
    addWizardValidateListener(this);
    // The placeholder image is registered with the shared tracker under ID 1, which is the second
    // wait in VtzyAnalysisWizard.run; setInfoPanel shows it whenever propertyPanel is null.
    image = wiz.getImageBundle().getImage("1400");
    wiz.globalTracker.addImage(image,1);

    MultiLineLabel l = new MultiLineLabel(WordWrapper.getTextWrapper(),
        VtzBaseWizard.getMessageBundle().getMessage("4033", false));
    l.setAlignment(Label.CENTER);
    l.setFont(wiz.theFont);
    sB = new ScrollBox();
    // Both scroll bars start with display policy 0; hTreeItemExpanded switches them to 2 only
    // while a node is fixed up, then restores 0.
    sB.setHDisplayPolicy( 0 );
    sB.setVDisplayPolicy( 0 );
    sB.setBackground( Color.white );

    // Build the panel holding the tree and the buttons
    EwtContainer bPanel = new EwtContainer();

    LWComponent exemplarButton = null;
    LWComponent explainButton = null;

    // The exemplar button uses the same message, 4033, as the label above the tree.
    exemplarButton = new PushButton( VtzBaseWizard.getMessageBundle().getMessage("4033", false) );
    explainButton = new PushButton( VtzBaseWizard.getMessageBundle().getMessage("4034", false ) );

    EwtContainer exemplarPanel;
    EwtContainer explainPanel;

    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    bPanel.setLayout(gridbag);
    bPanel.setBorder( new MarginBorder( 0,0,0,5 ) );

    // Add Tree to Grid Bag
    c.gridx = 0;
    c.gridy = 0;
    // The tree spans both columns of row 0 with weighty 100 against 1 for the button row, so about
    // 100/101 of any extra height goes to the tree.
    c.gridwidth = 2;
    c.weighty = 100.0;
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.BOTH;
    gridbag.setConstraints(sB,c);
    bPanel.add(sB);

    // Add exemplar button
    c.gridx = 0;
    c.gridy = 1;
    c.gridwidth = 1;
    c.weighty = 1.0;
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHWEST;
    // The two buttons share row 1 and keep their preferred size, one anchored to the north-west
    // and the other to the north-east.
    c.fill = GridBagConstraints.NONE;

    // add a panel to show exemplar
    exemplarPanel = new EwtContainer();
    exemplarPanel.setBorder( new MarginBorder( 5,0,5,0 ) );
    exemplarPanel.setLayout( new GridLayout( 1, 1 ) );
    exemplarPanel.add( exemplarButton );
    gridbag.setConstraints( exemplarPanel, c );
    bPanel.add( exemplarPanel );

    // Add explanation button
    c.gridx = 1;
    c.gridy = 1;
    c.gridwidth = 1;
    c.weighty = 1.0;
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.NONE;
    explainPanel = new EwtContainer();
    explainPanel.setBorder( new MarginBorder( 5,0,5,0 ) );
    explainPanel.setLayout( new GridLayout(1,1) );
    explainPanel.add( explainButton );
    gridbag.setConstraints( explainPanel, c );
    bPanel.add( explainPanel );

    // Both buttons are laid out but hidden.
    exemplarButton.setVisible( false );
    explainButton.setVisible( false );

    ip = new EwtContainer();
    ip.setLayout(new BorderLayout());
    ip.add(l, BorderLayout.NORTH);
    ip.add(bPanel, BorderLayout.CENTER);
    info = new EwtContainer();
    // ip holds the label above the tree panel; info starts empty and is filled later by
    // setInfoPanel.
    wizardLayout(ip, info);
  }

  public void hTreeItemCollapsed(HTreeEvent e)
  {

  }
  public void hTreeItemCollapsing(HTreeEvent e)
  {

  }
  /**
   * Every expanded item must be a VtzgTreeNode, because of the cast below; loadTree also calls
   * this handler directly for the root.
   */
  public void hTreeItemExpanded(HTreeEvent e)
  {
    // Toggle the scroll bar display policies around the fix-up of the expanded node
    sB.setHDisplayPolicy( 2 );
    sB.setVDisplayPolicy( 2 );
    ((VtzgTreeNode) e.getItem()).fixDown();
    sB.setHDisplayPolicy( 0 );
    sB.setVDisplayPolicy( 0 );
  }
  public void hTreeItemExpanding(HTreeEvent e)
  {

  }
  /**
   * Shows the wait cursor and saves the current sheet first, so edits are kept before any panel is
   * replaced; the default cursor is restored at the end on every path.
   */
  public void hTreeSelectionChanged(HTreeEvent e)
  {
    ((Window) wiz.wzd).setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );

    // Change objects in property sheet
    if ((propertySheet != null) && (!(propertySheet instanceof VtoxDependencySheet)))
       ((VtozPropertySheet) propertySheet).saveContents();

    // Only a single selection is handled; with none selected, only the cursor changes. loadTree
    // turns multiple mode off.
    HTreeItem [] selection = sTree.getSelectedItems();

    if (selection.length == 1)
    {
      // Get the node name from tree
      VTATreeNode nodeClicked = (VTATreeNode) selection[0];
      // name2 is the qualified name: schema "HR" and name "EMP" give "HR.EMP", and a null schema
      // gives the name alone.
      String name2 = "";
      if ( nodeClicked.getSchema() != null )
      {
         name2 = new StringBuffer( String.valueOf( nodeClicked.getSchema() ) ).append( "." ).append( nodeClicked.getName() ).toString();
      }
      else
      {
         name2 = nodeClicked.getName();
      }
      VTATreeNode parentNode = (VTATreeNode)nodeClicked.getParent();
      // A node with no parent is the plan root, so it gets an ASM sheet embedded on the wizard's
      // VtozPlan.
      if( parentNode == null )
      {
         if ((propertySheet != null) && (!(propertySheet instanceof VtoxDependencySheet)))
           ((VtozPropertySheet) propertySheet).saveContents();
         propertyPanel = new EwtContainer();
         propertySheet = new VtozASMPropertySheet( wiz );
         propertySheet.createEmbedded( ((VtzyAnalysisWizard)wiz).getVtozPlan(), propertyPanel  );
         propertySheet.setAdvMode(true);

         setInfoPanel();
      }
      else
      {
        VtzpPayload pyl = (VtzpPayload) parentNode.getPayload();
        String requestor = null;
        VdbIDLSession currentSession = null;

        // Children of a propagule payload are read from the source database; all other children
        // are read from the repository.
        if ( pyl instanceof VtzpPropagulePayload )
        {

           // Get object from database
           currentSession = ((VtzyAnalysisWizard)wiz).getSourceSession();
        }
        else
        {

           // Get object from database
           currentSession = ((VtzyAnalysisWizard)wiz).getRepSession();
        }

        // The -1 argument is passed as it stands; a null result sends the node to the editable
        // grid branch below.
        VtoObject obj = parentNode.getObjectForNode( name2, currentSession, -1, ((VtzyAnalysisWizard)wiz).getVboServer() );
        if( obj != null )
        {

          obj.setASMMode( true );
          propertyPanel = new EwtContainer();
          propertyPanel.setLayout( new BorderLayout() );
          if ((propertySheet != null) && (!(propertySheet instanceof VtoxDependencySheet)))
            ((VtozPropertySheet) propertySheet).saveContents();

          try
          {
            // Subobjects are sent on purpose to the fallback, which also catches a
            // ClassCastException from casting the payload's sheet to VtozPropertySheet.
            if( obj instanceof VtozSubobject )
            {
              throw new ClassCastException(); //Subobjects are handled in the fallback path below
            }
            propertySheet = (VtozPropertySheet)((VtzpPayload)parentNode.getPayload()).getPropertySheetForChild( obj, wiz, name2 );
          }
          catch( ClassCastException castEx )
          {
            try
            {
              //Get the exemplar information by going up two levels in the tree.
              VTATreeNode tmpNode = (VTATreeNode)nodeClicked.getParent();
              VTATreeNode pNode = (VTATreeNode)tmpNode.getParent();
              VtoObject nodeObj = pNode.getObjectForNode( parentNode.getName(), ((VtzyAnalysisWizard)wiz).getRepSession(), -1, ((VtzyAnalysisWizard)wiz).getVboServer() );

              //Set the source session to get the source backend object.
              ((VtozPropagule)nodeObj).setSourceSession( ((VtzyAnalysisWizard)wiz).getSourceSession() ) ;
              // A subobject takes the propagule's backend object directly; otherwise a
              // VbozExemplar backend is narrowed and its inner VboObject is given to obj.
              VboObject bckObj =  nodeObj.getBackendObj();
              if( obj instanceof VtozSubobject )
              {
                 ((VtozSubobject)obj).setBackendObj(  bckObj );
              }
              else if( bckObj instanceof VbozExemplar )
              {
                 obj.setBackendObj( VbozExemplarHelper.narrow(bckObj).getVboObject() );
              }

              //If this is a dependency, set its exemplar and sessions.
              if( obj instanceof VtozDependency )
              {
                 ((VtozDependency)obj).setExemplarObject( (VtozExemplar)nodeObj );
                 ((VtozDependency)obj).setReposSession( ((VtzyAnalysisWizard)wiz).getRepSession() );
                 ((VtozDependency)obj).setSourceSession( ((VtzyAnalysisWizard)wiz).getSourceSession() );
              }

              // A dependency asks for a sheet for itself with no cast, so any sheet type is
              // accepted; other objects get the sheet for the propagule, cast to
              // VtozPropertySheet.
              if( obj instanceof VtozDependency )
              {
                propertySheet = ((VtzpPayload)parentNode.getPayload()).getPropertySheetForChild( obj, wiz, name2 );
              }
              else
              {
                propertySheet = (VtozPropertySheet)((VtzpPayload)parentNode.getPayload()).getPropertySheetForChild( nodeObj, wiz, name2 );
              }

            }
            catch( VboInsufficientInitException vboint )
            {
              // When the backend cannot be initialised, the page falls back to the placeholder
              // image, resets the cursor and returns before anything is embedded.
              VxxtTRACE.stackTrace( vboint );
              propertySheet = null;
              propertyPanel = null;
              setInfoPanel();
              ((Window) wiz.wzd).setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
              return;
            }
          }

          // If the fallback failed with VboInsufficientInitException, the method has already
          // returned, so propertySheet is the sheet chosen above.
          propertySheet.createEmbedded( obj, propertyPanel );
          // Reached only with a sheet chosen above; the sheet is embedded with obj even when it
          // was obtained for nodeObj.
          propertySheet.setAdvMode( true );
          setInfoPanel();
        }
        else
        {
          if ((propertySheet != null) && (!(propertySheet instanceof VtoxDependencySheet)))
             ((VtozPropertySheet) propertySheet).saveContents();
          // The grid path holds no sheet, so later saves skip it until a sheet is chosen again.
          propertySheet = null;
          //Show an editable grid; its data source depends on the node that was clicked
          String dataAction = nodeClicked.getGridDataSourceAction();
          // The grid's rows come from the clicked node's data-source action, run on the repository
          // session.
          MultiColumnWidget multiColumnWidget =
            new EMMultiColumnWidget( dataAction, ((VtzyAnalysisWizard)wiz).getRepSession(), info );

          // Set the multiple rows selection mode at table level
          ((SpreadTable) multiColumnWidget.getTable()).getGrid().setGridSelection(new MultipleRowSelection());
          // The 1x1 grid layout makes the widget fill the whole panel.
          propertyPanel = new EwtContainer();
          propertyPanel.setLayout( new GridLayout( 1, 1 ) );
          propertyPanel.add( multiColumnWidget );
          setInfoPanel();
        }
      }
    }
    ((Window) wiz.wzd).setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
  }
  public void hTreeSelectionChanging(HTreeEvent e)
  {

  }
  /**
   * Builds a single-selection tree whose root is the plan. Only the names array for the current
   * analysis type is filled, and the other stays null.
   */
  private void loadTree() throws VboInsufficientInitException
  {
    sTree= new HTree();
    sTree.addSelectionListener(this);
    sTree.addExpansionListener(this);
    sTree.setLineStyle(3);
    sTree.setButtonStyle(3);
    sTree.setMultipleMode(false);
    String [] dependNames = null;
    String [] grantNames = null;

    if( ((VtzyAnalysisWizard)wiz).getAnalysisType() == VtzyAnalysisWizard.DEPEND_ANALYSIS_TYPE )
    {
      dependNames = ((VtzyAnalysisWizard)wiz).getDependThread().getProblemNames();
    }
    else if( ((VtzyAnalysisWizard)wiz).getAnalysisType() == VtzyAnalysisWizard.GRANT_ANALYSIS_TYPE )
    {
      grantNames = ((VtzyAnalysisWizard)wiz).getGrantThread().getProblemNames();
    }

    // The tree container is set before any node is created.
    VTATreeNodeBase.setContainer(sTree);

    // The root node is labelled with the plan name and gets a folder payload for the plan id,
    // which the child nodes use when they are resolved.
    VTATreeNode folderNode = new VtzgTreeNode( ((VtzyAnalysisWizard)wiz).getRepSession(), 167, null, ((VtzyAnalysisWizard)wiz).getPlanName(),
                                               dependNames, grantNames );
    /* Add a payload to the top level node */
    folderNode.setPayload(  new VtzpDefFolderPayload(  ((VtzyAnalysisWizard)wiz).getRepSession(), ((VtzyAnalysisWizard)wiz).getPlanId(), wiz ) );

    // The root is added and expanded, then placed in the scroll box, and the expansion handler is
    // called with a built ITEM_EXPANDED event so that fixDown runs on the root.
    sTree.addItem(null, folderNode);
    ((HTreeItem)folderNode).setExpanded(true);
    sB.setContent(sTree);
    HTreeEvent hTreeExpandedEvent = new HTreeEvent(sTree, HTreeEvent.ITEM_EXPANDED, folderNode);
    hTreeItemExpanded(hTreeExpandedEvent);
  }

  /**
   * Runs each time the page is shown: it sets the title with page number 2, builds the tree only
   * while doTest is true, and records this page as the previous one.
   */
  public void onSelection() throws VtzException
  {
    ((Window) wiz.wzd).setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
    super.onSelection();
    ((BufferedDialog) wiz.wzd).setTitle( new StringBuffer( "Analysis" ).append(  VtzBaseWizard.getMessageBundle().getMessage("0007", false) ).append( "View/Add Exemplars" ).append( VtzBaseWizard.getMessageBundle().getMessage("0006", false) ).append( "2" ).append( VtzBaseWizard.getMessageBundle().getMessage("0008", false) ).append( VtzyAnalysisWizard.TotalPages ).toString() );

    if( doTest==true )
    {
      try
      {
        // propertyPanel is cleared first so the placeholder image shows while the tree loads.
        propertyPanel = null;
        setInfoPanel();
        loadTree();
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.stackTrace( e );
      }
      // Cleared even when loadTree threw, so a failed load is not retried until setDoTest(true) is
      // called.
      doTest = false;
    }

    wiz.previousPage=VtzyAnalysisWizard.EditPage;
    ((Window) wiz.wzd).setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
  }

  void setDoTest( boolean d )
  {
     doTest = d;
  }

  private void setInfoPanel()
  {
    // Clears info and sets a 1x1 grid, then adds propertyPanel, or a 190x380 canvas with the
    // placeholder image when it is null; validate lays the new child out.
    info.removeAll();
    info.setLayout(new GridLayout(1,1));
    if (propertyPanel != null)
       info.add(propertyPanel);
    else
    {
       ImageCanvas ic = new ImageCanvas(image);
       ic.setSize(190,380);
       info.add(ic);
    }
    info.validate();
  }
  /**
   * Validating the page saves the current sheet's edits; nothing is saved when there is no sheet
   * or when it is a VtoxDependencySheet.
   */
  public void wizardValidatePage(WizardEvent evt)
  {
    if ((propertySheet != null) && (!(propertySheet instanceof VtoxDependencySheet)))
       ((VtozPropertySheet) propertySheet).saveContents();
  }
}
