/*
 * Builds a property page that lists the redo log files a search object will read, and lets the
 * user replace that list or change the dictionary source through modal dialogs. onCreatePage lays
 * out the panel, and setupDataSource then loads file entries and criteria from the backend search
 * object into a table data source. initializePage wraps that source in a spread table whose row
 * header marks the files that contain the dictionary. The dictionary type and name, the same-files
 * flag and the dictionary-included flag are cached in fields. Before the data source exists the
 * getters read the backend; afterwards they read the cached page state.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.lmviewer.RedoLogFilesList;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Redo Log Files (Advanced) property page.  Shows which
 * redo log files to use for the search.  Also provides 
 * actions to modify them.
 */

public class SearchObjectPage1 extends VtoDBPropertyPage implements ActionListener
{
  /**
   * Backend object that every read and write on this page goes through; setObject replaces it.
   */
  private SearchObject           m_searchObject = null;
  private RedoLogFilesList       m_redoLogFilesList    = null;
  /**
   * Table model built by setupDataSource, and null until then. Column 0 holds the file names that
   * getRedoLogEntries collects, and column 5 holds a Boolean that marks rows containing the
   * dictionary.
   */
  private RedoLogFilesDS         m_redoLogFilesDS      = null;
  private SpreadTable            m_redoLogFilesTable   = null;
  private TableScrollBox         m_scrollBox       = null;
  private ComponentPanel         m_redoLogPanel    = new ComponentPanel();
  private PushButton             m_chgRedoLogBtn   = null;
  private PushButton             m_chgDictBtn   = null;
  private EwtComponent           m_bottomPanel  = null;
  private ArrayOneDDataSource    m_columnHeaderDataSourceDefault;
  private ArrayOneDDataSource    m_columnHeaderDataSourceChange;
  private RowHeaderDS            m_rowHeaderDataSource;
  private LWLabel                      m_labelIntroduction  = null;
  private LWLabel                      m_labelDictionaryOption = null;
  private boolean                      m_useSameRedoLogFiles = false;
  private String                      m_startDateTime = "";
  private String                      m_stopDateTime = "";
  private String                      m_dictionaryName = "";
  /**
   * Stays -1 until setDictionaryDisplay records a type. The display gives 1, 2 and 3 their own
   * messages and maps any other value, -1 included, to a default message.
   */
  private int                         m_dictionaryType = -1;
  private ImageBundle            m_imageBundle;
  private Image                  m_dictionaryImage;
  private ImagePainter           m_dictionaryPainter;
  /**
   * Set true by setupDataSource when the backend dictionary status is 1 or 2, and by the row
   * header whenever it renders a flagged row. The row header's constructor clears it first.
   */
  private boolean                m_dictionaryIncluded = false;

  /**
  * @param  prop         - SearchObject
  */

  public SearchObjectPage1( SearchObject prop )
  {
    super(MsgStr.getMessage( "6002" ));
    m_searchObject = prop;
  }

  /**
   * Handles the change redo log files and change dictionary buttons.
   * @param e the button event
   */
  public void actionPerformed(ActionEvent e)
  {
    // The page listens to both buttons itself, so it dispatches on the identity of the event
    // source.
    if( e.getSource() == m_chgRedoLogBtn )
      onPressedChangeRedoLogFilesBtn();
    else
      if( e.getSource() == m_chgDictBtn )
        onPressedChangeDictionaryBtn();
  }

