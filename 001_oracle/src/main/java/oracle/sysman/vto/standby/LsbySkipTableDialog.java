/*
 * Lists logical skip rules in the table inherited from StandbyParamTableDialog and handles that
 * dialog's Add and Remove buttons. Add opens LsbySkipTableAddDialog, which writes the property and
 * then calls back addRow to show the rule. Remove builds a delete value from the selected row's
 * cells and sets it on the VboResource. The base-class fields m_table, m_page and m_topPanel are
 * the shared state between the two classes.
 */
package oracle.sysman.vto.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * The logical lsbySkip dialog.
 * Built on the StandbyParamTable dialog...
 * 
 */
public class LsbySkipTableDialog extends StandbyParamTableDialog implements ActionListener
{
  /**
   * Same bundle as the add dialog; message 3530 supplies the top description.
   */
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

  // Column indices
  private static final int ERROR_COLUMN     = 0;
  /**
   * Column positions shared by addRow, which writes them, and removeButtonAction, which reads them
   * back, so both must keep this order.
   */
  private static final int STATEMENT_COLUMN = 1;
  private static final int SCHEMA_COLUMN    = 2;
  private static final int NAME_COLUMN      = 3;
  private static final int PROC_COLUMN      = 4;
  /**
   * Length of the cell array built for each new row.
   */
  private static final int NUM_COLUMNS      = 5;
  /**
   * A local copy of the resource, passed to each add dialog and used for removals.
   */
  private VboResource                     m_vboResource;


  /**
   * Passes "LsbySkipTable" to the base constructor as the dialog's identifier. setupTopPanel runs
   * after super() so that m_topPanel already exists.
   */
  public LsbySkipTableDialog(BufferedFrame frame, String paramList, StandbyParamPage page, VboResource _vboResource,
    StandbyContext stbyContext, boolean localSID)
  {
    // calls the constructor in StandbyParamTableDialog, passing the
    // parameter name, which can be used to identify the presenting dialog
    super(frame, paramList, page, _vboResource, stbyContext, "LsbySkipTable", localSID);

    m_vboResource = _vboResource;

    // sets up the top panel
    setupTopPanel();

    // context-sensitive help
    // set help on whole dialog
    setHelpProvider(frame.getHelpProvider());
    setHelpBook("master");
    setHelpTopic("logical_lsbySkip_Dialog");
  }

  public LsbySkipTableDialog(StandbyParamPage paramPage, VboResource _vboResource, StandbyContext stbyContext,
    boolean localSID)
  {
    // Uses the page's frame and passes null for paramList.
    this(((VtoPropertyPage) paramPage).getFrame(), null, paramPage, _vboResource, stbyContext, localSID);
  }

  /**
   * Add opens a new add dialog and returns, so the base handler never sees Add. Remove writes the
   * delete property first and then also falls through to super.actionPerformed.
   */
  public void actionPerformed(ActionEvent actionEvent)
  {
    // get the object that caused the event
    Object target = actionEvent.getSource();
    if (target == m_addButton)
    {
      LsbySkipTableAddDialog logicalSkipAddDialog = new LsbySkipTableAddDialog(this, m_vboResource);
      logicalSkipAddDialog.show();
      return;
    }
    else if (target == m_removeButton)
    {
      removeButtonAction();
    }
    // and ultimately send it to the parent
    super.actionPerformed(actionEvent);
  }

  /**
   * Called by the add dialog only after its property write succeeded. The error flag is stored as
   * "True" or "False", text that removeButtonAction reads back case-insensitively.
   */
  public void addRow(boolean errorBoolean, String statementString, String schemaString, String objectString,
    String procString)
  {
    // put this in the table...
    String[] cells = new String[NUM_COLUMNS];
    cells[ERROR_COLUMN] = errorBoolean ? "True" : "False";
    cells[STATEMENT_COLUMN] = statementString;
    cells[SCHEMA_COLUMN] = schemaString;
    cells[NAME_COLUMN] = objectString;
    cells[PROC_COLUMN] = procString;

    // populate the table with this row
    super.m_table.populateRow(cells);
  }

