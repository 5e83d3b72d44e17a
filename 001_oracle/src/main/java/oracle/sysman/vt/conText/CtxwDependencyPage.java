package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtox.VtoxDependencySheet;
import oracle.sysman.vtt.VttDepMenuFactory;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * Property page listing the supporting objects (direction 0) or the dependent objects (any other
 * direction) of one schema object. It shows them as a tree or a list, swapped through a
 * CardLayout, and rebuilds when admin objects are created, modified or removed while the page is
 * displayed.
 */
public class CtxwDependencyPage extends VtoPropertyPage implements ActionListener, VtoAdminObjectListener
{
  private int              m_direction;
  private CtxwDependency        m_depObj;
  private VtaEmTree        m_tree;
  private EMMultiColumnWidget      m_list;
  private CtxwDependNode    m_rootNode;
  private LWLabel          m_progressLabel;
  private EwtContainer          m_treelistPanel; // parent container whose layout is CardLayout
  private boolean          m_treeBuilt = false;
  private boolean          m_listBuilt = false;
  private EwtContainer          m_treePanel; // the inner part of tree panel
  private EwtContainer          m_listPanel; // the inner part of list panel
  private PushButton       m_changeDisplayButton;
  private int              m_currentDisplayMode = 1; // 0 = tree view, otherwise list view

  /**
   * Static, so all pages share it. Each buildTree replaces it, and cleanup on any page clears it
   * for every page.
   */
  private static CtxwDependTreeProxy treeProxy     = null;
  private static VxxnImage           imgBundle;