  private void create()
  {
      m_labelIntroduction = new LWLabel( MsgStr.getMessage( "6171" ));
      ((Container)m_redoLogPanel).setLayout( new BorderLayout(0,3) );
      ((EwtComponent)m_redoLogPanel).setBorderPainter( new FixedBorderPainter( 3, 3, 0, 3 ) );
      // Holds the dictionary label in the center and the button row below it. It is kept in a
      // field so initializePage can remove it and add it again.
      m_bottomPanel = new EwtComponent();
      ((Container)m_bottomPanel).setLayout( new BorderLayout() );
      m_labelDictionaryOption = new LWLabel( "" );
      ((Container)m_bottomPanel).add( "Center", m_labelDictionaryOption );
      m_chgRedoLogBtn   = new PushButton( MsgStr.getMessage( "6020" ));
      m_chgDictBtn   = new PushButton( MsgStr.getMessage( "6213" ));
      m_chgRedoLogBtn.addActionListener(this);
      m_chgDictBtn.addActionListener(this);
      EwtComponent innerButtonFlowPanel = new EwtComponent();
      innerButtonFlowPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));    // Needs to be Right Justified
      innerButtonFlowPanel.add(m_chgRedoLogBtn);
      innerButtonFlowPanel.add(m_chgDictBtn);

      EwtComponent buttonFlowPanel = new EwtComponent();
      buttonFlowPanel.setLayout(new BorderLayout());
      // Placing the flow panel at East of a BorderLayout keeps the buttons at the right edge
      // however wide the page gets.
      buttonFlowPanel.add("East", innerButtonFlowPanel);
      ((Container)m_bottomPanel).add("South", buttonFlowPanel);

    // Runs after both buttons and labels are built so their mnemonics are included.
    MnemonicUtils.processMnemonic(this);
  }

  public EwtComponent getComponent()
  {
    if (m_redoLogPanel != null)
      return m_redoLogPanel;
    else
      return new EwtComponent();
  }

  public int getDictionaryType( )
  {
      return m_dictionaryType;
  }

  // to set up ImageBundle for icons in SpreadTable
  private ImageBundle getImageBundle()
  {
    if( m_imageBundle == null )
    {
      // Bundle, image and painter are loaded together on the first call and then reused. The row
      // header calls this before it reads m_dictionaryPainter, which is null until then.
      m_imageBundle = new ImageBundle((ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC"),"LMViewer");
      m_dictionaryImage  = m_imageBundle.getImage( "18" );
      m_dictionaryPainter = new ImagePainter( m_dictionaryImage );
    }
    return m_imageBundle;
  }

  protected VboObject getObject()
  {
    return m_searchObject;
  }

  public  RedoLogCriteriaEntry  getRedoLogEntries( )
  {
    RedoLogCriteriaEntry redoLogEntry = null;
    // Before the page's data source exists, the criteria are read straight from the backend. On
    // VboInsufficientInitException an alert is shown and null is returned.
    if( m_redoLogFilesDS == null )
    {
      try
      {
        redoLogEntry = m_searchObject.getRedoLogCriteria();
      }
      catch( VboInsufficientInitException vboIIE )
      {
        AppAlert alert = new AppAlert( ((SearchObjectPropertySheet)getPS()).getBufferedFrame(), 0, 1 );
        alert.setMessage( MsgStr.getMessage( "6197" ));
        alert.runAlert();
      }
      return redoLogEntry;
    }
    // Otherwise the entry is built from the page's cached state. With three table rows, for
    // example, redoLogs gets the three names from column 0 in row order.
    redoLogEntry = new RedoLogCriteriaEntry();
    redoLogEntry.dictType = getDictionaryType();
    redoLogEntry.dictName = m_dictionaryName;
    redoLogEntry.useSameRedoLogFiles = m_useSameRedoLogFiles;
    int numRows =m_redoLogFilesDS.getRowCount();
    String[] redoLogs = new String[numRows];
    for(int i=0 ;i <numRows ;i++)
      redoLogs[i] = (String)m_redoLogFilesDS.getData(0,i);
    redoLogEntry.redoLogs = redoLogs;
    return redoLogEntry;

  }

  protected void initializePage()
  {
    VxxtTRACE.out("SearchObjectPage1->initializePage");

    // On a rebuild the old scroll box and bottom panel are removed first, so the panel does not
    // keep the old table as an extra child.
    if( m_scrollBox != null )
    {
      ((Container)m_redoLogPanel).remove( m_scrollBox );
      ((Container)m_redoLogPanel).remove( m_bottomPanel );
    }

    // Needs the data source and the header sources that setupDataSource creates, so that method
    // must run before this one.
    m_redoLogFilesTable = new SpreadTable( m_redoLogFilesDS, m_columnHeaderDataSourceDefault, m_rowHeaderDataSource );
    VtoPropertyPage.setGenericSpreadTableProperties( m_redoLogFilesTable );
    LWLabel redoLogLabel = new LWLabel( MsgStr.getMessage( "6002" ));
    redoLogLabel.setLabelFor( m_redoLogFilesTable.getGrid() );
    ((LWComponent)m_redoLogFilesTable.getGrid()).setToolTipValue( GridToolTipClient.getToolTipClient() );
    // Set up the column width for the spread table
    m_redoLogFilesTable.setColumnWidth( 0,  270 );
    m_redoLogFilesTable.setColumnWidth( 1,   170 );
    m_redoLogFilesTable.setColumnWidth( 2,   170 );
    m_redoLogFilesTable.setColumnWidth( 3,   80 );
    m_redoLogFilesTable.setColumnWidth( 4,   80 );
    // Column 5 carries the dictionary flag that RowHeaderDS reads. It is hidden here and shown as
    // a row header icon instead.
    m_redoLogFilesTable.setColumnVisible( 5, false );

    // Give the grid the column header's appearance.
    Appearance appearance = m_redoLogFilesTable.getColumnHeader().getAppearance();
    SingleAppearanceManager sm = new SingleAppearanceManager();
    sm.setAppearance(appearance);
    m_redoLogFilesTable.getGrid().setAppearanceManager( sm );
    ((LWComponent)m_redoLogFilesTable.getGrid()).setBackground(appearance.getBackground());

    m_scrollBox = new TableScrollBox( (Component)m_redoLogFilesTable, 0, 0 );


    ((Container)m_redoLogPanel).add( "North", m_labelIntroduction );
    ((Container)m_redoLogPanel).add( "Center", m_scrollBox );
    ((Container)m_redoLogPanel).add( "South", m_bottomPanel );
    ((EwtComponent)m_redoLogPanel).validate();
  }

  public boolean isDictionaryInRedoLogFiles( )
  {  
     return m_dictionaryIncluded;

  }

  public boolean isUseSameRedoLogFiles( )
  {
    // Same fallback as getRedoLogEntries: before the data source exists the backend value is read.
    // On failure an alert is shown and the cached value is returned unchanged.
    if( m_redoLogFilesDS == null )
    {
      try
      {
        m_useSameRedoLogFiles = m_searchObject.isUseSameRedoLogFiles();
      }
      catch( VboInsufficientInitException vboIIE )
      {
        AppAlert alert = new AppAlert( ((SearchObjectPropertySheet)getPS()).getBufferedFrame(), 0, 1 );
        alert.setMessage( MsgStr.getMessage( "6197" ));
        alert.runAlert();
      }
    }
    return m_useSameRedoLogFiles;
  }
  
  /**
   * @see oracle.sysman.vto.VtoPropertyPage
   */
  protected void onCreatePage()
  {
    VxxtTRACE.out("SearchObjectPage1->onCreatePage");
    this.setLayout( new SharedGBL() );
    
    // A separate container with its own GridBagLayout; it is not added to the page.
    EwtContainer page1Container = new EwtContainer();
    page1Container.setLayout( new GridBagLayout() );

    create();
    // Weights of 1.0 in both directions let the panel take all spare space when the page is
    // resized.
    SharedGBL.addComponent( this, getComponent(), 18,
                      1, 1, 1, 0, 0,
                      new Insets( 0, 0, 0, 0 ), 0, 0, 1.0, 1.0, null );

    // Must follow create: while the dictionary label is still null, setDictionaryDisplay does
    // nothing and does not even record the type and name.
    setupDataSource();

  }

  private void onPressedChangeDictionaryBtn()
  {
    ChangeDictionaryDialog changeDictionaryDlg = new ChangeDictionaryDialog( ((SearchObjectPropertySheet)getPS()).getBufferedFrame(), m_searchObject );
    changeDictionaryDlg.setModal(true);
    changeDictionaryDlg.show();
    // show blocks while the modal dialog is open, so isOkPressed reads the user's choice after the
    // dialog closes.
    if(changeDictionaryDlg.isOkPressed())
    {
      setDictionary( changeDictionaryDlg.getDictionaryOption(), changeDictionaryDlg.getDictionaryFileName() );
    }
  }

  private void onPressedChangeRedoLogFilesBtn()
  {

    ChangeRedoLogFilesDialog changeRedoLogFilesDlg = new ChangeRedoLogFilesDialog( ((SearchObjectPropertySheet)getPS()).getBufferedFrame(), m_searchObject );
    changeRedoLogFilesDlg.setModal(true);
    changeRedoLogFilesDlg.show();

    if(changeRedoLogFilesDlg.isOkPressed())
    {
      // On OK the backend already holds the new file list. The data source is rebuilt first and
      // then the table, since the table reads the new source.
      setupDataSource();
      initializePage();
      // Set after setupDataSource, because that call overwrites the flag from the backend
      // criteria.
      m_useSameRedoLogFiles = true;
      SearchObjectPropertySheet psPS = (SearchObjectPropertySheet)getPS();
      try
      {
        // Pushes the new files' time and SCN bounds to page 0. If the backend lacks initialization
        // the failure is only traced and page 0 keeps its old ranges.
        Date BeginTime = new Date( m_searchObject.getRedoLogBeginTime() );
        Date EndTime = new Date( m_searchObject.getRedoLogEndTime() );
        psPS.getPropertyPage0().setTimeRange( BeginTime, EndTime );
        psPS.getPropertyPage0().setSCNRange( m_searchObject.getRedoLogStartSCN(), m_searchObject.getRedoLogEndSCN() );
      }
      catch( VboInsufficientInitException vboIIE )
      {
        VxxtTRACE.out( "SearchObjectPage1.initializePage: VboInsufficientInitException" + vboIIE.necessaryInit, 15 );
      }
      getPS().setModified( true );

    }
  }

  public void onSetActive()
  {
	super.onSetActive();
	((LWComponent)getPS()).setHelpBook( "master" );
	((LWComponent)getPS()).setHelpTopic( "LMViewerRedoLogFilesPropertyPage" );
  }

  public void setDictionary( int dictionaryType, String dictionaryFileName )
  {
       

      // The backend is written first. If that fails an alert is shown, but the label and cached
      // fields are still updated and the sheet is still marked modified.
      try
      {
          m_searchObject.setDictType( dictionaryType );
          m_searchObject.setDictName( dictionaryFileName );
      }
      catch( VboInsufficientInitException vboie )
      {
          AppAlert alert = new AppAlert( ((SearchObjectPropertySheet)getPS()).getBufferedFrame(), 0, 1 );
          alert.setMessage( MsgStr.getMessage( "6197" ));
          alert.runAlert();
      }
      setDictionaryDisplay(dictionaryType, dictionaryFileName);
      getPS().setModified( true );

  }

  private void setDictionaryDisplay( int dictionaryType, String dictionaryFileName )
  {
    if( m_labelDictionaryOption != null )
    {
      m_dictionaryType = dictionaryType;
      m_dictionaryName = dictionaryFileName;
      // For type 2 the dictionary file name is passed as the message argument. After each change
      // of text the label is sized to its preferred size.
      switch( m_dictionaryType )
      {
      case 1:
          m_labelDictionaryOption.setText( MsgStr.getMessage( "6098" ));
          m_labelDictionaryOption.setSize(m_labelDictionaryOption.getPreferredSize());
          break;
      case 2:
          Object[] args = {m_dictionaryName};
          m_labelDictionaryOption.setText( MsgStr.getMessage( "6099", args ));
          m_labelDictionaryOption.setSize(m_labelDictionaryOption.getPreferredSize());
          break;
      case 3:
          m_labelDictionaryOption.setText( MsgStr.getMessage( "6100" ));
          m_labelDictionaryOption.setSize(m_labelDictionaryOption.getPreferredSize());
          break;
      default:
          m_labelDictionaryOption.setText( MsgStr.getMessage( "6215" ));
          m_labelDictionaryOption.setSize(m_labelDictionaryOption.getPreferredSize());
          break;
      }
    }
  }

  public void setObject( VboObject obj )
  {
    m_searchObject = SearchObjectHelper.narrow( obj );
  }

  private void setupDataSource( )
  {
    RedoLogFileEntry[] redoLogFileEntries = null;
    try
    {
      // If the backend throws, the entries stay null and null is still passed to populate. The
      // cached criteria state also keeps its previous values.
      redoLogFileEntries  = m_searchObject.getRedoLogFileEntries();
      RedoLogCriteriaEntry redoLogCriteriaEntry = m_searchObject.getRedoLogCriteria();
      m_useSameRedoLogFiles =redoLogCriteriaEntry.useSameRedoLogFiles;
      setDictionaryDisplay(redoLogCriteriaEntry.dictType, redoLogCriteriaEntry.dictName);
    }
    catch( VboInsufficientInitException vboIIE )
    {
      VxxtTRACE.out( "SearchObjectPage1.onCreatePage: VboInsufficientInitException" + vboIIE.necessaryInit, 15 );
    }
    m_redoLogFilesList = new RedoLogFilesList();
    m_redoLogFilesDS = new RedoLogFilesDS();
    m_redoLogFilesDS.populate(redoLogFileEntries,m_redoLogFilesList);
    String[] huh = m_redoLogFilesDS.getColumnHeaderStrings();
    m_columnHeaderDataSourceDefault = new ArrayOneDDataSource( huh );

    // Constructing the row header clears m_dictionaryIncluded, so the dictionary status check
    // below must come after it.
    m_rowHeaderDataSource = new RowHeaderDS( this );

    int dictionaryStatus = m_searchObject.getDictionaryStatus();
    if((dictionaryStatus ==1)||(dictionaryStatus ==2))
      m_dictionaryIncluded = true;

  }

  protected void updateObject()
  {
  }

  // row header data source
  private static class RowHeaderDS extends AbstractOneDDataSource
  {
    /**
     * Back reference to the page; the header reads and writes the page's fields directly.
     */
    private final SearchObjectPage1 page;
    public RowHeaderDS( SearchObjectPage1 p )
    {
      page = p;
      page.m_dictionaryIncluded = false;
    }

    public Object getData( int index )
    {
      Image icon = null;
      // Reads the hidden Boolean in column 5 of this row. When it is true, the images are loaded,
      // the row's painter is set and the page is flagged as including the dictionary. Otherwise
      // null is returned and the row shows no icon.
      if( ((Boolean)page.m_redoLogFilesDS.getData(5, index)).booleanValue() )
      {
        page.getImageBundle();
        page.m_redoLogFilesTable.getRowHeader().setPainter( index , page.m_dictionaryPainter) ;
        icon = page.m_dictionaryImage;
        page.m_dictionaryIncluded = true;
      }
      return icon;
    }

    public int getItemCount()
    {
      // One header cell for each row of the table's data source.
      return page.m_redoLogFilesDS.getRowCount();
    }

    /**
     * The row header is read-only, so writes are ignored.
     */
    public void setData( int index, Object value ) { }

  }

}
