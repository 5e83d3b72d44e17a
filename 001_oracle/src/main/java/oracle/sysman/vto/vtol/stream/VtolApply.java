/*
 * A property-sheet launcher for a Streams apply object. The superclass builds a backend object of
 * the named VbolApply class; getPageAt narrows it and builds one of six property pages by index.
 * getAQBackendObject resolves the apply's queue on first use, qualifying the queue name with its
 * owning schema, and caches the narrowed queue. Basic and advanced views report the same page
 * count.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtos.VtosQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Apply Template Object Launcher.
 *  Extends VtoDBObject, therefore depends on VBO/VBOL.
 *
 */
public class VtolApply extends VtoDBObject
{
  private VbolApply          m_obj;
  private VdbIDLSession      m_sess;
  VboDBServer                m_server;
  VbosQueue                  m_queue          = null;
  private static MessageBundle s_msgBundle    = new MessageBundle("Vtol");
  /**
   * Must equal the number of cases in getPageAt; a larger value would make getPageAt return null
   * for the extra indices.
   */
  static final int             NUMBER_PAGES   = 6;


  public VtolApply(String ApplyName, VdbIDLSession sess, int lockMode,
                   VboDBServer server) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.stream.VbolApply", ApplyName,
          sess, lockMode, server);

    setVisiblePages();
    m_sess = sess;
    m_server = server;
  }


  public boolean arePagesResizable()
  {
    return true;
  }


/**
 * Get the associated AQ Backend object.
 */
  public VbosQueue getAQBackendObject()
  {
    String queueName = null;
    String queueOwner = null;

    try
    {
      // Only the first successful call does this work; after any caught failure m_queue stays
      // null, so the next call tries again.
      if (m_queue == null)
      {
        m_obj = VbolApplyHelper.narrow(this.getBackendObj());
        m_obj.init(1);
	queueOwner = m_obj.getQueueSchemaName();
        queueName = m_obj.getQueueName();

	// A null or empty owner leaves the bare queue name; for example, owner "STRM" and name "Q1"
	// give "STRM.Q1".
	if (queueOwner != null && !queueOwner.equals(""))
		queueName = new StringBuffer(queueOwner).append(".").append(queueName).toString();

	// A separate VtosQueue launcher is created only to reach its backend object, using this
	// object's session and server.
	VtosQueue aqObject = new VtosQueue(queueName, m_sess, 1, m_server, null);
        m_queue = VbosQueueHelper.narrow(aqObject.getBackendObj());
      }
    } catch(VtoCreationFailureException e)
    {
      VxxtTRACE.out(new StringBuffer("Exception: VtolApply.getAQBackendObject: ").append(e.getMessage()).toString());
      e.printStackTrace();
      return null;
    } catch(VboInsufficientInitException e2)
    {
      VxxtTRACE.out(new StringBuffer("Exception: VtolApply.getAQBackendObject: ").append(e2.getMessage()).toString());
      e2.printStackTrace();
      return null;
    } catch(VboInitFailureException e3)
    {
      VxxtTRACE.out(new StringBuffer("Exception: VtolApply.getAQBackendObject: ").append(e3.getMessage()).toString());
      e3.printStackTrace();
      return null;
    }

    return m_queue;
  }



  public String getDisplayName ()
  {
    return s_msgBundle.getMessage("8832", false);
  }


  public Dimension getMinimumPageSize()
  {
    return new Dimension(420, 400);
  }


  public int getNumAdvancedPages()
  {
    return NUMBER_PAGES;
  }


  public int getNumBasicPages()
  {
    return NUMBER_PAGES;
  }


  public VtoPropertyPage getPageAt(int iIndex)
  {
    // The backend object is narrowed again on every call, so pages do not depend on
    // getAQBackendObject having run first.
    m_obj = VbolApplyHelper.narrow(this.getBackendObj());

    switch (iIndex)
    {
      case 0: return new VtolApplyGenPage(m_obj, this);
      case 1: return new VtolApplyObjectsPage(m_obj, this);
      case 2: return new VtolApplyRulesPage(m_obj, this);
      case 3: return new VtolApplyParametersPage(m_obj, this);
      case 4: return new VtolApplyErrorsPage(m_obj, this);
      // The statistics page is the only one that also receives the server and session.
      case 5: return new VtolApplyMixedStatisticsPage(m_obj, this, m_server, m_sess);
      // Any index outside 0 to 5 gives no page.
      default:return null;
    }
  }


  public Dimension getPreferredPageSize()
  {
    return new Dimension(525, 515);
  }


  public VdbIDLSession getSession()
  {
    return m_sess;
  }


  public String getType ()
  {
    return "oracle_sysman_stream_apply";
  }

}
