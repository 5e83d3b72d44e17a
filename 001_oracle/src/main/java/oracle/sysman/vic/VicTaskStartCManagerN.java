/*
 * Holds the extra startup settings of the "startupn" task on top of VicTaskCMBase: queue size,
 * sleep time, Pmon text, and restart and diag flags. getV1TaskParameters builds a twelve-entry
 * array from the base class's first six parameters, these five values protected by
 * V1TranslatorHelper, and a fixed last string. writeExternal and readExternal handle the five own
 * fields in one order and then hand over to the base class, so the two methods must change
 * together.
 */
package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class VicTaskStartCManagerN extends VicTaskCMBase
{
   /**
    * Stays null until set or read back; writeObject and readObject carry a null through unchanged.
    */
   private String m_queueSize;

   private String m_sleepTime;

   private String m_Pmon;

   /**
    * Kept as a boolean but exchanged as the text "true" or "false".
    */
   private boolean m_restart;

   private boolean m_diag;


   //----------------------Constructors------------------------//

   public VicTaskStartCManagerN()
   {
      // Set the name of the task

      try
      {
         this.setTaskName( new TaskName("oracle", "cmanager", "general", "startupn") );
      }
      catch(InvalidTaskNameException e)
      {
         // A failed name is only printed; the task keeps whatever name the base class gave it.
         e.printStackTrace();
      }


   } // End VicTaskStartCManagerN()


   //----------------------PUBLIC--------------- -------------//


   // ------------------Boolean getters and setters--------------//


   public final String getDiagChecked()
   {
      // the parameter to backend is only "true" or "false"

      if (m_diag == true)
      {
         return "true";
      }
      else
      {
         return "false";
      }
   }


   public final void setDiagChecked(boolean diag)
   {
      m_diag = diag;
   }


   /**
    * Only the exact text "true" gives true, so "TRUE", "yes" or "" give false; a null argument
    * throws NullPointerException from equals.
    */
   public final void setDiagChecked(String diag)
   {

      if (diag.equals("true"))
      {
         m_diag = true;
      }
      else
      {
         m_diag = false;
      }

   }


   public final String getRestartChecked()
   {
      // the parameter to backend is only "true" or "false"

      if (m_restart == true)
      {
         return "true";
      }
      else
      {
         return "false";
      }
   }


   public final void setRestartChecked(boolean restart)
   {
      m_restart = restart;
   }


   /**
    * Same rule as setDiagChecked(String): only exact "true" sets the flag.
    */
   public final void setRestartChecked(String restart)
   {

      if (restart.equals("true"))
      {
         m_restart = true;
      }
      else
      {
         m_restart = false;
      }

   }


   /**
    * Returned as stored, without checking whether it is numeric.
    */
   public final String getQueueSize()
   {
      return m_queueSize;
   }


   public final void setQueueSize(String queueSize)
   {
      m_queueSize = queueSize;
   }


   public final String getSleepTime()
   {
      return m_sleepTime;
   }


   public final void setSleepTime(String sleepTime)
   {
      m_sleepTime = sleepTime;
   }


   public final String getPmon()
   {
      return m_Pmon;
   }


   public final void setPmon(String Pmon)
   {
      m_Pmon = Pmon;
   }

   // -------------------== Interface V1TaskTranslator --------------------------

   public String[] getV1TaskParameters()
   {

       // Get the parameters from the superclass
       String[] superParameters = super.getV1TaskParameters();



	   // Layout: indexes 0 to 5 come from the base class, 6 to 10 are this task's values, 11 is a
	   // fixed string.
	   String[] parameters = new String[12];

       // Needs the base array to have at least six entries; any beyond index 5 are dropped.
       parameters[0] = superParameters[0];
       parameters[1] = superParameters[1];
       parameters[2] = superParameters[2];
       parameters[3] = superParameters[3];
       parameters[4] = superParameters[4];
       parameters[5] = superParameters[5];

       // Resumes right after the six copied entries; five increments leave i at 11 for the last
       // slot.
       int i = 6;
       //
       // Set values for the parameters
       parameters[i++]= V1TranslatorHelper.protectParameter(this.getQueueSize());

       parameters[i++] = V1TranslatorHelper.protectParameter( this.getSleepTime() );

       parameters[i++] = V1TranslatorHelper.protectParameter( this.getPmon() );

       // Both flags go out as "true" or "false" text produced by the getters.
       parameters[i++] = V1TranslatorHelper.protectParameter( this.getRestartChecked() );

       parameters[i++] = V1TranslatorHelper.protectParameter( this.getDiagChecked() );

       // Fills index 11, so the array reaches its full length of twelve.
       parameters[i++] = "Placeholder";


       // Return the parameters array for all the techs to use for backend scripts
       return parameters;

    } // End getV1TaskParameters()


   /**
    * Reads in exactly the order writeExternal writes: queue size, sleep time, Pmon, restart, diag,
    * then base-class data.
    */
   public void readExternal( ObjectInput in ) throws IOException, ClassNotFoundException
   {
      this.setQueueSize( (String)in.readObject() );

      this.setSleepTime( (String)in.readObject() );

      this.setPmon( (String)in.readObject() );

      // The value written is always "true" or "false" because getRestartChecked never returns
      // null, so the String setter gets a non-null argument.
      this.setRestartChecked( (String)in.readObject() );

      this.setDiagChecked( (String)in.readObject() );

      // Base-class data comes last, matching where writeExternal puts it.
      super.readExternal(in);

   }


    /**
     * Default implementation calls its
     * super object's writeExternal().
     *
     * @param out ObjectOutput: The object to be written.
     * @exception IOException    Unable to write.
    **/
   public void writeExternal( ObjectOutput out ) throws IOException
   {


      // The first five objects in the stream belong to this class; readExternal expects them
      // before any base-class data.
      out.writeObject( this.getQueueSize() );

      out.writeObject( this.getSleepTime() );

      out.writeObject( this.getPmon()  );

      out.writeObject( this.getRestartChecked()  );

      out.writeObject( this.getDiagChecked()  );


      // Must stay after the five own fields to keep the stream order readExternal relies on.
      super.writeExternal( out );

    }
} // End VicTaskStartCManagerN
