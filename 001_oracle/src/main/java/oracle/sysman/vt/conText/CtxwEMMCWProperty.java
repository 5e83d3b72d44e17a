package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;

/**
* This class overrides the EMMCWProperty class and adds additional functionality.
* This class allows for column headers in the list view to be set using
* strings from a message bundle, looked up by their message ids.
*/

public class CtxwEMMCWProperty extends EMMCWProperty
{
  /**
   * Null until setColumnHeaderMsgID succeeds.
   */
  private String[] _columnHeaders = null;

  //------------------------------------------------------------------------
  // CONSTRUCTOR
  //------------------------------------------------------------------------
  /**
   * Constructor
   * @param s An SQL string.
   * @param session A VdbIDLSession.
   */
  public CtxwEMMCWProperty(String s, VdbIDLSession session)
  {
    super(s, session);
  } //constructor

  //------------------------------------------------------------------------
  // getColumnHeaders
  //------------------------------------------------------------------------
  /**
   * Retrieve the column headers.
   * @return A String array containing the column headers.
   */
  public String[] getColumnHeaders()
  {
    return _columnHeaders;
  } //getColumnHeaders

  //------------------------------------------------------------------------
  // setColumnHeaderMsgID
  //------------------------------------------------------------------------
  /**
   * This method is used to set the column headers using the value stored in the
   * message bundle
   * @param bundleName. The message bundle containing the value to set the column
   * header to.
   * @param strID. An array of Strings corresponding to the values in the
   * column header.
   */
  public void setColumnHeaderMsgID(String bundleName, String[] strID)
  {
    // A null argument or an unknown bundle leaves the previous headers unchanged.
    if(bundleName != null && strID != null)
    {
      MessageBundle messageBundle = MessageBundle.getMessageBundle(bundleName);
      if(messageBundle == null)
      {
        // Return if could not find the message bundle for the given bundleName
        return;
      }
      else
      {
        messageBundle.setPackage("oracle.sysman.resources");
        // One header per id, in the same order. An empty id array yields an empty header array.
        _columnHeaders = new String[strID.length];
        for(int i=0; i<strID.length; i++)
        {
          _columnHeaders[i] = messageBundle.getMessage(strID[i], false);
        }
      }
    }
  } //setColumnHeaderMsgID
} //CtxwEMMCWProperty
