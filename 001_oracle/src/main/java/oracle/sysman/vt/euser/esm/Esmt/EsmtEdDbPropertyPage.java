/*
 * Builds a property page for an enterprise domain with two grids, one for databases that can be
 * added to the domain and one for those already assigned to it, plus a panel with a trust checkbox
 * and an authentication choice. The Add and Remove buttons move selected rows between the two grid
 * data sources and record each move in pending grant and revoke lists; moving a row back cancels
 * the earlier opposite entry instead of adding a new one. After every move,
 * setClientSelectionListItems matches those pending names against the domain's database sets
 * cached from the client, then hands removals and after them additions to the EsmcEdClient and
 * marks the page modified. Toggling the trust checkbox sends the new trust state to the same
 * client. The cached sets are filled by getAvailableDataSourceItems and
 * getSelectedDataSourceItems, so those must have run before non-empty pending lists are resolved.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDbDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 *  This Class is a property page showing the available databases and assigned databases for
 *  an Enterprise Domain. It will allow managing the assigned databases.
 *
 *  Defines:
 *       <UL>
 *       <LI>Available databases data source     = EsmcEdClient.ESMC_AVAILABLE
 *       <LI>Assigned databases data source      = EsmcEdClient.ESMC_SELECTED
 *       </UL>
 *
 */
