/*
 * A wizard page that shows datafiles in a four-column table (recovery flag image, file name, file
 * number, block numbers) and lets the user type block numbers for the focused row. onCreatePage
 * loads the two flag images, lays out a text label above the table and calls createTable, which
 * reads the full datafile list from the recover object and builds the data source and grid.
 * initializePage then fills one row per list item. Key releases in the block-number editor
 * validate the text and set the row's flag. On validation or on going back, saveSelectedBlocks
 * writes the flagged rows back to the recover object.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorRecoverWizardBMRDatafilePage
  extends VtoDBDynamicWizardPage
  implements ComponentListener, KeyListener
{
  private boolean m_keydown = false;
  private GridBagLayout gbl = new GridBagLayout();
  private VtxConstrainedMLLabel nlsLabel = null;
  /**
   * Full list read in createTable; its length fixes the row count used by initializePage and
   * saveSelectedBlocks, so createTable must run before either.
   */
  private VborBMRDatafileItem[] datafileItemList;
  private VborBMRDatafileItem[] selectedItemList;
  private VborRecoverObject _obj;
  private VtorRecoverWizardObject clientObj;

  static private MessageBundle m_msgBundle = new MessageBundle("Vtor");

  /**
   * Column indexes shared by the data source, grid and spread table; column 0 holds a Boolean flag
   * drawn as one of two images.
   */
  public static final int NEED_RECOVERY = 0;
  public static final int FILE_NAME= 1;
  public static final int FILE_NUM= 2;
  public static final int BLOCK_NUMS= 3;

  private Image recoveryGif;
  private Image normalGif;

  private MultiColumnWidget m_multColWidget = null;
  private SortableTwoDDataSource m_MCWDataSource = null;
  /**
   * Must equal the number of column constants and headings built in createTable.
   */
  private int MCWColCount = 4;
  private SpreadTable m_MCWSpreadTable = null;
  private Grid m_MCWGrid = null;
  private ArrayOneDDataSource chds = null;
  private LWTextField blockNumField = null;
  /**
   * Makes setColumnsWidth apply widths only once per initialization; initializePage clears it.
   */
  private boolean m_bColumnWidthResized = false;


  public VtorRecoverWizardBMRDatafilePage(VborRecoverObject obj)
  {
    super(m_msgBundle.getMessage("4113", false), obj);
    _obj = obj;
  }

  /**
   * Navigation, the read-only check and setMustFinish all go through clientObj, which only this
   * constructor sets.
   */
  public VtorRecoverWizardBMRDatafilePage(VborRecoverObject obj, VtorRecoverWizardObject roPage)
  {
    this(obj);
    clientObj = roPage;
  }

  private void _addComponent(
                             Container pContainer, Component pComponent,
                             int nAnchor,
                             int nFill,
                             int nGridHeight,
                             int nGridWidth,
                             int nGridX,
                             int nGridY,
                             Insets pInsets,
                             int nIPadX,
                             int nIPadY,
                             double dWeightX,
                             double dWeightY
                             )
    {
      // The container must already use a GridBagLayout, or this cast throws ClassCastException.
      GridBagLayout pLayout = (GridBagLayout)pContainer.getLayout();
      GridBagConstraints pGBC = new GridBagConstraints();
      pGBC.anchor = nAnchor;
      pGBC.fill = nFill;
      pGBC.gridheight = nGridHeight;
      pGBC.gridwidth = nGridWidth;
      pGBC.gridx = nGridX;
      pGBC.gridy = nGridY;
      pGBC.insets = pInsets;
      pGBC.ipadx = nIPadX;
      pGBC.ipady = nIPadY;
      pGBC.weightx = dWeightX;
      pGBC.weighty = dWeightY;
      pLayout.setConstraints(pComponent, pGBC);
      pContainer.add(pComponent);
    }

  private void _debug(String msg)
  {
  }

  public void componentHidden(ComponentEvent componentEvent)
  {
  }

  public void componentMoved(ComponentEvent componentEvent)
  {
  }

  public void componentResized(ComponentEvent componentEvent)
  {
    // Only resize events from the table widget trigger the column-width setup.
    if (componentEvent.getSource() == m_multColWidget)
      setColumnsWidth();
  }

  public void componentShown(ComponentEvent componentEvent)
  {
  }

  private void createTable()
  {
    try
    {
      // Init the MCW DataSource
      datafileItemList = _obj.getBMRAllDatafileList();
      int datafileNum = datafileItemList.length;

      String[] colsHeading = new String[MCWColCount];
      colsHeading[0] = "";
      colsHeading[1] = m_msgBundle.getMessage("4119", false);
      colsHeading[2] = m_msgBundle.getMessage("4120", false);
      colsHeading[3] = m_msgBundle.getMessage("4121", false);

      chds = new ArrayOneDDataSource(colsHeading);

      // Sized columns by rows from the datafile count, so a list of 5 items gives a 4 x 5 source.
      m_MCWDataSource = new SortableTwoDDataSource( MCWColCount, datafileNum);

      m_multColWidget = new MultiColumnWidget(m_MCWDataSource, chds, null, null);
      m_multColWidget.setHDisplayPolicy(0);
      m_multColWidget.setVDisplayPolicy(0);
      m_multColWidget.addComponentListener(this);
      m_MCWSpreadTable = m_multColWidget.getTable();
      m_MCWSpreadTable.setVerticalSeparatorsVisible(true);
      m_MCWSpreadTable.setHorizontalSeparatorsVisible(true);
      m_MCWGrid = m_MCWSpreadTable.getGrid();

      VtxTextFieldInputHandler vtxB = new VtxTextFieldInputHandler();
      // Listening on this edit field is what lets keyReleased recognise edits to the block-number
      // column.
      blockNumField = (LWTextField)vtxB.getEditControl(m_MCWGrid,BLOCK_NUMS, 0);
      m_MCWGrid.setColumnCellInputHandler(BLOCK_NUMS, vtxB);
      // The painter is built from recoveryGif and normalGif, so onCreatePage must load them before
      // calling createTable.
      m_MCWGrid.setColumnPainter(NEED_RECOVERY, new FixedAlignmentPainter(new TwoImagePainter(recoveryGif, normalGif)));

      m_MCWGrid.setGridSelection(new SingleSelection());

      blockNumField.addKeyListener(this);
    }
    catch (VboInsufficientInitException e)
      {
      // On failure the exception is only traced, and the table fields may be left null.
      VxxtTRACE.out("VboInsufficientInitException: " +
                    "VtorRecoverWizardRenamePage.createTable: " +
                    e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }


  private void enableControlsForConsole(boolean b)
  {
    m_MCWSpreadTable.setEnabled(b);
  }


  /**
   * Records this page's index in clientObj so a later page's getPreviousPageIndex can return here;
   * the next page is always index 10.
   */
  public int getNextPageIndex()
  {
    int nIndex = getIndex();
    clientObj.saveCurrentPageIndex(nIndex);
    return 10;
  }

  protected VboObject getObject()
  {
    return (VboObject) _obj;
  }

  public int getPreviousPageIndex()
  {
    // Pops the most recently saved index from clientObj's history.
    int nIndex = clientObj.getPreviousPageIndex();
    clientObj.removePreviousPageIndex();
    return nIndex;
  }

  protected void initializePage()
  {
    try
    {
      ((ServerObject)_obj).isCreating();
      // The object is initialized before the rows are filled; if init throws, the rows keep their
      // earlier contents and the width flag is not reset.
      _obj.init(1);
      int datafileNum = datafileItemList.length;
      String comment = null;
      for (int i = 0; i < datafileNum; i++)
      {
        VborBMRDatafileItem item = datafileItemList[i];
        // A row is flagged when its block list is non-empty: "12,15" gives TRUE, "" gives FALSE.
        // blockNums is expected to be non-null here.
        if (item.blockNums.equals(""))
        {
          m_MCWDataSource.setData(NEED_RECOVERY,i,Boolean.FALSE);
        }
        else
        {
         m_MCWDataSource.setData(NEED_RECOVERY,i,Boolean.TRUE);
        }
        m_MCWDataSource.setData(FILE_NAME, i, item.fileName);
        m_MCWDataSource.setData(FILE_NUM, i, new Integer(item.fileNum));
        m_MCWDataSource.setData(BLOCK_NUMS, i, item.blockNums);
      }

      // Lets the next resize recompute the column widths.
      m_bColumnWidthResized = false;
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException: " +
                    "VtorRecoverWizardBMRDatafilePage.initializePage: " +
                    e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

    // A read-only wizard disables the whole table.
    if (clientObj.isWizardReadOnly()) {
      //Make the controls disabled
      enableControlsForConsole(!clientObj.isWizardReadOnly());
    }
  }

  public void keyPressed(KeyEvent keyEvent)
    {
      // Ctrl+Tab and Shift+Tab are both consumed and move focus forward with transferFocus; a
      // plain Tab is left to default handling.
      if (keyEvent.getKeyCode() == KeyEvent.VK_TAB) {
        if ((keyEvent.getModifiers() & KeyEvent.CTRL_MASK) > 0) {
          keyEvent.consume();
          Component c = keyEvent.getComponent();
          c.transferFocus();
        }
        else if ((keyEvent.getModifiers() & KeyEvent.SHIFT_MASK) > 0) {
          keyEvent.consume();
          Component c = keyEvent.getComponent();
          c.transferFocus();
        }
      }
    }
  public void keyReleased(KeyEvent keyEvent) {
    if (keyEvent.getComponent() == blockNumField) {
      keyReleasedBlockNumField();
    }
  }

  /**
   * Runs on every key release and checks the whole trimmed text. It is split on spaces and commas,
   * and each token must parse with Integer.decode, which accepts decimal, 0x hex and leading-zero
   * octal. For "12, 0x1F 7" all three tokens parse, so the row is flagged and the text is stored.
   * For "12,a" the token "a" fails.
   */
  private void keyReleasedBlockNumField()
  {
    /* get the current focus cell from m_MCWGrid */
    Cell focusCell = m_MCWGrid.getFocusCell();
    String s = blockNumField.getText().trim();
    if (!s.equals(""))
    {
      StringTokenizer st = new StringTokenizer(s, " ,");
      while (st.hasMoreTokens())
        {
        String t = st.nextToken();
        try
          {
          Integer.decode(t);
        }
        catch (NumberFormatException ne)
          {
          // inform the user that the number of blocks is invalid
          BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
          String title = m_msgBundle.getMessage("4117", false);
          AppAlert alert = new AppAlert(frame, title, 0, 4);
          alert.runAlert();
          /* set text in datafile table and alert user that the text
          does not reflect a valid number of block */
          m_MCWDataSource.setData(focusCell.column, focusCell.row, s);

          return;
        }
      }
      // mark this box as being selected
      m_MCWDataSource.setData(NEED_RECOVERY,focusCell.row,Boolean.TRUE);
      clientObj.setMustFinish(false);
    }
    else
    {
       // Clearing the text unflags the row.
       m_MCWDataSource.setData(NEED_RECOVERY,focusCell.row,Boolean.FALSE);
    }
    // Writes to the focused cell's own column, which is taken to be the block-number column that
    // owns the edit field.
    m_MCWDataSource.setData(focusCell.column, focusCell.row, s);
  }

  public void keyTyped(KeyEvent keyEvent) {
  }


  protected void onCreatePage()
  {
    // The same GridBagLayout instance serves both containers; GridBagLayout keeps constraints per
    // component, so this works.
    Container pa = createTitledPanel();
    createPagePanel(null, pa);
    Container pContainer = new EwtContainer();
    pContainer.setLayout(gbl);
    pa.add(pContainer, BorderLayout.CENTER);

    Container pLocContainer = new EwtContainer();
    pLocContainer.setLayout(gbl);
    ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vtor");
    // Both images must exist before createTable builds the painter that uses them.
    normalGif = imageBundle.getImage("1004");
    recoveryGif = imageBundle.getImage("1005");

    String nlsText;

    nlsText = m_msgBundle.getMessage("4115",false);

    nlsLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), nlsText);
    nlsLabel.setMinimumPreferred(true);

    // A gridwidth of 0 is REMAINDER and gridx and gridy of -1 are RELATIVE, so each component
    // takes its own row and the label sits above the table. The label's weighty of 0 gives all
    // extra height to the table.
    _addComponent(pLocContainer,
                  nlsLabel,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL,
                  1, 0,-1,-1,
                  new Insets(10,0,10,0),
                  0,0,
                  1.0, 0.0
                  );

    createTable();
    _addComponent(pLocContainer,
                  m_multColWidget,
                  GridBagConstraints.CENTER,
                  GridBagConstraints.BOTH,
                  1,0,-1,-1,
                  new Insets(0,0,0,0),
                  0,0,
                  1.0, 3.0);

    _addComponent(pContainer,
                  pLocContainer,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.BOTH,
                  1,0,-1,-1,
                  new Insets( 0,0,0,0 ),
                  0,0,
                  1.0, 3.0);
  }

  public void onPreviousPage() {

    if(_obj == null){
      return;
    }

    int rowCount = m_MCWDataSource.getRowCount();
    int j = 0;
    // A null event skips the empty-selection check, so going back can store an empty list.
    saveSelectedBlocks( null);
  }

  public void onSetActive() {
    super.onSetActive();
  }

    /**
     * Builds new items from the rows whose flag is TRUE, copying the current cell values. With
     * flags TRUE, FALSE, TRUE across three rows, the stored array has 2 items. The flag column
     * must hold a Boolean in every row.
     */
    private void saveSelectedBlocks(WizardEvent event) {
    /* Selected Datafiles have been marked as selected */
    Vector v = new Vector();
    int y = datafileItemList.length;
    for (int i = 0; i < y; i++) {
      Boolean currentMark = (Boolean)m_MCWDataSource.getData(NEED_RECOVERY, i);
      if (currentMark.booleanValue()) {
        VborBMRDatafileItem item = new VborBMRDatafileItem();
        item.fileName = (String)m_MCWDataSource.getData(FILE_NAME, i);
        item.fileNum = ((Integer)m_MCWDataSource.getData(FILE_NUM, i)).intValue();
        item.blockNums = (String)m_MCWDataSource.getData(BLOCK_NUMS, i);
        v.addElement(item);
      }
    }
    // Only during validation, an empty selection shows an alert, restores the default cursor and
    // cancels the wizard event, so the page is not left.
    if (event != null && v.size() == 0){/* we are on validation time, we must have a selected file */
      BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
      String title = m_msgBundle.getMessage("4118", false);
      AppAlert alert = new AppAlert(frame, title, 0, 4);
      alert.runAlert();
      VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, frame);
      ((Cancelable)event).cancel();
      return;
    }
    VborBMRDatafileItem[] finalItemList = new VborBMRDatafileItem[v.size()];
    for (int i=0; i < v.size(); i++) {
      finalItemList[i] = (VborBMRDatafileItem) v.elementAt(i);
    }
    try {
      // Replaces the object's datafile list with only the flagged rows; a failure is only traced.
      _obj.setBMRDatafileList(finalItemList);
    }
    catch (VboInsufficientInitException e) {

      VxxtTRACE.out("VboInsufficientInitException: " +
                    "VtorRecoverWizardRenamePage.saveSelectedBlocks: " +
                    e.getMessage());

      VxxtTRACE.stackTrace(e);
    }

  }

  private void setColumnsWidth()
  {
    int nTotalWidth = ((LWComponent) m_MCWSpreadTable.getGrid()).getInnerSize().width;
    // A width of 0 means the grid is not laid out yet, so the flag stays false and a later resize
    // tries again.
    if (nTotalWidth > 0 && !m_bColumnWidthResized)
    {
      m_bColumnWidthResized = true;
      m_MCWSpreadTable.setColumnWidth(NEED_RECOVERY, 20);
      // The fixed columns take 20 + 40 + 140 = 200 pixels and the name column gets the rest minus
      // 5; an inner width of 605 gives a name column of 400.
      m_MCWSpreadTable.setColumnWidth(FILE_NAME, nTotalWidth - 205);
      m_MCWSpreadTable.setColumnWidth(FILE_NUM, 40);
      m_MCWSpreadTable.setColumnWidth(BLOCK_NUMS, 140);
    }
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorRecoverWizardBMRDatafilePage");
  }

  public void setObject(VboObject obj) {
    // Narrows the generic object through the helper before storing it.
    _obj = VborRecoverObjectHelper.narrow(obj);
  }

  public void wizardValidatePage(WizardEvent we)
    {
    if(_obj == null){
      return;
    }

    int rowCount = m_MCWDataSource.getRowCount();
    int j = 0;
    // Passing the event, unlike onPreviousPage, enables the empty-selection check and its cancel.
    saveSelectedBlocks( we);


 }
}
