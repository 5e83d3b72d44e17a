package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;

/**
 * The administrative requests of a master group.
 */
public class VbolAdminRequestList extends Vector
{
  /**
   * A request with that id and every text field empty.
   */
  public static VbolAdminRequest createARequest(int requestID)
  {
    VbolAdminRequest r = new VbolAdminRequest();
    r.requestID = requestID;
    return r;
  }

  public void addRequest(VbolAdminRequest request)
  {
    addElement(request);
  }

  /**
   * Throws ArrayIndexOutOfBoundsException for a bad index, and ClassCastException if a non-request
   * was stored through Vector's own methods.
   */
  public VbolAdminRequest requestAtIndex(int index)
  {
    return (VbolAdminRequest) elementAt(index);
  }
}