public class EsmtEdDbPropertyPage extends EsmtImageListButtonPage
 implements  ItemListener
{
  /**
   * Resource package set on the message bundle in the constructor, so numbered message lookups
   * come from this package.
   */
  protected String      m_sPackage            = "oracle.sysman.resources";

  /**
   * Convenience constructor that passes false for isPropertyPage.
   */
  EsmtEdDbPropertyPage( EsmtEdGuiObject theGuiObject)
  {
    this( theGuiObject, false);
  }

  // support subclasses
  //===================
  EsmtEdDbPropertyPage( EsmtEdGuiObject theGuiObject, boolean isPropertyPage)
  {
    // The title is looked up through the GUI object's own bundle because super must run first,
    // before this class's bundle package is set.
    super( theGuiObject, theGuiObject.getMessageBundle().getMessage("2112", false));
    m_msgBundle.setPackage(m_sPackage);

    // optional state
    // ==============
    m_guiObj    = theGuiObject;
    // The GUI object's model must be an EsmcEdClient; every domain read and update on this page
    // goes through it.
    m_client    = (EsmcEdClient)m_guiObj.getObj();
    // The tree proxy identifies the enterprise domain; it is cast to EsmoTreeProxy when reading
    // trust and to EsmtEdItemProxy when loading databases.
    m_proxy     = m_guiObj.getTreeProxy();

    m_msgBundle.setPackage(m_sPackage);

    // help
    // ====
    String helpBookId = "master";
    String helpTopic  = "EsmtEdDbPropertyPage";

    setHelpBook( helpBookId);
    setHelpTopic( helpTopic);
  }

  /**
   * Builds the group box holding the trust checkbox and the authentication choice, lays it out as
   * a full-width row that stretches horizontally but not vertically, loads the domain's current
   * trust flag into the checkbox and adds the panel to the page.
   */
  private void addTrustedDomainPanel()
  {
    // This call also creates m_trustedDomain and dbAuthChoice, so it must come before the setState
    // call below and before initializePage fills the choice.
    m_trustedPanel = createDomainSecurityPanel( m_gbl);

    String label = m_msgBundle.getMessage("2445", false);

    m_trustedPanel.setBorderPainter( UIManager.createGroupBoxPainter(label));

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx            = 1.0d;
    gbc.weighty            = 0.0d;

    gbc.anchor             = GridBagConstraints.NORTHWEST;
    gbc.fill               = GridBagConstraints.BOTH;
    // REMAINDER ends the row here, so components added later start below this panel.
    gbc.gridwidth          = GridBagConstraints.REMAINDER;

    gbc.insets             = new Insets( 5,5,5,5);

    m_gbl.setConstraints(m_trustedPanel, gbc);

    try
    {
      // The domain name comes from the proxy; its trust flag is read from the client and shown as
      // the checkbox's starting state.
      String enterpriseDomainName = ((EsmoTreeProxy)m_proxy).getEnterpriseDomain();
      boolean trustValue = m_client.getEnterpriseDomainTrust(enterpriseDomainName);
      m_trustedDomain.setState(trustValue);
    }
    catch(EsmcEdClientException e)
    {
      // On a client error the stack trace is printed and the checkbox keeps its unchecked default,
      // so the page still opens.
      e.printStackTrace();
    }

    this.add( m_trustedPanel);
  }

  /**
   * Builds the group box for the available grid: a fixed header above a scrolling grid bound to
   * availableDS, both spanning the full width, with only the grid taking extra height.
   */
  protected EwtContainer createAvailableGridPanel()
  {
    EwtContainer availableGridPanel = new EwtContainer();
    // The page receives this panel's component events.
    availableGridPanel.addComponentListener(this);

    GridBagLayout gbl = new GridBagLayout();
    availableGridPanel.setLayout( gbl);
    availableGridPanel.setBorderPainter( UIManager.createGroupBoxPainter(getAvailableGridName()));

    // create a grid that matches the data source we are using
    // =======================================================
    availableDS     = getAvailableDataSource( getImageLoader());
    availableGrid   = createGrid( availableDS);

    // Column 2 gets an image painter only when the data source has more than two columns; a
    // two-column source keeps the default painters.
    if( availableDS.getColumnCount() > 2 )
        availableGrid.setColumnPainter( 2, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    availableGrid.addRowSelectListener( this);
    ScrollBox controlScrollBox = new ScrollBox( availableGrid, 0, 0);
    FrameBorder frameBorder    = new FrameBorder( 2, LoweredFramePainter.getFramePainter());
    controlScrollBox.setBorder( frameBorder);

    // The header is separate from the grid; setColumnsWidth later sizes its items to match the
    // grid's width.
    availHeader = getAialiableHeader();

    GridBagConstraints headerConstraints = new GridBagConstraints();
    headerConstraints.weightx            = 1.0d;
    headerConstraints.anchor             = GridBagConstraints.NORTHWEST;
    headerConstraints.fill               = GridBagConstraints.HORIZONTAL;
    headerConstraints.gridwidth          = GridBagConstraints.REMAINDER;
    headerConstraints.insets             = new Insets( 0, 0, 0, 0);
    ( (GridBagLayout)availableGridPanel.getLayout()).setConstraints( availHeader, headerConstraints);

    availableGridPanel.add( availHeader);


    GridBagConstraints gridConstraints = new GridBagConstraints();
    gridConstraints.weightx            = 1.0;
    gridConstraints.weighty            = 1.0;
    gridConstraints.anchor             = GridBagConstraints.NORTHWEST;
    gridConstraints.fill               = GridBagConstraints.BOTH;
    gridConstraints.gridwidth          = GridBagConstraints.REMAINDER;
    gridConstraints.insets             = new Insets( 0, 0, 0, 0);

    ( (GridBagLayout)availableGridPanel.getLayout()).setConstraints( controlScrollBox, gridConstraints);

    availableGridPanel.add( controlScrollBox);

    return availableGridPanel;
  }

  /**
   * Row with a label and the authentication choice; the label keeps its preferred size while the
   * choice fills the rest of the row. The choice starts empty and is filled by initializePage.
   */
  private EwtContainer createDBAuthPanel()
  {
    EwtContainer cont = new EwtContainer();

    GridBagLayout ldm = new GridBagLayout();
    cont.setLayout(ldm);

    String label = getMessage("2446");
    LWLabel lwlabel = new LWLabel(label, 1);

    GridBagConstraints gbc = new GridBagConstraints();

    gbc.fill               = GridBagConstraints.NONE;
    gbc.insets             = new Insets( 1,1,1,1);
    ldm.setConstraints( lwlabel, gbc);

    cont.add( lwlabel);

    dbAuthChoice = new LWChoice();
    // Changes of the choice reach itemStateChanged, which only marks the page modified for them.
    dbAuthChoice.addItemListener(this);

    GridBagConstraints gbc2 = new GridBagConstraints();

    gbc2.weightx            = 1.0;
    gbc2.gridwidth          = GridBagConstraints.REMAINDER;
    gbc2.fill               = GridBagConstraints.HORIZONTAL;
    gbc2.insets             = new Insets( 1,1,1,1);
    ldm.setConstraints( dbAuthChoice, gbc2);

    cont.add( dbAuthChoice);

    return cont;
  }

  /**
   * Row with the trust checkbox followed by its caption; the checkbox text is empty, so the
   * separate label carries the caption and stretches across the row.
   */
  private EwtContainer createDBLinksPanel()
  {
     EwtContainer cont = new EwtContainer();

     GridBagLayout ldm = new GridBagLayout();
     cont.setLayout(ldm);

     m_trustedDomain = new LWCheckbox("");
     // Checkbox changes reach itemStateChanged, which forwards the new trust state to the client.
     m_trustedDomain.addItemListener(this);

     GridBagConstraints gbc = new GridBagConstraints();

     gbc.fill               = GridBagConstraints.NONE;
     gbc.insets             = new Insets( 1,1,1,1);
     ldm.setConstraints( m_trustedDomain, gbc);

     cont.add( m_trustedDomain);

     String label = m_msgBundle.getMessage("2429", false);
     LWLabel lwlabel = new LWLabel(label, 1);

     GridBagConstraints gbc2 = new GridBagConstraints();

     gbc2.weightx            = 1.0;
     gbc2.gridwidth          = GridBagConstraints.REMAINDER;
     gbc2.fill               = GridBagConstraints.HORIZONTAL;
     gbc2.insets             = new Insets( 1,1,1,1);
     ldm.setConstraints( lwlabel, gbc2);

     cont.add( lwlabel);

     return cont;
  }

  /**
   * Stacks the trust row above the authentication row, each spanning the full width with no
   * vertical weight, in a container that uses the passed layout.
   */
  private EwtContainer createDomainSecurityPanel(GridBagLayout gbl)
  {
    EwtContainer cont = new EwtContainer();
    cont.setLayout(gbl);

    EwtContainer params = createDBLinksPanel();

    GridBagConstraints gbc2 = new GridBagConstraints();
    gbc2.anchor     = GridBagConstraints.NORTHWEST;
    gbc2.weightx    = 1.0;
    gbc2.weighty    = 0.0;
    gbc2.gridwidth  = GridBagConstraints.REMAINDER;
    gbc2.fill       = GridBagConstraints.HORIZONTAL;
    gbc2.insets     = new Insets( 0, 0, 0, 0);
    gbl.setConstraints( params, gbc2);

    cont.add( params);

    params = createDBAuthPanel();

    GridBagConstraints gbc3 = new GridBagConstraints();
    gbc3.anchor     = GridBagConstraints.NORTHWEST;
    gbc3.weightx    = 1.0;
    gbc3.weighty    = 0.0;
    gbc3.gridwidth  = GridBagConstraints.REMAINDER;
    gbc3.fill       = GridBagConstraints.HORIZONTAL;
    gbc3.insets     = new Insets( 0, 0, 0, 0);
    gbl.setConstraints( params, gbc3);

    cont.add( params);

    return( cont);
  }

  /**
   * Wraps a header data source in a Header whose items the user can neither move nor resize, so
   * column order stays aligned with the grid and widths are set only by setColumnsWidth.
   */
  private Header createHeader( EsmtEdHeaderDataSource ds)
  {
    Header l_header = new Header( ds, true);

    int l_size = ds.getItemCount();

    for( int i = 0; i < l_size; i++)
    {
      l_header.setItemMovable(i, false);
      l_header.setItemResizable(i, false);
    }

    return l_header;
  }

  /**
   * Same structure as createAvailableGridPanel but for the assigned grid; it uses the page's m_gbl
   * layout and adds no image column painter.
   */
  protected EwtContainer createSelectedGridPanel()
  {
    EwtContainer selectedGridPanel = new EwtContainer();
    selectedGridPanel.addComponentListener(this);

    selectedGridPanel.setLayout( m_gbl);
    selectedGridPanel.setBorderPainter( UIManager.createGroupBoxPainter(getSelectedGridName()));

    // create a grid that matches the data source we are using
    // =======================================================
    selectedDS      = getSelectedDataSource( getImageLoader());
    m_selectedGrid  = createGrid( selectedDS);
    m_selectedGrid.addRowSelectListener( this);
    ScrollBox controlScrollBox = new ScrollBox( m_selectedGrid, 0, 0);
    FrameBorder frameBorder    = new FrameBorder( 2, LoweredFramePainter.getFramePainter());
    controlScrollBox.setBorder( frameBorder);

    // **********
    // create Header
    //***********
    selectedHeader = getSelectedHeader();

    GridBagConstraints headerConstraints = new GridBagConstraints();
    headerConstraints.weightx            = 1.0d;
    headerConstraints.anchor             = GridBagConstraints.NORTHWEST;
    headerConstraints.fill               = GridBagConstraints.HORIZONTAL;
    headerConstraints.gridwidth          = GridBagConstraints.REMAINDER;
    headerConstraints.insets             = new Insets( 0, 0, 0, 0);
    ( (GridBagLayout)selectedGridPanel.getLayout()).setConstraints( selectedHeader, headerConstraints);

    selectedGridPanel.add( selectedHeader);

    GridBagConstraints gridConstraints = new GridBagConstraints();
    gridConstraints.weightx            = 1.0;
    gridConstraints.weighty            = 1.0;
    gridConstraints.anchor             = GridBagConstraints.NORTHWEST;
    gridConstraints.fill               = GridBagConstraints.BOTH;
    gridConstraints.gridwidth          = GridBagConstraints.REMAINDER;
    gridConstraints.insets             = new Insets( 0, 0, 0, 0);
    ( (GridBagLayout)selectedGridPanel.getLayout()).setConstraints( controlScrollBox, gridConstraints);

    selectedGridPanel.add( controlScrollBox);

    return selectedGridPanel;
  }

  /**
   * Prefixes trace output with the class name so it can be told apart in the shared trace.
   */
  protected void debug( String s)
  {
    AdminTRACE.out("EsmtEdDbPropertyPage: " + s);
  }

  /**
   * Fills one available-list row from a vector whose element 0 is the database name and element 1
   * its oid. The oid is used to ask the client which domain the database already belongs to; a
   * database with no domain is shown with the unassigned caption, otherwise with that domain's
   * name.
   */
  protected void displayCustomAvailableItems( Vector v)
  {
    String dbName = (String)v.elementAt(0);
    String oid = (String)v.elementAt(1);

    String domain = null;

    try
    {
      domain = m_client.getDBEnterpriseDomain(oid);
    }
    catch(EsmcEdClientException e)
    {
      // ESMC_NODATA means the database has no domain; any other error is only traced, and because
      // domain stays null that row is also shown as unassigned.
      if ( e.hint == EsmcEdClientException.ESMC_NODATA)
        domain = null;
      else
        debug("displayCustomAvailableItems: unhandled exception: [" + e.toString() + "]");
    }

    if ( domain == null)
      setUnassignedDatabaseItem(dbName);
    else
      setAvailableListItem(dbName, domain);
  }

  protected boolean drawVerticalLayout()
  {
    return false;
  }

  /**
   * Header for the available grid with two items, matching the two columns reported by
   * getNumAvailableColumns.
   */
  private Header getAialiableHeader()
  {
    EsmtEdHeaderDataSource ds = new EsmtEdHeaderDataSource();
    ds.addHeaderString(m_msgBundle.getMessage("2206", false));
    ds.addHeaderString(m_msgBundle.getMessage("2113", false));

    return createHeader(ds);
  }

  protected AdminGridAndColHeadDataSource getAvailableDataSource( ImageLoader imgldr)
  {
    return ( AdminGridAndColHeadDataSource)new EsmtImageListDataSource( imgldr, 0, 3);
  }

  /**
   * Fetches the domain's available databases from the client and caches them in
   * m_availableDatabases, which setClientSelectionListItems later uses to resolve grant names.
   */
  protected DataSource getAvailableDataSourceItems( boolean sorted) throws EsmcEdClientException
  {
    m_availableDatabases =  getDbDataSourceItems( EsmcEdClient.ESMC_AVAILABLE);
    return m_availableDatabases;
  }

  protected String getAvailableGridName()
  {
    return m_msgBundle.getMessage("2425", false);
  }

  protected AdminGridAndColHeadDataSource getDataSource(ImageLoader imgldr)
  {
    EsmtImageListDataSource imgds = new EsmtImageListDataSource( imgldr, 5);
    return imgds;
  }

  /**
   * Turns display names into values from a database data source: for each non-null name it scans
   * ds for the first row whose getData(index) value equals the name ignoring case, and collects
   * column 0 of that row. Names without a match are dropped, and the result is null, not an empty
   * array, when nothing matched or item is null or empty. For example, names {"HR", null, "x"}
   * against rows with values "hr" and "sales" give one entry, taken from the "hr" row.
   */
  private String[] getDatabaseDNList(String[] item, EsmcEdDbDataSource ds)
  {
    String[] dnlist = null;
    Vector   vect = new Vector();

    int index;
    int j;
    boolean found = false;

    if (item != null && item.length > 0)
    {
      for (j = 0; j < item.length; j++)
      {
        String name = item[j];

        if ( name != null )
        {
          for (index = 0; index < ds.getItemCount(); index++)
          {
            String dn = (String)ds.getData(index);

            if ( dn.equalsIgnoreCase(name))
            {
              found = true;
              break;
            }
          }
          // When the scan ends without a match, index equals the item count, so only found decides
          // whether index may be read.
          if ( found )
            vect.addElement((String)ds.getData(index,0));
          // Reset so the next name starts unmatched.
          found = false;
        }
      }
    }

    int uCount = vect.size();

    if ( uCount > 0)
    {
      dnlist = new String[uCount];
      vect.copyInto(dnlist);
    }

    return dnlist;
  }

  /**
   * Asks the client for the chosen data set, available or selected, of the domain named by the
   * proxy; a proxy that is not an EsmtEdItemProxy raises an EsmcEdClientException instead.
   */
  private EsmcEdDbDataSource getDbDataSourceItems( int dataSet) throws EsmcEdClientException
  {
    String      enterpriseDomainName;

    // ********************************************
    // Check ItemProxy is the supported ESMO type
    // *******************************************
    if( m_proxy instanceof EsmtEdItemProxy )
    {
       enterpriseDomainName = ((EsmtEdItemProxy)m_proxy).getEnterpriseDomain();
       return m_client.getEnterpriseDomainDatabases( enterpriseDomainName, dataSet);
    }
    else
      throw new EsmcEdClientException("getSelectedDataSourceItems: Unknown ItemProxy");
  }

  protected String getMessage(String s)
  {
    return( m_msgBundle.getMessage(s, false));
  }

  protected String getNoDataAvailableMessage()
  {
    return ( m_msgBundle.getMessage("3000", false));
  }

  /**
   * Two columns, matching the two header items built for the available grid.
   */
  protected int getNumAvailableColumns()
  {
    return 2;
  }

  /**
   * Fetches the domain's assigned databases and caches them in m_selectedDatabases for resolving
   * revoke names.
   */
  protected DataSource getSelectedDataSourceItems() throws EsmcEdClientException
  {
    m_selectedDatabases =  getDbDataSourceItems( EsmcEdClient.ESMC_SELECTED);
    return m_selectedDatabases;
  }

  protected String getSelectedGridName()
  {
    return m_msgBundle.getMessage("2426", false);
  }

  /**
   * The assigned grid header has one item, with the same caption as the first available-grid
   * column.
   */
  protected Header getSelectedHeader()
  {
    EsmtEdHeaderDataSource ds = new EsmtEdHeaderDataSource();
    ds.addHeaderString(m_msgBundle.getMessage("2206", false));

    return createHeader(ds);
  }

  protected Selection[] getSelectionsForMenu()
  {
    return null;
  }

  double getVertButtonsPage_wa()
  {
    return 1.0;
  }

  double getVertButtonsPage_ws()
  {
    return 0.0;
  }

  /**
   * Queues a database name for granting. If the same name is waiting to be revoked, that entry is
   * removed instead, so moving a database out and back in leaves no pending change.
   */
  private void grantSelection( String assigned, Object itemObject)
  {
    debug("revokeSelection: enter..");

    // Vector.removeElement drops only the first equal entry and returns whether it found one.
    if (!(((Vector)revokeSelectionDS).removeElement(assigned)))
    {
       ((Vector)grantSelectionDS).addElement( assigned);
    }
    else
    {
       debug("grantSelection: decline grant list..");
    }
  }

  /**
   * Fills the authentication choice with its three options after the base class has initialized;
   * the null check covers the case where the security panel was never built.
   */
  public void initializePage()
  {
    super.initializePage();

    if ( dbAuthChoice != null)
    {
      dbAuthChoice.addItem(getMessage("2447"));
      dbAuthChoice.addItem(getMessage("2448"));
      dbAuthChoice.addItem(getMessage("2449"));
    }
  }

  /**
   *This method updates the enterprise domain trust when the checkbox changes
   *and marks the page as modified.
   *
   *@param event  the item event
   */
  public void itemStateChanged( ItemEvent event)
  {
    Object eventItem = event.getSource();

    // only the trusted domain checkbox updates the trust flag
    // =================================================
    if ( eventItem instanceof LWCheckbox )
    {
      // Only LWCheckbox sources take this branch; on this page that is the trust checkbox, whose
      // state is read from m_trustedDomain.
      boolean state = false;

      state = m_trustedDomain.getState();

      // The action is set on the client before the trust update is passed to it.
      EsmcEdAction action = new EsmcEdAction( 1);
      m_client.setAction( action);

      m_client.setUpdatedEnterpriseDomainTrust(state);
    }

    // Reached for the checkbox and the authentication choice alike, so either change marks the
    // page modified.
    setModified( true);
  }

  /**
   * The trust panel is added before the base class builds the rest of this page.
   */
  protected void onCreateVertButtonsPage()
  {

    // create and add the trusted domain panel
    //================================================
    addTrustedDomainPanel();

    // let base class do its work
    // =========================
    super.onCreateVertButtonsPage();
  }

  /**
   * Moves every selected available row to the assigned grid and queues each name for granting,
   * then clears the selection, disables the Add button and sends the pending changes to the
   * client.
   */
  public void onPressedAddButton( )
  {
    // The action with code 7 is set on the client before the lists change; the remove handler sets
    // the same code.
    EsmcEdAction action = new EsmcEdAction(7);
    m_client.setAction(action);

    GridSelection selection = availableGrid.getGridSelection();

    if ( selection != null )
    {
      int[] selectedRows = selection.getSelectedRows();

      if ( selectedRows != null )
      {
        // All rows are copied first, while the selected indexes still point at the right rows;
        // element 0 of each row array is the name. Removal happens in a second loop.
        for ( int i = 0 ; i < selectedRows.length ; i++ )
        {
          Object itemObject = getDataSourceListItem(availableDS, selectedRows[i]);
          String[] strArray = (String[])itemObject;
          addDataSourceListItem(selectedDS, strArray[0]);

          grantSelection(strArray[0], itemObject);
        }

        // Each earlier removal shifts later rows up by one, so row selectedRows[i] now sits at
        // selectedRows[i] - i; this needs the selected rows in ascending order. For rows {2, 5},
        // row 2 is removed and then row 4, which held row 5.
        for ( int i = 0 ; i < selectedRows.length ; i++ )
          removeDataSourceListItem(availableDS, selectedRows[i] - i);
      }
    }

    ( availableGrid.getGridSelection()).deselectAll();
    addButton.setEnabled(false);

    // set selected databases
    // ======================
    String[] grantSelectedItems = getGrantSelectionListItems();
    String[] dnList = getDatabaseDNList( grantSelectedItems, m_availableDatabases);

    // Resolves both pending lists and passes them to the client.
    setClientSelectionListItems();
  }

  /**
   * Mirror of onPressedAddButton for the assigned grid: each selected name is shown again in the
   * available list as unassigned and queued for revoking, and then removed from the assigned grid.
   */
  public void onPressedRemoveButton( )
  {
    EsmcEdAction action = new EsmcEdAction(7);
    m_client.setAction(action);

    GridSelection selection = m_selectedGrid.getGridSelection();

    if ( selection != null )
    {
      int[] selectedRows = selection.getSelectedRows();

      if ( selectedRows != null )
      {
        for ( int i = 0 ; i < selectedRows.length ; i++ )
        {
          // Rows of the assigned data source are read as plain strings, unlike the string arrays
          // of the available source.
          String strg = (String)getDataSourceListItem(selectedDS, selectedRows[i]);
          setUnassignedDatabaseItem(strg);
          revokeSelection(strg);
        }

        // Same index shift as in onPressedAddButton; the rows must be in ascending order.
        for ( int i = 0 ; i < selectedRows.length ; i++ )
          removeDataSourceListItem(selectedDS, selectedRows[i] - i);
      }
    }

    ( m_selectedGrid.getGridSelection()).deselectAll();
    removeButton.setEnabled(false);

    // set/unset database selections
    // =============================
    setClientSelectionListItems();
  }

  /**
   *This method sets the content of #EsmtEdDbPropertyPage.
   *
   *@see #EsmtEdDbPropertyPage
   */
  public void onSetActive()
  {
    // give ESMT a reference to this page for later use (navigation)
    // =============================================================
    if (m_guiObj != null )
       m_guiObj.setSelectedPropertyPage( this);

    // Sets the content of the gui elements
    // =====================================
    super.onSetActive();
  }

  /**
   * Queues a database name for revoking, or, if the same name is waiting to be granted, cancels
   * that grant instead, so adding and then removing a database before applying leaves no pending
   * change.
   */
  private void revokeSelection( String assigned)
  {
    debug("revokeSelection: enter..");

    if (!(((Vector)grantSelectionDS).removeElement(assigned)))
    {
       ((Vector)revokeSelectionDS).addElement( assigned);
    }
    else
    {
       debug("revokeSelection: decline revoke list..");
    }
  }

  /**
   * Resolves pending revoke names against the cached assigned set and pending grant names against
   * the cached available set, then sends removals first and stores second. The page is marked
   * modified only when a list resolved to at least one entry.
   */
  private void setClientSelectionListItems()
  {
    // set/unset database selections (revoke first)
    // =============================
    String[] revokeSelectedItems = getRevokeSelectionListItems();
    String[] dnList = getDatabaseDNList( revokeSelectedItems, m_selectedDatabases);

    // A null result means no pending name matched a row.
    if ((dnList != null) && (dnList.length > 0) )
    {
      m_client.setUpdatedEnterpriseDomainDBs( dnList, EsmcEdClient.ESMC_REMOVE, true);
      setModified( true);
    }

    // now grant selections
    // ============================================
    String[] grantSelectedItems = getGrantSelectionListItems();
    // Grant names are looked up in the available set, since they came from that list.
    dnList = getDatabaseDNList( grantSelectedItems, m_availableDatabases);

    if ((dnList != null) && (dnList.length > 0) )
    {
      m_client.setUpdatedEnterpriseDomainDBs( dnList, EsmcEdClient.ESMC_STORE, true);
      setModified( true);
    }
  }

  /**
   *This method sets the Column width.
   *
   * This methods sets Column Width for DB property page
   *@see #EsmtEdDbPropertyPage
   */

  protected void setColumnsWidth()
  {
     // Base sizing runs first; the header items are then sized here to match the grids' inner
     // widths.
     super.setColumnsWidth();

    //*******************
    // For Available grid
    //******************

     int itemCount = availHeader.getItemCount();

     // Calculate the item width.
     // =========================
     int itemWidth = ((( (LWComponent)availableGrid).getInnerSize().width + 5) / itemCount );

     // Each item gets (inner width + 5) / item count, using integer division: an inner width of
     // 395 split over the two available items gives 200 each.
     for ( int i = 0 ; i < itemCount ; i ++ )
       availHeader.setItemSize( i, itemWidth );

    //*******************
    // for Selected grid
    // ******************

     int itemCountSel = selectedHeader.getItemCount();

     // Calculate the item width.
     // =========================
     itemWidth = ((( (LWComponent)m_selectedGrid).getInnerSize().width + 5) / itemCountSel );

     // The assigned header from getSelectedHeader has one item, so it takes the whole (inner width
     // + 5), for example 400 for a 395-wide grid.
     for ( int i2 = 0 ; i2 < itemCountSel ; i2 ++ )
       selectedHeader.setItemSize( i2, itemWidth );
  }

  /**
   * Shows the database in the available list with the unassigned caption in place of a domain
   * name.
   */
  private void setUnassignedDatabaseItem( String dbName)
  {
    setAvailableListItem(dbName, m_msgBundle.getMessage("2106", false));
  }

  /**
   *This method shows the menu for Selected Grid.
   *
   *@param popupMenu  pop up command menu
   *@param x          mouse x position
   *@param y          mouse y position
   *
   */


  protected void showSelectedGridMenu(PopupCommandMenu popupMenu,  int x, int y)
  {

  }
  /**
   * Trust checkbox, created in createDBLinksPanel; null until the security panel is built.
   */
  private LWCheckbox m_trustedDomain           = null;
  private EwtContainer m_trustedPanel          = null;
  /**
   * Authentication choice, created in createDBAuthPanel and filled in initializePage.
   */
  private LWChoice dbAuthChoice                = null;

  /**
   * Column headers of the two grids, kept so setColumnsWidth can resize their items.
   */
  private Header availHeader                   = null;
  private Header selectedHeader                = null;

  /**
   * Set once in the constructor from the passed GUI object, together with the client and proxy
   * below.
   */
  private EsmtEdGuiObject m_guiObj             = null;
  private EsmcEdClient m_client                = null;
  private TreeProxy m_proxy                    = null;

  // Data Source of Available and Assigned Database on presently managed Enterprise Domain
  // ====================================================================================
  private EsmcEdDbDataSource m_availableDatabases   = null;
  /**
   * Cached by getSelectedDataSourceItems and used to resolve revoke names.
   */
  private EsmcEdDbDataSource m_selectedDatabases    = null;

  /**
   * Static, so every instance of this page shares this bundle and the package set by any of them.
   */
  private static MessageBundle m_msgBundle = new MessageBundle( "Esmt");
}
