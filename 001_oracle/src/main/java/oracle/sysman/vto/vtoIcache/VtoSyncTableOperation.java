/*
 * Synchronizes one table in the cache through the Management Engine client and builds the text
 * reported before, after and on failure of that request, plus a summary line. The start, success
 * and failure messages take the table name and the cache name held by the superclass; the summary
 * uses only the table name.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

public class VtoSyncTableOperation extends VtoCacheOperation implements VtoOperation {

    private VxxObjectName m_tableName;

    public VtoSyncTableOperation(VtoMEClient i_clientObject, VxxObjectName i_tableName){
    	super(i_clientObject);
    	m_tableName = i_tableName;
    	
    }
    
    /**
     * The result always has one element, so the summary is a single line naming the table.
     */
    public String[] getSummaryDescription(){
    	String[] resultStrs = new String[1];
    	resultStrs[0]=  VtoMessage.getMessage("1503", new Object[]{m_tableName});
    	return resultStrs;
    }
    
    public void performOperation(VboRequestCompleteListener i_chainedHandler){
    	m_meClient.synchronizeTableInCache(m_tableName, i_chainedHandler);
    }
    
    /**
     * The reason is inserted as the third message argument, after the table and cache names.
     */
    public String reportFailure(String reason){
    	return VtoMessage.getMessage("1411", new Object[]{m_tableName, m_cacheName, reason});
    }
    
    public String reportStarting(){
    	return VtoMessage.getMessage("1409", new Object[]{m_tableName, m_cacheName});
    }
    
    public String reportSuccess(){
    	return VtoMessage.getMessage("1410", new Object[]{m_tableName, m_cacheName});
    }
    
}
