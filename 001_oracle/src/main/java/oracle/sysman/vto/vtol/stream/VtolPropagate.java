package oracle.sysman.vto.vtol.stream;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolPropagate;
import oracle.sysman.vbo.vbol.stream.VbolPropagateHelper;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtos.VtosQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Console object for a Streams propagation. It builds the property pages on top of the
 * VbolPropagate backend object.
 */
public class VtolPropagate extends VtoDBObject
{
   /** Message bundle for this object.
   */
  private static MessageBundle s_msgBundle = new MessageBundle("Vtol");

  /** Number of basic and advanced property pages
   */
  final static int NUMBER_PAGES=6;

  private VbolPropagate m_obj;   // backend object

  private VdbIDLSession m_sess;
  VboDBServer m_server;
  /**
   * Caches the source queue backend. It stays null until getAQBackendObject succeeds, so a failed
   * lookup is tried again on the next call.
   */
  VbosQueue m_queue = null;

  /**
   * @param vboName name of the backend object to create
   * @param sess database session
   * @param flags general purpose flags for this VtoObject
   * @param server reference to server object , can be null
   * @exception VtoCreationFailureException if the backend object could not be
   *                                        created
   */
  public VtolPropagate(String vboName,VdbIDLSession sess,
                                int flags,VboDBServer server)
                      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.stream.VbolPropagate",
          vboName,sess,flags,server);
    setVisiblePages();
    m_sess = sess;
    m_server = server;
   }

   public boolean arePagesResizable(){ return true;}

   /**
    * Resolves the propagation's source queue and returns it, or null on any failure. The backend
    * is initialized before its queue owner and name are read.
    */
   public VbosQueue getAQBackendObject() {
     try {
       if (m_queue == null) {

         m_obj = VbolPropagateHelper.narrow(getBackendObj());
         ((VboObject)m_obj).init(1);
         String propQOwner = m_obj.getSourceQueueOwner();
         String propQName = m_obj.getSourceQueueName();
         // Adds the owner as "OWNER.NAME" only when the owner is non-empty. Otherwise the bare
         // queue name is used.
         if (propQOwner != null && !propQOwner.equals("")) {
         propQName = new StringBuffer(String.valueOf(propQOwner)).append(".").
                        append(propQName).toString();
         }

         VtosQueue qobj = new VtosQueue(propQName,m_sess,1,
                                      m_server,null);
         VbosQueue _obj = VbosQueueHelper.narrow(qobj.getBackendObj());
         m_queue = _obj;
       }
     } catch (VtoCreationFailureException ex) {
         VxxtTRACE.out(new StringBuffer("Exception: VtolApply.getAQBackendObject: ").
                       append(ex.getMessage()).toString());
         ex.printStackTrace();
         return null;
     } catch (VboInsufficientInitException ex) {
         VxxtTRACE.out(new StringBuffer("Exception: VtolApply.getAQBackendObject: ").
                       append(ex.getMessage()).toString());
         ex.printStackTrace();
         return null;
     } catch (VboInitFailureException ex) {
         VxxtTRACE.out(new StringBuffer("Exception: VtolApply.getAQBackendObject: ").
                       append(ex.getMessage()).toString());
         ex.printStackTrace();
         return null;
     }
     return m_queue;
   }
   /**
    * get the name to be used when displaying this type of object
    *
    * @return the name to be used when displaying this type of object
    */
   public String getDisplayName()
   {
     return s_msgBundle.getMessage("8831", false);
   }

   /**
    * get the minimum page size that this object needs.
    * @return minimum page size that this object needs
    */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(420, 400); 
  }

   /**
    * get number of advanced property pages
    * @return number of advanced property pages
    */
   public int getNumAdvancedPages()
   {
     return NUMBER_PAGES;
   }
   /**
    * get number of basic property pages
    * @return  number of basic property pages
    */
   public int getNumBasicPages()
   {
     return NUMBER_PAGES;
   }
   /**
    * create and return a property page.
    * @param pageNum  the index of the page to display
    */
   public VtoPropertyPage getPageAt(int pageNum)
   {
     // Narrows the backend object again on every page request, so every page gets the current
     // backend.
     m_obj = VbolPropagateHelper.narrow(getBackendObj());
     switch(pageNum) {
       case 0:
         return new VtolPropagateGenPage(m_obj,this);
       case 1:
         return new VtolPropagateObjectsPage(m_obj,this);
       case 2:
         return new VtolPropagateRulesPage(m_obj,this);
       case 3:
         return new VtolPropagateSchedulePage(m_obj,this);
       case 4:
         return new VtolPropagateMixedStatisticsPage(m_obj,this, m_server, m_sess);
       case 5:
         // This page can get a null queue if the lookup fails.
         return new VtolPropagateQueueTopologyPage(getAQBackendObject());
       // Any index outside 0-5 gives no page.
       default:
         return null;
     }
   }

   public Dimension getPreferredPageSize()
   {
     return new Dimension(525,515);
   }

   /**
    * Get Related Session.
    *
    * @return  VdbIDLSession
    */
   public VdbIDLSession getSession()
   {
     return m_sess;
   }

   /**
    * Get the  type of this object.
    *
    * @return the type of this object
    */
   public String getType()
   {
     return "oracle_sysman_stream_propagate";
   }

}

// end of class VtolPropagate
