package oracle.sysman.emd.emdTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameter;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *
 * This class implements validation of parameters for an EMD
 * diagnostic test object.
 * 
 */

public class EmdEventParamValidation
{

  public static MessageBundle msgFile = new MessageBundle("EmdTests");

  /**
   * Validates the parameter input for an EMD diagnostic test object.
   *
   * @param testValue The list of method description objects describing
   * the data type and values for the items to be validated.
   * @param i The index for the specific object on which validation
   * should be performed.
   * @return The Object with an empty string ("") value if valid,
   * otherwise an error message String is returned.
   */

  public static Object validate(EventTestParameterValidate[] testValue, int i)
  {
    // The result stays empty unless a check below returns early, so an empty string is the only
    // success value.
    String strValidateResult = new String("");

    // Cannot have an empty string for a parameter.
    
    if (((EventTestParameter)testValue[i]).getValue().equals( "" ))
    {
      // A blank value is rejected before any type check, so required and optional parameters alike
      // must be non-empty.
      return(new String(msgFile.getMessage("3050", false, new Object[]{(
                             (EventTestParameter) testValue[i]).getDisplayName()})));
    }
    else
    {
      // Data types are compared against localized display strings, so the descriptor must build
      // them from the same bundle and locale.
      if( testValue[i].getDataType().equals(msgFile.getMessage("3004", false)))
      {
          try
          {
              // Zero is accepted; only negative integers or text that does not parse as an int
              // give message 3005.
              if(Integer.parseInt(((EventTestParameter) testValue[i]).getValue())<0)
                 return(new String(msgFile.getMessage("3005",
                                                      false,
                                                      new Object[]{((EventTestParameter) testValue[i]).getDisplayName()}))
                   );
          }
          catch (NumberFormatException e)
          {
        
               return(new String(msgFile.getMessage("3005",
                                                      false,
                                                      new Object[]{((EventTestParameter) testValue[i]).getDisplayName()}))
                   );        
          
          }
      }
      else
      {
          if(testValue[i].getDataType().equals(msgFile.getMessage("3006", false)))
          {
              try
              {
                  // The sign is read from the parsed Float's text, so "-0" fails here as well as
                  // any negative number.
                  if((Float.valueOf(((EventTestParameter) testValue[i]).getValue())).toString().startsWith("-"))
                     return(new String(msgFile.getMessage("3007",
                                                          false,
                                                          new Object[]{((EventTestParameter) testValue[i]).getDisplayName()}))
                           );
              }
              catch (NumberFormatException e)
              {
                return(new String(msgFile.getMessage("3007",
                                                          false,
                                                          new Object[]{((EventTestParameter) testValue[i]).getDisplayName()}))
                           );
              }
          }
          else
          {
              // Any data type other than the ones matched above or these two is reported with
              // message 3015.
              if(!testValue[i].getDataType().equals(msgFile.getMessage("3010", false)) && !testValue[i].getDataType().equals(msgFile.getMessage("3008", false)))
                 return(new String(msgFile.getMessage("3015",
                                                      false,
                                                      new Object[]{((EventTestParameter) testValue[i]).getDisplayName()}))
                       );
          }
      
      }
    } 
  
    return(strValidateResult);

  }

  /**
   * Validates that the parameter input of an EMD diagnostic test object
   * is correct.
   *
   * @param testValue The list of method description objects describing
   * the data type and values for the items to be validated.
   * @return The Object with an empty string ("") value if valid,
   * otherwise an error message String is returned.
   */

  public static Object validateAll(EventTestParameterValidate[] testValue)
  {
    String strValidateResult = new String("");
    int i = 0;
    // Stops at the first parameter that fails, so only one error message is ever returned; an
    // empty array returns "".
    while(i<testValue.length && strValidateResult.equals(""))
    {
      // Relies on validate always returning a String.
      strValidateResult = (String)validate(testValue,i);
      i++;
    }

    return(strValidateResult);
  }

}
