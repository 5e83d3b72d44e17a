/*
 * Shows an I/O storage layout for database files or schema objects as either a table or a graph,
 * switched through a toolbar radio pair or the Ctrl+Shift+H and Ctrl+Shift+T keys. Callers first
 * hand the bean a session, object name, object type and file/object mode, which are forwarded to a
 * LayoutDataMgr. They then call initPlanDisplayPanel, which loads the rows once, builds the
 * current view on first use and registers the key listener on an enclosing frame. Node icons are
 * chosen from each item's description string and cached in static fields shared by every instance.
 * The details and dependents dialogs both work on the item last passed to setSelectedElement.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarPainterItem;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Two levels of CardLayout are used: the bean's own layout holds one content card, and inside it
 * m_layoutView holds the tabular and graphical cards, each added the first time that view is
 * needed.
 */
public class LayoutBean extends LWContainer implements KeyListener
{

  /**
   * Values kept in m_currView and passed to flipView; the key handler and the toolbar radios
   * select between these two.
   */
  public static final int TABULAR_VIEW              = 0;
  public static final int GRAPHICAL_VIEW            = 1;
  private static final String INITIAL_VIEW_ID       = "InitialView";
  /**
   * CONTENT_VIEW_ID is the constraint used when adding the display panel to the bean, while
   * TRAD_VIEW_ID and GRAPH_VIEW_ID name the cards inside m_layoutView.
   */
  private static final String CONTENT_VIEW_ID       = "ContentView";
  private static final String TRAD_VIEW_ID          = "TradView";
  private static final String GRAPH_VIEW_ID         = "GraphView";
  /**
   * Starts as the tabular view, so initPlanDisplayPanel builds the table unless setCurrView was
   * called before it.
   */
  private int m_currView                            = TABULAR_VIEW;
  private GraphicalScrollBox m_graphScrollBox       = null;
  private LayoutGraphicalView m_graphView           = null;
  private LWContainer m_layoutView;
  private LayoutTabularView m_tradView              = null;
  private LayoutTabularDataSource m_tabularDataSource = null;
  private TableScrollBox m_tradScrollBox            = null;
  private LWContainer m_layoutDisplayPanel          = null;
  private Color m_backgroundColor                   = UIManager.getColor(LookAndFeel.DARK_LOOK);
  private Color m_foregroundColor                   = Color.black;
  private ToolBar m_localToolbar                    = null;
  /**
   * BorderLayout constraint for the toolbar inside the display panel; only "North" or "South" make
   * the toolbar horizontal, any other value makes it vertical.
   */
  private String m_toolbarPlacement                 = "East";
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");

  private static ImageBundle s_imgBundle =
  ImageBundle.getImageBundle("VtSqlExplain");

  public static final String DEFAULT_TOOLBAR_PLACEMENT = "East";

  // node images, loaded on first use

  private static ImageBundle s_nodeImgBundle    = ImageBundle.getImageBundle("Vta");
  /**
   * Icon caches shared by all instances; each stays null until its getter first asks the node
   * image bundle for it.
   */
  private static Image s_datafileImage          = null;
  private static Image s_volumeImage            = null;
  private static Image s_stripePlexImage        = null;
  private static Image s_mirrorPlexImage        = null;
  private static Image s_raid5PlexImage         = null;
  private static Image s_concatPlexImage        = null;
  private static Image s_subDiskImage           = null;
  private static Image s_hostDeviceImage        = null;
  private static Image s_emcDiskImage           = null;
  private static Image s_symmetrixHyperImage    = null;
  private static Image s_symmetrixStripedMetaImage = null;
  private static Image s_symmetrixConcatMetaImage = null;
  private static Image s_physicalDiskImage         = null;
  private static Image s_genericImage              = null;