  private static MessageBundle       msgBundle = new MessageBundle("Ctxw");

  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  } //static

  public CtxwDependencyPage(CtxwDependency depObj, int direction)
  {
    super(null);

    // save all the args for future reference
    m_depObj = depObj;
    m_direction = direction;

    // register to listen for object modifications
    if ( m_depObj.getAppComponent() != null )
    {
      // Registration is guarded by the same null check that cleanup uses to unregister.
      m_depObj.getAppComponent().getVtoEventAdapter().addVtoAdminObjectListener(this);
    }

    // Direction 0 picks message 6010, anything else 6011. onSetActive matches the title against
    // these same messages to choose the help topic, and updateProgress repeats this choice.
    if (m_direction == 0)
    {
      // this page will list supporting objects
      setTitle(msgBundle.getMessage("6010",false));
    }
    else
    {
      // this page will list dependent objects
      setTitle(msgBundle.getMessage("6011",false));
    }
  } //constructor

  public void actionPerformed(ActionEvent e)
  {
    // Only the page currently selected in the sheet reacts to the display button.
    if ((e.getSource() == m_changeDisplayButton) && (this.getPS().getSelectedPage() == this))
    {
      onChangeDisplay();
    }
  } //actionPerformed

  /**
   * Builds the view for the current mode and flips the card to it. buildTree and buildList return
   * early once built, so callers clear both flags to force a new query. The old cursor is restored
   * in finally, even if a build throws.
   */
  private void buildDependencies()
  {
    Cursor oldCursor = this.getCursor();
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

    try
    {
      if (m_currentDisplayMode == 0)
      {
        buildTree();
        ((CardLayout) m_treelistPanel.getLayout()).show(m_treelistPanel, "TreePanel");
      }
      else
      {
        buildList();
        ((CardLayout) m_treelistPanel.getLayout()).show(m_treelistPanel, "ListPanel");
      }
    }
    finally
    {
      VtxWindowsUtil.setCursor(oldCursor, this);
    }
  } //buildDependencies

  /**
   * The list is flattened from the tree's root node, so the tree is built first if needed. Each
   * row holds name, type name and a hidden copy of the name used as the id column.
   */
  public void buildList()
  {
    if (m_listBuilt)
    {
      // don't re-build
      return;
    }

    String[] colHeaders = {msgBundle.getMessage("6013",false),
                           msgBundle.getMessage("6014",false),
                           ""};
    EMMCWProperty properties = null;

    String[][] rowValues;
    // m_rootNode is only set by buildTree through populateTree.
    if (!m_treeBuilt)
    {
      buildTree();
    }
    //
    // get the dependencies as a list
    //
    if (m_rootNode != null)
    {
      Vector depEntries = new Vector();
      m_rootNode.getDependenciesAsList(depEntries);

      // With no entries, a single blank row is supplied instead of a zero-row array.
      int size = depEntries.size();
      if (size > 0)
      {
        // create row values
        rowValues = new String[size][3];

        // fill the arrays
        CtxwDependNode node;
        for (int i = 0;i < size;i++)
        {
          node = (CtxwDependNode) depEntries.elementAt(i);
          rowValues[i][0] = node.getQName();
          rowValues[i][1] = CtxwTypeConstants.typeIndexToName(node.getQType());
          // Column 2 duplicates the name. Line 200 makes it the id column, and it is hidden after
          // the property is set.
          rowValues[i][2] = node.getQName();
        }
      }
      else
      {
        // empty container, create row values
        rowValues = new String[1][3];
        rowValues[0][0] = "";
        rowValues[0][1] = "";
        rowValues[0][2] = "";
      }
    }
    else
    {
      // empty container, create row values
      rowValues = new String[1][3];
      rowValues[0][0] = "";
      rowValues[0][1] = "";
      rowValues[0][2] = "";
    }


    //
    // create the data source
    //
    EMDataSource source = new EMDataSource(colHeaders, rowValues);

    m_list = new EMMultiColumnWidget(source, m_listPanel);

    ((SpreadTable) m_list.getTable()).setColumnWidth(0, 220);
    ((SpreadTable) m_list.getTable()).setColumnWidth(1, 115);



    // Built with an empty SQL string. typeColumn and idColumns must match the row layout filled
    // above.
    properties = new EMMCWProperty("", m_depObj.getSQLEngineSession());

    properties.typeColumn = 1;
    properties.idColumns[0] = 2;

    m_list.setProperty(properties);

    ((SpreadTable)m_list.getTable()).setColumnVisible(2, false);

    m_list.setMenuFactory(new VttDepMenuFactory());

    // buildTree also claims the selection for the tree. Because the tree is built first here, the
    // list ends up as the current selection component.
    m_depObj.getSelectionManager().setCurrentSelectionComponent(m_list);

    m_list.setCommandAdapter(m_depObj.getCommandAdapter());

    m_listBuilt = true;

    // add the list widget
    m_listPanel.removeAll();
    m_listPanel.add(m_list);
    m_listPanel.validate();

  } //buildList

  public void buildTree()
  {
    if (m_treeBuilt)
    {
      // don't re-build
      return;
    }

    // A fresh tree replaces the old one on every rebuild.
    m_tree = new VtaEmTree();

    // The proxy must exist before the services are bound and the tree is populated.
    treeProxy = new CtxwDependTreeProxy((DataDrivenTree) m_tree, m_depObj);
    //
    // bind a few more services (like selection and command)
    //
    setTreeServices();

    //
    // populate the tree with objects supporting this schema object
    //
    populateTree();

    // add the tree
    ScrollBox box = new ScrollBox(m_tree, 0, 0);
    m_treePanel.removeAll();
    m_treePanel.add(box, BorderLayout.CENTER);
    m_treePanel.validate();


    m_treeBuilt = true;

  } //buildTree

  /**
   * The listener is removed while m_depObj is still set, and only then is the dependency object
   * cleaned up and dropped.
   */
  protected void cleanup()
  {

    // tear down the dependency object
    if (m_depObj != null)
    {
      if (m_depObj.getAppComponent() != null )
      {
        m_depObj.getAppComponent().getVtoEventAdapter().removeVtoAdminObjectListener(this);
      }

      m_depObj.cleanup();
      m_depObj = null;
    }

    m_tree = null;
    m_list = null;
    m_rootNode = null;
    m_changeDisplayButton = null;

    if (treeProxy != null)
      treeProxy.cleanup();
    treeProxy = null;

    // let the superclass do its thing
    super.cleanup();
  } //cleanup

  public CtxwDependency getDependencyObject()
  {
    return m_depObj;
  } //getDependencyObject

  public Image getFolderImage()
  {
    // imgBundle is created in onCreatePage and is null until then.
    return imgBundle.getImage("1003");
  } //getFolderImage

  public Image getImage(int type)
  {
    return CtxwTypeConstants.typeIndexToImage(getImageLoader(), type);
  } //getImage

  protected VboObject getObject()
  {
    return null;
  } //getObject

  public Dimension getPreferredSize()
  {
    return getMinimumSize();
  } //getPreferredSize

  public CtxwDependTreeProxy getTreeProxy()
  {
    return treeProxy;
  } //getTreeProxy

  /**
   * With no SQL session, everything added in onCreatePage is replaced by a message and no query
   * runs.
   */
  protected void initializePage()
  {
    // only fetch dependencies when there is a connection
    if (m_depObj.getSQLEngineSession() == null)
    {
      this.removeAll();
      this.add(new MultiLineLabel(WordWrapper.getTextWrapper(),msgBundle.getMessage("6012",false)), BorderLayout.CENTER);
      return;
    }

    // determine if data is being rebuilt or built for 1st time
    boolean rebuild = ( m_treeBuilt || m_listBuilt );

    // reset the state of the components
    m_treeBuilt = false;
    m_listBuilt = false;

    // perform the query
    buildDependencies();

    // only do this if rebuilding
    if (rebuild)
    {
      this.invalidate();
      this.repaint();
    }
  } //initializePage

  public void objectCreated(VtoAdminObjectEvent e)
  {
    if ( (e.getSource() instanceof VtoObject) && (isDisplayed()) )
    {
      // don't build if this page isn't displayed or if event doesn't originate from db object

      m_treeBuilt = false;
      m_listBuilt = false;
      buildDependencies();
    }
  } //objectCreated

  public void objectModified(VtoAdminObjectEvent e)
  {
    // Only these object types trigger a rebuild, and only while the page is displayed.
    if ( (e.getSource() instanceof VtoObject) && (((VtoObject)e.getSource()).getType().equals("oracle_sysman_user") || ((VtoObject)e.getSource()).getType().equals("oracle_sysman_function") || ((VtoObject)e.getSource()).getType().equals("oracle_sysman_package") || ((VtoObject)e.getSource()).getType().equals("oracle_sysman_packageBody") || ((VtoObject)e.getSource()).getType().equals("oracle_sysman_procedure") || ((VtoObject)e.getSource()).getType().equals("oracle_sysman_trigger") || ((VtoObject)e.getSource()).getType().equals("oracle_sysman_view") || ((VtoObject)e.getSource()).getType().equals("oracle_sysman_tablespace")) && (isDisplayed()))
    {
      // rebuild only for the listed db object types, and only if this page is displayed

      m_treeBuilt = false;
      m_listBuilt = false;
      buildDependencies();
    }
  }

  public void objectRemoved(VtoAdminObjectEvent e)
  {
    if ( (e.getSource() instanceof VtoObject) && (isDisplayed()) )
    {
      // don't build if this page isn't displayed or if event doesn't originate from db object

      m_treeBuilt = false;
      m_listBuilt = false;
      buildDependencies();
    }
  } //objectRemoved

  private void onChangeDisplay()
  {

    // Any mode other than 0 counts as list view, so it toggles to tree.
    if (m_currentDisplayMode == 0)
    {
      // switching from tree to list view
      m_currentDisplayMode = 1;
    }
    else
    {
      // switching from list to tree view
      m_currentDisplayMode = 0;
    }

    buildDependencies();
  } //onChangeDisplay

  /**
   * The card names "TreePanel" and "ListPanel" must match those shown in buildDependencies.
   */
  protected void onCreatePage()
  {
    // All contents are overlayed (using the CardLayout) on the treelistPanel,
    // which is placed in the center of this page's BorderLayout.

    setLayout(new BorderLayout());

    // Add the progress label
    m_progressLabel = new LWLabel(" ", 3);
    add(m_progressLabel, BorderLayout.SOUTH);

    // Create the container with the CardLayout
    m_treelistPanel = new EwtContainer();
    m_treelistPanel.setLayout(new CardLayout());

    // Put the treePanel in the first card
    m_treePanel = new EwtContainer();
    m_treePanel.setLayout(new BorderLayout());
    m_treelistPanel.add(m_treePanel, "TreePanel");

    // Put the listPanel in the second card
    m_listPanel = new EwtContainer();
    m_listPanel.setLayout(new BorderLayout());
    m_treelistPanel.add(m_listPanel, "ListPanel");

    // Add the combined tree/list panel
    add(m_treelistPanel, BorderLayout.CENTER);

    //
    // create if it was not already there
    //
    if (imgBundle == null)
    {
      imgBundle = new VxxnImage(getImageLoader(), "Ctxw");
      imgBundle.setPackage("oracle.sysman.resources");
    }
  } //onCreatePage

  protected void onSetActive()
  {
    super.onSetActive();

    // Determine which display mode was selected in the base sheet and update
    // this GUI accordingly
    if (m_currentDisplayMode != ((VtoxDependencySheet)getPS()).getDisplayMode())
    {
      m_currentDisplayMode = ((VtoxDependencySheet)getPS()).getDisplayMode();
      buildDependencies();
    }

    // set the help book id and topic id
    setHelpBook("master");

    if ( getTitle().equals(msgBundle.getMessage("6010",false)) )
    {
      setHelpTopic("ctxwsdependenciespage");
    }
    else if ( getTitle().equals(msgBundle.getMessage("6011",false)) )
    {
      setHelpTopic("ctxwsdependentspage");
    }
  } //onSetActive

  /**
   * Replaces the tree root and m_rootNode on every call. The top node gets an empty query part and
   * this page's direction.
   */
  public void populateTree()
  {
    // create the tree's root
    DTreeSimpleParent root = new DTreeSimpleRoot();
    ((DTree)m_tree).setRoot(root);

    // initialize the top node. This node will have an empty query part.
    m_rootNode = new CtxwDependNode(m_depObj.getSQLEngineSession(),
                             m_direction,
                             m_depObj.getVxxType(),
                             m_depObj.getQualifiedName(),
                             "",
                             this,
                             false,
                             getImage(m_depObj.getVxxType()),
                             true);
    root.addItem(m_rootNode);

    //
    // expand only the root node to give user feedback that this screen is for this object
    //
    m_rootNode.setExpanded(true);

  } //populateTree

  public void setDefCursor()
  {
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
  } //setDefCursor

  protected void setObject(VboObject obj)
  {
  } //setObject

  /**
   * obj must be a CtxwDependency, or the cast throws ClassCastException.
   */
  public void setObject(VtoObject obj)
  {
    m_depObj = (CtxwDependency) obj;
    super.setObject(obj);
  } //setObject

  protected void setTreeServices()
  {
    ((DTree)m_tree).setSelection(new DTreeMultipleSelection());
    ((DataDrivenTree)m_tree).setSelectionManager(m_depObj.getSelectionManager());
    // The dependency object may supply no selection manager, in which case the tree is not made
    // the current selection component.
    if (((DataDrivenTree)m_tree).getSelectionManager() != null)
    {
      ((DataDrivenTree)m_tree).getSelectionManager().setCurrentSelectionComponent(m_tree);
    }
    ((DataDrivenTree)m_tree).setCommandAdapter(m_depObj.getCommandAdapter());
  } //setTreeServices

  public void setWaitCursor()
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
  } //setWaitCursor

  /**
   * A negative count blanks the label. When finished, the leading message is replaced by a space.
   * For example, finished with 5 children gives "  <6016> 5 <6011 or 6010>.".
   */
  public void updateProgress(int numChildren, boolean finished)
  {
    String msg1 = msgBundle.getMessage("6015",false);
    String msg2 = msgBundle.getMessage("6016",false);
    String count = String.valueOf(numChildren);
    String msg3;

    if (m_direction != 0)
    {
      msg3 = msgBundle.getMessage("6011",false);
    }
    else
    {
      msg3 = msgBundle.getMessage("6010",false);
    }

    // if finished, reset string
    msg1 = ((finished) ? " " : msg1 );

    // build string
    String msg = new StringBuffer(msg1).append(" ").append(msg2).append(" ").append(count).append(" ").append(msg3).append(".").toString();

    if (numChildren < 0)
    {
      m_progressLabel.setText(" ");
    }
    else
    {
      m_progressLabel.setText(msg);
    }

    // re-paint the status immediately
    m_progressLabel.paintImmediate();
  } //updateProgress

} //CtxwDependencyPage
