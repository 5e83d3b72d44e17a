/*
 * Shows one IO layout item's properties as read-only fields, plus a two-column table of its
 * component and attribute name/value pairs queried from v$map_comp_list and v$map_ext_element. Two
 * buttons map or drop the element through a new MapEventHandler. The constructor must call getMCW
 * before getDataSource, because getMCW fills m_columnHeaders, which both the data source and the
 * header source read. The dialog registers itself as the handler's MapEventListener, so a
 * successful operation reinitializes the owning property page, while the table shown here is not
 * reloaded.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSetEx;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class MapViewDetailsDialog extends BufferedDialog implements
    ActionListener, WindowListener, MapEventListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtog");


  private LWButton cancelButton, mapFileButton, dropFileButton;

  private BufferedFrame m_frame;
  /**
   * Supplies the IDL session for the two detail queries and for each MapEventHandler.
   */
  private LayoutDataMgr m_dataMgr;
  /**
   * The element whose name, sizes and index fill the fields, drive both queries and become the map
   * or drop target.
   */
  private IOLayoutItem m_item;
  private ImageLoader m_imageLoader;

  private EMMultiColumnWidget m_mcw;
  /**
   * Filled by getMCW and shared with getDataSource and the header data source, so it must be set
   * first.
   */
  private String[] m_columnHeaders;

  private VdbIDLSession m_session;
  /**
   * May be null; mapUpdated then has nothing to refresh.
   */
  private VtoDBPropertyPage m_page;
  private boolean m_bIsTabularView = true;


  public MapViewDetailsDialog(BufferedFrame parent, String title,
      LayoutDataMgr dataMgr, IOLayoutItem item, VtoDBPropertyPage page,
      boolean bIsTabularView)
  {
    super(parent, title, true);
    m_frame = parent;
    m_dataMgr = dataMgr;
    m_item = item;
    m_page = page;
    m_bIsTabularView = bIsTabularView;
    // The image loader is fetched once here and handed to every MapEventHandler, which passes it
    // to its progress dialog.
    m_imageLoader = (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

    setLayout(new BorderLayout());
    this.addWindowListener(this);
    final VtxGBPanel dataPanel = new VtxGBPanel();

    // Name
    dataPanel.add(new LWLabel(LayoutBean.getMessage("3032")), -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);
    LWTextField nameValue = new LWTextField();
    nameValue.setText(m_item.getName());
    nameValue.setEditable(false);
    dataPanel.add(nameValue, -1, -1, 0, 1, 2, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);

    // Type
    dataPanel.add(new LWLabel(LayoutBean.getMessage("3034")), -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);
    LWLabel typeValue = new LWLabel();
    typeValue.setText(m_item.getType());
    dataPanel.add(typeValue, -1, -1, 0, 1, 2, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);

    // Description
    dataPanel.add(new LWLabel(LayoutBean.getMessage("3035")), -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);
    LWLabel descriptionValue = new LWLabel();
    descriptionValue.setText(m_item.getDescription());
    dataPanel.add(descriptionValue, -1, -1, 0, 1, 2, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);

    // Number of Sub Elements
    dataPanel.add(new LWLabel(LayoutBean.getMessage("3036")), -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);
    LWLabel numSubValue = new LWLabel();
    numSubValue.setText(m_item.getNumSubElements());
    dataPanel.add(numSubValue, -1, -1, 0, 1, 2, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);

    // Element Size
    dataPanel.add(new LWLabel(LayoutBean.getMessage("3037")), -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);
    LWLabel elementSizeValue = new LWLabel();
    // The sizes are shown as the item's raw numbers followed by a unit suffix; no conversion is
    // done here.
    elementSizeValue.setText("" + m_item.getElementSize() + "MB");
    dataPanel.add(elementSizeValue, -1, -1, 0, 1, 2, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);

    // Stripe Size
    dataPanel.add(new LWLabel(LayoutBean.getMessage("3038")), -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);
    LWLabel stripeSizeValue = new LWLabel();
    stripeSizeValue.setText("" + m_item.getStripeSize() + "KB");
    dataPanel.add(stripeSizeValue, -1, -1, 0, 1, 2, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);

    // Size
    dataPanel.add(new LWLabel(LayoutBean.getMessage("3039")), -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);
    LWLabel sizeValue = new LWLabel();
    sizeValue.setText("" + m_item.getSize() + " MB");
    dataPanel.add(sizeValue, -1, -1, 0, 1, 2, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);

    // Must come before getDataSource, which builds its EMDataSource from the headers set here.
    m_mcw = getMCW();
    dataPanel.add(m_mcw, -1, -1, 0, 1, 1, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);

    EMDataSource emda = getDataSource();
    ArrayOneDDataSource colheaders = new ArrayOneDDataSource(m_columnHeaders);
    // Replaces the one-row placeholder grid from getMCW with the queried rows and the header
    // texts.
    m_mcw.setDataSources(emda, colheaders, null, true);
    setColumnWidths();

    ButtonBar bBar = new ButtonBar();
    bBar.setAlignment(3);

    mapFileButton = new LWButton(LayoutBean.getMessage("3017"));
    bBar.add(mapFileButton);
    mapFileButton.addActionListener(this);

    dropFileButton = new LWButton(LayoutBean.getMessage("3018"));
    bBar.add(dropFileButton);
    dropFileButton.addActionListener(this);

    dataPanel.add(bBar, -1, -1, 0, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 10, 0, 0);

    add(dataPanel, "Center");

    Container buttonPanel = new VtxButtonPanel();
    cancelButton = new LWButton(LayoutBean.getMessage("3040"));
    cancelButton.setRightmost(true);
    cancelButton.addActionListener(this);
    buttonPanel.add(cancelButton);
    add(buttonPanel, "South");

    pack();
    WindowUtils.centerWindow(this, parent);
  }

  public void actionPerformed(ActionEvent e)
  {
      // Each map or drop click builds a fresh handler, so no type, name or listener carries over
      // between clicks.
      if (e.getSource() == cancelButton)
      {
          onCancel();
      }
      else if (e.getSource() == mapFileButton)
      {
          MapEventHandler eventHandler = new MapEventHandler(m_dataMgr.getIDLSession(), m_frame, m_imageLoader);
          // Both buttons act on the element as a whole (MAP_ELEMENT or DROP_ELEMENT) named by the
          // item, never on a file.
          eventHandler.setMapType(MapEventHandler.MAP_ELEMENT);
          eventHandler.setName(m_item.getName());
          // Lets a completed run reach mapUpdated below, which refreshes m_page.
          eventHandler.addMapEventListener(this);
          eventHandler.runMap();
      }
      else if (e.getSource() == dropFileButton)
      {
          MapEventHandler eventHandler = new MapEventHandler(m_dataMgr.getIDLSession(), m_frame, m_imageLoader);
          eventHandler.setMapType(MapEventHandler.DROP_ELEMENT);
          eventHandler.setName(m_item.getName());
          eventHandler.addMapEventListener(this);
          eventHandler.runMap();
      }
  }

  /**
   * Turns the map and drop buttons on or off together.
   */
  public void enableRefreshDropButtons(boolean bEnable)
  {
      mapFileButton.setEnabled(bEnable);
      dropFileButton.setEnabled(bEnable);
  }

  private EMDataSource getDataSource()
  {
    String comp_desc = "";
    String nameDescSQL = getSQLNameDescforMCW();
    try
    {
       // Each query returns one row: column 0 holds the pair count, followed by name/value pairs
       // in columns 1 and 2, 3 and 4, and so on, up to five pairs.
       VdbStringResultSetEx rs_nexts_comp = m_dataMgr.getIDLSession().executeQueryEx(nameDescSQL);
       int num_comp = (Integer.valueOf(rs_nexts_comp.rows[0][0])).intValue();
       String attrDescSQL = getSQLAttrDescforMCW();
       VdbStringResultSetEx rs_nexts_attrb = m_dataMgr.getIDLSession().executeQueryEx(attrDescSQL);
       int num_attrb = (Integer.valueOf(rs_nexts_attrb.rows[0][0])).intValue();
       // Component pairs fill the first num_comp rows and attribute pairs follow. For example,
       // with 2 components and 3 attributes, j runs 1,3 into rows 0-1 and then 1,3,5 into rows
       // 2-4.
       String[][] datasource = new String[num_comp + num_attrb][2];
       int j;
       for (j = 1; j < 2 * num_comp + 1; j += 2)
       {
          datasource[((j - 1) / 2)][0] = rs_nexts_comp.rows[0][j];
          datasource[((j - 1) / 2)][1] = rs_nexts_comp.rows[0][j + 1] ;
       }
       for (j = 1; j < 2 * num_attrb+1; j += 2)
       {
          datasource[num_comp + (j - 1) / 2][0] = rs_nexts_attrb.rows[0][j];
          datasource[num_comp + (j - 1) / 2][1] = rs_nexts_attrb.rows[0][j + 1] ;
       }
       return new EMDataSource(m_columnHeaders,datasource);
     }
     catch (VdbSQLException eq)
     {
        // On either database error only a trace line is written and null is returned in place of a
        // data source.
        VxxtTRACE.out("VdbSQLException is thrown!");
     }
     catch (VdbLostConnectionException lce)
     {
        VxxtTRACE.out("VdbLostConnectionException is thrown!");
     }
     return null;
  }

    public EMMultiColumnWidget getMCW()
    {
        m_columnHeaders = new String[2];
        m_columnHeaders[0] = LayoutBean.getMessage("3043");
        m_columnHeaders[1] = LayoutBean.getMessage("3044");
        // A single empty row lets the widget be built before the real data source replaces it.
        String data[][] = new String[1][2];
        EMMultiColumnWidget multiColumnWidget = new EMMultiColumnWidget(m_columnHeaders,
            data, this);
        multiColumnWidget.getGrid().setGridSelection(new MultipleRowSelection());
        SpreadTable table = multiColumnWidget.getTable();
        table.getGrid().setHorizontalSeparatorsVisible(true);
        table.getGrid().setVerticalSeparatorsVisible(true);
        // Asks the grid for a height of six rows; further rows need scrolling.
        table.getGrid().setPreferredRowsOnScreen(6);
        return multiColumnWidget;
     }

  /**
  * This method returns a SQL query for the details about the attributes of an IO layout element
  * to be displayed in the MultiColumnWidget
  */
  private String getSQLAttrDescforMCW()
  {
      // The item's index is appended directly after elem_idx=, not as a quoted literal.
      StringBuffer getItemAttrbs = new StringBuffer(
         "select num_attrb,attrb1_name,attrb1_val, attrb2_name,attrb2_val, attrb3_name,attrb3_val,  attrb4_name,attrb4_val,  attrb5_name,attrb5_val from v$map_ext_element where elem_idx=");
      getItemAttrbs.append(m_item.getIndex());
      return getItemAttrbs.toString();
  }

 private String getSQLNameDescforMCW()
  {
      StringBuffer getItemExtents= new StringBuffer(
         "select num_comp,comp1_name,comp1_val, comp2_name,comp2_val, comp3_name,comp3_val,  comp4_name,comp4_val,  comp5_name,comp5_val from v$map_comp_list where elem_idx=");
      getItemExtents.append(m_item.getIndex());
      return getItemExtents.toString();
  }

    public void mapUpdated()
    {
        // Reloads the property page that opened this dialog; this dialog's own fields and table
        // stay as they were.
        if (m_page != null)
        {
            m_page.reinitializePage();
    }
  }

  // Cancel button was clicked to exit the dialog
  private void onCancel()
  {
    // Closing does not undo any map or drop already run.
    dispose();
  }

  // Set the column widths
  private void setColumnWidths()
  {
    (m_mcw.getTable()).setColumnWidth(0, 250);
    (m_mcw.getTable()).setColumnWidth(1, 250);
  }

  public void setVisible(boolean visible)
  {
    VxxtTRACE.out("calling super.setVisible");
    // Focus is requested only after the dialog is shown, so the cancel button has focus once the
    // dialog is visible.
    super.setVisible(visible);
    VxxtTRACE.out( "finish calling super.setVisible");

    if ( visible )
       cancelButton.requestFocus();
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // Closing from the window frame disposes the dialog the same way as the cancel button.
    dispose();
  }

  public void windowDeactivated(WindowEvent e)
{}

  public void windowDeiconified(WindowEvent e)
{}

  public void windowIconified(WindowEvent e)
{}

  public void windowOpened(WindowEvent e)
{}
}