  /**
   * Matched case-insensitively against IOLayoutItem.getDescription() in getNodeImage; a
   * description that matches none of them gets the generic icon.
   */
  private static String TYPE_VOLUME                 = "VOLUME";
  private static String TYPE_STRIPE_PLEX            = "STRIPE PLEX";
  private static String TYPE_MIRROR_PLEX            = "MIRROR PLEX";
  private static String TYPE_RAID5_PLEX             = "RAID5 PLEX";
  private static String TYPE_CONCAT_PLEX            = "CONCAT PLEX";
  private static String TYPE_SUBDISK                = "SUBDISK";
  private static String TYPE_HOST_DEVICE            = "HOST DEVICE";
  private static String TYPE_PHYSICAL_DISK          = "PHYSICAL DISK";
  private static String TYPE_SYMMETRIX_DEVICE       = "SYMMETRIX DEVICE";
  private static String TYPE_SYMMETRIX_HYPER        = "SYMMETRIX HYPER";
  private static String TYPE_SYMMETRIX_STRIPED_META = "SYMMETRIX STRIPED META";
  private static String TYPE_SYMMETRIX_CONCAT_META  = "SYMMETRIX CONCAT META";


  public static final int DEFAULT_ELEMENT_NAME_SIZE = 10;

  /**
   * Ancestor that holds this bean as a key listener; a non-null value makes addAccelListener
   * return early and tells cleanup where to unregister.
   */
  private Component m_keyLstnrComp                   = null;
  private LayoutDataMgr m_data;
  private VdbCORBASession m_session = null;
  private String m_name;

  private LayoutCommandHandler m_planCommandHandler = null;
  private IOLayoutItem m_selectedItem               = null;
  private static MessageBundle m_vtIoTopologyMsgBundle = new MessageBundle("VtIoTopology");
  private VtoDBPropertyPage m_page;
  /**
   * Static, so the mode set by setIsFile on any instance is what every getNodeImage call sees; it
   * also picks the loader in initPlanDisplayPanel.
   */
  private static boolean m_bIsFile=true;
  /**
   * Schema-object icon recomputed by setObjectType and returned by getNodeImage for
   * description-less items that are not datafiles; null when the type code has no mapping in
   * getImage.
   */
  private static Image m_objImage = null;

  /* Object type constants for Schema Objects*/
   private static final int TABLE = 0;
   /**
    * Object type codes compared in getImage against the value given to setObjectType.
    */
   private static final int TABLE_PARTITION = 1;
   private static final int INDEX = 3;
   private static final int INDEX_PARTITION = 4;
   private static final int TABLE_CLUSTER = 6;
   private static final int INDEX_CLUSTER = 7;
   private static final int TABLESPACE = 11;
   private static final int ROLLBACK_SEGMENT = 12;
   private static final int SEQUENCE = 13;
   private static final int TRIGGER = 15;
   private static final int PACKAGE = 26;
   private static final int PACKAGE_BODY = 27;
   private static final int PROCEDURE = 28;
   private static final int FUNCTION = 29;
   private static final int TYPE = 30;
   private static final int TYPE_BODY = 31;
   private static final int LIBRARY = 32;
   private static final int DIRECTORY = 33;
   private static final int JAVA_CLASS = 41;
   private static final int MASTER_ROLLBACK_SEGMENT = 56;
   private static int m_objType;

  /**
   * Constructor for LayoutBean
   */
  public LayoutBean()
  {
    // The data manager and command handler are created before the display panel because
    // addLocalToolbar registers m_planCommandHandler on the toolbar it builds.
    super();

    m_data = new LayoutDataMgr();
    m_planCommandHandler = new LayoutCommandHandler(this);

    // Create the panel that displays the plan
    createPlanDisplayPanel();

    // The bean's content is shown through a CardLayout.
    if(!(getLayout() instanceof CardLayout))
      setLayout(new CardLayout());
    ((CardLayout)getLayout()).show(this, CONTENT_VIEW_ID);
  }

