/*
 * Mutable record of a target object's id, name, type and owner, plus its source name, source id
 * and source database id. The shorter constructor leaves the source fields null or zero. No
 * constructor sets procID, so it is only assigned directly.
 */
package oracle.mtg.oracleModel.server;

public final class ObjectInfo
{
	public ObjectInfo()
	{
	}	

    public ObjectInfo( int pId, String pName, String pType, String pOwner )
    {
    	this.id 		= pId;
    	this.name 		= pName;
    	this.type 		= pType;
    	this.owner 		= pOwner;
	}
    
    public ObjectInfo( int pId, String pName, String pType, String pOwner,
                       String pSrcName, int pSrcId, int pSrcDbId)
    {
        this.id         = pId;
        this.name       = pName;
        this.type       = pType;
        this.owner      = pOwner;
        this.srcObjName = pSrcName;
        this.srcId      = pSrcId;
        this.srcDbId    = pSrcDbId;
    } 


    public int id;
    
    public String name;
    
    public String type;
    
    public String owner;

	public String srcObjName;

    public int srcId;
    
    public int srcDbId;
	
	public int procID;
}
