/*
 * Property page that shows a capture's runtime statistics in a two-column table. It also shows the
 * capture's session ID and serial number, with a button that opens a modal session statistics
 * sheet. onCreatePage builds the widgets, and initializePage initializes the capture and calls
 * updateInfo. The Refresh button reloads the statistics through refreshStatistics and then calls
 * updateInfo again. updateInfo is the one place that sets the table data, the two read-only fields
 * and the session button's enabled state; m_server and m_sess are used only when opening the
 * session sheet.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCaptureHelper;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtolCaptureStatisticsPage extends VtoDBPropertyPage implements
      ActionListener, ComponentListener
{
  private static MessageBundle s_msgBundle = new MessageBundle("Vtol");

  /**
   * Created in onCreatePage; its grid data source is a VtolCaptureStatisticsDataSource, which
   * updateInfo casts back to.
   */
  private VtxSpreadTable m_statisticsTable;

  /**
   * Capture whose statistics are shown; replaced by setObject, so the next initializePage or
   * refresh reads the new one.
   */
  private VbolCapture m_obj;

  /**
   * Disabled display field whose text comes only from updateInfo; displaySessionStatistics uses
   * this text as the session ID to look up.
   */
  private LWTextField m_sessionIDField;

  private LWTextField m_serialNumField;

  private LWButton m_refreshButton;

  private LWButton m_sessionStatisticsButton;

  /**
   * The server and the session are passed to the session object lookup and to
   * VtolSessionStatistics in displaySessionStatistics.
   */
  private VboDBServer m_server;

  private VdbIDLSession m_sess;
  
  //--------------------------------PUBLIC------------------------------------

  /**
   * Instantiates the Capture statistics page.
   * @param obj the Capture object
   */
  public VtolCaptureStatisticsPage(VbolCapture obj, VtolCapture component,
      VboDBServer server, VdbIDLSession sess)
  {
    super(s_msgBundle.getMessage("10030", false), component);
    m_obj = obj;
    m_server = server;
    m_sess = sess;
  }

  //-----------------------------PROTECTED------------------------------------

  protected VboObject getObject()
  {
    return m_obj;
  }

  protected void onCreatePage()
  {
    // Must be a GridBagLayout because _addComponent casts the container's layout to it.
    this.setLayout(new GridBagLayout());

    m_statisticsTable = createTable();
    // Table at column 0, row 0, spanning six rows (the fifth and sixth arguments are gridheight,
    // then gridwidth); weightx 1 and weighty 0.5 let it take the width and half of the extra
    // height.
    _addComponent(this, new TableScrollBox(m_statisticsTable, 0, 0 /*
                                                                   * no scroll
                                                                   * bars need
                                                                   */), GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 6,
          1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1, .5);

    // CAPTURE INFO
    EwtContainer sessionComponents = new EwtContainer();

    // Group box for the session fields, with its own grid: labels at x 0, fields at x 1 with
    // weightx 1 so they stretch, and the button at x 2, row 0, anchored east.
    sessionComponents.setBorderPainter(UIManager.createGroupBoxPainter(
          s_msgBundle.getMessage("8881")));
    sessionComponents.setLayout(new GridBagLayout());

    _addComponent(sessionComponents, new LWLabel(s_msgBundle.getMessage(
          "8804", false)), GridBagConstraints.WEST,
          GridBagConstraints.NONE, 1, 1, 0, 0,
          new Insets(5, 5, 5, 5), 0, 0, 0, 0);

    m_sessionIDField = new LWTextField();
    // Disabled so the ID cannot be edited; updateInfo sets its text.
    m_sessionIDField.setEnabled(false);
    _addComponent(sessionComponents, m_sessionIDField, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 1, 1, 0,
          new Insets(5, 5, 5, 5), 0, 0, 1, 0);

    _addComponent(sessionComponents, new LWLabel(s_msgBundle.getMessage(
          "8805", false)), GridBagConstraints.WEST,
          GridBagConstraints.NONE, 1, 1, 0, 1,
          new Insets(5, 5, 5, 5), 0, 0, 0, 0);
    m_serialNumField = new LWTextField();
    m_serialNumField.setEnabled(false);
    _addComponent(sessionComponents, m_serialNumField, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 1, 1, 1,
         new Insets(5, 5, 5, 5), 0, 0, 1, 0);

    // Enabled or disabled by updateInfo, depending on whether a session ID was reported.
    m_sessionStatisticsButton =
          new LWButton(s_msgBundle.getMessage("8869", false) + "...");
    m_sessionStatisticsButton.setLeftmost(true);
    m_sessionStatisticsButton.setRightmost(true);
    m_sessionStatisticsButton.addActionListener(this);
    _addComponent(sessionComponents, m_sessionStatisticsButton,
          GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 1, 2, 0,
          new Insets(5, 5, 5, 5), 0, 0, 0, 0);

    // The group box sits at row 6 spanning four rows, so it lies below the table's rows 0 to 5 and
    // above the Refresh button at row 10.
    _addComponent(this, sessionComponents, GridBagConstraints.NORTHWEST,
          GridBagConstraints.HORIZONTAL, 4, 1, 0, 6,
          new Insets(5, 5, 5, 5), 0, 0, 1, 0);

    // BUTTONS
    m_refreshButton = new LWButton(s_msgBundle.getMessage("3301", false));
    m_refreshButton.setLeftmost(true);
    m_refreshButton.setRightmost(true);
    m_refreshButton.addActionListener(this);
    _addComponent(this, m_refreshButton, GridBagConstraints.EAST,
          GridBagConstraints.NONE, 1, 1, 0, 10,
          new Insets(5, 5, 5, 5), 0, 0, 0, 0);
  }

  protected void initializePage()
  {
    try
    {
      // If init throws, updateInfo is skipped and the table and fields keep what they held; the
      // help settings below are set either way.
      m_obj.init(9);
      updateInfo();
    }
    catch (VboInitFailureException vifEx)
    {
      VxxtTRACE
            .out("Exception: VtolCaptureStatisticsPage.initializePage: "
                  + vifEx.getMessage());
      vifEx.printStackTrace();
    }

    setHelpBook("master");
    setHelpTopic("VtolCaptureStatisticsPage");
  }

  public void setObject(VboObject obj)
  {
    m_obj = VbolCaptureHelper.narrow(obj);
  }

  //-----------------------------PRIVATE------------------------------------

  private VtxSpreadTable createTable()
  {
    //set up the NullDataSource for the DualDataSource
    NullOneDDataSource nullDataSource =
          new NullOneDDataSource(0);

    //Create a Data Source for the table
    VtolCaptureStatisticsDataSource dataSource =
          new VtolCaptureStatisticsDataSource(nullDataSource);

    // The same statistics data source is passed twice because it supplies both the cell data and
    // the column headers; the empty NullOneDDataSource fills the third argument.
    VtxSpreadTable table =
          new VtxSpreadTable(dataSource, dataSource, nullDataSource);

    VtoPropertyPage.setGenericSpreadTableProperties(table);
    // Registered on the table so componentResized can refit its columns; the widths set below are
    // only the starting size.
    table.addComponentListener(this);
    table.setColumnWidth(VtolCaptureStatisticsDataSource.NAME, 100);
    table.setColumnWidth(VtolCaptureStatisticsDataSource.VALUE, 100);

    return table;
  }

  private void displaySessionStatistics()
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      String sId = m_sessionIDField.getText();

      // Falls back to a new BufferedFrame when the page is not inside one, so createModal always
      // gets an owner frame.
      BufferedFrame currentFrame = VtxWindowsUtil.getFrame(this);

      if (currentFrame == null)
      {
        currentFrame = new BufferedFrame();
      }

      VboiSession vboiSession = (VboiSession) m_server.getExistingSessObject(
            "oracle.sysman.vbo.vboi.VboiSession", m_sess.getCORBASession(), sId, 1);

      VtolSessionStatistics statisticsPage = new VtolSessionStatistics(sId,
            m_sess, 1, m_server);
      VtoPropertySheet statisticsSheet = statisticsPage.getPropertySheet();

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      // The wait cursor is restored before the modal sheet opens, because createModal is the last
      // call in the try block.
      statisticsSheet.createModal(statisticsPage, currentFrame);
    }
    catch (SystemException f)
    {
      // The CORBA SystemException is shown through toString; each catch below shows that
      // exception's reason field in the error dialog.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), f.toString());
    }
    catch (VxxClassNotFoundException f)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), f.reason);
    }
    catch (VxxInstantiationException f)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), f.reason);
    }
    catch (VxxIllegalAccessException f)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), f.reason);
    }
    catch (VboInitFailureException f)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), f.reason);
    }
    catch (VtoCreationFailureException f)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), f.reason);
    }
  }

  private void refreshStatistics()
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      // Reloads the statistics on the capture before updateInfo reads them; on failure the
      // exception is only traced and the table keeps its old values.
      m_obj.initializeStatistics();
      updateInfo();

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
    catch (VboInitFailureException vifEx)
    {
      VxxtTRACE
            .out("Exception: VtolCaptureStatisticsPage.refreshStatistics(): "
                  + vifEx.getMessage());
      vifEx.printStackTrace();
    }
  }

  private void updateInfo()
  {
    try
    {
      VbolCaptureInfo captureInfo = m_obj.getCaptureStatistics();

      VtolCaptureStatisticsDataSource ds =
            (VtolCaptureStatisticsDataSource) m_statisticsTable.getGrid()
                  .getDataSource();

      ds.populate(captureInfo);

      m_sessionIDField.setText(captureInfo.sid);
      m_serialNumField.setText(captureInfo.serialNumber);
      // Enabled only for a non-null, non-empty session ID, because displaySessionStatistics looks
      // up the session by that text; for example, an empty ID leaves the button disabled.
      m_sessionStatisticsButton
            .setEnabled(captureInfo.sid != null
                  && !captureInfo.sid.equals(""));

      // Repaints so the new field texts and table rows appear together.
      this.repaint();
    }
    catch (VboInsufficientInitException vifEx)
    {
      VxxtTRACE.out("Exception: VtolCaptureStatisticsPage.updateInfo(): "
            + vifEx.getMessage());
      vifEx.printStackTrace();
    }
  }

  //-------------------------------------------------------------------------
  // ACTION LISTENER METHOD
  //-------------------------------------------------------------------------

  public void actionPerformed(ActionEvent a)
  {
    // Dispatches by comparing the event source with the two buttons that this page registered
    // itself on.
    if (a.getSource() == m_refreshButton)
    {
      refreshStatistics();
    }
    else if (a.getSource() == m_sessionStatisticsButton)
    {
      displaySessionStatistics();
    }
  }

  //------------------------------------------------------------------------
  // COMPONENT LISTENER METHODS
  //------------------------------------------------------------------------
  public void componentResized(ComponentEvent e)
  {
    //resize spreadtable cell widths
    if (e.getComponent() == m_statisticsTable)
    {
      //resize all table columns
      VtxSTableUtil.autoResizeAllColumns(m_statisticsTable, true);
    }
  }

  /**
   * Only resize events matter here; moves, shows and hides are ignored.
   */
  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentShown(ComponentEvent e)
  {
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  /**
   * Add a component to a Container whose LayoutManager is GridBagLayout.
   * @param container
   * @param compToAdd
   * @param gridBagConstraintsAnchor  anchor value in GridBagConstraints
   * @param gridBagConstraintsFill    fill value in GridBagConstraints
   * @param gridBagConstraintsGridheight gridheight value in GridBagConstraints
   * @param gridBagConstraintsGridWidth  gridwidth value in GridBagConstraints
   * @param gridBagConstraintsGridx      gridx value in GridBagConstraints
   * @param gridBagConstraintsGridy      gridy value in GridBagConstraints
   * @param gridBagConstraintsInserts    insets value in GridBagConstraints
   * @param gridBagConstraintsIpadx      ipadx value in GridBagConstraints
   * @param gridBagConstraintsIpady      ipady value in GridBagConstraints
   * @param gridBagConstraintsWeightx    weightx value in GridBagConstraints
   * @param gridBagConstraintsWeighty    weighty value in GridBagConstraints
   */
  private void _addComponent(Container container, Component compToAdd,
        int gridBagConstraintsAnchor, int gridBagConstraintsFill,
        int gridBagConstraintsGridheight, int gridBagConstraintsGridWidth,
        int gridBagConstraintsGridx, int gridBagConstraintsGridy,
        Insets gridBagConstraintsInserts, int gridBagConstraintsIpadx,
        int gridBagConstraintsIpady, double gridBagConstraintsWeightx,
        double gridBagConstraintsWeighty)
  {
    // The container must already use GridBagLayout, or this cast throws ClassCastException;
    // onCreatePage sets it on both containers before adding.
    GridBagLayout gridbag = (GridBagLayout) container.getLayout();
    // A fresh constraints object per call, so settings never carry over between components;
    // setConstraints is applied before add.
    GridBagConstraints c = new GridBagConstraints();

    c.anchor = gridBagConstraintsAnchor;
    c.fill = gridBagConstraintsFill;
    c.gridheight = gridBagConstraintsGridheight;
    c.gridwidth = gridBagConstraintsGridWidth;
    c.gridx = gridBagConstraintsGridx;
    c.gridy = gridBagConstraintsGridy;
    c.insets = gridBagConstraintsInserts;
    c.ipadx = gridBagConstraintsIpadx;
    c.ipady = gridBagConstraintsIpady;
    c.weightx = gridBagConstraintsWeightx;
    c.weighty = gridBagConstraintsWeighty;

    gridbag.setConstraints(compToAdd, c);
    container.add(compToAdd);
  }

}
