package oracle.sysman.vto.vtol.stream;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCaptureHelper;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtos.VtosQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is the TreeObject for the capture.
 */
public class VtolCapture extends VtoDBObject
{
    private static MessageBundle s_msgBundle = new MessageBundle("Vtol");
    /**
     * Both getNumBasicPages and getNumAdvancedPages return this count, so getPageAt is only asked
     * for indexes 0 to 4 and case 5 (queue topology) is never reached through them.
     */
    static final int NUMBER_PAGES = 5;
   private VbolCapture m_obj;
    private VdbIDLSession m_sess;
    private VboDBServer m_server;
    private VbosQueue m_queue                   = null;
    private ApplicationAdapter m_adapter;

    /** Constructor of class VtolCapture 

     * @param name name of object   
     * @param sess session
     * @param initLevel level of init
     * @param server node on which it is running
     * @exceptions VtoCreationFailureException
     */
    public VtolCapture(String name, VdbIDLSession sess, int initLevel, VboDBServer server)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.stream.VbolCapture", name, sess, initLevel, server);
        // The visible pages are set up right after the superclass is built, before the session and
        // server fields are assigned.
        setVisiblePages();

        m_sess = sess;
        m_server = server;
        
    }//end VtolCapture

    /** Constructor of class VtolCapture 

     * @param name name of object   
     * @param sess session
     * @param initLevel level of init
     * @param server node on which it is running
     * @param adapter application adapter
     * @exceptions VtoCreationFailureException
     */
    public VtolCapture(String name, VdbIDLSession sess, int initLevel, VboDBServer server, ApplicationAdapter adapter)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.stream.VbolCapture", name, sess, initLevel, server);
        setVisiblePages();

        m_sess = sess;
        m_server = server;
        // Only this constructor supplies an adapter; objects built with the other constructor
        // return null from getApplicationAdapter.
        m_adapter = adapter;
    }//end VtolCapture(name sess server)
    
    /** Method to say if pages are resizable
     * 
     * @return boolean true
     */
    public boolean arePagesResizable()
    {
       return true;

    }//end arePagesResizable

    /**
     * getAQBackendObject method
     * @return VbosQueue
     */
    public VbosQueue getAQBackendObject() {
    
        try {
          // The queue is resolved once and cached in m_queue, so later calls skip the backend
          // round trips. A failed attempt leaves it null and the next call tries again.
          if (m_queue == null) 
          {
      
            // CORBA call to get capture 
            m_obj = VbolCaptureHelper.narrow(getBackendObj());
      
            ((VboObject)m_obj).init(1);

            // The queue name is qualified as "owner.name" only when a schema is known. For
            // example, schema STRM and queue Q1 give "STRM.Q1", while a null or empty schema gives
            // just "Q1".
            String owner = m_obj.getQueueSchema();
            String actualname = m_obj.getQueueName();
            String name = null;
      
            if ((owner == null) || (owner.equals(""))) 
            {
               name = actualname;
            }
            else 
            {
               name = new StringBuffer(owner).append(".").append(actualname).toString();
            }

            // A throwaway VtosQueue tree object is built only to obtain its backend object, which
            // is then narrowed to the queue interface.
            VbosQueue q = VbosQueueHelper.narrow(new VtosQueue(name, m_sess,
                             1, m_server,null).getBackendObj());
            m_queue = q;    
            
          }
    }
    catch( VtoCreationFailureException e )
    {
        // Each failure is traced and returns null rather than throwing, so callers such as the
        // topology page must cope with a null queue.
        VxxtTRACE.out("Exception: VtolApply.getAQBackendObject: " + e.getMessage());
        e.printStackTrace();
      return null;
    }
    catch (VboInsufficientInitException e) 
    {
      VxxtTRACE.out("Exception: VtolApply.getAQBackendObject: " + e.getMessage());
      e.printStackTrace();
      return null;
    } 
    catch (VboInitFailureException e) 
    {
      VxxtTRACE.out("Exception: VtolApply.getAQBackendObject: " + e.getMessage());
      e.printStackTrace();
      return null;
    } 

    return m_queue;

  }

  /** Get application adapter
   *
   * @return ApplicationAdapter
   */
    protected ApplicationAdapter getApplicationAdapter()
    {
        return m_adapter;
    }//end getApplicationAdapter
    
    /** Get display name for capture object
     * 
     * @return display name
     */
    public String getDisplayName()
    {
         return s_msgBundle.getMessage("8830", false);             
    }//end getDisplayName
  
    /** Get minimum page size
     *
     * @return Dimension specifying the minimum size for the page
     */
    public Dimension getMinimumPageSize()
    {
        // The minimum size is smaller than the preferred 525 by 515, and the pages are resizable,
        // so the dialog may shrink to this size.
        return new Dimension(420, 400);

    }//end getMinimumPageSize


        /** Get number of Advanced Pages
         *
         * @return number of Advanced Pages
         */
        public int getNumAdvancedPages()
        {
            return NUMBER_PAGES;
            
        }//end getNumAdvancedPages
  
     /** Get number of basic property pages
     *
     * @return number of pages
     */
    public int getNumBasicPages()
    {
        return NUMBER_PAGES;
    }//end getNumPages

    
    /**
     * Get Page for the given index
     * @param index int
        * @return a Page object
     */
    public VtoPropertyPage getPageAt( int index )
    {
        VtoPropertyPage page = null;
    
        // The backend object is narrowed again on every call, so every page built here shares the
        // current m_obj.
        m_obj = VbolCaptureHelper.narrow(getBackendObj());

        switch (index)
        {
            // The case order sets the page order: general, objects, rules, parameters, statistics.
            case 0:
                page = new VtolCaptureGenPage(m_obj, this);      
                break;
            case 1:
                page = new VtolCaptureObjectsPage(m_obj, this);
                break;
            case 2:
                page = new VtolCaptureRulesPage(m_obj, this);      
                break;
            case 3:
                page = new VtolCaptureParametersPage(m_obj, this);
                break;
            case 4:
                page = new VtolCaptureMixedStatisticsPage(m_obj, this, m_server, m_sess);
                break;
            case 5:
                page = new VtolCaptureQueueTopologyPage(getAQBackendObject());      
                break;
            // An index outside 0 to 5 yields null instead of an exception.
            default:
                page = null;
                break;
        }//end switch
        return page;
    
    }//end getPageAt

    /** Get preferred page size
     *
     * @return Dimension specifying the preferred size for the page
     */
    public Dimension getPreferredPageSize()
    {
        return new Dimension(525, 515);

    }//end getPreferredPageSize

    /** Get session
     *
     * @return Session
     */
    public VdbIDLSession getSession()
    {
        return m_sess;
    }//end getSession
  
    /** Get type
   * Method to get the type identifier.
     * 
     * @return type indentifier
     */
    public String getType()
    {
        // This is the fixed type identifier for capture objects; code that matches on the type
        // depends on this exact string.
        return "oracle_sysman_stream_capture";
        
    }//end getType 

}//end VtolCapture
