/*
 * Keeps a process-wide cache that maps source-object keys to the object ids stored in om_obj_info,
 * and hands out new ids from a database sequence. The first getInstance call builds the single
 * instance and loads the cache. Later calls ignore the connection and return that same instance.
 * Callers look ids up with get, add them with put and drop them with delete, using keys built the
 * way rebuildCache builds them.
 */
package oracle.mtg.oracleModel.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DBAccessUtility;

class OUIDManager
{
	private OUIDManager()
	{
	}

    
	/**
	 * Only the first call uses pConn. If rebuildCache throws, no instance is stored, so the next
	 * call tries again.
	 */
	static OUIDManager getInstance(Connection pConn)
	throws MigrationSQLException
	{
		if( _sInstance == null )
		{
			OUIDManager lInstance = new OUIDManager( );
            
            lInstance.rebuildCache(pConn);
            _sInstance = lInstance;
		}

		return _sInstance;
	}


	/**
	 * Each call draws the next value of the sequence through a new DBAccessUtility, holding this
	 * instance's lock while it does so.
	 */
	final int getUniqueEntityId()
	{
		int uniqueId;

		// must be thread safe.
		synchronized( this )
		{
			uniqueId =  (new DBAccessUtility()).getNextSequence(SEQUENCE_NAME);
		}
        
		return uniqueId;
	}
    
    final void discardUniqueEntityId()
    {
		// must be thread safe.
		synchronized( this )
		{
  			  // Nothing is done here; the discarded sequence value is simply dropped.
		}
    }
    
    
    /**
     * Null names are ignored. A repeated name replaces the id stored before it.
     */
    final void put(String pObjectName, int pId)
    {
        if( pObjectName != null )
        {
            _uidList.put( pObjectName, new Integer(pId));
        }
    }

    
	final void delete(String pObjectName)
	{
		_uidList.remove( pObjectName );
	}

    
	/**
	 * Returns -1 for a null name or one not in the cache; otherwise returns the stored id.
	 */
	final int get(String pObjectName)
	{
        Integer retId = new Integer(-1);

		if ( pObjectName == null)
		{
			return retId.intValue();
		}
        
        if( !_uidList.isEmpty() && (_uidList.containsKey( pObjectName )) )
        {
            retId = (Integer) _uidList.get( pObjectName );

			if ( retId == null)
			{
				retId = -1; 
			}		
        } 
        else
		{
		 retId = -1; 
		}
       


	   return retId.intValue();
	}


    /**
     * Replaces the cache with an empty table before querying, so old entries are gone even if a
     * query then fails.
     */
    private void rebuildCache(Connection pConn)
    throws MigrationSQLException
    {
      Statement stmt        = null;
      ResultSet rset     = null;
      int objOuid      = 0;
      String    srcObjId   = null;
      String 	srcDbId	 = null;
      String	objType	= null;
      String    srcInddno = null;
      
      try
      {
          
          _uidList = new Hashtable();
          
          stmt = pConn.createStatement();

		  //for all objects except indexes
		  String sqlString = " SELECT o.OBJ_ID, o.SRC_ID, o.SRC_DB_ID, o.OBJ_TYPE" +
							" FROM om_obj_info o " +
							" WHERE o.OBJ_TYPE != '" + OracleModel.INDEX + "'" +
							" ORDER BY o.OBJ_ID";

		  rset = stmt.executeQuery( sqlString );

		  while( rset.next() )
		  {
		  	objOuid = rset.getInt( 1 );
			srcObjId = rset.getString( 2 );
			srcDbId = rset.getString( 3);
			objType = rset.getString( 4);

			// The key joins source id, type and database id with no separator. For example, source
			// id 12, type T and database 3 give "12T3".
			String key = srcObjId+objType+srcDbId;
	
			put( key, objOuid );

		  }

		  rset.close();
		  
		  //for indexes: the key is formed from sourceId_indexNumber, the type and the database id
		  sqlString = " SELECT i.SRC_INDNO, o.OBJ_ID, o.SRC_ID, o.SRC_DB_ID, o.OBJ_TYPE"+
                      " FROM om_obj_info o, om_index_info i"+
                      " WHERE o.OBJ_TYPE = '" + OracleModel.INDEX+"'" +
                      " AND o.OBJ_ID = i.INDEX_ID "+
                      " ORDER BY o.OBJ_ID";

        rset = stmt.executeQuery( sqlString );
        
        while( rset.next() )
        {
          srcInddno = rset.getString( 1 );  //source index no
          objOuid    = rset.getInt( 2 );
          srcObjId      = rset.getString( 3 );
          srcDbId       = rset.getString( 4 );
          objType       = rset.getString( 5 );
      
          String key = srcObjId+"_"+srcInddno+objType+srcDbId;
          
          put( key, objOuid );
        }

        rset.close();
        stmt.close();
      }
      catch( SQLException e )
      {
          // Closes the statement before rethrowing. A failure while closing is ignored, so the SQL
          // error reported is the original one.
          try
          {
            if( stmt != null ) stmt.close();
          }
          catch( SQLException se )
          {
              
          }
          
          System.out.println( "EXCEPTION :OUIDManager.rebuildCache()" + 
              e.toString());
          
          throw new MigrationSQLException ( e.getMessage() );
      }
    }
    
    
	private static OUIDManager 	_sInstance = null;

	private Hashtable			_uidList   = null;
	
	private static final String SEQUENCE_NAME = "MTG_OUID_SEQUENCE";

}
