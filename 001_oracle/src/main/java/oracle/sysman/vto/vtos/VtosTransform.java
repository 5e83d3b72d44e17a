/*
 * Presents a queue-admin backend object, named by class string to the superclass, as a property
 * sheet with a single transformation page. Constructors given a session also keep it in m_session,
 * while those given credentials leave it null. getPageAt narrows the backend object on its first
 * call and reuses that result for every later page it builds.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vbo.vbos.VbosQueueAdminHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosTransform extends VtosSchemaObject
{

  private static MessageBundle msgBundle = new MessageBundle("Vtol");
  public static final int NUMBER_PAGES=1;

  VdbIDLSession m_session = null;
  /**
   * Narrowed backend object, cached on the first getPageAt call.
   */
  VbosQueueAdmin obj ;

  public VtosTransform (String s, VdbIDLSession session, int flags, VboDBServer mr)
                  throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.vbos.VbosQueueAdmin", s, session, flags, mr);
    m_session = session;
  }


  public VtosTransform (String s, VxxTargetCredentials credentials, int flags, VboDBServer mr)
                  throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.vbos.VbosQueueAdmin", s, credentials, flags, mr);
  }


  public VtosTransform (VdbIDLSession session,  VboDBServer mr)
                  throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.vbos.VbosQueueAdmin", session, mr);
    m_session = session;
  }


  public VtosTransform (VtoObject parent, VdbIDLSession session,  VboDBServer mr)
                  throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.vbos.VbosQueueAdmin", parent, session, mr);
    m_session = session;
  }


  public VtosTransform (VtoObject parent, VxxTargetCredentials credentials, VboDBServer mr)
                  throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.vbos.VbosQueueAdmin", parent, credentials, mr);
  }


  public VtosTransform (VxxTargetCredentials credentials, VboDBServer mr)
                  throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.vbos.VbosQueueAdmin", credentials, mr);
  }


  public String getDisplayName ()
  {
    return "";
  }


  /**
   * Advanced mode shows the same single page as basic mode.
   */
  public int getNumAdvancedPages()
  {
    return getNumBasicPages();
  }


  public int getNumBasicPages()
  {
    return NUMBER_PAGES ;
  }


  public VtoPropertyPage getPageAt (int nPageNbr)
  {
        // The page number is ignored, so every index yields a new transform page over the same
        // cached object.
        if (obj == null)
           obj = VbosQueueAdminHelper.narrow (getBackendObj ());
	
    return new VtosQueueAdminTransformPage(obj, this);
  }


  public Dimension getPreferredPageSize ()
  {
    return new Dimension (450, 450);
  }


  public String getType ()
  {
    return "oracle_sysman_transformations";
  }


}
