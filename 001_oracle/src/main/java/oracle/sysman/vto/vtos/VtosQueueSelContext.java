package oracle.sysman.vto.vtos;

//
// Queue selection context object
//
public class VtosQueueSelContext extends VtosSchemaSelContext
{
  private String _qTableName;
  //
  // constructor
  //
  public VtosQueueSelContext(String schemaName, String qTableName)
  {
    super(schemaName);
    _qTableName = qTableName;
    //
    // turn null to empty string
    //
    if (_qTableName == null)
      _qTableName = "";
  }
  //
  // accessor methods
  //
  public String getQueueTableName()
  { return(_qTableName); }
  //
  // toString method
  //
  public String toString()
  {
    String str;
    str = super.toString();
    str += "queue table name = " + _qTableName + "\n";
    return(str);
  }
}
