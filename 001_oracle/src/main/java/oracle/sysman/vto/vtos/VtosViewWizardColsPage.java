/*
 * Lets the user move columns from a schema's tables into a destination list, and records the
 * chosen columns on the shared wizard. Adding or removing destination rows sets static flags that
 * tell the later pages to rebuild. Finishing from here sets companion flags so that those markers
 * survive this page's next activation. Validation refuses an empty selection with an alert;
 * otherwise it reloads the wizard's column info in list order. When the wizard has no alias
 * properties at finish, a throwaway column editor produces the SELECT text straight from the
 * wizard's tables.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.bali.dbUI.columnPropertyEditor.ColumnPropertyEditor;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosViewWizardColsPage extends VtoDBDynamicWizardPage
  implements TwoDDataSourceListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private VbosView obj;
  private VtosSchemaSQLList sqlList;
  private ImageBundle m_imgBundle = null;
  private ImageBundle m_vttsImgBundle = null;
  private GridBagLayout gridbag = new GridBagLayout();

  private VtosViewWizardColsPagePanel m_shuttlePanel;
  VdbIDLSession m_session;

  private VtosViewWizard m_vtosViewObj = null;

  /**
   * Static so the other pages can read and clear them without a reference to this page. The
   * ModifiedAfter flags are set when the destination list changes. The ClickedFinishBefore flags
   * are set by setCurrentIndex and stop onSetActive from clearing the matching ModifiedAfter flag.
   */
  public static boolean m_bModifiedAfterAlias = false;
  public static boolean m_bModifiedAfterCondition = false;
  public static boolean m_bClickedFinishBeforeAlias = false;
  public static boolean m_bClickedFinishBeforeCondition = false;

  public VtosViewWizardColsPage(VbosView obj, VdbIDLSession m_session, VtosViewWizard m_vtosViewObj)
  {
    super(m_msgBundle.getMessage("5101", false), obj);
    this.m_session = m_session;
    this.obj = obj;
    this.m_vtosViewObj = m_vtosViewObj;
  }

  public void columnsAdded(TwoDDataSourceEvent event)
  {
  }

  public void columnsRemoved(TwoDDataSourceEvent event)
  {
  }

  /**
   * Builds the query without the alias page. For each wizard table it creates a table from the
   * wizard's comma-separated column names and collects its columns, in table order, into an array
   * sized by the wizard's total column count. A new editor holding them is used only to feed
   * setQueryText.
   */
  void generateTmpSQL()
  {
    ColumnPropertyEditor editor = new ColumnPropertyEditor();
    int i = 0;

    int totalColumnCount = this.m_vtosViewObj.getTotalColumnCount();
    int tableCount = this.m_vtosViewObj.getTableCount();
    Column[] columns = new Column[totalColumnCount];
    for (int t = 0; t < tableCount; t++)
    {
      int tableColumnCount = this.m_vtosViewObj.getTableColumnCount(t);
      String tableName = this.m_vtosViewObj.getTableName(t);
      String columnNames = this.m_vtosViewObj.getColumnName(t);
      VtosViewWizardDBUITable table = new VtosViewWizardDBUITable(this.m_session, tableName, columnNames, tableColumnCount);
      for (int c = 0; c < tableColumnCount; c++) {
        columns[(i++)] = table.getColumnAt(c);
      }
    }

    editor.setColumns(columns);
    setQueryText(editor);
  }

  public String[] getDestinationItems()
  {
    String[] items = null;
    // Null until onCreatePage has built the shuttle panel, so callers must handle a null result.
    if (this.m_shuttlePanel != null) {
      items = this.m_shuttlePanel.getDestinationItems();
    }
    return items;
  }

  public Image getImage()
  {
    Image image = null;
    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null) {
      image = imgBundle.getImage("1331");
    }
    return image;
  }

  /**
   * Created on first use and then reused; getVttsImgBundle does the same for the separate Vta
   * bundle that supplies the item icon.
   */
  protected ImageBundle getImgBundle()
  {
    if (this.m_imgBundle == null) {
      this.m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
    }
    return this.m_imgBundle;
  }

  protected String getIntroText()
  {
    String str = "";
    if (m_msgBundle != null)
      str = m_msgBundle.getMessage("5124", false);
    return str;
  }

  /**
   * A single icon, passed as both the source and the destination icons of the shuttle panel.
   */
  public Image[] getItemIcons()
  {
    Image[] images = new Image[1];
    ImageBundle vttsImgBundle = getVttsImgBundle();
    if (vttsImgBundle != null) {
      images[0] = vttsImgBundle.getImage("2128");
    }
    return images;
  }

  /**
   * Records this page in the wizard's history, then always moves to index 2.
   */
  public int getNextPageIndex()
  {
    int i = getIndex();
    int j = 2;
    this.m_vtosViewObj.saveCurrentPageIndex(i);
    return j;
  }

  protected VboObject getObject()
  {
    return this.obj;
  }

  public int getPreviousPageIndex()
  {
    int i = this.m_vtosViewObj.getPreviousPageIndex();
    this.m_vtosViewObj.removePreviousPageIndex();
    return i;
  }

  public String getTitle()
  {
    String str = "";
    if (m_msgBundle != null)
      str = m_msgBundle.getMessage("5101", false);
    return str;
  }

  protected ImageBundle getVttsImgBundle()
  {
    if (this.m_vttsImgBundle == null) {
      this.m_vttsImgBundle = new ImageBundle(getImageLoader(), "Vta");
    }
    return this.m_vttsImgBundle;
  }

  protected void initializePage()
  {
    if (this.m_shuttlePanel != null)
      this.m_shuttlePanel.initializePanel();
  }

  public void invalidateCells(TwoDDataSourceEvent event)
  {
  }

  public void invalidateColumns(TwoDDataSourceEvent event)
  {
  }

  public void invalidateRows(TwoDDataSourceEvent event)
  {
  }

  protected void onCreatePage()
  {
    Container container = createTitledPanel();

    Image image = getImage();

    createPagePanel(image, container);
    EwtContainer panel = new EwtContainer();
    panel.setLayout(this.gridbag);
    container.add(panel, "Center");

    LWLabel label = new LWLabel(getIntroText());

    // The label spans its whole row and takes no extra height. The same constraints object is
    // reused below for the shuttle panel with fill BOTH and weighty 1, so the panel takes the
    // remaining space.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridx = GridBagConstraints.RELATIVE;
    constraints.gridy = GridBagConstraints.RELATIVE;
    constraints.insets = new Insets(0, 0, 0, 0);
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 1.0D;
    constraints.weighty = 0.0D;
    this.gridbag.setConstraints(label, constraints);
    panel.add(label);

    Image[] itemIcons = getItemIcons();

    // The view object must be a VbosSchemaObject. Its schema name and the wizard's selected table
    // seed the shuttle panel.
    String schemaName = ((VbosSchemaObject)this.obj).getSchemaName();

    String selectedTableName = this.m_vtosViewObj.getSelectedTableName();

    this.m_shuttlePanel = new VtosViewWizardColsPagePanel(itemIcons, itemIcons, this.m_session, schemaName, selectedTableName);
    if (this.m_shuttlePanel != null) {
      this.m_shuttlePanel.setSourceItems(null);
      this.m_shuttlePanel.onCreatePanel();
      // Listening on the destination data source is what makes rowsAdded and rowsRemoved raise the
      // modified flags.
      this.m_shuttlePanel.addDestDataSourceListener(this);

      this.m_shuttlePanel.setMoveAllAllowed(false);
    }
    constraints.fill = GridBagConstraints.BOTH;
    constraints.weighty = 1.0D;
    this.gridbag.setConstraints(this.m_shuttlePanel, constraints);
    panel.add(this.m_shuttlePanel);

    // Expands the selected table's node in the source list so its columns are visible when the
    // page opens.
    this.m_shuttlePanel.setSourceItemExpanded(schemaName, selectedTableName, true);
  }

  protected void onSetActive()
  {
    super.onSetActive();

    setInitialFocus();

    // Unless finish was clicked from here, returning to this page clears the modified flags; a
    // later change to the list sets them again.
    if (!m_bClickedFinishBeforeAlias)
      m_bModifiedAfterAlias = false;
    if (!m_bClickedFinishBeforeCondition)
      m_bModifiedAfterCondition = false;
  }

  /**
   * Any new destination row marks the alias and condition data as stale and lifts the must-finish
   * requirement.
   */
  public void rowsAdded(TwoDDataSourceEvent event)
  {
    m_bModifiedAfterAlias = true;
    m_bModifiedAfterCondition = true;
    ((Wizard)getWizard()).setMustFinish(false);
  }

  public void rowsRemoved(TwoDDataSourceEvent event)
  {
    m_bModifiedAfterAlias = true;
    m_bModifiedAfterCondition = true;

    TwoDDataSource dataSource = event.getTwoDDataSource();
    // Only when the last destination row is gone is the wizard set to must-finish.
    if (dataSource.getRowCount() == 0)
      ((Wizard)getWizard()).setMustFinish(true);
  }

  /**
   * If the wizard's setAliasProperties returns false, the query is built straight from the
   * selected columns. Then both finish flags are set.
   */
  public void setCurrentIndex()
  {
    if (!this.m_vtosViewObj.setAliasProperties()) {
      generateTmpSQL();
    }
    m_bClickedFinishBeforeAlias = true;
    m_bClickedFinishBeforeCondition = true;
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtosViewWizardColsPage");
  }

  public void setInitialFocus()
  {
    if (this.m_shuttlePanel != null)
      ((Component)this.m_shuttlePanel).requestFocus();
  }

  public void setObject(VboObject object)
  {
    this.obj = VbosViewHelper.narrow(object);
  }

  /**
   * With no columns the select part is empty. The wizard combines it into its full query for the
   * view object; an insufficient-init failure is traced and printed, not rethrown.
   */
  public void setQueryText(ColumnPropertyEditor editor)
  {
    String str = "";
    Column[] columns = editor.getColumns();

    if (columns != null)
    {
      SQLGenerator generator = SQLGenerator.getSQLGenerator();
      str = generator.getSQLString(columns, null, null, null);
    }

    this.m_vtosViewObj.setSelectQuery(str);
    try
    {
      this.obj.setQueryText(this.m_vtosViewObj.getQuery());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosViewWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * When there is no view object, validation is skipped. An empty destination list shows a
   * centered alert, resets the frame's cursor and cancels the event so the wizard stays on this
   * page. Otherwise the wizard's column info is cleared and refilled with one entry per
   * destination item, in list order.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    if (this.obj == null) {
      return;
    }
    String[] items = getDestinationItems();
    if ((items == null) || (items.length == 0))
    {
      BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
      AppAlert alert = new AppAlert(frame, 0, 4);
      alert.setMessage(m_msgBundle.getMessage("5123", false));
      WindowUtils.centerWindow(alert, frame);
      alert.runAlert();
      VtxWindowsUtil.setCursor(0, frame);

      ((Cancelable)event).cancel();
      return;
    }

    this.m_vtosViewObj.removeAllColumnInfo();
    String columnList = "";
    for (int i = 0; i < items.length; i++)
    {
      this.m_vtosViewObj.addNextColumnInfo(items[i]);
      if (i != 0)
        columnList = columnList + ", ";
      columnList = columnList + items[i];
    }
  }
}
