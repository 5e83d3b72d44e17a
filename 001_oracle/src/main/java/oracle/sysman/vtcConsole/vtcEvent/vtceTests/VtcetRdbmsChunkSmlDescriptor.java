package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * VtcetRdbmsChunkSmlDescriptor class
 * 
 * Defined fields facility, displayName, description, taskClassName, className for the
 * task type.
 * 
 * It overrides getResultString() method to diplay the correct message for result code 15 and 18.
 */
public class VtcetRdbmsChunkSmlDescriptor extends EventTestDescriptor
{
  
  /**
   * VtcetRdbmsChunkSmlDescriptor constructor
   * 
   * Purpose: defines fields facility, displayName, description, taskClassName,
   * className, helpId for the task type.
   */
  public VtcetRdbmsChunkSmlDescriptor()
  {
    facility = "VtceTests";
    // Display name, description and format string are message keys in the "VtceTests" facility,
    // not literal text.
    displayName = "3121";
    description = "3120";
    formatString = "3122";
    // The display class is shared with other tests; only taskClassName ties this descriptor to its
    // task.
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsChunkSml";
    helpId = "ChunkSmall";
  }

  /**
   * This method is called to get the result string for a given result code.
   * 
   * @param errorCode
   *            int Error code for which the result string is needed.
   * 
   * @return String Result String for the given error code.
   */
  public String getResultString(int errorCode, String[] errorArgs) {
    // Codes 15 and 18 use the base class's single result string; every other code goes through the
    // multi-argument form.
    switch (errorCode) {
    case 15: case 18:
      return super.getResultString(errorCode, errorArgs);
    default: return getResultStringMulti(errorCode,errorArgs);
    }
  }
}
