/*
 * Shows the cube wizard's summary page: a table with two row headers built from the cube, a
 * checkbox and two buttons that open a topology view and the generated SQL. onSetActive rebuilds
 * the table from the cube each time the page is shown and, by the wizard's fact type, either
 * enables and checks the checkbox or disables and clears it. The page listens to the table's data
 * source so added or removed rows revalidate the table and its scroll box. validatePage asks the
 * wizard object to create a further wizard when the checkbox is checked.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CubeWizardSummaryPage extends VtoDBDynamicWizardPage
   implements ActionListener, TwoDDataSourceListener
{
   private Cube              m_vboObj = null;

   private PushButton        m_viewButton = null;

   private PushButton        m_sqlButton = null;

   private TableScrollBox    m_scrollBox = null;

   private CubeSummaryTable  m_table = null;

   private LWCheckbox        m_optimizeBox = null;

   /** Help Topic Id */      
   private final static String _HELP_TOPIC = "vtolap_create_cube_wizard_summary";
   
   public CubeWizardSummaryPage(Cube vboObj)
   {
      super(VtoCubeWizard.s_msgBundle.getMessage("3105", false), //$NON-NLS-1$
            (VboDBObject)vboObj);

      m_vboObj = vboObj;

      setHelpBook("master");
      setHelpTopic(_HELP_TOPIC);
   }


   /**
    * The view button opens a TopologyDialog over the summary table and the SQL button opens a
    * SQLDialog filled with the cube's SQL text. A wait cursor is shown on the wizard dialog while
    * each dialog is constructed.
    */
   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == m_viewButton)
      {
         String title = VtoCubeWizard.s_msgBundle.getMessage("3176", false);
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, ((VtoWizardPage) this).getWizard().getWizDialog());
         new TopologyDialog(m_table, title, false, this).setVisible(true);
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, ((VtoWizardPage) this).getWizard().getWizDialog());
      }
      if (e.getSource() == m_sqlButton)
      {
         String title = VtoCubeWizard.s_msgBundle.getMessage("3177", false);
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, ((VtoWizardPage) this).getWizard().getWizDialog());
         SQLDialog dialog = new SQLDialog(getFrame(), title, true, this);
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, ((VtoWizardPage) this).getWizard().getWizDialog());
         try
         {
            // getSQLText throws when the cube is not initialized far enough; the needed level is
            // traced and an alert is shown instead of the dialog.
            dialog.setText(((VboDBObject)m_vboObj).getSQLText());
            dialog.setVisible(true);
         }
         catch (VboInsufficientInitException e2)
         {
            VxxtTRACE.out(e2 + ". Necessary init level: " + new Integer(e2.necessaryInit)); //$NON-NLS-1$
            CubeGenPage.showAlert(getFrame(), 
     		   MessageBundle.getMessageBundle("Vto").getMessage("2013", true), //$NON-NLS-1$
               0, 1);
         }
      }
   }


   /**
    * Only rowsAdded and rowsRemoved act on data-source events; the column and invalidation
    * callbacks are empty.
    */
   public void columnsAdded(TwoDDataSourceEvent tdse)
   {
     // Nothing to do
   }


   public void columnsRemoved(TwoDDataSourceEvent tdse)
   {
      // Nothing to do
   }


   /**
    * Same wait-cursor wrapping around the superclass page build as on the measure page.
    */
   public synchronized void createPage()
   {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, ((VtoWizardPage) this).getWizard().getWizDialog());
      super.createPage();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, ((VtoWizardPage) this).getWizard().getWizDialog());
   }


   protected BufferedFrame getFrame()
   {
      return VtxWindowsUtil.getFrame(getContent());
   }


   protected void initializePage()
   {
      // listen for row changes so the table can be revalidated
      HArrayTwoDDataSource dataSource =
         (HArrayTwoDDataSource)((SpreadTable)m_table).getGrid().getDataSource();
      dataSource.addDataSourceListener(this);

   } // initializePage


   public void invalidateCells(TwoDDataSourceEvent tdse)
   {
      // Nothing to do
   }


   public void invalidateColumns(TwoDDataSourceEvent tdse)
   {
      // Nothing to do
   }


   public void invalidateRows(TwoDDataSourceEvent tdse)
   {
      // Nothing to do
   }


   protected void onCreatePage()
   {
      // The content pane
      EwtContainer contentPane = new EwtContainer();
      contentPane.setLayout(new BorderLayout());
      createPagePanel(contentPane);

      //The label
      String labelText = VtoCubeWizard.s_msgBundle.getMessage("3170", false); //$NON-NLS-1$
      VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(
                                   WordWrapper.getTextWrapper(), labelText);
      label.setMinimumPreferred(true);
      EwtContainer eastPanel = new EwtContainer();
      eastPanel.setBorderPainter(new FixedBorderPainter(0, 0, 5, 0));
      eastPanel.add(label);
      contentPane.add(BorderLayout.NORTH, eastPanel);

      // The table
      String val[] = new String[]
      {
         VtoCubeWizard.s_msgBundle.getMessage("3171", false), //$NON-NLS-1$
         VtoCubeWizard.s_msgBundle.getMessage("3172", false) //$NON-NLS-1$
      };
      // The two message strings become the table's row headers.
      ArrayOneDDataSource rowHeaderDataSource = new ArrayOneDDataSource(val);

      m_table = new CubeSummaryTable(rowHeaderDataSource, getFrame(),
                                     getImageLoader());
      m_scrollBox = new TableScrollBox(m_table, 0, 0);
      contentPane.add(m_scrollBox);

      //The lower buttons
      Container bottomPanel = new EwtContainer();
      bottomPanel.setLayout(new BorderLayout());
      contentPane.add(BorderLayout.SOUTH, bottomPanel);

      // The optimize checkbox
      String optimizeStr = VtoCubeWizard.s_msgBundle.getMessage("3178", false); //$NON-NLS-1$
      m_optimizeBox = new LWCheckbox(optimizeStr);
      bottomPanel.add(BorderLayout.SOUTH, m_optimizeBox);
      MnemonicUtils.processMnemonic(m_optimizeBox);

      //the buttonPanel
      VtxButtonPanel buttonPanel = new VtxButtonPanel();
      String text = VtoCubeWizard.s_msgBundle.getMessage("3173", false); //$NON-NLS-1$
      m_viewButton = buttonPanel.add(text);
      m_viewButton.addActionListener(this);
      bottomPanel.add(buttonPanel);
      MnemonicUtils.processMnemonic(m_viewButton);

      text = VtoCubeWizard.s_msgBundle.getMessage("3174", false); //$NON-NLS-1$
      m_sqlButton = buttonPanel.add(text);
      MnemonicUtils.processMnemonic(m_sqlButton);
      m_sqlButton.addActionListener(this);
   }


   protected void onSetActive()
   {
      // The table is rebuilt from the cube on every activation, before the superclass runs.
      m_table.constructDataSource(m_vboObj);

      super.onSetActive();

      VtoCubeWizard wizObj = (VtoCubeWizard)getWizard().getWizObject();
      // For fact type 13 the table's dimension tables are handed to the wizard object and the
      // checkbox is enabled and checked; for any other type it is disabled and unchecked.
      if (wizObj.getFactType() == 13)
      {
         wizObj.setDimTables(m_table.getDimTables());

         m_optimizeBox.setEnabled(true);
         m_optimizeBox.setState(true);
      }
      else
      {
         m_optimizeBox.setEnabled(false);
         m_optimizeBox.setState(false);
      }
   }


   public void rowsAdded(TwoDDataSourceEvent tdse)
   {
      ((EwtComponent)m_table).validate();
      ((EwtComponent)m_scrollBox).validate();

   }


   public void rowsRemoved(TwoDDataSourceEvent tdse)
   {
      // Revalidate so the display stays aligned when a table is removed.

      ((EwtComponent)m_table).validate();
      ((EwtComponent)m_scrollBox).validate();
   }


   protected void setObject(VboObject obj)
   {
      m_vboObj = CubeHelper.narrow(obj);
   }


   protected boolean validatePage()
   {
      // Fails only when the superclass check fails; otherwise, when the checkbox is checked, the
      // wizard object creates its next wizard and then receives this page's frame.
      if (!(super.validatePage()))
      {
        return(false);
      }

      if (m_optimizeBox.getState())
      {
         VtoCubeWizard wiz = (VtoCubeWizard)getWizard().getWizObject();
         wiz.createWizard();
         wiz.setFrame(getFrame());
      }

      return(true);
   }
 }