  private void removeButtonAction()
  {
    int currentRow = ((StandbyParamTable) super.m_table).getSelectedRow();

    String value = ((StandbyParamTable) super.m_table).getValue(currentRow, ERROR_COLUMN);
    boolean errorBoolean = false;
    // A null error cell counts as false, so the statement-skip delete property is used.
    if (value != null)
    {
      errorBoolean = value.equalsIgnoreCase("TRUE");
    }
    // first, let's decide which property, depending on the error column of
    // the selected row
    String skipProperty = errorBoolean ? "LsbyDSkipErrorCfgPr" : "LsbyDSkipCfgPr";

    // Only statement, schema and object are read. The delete value therefore has three makeArg
    // parts, for example "a, b, c", while an add has four.
    value = ((StandbyParamTable) super.m_table).getValue(currentRow, STATEMENT_COLUMN);
    String statementString = value;

    value = ((StandbyParamTable) super.m_table).getValue(currentRow, SCHEMA_COLUMN);
    String schemaString = value;

    value = ((StandbyParamTable) super.m_table).getValue(currentRow, NAME_COLUMN);
    String objectString = value;

    // put together the total property value to pass to the set method
    StringBuffer propertyValue = new StringBuffer(String.valueOf(StandbyParamPage.makeArg(statementString)));
    propertyValue.append(", ");
    propertyValue.append(StandbyParamPage.makeArg(schemaString));
    propertyValue.append(", ");
    propertyValue.append(StandbyParamPage.makeArg(objectString));

    VboPropertyInfo propInfo = new VboPropertyInfo(skipProperty, propertyValue.toString());
    // A failure is shown in an exception box. actionPerformed still passes the event on to the
    // base class afterward.
    try
    {
      m_vboResource.setProperty(propInfo);
      super.m_page.setModified();
      VxxtTRACE.out("Property set in removeButtonAction: " + skipProperty + " = " + propertyValue.toString());
    }
    catch (VboDataSourceUpdateException bdsuE)
    {
      VxxtTRACE.out("VboDataSourceUpdateException from LsbySkipTableDialog.removeButtonAction");
      VxxUtil.displayExceptionBox(bdsuE);
    }
    catch (VboInsufficientInitException biiE)
    {
      VxxtTRACE.out("VboInsufficientInitException from LsbySkipTableDialog.removeButtonAction");
      VxxUtil.displayExceptionBox(biiE);
    }
  }

  /**
   * Sets the table to three columns and installs an empty data source of that width with three
   * fixed header names. It returns that data source.
   */
  private SortableTwoDDataSource setupDummyDataSource()
  {
    // placeholder headers and an empty data source
    super.m_table.m_numColumns = 3;
    String[] array = { "XIDUSN", "XIDSLT", "XIDSQN" };
    ArrayOneDDataSource myArrayOneDDataSource = new ArrayOneDDataSource(array);

    SortableTwoDDataSource myData = new SortableTwoDDataSource(super.m_table.m_numColumns, 0);

    // let's send in the headers, data, etc
    ((SpreadTable) super.m_table).setDataSources(myData, myArrayOneDDataSource, null);
    return myData;
  }

  /**
   * Fills the inherited top panel with the wrapped description from message 3530. An aspect ratio
   * of 10 gives a wide, short label.
   */
  private void setupTopPanel()
  {
    MultiLineLabel description = new MultiLineLabel(WordWrapper.getTextWrapper(), "");

    description.setText(msgBundle.getMessage("3530", false));
    description.setPreferredAspectRatio(10.0F);

    super.m_topPanel.setLayout(new GridBagLayout());

    VxxUtil.addComponent(super.m_topPanel, description, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0,
      0, new Insets(10, 5, 0, 5), 0, 0, 1D, 1D);
  } // end setupTopPanel

}