  /**
   * add listener to the system buffered frame or application
   */
  private void addAccelListener()
  {
    // Don't listen to twice.
    if(m_keyLstnrComp != null)
      return;

    // Walks up the parent chain to the first WebApplication or BufferedFrame; if the bean is not
    // yet inside either, it returns without registering, m_keyLstnrComp stays null, and the next
    // call tries again.
    Component comp = this;
    do
      {
        comp = comp.getParent();
        if(comp == null) // Can't find one to register! Oh well.
          return;

        // First try to register with the EM Java Emulator frame
        if(comp instanceof WebApplication)
          {
            comp.addKeyListener(this);
            m_keyLstnrComp = comp;
            return;
          }

        // Second try to register with the standalone BufferedFrame
        if(comp instanceof BufferedFrame)
          {
            comp.addKeyListener(this);
            m_keyLstnrComp = comp;
            return;
          }
      }
      while (true);
  }


  /**
   * add a toolbar to the panel if one does not exist
   */
  private void addLocalToolbar()
  {
    // The toolbar is built only once; later calls only make it visible, add the handler as an
    // action listener, and re-add it to the panel if it is missing.
    if(m_localToolbar == null)
     {
       m_localToolbar = new ToolBar();
       m_localToolbar.
         setHorizontal(m_toolbarPlacement.equals("North") || m_toolbarPlacement.equals("South"));
       ToolBarPainterItem item = null;
       ToolBarPainterItem item1 = null;
       // Radio command 30 is the graphical view and 31 the tabular one; each starts selected only
       // if it matches m_currView. At construction m_currView is 0, so the tabular radio (31) is
       // the selected one.
       item = new ToolBarRadio(30,
                            s_imgBundle.getImage("1009"));
       item.setHelpText(MnemonicUtils.getUnannotatedLabel
                            (s_msgBundle.getMessage("3529")));
       if(m_currView == GRAPHICAL_VIEW)
         ((ToolBarRadio)item).setState(true);
       m_localToolbar.addItem(item);
         //TABULAR_VIEW
       item1 = new ToolBarRadio(31, s_imgBundle.getImage("1008"));
       item1.setHelpText(MnemonicUtils.getUnannotatedLabel
                             (s_msgBundle.getMessage("3530")));
       if(m_currView == TABULAR_VIEW)
         ((ToolBarRadio)item1).setState(true);
       m_localToolbar.addItem(item1);
       m_localToolbar.addItem(new ToolBarSeparator());
     }

    m_localToolbar.setVisible(true);
    m_localToolbar.addToolBarActionListener(m_planCommandHandler);

    // Adds the toolbar only when the display panel exists and does not already contain it. On the
    // first call from createPlanDisplayPanel the panel exists and has no toolbar, so the toolbar
    // goes to the "East" side.
    if(! (m_layoutDisplayPanel == null   ||   // no panel,
       m_layoutDisplayPanel.isAncestorOf(m_localToolbar))) // or panel has toolbar
      {
        m_layoutDisplayPanel.add(m_localToolbar,m_toolbarPlacement);
        m_layoutDisplayPanel.doLayout();
      }
  }


  /**
   * Undoes the registration made by addAccelListener; m_keyLstnrComp keeps its value afterwards,
   * so a later addAccelListener call returns at once.
   */
  public void cleanup()
  {
     if(m_keyLstnrComp != null)
       m_keyLstnrComp.removeKeyListener(this);
  }

  /**
   * creates the panel that displays the plan and adds it
   * to the content panel of the bean
   */
  private void createPlanDisplayPanel()
  {
    // If we have already created the plan display panel,
    // we need only to add the toolbar to it, if it is not already added.
    // If we haven't, then create the display panel and toolbar.

    boolean added = false;
    // The display panel is created once with a BorderLayout: the toolbar goes on one edge and the
    // view card panel in the center.
    if (m_layoutDisplayPanel == null)
      {
        m_layoutDisplayPanel = new LWContainer();
        m_layoutDisplayPanel.setBackground(m_backgroundColor);
        m_layoutDisplayPanel.setForeground(m_foregroundColor);
        m_layoutDisplayPanel.setLayout(new BorderLayout());
        add(m_layoutDisplayPanel,CONTENT_VIEW_ID);

      }

    // Runs after the panel exists so that addLocalToolbar can place the toolbar into it.
    addLocalToolbar();

    // This next panel contains either the tabular view or graphical view, in a CardLayout.
    if (m_layoutView == null)
      {
        // The inner card panel is created only once; the added flag ensures it is put into the
        // center of the display panel only on that first creation.
        m_layoutView = new LWContainer();
        m_layoutView.setLayout(new CardLayout());
        added = true;
      }

    // This panel is added to the center of the display panel.

    if(added)
     {
      m_layoutDisplayPanel.add("Center", m_layoutView);
     }

  }


