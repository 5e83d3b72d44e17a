package oracle.sysman.vdb;

public class MtgSessionFactory extends VdbSessionFactory 
{
  
  /**
   * Creates a new instance of SessionFactory. It uses <code>oci8</code> as the default connection
   * protocol 
   */
  public MtgSessionFactory()
  {
    super(false, false);
    // The protocol is a static field, so constructing any factory changes it for every
    // VdbSessionFactory user in the process.
    VdbSessionFactory.protocol = "oci8:";
  }
  
  /**
   * Creates a new instance of SessionFactory
   * @param  pProtocol   JDBC protocol to be used (e.g. "oci8"). Overrides the default protocol.
   */
  public MtgSessionFactory(String pProtocol)
  {
    super(false, false);
    // A trailing colon is appended, so pass "oci8", not "oci8:"; this also overwrites the shared
    // static protocol.
    VdbSessionFactory.protocol = pProtocol + ":";
  }

}
