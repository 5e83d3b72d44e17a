package oracle.sysman.vt.dbCache.app;

/**
 * The command ids must stay distinct, and each one must also be registered in
 * DbCacheCmdHandler.setAdapter.
 */
public class DbCacheCommands
{
    // The commands identifiers
    //
    public final static int CREATE_CACHE_GROUP_DEFINITION = 21000; 		// Cache group definition create
	public final static int CACHE_WIZARD = 21001;						// Invoke cache wizard
    public final static int REFRESH_GROUP = 21002;						// Invoke refresh wizard
	public final static int REFRESH = 21003;							// Refresh selected group objects
    public final static int UNCACHE = 21004;							// Uncache instantiated cached group objects
    public final static int UNREGISTER = 21005;							// Unregister Cache Connect site  
}
