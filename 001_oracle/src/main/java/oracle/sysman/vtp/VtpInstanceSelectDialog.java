/*
 * A dialog in which the user picks which instances of an analysis class to include. It shows a
 * flag table that takes its rows from VtpInstanceDataSource and its fixed label column from
 * VtpInstanceColDataSource. After the dialog closes, getStatus reports whether OK was pressed, and
 * the chosen flags stay in the VtdInstance objects themselves.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

public class VtpInstanceSelectDialog extends VtdOKDialog
implements VtpInstanceDataListener
{
   private VtpAnalysisClass m_analysisClass;
   // 1 when closed with OK, 2 otherwise
   private int m_status;
   private VtdFlagTable m_table;
   private VtdAppContext m_appContext;


   public VtpInstanceSelectDialog(BufferedFrame parent, VtpAnalysisClass analysisClass, VtdAppContext appContext)
   {
      super(parent, true, null, 300, 350, 300, 350, false);
      initialize();
      // Defaults to 2, so a dialog that never reaches doEndDialog(true) reports not-OK.
      m_status = 2;
      m_analysisClass = analysisClass;
      m_appContext = appContext;
      // Must follow the field assignments above, because createTable, reached from here, reads
      // m_analysisClass and m_appContext.
      initControls();
   }


   public TableScrollBox createTable()
   {
      Vtd.TRACE("VtpInstanceSelectDialog.createTable");
      /* for main table*/ 
      VtpInstanceDataSource tabSource = new VtpInstanceDataSource(this);
      // Passing null as the second list skips label reconciliation, so each row shows its
      // instance's current new-collect flag.
      tabSource.setInstances(m_analysisClass.getInstances(), null);

      /* for fixed left column table */
      VtpInstanceColDataSource colSource = new VtpInstanceColDataSource(m_appContext);
      // The one-argument setClass turns parent display on, so a class that has a parent shows the
      // parent's label.
      colSource.setClass(m_analysisClass.getClassV());
      m_table = new VtdFlagTable(tabSource, colSource, 2);
      TableScrollBox tsb = new TableScrollBox(m_table, 0, 0);

      // column 0 holds the flags
      m_table.setFlagHeaderColumn(0);
      m_table.setFlagColumn(0);

      return tsb; 
   }


   /**
    * OK maps to status 1 and any other ending to 2; the dialog is disposed either way.
    */
   protected void doEndDialog(boolean flag)
   {
      if(flag)
         m_status = 1;
      else
         m_status = 2;
      dispose();
   }


   public int getStatus()
   {
      return m_status;
   }

   private void initControls()
   {
      m_centerPanel.setLayout(new BorderLayout());
      m_centerPanel.setBorderPainter(new FixedBorderPainter(10,10,10,10));
	
      MultiLineLabel messageLabel = new MultiLineLabel(WordWrapper.getTextWrapper
							   (), VtpStr.getMessage("6501"));
	  
      m_centerPanel.add("North", messageLabel);

      Container panel = new LWContainer();
      panel.setLayout(new BorderLayout());
      panel.add("Center", createTable());

      m_centerPanel.add("Center", panel);
      setTitle(VtpStr.getMessage("6500"));
   }

   /**
    *Method defined in the VtpInstanceDataListener Interface.
    */
   public void setChanged(boolean bool)
   {
   }

}
