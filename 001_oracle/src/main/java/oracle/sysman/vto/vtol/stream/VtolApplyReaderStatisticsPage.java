/*
 * Shows an apply process's reader statistics on a property page. It has a two-column table backed
 * by VtolApplyReaderStatisticsDataSource, a group box showing the reader's session ID and serial
 * number, a button that opens that session's statistics in a modal sheet, and a Refresh button.
 * onCreatePage builds the widgets; initializePage then initializes m_obj and calls updateInfo, so
 * the table and fields must exist before initializePage runs. Refresh asks m_obj to reload the
 * reader statistics and reuses updateInfo to push the new VbolApplyReaderInfo into the table and
 * fields. Object-layer failures are traced, or shown in an error dialog for the session-statistics
 * action.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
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
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * One instance handles clicks on both buttons and resize events from its own table, because it
 * registers itself as the listener on all three.
 */
public class VtolApplyReaderStatisticsPage extends VtoDBPropertyPage
                                        implements ActionListener,
                                        ComponentListener
{
  /**
   * Static, so every page instance shares one bundle for its title, labels and button text.
   */
  private static MessageBundle s_msgBundle = new MessageBundle("Vtol");

  // Keep a reference to the table object for later use
  private VtxSpreadTable        m_statisticsTable;
  /**
   * Apply object whose reader statistics are shown; it is set by the constructor and can be
   * replaced through setObject.
   */
  private VbolApply             m_obj;
  /**
   * Both fields are disabled, so they only display the sid and serial number that updateInfo
   * writes.
   */
  private LWTextField           m_sessionIDField, m_serialNumField;
  private LWButton              m_refreshButton, m_sessionStatisticsButton;
  /**
   * The server and the session are passed to VtolSessionStatistics and used to look up the
   * existing session object when the session-statistics button is pressed.
   */
  private VboDBServer           m_server;
  private VdbIDLSession         m_sess;


  /**
   * Construct the page.
   */
  public VtolApplyReaderStatisticsPage(VbolApply obj, VtolApply propSheet,
                               VboDBServer server,
                               VdbIDLSession sess)
  {
    // The page title comes from the shared bundle, and the property sheet is handed to the parent
    // page.
    super(s_msgBundle.getMessage("10001", false),               propSheet);
    m_obj = obj;
    m_server = server;
    m_sess = sess;

  }


  /**
   * Utility method for adding a component to a container using GridBagLayout.
   * Allows constraints to be set simultaneously.
   */
   private void _addComponent(Container container,
                              Component component,
                              int anchor,
                              int fill,
                              int gridheight,
                              int gridwidth,
                              int gridx,
                              int gridy,
                              Insets insets,
                              int ipadx,
                              int ipady,
                              double weightx,
                              double weighty) {
     // The container must already use a GridBagLayout or this cast throws ClassCastException;
     // onCreatePage sets one on the page and on the group box before adding anything.
     GridBagLayout gbag = (GridBagLayout) container.getLayout();
     GridBagConstraints gbc = new GridBagConstraints();
     gbc.anchor = anchor;
     gbc.fill = fill;
     gbc.gridheight = gridheight;
     gbc.gridwidth = gridwidth;
     gbc.gridx = gridx;
     gbc.gridy = gridy;
     gbc.insets = insets;
     gbc.ipadx = ipadx;
     gbc.ipady = ipady;
     gbc.weightx = weightx;
     gbc.weighty = weighty;
     // A fresh GridBagConstraints per call keeps settings from one component leaking into the
     // next, and the constraints are registered before add so the layout places the component with
     // them.
     gbag.setConstraints(component, gbc);
     container.add(component);
   }

  public void actionPerformed(ActionEvent ev)
  {
    // Compares the event source by identity with the two buttons; events from any other source are
    // ignored.
    if (ev.getSource() == m_refreshButton)
    {
      refreshStatistics();
    }
    else if (ev.getSource() == m_sessionStatisticsButton)
    {
      displaySessionStatistics();
    }

  }
  public void componentHidden(ComponentEvent ev)
  {
  }

  public void componentMoved(ComponentEvent ev)
  {
  }

  public void componentResized(ComponentEvent ev)
  {
    // Only the statistics table registers this listener, and the source check keeps any other
    // component from triggering column auto-sizing.
    if (ev.getComponent() == m_statisticsTable)
      VtxSTableUtil.autoResizeAllColumns(m_statisticsTable, true);
  }
  public void componentShown(ComponentEvent ev)
  {
  }
  // Creates the statistics table
  private VtxSpreadTable createTable()
  {
    // data source
    NullOneDDataSource gData = new NullOneDDataSource(0);
    // The same data source object serves as both the grid data and the column-header source in the
    // table constructor below.
    VtolApplyReaderStatisticsDataSource vtolApplyReaderStatisticsDataSource = new VtolApplyReaderStatisticsDataSource(gData);
    // table view
    VtxSpreadTable statisticsTable = new VtxSpreadTable(vtolApplyReaderStatisticsDataSource, vtolApplyReaderStatisticsDataSource  , gData );
    
    VtoPropertyPage.setGenericSpreadTableProperties(statisticsTable);
    // add listener to resize columns on componentResized events
    ((Component) statisticsTable).addComponentListener(this);

    // Both columns start at a width of 100; componentResized later auto-sizes them.
    statisticsTable.setColumnWidth(0, 100);
    statisticsTable.setColumnWidth(1, 100);

    return statisticsTable;
  }
  private void displaySessionStatistics()
  {
    VboiSession session = null;

    try
    {
      // The sid is read from the disabled field that updateInfo fills.
      String sid = m_sessionIDField.getText();
      // Falls back to a new BufferedFrame when the page has no enclosing frame, so the modal sheet
      // always gets an owner.
      BufferedFrame pf = VtxWindowsUtil.getFrame(this);
      if (pf == null)
        pf = new BufferedFrame();
        
      session = (VboiSession)m_server.getExistingSessObject(
                          "oracle.sysman.vbo.vboi.VboiSession",
                          m_sess.getCORBASession(),
                          sid, 1);
      VtoObject sessionStatistics = (VtoObject) new VtolSessionStatistics(sid, m_sess, 1, m_server);

      sessionStatistics.getPropertySheet(null).createModal(sessionStatistics, pf);
    }
    catch (SystemException ex)
    {
      // Every failure is reported in an error dialog; a CORBA SystemException shows its toString,
      // and the other exceptions show their reason field.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.toString());
    }
    catch (VxxClassNotFoundException ce)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ce.reason);
    }
    catch (VxxInstantiationException ie)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ie.reason);
    }
    catch (VxxIllegalAccessException iae)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), iae.reason);
    }
    catch (VboInitFailureException ie)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ie.reason);
    }
    catch (VtoCreationFailureException cex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), cex.reason);
    }

  }

  protected VboObject getObject()
  {
    return m_obj;
  }


  /**
   * Initialize the page.
   */
  protected void initializePage()
  {
      // An init failure is only traced, which skips updateInfo and leaves the table empty; the
      // help settings below are still applied.
      try
      {
        ((VboObject) m_obj).init(129);
        // Requires onCreatePage to have run, since updateInfo writes into the table and fields
        // created there.
        updateInfo();
      }
      catch( VboInitFailureException e )
      {
        VxxtTRACE.out("Exception: VtolApplyReaderStatisticsPage.initializePage: " + e.getMessage());
        e.printStackTrace();
      }

      setHelpBook("master");
      setHelpTopic("VtosTableConsPage");
  }


  /**
   * Called by the architecture when the page need to add its GUI elements to
   * the dialog.
   */
  protected void onCreatePage()
  {
    // Page grid: the table's scroll box spans rows 0–5, the session group box spans rows 6–9, and
    // the Refresh button sits at the right of row 10.
    setLayout(new GridBagLayout());

    m_statisticsTable = createTable();

    // Wraps the table in a scroll box; weighty 0.5 in the call below lets the table take vertical
    // space while the other rows keep their natural height.
    TableScrollBox tb = new TableScrollBox((Component)m_statisticsTable, 0, 0);

    _addComponent(this, tb, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                  6, 1, 0, 0,
                  new Insets(5, 5, 5, 5),
                  0, 0, 1.0, 0.5);

    EwtContainer statisticsContainer = new EwtContainer();
    statisticsContainer.setBorderPainter(
                            UIManager.createGroupBoxPainter(
                                s_msgBundle.getMessage("8881")));
    statisticsContainer.setLayout(new GridBagLayout());

    // Inside the group box, labels sit in column 0, the text fields in column 1, and the
    // session-statistics button in column 2 of row 0.
    _addComponent(statisticsContainer, new LWLabel(s_msgBundle.getMessage("8804", false)),
                         GridBagConstraints.WEST, GridBagConstraints.NONE,
                         1, 1, 0, 0,
                         new Insets(5, 5, 5, 5),
                         0, 0, 0.0, 0.0);

    m_sessionIDField = new LWTextField();
    m_sessionIDField.setEnabled(false);
    _addComponent(statisticsContainer, m_sessionIDField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 1, 1, 0,
                  new Insets(5, 5, 5, 5),
                  0, 0, 1.0, 0.0);


    _addComponent(statisticsContainer, new LWLabel(s_msgBundle.getMessage("8805", false)),
                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1, 1, 0, 1,
                 new Insets(5, 5, 5, 5),
                 0, 0, 0.0, 0.0);

     m_serialNumField = new LWTextField();
     m_serialNumField.setEnabled(false);
     _addComponent(statisticsContainer, m_serialNumField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                   1, 1, 1, 1,
                   new Insets(5, 5, 5, 5),
                   0, 0, 1.0, 0.0);

    // Section for Session Statistics
    m_sessionStatisticsButton = new LWButton(s_msgBundle.getMessage("8869", false) +"...");
    m_sessionStatisticsButton.setLeftmost(true);
    m_sessionStatisticsButton.setRightmost(true);
    m_sessionStatisticsButton.addActionListener(this);
    _addComponent(statisticsContainer, m_sessionStatisticsButton, GridBagConstraints.EAST, GridBagConstraints.NONE,
                  1, 1, 2, 0,
                  new Insets(5, 5, 5, 5),
                  0, 0, 0.0, 0.0);

    // The group box is placed below the table at gridy 6 and stretches horizontally only.
    _addComponent(this, statisticsContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                  4, 1, 0, 6,
                  new Insets(5, 5, 5, 5),
                  0, 0, 1.0, 0.0);
    m_refreshButton = new LWButton(s_msgBundle.getMessage("3301", false));
    m_refreshButton.setLeftmost(true);
    m_refreshButton.setRightmost(true);
    m_refreshButton.addActionListener(this);
    _addComponent(this, m_refreshButton, GridBagConstraints.EAST, GridBagConstraints.NONE,
                  1, 1, 0, 10,
                  new Insets(5, 5, 5, 5),
                  0, 0, 0.0, 0.0);
  }
  private void refreshStatistics()
  {
    try
    {  
      // 3 is the wait cursor, 0 the default cursor
      VtxWindowsUtil.setCursor(3, this);
      // The wait cursor is set before the reload; updateInfo re-reads the reloaded statistics
      // before the default cursor is restored.
      m_obj.initializeReaderStatistics();
      updateInfo();
      VtxWindowsUtil.setCursor(0, this);
    }
    catch( VboInitFailureException e )
    {
      // A failed reload is traced and printed, with no dialog.
      VxxtTRACE.out("Exception: VtolApplyReaderStatisticsPage.refreshStatistics(): " + e.getMessage());
      e.printStackTrace();
    }

  }
  public void setObject(VboObject obj)
  {
    // Narrows the generic object to VbolApply so that calls such as getApplyReaderStatistics are
    // available on m_obj.
    m_obj = VbolApplyHelper.narrow(obj);
  }

  private void updateInfo()
  {
    try
    {
      // If this throws VboInsufficientInitException, the trace below runs and the table and fields
      // keep their previous contents.
      VbolApplyReaderInfo info = m_obj.getApplyReaderStatistics();
      ((VtolApplyReaderStatisticsDataSource)m_statisticsTable.getGrid().getDataSource()).populate(info);
      m_sessionIDField.setText(info.sid);
      m_serialNumField.setText(info.serialNumber);
      // For example, a sid of null or "" disables the session-statistics button, while any other
      // sid enables it.
      m_sessionStatisticsButton.setEnabled(info.sid != null && !info.sid.equals(""));
      // force the page to repaint
      this.repaint();
    }
    catch( VboInsufficientInitException e )
    {
        // Only traced; no dialog is shown.
        VxxtTRACE.out("Exception: VtolApplyReaderStatisticsPage.updateInfo(): " + e.getMessage());
        e.printStackTrace();
    }

  }
}
