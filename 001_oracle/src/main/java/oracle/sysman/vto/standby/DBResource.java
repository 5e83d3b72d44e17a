/*
 * Tree object for a database resource in a standby configuration, backed by the VboResource class
 * named in each constructor. The full constructor keeps the name and standby context, and
 * getPageAt passes the context, with the inherited node name, to every page. The two shorter
 * constructors leave the context null. Both the basic and advanced views have three pages, each
 * built on request around the narrowed backend object.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DBResource extends Resource
{
  private String name;
  private StandbyContext ctx;
  private static MessageBundle msgBundle;

  static
  {
    msgBundle = new MessageBundle("Types");
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("3086", false);
  }

  public DBResource(String s, StandbyContext stbyContextIn,
    VdbIDLSession sess, int type, VboDBServer backend)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.standby.VboResource", 

      s, sess, type, backend);
    this.name = s;
    this.ctx = stbyContextIn;
  }

  public DBResource(VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.standby.VboResource", vdbidlsession, 
      vbodbserver);
  }

  public DBResource()
  {
  }

  public int  getNumAdvancedPages()
  {
    return 3;
  }

  public int  getNumBasicPages()
  {
    return 3;
  }

  /**
   * Index 0 gives DBResourceGenPage, 1 gives DBResourceParamPage and 2 gives DBResourceMonPage;
   * any other index returns null. Each call narrows the backend object again and builds a new
   * page.
   */
  public VtoPropertyPage getPageAt(int index)
  {
    VxxtTRACE.out(new StringBuffer().append("DBResource::getPageAt(").append(Integer.toString(index)).append(")").toString());

    VboResource resource = 
      VboResourceHelper.narrow(getBackendObj());
    switch (index)
    {
    case 0:
      return new DBResourceGenPage(resource, this.nodeName, 
        this.ctx);
    case 1:
      return new DBResourceParamPage(resource, this.nodeName, 
        this.ctx);
    case 2:
      return new DBResourceMonPage(resource, this.nodeName, 
        this.ctx);
    }
    return null;
  }
}