  /**
   * Does nothing until the card panel exists or when the requested view is already current.
   * Otherwise it records the new view, builds that view if it is missing, and shows its card.
   */
  public void flipView(int which)
  {
    if(m_layoutView != null  && m_currView != which)
    {
       setCurrView(which);
      if(which == GRAPHICAL_VIEW)
       initGraphicalView();
     else
       initTabularView(false);
    ((CardLayout)m_layoutView.getLayout()).
        show(m_layoutView, (which==GRAPHICAL_VIEW)?GRAPH_VIEW_ID:TRAD_VIEW_ID);
  }

}

  /**
   * Each lazy icon getter asks the node bundle on first use and caches the result; if the bundle
   * returns null, the lookup is simply repeated on the next call.
   */
  private static Image getConcatPlexImage()
  {
    if(s_concatPlexImage == null)
      s_concatPlexImage = s_nodeImgBundle.getImage("2223");
    return s_concatPlexImage;

  }

  /**
   * Returns the m_currView.
   * @return int
   */
  public int getCurrView()
  {
    return m_currView;
  }

  /**
   * Rows held by the data manager; null until initPlanDisplayPanel has loaded them.
   */
  LayoutItemList getData()
  {
    return m_data.getData();
  }

  private static Image getDatafileImage()
  {
    if(s_datafileImage == null)
      s_datafileImage = s_nodeImgBundle.getImage("2200");
    return s_datafileImage;

  }

  private static Image getGenericImage()
  {
    if(s_genericImage == null)
      s_genericImage = s_nodeImgBundle.getImage("2000");
    return s_genericImage;

  }

  private static Image getHostDeviceImage()
  {
    if(s_hostDeviceImage == null)
      s_hostDeviceImage = s_nodeImgBundle.getImage("2214");
    return s_hostDeviceImage;

  }

  // Maps a schema object type to its image.
  private static Image getImage(int index)
  {
    // Maps the object type code to an icon key with a fresh bundle lookup on every call and no
    // caching. Some codes are compared as bare literals rather than named constants, and any code
    // not listed returns null.
    if(index == TABLE)
    return s_nodeImgBundle.getImage("2105");
      
    else if ( index == TABLE_PARTITION)
      return s_nodeImgBundle.getImage("2106");
    else if (index == INDEX)
    return s_nodeImgBundle.getImage("2108");
     else if (index == INDEX_PARTITION )
       return s_nodeImgBundle.getImage("2112");
    else if (index == TABLE_CLUSTER)      
      return s_nodeImgBundle.getImage("2110");
     else if (index == 5 )
      return s_nodeImgBundle.getImage("2109");
     else if (index == INDEX_CLUSTER)
        return s_nodeImgBundle.getImage("2111");
    
    else if (index == TABLESPACE )
        return s_nodeImgBundle.getImage("2104");
        
    else if (index == ROLLBACK_SEGMENT)  
        return s_nodeImgBundle.getImage("2103");      
    else if ( index == SEQUENCE )
        return s_nodeImgBundle.getImage("2101");   
    else if (index == TRIGGER ) 
     return s_nodeImgBundle.getImage("2113");    
    else if (index == 17)
      return s_nodeImgBundle.getImage("2102");
    else if (index == 8)
       return s_nodeImgBundle.getImage("2157"); 
    else if (index == 9)
        return s_nodeImgBundle.getImage("2151");
    else if (index == 16)
        return s_nodeImgBundle.getImage("2150");
    else if (index == PACKAGE)
        return s_nodeImgBundle.getImage("2116");   
    else if (index ==  PACKAGE_BODY )
        return s_nodeImgBundle.getImage("2117");    
    else if (index == PROCEDURE)
        return s_nodeImgBundle.getImage("2118");
    else if (index == FUNCTION)
        return s_nodeImgBundle.getImage("2119");
    else if (index == TYPE)
        return s_nodeImgBundle.getImage("2120"); 
    else if (index == 2 )
        return s_nodeImgBundle.getImage("2200");
    else if (index == 14)
       return s_nodeImgBundle.getImage("2202");
    else if (index == 10 )
        return s_nodeImgBundle.getImage("2201"); 
    else if (index == TYPE_BODY)
        return s_nodeImgBundle.getImage("2121");
    else if (index == LIBRARY)
        return s_nodeImgBundle.getImage("2122");
    else if (index == DIRECTORY)
        return s_nodeImgBundle.getImage("2123"); 
    else if (index == JAVA_CLASS)
        return s_nodeImgBundle.getImage("2203");
    else if (index == MASTER_ROLLBACK_SEGMENT)
        return s_nodeImgBundle.getImage("2124");
      
    else return null;
  }

