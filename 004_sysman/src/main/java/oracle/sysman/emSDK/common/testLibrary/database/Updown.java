/*
 * Defines a database task with no settings of its own: the constructor gives it a fixed four-part
 * task name, its test parameters are an empty list, its serialization reads and writes nothing,
 * and validation returns null.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/*
 * These tests are applied to the Database instance.
 */
public class Updown extends Task
   implements V1TestTranslator
{
   public Updown()
   {
      super();

      // If the name is rejected, the stack trace is only printed and construction still finishes,
      // leaving the task name unset.
      try
      {
         // Set the Task Name.
         this.setTaskName(new TaskName("oracle", "rdbms", "fault", "updown"));
      }
      catch(InvalidTaskNameException e)
      {
         e.printStackTrace();
      }
   }

   /**
    * @see oracle.sysman.emSDK.common.tasks.V1TestTranslator#getV1TestParameters()
    */
   public String[] getV1TestParameters()
   {
      // Returns an empty array rather than null, so this task contributes zero parameters.
      return new String[]
         {};
   }

   /**
    * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
    */
   public void readExternal(ObjectInput input)
   throws IOException, ClassNotFoundException
   {
   }

   /**
    * Validate the task.
    */
   public Object validate()
   {
      // With no settings to check, every instance validates the same way.
      return null;
   }

   /**
    * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
    */
   public void writeExternal(ObjectOutput output)
   throws IOException
   {
   }
}
