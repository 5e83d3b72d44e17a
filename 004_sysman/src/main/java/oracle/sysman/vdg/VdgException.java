/*
 * Carries an error code kept as a string, set from an int or a string, beside the message that is
 * also passed to Exception.
 */
package oracle.sysman.vdg;

public class VdgException extends Exception
{
   public String intValue;
   public String message;

   public VdgException(int intVal, String message)
   {
      super(message);
      intValue = new Integer(intVal).toString();      
      this.message = message;
   }

   public VdgException(String intVal, String message)
   {  
      super(message);
      intValue = intVal;      
      this.message = message;
   }
}
