/*
 * Wizard page that lists analyzable objects in a grid (icon, name, hidden type code) next to an
 * options panel for the selected object or objects. Two identical grids sit in a CardLayout, one
 * per mode; onSetActive shows the card chosen by vtoObj.getUseDbmsStats() and points m_destGrid
 * and m_destDataSource at that pair, which every later step reads. initGridData fills the active
 * data source from _obj once per wizard, guarded by a status flag in vtoObj. Row selection events
 * then push the chosen element or elements into _obj and refresh VtosAnalyzeOptionsPanel.
 * onCreatePage must run before onSetActive, since it builds the grids, gridPanel and the options
 * panel.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoImgGridShuttlePanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosAnalyzeSpecifyOptionPage extends VtoDBDynamicWizardPage implements GridRowSelectListener
{
   //Static constants
   private static final int          IMAGE_COL_INDEX         = 0;
   private static final int          TEXT_COL_INDEX         = 1;
   /**
    * Pixel widths stored by both constructors through the setters; setGridAttributes applies the
    * image width to column 0.
    */
   private static final int          IMAGE_COL_WIDTH         = 30;
   private static final int          TEXT_COL_WIDTH         = 1000;

   // message bundles
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

   /**
    * _obj is the business object queried for names and types; vtoObj is wizard-wide state (page
    * history, list-loaded flag, mode), set only by the constructor that receives it.
    */
   private VbosAnalyze                    _obj;
   private VtosAnalyzeWizardObject          vtoObj;
   private ImageBundle               m_imgBundle              = null;
   private VtxConstrainedMLLabel     m_introLabel            = null;
   private VtosAnalyzeOptionsPanel   m_panel;
   /**
    * Active grid and data source, reassigned on each activation; the selection handlers and
    * findIndexForLastSelection read only this pair.
    */
   protected Grid                    m_destGrid              = null;
   private ArrayTwoDDataSource       m_destDataSource        = null;
   private int                       m_imgWidth              = 0;
   private int                       m_textWidth             = 0;
   private Image []                  m_imgDest               = null;
   /**
    * Created in createMDPanel and shared with addComponent, so addComponent works only after
    * createMDPanel has run.
    */
   GridBagConstraints                c                       = null;
   GridBagLayout                     gridbag                 = null;
   /**
    * Remembered single selection, set by initializeDetailsPanel and cleared to null and -1 when
    * several rows are selected.
    */
   String                            m_lastSelectedName      = null;
   short                             m_lastSelectedType      ;
   /**
    * Widest name measured so far, in pixels, per grid; these only grow, so a column never narrows
    * on a later call.
    */
   private int                       m_maxLengthForDestinationAnalyze = 0;
   private int                       m_maxLengthForDestinationDbmsStats = 0;

   // Constants to identify the various layouts
   private static final String ANALYZE_LAYOUT = "analyze";
   private static final String DBMS_STATS_LAYOUT = "dbms_stats";
   

   EwtContainer                      gridPanel;

   // Different type of grids used
   protected Grid                    m_destGridAnalyze       = null;
   private ArrayTwoDDataSource       m_destDataSourceAnalyze = null;
   protected Grid                    m_destGridDbmsStats       = null;
   private ArrayTwoDDataSource       m_destDataSourceDbmsStats = null;
   /**
    * Mode read from vtoObj at the last activation.
    */
   private boolean                   useDbmsStats;


   // ScrollBoxes used
   ScrollBox                         destScrollBoxAnalyze;
   ScrollBox                         destScrollBoxDbmsStats;


   /**
    * Fetched lazily on first activation and reused for the cursor changes.
    */
   private BufferedDialog m_dialog;

   /**
    * Leaves vtoObj null, so the navigation and data methods that use it need the other
    * constructor.
    */
   public VtosAnalyzeSpecifyOptionPage(String title, VbosAnalyze analyzeObj)
   {
      super(title, analyzeObj);
      _obj  = analyzeObj;
       setImageWidth(IMAGE_COL_WIDTH);
      setTextWidth(TEXT_COL_WIDTH);
   }
   public VtosAnalyzeSpecifyOptionPage(VbosAnalyze obj,VtosAnalyzeWizardObject AnalyzeObject)
   {
      // Title comes from the same message key that getTitle uses.
      super(m_msgBundle.getMessage("5412", false), obj);
      vtoObj = AnalyzeObject;
      _obj  = obj;
      setImageWidth(IMAGE_COL_WIDTH);
      setTextWidth(TEXT_COL_WIDTH);
   }

       private void _debug(String str)
       {
          VxxtTRACE.out(str);
       }
   /**
    * Writes all three columns of one existing row; callers must add the row first, as initGridData
    * does. A null data source is only traced.
    */
   protected void _setRowData(ArrayTwoDDataSource dataSource, int index,
                              Image icon, String col2Txt, Short col3bint)
   {
      if(dataSource == null)
      {
         VxxtTRACE.out("source=null");
         return;
      }
      dataSource.setData(IMAGE_COL_INDEX, index, icon);
      dataSource.setData(TEXT_COL_INDEX, index, col2Txt);
      // Literal column 2 is the same column the readers reach as TEXT_COL_INDEX+1.
      dataSource.setData(2, index, col3bint);
   }

   /**
    * Copies every argument into the shared constraints object c before registering it;
    * GridBagLayout.setConstraints stores a copy, so reusing c for the next component does not
    * change earlier ones.
    */
   private void addComponent(Container container,
                             Component component,
                             int anchor, int fill,
                             int gridheight, int gridwidth,
                             int gridx, int gridy,
                             Insets insets, int ipadx,
                             int ipady, double wx,
                             double wy)
   {
      c.anchor     = anchor;
      c.fill       = fill;
      c.gridheight = gridheight;
      c.gridwidth  = gridwidth;
      c.gridx      = gridx;
      c.gridy      = gridy;
      c.insets     = insets;
      c.ipadx      = ipadx;
      c.ipady      = ipady;
      c.weightx    = wx;
      c.weighty    = wy;

      gridbag.setConstraints(component, c);
      container.add(component);
   }

   /**
    * Puts gridClient in cell (0,0) with weightx 0.5 and detailsClient in cell (1,0) with weightx
    * 1.0, so extra width splits 1:2; for example 300 spare pixels give 100 to the grid side and
    * 200 to the details side.
    */
   protected EwtContainer createMDPanel(EwtContainer gridClient,
                                        EwtContainer detailsClient)
   {
      EwtContainer content = (EwtContainer)getContent();
      gridbag = new GridBagLayout();
      c       = new GridBagConstraints();

      content.setLayout(gridbag);
      EwtContainer gridAreaPanel = gridClient;

      EwtContainer detailsPanel  = detailsClient;
      addComponent(content, gridAreaPanel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH,
                   1, 1, 0, 0, new Insets(30, 5, 20, 5), 0, 0, 0.5, 1.0);

      addComponent(content, detailsPanel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH,
                   1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

      return content;
   }

   /**
    * Linear scan for the first row whose name and type both match the remembered selection;
    * returns -1 if none match, which is always the case after a multi-selection because
    * name.equals(null) is false.
    */
   int findIndexForLastSelection()
   {
      for(int i = 0; i < m_destDataSource.getRowCount(); i++)
      {
         String name =
            (String)m_destDataSource.getData(TEXT_COL_INDEX, i);
         short nameType = ((Short)m_destDataSource.getData(
         1+TEXT_COL_INDEX, i)).shortValue();
         if( name.equals(m_lastSelectedName) &&
             nameType == m_lastSelectedType )
            return i;
      }
      return -1;
   }

   /**
    * Six slots, all null when the page's bundle is null; slots 4 and 5 come from a separate "Vta"
    * bundle. initGridData maps type codes onto these slots.
    */
   public Image[] getDestItemIcons()
   {
     ImageBundle     imgBundle  = getImgBundle();
     Image[]         imgArray   = new Image[6];

     if(imgBundle != null)
       {
         imgArray[0] = imgBundle.getImage("1303");
         imgArray[1] = imgBundle.getImage("1304");
         imgArray[2] = imgBundle.getImage("1305");
         imgArray[3] = imgBundle.getImage("1313");

         ImageBundle    imgBundleA   = new ImageBundle(getImageLoader(), "Vta");
         imgArray[4] = imgBundleA.getImage("2100");
         imgArray[5] = imgBundleA.getImage("2250");
       }
     return imgArray;
   }

   /**
    * Returns null when no image bundle is available.
    */
   protected Image getImage()
   {
      Image            image    = null;
      ImageBundle      imgBundle = getImgBundle();

      if(imgBundle != null)
      {
         image = imgBundle.getImage("1300");
      }
      return image;
   }

   public int getImageWidth()
   {
      return m_imgWidth;
   }

   /**
    * Created on first use and cached, so all callers share one bundle.
    */
   protected ImageBundle getImgBundle()
   {
      if(m_imgBundle == null)
      {
         m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
      }
      return m_imgBundle;
   }

   /**
    * Saves the current index into vtoObj's history before moving on, so the next page's
    * getPreviousPageIndex can pop it to return here.
    */
   public int getNextPageIndex()
   {
      int nextPageIndex;
      int currentPageIndex = getIndex();

      // alternate login moves on to the page before the usual next one
      nextPageIndex = 4;
      if (vtoObj.isAlternateLogin())
         nextPageIndex = 3;

      vtoObj.saveCurrentPageIndex(currentPageIndex);

      return nextPageIndex;
   }

   protected VboObject getObject()
   {
      return (VboObject)_obj;
   }

   /**
    * Pops the index saved by the previous page's getNextPageIndex; each back step consumes exactly
    * one history entry.
    */
   public int getPreviousPageIndex()
   {
      int intVtoObjPageLast = vtoObj.getPreviousPageIndex();
      vtoObj.removePreviousPageIndex();
      return intVtoObjPageLast;
   }

   public int getTextWidth()
   {
      return m_textWidth;
   }

   public String getTitle()
   {
      String result = "";

      if(m_msgBundle != null)
      {
         result = m_msgBundle.getMessage("5412", false);
      }
      return result;
   }

   /**
    * Loads only while vtoObj's list status is not 1; rows go into whichever data source
    * m_destDataSource points at when this first runs.
    */
   protected void initGridData()
   {
      // list already loaded
      if (vtoObj.getObjectListStatus() == 1) return;

      int len;
      String[] list;
      short[]  listTypes;
      String   txt  = "";
      Image   icon = null;
      try
      {
         list = _obj.getListOfAnalyzeNames();
         listTypes = _obj.getListOfAnalyzeTypes();

         len = list.length;
         // A list holding one empty string counts as empty: {""} gives len 0, so the grid is
         // cleared and no rows are added.
         boolean bUnique = (len == 1 && list[0].equals(""));
         len = bUnique ? 0 : len;

         // Clears old rows and adds len blank ones so _setRowData can fill them by index.
         m_destDataSource.removeRows(0, m_destDataSource.getRowCount());
         m_destDataSource.addRows(0, len);

         Image[] icons = getDestItemIcons();

         for(int i = 0; i < len; i++)
         {
            txt = list[i];
            short type = listTypes[i];

            // A type code matching none of these branches keeps the icon from the previous row, or
            // null on the first row, because icon is declared outside the loop.
            if (type == 1)
               icon  = icons[0];
            else if (type == 4 ||
                     type == 5)
               icon  = icons[1];
            else if (type == 2)
               icon  = icons[2];
            else if (type == 3)
               icon  = icons[3];
            else if (type == 6)
               icon  = icons[4];
            else if (type == 7)
               icon  = icons[5];
            
            // The type is kept as a Short in the hidden column so selection handlers can recover
            // it per row.
            _setRowData(m_destDataSource, i, icon, txt, new Short(listTypes[i]));
         }
         initGridSizes();

         // Set only after every row is filled; if VboInsufficientInitException is thrown, the flag
         // stays unset and the next activation tries again.
         vtoObj.setObjectListStatus(1);
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("Exception: VtosAnalyzeWizardObjectSelPage.initializePage: " + e.getMessage());
         e.printStackTrace();
      }
   }

   /**
    * Picks the grid by vtoObj's mode, measures each name with getMaxPixelForItem against
    * m_destGrid, keeps the largest and sets column 1 to that width.
    */
   private void initGridSizes()
   {
      String   txt  = "";
      
      int DSRC;
      if (!vtoObj.getUseDbmsStats())
         {
            DSRC = 0;
            for(DSRC = 0; DSRC < m_destDataSourceAnalyze.getRowCount(); DSRC++)
               {
                  txt = (String)m_destDataSourceAnalyze.getData(TEXT_COL_INDEX, DSRC);
                  int txtLength  = VtoImgGridShuttlePanel.getMaxPixelForItem(m_destGrid, txt,TEXT_COL_INDEX);
                  if (txtLength > m_maxLengthForDestinationAnalyze)
                     {
                        m_maxLengthForDestinationAnalyze = txtLength;
                     }
               }
            
            m_destGridAnalyze.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForDestinationAnalyze);
         }
      else
         {
            DSRC = 0;
            for(DSRC = 0; DSRC < m_destDataSourceDbmsStats.getRowCount(); DSRC++)
               {
                  txt = (String)m_destDataSourceDbmsStats.getData(TEXT_COL_INDEX, DSRC);
                  int txtLength  = VtoImgGridShuttlePanel.getMaxPixelForItem(m_destGrid, txt,TEXT_COL_INDEX);
                  if (txtLength > m_maxLengthForDestinationDbmsStats)
                     {
                        m_maxLengthForDestinationDbmsStats = txtLength;
                     }
               }
            
            m_destGridDbmsStats.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForDestinationDbmsStats);            
         }
   }

   /**
    * Reads name and type from the row, makes them current on _obj, then refreshes the panel; the
    * selection is remembered only if both calls finish without the exception.
    */
   void initializeDetailsPanel(int row)
   {
      try
      {
         String name = (String)m_destDataSource.getData(TEXT_COL_INDEX, row);
         short nameType = ((Short)m_destDataSource.getData(
            TEXT_COL_INDEX+1, row)).shortValue();
         _obj.setCurrentAnalyzeElement(name, nameType);
         m_panel.initializeDetailsPanel(name);
         m_lastSelectedName = name;
         m_lastSelectedType = nameType;
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("Exception: VtosAnalyzeWizardObjectSelPage.initializePage: " + e.getMessage());
         e.printStackTrace();
      }
   }

   /**
    * Builds parallel name and type arrays in selection order and hands them to _obj together; the
    * single remembered selection is cleared because no one row applies.
    */
   void initializeDetailsPanelForMultiSelection(int [] rows)
   {
     try
       {
         String [] names = new String[rows.length];
         short [] nameTypes = new short[rows.length];
         for (int i=0; i<rows.length; i++) {
           names[i] = (String)m_destDataSource.getData(TEXT_COL_INDEX, rows[i]);
           nameTypes[i] = ((Short)m_destDataSource.getData(TEXT_COL_INDEX+1, rows[i])).shortValue();
         }
         _obj.setCurrentAnalyzeElements(names, nameTypes);
         m_panel.initializePanelForMultiSelection();
         m_lastSelectedName = null;
         m_lastSelectedType = -1;
       }
     catch (VboInsufficientInitException e)
       {
         VxxtTRACE.out("Exception: VtosAnalyzeWizardObjectSelPage.initializePage: " + e.getMessage());
         e.printStackTrace();
       }
   }

   /**
    * Creates the options panel if onCreatePage has not already done so; setMustFinish(false)
    * undoes what setEditable(false) sets.
    */
   protected void initializePage()
   {
      if (m_panel == null)
         m_panel = new VtosAnalyzeOptionsPanel(getImgBundle(),_obj,vtoObj);
      m_panel.initializePage();

      Wizard wizardObj  = (Wizard)getWizard();
      wizardObj.setMustFinish(false);
   }

   /**
    * Builds two grids with three columns and no rows, both reporting selection to this page, and
    * stacks their scroll boxes as cards in gridPanel.
    */
   protected void onCreatePage()
   {
      EwtContainer topPanel = createTitledPanel();
      gridPanel = new EwtContainer();
      gridPanel.setLayout(new CardLayout());
 
      m_destDataSourceAnalyze   = new ArrayTwoDDataSource(3, 0);
      m_destGridAnalyze         = new Grid(m_destDataSourceAnalyze);
      setGridAttributes(m_destGridAnalyze);
      m_destGridAnalyze.addRowSelectListener(this);
      m_destGridAnalyze.setColumnVisible(2, false);

      m_destDataSourceDbmsStats   = new ArrayTwoDDataSource(3, 0);
      m_destGridDbmsStats         = new Grid(m_destDataSourceDbmsStats);
      setGridAttributes(m_destGridDbmsStats);
      m_destGridDbmsStats.addRowSelectListener(this);
      m_destGridDbmsStats.setColumnVisible(2, false);

      EwtContainer panel = new EwtContainer();
      panel.setLayout(new BorderLayout());
      String availableString = m_msgBundle.getMessage("5413",false);
      panel.add(new LWLabel(availableString), BorderLayout.NORTH);

      destScrollBoxAnalyze    = new ScrollBox(m_destGridAnalyze, 0, 0);
      destScrollBoxDbmsStats    = new ScrollBox(m_destGridDbmsStats, 0, 0);
      panel.add(gridPanel, BorderLayout.CENTER);

      gridPanel.add(ANALYZE_LAYOUT, destScrollBoxAnalyze);
      gridPanel.add(DBMS_STATS_LAYOUT, destScrollBoxDbmsStats);

      // Initial active pair; onSetActive replaces both before any data is loaded.
      m_destGrid = m_destGridDbmsStats;
      m_destDataSource = m_destDataSourceAnalyze;

      // The grid area goes left and topPanel right; m_panel then fills the returned container.
      EwtContainer client = createMDPanel(panel, topPanel);

      if (m_panel == null)
         m_panel = new VtosAnalyzeOptionsPanel(getImgBundle(),_obj,vtoObj);
      m_panel.onCreatePage(client,topPanel);
   }

   /**
    * The card and active pair are chosen before super.onSetActive and initGridData because
    * loading, sizing and selection all go through m_destGrid and m_destDataSource.
    */
   public void onSetActive()
   {
      if (m_dialog == null)
         m_dialog = getWizard().getWizDialog();
      // wait cursor
      VtxWindowsUtil.setCursor(3, m_dialog);

      useDbmsStats = vtoObj.getUseDbmsStats();
      
      CardLayout cLayout =   (CardLayout) gridPanel.getLayout();
      if (useDbmsStats)
         {
            cLayout.show(gridPanel, DBMS_STATS_LAYOUT);
            m_destGrid = m_destGridDbmsStats;
            m_destDataSource = m_destDataSourceDbmsStats;
         }
      else 
         {
            cLayout.show(gridPanel, ANALYZE_LAYOUT);
            m_destGrid = m_destGridAnalyze;
            m_destDataSource = m_destDataSourceAnalyze;
         }
      super.onSetActive();
      
      initGridData();
      // An existing selection is reused, one row or many; a null result is treated as no
      // selection, and row 0 is then selected if the grid has rows.
      int [] rows = (((MultipleRowSelection)m_destGrid.getGridSelection()).getSelectedRows());
      if (rows != null)
      {
        if (rows.length > 1)
          initializeDetailsPanelForMultiSelection(rows);
        else
          initializeDetailsPanel(rows[0]);
      }
      else if (m_destDataSource.getRowCount() > 0)
      {
         ((MultipleRowSelection)m_destGrid.getGridSelection()).setRowSelected(0, true);
         initializeDetailsPanel(0);
      }
      // default cursor
      VtxWindowsUtil.setCursor(0, m_dialog);
   }

   /**
    * Rebuilds the panel from whatever rows remain selected; if none remain, the panel keeps its
    * last content.
    */
   public void rowDeselected(GridEvent ge)
   {
     int [] rows = (((MultipleRowSelection)m_destGrid.getGridSelection()).getSelectedRows());
     if (rows == null) return;
     if (rows.length > 1)
       initializeDetailsPanelForMultiSelection(rows);
     else
       initializeDetailsPanel(rows[0]);
   }

   public void rowDeselecting(GridEvent pevent)
   {
   }

   /**
    * For a single selection the event's row is used instead of the selection array.
    */
   public void rowSelected(GridEvent ge)
   {
     int [] rows = (((MultipleRowSelection)m_destGrid.getGridSelection()).getSelectedRows());
     if (rows.length > 1)
       initializeDetailsPanelForMultiSelection(rows);
     else
       initializeDetailsPanel(ge.getRow());
   }

   public void rowSelecting(GridEvent pevent)
   {
   }

   /**
    * Only false has an effect, forcing the wizard to finish; true leaves the flag unchanged.
    */
   public void setEditable(boolean flg)
   {
      if(!flg)
      {
         Wizard wizardObj  = (Wizard)getWizard();
         wizardObj.setMustFinish(true);
      }
   }

   /**
    * Multiple-row selection is required because every handler casts the grid selection to
    * MultipleRowSelection; column 0 gets an image painter and its own justification.
    */
   private void setGridAttributes(Grid grid)
   {
      grid.setVerticalSeparatorsVisible(false);
      grid.setHorizontalSeparatorsVisible(false);
      grid.setGridSelection(new MultipleRowSelection());
      grid.setColumnWidth(IMAGE_COL_INDEX, getImageWidth());
      grid.setScrollByColumn(false);
      grid.setColumnPainter(IMAGE_COL_INDEX, new ImagePainter(null, 0));
      ComplexAppearanceManager cam = new ComplexAppearanceManager();
      grid.setAppearanceManager(cam);
      cam.getColumnAppearance(0).setHorizontalJustify(3);
   }

   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("VtosAnalyzeSpecifyOptionPage");
   }

   public void setImageWidth(int imageWidth)
   {
      m_imgWidth = imageWidth;
   }

   /**
    * Narrows the generic object to VbosAnalyze before storing it in _obj.
    */
   public void setObject(VboObject object)
   {
      this._obj = VbosAnalyzeHelper.narrow( object );
   }

   public void setTextWidth(int textWidth)
   {
      m_textWidth = textWidth;
   }
}
