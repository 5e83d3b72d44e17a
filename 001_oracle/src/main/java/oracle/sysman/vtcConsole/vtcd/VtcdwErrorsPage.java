package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.GridTip;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vtaGallery.radioButtonGrid.RadioInputHandler;

// The purpose 
//
// This class represents a discovery page wizard page which contains a 
// scrollable MultiColumnWidget object.  The specific purposes for this 
// wizard page are:
//
// Show any Nodes which where detected missing from the vtfs.conf file
// or previously discovered nodes were no longer responding to solicitations.
//
// Allow users to enter new names to refresh these entries or manually 
// convert the entries to discovered or delete the entries.
//-----------------------------------------------------------------------------
class VtcdwErrorsPage extends VtcdwMCWPage
{
  /**
   * Relative widths of the name and error columns in addExpandingColumns: extra width splits 1:3.
   */
  private static final int  NAME_WEIGHT  = 1;
  private static final int  ERROR_WEIGHT = 3;

  protected VtcdwErrorsPage(String id, VtcDiscoveryObject obj)
  {
    super(id, obj);
  }

  public VtcdwErrorsPage(VtcDiscoveryObject obj)
  {
    this(getMessage("5151"), obj);

    setHelpBook("master");
    setHelpTopic("VtcdwErrorsPage");
  }

  private static String  appendString(String orig, String add)
  {
    if (orig == null) return add;

    return orig + ", " + add;
  }

  protected String[]  getColumnHeaders()
  {
    String[]  headers = new String[5];

    headers[0] = getMessage("5158");
    headers[1] = getMessage("5159");
    headers[2] = getMessage("5161");
    headers[3] = getMessage("5162");
    headers[4] = getMessage("5163");

    return headers;
  }

  protected TwoDDataSource  getData()
  {
    // In refresh mode the source gets null instead of the wizard object.
    return (new VtcdErrorsSource(getWizardObject().getNodeList(), 
                                 getWizardObject().isRefresh() ? 
                                 null : getWizardObject()));
  }

  // Overridden to return a handle to static textual data for the status bar.
  protected Vector  getText()
  {
    Vector  text = new Vector();

    text.addElement(getMessage("5152"));
    text.addElement(getMessage("5153"));

    return text;
  }

  // Builds the page from the description text and the node table.
  protected void  onCreatePage()
  {
    createPagePanel(createDiscoveryPanel(getText(), 
                                         null, 
                                         null, 
                                         createMCWPanel(), 
                                         null));
  }

  protected void  setColumnHandlers()
  {
    // Need to hide the last two columns.  These columns maintain the state of
    // the rows selected in the radio button columns.  The columns are needed
    // in the underlying data source but are not intended to be displayed for
    // the user.
    getMCW().getGrid().setColumnVisible(5, false);
    // Columns 5 and 6 hold the selection state for the radio handlers created below with column
    // indexes 5 and 6.
    getMCW().getGrid().setColumnVisible(6, false);

    // Names are editable only outside refresh mode.
    if (getWizardObject().isRefresh() == false)
    {
      getMCW().getGrid().setColumnCellInputHandler(0, TextFieldInputHandler.
                                                   getCellInputHandler());
    }

    getMCW().getGrid().setGridSelection(new SingleSelection());

    getMCW().getGrid().setGridKeyNavigator(TabWrapOutNavigator.getGridTabOutNavigator());

    ((LWComponent)getMCW().getGrid()).setToolTipValue(new GridTip("Vtcdw", new String[] {null,
                                                                                         null,
                                                                                         "5171",
                                                                                         "5172",
                                                                                         "5173"}));

    // Columns 2 and 3 form one radio group whose choice is stored in column 5; column 4 alone
    // stores its state in column 6.
    RadioInputHandler  ih = new RadioInputHandler(getMCW(), 
                                                  getWizard().getImageLoader(),
                                                  (short)5);

    ih.addColumns(new int[] { 2, 3 });

    RadioInputHandler  ih1 = new RadioInputHandler(getMCW(), 
                                                   getWizard().getImageLoader(),
                                                   (short)6);

    ih1.addColumns(new int[] { 4 });

    getMCW().centerColumn(2);
    getMCW().centerColumn(3);
    getMCW().centerColumn(4);

    // Need to add listeners to the first two radio button columns for clicking
    // on the column header.
    ((SpreadTable)getMCW().getTable()).addColSelectListener(ih);
    ((SpreadTable)getMCW().getTable()).addEditListener(getMCW().getVtcdDataSource());

    Header  head = ((SpreadTable)getMCW().getTable()).getColumnHeader();

    // The header handler lets clicking a radio column header apply to the whole column; skipped
    // when the table has no header.
    if (head != null) head.setItemInputHandler(ih);

    getMCW().addExpandingColumns(new int[] { 0, 1 }, 
                                         null, 
                                         new int[] { NAME_WEIGHT, ERROR_WEIGHT });
  }

  protected boolean  stopManualRefreshes()
  {
    VtcdDataSource  ds = getMCW().getVtcdDataSource();
    String          list = null;

    for (int i = 0; i < ds.getNodeCount(); i++)
    {
      VtcdNode  ns = ds.getNode(i);

      // Collects manual nodes with action 6 and no new name set; when none exist the page passes
      // with no alert.
      if ((ns.getAction() == 6) && ns.isManual() &&
          (ns.isNewNameSet() == false))
      {
        if (list == null)
        {
          list = new String(ns.getName());
        }
        else
        {
          list += ", " + ns.getName();
        }
      }
    }

    if (list == null) return false;

    String              msg = getMessage("1041", true, new Object[] { list });
    AppAlert  alert = new AppAlert(getWizard().getParentFrame(), msg, 1, 15);

    alert.setHelpBook("master");
    alert.setHelpTopic("VtcdwErrorsPage_cfgWarn");

    int  status = alert.runAlert();

    // Alert result 1 lets the page pass unchanged, 4 cancels it; any other result turns those
    // manual nodes to action 4.
    if (status == 1)
    {
      return false;
    }
    else if (status == 4)
    {
      return true;
    }
    else
    {
      boolean  retVal = false;

      // Non-manual nodes still at action 6 make the method return false.
      for (int i = 0; i < ds.getRowCount(); i++)
      {
        VtcdNode  ns = ds.getNode(i);

        if ((ns.getAction() == 6) &&
            ((ns.isManual() == false) || (ns.isNewNameSet() == false)))
        {
          if (ns.isManual())
          {
            ns.setAction(4);

            // Invalidating the row redraws it with its new action.
            ds.invalidateRow(i);
          }
          else
          {
            retVal = true;
          }
        }
      }

      return !retVal;
    }
  }

  public void  wizardValidatePage(WizardEvent evt)
  {
    // A true result cancels the wizard's move off this page.
    if (stopManualRefreshes()) evt.cancel();
  }
};
