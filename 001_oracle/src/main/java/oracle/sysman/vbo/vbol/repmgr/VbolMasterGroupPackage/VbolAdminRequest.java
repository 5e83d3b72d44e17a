/*
 * Holds one request record, an int id and ten strings, as public fields. VbolAdminRequestHelper
 * writes and reads them in the same order as they are declared here.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage;

public final class VbolAdminRequest implements java.io.Serializable
{
  public int requestID;
  /**
   * String fields start as "" rather than null, so a default-constructed instance holds no null
   * strings.
   */
  public String request = "";
  public String status = "";
  public String requestSource = "";
  public String userID = "";
  public String message = "";
  public String timeStamp = "";
  public String role = "";
  public String master = "";
  public String schema = "";
  public String oname = "";

  public VbolAdminRequest()
  {
  }

  /**
   * Stores each argument exactly as given, nulls included.
   */
  public VbolAdminRequest(int requestID, String request, String status, String requestSource, String userID, String message, String timeStamp, String role, String master, String schema, String oname)
  {
    this.requestID = requestID;
    this.request = request;
    this.status = status;
    this.requestSource = requestSource;
    this.userID = userID;
    this.message = message;
    this.timeStamp = timeStamp;
    this.role = role;
    this.master = master;
    this.schema = schema;
    this.oname = oname;
  }

  public String toString()
  {
    // Builds an Any through VbolAdminRequestHelper.insert, so the text is whatever the ORB's
    // Any.toString produces for this struct.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolAdminRequestHelper.insert(any, this);
    return any.toString();
  }
}
