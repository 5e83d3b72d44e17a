/*
 * Shows coordinator statistics for the apply object held in m_obj as a property page. The page has
 * a spread table backed by a coordinator statistics data source, read-only session ID and serial
 * number fields, a button that opens session statistics and a refresh button. onCreatePage must
 * run before initializePage or refreshStatistics, because updateInfo uses the table and fields
 * that only onCreatePage creates. Both loaders prepare data in m_obj, then call updateInfo, which
 * writes one VbolApplyCoordinatorInfo record into the table's data source and the fields.
 * actionPerformed routes button presses to these paths.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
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
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo;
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
  * Class VtolApplyCoordinatorStatisticsPage implements the coordinator
  * statistics tab of the apply property sheet.
  *
  */

public class VtolApplyCoordinatorStatisticsPage extends VtoDBPropertyPage implements
      ActionListener, ComponentListener
{
   /**
    * One bundle is shared by every instance of the page, and all labels and titles are looked up
    * by string keys.
    */
   private static MessageBundle s_msgBundle = new MessageBundle("Vtol");
      
   private VtxSpreadTable           m_statisticsTable;
   
   /**
    * Set by the constructor and replaced by setObject; initializePage, refreshStatistics and
    * updateInfo all read it.
    */
   private VbolApply                m_obj; 
   /**
    * Disabled, so the user cannot edit it; updateInfo fills it, and displaySessionStatistics reads
    * its text as the session ID.
    */
   private LWTextField              m_sessionIDField;
   private LWTextField              m_serialNumField;
   private LWButton                 m_refreshButton;
   private LWButton                 m_sessionStatisticsButton;
   private VboDBServer              m_server;
   /**
    * Supplies the CORBA session for the server lookup and is passed on to the session statistics
    * object.
    */
   private VdbIDLSession            m_sess;

   public VtolApplyCoordinatorStatisticsPage(VbolApply obj, 
         VtolApply presentationObject, VboDBServer server, VdbIDLSession sess)
   {
      // The page title comes from message key "10000".
      super( s_msgBundle.getMessage("10000", false), presentationObject);

      m_obj = obj;
      m_server = server;
      m_sess = sess;

   }

   /**
    * Adds comp to host with a GridBagConstraints built from the arguments. The host's layout must
    * already be a GridBagLayout, or the cast fails with a ClassCastException. The constraints are
    * set before the add so the layout uses them for this component.
    */
   private void _addComponent(Container host, Component comp, int anchor, 
         int fill, int gridHeight, int gridWidth, int gridX, int gridY,
         Insets insets, int ipadX, int ipadY, double weightX, double weightY)
   {
      GridBagLayout gridbag      = (GridBagLayout) host.getLayout();
      GridBagConstraints gbcon = new GridBagConstraints();
   
      gbcon.anchor    = anchor;
      gbcon.fill      = fill;
      gbcon.gridheight= gridHeight;
      gbcon.gridwidth = gridWidth;
      gbcon.gridx     = gridX;
      gbcon.gridy     = gridY;
      gbcon.insets    = insets;
      gbcon.ipadx     = ipadX;
      gbcon.ipady     = ipadY;
      gbcon.weightx   = weightX;
      gbcon.weighty   = weightY;
      
      gridbag.setConstraints (comp, gbcon);
      
      host.add (comp);
   }

   public void actionPerformed(ActionEvent ae)
   {
      // Events are matched by object identity; events from any other source are ignored.
      if (ae.getSource() == m_refreshButton)
         refreshStatistics();
      else if (ae.getSource() == m_sessionStatisticsButton)
         displaySessionStatistics();
   }

   public void componentHidden(ComponentEvent ce)  {}
   public void componentMoved(ComponentEvent ce)   {}   
   public void componentResized(ComponentEvent ce)
   {
      // Only the statistics table triggers this, since createTable registers the page as its
      // component listener. The columns are refitted whenever the table is resized.
      if (ce.getComponent() == m_statisticsTable)
         VtxSTableUtil.autoResizeAllColumns(m_statisticsTable, true);
   }

   public void componentShown(ComponentEvent ce)  {}
      
   private VtxSpreadTable createTable()
   {
      NullOneDDataSource                          base;
      VtolApplyCoordinatorStatisticsDataSource    source;
      VtxSpreadTable                              table;

      // The base source starts with zero rows; updateInfo later calls populate on the wrapping
      // data source to fill it.
      base = new NullOneDDataSource(0);
      source = new VtolApplyCoordinatorStatisticsDataSource(base);

      table = new VtxSpreadTable(source, source, base);
      VtoPropertyPage.setGenericSpreadTableProperties(table);
      table.addComponentListener(this);
      // The first two columns start at 100 pixels until the first resize event refits them.
      table.setColumnWidth(0, 100);
      table.setColumnWidth(1, 100);
      
      return table;
   }

   private void displaySessionStatistics()
   {
      try 
      {
         // The ID comes from the disabled field, and updateInfo enables the button only when that
         // ID is non-empty.
         String sessId   = m_sessionIDField.getText();
         BufferedFrame frame = VtxWindowsUtil.getFrame(this);

         // If the page has no enclosing frame, a new BufferedFrame serves as the owner of the
         // modal sheet.
         if (frame == null)
            frame = new BufferedFrame();

         VboiSession sess = 
            (VboiSession)(m_server.getExistingSessObject(
                              "oracle.sysman.vbo.vboi.VboiSession",
                              m_sess.getCORBASession(), sessId,
                              1
                              )
                          );

         VtoObject   object   = new VtolSessionStatistics(
                                    sessId, m_sess,
                                    1,
                                    m_server
                                 );

         // Opens the session statistics property sheet as a modal owned by frame.
         object.getPropertySheet(null).createModal(object, frame);
      }
      catch (SystemException e) 
      {
         // Each failure is reported in an error dialog. SystemException shows its toString, while
         // the other exceptions show their reason field.
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                  e.toString());
      }
      catch (VxxClassNotFoundException cnf) 
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                  cnf.reason);
      }
      catch (VxxInstantiationException ie) 
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                  ie.reason);
      }
      catch (VxxIllegalAccessException ia) 
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                  ia.reason);
      }
      catch (VboInitFailureException vice) 
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                  vice.reason);
      }
      catch (VtoCreationFailureException vie) 
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                                  vie.reason);
      }
   }
      
   protected VboObject getObject()
   {
      return m_obj;
   }

   protected void initializePage()
   {
      try 
      {
         // If initialization fails, the exception is traced and updateInfo is skipped, so the
         // table and fields stay empty.
         m_obj.init(65); 
         updateInfo();
      }
      catch (VboInitFailureException e) 
      {
         VxxtTRACE.out("Exception: VtolApplyCoordinatorStatisticsPage.initializePage: "+e.getMessage()); 
         e.printStackTrace(); 
      }
   }

   protected void onCreatePage()
   {
      // --- self GridBagLayout ---
      setLayout(new GridBagLayout());

      m_statisticsTable = createTable();
      // The table spans grid rows 0 to 14 (gridheight 15), and its weights of 1.0 give it all
      // extra width and height.
      _addComponent(this, new TableScrollBox(m_statisticsTable, 
         0, 0), 
         GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 15, 1, 0, 0, 
         new Insets(5,5,5,5), 0, 0, 1.0, 1.0);

      //Create a grouper for all the bottom stuff.
      EwtContainer info = new EwtContainer();
      info.setBorderPainter(
         UIManager.createGroupBoxPainter(s_msgBundle.getMessage("8870", false))
      );
      info.setLayout(new GridBagLayout());

      // Inside the group box, column 0 holds the labels, column 1 the stretching fields, and
      // column 2 the session statistics button.
      _addComponent(info, new LWLabel(s_msgBundle.getMessage("8804", false)),
         GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 0, 
         new Insets(5,5,5,5), 0, 0, 0, 0);
      m_sessionIDField = new LWTextField();
      m_sessionIDField.setEnabled(false);
      _addComponent(info, m_sessionIDField, 
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 0, 
         new Insets(5,5,5,5), 0, 0, 1.0, 0);

      _addComponent(info, new LWLabel(s_msgBundle.getMessage("8805", false)),
         GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1, 
         new Insets(5,5,5,5), 0, 0, 0, 0);
      m_serialNumField = new LWTextField();
      m_serialNumField.setEnabled(false);
      m_sessionStatisticsButton = 
         new LWButton(s_msgBundle.getMessage("8869", false)+"...");
      m_sessionStatisticsButton.setLeftmost(true);
      m_sessionStatisticsButton.setRightmost(true);
      m_sessionStatisticsButton.addActionListener(this);
      // Placed at column 2, row 0, to the right of the session ID field.
      _addComponent(info, m_sessionStatisticsButton, 
         GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 1, 2, 0, 
         new Insets(5,5,5,5), 0, 0, 0, 0);
      _addComponent(info, m_serialNumField, 
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 1, 
         new Insets(5,5,5,5), 0, 0, 1.0, 0);
 
      // Placed at gridy 15, directly below the table's fifteen rows, and spans rows 15 to 18
      // (gridheight 4).
      _addComponent(this, info, 
         GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 4, 1, 0, 15, 
         new Insets(5,5,5,5), 0, 0, 1.0, 0);

      m_refreshButton = new LWButton(s_msgBundle.getMessage("3301", false)); 
      m_refreshButton.setLeftmost(true);
      m_refreshButton.setRightmost(true);
      m_refreshButton.addActionListener(this);
      // Placed at row 19, just after the group box's rows 15 to 18, and anchored to the right.
      _addComponent(this, m_refreshButton, 
         GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 1, 0, 19, 
         new Insets(5,5,5,5), 0, 0, 0, 0);   
   }

   private void refreshStatistics()
   {
      try
      {
         // Shows the wait cursor while the statistics are reloaded.
         VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
         
         // Force a re-initialization of the statistics and information
         m_obj.initializeCoordinatorStatistics();
         // Pushes the newly initialized statistics into the table and fields.
         updateInfo();

         VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
      }
      catch (VboInitFailureException e)
      {
         VxxtTRACE.out("Exception: VtolApplyReaderStatisticsPage.refreshStatistics(): "+e.getMessage());
         e.printStackTrace();
      }
   }

   public void setObject(VboObject obj)
   {
      // The generic VboObject is narrowed to VbolApply through its IDL helper before it is stored.
      m_obj = VbolApplyHelper.narrow(obj);
   }

   private void updateInfo()
   {
      try 
      {
         // Throws VboInsufficientInitException when the statistics have not been initialized; that
         // case is traced below and leaves the display as it was.
         VbolApplyCoordinatorInfo   cInfo = m_obj.getApplyCoordinatorStatistics();

         VtolApplyCoordinatorStatisticsDataSource source =
             (VtolApplyCoordinatorStatisticsDataSource)(m_statisticsTable.getGrid().getDataSource());

         // The table's data source is the VtolApplyCoordinatorStatisticsDataSource created in
         // createTable, which is why this cast holds.
         source.populate(cInfo);
         
         m_sessionIDField.setText(cInfo.sid);
         m_serialNumField.setText(cInfo.serialNumber);
         // The button is enabled only for a real session ID. For example, sid null or "" disables
         // it, and any other value enables it.
         m_sessionStatisticsButton.setEnabled(
            ((cInfo.sid != null) && !cInfo.sid.equals("")));
         // Repaints so the refreshed table and fields appear at once.
         repaint();
      }
      catch (VboInsufficientInitException e) 
      {
         VxxtTRACE.out("Exception: VtolApplyCoordinatorStatisticsPage.updateInfo(): "+e.getMessage()); 
         e.printStackTrace(); 
      }
   }
}
