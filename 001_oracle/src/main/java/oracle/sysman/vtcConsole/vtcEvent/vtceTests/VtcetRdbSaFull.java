package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * Defines a task of type Rdb SA Full.
 *
 *  
 * The task name is oracle:rdb:space:safull.
 * This task has one parameter called SpaceAvailable.
 *
 */

public class VtcetRdbSaFull extends Task implements EventTestParameterDescriptor
{
   private EventTestParameterValidate[] params;
   /**
    * One parameter; index 0 is SpaceAvailable.
    */
   private int                          NUM_PARAMS = 1;
   public static MessageBundle msgFile   = new MessageBundle("VtceTests");
   /** 
    *   Empty constructor.  Must be defined for all Tasks.
    */
   public VtcetRdbSaFull()
   {
      super();

      try
      {
         // A failed name is only printed, so the task is still built.
         setTaskName(new TaskName("oracle","rdb","space","safull"));
      }
      catch (InvalidTaskNameException ex)
      {
         ex.printStackTrace();
      }

      params = new EventTestParameterValidate[NUM_PARAMS];
      // The default threshold is "1000", ten times the AIJ Full default of "100".
      params[0] = new EventTestParameterValidate(
               "SpaceAvailable",
               msgFile.getMessage("3146",false),
               "1000",
               "",
               msgFile.getMessage("3004",false));
   }

   public EventTestParameterValidate[] getParameterList()
   {
      // Returns the internal array, not a copy.
      return params;
   }

   //Get the space available threshold for triggering an event.
   public final String getSpaceAvailable()
   {
      return params[0].getValue();
   }
   
   /**
    *  Read the object data.
    *  @param in - stream to read Task state from.
    *  @exception IOException - I/O error reading from stream.
    *  @exception ClassNotFoundException - Class for defining object not found.
    */
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
   {
      // Must mirror writeExternal: one String object, read in the same order.
      setSpaceAvailable((String) in.readObject());
   }

   public void setParameterList(EventTestParameterValidate[] paramList)
   {
      // Replaces the array outright; the accessors expect element 0 to exist.
      this.params = paramList;
   }

   //Set the space available threshold before an event triggers.
   public final void setSpaceAvailable(String newSpaceAvailable)
   {
      params[0].setValue(newSpaceAvailable);
   }

   /**
    *  Validate the parameters of this Task.
    *  @return - an object containing details of the parameter validation.
    */
   public Object validate()
   {
      // Returns whatever the shared validator reports for all parameters.
      return VtcetEventParamValidation.validateAll(params);
   }


   /**
    *  Method to store the object data.
    *  @param out - stream to write Task state to.
    *  @exception IOException - I/O error writing to stream.
    */
   public void writeExternal(ObjectOutput out) throws IOException
   {
      // The only field written; readExternal depends on this exact form.
      out.writeObject(getSpaceAvailable());
   }

}
