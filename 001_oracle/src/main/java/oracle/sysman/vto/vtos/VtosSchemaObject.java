/*
 * Gives schema-owned database objects their constructors, which all pass straight to VtoDBObject,
 * plus two lazily built, cached one-dimensional data sources listing schemas. getAllSchemaSource
 * runs the statement stored under the "SchemaList" key against the backend object. getSchemaSource
 * either reuses that full list or builds a one-entry list holding only the backend object's own
 * schema name. The choice depends on the creating, ASM and read-only modes at the first call.
 * After that, both sources stay cached for the object's life.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosSchemaObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;

//
// Class VtosSchemaObject
//
// Abstract super class for schema-owned database objects
//
abstract class VtosSchemaObject extends VtoDBObject
 {

   /**
    * Cached result of getSchemaSource; null until its first call, and may be the very same
    * instance as _allSchemaSource.
    */
   private OneDDataSource _schemaSource = null;
   /**
    * Cached list of all schemas; null until getAllSchemaSource first runs.
    */
   private OneDDataSource _allSchemaSource = null;

   public VtosSchemaObject()
   {
   }

   public VtosSchemaObject(String name,
                         String targetFullPath,
                         VdbIDLSession idlSession,
                         int hostType,
                         VboDBServer connectionAdviser)
      throws VtoCreationFailureException
   {
      super(name,
            targetFullPath,
            idlSession,
            hostType,
            connectionAdviser);
   }

   public VtosSchemaObject(String name,
                         String targetFullPath,
                         VxxTargetCredentials credentials,
                         int hostType,
                         VboDBServer connectionAdviser)
      throws VtoCreationFailureException
   {
      super(name,
            targetFullPath,
            credentials,
            hostType,
            connectionAdviser);
   }

   public VtosSchemaObject(String name,
                         VdbIDLSession idlSession,
                         int hostType,
                         VboDBServer connectionAdviser)
      throws VtoCreationFailureException
   {
      super(name,
            idlSession,
            hostType,
            connectionAdviser);
   }
   public VtosSchemaObject(String name,
                          VdbIDLSession sessionMgr,
                          VboDBServer connectionAdviser)
      throws VtoCreationFailureException
   {
      super(name, sessionMgr, connectionAdviser);
   }
   public VtosSchemaObject(String name,
                             VtoObject parent,
                             VdbIDLSession idlSession,
                             VboDBServer connectionAdviser)
      throws VtoCreationFailureException
   {
      super(name,
            parent,
            idlSession,
            connectionAdviser);
   }

   public VtosSchemaObject(String name,
                          VtoObject parent,
                          VxxTargetCredentials sessionCredentials,
                          VboDBServer connectionAdviser)
      throws VtoCreationFailureException
   {
      super(name,
            parent,
            sessionCredentials,
            connectionAdviser);
   }

   public VtosSchemaObject(String name,
                          VxxTargetCredentials sessionCredentials,
                          VboDBServer connectionAdviser)
      throws VtoCreationFailureException
   {
      super(name,
            sessionCredentials,
            connectionAdviser);
   }

   public VtosSchemaObject(VboDBServer connectionAdviser)
   {
      super(connectionAdviser);
   }

   /**
    * Looks up the SQL text under "SchemaList" in the VtosSchemaSQLList singleton and wraps it,
    * with the narrowed backend object, in a Vtos1DRSDataSource; later calls return that same
    * source.
    */
   public OneDDataSource getAllSchemaSource()
   {
      if (_allSchemaSource == null)
      {
         // create a 1D data source for the backend to use
         VboDBObject os = VboDBObjectHelper.narrow(getBackendObj() );
	
         String key = "SchemaList";
         VtosSchemaSQLList schemaList = VtosSchemaSQLList.getInstance();
    	 String stmt = schemaList.getSQLItem(key).getStatement();
    	 _allSchemaSource = new Vtos1DRSDataSource(os, stmt);
      }
      return _allSchemaSource;
   }

   public OneDDataSource getSchemaSource()
   {
      if (_schemaSource == null )
      {
         // True when creating or in ASM mode, unless read-only; for example, creating while
         // read-only yields false, so only the object's own schema is offered.
         boolean allSchemas = (isCreating() || isASMMode())
                                 && !isReadOnlyMode();

         if (allSchemas)
         {
            // Shares the all-schema source, so both getters then return one instance.
            _schemaSource = getAllSchemaSource();
         } else
         {
            // Narrows the backend object to a schema object to read the name of the schema it
            // belongs to.
            VbosSchemaObject schemaObject =
               VbosSchemaObjectHelper.narrow(getBackendObj() );
            // A single-element array, so the list can only show this object's own schema.
            String[] tmp = new String[1];
            tmp[0] = schemaObject.getSchemaName();
            _schemaSource = new ArrayOneDDataSource(tmp);
         }
      }
	 // Returns the cached choice; mode changes after the first call do not rebuild it.
	 return _schemaSource;
   }
 };
