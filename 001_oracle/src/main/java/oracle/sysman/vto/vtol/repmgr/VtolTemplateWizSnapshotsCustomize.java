/*
 * Builds a wizard page that lists the template's snapshots in a single-selection grid on the left
 * and shows details of the selected snapshot in a panel that a subclass supplies on the right.
 * onCreatePage builds the grid and the layout once, and every onSetActive reloads the rows from
 * the wizard's snapshot list. If no row is selected and rows exist, onSetActive selects the first
 * row, then fills the details panel. Each grid row holds an icon, a "schema.name" label, a hidden
 * position into the snapshot list and a hidden modified flag. objectModified updates the icon and
 * flag of the selected row and records the state in the wizard, as row or column subsetting
 * depending on isRowSubsetting.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vto.VtoImgGridShuttlePanel;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * A base class for template wizard pages that customize snapshots. The
 * snapshots are listed in a grid on the left; the derived class supplies
 * the page description, the properties label and the right panel that
 * shows the details of the selected snapshot.
 */


public abstract class VtolTemplateWizSnapshotsCustomize
                    extends VtolRMWizardPage implements GridRowSelectListener
{
  /**
   * Text for the word-wrapped label at the top of the page, read once in onCreatePage.
   */
  protected abstract String  getPageDescription();

  // Grid column indices
  private static final int IMAGE_COL_INDEX = 0;
  private static final int TEXT_COL_INDEX = 1;
  /**
   * Hidden column holding an Integer position into m_snapshotList, so a grid row can be mapped
   * back to its template object.
   */
  private static final int INDEX_COL_INDEX = 2;
  /**
   * Hidden column holding a Boolean that stays in step with the icon: true exactly when the
   * modified image is shown.
   */
  private static final int UPDATE_COL_INDEX = 3;
  //Total number of columns
  private static final int TOTAL_NUM_COLUMNS = 4;
  // dimension of the two left columns
  private static final int IMAGE_COL_WIDTH = 30;
  private static final int TEXT_COL_WIDTH = 1000;

  private static MessageBundle m_msgBundle =MessageBundle.getMessageBundle("Vtol");


  private int m_imgWidth = 0;
  private int m_textWidth = 0;
  private ImageBundle m_imgBundle = null;
  

  /**
   * Widest snapshot label in pixels seen so far; initGridSizes only raises it, so the text column
   * never narrows between activations.
   */
  private int m_maxLengthForSnapshots = 0;

  private EwtContainer m_leftPanel; // a container
  private Grid m_snapshotsGrid = null;
  private ArrayTwoDDataSource m_snapshotsDataSource = null;
  private ScrollBox m_snapshotsScrollBox;

  protected abstract EwtContainer createRightPanel();

  abstract protected boolean isRowSubsetting();

  protected abstract boolean isColumnSubsetting();

  protected abstract String getPropertiesLabel(Object[] params);

    // the right panel which presents the properties for the selected snapshot
  private EwtContainer m_rightPanel;
  private VtxConstrainedMLLabel m_pageDescLabel;

  private String m_title;
  private LWLabel m_rhTableLabel;
  private BufferedDialog m_dialog;
  private VbolTemplate m_obj;

  private VtolTemplateWizard m_wizObj;
  /**
   * Filled from the wizard in each initGridData call and stays null until the first onSetActive;
   * the hidden index column points into it.
   */
  private Vector m_snapshotList = null;

  public VtolTemplateWizSnapshotsCustomize(VbolTemplate vbol,
                                           VtolTemplateWizard wiz,
                                           String title)
  {
    super(title, vbol);
    m_obj = vbol;
    m_wizObj = wiz;
    m_title = title;

    // VTA image bundle
    m_vtaImgBundle = new ImageBundle(this.getImageLoader(), "Vta");
  }

  /**
   * Asks the wizard whether the object is subset, using row or column subsetting as the subclass
   * chooses and keying on schema and original_name, then writes all four columns of the row. A
   * null data source makes this a no-op, but vbol must not be null.
   */
  protected void _setRowData(ArrayTwoDDataSource ds, int row, String text,
                           Integer index, VbolTemplateObject vbol)
  {
    boolean modified;

    if (ds == null)
      return;

    if (isRowSubsetting())
      modified = m_wizObj.isRowSubsetting(vbol.schema, vbol.original_name);
    else
      modified = m_wizObj.isColumnSubsetting(vbol.schema, vbol.original_name);

    if (modified)
      ds.setData(IMAGE_COL_INDEX, row, m_snapshotModifiedImg);
    else
      ds.setData(IMAGE_COL_INDEX, row, m_snapshotImg);
    ds.setData(TEXT_COL_INDEX, row, text);
    ds.setData(INDEX_COL_INDEX, row, index);
    ds.setData(UPDATE_COL_INDEX, row, new Boolean(modified));
  }

  /**
   * getImageWidth. Image display width
   */
  public int getImageWidth() {
    return m_imgWidth;
  }

  /**
   * Creates the "Vtl" bundle on first use; it supplies the modified-snapshot icon.
   */
  protected ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");

    return m_imgBundle;
  }

  protected VboObject getObject()
  {
    return m_obj;
  }

  /**
   * getSelectedTemplateObject
   */
  public VbolTemplateObject getSelectedTemplateObject()
  {
    // Requires a selected row, because only the first entry of the selection array is read; the
    // grid row goes through the hidden index column to reach the list entry.
    int[] sIndexes = ((SingleRowSelection)m_snapshotsGrid
                                            .getGridSelection())
                                            .getSelectedRows();

    int rowIdx = ((Integer)m_snapshotsDataSource.getData(INDEX_COL_INDEX,
                                                         sIndexes[0])).intValue();

    VbolTemplateObject to = (VbolTemplateObject)m_snapshotList
                                                   .elementAt(rowIdx);

    return to;
  }

  /**
   * getTextWidth. Width allotted for display of the snapshot name
   */
  public int getTextWidth() {
    return m_textWidth;
  }

  public String getTitle()
  {
    return m_title;
  }

  protected void initGridData()
  {
    m_snapshotList = m_wizObj.getTemplateSnapshotsList();
    int listSize = m_snapshotList.size();

    // Clears every row before adding listSize new ones, so a repeated activation rebuilds the grid
    // rather than appending to it.
    m_snapshotsDataSource.removeRows(0, m_snapshotsDataSource.getRowCount());
    m_snapshotsDataSource.addRows(0, listSize);

    for (int i = 0; i < listSize; i++)
    {
      VbolTemplateObject to = (VbolTemplateObject)m_snapshotList.elementAt(i);

      // The label uses name while subsetting lookups use original_name; for example schema "HR"
      // and name "ORDERS" give "HR.ORDERS".
      String str = new StringBuffer(String.valueOf(to.schema)).append(".").append(to.name)
                                                      .toString();

      // Row i stores index i, so right after a load the hidden index equals the row position.
      _setRowData(m_snapshotsDataSource, i, str, new Integer(i), to);
    }

    // Must run after the rows are filled, since it measures the text column contents.
    initGridSizes();
  }

  private void initGridSizes()
  {
    for (int i = 0; i < m_snapshotsDataSource.getRowCount(); i++)
    {
      // Measures each label in pixels as the grid would paint it in the text column.
      int len = VtoImgGridShuttlePanel.getMaxPixelForItem(m_snapshotsGrid,
                                                          (String)m_snapshotsDataSource.getData(TEXT_COL_INDEX, i),
                                                          TEXT_COL_INDEX);

      if (len > m_maxLengthForSnapshots)
        m_maxLengthForSnapshots = len;
    }

    // The text column takes the widest label; for example labels of 80 and 120 pixels set a width
    // of 120.
    m_snapshotsGrid.setColumnWidth(TEXT_COL_INDEX, m_maxLengthForSnapshots);
  }

  protected abstract void initializeDetails(VbolTemplateObject obj);

  /**
   * Uses sIndex as a list position directly, which matches the hidden index because initGridData
   * stores index i at row i. The subclass fills the details first, then the title above the right
   * panel is set from the same row.
   */
  protected void initializeDetailsPanel(int sIndex)
  {
    VbolTemplateObject obj = null;

    obj = (VbolTemplateObject)m_snapshotList
                                 .elementAt(sIndex);

    initializeDetails(obj);

    setRHPanelLabel(sIndex);
  }

  /**
   * The page lets the wizard advance whatever is selected or modified.
   */
  protected void initializePage()
  {
    setCanAdvance(true);
  }

  private void layoutComponents()
  {
    EwtContainer parent = (EwtContainer) getContent();
    parent.setLayout(new GridBagLayout());

    _addComponent(parent, m_pageDescLabel, GridBagConstraints.CENTER,
                  GridBagConstraints.BOTH, 1, 2, 0, 1,
                  new Insets(5, 5, 5, 5), 0, 0, 1.0, .1);

    // The snapshot list is anchored top-left and fills only vertically, so it keeps its own width.
    _addComponent(parent, m_leftPanel, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.VERTICAL, 1, 1, 0, 2,
                  new Insets(5,5,5,10), 0,0,
                  0.0, 1.0);


    // The right side stacks the properties label (retitled per selection by setRHPanelLabel) above
    // the subclass panel.
    EwtContainer topRightPanel = new EwtContainer();
    topRightPanel.setLayout(new java.awt.BorderLayout());
    topRightPanel.add(m_rhTableLabel, "North");
    topRightPanel.add(m_rightPanel, BorderLayout.CENTER);

    // The right panel fills in both directions and takes the space the left panel leaves.
    _addComponent(parent, topRightPanel, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.BOTH, 1, 1, 1, 2,
                  new Insets(5,5,5,5), 0, 0,
                  1.0, 1.0);
  }

  /*
    Updates the image and the modified flag of the selected row and records
    the subsetting state of its template object in the wizard.
    */
  public void objectModified(boolean isModifed)
  {
    int[] sIndexes = ((SingleRowSelection)m_snapshotsGrid
                                            .getGridSelection())
                                            .getSelectedRows();

    // Nothing selected means there is no row to update, so the call is ignored.
    if (sIndexes == null)
      return;

    int selectedRow = sIndexes[0];
    int sndshtIdx = ((Integer)m_snapshotsDataSource.getData(INDEX_COL_INDEX,
                                                            selectedRow)).intValue();
    VbolTemplateObject to = (VbolTemplateObject) m_snapshotList
                                                         .elementAt(
                                                            sndshtIdx);

    // The icon and the hidden flag are written together so they stay consistent.
    if (isModifed) {
      m_snapshotsDataSource.setData(IMAGE_COL_INDEX, selectedRow,
                                    m_snapshotModifiedImg);
    } else {
      m_snapshotsDataSource.setData(IMAGE_COL_INDEX, selectedRow,
                                    m_snapshotImg);
    }

    m_snapshotsDataSource.setData(UPDATE_COL_INDEX,
                                  selectedRow,
                                  new Boolean(isModifed));

    // Stored in the wizard under schema and original_name, the same key _setRowData reads, so the
    // state survives the grid rebuild on the next activation.
    if (isRowSubsetting()) {
      m_wizObj.setRowSubsetting(to.schema, to.original_name, isModifed);
    } else {
      m_wizObj.setColumnSubsetting(to.schema, to.original_name,
                                   isModifed);
    }
  }

  /**
   * Builds every component before layoutComponents, which adds m_pageDescLabel, m_leftPanel,
   * m_rhTableLabel and the subclass's m_rightPanel.
   */
  protected void onCreatePage()
  {
    // page description upper left
    m_pageDescLabel = new VtxConstrainedMLLabel(getPageDescription());

    m_pageDescLabel.setTextWrapper (WordWrapper.getTextWrapper ());
    m_pageDescLabel.setMinimumPreferred (true);

    // snapshot table containing the left panel
    m_snapshotsDataSource = new ArrayTwoDDataSource(TOTAL_NUM_COLUMNS, 0);
    m_snapshotsGrid = new Grid(m_snapshotsDataSource);

    // Also loads both snapshot icons, which _setRowData needs before any row is filled.
    setGridAttributes(m_snapshotsGrid);

    m_snapshotsGrid.addRowSelectListener(this);

    // INDEX_COL_INDEX is a hidden column.
    // the value of the column is used for access to templateobject
    m_snapshotsGrid.setColumnVisible(INDEX_COL_INDEX, false);
    // UPDATE_COL_INDEX is a hidden column.
    // the value of the column is used for determine
    // whether template object is modified
    m_snapshotsGrid.setColumnVisible(UPDATE_COL_INDEX, false);

    m_leftPanel = new EwtContainer();
    m_leftPanel.setLayout(new java.awt.BorderLayout());

    LWLabel sbLabel = new LWLabel(m_msgBundle.getMessage("8165", false));

    m_leftPanel.add(sbLabel, BorderLayout.NORTH);

    // set viewport used by grid
    m_snapshotsScrollBox = new ScrollBox(m_snapshotsGrid, 0, 0);

    sbLabel.setLabelFor(m_snapshotsGrid);

    m_leftPanel.add(m_snapshotsScrollBox, BorderLayout.CENTER);

    // Label for the right hand panel whose value changes depending on the
    // selection in the left hand panel
    m_rhTableLabel = new LWLabel("");
    m_rightPanel = createRightPanel();

    layoutComponents();
  }

  public void onSetActive()
  {
    // The dialog is looked up on the first activation and reused afterwards.
    if (m_dialog == null)
      m_dialog = getWizard().getWizDialog();

    // Shows the wait cursor while the rows are reloaded and measured, and restores the default
    // cursor at the end.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_dialog);

    super.onSetActive();

    // setup grid data
    initGridData();

    // A selection still reported after the reload is reused. Otherwise row 0 is selected when rows
    // exist, and an empty list leaves the details panel untouched.
    int[] selectedRows = ((SingleRowSelection) m_snapshotsGrid
                                                 .getGridSelection()).
                                                    getSelectedRows();

    if (selectedRows != null)
    {
      initializeDetailsPanel(selectedRows[0]);
    }
    else // select the first row
    {
      if (m_snapshotsDataSource.getRowCount() > 0)
      {
        ((SingleRowSelection)m_snapshotsGrid.getGridSelection())
                                            .setRowSelected(0, true);
        initializeDetailsPanel(0);
      }
    }

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
  }

  public void rowDeselected(GridEvent event)
  {
    // After a deselection the details follow whichever row is still selected, if any.
    int[] sIndexes = ((SingleRowSelection)m_snapshotsGrid
                                            .getGridSelection()).
                                            getSelectedRows();

    if (sIndexes == null)
      return;

    int selectedRow = sIndexes[0];
    initializeDetailsPanel(selectedRow);
  }

  public void rowDeselecting(GridEvent event)
  {
  }

  public void rowSelected(GridEvent event)
  {
    // Assumes a row is selected when the event arrives, reading the first selected index.
    int selectedRow = ((SingleRowSelection) m_snapshotsGrid
                      .getGridSelection()).getSelectedRows()[0];
    initializeDetailsPanel(selectedRow);
  }

  /**
   * Required by GridRowSelectListener; nothing needs to happen before a selection changes.
   */
  public void rowSelecting(GridEvent event)
  {
  }

  private void setGridAttributes(Grid g)
  {
    // Only stores the widths; the image column width is applied to the grid below.
    setImageWidth(IMAGE_COL_WIDTH);
    setTextWidth(TEXT_COL_WIDTH);

    m_snapshotImg = m_vtaImgBundle.getImage("2122");
    m_snapshotModifiedImg = getImgBundle().getImage("2062");

    g.setVerticalSeparatorsVisible(false);
    g.setHorizontalSeparatorsVisible(false);

    // Single-row selection is what the SingleRowSelection casts in the other methods depend on.
    g.setGridSelection(new SingleRowSelection());

    g.setColumnWidth(IMAGE_COL_INDEX, getImageWidth());

    g.setScrollByColumn(false); // By Pixel!

    // Paints the image column's cell values (the snapshot icons) as images.
    g.setColumnPainter(IMAGE_COL_INDEX, new ImagePainter(null, 0));

    ComplexAppearanceManager cam = new ComplexAppearanceManager();
    g.setAppearanceManager(cam);
    // horizontal justification of the image column
    cam.getColumnAppearance(IMAGE_COL_INDEX).setHorizontalJustify(3);

  }

  /**
   * setImageWidth. Set image display width
   */
  public void setImageWidth(int newImageWidth)
  {
    m_imgWidth = newImageWidth;
  }

  public void setObject(VboObject obj) {
    m_obj = VbolTemplateHelper.narrow(obj);
  }

  /**
   * Builds the right panel title from the row's label; for example row text "HR.ORDERS" is passed
   * as the only element of the parameter array.
   */
  public void setRHPanelLabel(int rowIndex)
  {
    String label = (String)m_snapshotsDataSource.getData(TEXT_COL_INDEX, rowIndex);
    Object[] o = { label };
    m_rhTableLabel.setText(getPropertiesLabel(o));
  }

  /**
   * setTextWidth. Set text display width
   */
  public void setTextWidth(int newTextWidth)
  {
    m_textWidth = newTextWidth;
  }

  /**
   * in place image for a snapshots
   */
  private Image m_snapshotImg = null;

  /**
   * update image for a modified snapshot
   */
  private Image m_snapshotModifiedImg = null;

  /**
   * ImageBundle of VTA
   */
  private ImageBundle m_vtaImgBundle = null;
}