  /**
   * Returns the m_data.
   * @return LayoutDataMgr
   */
  public LayoutDataMgr getLayoutMgr()
  {
    return m_data;
  }

  /**
   * Gets the message with given key. It will find data in
   * EMSDK registered VT IO topology message bundle
   * @param key
   * @return String
   */
  public static String getMessage(String key)
  {
     // Looks up the key in the static VtIoTopology bundle; used here for the table column headers
     // and the details dialog title.
     return m_vtIoTopologyMsgBundle.getMessage(key, false);
  }


  /**
   * Gets the message with given key and args.
   * It will find data in EMSDK registered VT IO topology message bundle
   * @param key
   * @param args
   * @return String
   */
  public static String getMessage(String key,Object [] args)
  {
     return m_vtIoTopologyMsgBundle.getMessage(key, false,args);
  }

  private static Image getMirrorPlexImage()
  {
    if(s_mirrorPlexImage == null)
      s_mirrorPlexImage = s_nodeImgBundle.getImage("2221");
    return s_mirrorPlexImage;

  }

  /**
   * Description-less items get the datafile icon in file mode when their index is -1, and in
   * object mode when their index is below -1. Any other such item gets m_objImage. For example,
   * file mode with index 0 gives m_objImage, and object mode with index -2 gives the datafile
   * icon.
   */
  public static Image getNodeImage(IOLayoutItem item)
  {
    String nodeType = item.getDescription();
    // The first else pairs with the inner mode test, and the following else-if chain pairs with
    // this null check.
    if(nodeType == null)

     if (((m_bIsFile==true && item.getIndex()==-1)) || 
        ( m_bIsFile==false && item.getIndex() < -1 ) )

            return getDatafileImage();
     else return m_objImage;  // add the schema objects icon
    else if(nodeType.equalsIgnoreCase(TYPE_VOLUME))
      return getVolumeImage();
    else if(nodeType.equalsIgnoreCase(TYPE_STRIPE_PLEX))
      return getStripePlexImage();
    else if(nodeType.equalsIgnoreCase(TYPE_MIRROR_PLEX))
      return getMirrorPlexImage();
    else if(nodeType.equalsIgnoreCase(TYPE_RAID5_PLEX))
      return getRaid5PlexImage();
    else if(nodeType.equalsIgnoreCase(TYPE_CONCAT_PLEX))
      return getConcatPlexImage();
    else if(nodeType.equalsIgnoreCase(TYPE_SUBDISK))
      return getSubDiskImage();
    else if(nodeType.equalsIgnoreCase(TYPE_HOST_DEVICE))
      return getHostDeviceImage();
    else if(nodeType.equalsIgnoreCase(TYPE_PHYSICAL_DISK))
      return getPhysicalDiskImage();
    else if(nodeType.equalsIgnoreCase(TYPE_SYMMETRIX_DEVICE))
      return getSymmetrixDeviceImage();
    else if(nodeType.equalsIgnoreCase(TYPE_SYMMETRIX_HYPER))
      return getSymmetrixHyperImage();
    else if(nodeType.equalsIgnoreCase(TYPE_SYMMETRIX_STRIPED_META))
      return getSymmetrixStripedMetaImage();
    else if(nodeType.equalsIgnoreCase(TYPE_SYMMETRIX_CONCAT_META))
      return getSymmetrixConcatMetaImage();

    else return getGenericImage();
  }


