/*
 * Sets up the progress dialog for the standby wizard and runs the standby creation from it. The
 * constructor picks the dialog title by whether the wizard is adding a site and builds a
 * DGProgressDialog. It then fills a step list of 7 entries, or 10 when extendedSteps inserts three
 * more, and creates the dialog with those steps. execute hands the work to the wizard's
 * createStandby and, on success, completes the progress bar task and sets m_success.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** Sets up the Add DR progress dialog
  */
public class CreateStandbyProgressDialog extends StandbyProgressDialog
{
   /**
    * Bundle label chosen in the constructor: one message when the wizard's standby type is 1,
    * another for any other type.
    */
   private String          stbyType;
   /**
    * True when the wizard reports an add-site run; it picks the dialog title and is read again
    * later by the last step's description.
    */
   boolean		              addSite = false;

   /** Constructor 
     * @param wiz Reference to the enclosing wizard
     */
   public CreateStandbyProgressDialog(AddDRWiz   wiz, boolean extendedSteps)
   {        
      super(wiz);
      // Default title, replaced by a different bundle message for an add-site run.
      String actLabel = m_msgBundle.getMessage("3806", false);
      if (wiz.isAddSite() == true)
      {
         addSite = true;
         actLabel = m_msgBundle.getMessage("3805",false);
      }

      if(wiz.getStbyType() == 1)
         stbyType = m_msgBundle.getMessage("3412", false);
      else
         stbyType = m_msgBundle.getMessage("3413", false);
                                          
      m_progressDialog = 
         new DGProgressDialog(m_frame, 
                              actLabel, 
                              m_progressClient, 
                              false);

      ((BufferedDialog)m_progressDialog).setHelpBook("master");
      ((BufferedDialog)m_progressDialog).setHelpTopic("standby_DRWiz_ProgressDlg");

      // Define initial/max steps
      VtxProgressDialogStep[] steps = null;
      // Sized to match exactly the steps added below: seven always, plus three inserted when
      // extendedSteps is true, so ii ends at the array length in both cases.
      if (extendedSteps == true)
         steps = new VtxProgressDialogStep[10];
      else
         steps = new VtxProgressDialogStep[7];

      int ii = 0;
      // Only this first step is a plain VtxProgressDialogStep; all later steps are the no-cancel
      // kind, and every step reports bounds of 0.
      steps[ii++]= new VtxProgressDialogStep()
         {
            public int getBounds()
            {
               return 0;
            }

            public String getDescription()
            {
               return m_msgBundle.getMessage("3298", false);
            }
         };

      // With extended steps the message order is 3298, 3307, 3308, 3302, 3306, 3304, 3301, 3305,
      // 13453, then the final step; without them those three extra entries drop out.
      if (extendedSteps == true)
      {
         steps[ii++] = new VtxProgressDialogNoCancelStep()
            {
               public int getBounds() { return 0; }
               public String getDescription()
               {
                  return m_msgBundle.getMessage("3307", false);
               }
            };
         steps[ii++] = new VtxProgressDialogNoCancelStep()
            {
               public int getBounds() { return 0; }
               public String getDescription()
               {
                  return m_msgBundle.getMessage("3308", false);
               }
            };
      }

      steps[ii++] = new VtxProgressDialogNoCancelStep()
         {
            public int getBounds() { return 0; }
            public String getDescription()
            {
               return  m_msgBundle.getMessage("3302", false);
            }
         };

      if (extendedSteps == true)
      {
         steps[ii++] = new VtxProgressDialogNoCancelStep()
            {
               public int getBounds() { return 0; }
               public String getDescription()
               {
                  return  m_msgBundle.getMessage("3306", false);
               }
            };
      }
      
      steps[ii++] = new VtxProgressDialogNoCancelStep()
         {
            public int getBounds() { return 0; }
            public String getDescription()
            {
               return  m_msgBundle.getMessage("3304", false);
            }
         };

      steps[ii++] = 
         new VtxProgressDialogNoCancelStep()
         {
            public int getBounds() 
            {
               return 0;
            }

            public String getDescription()
            {
               return m_msgBundle.getMessage("3301", false);
            }
         };
      
      steps[ii++] =
         new VtxProgressDialogNoCancelStep()
         { 
            public int getBounds() 
            {
               return 0;
            }

            public String getDescription()
            {
               return m_msgBundle.getMessage("3305", false);
            }
         } ;
         
      steps[ii++] =
         new VtxProgressDialogNoCancelStep()
         { 
            public int getBounds() 
            {
               return 0;
            }

            public String getDescription()
            {
               return m_msgBundle.getMessage("13453", false);
            }
         } ;
      
      steps[ii++] = 
         new VtxProgressDialogNoCancelStep()
         {
            public int getBounds() 
            {
               return 0;
            }

            public String getDescription()
            {
            	// Checked each time the description is requested, so it follows the current value
            	// of addSite rather than a value captured at construction.
            	if(addSite == true)
                  return m_msgBundle.getMessage("3443", false);
               else
                  return m_msgBundle.getMessage("3435", false);
            }
         };

      // The image, the steps and an initial action of three blank-padded lines are all passed to
      // create, which builds the dialog.
      Image img = getImgBundle().getImage("1023");
      m_progressDialog.setInitAction("\n                               \n                               \n                               ");

      // Create the dialog
      m_progressDialog.create(true, img, null, steps);
   }

   /** Creates the standby through the wizard
     * @return false on failure
     */
   public boolean execute(DGProgressDialog pDlg)
      throws Exception
   {
      VxxtTRACE.out("CreateStandbyProgressDialog::execute()");
      // All the creation work happens in the wizard; a false result returns at once, leaving the
      // progress bar task uncompleted and m_success unchanged.
      boolean ret = ((AddDRWiz)m_wiz).createStandby();
      
      // Fail
      if (ret == false)
         return false;
         
      // Success
      m_progressDialog.getProgressBar().completedTask();
      VxxtTRACE.out("CreateStandbyProgressDialog::execute(): complete");
      // Set only on this success path.
      m_success = true;
            
      return true;
   }

   /** @return job complete success message
     */
   public String getProcessingDoneMessage()
   {
      // Returns a fresh String copy of the bundle message on each call.
      String msg = new String(m_msgBundle.getMessage("3361", false));
      return msg;
   }

   /* 
    * Sets the standby instance name into the AddDRWiz class. 
    * @param stbyInstance The Standby Instance name
    */
   void setStbyInstance(String stbyInstance)
   {
      ((AddDRWiz)m_wiz).setStbyInstanceName(stbyInstance);
   }

}
