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
 * Defines a task of type Rdb AIJ Full.
 *
 *  
 * The task name is oracle:rdb:space:aijfull.
 * This task has one parameter called SpaceAvailable.
 *
 */

public class VtcetRdbAijFull extends Task implements EventTestParameterDescriptor
{
   private EventTestParameterValidate[] params;
   /**
    * One parameter; index 0 is SpaceAvailable in every accessor below.
    */
   private int                          NUM_PARAMS = 1;
   public static MessageBundle msgFile   = new MessageBundle("VtceTests");
   /** 
    *   Empty constructor.  Must be defined for all Tasks.
    */
   public VtcetRdbAijFull()
   {
      super();

      try
      {
         // A failed name is only printed, so the task is still built.
         setTaskName(new TaskName("oracle","rdb","space","aijfull"));
      }
      catch (InvalidTaskNameException ex)
      {
         ex.printStackTrace();
      }

         params = new EventTestParameterValidate[NUM_PARAMS];
         // The default threshold is "100"; the message 3004 text is passed as the parameter's last
         // argument.
         params[0] = new EventTestParameterValidate(
               "SpaceAvailable",
               msgFile.getMessage("3142",false),
               "100",
               "",
               msgFile.getMessage("3004",false));
   }

   public EventTestParameterValidate[] getParameterList()
   {
      // Returns the internal array, not a copy.
      return params;
   }
   
   /**
    *  Get the space available threshold for generating an event.
    *
    *  @return The space available threshold.
    */
   public final String getSpaceAvailable()
   {
      // The value is kept as a string; numeric checking is left to validate.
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
      // Must read exactly one object, in the same order writeExternal writes it; a non-String
      // object fails the cast.
      setSpaceAvailable((String) in.readObject());
   }

   public void setParameterList(EventTestParameterValidate[] paramList)
   {
      // Replaces the array outright; an array with no element 0 would break the space accessors.
      this.params = paramList;
   }
   
   /**
    *  Set the space available threshold for generating an event.
    *
    *  @param newSpaceAvailable The space available threshold.
    */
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
      // The only field written; changing this changes the stored form that readExternal expects.
      out.writeObject(getSpaceAvailable());
   }

}
