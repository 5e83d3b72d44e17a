/*
 * Signals a task initialisation failure and carries a public task descriptor string alongside the
 * message.
 */
package oracle.sysman.vtcConsole.vtcx;

public class VtcxTaskInitException extends Exception
{
   public String taskDescriptor;

   public VtcxTaskInitException(String message)
   {
      super(message);
      // The message-only form sets the descriptor to an empty string rather than leaving it null.
      taskDescriptor = new String("");
   }

   public VtcxTaskInitException(String f_taskDescriptor, String f_message)
   {
      super(f_message);
      taskDescriptor = f_taskDescriptor;
   }
}