  private static Image getPhysicalDiskImage()
  {
    if(s_physicalDiskImage == null)
      s_physicalDiskImage = s_nodeImgBundle.getImage("2215");
    return s_physicalDiskImage;

  }


  public LayoutCommandHandler getPlanCommandHandler()
  {
    return m_planCommandHandler;
  }


  /**
   * A fixed 350 by 350 preferred size, whatever the data holds.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(350, 350);
  }

  private static Image getRaid5PlexImage()
  {
    if(s_raid5PlexImage == null)
      s_raid5PlexImage = s_nodeImgBundle.getImage("2222");
    return s_raid5PlexImage;

  }

  /**
   * Recomputes the static schema-object icon from m_objType and stores it so that getNodeImage can
   * return it without a lookup.
   */
  private static Image getSchemaObjectImage()
  {

    m_objImage =  getImage(m_objType);
   return m_objImage;
  }

  /**
   * Null until setSelectedElement is called; both dialog methods read this value.
   */
  public IOLayoutItem getSelectedElement()
  {
    return m_selectedItem;
  }

  private static Image getStripePlexImage()
  {
    if(s_stripePlexImage == null)
      s_stripePlexImage = s_nodeImgBundle.getImage("2216");
    return s_stripePlexImage;

  }


  private static Image getSubDiskImage()
  {
    if(s_subDiskImage == null)
      s_subDiskImage = s_nodeImgBundle.getImage("2217");
    return s_subDiskImage;

  }

  private static Image getSymmetrixConcatMetaImage()
  {
    if(s_symmetrixConcatMetaImage == null)
      s_symmetrixConcatMetaImage = s_nodeImgBundle.getImage("2225");
    return s_symmetrixConcatMetaImage;

  }

  /**
   * The Symmetrix device icon is cached in s_emcDiskImage.
   */
  private static Image getSymmetrixDeviceImage()
  {
    if(s_emcDiskImage == null)
      s_emcDiskImage = s_nodeImgBundle.getImage("2218");
    return s_emcDiskImage;

  }

  private static Image getSymmetrixHyperImage()
  {
    if(s_symmetrixHyperImage == null)
      s_symmetrixHyperImage = s_nodeImgBundle.getImage("2219");
    return s_symmetrixHyperImage;

  }

  private static Image getSymmetrixStripedMetaImage()
  {
    if(s_symmetrixStripedMetaImage == null)
      s_symmetrixStripedMetaImage = s_nodeImgBundle.getImage("2224");
    return s_symmetrixStripedMetaImage;

  }

  private static Image getVolumeImage()
  {
    if(s_volumeImage == null)
      s_volumeImage = s_nodeImgBundle.getImage("2220");
    return s_volumeImage;

  }

  /**
   * Built once: the scroll box is created first, the graphical view is constructed on it, and the
   * box is added as the graph card before initialize() runs. It relies on m_layoutView, which the
   * constructor creates.
   */
  private void initGraphicalView()
  {
    if (m_graphView == null)
    {
      m_graphScrollBox = new LayoutGraphicalViewSBox(this, this);
      m_graphView = new LayoutGraphicalView((LayoutGraphicalViewSBox)m_graphScrollBox,this);
      m_graphView.setBackgroundColor(Color.white);
      m_layoutView.add(m_graphScrollBox,GRAPH_VIEW_ID);
      m_graphView.initialize();
    }
  }

  /*
   * Loads the layout data if needed and shows the current view.
   */

