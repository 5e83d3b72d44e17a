/*
 * Lets the user give each column chosen earlier in the view wizard a display name (alias), and
 * turns the result into the view's SELECT text. When the page becomes active, it rebuilds the
 * column editor if the columns page flagged a change. Column widths in the editor's table are
 * refitted on every resize, using column positions looked up once by property name. Validating the
 * page, or rebuilding the editor, turns the wrappers back into plain columns that carry the
 * display names. It then generates SQL and stores it on the wizard and on the view object.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import oracle.bali.dbUI.columnPropertyEditor.ColumnPropertyEditor;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.bali.dbUI.propertyTable.PropertyTable;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;

public class VtosViewWizardAliasPage extends VtoDBDynamicWizardPage
  implements ComponentListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private VbosView obj;
  private VtosSchemaSQLList sqlList;
  private VtxQuotedTextField nameField;
  private LWChoice schemaChoice;
  /**
   * Created in the constructor with the alias column factory; its wrappers hold the display names
   * the user edits, which end up in the query.
   */
  ColumnPropertyEditor _columnComponent = null;
  VdbIDLSession m_session;
  private VtosViewWizard m_vtosViewObj = null;

  /**
   * Grid positions of the name, displayName and tableName properties. They stay -1 until
   * onSetActive finds them, and componentResized uses them to size those columns.
   */
  int nameIndex = -1;
  int displayNameIndex = -1;
  int tableIndex = -1;

  public VtosViewWizardAliasPage(VbosView obj, VdbIDLSession m_session, VtosViewWizard m_vtosViewObj)
  {
    super(m_msgBundle.getMessage("5102", false), obj);
    this.m_session = m_session;
    this.obj = obj;
    this.m_vtosViewObj = m_vtosViewObj;

    this.sqlList = new VtosSchemaSQLList();
    this._columnComponent = new ColumnPropertyEditor();
    this._columnComponent.setColumnFactory(VtosAliasCustomDBUIColumnFactory.getColumnWrapperFactory());
  }

  /**
   * Rebuilds plain columns from the editor's wrappers, putting each wrapper's display name into
   * the new column so the generated SQL carries the aliases. Every wrapper must be a
   * VtosAliasCustomDBUIColumn or the cast throws. With no wrappers it returns null, not an empty
   * array.
   */
  private Column[] _getColumns(ColumnWrapper[] wrappers)
  {
    if ((wrappers == null) || (wrappers.length == 0))
      return null;

    Column[] columns = new Column[wrappers.length];
    for (int i = 0; i < wrappers.length; i++)
    {
      VtosAliasCustomDBUIColumn aliasColumn = (VtosAliasCustomDBUIColumn)wrappers[i];
      Column column = wrappers[i].getColumn();
      columns[i] = new ColumnImpl(column.getName(), aliasColumn.getDisplayName(), column.getDataType(), column.getTable());
    }

    return columns;
  }

  private static final void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    VtosUtil.addComponent(container, component, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);
  }

  public void componentHidden(ComponentEvent event)
  {
  }

  public void componentMoved(ComponentEvent event)
  {
  }

  /**
   * Gives the name column 100 pixels and the table column 150. The display-name column gets the
   * rest of the grid's inner width less 5, but never under 100. For a 600-pixel grid that is 350,
   * so 345. For 300 the remainder is 50, below 100, so 100 is used.
   */
  public void componentResized(ComponentEvent event)
  {
    if (this._columnComponent == null) {
      return;
    }
    SpreadTable propertyTable = this._columnComponent.getPropertyTable();
    if (propertyTable == null) {
      return;
    }
    propertyTable.setColumnWidth(this.nameIndex, 100);
    propertyTable.setColumnWidth(this.tableIndex, 150);
    int i = ((LWComponent)propertyTable.getGrid()).getInnerSize().width - 100 - 150;
    if (i < 100)
      propertyTable.setColumnWidth(this.displayNameIndex, 100);
    else
      propertyTable.setColumnWidth(this.displayNameIndex, i - 5);
  }

  public void componentShown(ComponentEvent event)
  {
    super.componentShown(event);
  }

  protected String getIntroText()
  {
    String str = "";
    if (m_msgBundle != null)
      str = m_msgBundle.getMessage("5134", false);
    return str;
  }

  /**
   * Records this page in the wizard's index history so Back can return here; the next page is
   * always index 3.
   */
  public int getNextPageIndex()
  {
    int i = getIndex();
    int j = 3;
    this.m_vtosViewObj.saveCurrentPageIndex(i);
    return j;
  }

  protected VboObject getObject()
  {
    return this.obj;
  }

  /**
   * Takes the last saved index from the wizard and removes it, so repeated Back steps retrace the
   * recorded path.
   */
  public int getPreviousPageIndex()
  {
    int i = this.m_vtosViewObj.getPreviousPageIndex();
    this.m_vtosViewObj.removePreviousPageIndex();
    return i;
  }

  protected void initializePage()
  {
  }

  protected void onCreatePage()
  {
    Container container = createTitledPanel();

    ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vtos");
    Image image = imageBundle.getImage("1332");
    createPagePanel(image, container);
    EwtContainer panel = new EwtContainer();
    container.add(panel, "Center");
    panel.setLayout(new GridBagLayout());

    VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(getIntroText());
    label.setTextWrapper(WordWrapper.getTextWrapper());
    label.setMinimumPreferred(true);
    addComponent(panel, label, 18, 1, 1, 0, -1, -1, new Insets(0, 0, 2, 0), 0, 0, 1.0D, 0.1D);

    // A gridheight and gridwidth of 0 make the editor fill the rest of the panel. Listening on its
    // property table lets componentResized refit the widths.
    addComponent(panel, this._columnComponent, 18, 1, 0, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
    this._columnComponent.getPropertyTable().addComponentListener(this);
  }

  protected void onSetActive()
  {
    super.onSetActive();

    // Rebuilds only after the columns page changed its selection, or when the editor is still
    // empty, so edited aliases survive otherwise.
    if ((VtosViewWizardColsPage.m_bModifiedAfterAlias) || (this._columnComponent.getColumns() == null))
      setColumnPropertyEditor();

    if (this.tableIndex == -1)
    {
      PropertyTable propertyTable = this._columnComponent.getPropertyTable();
      for (int j = 0; j < ((SpreadTable)propertyTable).getGrid().getColumnCount(); j++)
      {
        String name = propertyTable.getPropertyAt(j).getName();
        if (name.equalsIgnoreCase("tableName")) {
          this.tableIndex = j;
        }
        else if (name.equalsIgnoreCase("displayName")) {
          this.displayNameIndex = j;
        }
        else if (name.equalsIgnoreCase("name")) {
          this.nameIndex = j;
        }
      }
    }
    // Clearing both flags marks the current selection as seen by this page.
    VtosViewWizardColsPage.m_bModifiedAfterAlias = false;
    VtosViewWizardColsPage.m_bClickedFinishBeforeAlias = false;
  }

  /**
   * Keeps the old columns, with their edited display names, whose table and column the wizard
   * still lists. Then, table by table, it appends columns built from the comma-separated names the
   * wizard returns given those old columns; a null list adds nothing. The combined list replaces
   * the editor's columns, and the query is regenerated.
   */
  public void setColumnPropertyEditor()
  {
    Vector vector = new Vector();

    Column[] oldColumns = _getColumns(this._columnComponent.getColumnWrappers());
    if (oldColumns != null) {
      for (int j = 0; j < oldColumns.length; j++) {
        if (this.m_vtosViewObj.isInTableColumnList(oldColumns[j].getTable().getName(), oldColumns[j].getName()))
          vector.addElement(oldColumns[j]);
      }
    }
    int k = 0;
    int totalColumnCount = this.m_vtosViewObj.getTotalColumnCount();
    int tableCount = this.m_vtosViewObj.getTableCount();
    for (int t = 0; t < tableCount; t++)
    {
      int tableColumnCount = this.m_vtosViewObj.getTableColumnCount(t);
      String tableName = this.m_vtosViewObj.getTableName(t);
      String columnNames = this.m_vtosViewObj.getColumnName(t, oldColumns);
      // Starts at 1 because n commas separate n + 1 names; for "A,B,C" two commas give 3.
      int columnCount = 1;
      String rest = columnNames;
      int c = 0;
      if (columnNames != null)
      {
        // count the comma-separated column names
        int comma;
        while ((comma = rest.indexOf(",")) != -1)
        {
          columnCount++;
          rest = rest.substring(comma + 1);
        }
      }
      if (columnNames == null) {
        continue;
      }
      VtosViewWizardDBUITable table = new VtosViewWizardDBUITable(this.m_session, tableName, columnNames, columnCount);
      for (c = 0; c < columnCount; c++) {
        vector.addElement(table.getColumnAt(c));
      }
    }
    int size = vector.size();

    Column[] newColumns = new Column[size];
    for (int n = 0; n < size; n++)
    {
      newColumns[n] = ((Column)vector.elementAt(n));
    }

    this._columnComponent.setColumns(newColumns);
    setQueryText();
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtosViewWizardAliasPage");
  }

  public void setObject(VboObject object)
  {
    this.obj = VbosViewHelper.narrow(object);
  }

  /**
   * With no columns the select part is an empty string. The wizard folds it into its full query,
   * which is stored on the view object; an insufficient-init failure is only printed.
   */
  public void setQueryText()
  {
    String str = "";
    Column[] columns = _getColumns(this._columnComponent.getColumnWrappers());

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
      e.printStackTrace();
    }
  }

  /**
   * Regenerates the query on each validation so alias edits made here reach the view object.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    setQueryText();
  }
}
