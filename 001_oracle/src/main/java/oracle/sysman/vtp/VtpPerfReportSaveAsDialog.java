/*
 * A modal dialog that asks for a performance report name in the PERF_FOLDER folder. With bDel true
 * it is prefilled with the service-based name as it stands, and OK accepts only a name that
 * already exists; with bDel false it is prefilled with a free name found by adding a counter. OK
 * checks the name with isReportNameValid, then sets status 1 and closes, while cancel sets status
 * 2. The constructor ends by showing the dialog, after which callers read getStatus, getFolder and
 * getReportName.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtx.VtxGBPanel;

public class VtpPerfReportSaveAsDialog extends VtdOKDialog
   implements VtdOKDialogListener
{
   /**
    * 1 once OK has passed every check, 2 on cancel and before any OK.
    */
   private int m_status;
   private LWTextField m_textName;
   private String m_folder = VtpPerfStatsPackRes.PERF_FOLDER;
   private String m_reportName;
   private String m_serviceName; 
   private VtpPerfStatsAnalysisClassDetailsPage m_perfPage = null;
   private BufferedFrame m_parent = null;
   private String m_strUniqueName;
   private boolean m_isDel = false;

   public VtpPerfReportSaveAsDialog(BufferedFrame parent,
      VtpPerfStatsAnalysisClassDetailsPage p,
      boolean bDel)
   {
      // initialize runs before any controls are added, and m_isDel is set before initControls
      // because it chooses the prefilled name.
      super(parent, true, null);
      
      initialize();
      m_status= 2;
      
      m_parent = parent;
      m_perfPage = p;
      // The service name comes through the page's owner and service item, and it becomes the
      // argument of message 7312, which forms the base report name.
      m_serviceName = m_perfPage.getOwner().getServiceItem().
         getService().getName();
      m_strUniqueName = VtpStr.getMessage("7312", new String[]{m_serviceName});
      m_isDel = bDel;

      initControls();

      setHelpBook(VtpHelpTopics.getHelpBook());
      if (bDel)
      {
         setTitle(VtpStr.getMessage("7308"));
      }
      else
      {
         setTitle(VtpStr.getMessage("7309"));
      }
      setFocusComponent(m_textName);


      setListener(this);
      setVisible(true);
   }

   protected void doEndDialog(boolean endResult)
   {
      if(endResult == true)
      {
         m_reportName = m_textName.getText();

         // A non-null return is an error message; it is shown and the dialog stays open for
         // another try.
         String Msg = VtpPerfStatsPackRes.isReportNameValid(m_reportName);
         if(Msg != null)
         {
            Vtd.MessageBox(m_parent,Msg);
            return;
         }


         try
         {
            // Only in the bDel mode: a name that is still unique is not in the folder, so message
            // 0174 is shown and the dialog stays open.
            if (m_isDel)
            {
               boolean bunique = VtpPerfStatsPackRes.isReportNameUnique(m_folder,
                                                           m_reportName);
               if (bunique)
               {
                  Vtd.MessageBox(m_parent,
                  VtpStr.formatMessage("0174"),
                     1032);
                  return ;
               }
            }
         }
         catch(Throwable th)
         {
            // If the check throws anything, its text is shown in message 0175 or 0176, depending
            // on the mode, and the dialog stays open.
            String[] args = {th.toString()};
            if (m_isDel)
            {
               Vtd.MessageBox(m_parent,
               VtpStr.formatMessage("0175", args),
                  1032);
            }
            else
            {
               Vtd.MessageBox(m_parent,
               VtpStr.formatMessage("0176", args),
                  1032);
            }

            return ;
         }
         // Status 1 and the stored m_reportName are what a caller reads after a confirmed OK.
         m_status = 1;
         dispose();
      }
      else
      {
         m_status = 2;
         dispose();
      }
   }

   private String getAvailableName()
   {
      return m_strUniqueName;
   }

   public String getFolder()
   {
      return m_folder;
   }

   public String getReportName()
   {
      return m_reportName;
   }

   public int getStatus()
   {
      return m_status;
   }

   /**
    * Tries the base name, then the base name followed by 0, 1, 2 and so on. If the base name and
    * base name plus 0 are taken, for example, it returns the base name plus 1. If a check throws,
    * it returns an empty string.
    */
   private String getUniqueName()
   {
      String strUniqueName = m_strUniqueName;
      int i = 0;
      while (true)
      {
         try
         {
            boolean bunique = VtpPerfStatsPackRes.isReportNameUnique(m_folder,
                                                                   strUniqueName);
            if (bunique)
            {
               return strUniqueName;
            }
            else
            {
               strUniqueName = m_strUniqueName + i;
               i++;
            }
         }
         catch(Throwable th)
         {
            return "";
         }
      } 
   }

   private void initControls()
   {
      if (Vtd.DEBUG) Vtd.TRACE("VtpPerfReportSaveAsDialog.initControls");

      VtxGBPanel verticalPanel = new VtxGBPanel();
      VtxGBPanel innerPanel = new VtxGBPanel();
            
      m_centerPanel.setLayout( new BorderLayout() );
      m_centerPanel.setBorderPainter(
          new FixedBorderPainter(10, 10, 0, 10));

      LWLabel textNameLabel = new LWLabel(VtpStr.getMessage("7133"));
      // The label sits at row 0, column 0; the text field is added beside it at column 1, spanning
      // three cells.
      innerPanel.add(textNameLabel,
                     0,    // y
                     0,    // x
                     1,    // width
                     1,    // height
                     2,
                     18,
                     1.0,  // weightx
                     0.0,  // weighty
                     0,    // top
                     10,   // left
                     5,    // bottom
                     75    // right
                    );

      // Forty columns wide; the prefill depends on the mode: the plain base name when bDel is
      // true, otherwise the first free name.
      m_textName = new LWTextField(40);
      if (m_isDel) 
         m_textName.setText(getAvailableName());
      else
         m_textName.setText(getUniqueName());
         
      innerPanel.add(m_textName,
                     0,    // y
                     1,    // x
                     3,    // width
                     1,    // height
                     2,
                     18,
                     1.0,  // weightx
                     0.0,  // weighty
                     0,    // top
                     10,   // left
                     5,    // bottom
                     25    // right
                     );      
      verticalPanel.add(innerPanel,
                        0,    // y
                        0,    // x
                        1,    // width
                        1,    // height
                        2,
                        18,
                        1.0,  // weightx
                        0.0,  // weighty
                        0,    // top
                        0,    // left
                        5,    // bottom
                        0     // right
                        );  
      // Selecting the prefilled text lets the user's typing replace it at once.
      m_textName.selectAll();
      m_centerPanel.add("Center", verticalPanel);
   }

   /**
    * Nothing is done here; the dialog's outcome is handled in doEndDialog and exposed through
    * getStatus.
    */
   public void okDialogDone(boolean endResult,
                            VtdOKDialog dialog)
   {
   }
};