  public boolean initPlanDisplayPanel()
  {
    //data initialization here
     if (m_data.getData() == null)
     {
       // Data loads only when none is held yet. Object mode (m_bIsFile false) turns on
       // non-zero-size filtering and uses the object loader, while file mode uses the file loader.
       // An empty result returns false before any view or key listener is set up.
       m_data.displayOnlyNonZeroSize(!m_bIsFile);

      if (m_bIsFile)
       m_data.initializeDataForFilesOptimized();
      else
       m_data.initializeDataForObjectsOptimized();

       if (m_data.getData().size() == 0)

        return false;

    }

    // The view for m_currView is built if needed and its card is shown; any later switch goes
    // through flipView.
    if (m_currView == GRAPHICAL_VIEW)
    {
      initGraphicalView();
      ((CardLayout)m_layoutView.getLayout()).
        show(m_layoutView, GRAPH_VIEW_ID);
    }
    else
    {
      initTabularView(true);
      ((CardLayout)m_layoutView.getLayout()).
        show(m_layoutView, TRAD_VIEW_ID);
    }
     // Registration happens here rather than in the constructor because it needs the bean to
     // already sit inside a frame; it is retried on each call until it succeeds.
     addAccelListener();

    return true;
  }

  private void initTabularView(boolean verdrawcols)
  {
    // The table, its data source and its scroll box are created on the first call only; later
    // calls change nothing.
    if (m_tabularDataSource == null)
    {
      m_tabularDataSource = new LayoutTabularDataSource(this);

      // column headers
      ArrayOneDDataSource colDS =
        new ArrayOneDDataSource(6);
      // Six header slots are filled by index rather than in key order; for example, key "3023"
      // becomes column 1 and "3020" becomes column 4.
      colDS.setData(0, getMessage("3019"));
      colDS.setData(4, getMessage("3020"));
      colDS.setData(3, getMessage("3021"));
      colDS.setData(2, getMessage("3022"));
      colDS.setData(1, getMessage("3023"));
      colDS.setData(5, getMessage("3024"));

      m_tradView = new LayoutTabularView(m_tabularDataSource, colDS, this);

      // The scroll box steps by 1 vertically and by 12 horizontally per line increment.
      m_tradScrollBox = new TableScrollBox(m_tradView, 0, 0);
      m_tradScrollBox.setVLineIncrement(1);
      m_tradScrollBox.setHLineIncrement(12);

      m_layoutView.add(m_tradScrollBox, TRAD_VIEW_ID);

    }
  }

  /**
   * Acts only while the bean is showing and both Shift and Ctrl are held; the mask test checks
   * just those two bits, so Alt may be held too. Ctrl+Shift+H switches to the graph and
   * Ctrl+Shift+T to the table, and the event is consumed so other listeners do not act on it.
   */
  public void keyPressed(KeyEvent event)
  {
     // Ignore events when not showing
      if(!isShowing())
        return;

    int allKeyModifiers = KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK;

    if ((event.getModifiers() & allKeyModifiers) == allKeyModifiers)
    {
      if (event.getKeyCode() == KeyEvent.VK_H)
      {
        flipView(GRAPHICAL_VIEW);
        event.consume();
      }
      else if (event.getKeyCode() == KeyEvent.VK_T)
      {
        flipView(TABULAR_VIEW);
        event.consume();
      }
    }
  }

  /**
   * Required by KeyListener; only key presses are handled.
   */
  public void keyReleased(KeyEvent event)
  {
  }

  public void keyTyped(KeyEvent event)
  {
  }

  /**
   * set focus to the current active view
   */
  public void requestFocus()
  {
    // Focus goes to the graph scroll box or to the table's grid, depending on the current view;
    // nothing happens if that view has not been built yet.
    if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
    {
      if (m_graphScrollBox != null)
      {
        m_graphScrollBox.requestFocus();
      }
    }
    else if (m_currView == TABULAR_VIEW && m_tradView != null)
    {
      ((SpreadTable)m_tradView).getGrid().requestFocus();
    }

  }

  /**
   * sets the currview
   *
   * @param currentview id of the view
   */
  public void setCurrView(int currentview)
  {
    // Only records the value and does not switch cards; flipView calls this before showing the new
    // card.
    m_currView = currentview;
  }

