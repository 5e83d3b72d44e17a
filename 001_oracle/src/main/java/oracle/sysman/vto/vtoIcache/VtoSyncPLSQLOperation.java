/*
 * Synchronizes one PL/SQL object in the cache by handing the object name and four fixed sets of
 * message keys to the superclass, then forwarding the request, with the caller's completion
 * listener, to the Management Engine client.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

public class VtoSyncPLSQLOperation extends VtoPLSQLOperation implements VtoOperation {

    /**
     * The message-key arrays are static, so every instance shares them; each array has three
     * entries and is passed to the superclass constructor in start, success, failure, summary
     * order.
     */
    private static String[] s_startMessages = new String[]{"1430", "1431", "1432"};
    private static String[] s_successMessages = new String[]{"1433", "1434", "1435"};
    private static String[] s_failureMessages = new String[]{"1436", "1437", "1438"};
    private static String[] s_summaryMessages = new String[]{"1512", "1513", "1514"};

    private VxxObjectName m_objectName;
    
    public VtoSyncPLSQLOperation(VtoMEClient i_clientObject, VxxObjectName i_objectName){
    	super(i_clientObject, i_objectName, s_startMessages, s_successMessages, s_failureMessages, s_summaryMessages);
    	m_objectName = i_objectName;
    }
    
    /**
     * The handler goes straight to the client, so this class adds no completion handling of its
     * own.
     */
    public void performOperation(VboRequestCompleteListener i_chainedHandler){
    	m_meClient.synchronizePLSQLInCache(m_objectName, i_chainedHandler);
    }
    
}
