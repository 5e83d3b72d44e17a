package oracle.sysman.vtd.vtdc;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdSvrInterface;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**  This class provides a Java wrapper for top level data gatherer services.
 * It also provides an interface with C functions that are implemented as part of the
 * directconnect dll.
 * This class also manages cartridges.
 *
 */
 
public class VtdcDataGatherer 
{
	/**
	 * Constructor for VtdcDataGatherer.
	 */
	public VtdcDataGatherer( VtdDataGatherer dg) throws VtdException 
	{
		
		// Loads the native library and the cartridges only on first construction. Failure
		// propagates before this client is registered.
		this.doStaticInitialization();

        m_dg = dg;
        m_clientId = 0;

        // The client is added to a static list that nothing removes, so every gatherer stays
        // referenced.
        addClient(dg);

	}

    private static synchronized void addClient(VtdDataGatherer dg) {
        s_clients.addElement((Object) dg);
    }

    // These are the native functions that will be called for direct connect
    private native static void sInitialize();
    private native static void preInitialize();
    
    // Connect asynchronously for direct connect
    public native void connectRequest(
                            int requestId,
                            int clientId,
                            String target,
                            String userName,
                            String password,
                            String tnsAlias,
                            int credentialSource

                        );

    public static void preInitializeDirectConnect()
    {
       try {
           // A load failure is only printed here, so preInitialize below then throws
           // UnsatisfiedLinkError.
           System.loadLibrary("vdc");
       } catch ( UnsatisfiedLinkError ule ) {
           System.out.println ( VtdMsgStr.getMessage("0124")
                                + ule.toString() );
       }
       preInitialize();
    }

	public static void doStaticInitialization() throws VtdException 
	{
        if (Vtd.DEBUG)
            Vtd.TRACE ("VtdcDataGatherer.initializeDirectConnect");

		// Not synchronized: two threads constructing at once may both load and initialize.
		if ( !s_initialized ) {
			
			try 
			{
				System.loadLibrary("vdc");
			} catch ( UnsatisfiedLinkError ule ) 
			{
				// the native direct connect library could not be loaded
				throw new VtdException( VtdMsgStr.getMessage("0124") 
										+ ule.toString() );
			}

            if (Vtd.DEBUG) 
                Vtd.TRACE ("  * calling initialize...");

			sInitialize();

            if (Vtd.DEBUG)
                Vtd.TRACE ("  * loading cartridges...");

            loadCartridges();

			// Set only after everything succeeds, so a failed attempt is retried on the next
			// construction.
			s_initialized = true;

		}
	}


    protected static VtdcCartridge getCartridge(String cartId) {

        if (Vtd.DEBUG) 
            Vtd.TRACE ("VtdcDataGatherer.getCartridge(" + cartId + ")");

        VtdcCartridge cart = null;

        if (s_cartridges != null) {
            int i;
            boolean found = false;

            // If nothing matches, cart is reset to null after the loop.
            for (i = 0; !found && (i < s_cartridges.size()); i++) {
                cart = (VtdcCartridge ) s_cartridges.elementAt(i);
                if (cart.getId().toUpperCase().compareTo(cartId.toUpperCase()) == 0)
                    found = true;
            }
            if (!found)
                cart = null;
        }

        return cart;

    }

    protected static Vector getCartridges() {  return s_cartridges; }

	public void disconnect( VtdSvrInterface vsi ) 
	{
        vsi.disconnectDirectConnect();

        VtdcDataGathererThread vdgt = vsi.getDGServerThread();

        // tell the thread to die
        vdgt.m_exit = true;

        // if the thread is running, need to interrupt 
        if (vdgt.isAlive()) {

            if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGatherer.disconnect: Going to interrupt collection thread");

            vdgt.interrupt();

            try {
                // join(0) waits with no time limit until the thread ends.
                vdgt.join(0);
                if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGatherer.disconnect: Interrupt collection thread complete");
            } catch (InterruptedException ie) {
                Vtd.TRACE("VtdcDataGatherer.disconnect: Thread interrupt waiting for collection thread");
            }

        }

        // wait 1 sec before removing the thread
        try {
            // Pauses for a fixed second before the thread is removed from the manager.
            Thread.sleep(1000);
        } catch (InterruptedException ie) {
            if (Vtd.DEBUG)
                Vtd.TRACE ("InterruptedException in VtdcDataGatherer.disconnect");
        }

        m_threadManager.removeThread(vdgt);


	}

    // starts a new data gatherer thread for this client
    public synchronized VtdcDataGathererThread connect
    (
            VtdSvrInterface vsi, 
            String threadName
    )  {
    	if(Vtd.DEBUG)
    		Vtd.TRACE("VtdcDataGatherer.connect");
    	return m_threadManager.addThread(vsi, this, threadName);
    }

    /**  @return the client ID that has been assigned to this VtdcDataGatherer
    */
    public int getClientId() { return m_clientId; }
    
    protected VtdDataGatherer getDataGatherer() { return m_dg; }

    /**
        This routine must find and return the thread associated with the input handle.
        If none is found, it will return the remainder thread.
    */
    public static VtdcDataGathererThread getDataGathererThread( int handle ) {
        VtdcDataGathererThread dgt = m_threadManager.getThread( handle);
        // Replies with an unknown handle go to the remainder thread, which discards them, so the
        // result is never null.
        if (dgt == null) dgt = s_remainderThread;
        return dgt;
    }

	/**
      Creates a cartridge for each direct cartridge key in the system properties file.
    */
    
    private static void loadCartridges() throws VtdException {

		if (Vtd.DEBUG)
			Vtd.TRACE("VtdcDataGatherer.loadCartridges");

        VtdcCartridge cart = null;

        String[] cartridgekeys=null;
        
    	try {
    		cartridgekeys = VtdRegistry.getSystemPropFile().getDirectCartridges();
    	} catch (Exception e) {
    		 e.printStackTrace();
       		 throw new VtdException(VtdMsgStr.getMessage("0126"));
		}
    	        	
        if (cartridgekeys!=null) {
            for (int i = 0; i < cartridgekeys.length; i++) {
                cart = new VtdcCartridge(cartridgekeys[i]);
                s_cartridges.addElement((Object ) cart);
            }
        }


	}
	
	private int m_clientId;
	private VtdDataGatherer m_dg;

    private static boolean s_initialized = false;
    private static Vector s_clients = new Vector();
    private static int s_nextClientId = 0;
    // all static cartridge info
    private static Vector s_cartridges = new Vector();

	public static String DATA_GATHERER_VERSION = "9200";
    private static VtdcRemainderThread s_remainderThread = new VtdcRemainderThread();

    // This keeps track of direct connect threads & ids
    private static VtdcDataGathererThreadManager m_threadManager 
                = new VtdcDataGathererThreadManager();
    static {
        // The manager thread starts when the class loads, before any instance exists.
        m_threadManager.start();
    }

	public void setClientId( int id ) 
	{
		m_clientId = id;
	}

}
