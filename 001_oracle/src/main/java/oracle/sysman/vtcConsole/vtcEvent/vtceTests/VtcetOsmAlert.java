package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * Defines a task of type OsmAlert.
 *
 *  
 * The task name is oracle:osm:internal:alert.
 * This task has no parameters.
 *
 */

public class VtcetOsmAlert extends Task implements EventTestParameterDescriptor
{
   /**
    * Sized by num_params, which is 0, so this task carries no argument values.
    */
   private String[]                     arguments;
   private EventTestParameterValidate[] params;
   /**
    * Zero parameters: both arrays built in the constructor are empty, not null.
    */
   private int                          num_params = 0;

   /** 
    *   Empty constructor.  Must be defined for all Tasks.
    */
   public VtcetOsmAlert()
   {
      super();

      try
      {
         // A failed name is only printed, so the task is still built, with whatever name the base
         // class holds.
         setTaskName(new TaskName("oracle","osm","internal","alert"));
      }
      catch (InvalidTaskNameException ex)
      {
         ex.printStackTrace();
      }

      // num_params must be set before this point; field initializers run before the constructor
      // body, so it is 0 here.
      arguments = new String[num_params];
      params = new EventTestParameterValidate[num_params];
   }

   public EventTestParameterValidate[] getParameterList()
   {
      // Returns the internal array itself, not a copy.
      return params;
   }
   /**
    *  Read the object data.
    *  @param in - stream to read Task state from.
    *  @exception IOException - I/O error reading from stream.
    *  @exception ClassNotFoundException - Class for defining object not found.
    */
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
   {
   }

   public void setParameterList(EventTestParameterValidate[] paramList)
   {
      // Replaces the array outright, so later reads see the caller's array, including null if one
      // is passed.
      this.params = paramList;
   }

   /**
    *  Validate the parameters of this Task.
    *  @return - an object containing details of the parameter validation.
    */
   public Object validate()
   {
      // No parameters to check, so validation always returns null.
      return null;
   }

   /**
    *  Method to store the object data.
    *  @param out - stream to write Task state to.
    *  @exception IOException - I/O error writing to stream.
    */
   public void writeExternal(ObjectOutput out) throws IOException
   {
   }

}
