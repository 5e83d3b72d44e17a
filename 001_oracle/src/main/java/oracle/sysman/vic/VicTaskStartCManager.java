package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class VicTaskStartCManager extends Task implements V1TaskTranslator
{
   public VicTaskStartCManager()
   {

      // Set the name of the task
      try
      {
         // An invalid name is only printed, which leaves the task without a name.
         setTaskName( new TaskName("oracle", "cmanager", "general", "startup") );
      }
      catch( InvalidTaskNameException e )
      {
         e.printStackTrace();
      }

      // Request system parameters
      super.requestSystemParameter( "CREDENTIALS" );
      super.requestSystemParameter( "TARGETNAME"  );

   } // End VicTaskStartCManager()


    // ---------------------------- PUBLICS ----------------------------



   // -------------------------- INTERFACE V1TaskTranslator -----------------------------

   public TaskInputFile[] getV1TaskInputFiles()
   {
       // This task sends no input files to the backend.
       return null;
   }

   public String[] getV1TaskParameters()
   {

       int i = 0;

       // Get the credentials of the target
       byte[]bytes = super.getSystemParameter( "CREDENTIALS" );
       // Initialize the new credential object
       CmCredentials credentials = new CmCredentials();
       // The credential bytes come from the CREDENTIALS system parameter requested in the
       // constructor.
       credentials.setCredential( bytes );

		// Create the parameters array
		// must contain 5 elements
		//  -- First element is the FND_NAM
		//  -- second element contains the FND_NAM password
		//  -- third element contains the gateway user id
		//  -- fourth element contains the application user name
		//  -- fifth element contains the application password

		String[] parameters = new String[5];

		parameters[ i++ ] = credentials.getFndNam();
		parameters[ i++ ] = credentials.getFndNamPassword();
		parameters[ i++ ] = credentials.getGwyUid();
		parameters[ i++ ] = credentials.getApplicationUsername();
		parameters[ i++ ] = credentials.getApplicationPassword();

       return parameters;

   } // End getV1TaskParameters()


   public String getV1TaskScript()
   {
       // The script is looked up from the task name set in the constructor.
       String backendName = V1TranslatorHelper.getBackendScript( super.getTaskName() );

       return backendName;

   } // End getV1TaskScript()


    /**
	 * Reads nothing, this task keeps no state of its own.
	 *
	 * @param in The ObjectInput object.
	 * @exception IOException    Unable to read.
	 * @exception ClassNotFoundException   Class not found.
	 */
	public void readExternal( ObjectInput in ) throws IOException, ClassNotFoundException
	{

	} // End readExternal()


	/**
	 * Method that validates the task before it is submitted.
	 *
	 * @return the ValidationError type that represents the error
	 * contained within the task.
	 *
	 */
    public Object validate()
    {
        return null;
    }

    /**
	 * Writes nothing, this task keeps no state of its own.
	 *
	 * @param out The ObjectOutput object.
	 * @exception IOException    Unable to write.
	 */
    public void writeExternal(ObjectOutput out) throws IOException
    {

	}

}  // End VicTaskStartCManager