  /**
   * Sets the m_bIsFile.
   * @param m_bIsFile The m_bIsFile to set
   */
  public void setIsFile(boolean m_bIsFile)
  {
    // Writes the static mode flag and passes it to the data manager. It must come before
    // initPlanDisplayPanel, because the rows are loaded only once and are not reloaded when the
    // mode changes.
    this.m_bIsFile = m_bIsFile;
    m_data.setIsFile(m_bIsFile);
  }

  /**
   * sets the name of the table/index etc.
   *
   * @param objectName name of the object
   */
  public void setObjectName(String objectName)
  {
    // Passed on to the data manager, which uses it when loading the rows.
    m_name = objectName;
    m_data.setName(objectName);
  }

  /**
   * sets object type(table,index etc)
   *
   * @param type object type.
   */
  public void setObjectType(int type)
  {
      // Stores the static type, passes it on, and refreshes m_objImage so that icons for schema
      // objects match the new type.
      m_objType = type;
      m_data.setObjectType(type);
      getSchemaObjectImage();
  }

  /**
   * sets the orientation of the nodes in the graphical view
   *
   * @param orientation orientation value
   */
  public void setOrientation(int orientation)
  {
    // Applied only while the graphical view is current and built; otherwise the call is silently
    // ignored.
    if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
    {
      m_graphView.setOrientation(orientation);
    }
  }

  /**
   * sets the property page
   *
   * @param mainPage property page object
   */
  public void setPropertyPage(VtoDBPropertyPage mainPage)
  {
     // Passed to the details dialog opened by viewStepDetails.
     m_page = mainPage;
  }

  /*
   * This method is used when the user selects a node and want to get the dependent information.
   */
  public void setSelectedElement(IOLayoutItem item)
  {
    m_selectedItem = item;
  }

   /**
   * sets the session.
   *
   * @param session VdbCORBASession object.
   */
  public void setSession(VdbCORBASession session)
  {
    // Used by the data manager for loading and by viewStepDetails for the SYSDBA privilege check.
    m_session = session;
    m_data.setSession(session);
  }

  /**
   * sets the zoom of the graphical view
   *
   * @param zoom zoom value
   */
  public void setZoom(float zoom)
  {
    if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
    {
      m_graphView.setZoom(zoom);
      m_graphView.scrollToSelectedItem();
    }
  }


  /*
   * show the dependent dlg.
   */

  public void viewDependents()
  {
    // Builds the dependents object from the data and the selected item and shows its property
    // sheet modally over the enclosing frame, using the image loader resource from the client
    // runtime. If creation fails, the failure is only traced and no dialog appears.
    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
    try
    {
      VtoObject dlg = new ShowDependents(m_data,m_selectedItem);
      dlg.getPropertySheet((ImageLoader)(ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC")))
         .createModal(dlg, frame);
    }
    catch (VtoCreationFailureException ve)
    {
      VxxtTRACE.out("LayoutBean.viewDependents(): VtoCreationFailureException: " +
                                            ve.getMessage());
    }

 }

/**
 * Shows the details dialog for the selected item
 */
public void viewStepDetails() {


  // The dialog title is message "3025" followed by the selected item's name, and the last argument
  // is true when the table is the current view.
  BufferedFrame frame = VtxWindowsUtil.getFrame(this);

  MapViewDetailsDialog dlg = new MapViewDetailsDialog(frame,
                getMessage("3025")+m_selectedItem.getName()
                ,m_data, m_selectedItem,m_page,(m_currView == TABULAR_VIEW));

  // Refresh and drop buttons are enabled only when a session exists and userHasSYSDBAPrivilege()
  // returns 1; no session, or a return of 0, leaves them disabled.
  if(m_session == null || (m_session != null && m_session.userHasSYSDBAPrivilege() != 1))
    dlg.enableRefreshDropButtons(false);
  else
    dlg.enableRefreshDropButtons(true);

  dlg.show();

}


  /**
   *   Zooms the flow map to fit the current window.
   */
  public void zoomToFit()
  {
    // Fits the graph to the window through its scroll box, then scrolls back to the selected item;
    // ignored while the table is current.
    if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
    {
      m_graphScrollBox.zoomToFit();
      m_graphView.scrollToSelectedItem();
    }

  }

} //end of class
