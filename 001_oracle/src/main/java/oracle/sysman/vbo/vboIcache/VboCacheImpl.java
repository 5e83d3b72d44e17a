package oracle.sysman.vbo.vboIcache;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;

/**
 * Cache object whose only editable attribute is the cache name. m_original holds the name as last
 * loaded or saved and m_current holds pending edits; doSQL binds both into one statement, so the
 * pair together describes the change.
 */
public class VboCacheImpl extends VboDBObjectImpl implements VboCacheOperations
{
   // Instance fields
   private String            m_node;
   private int               m_port;
   /**
    * Both attribute sets start non-null, which lets getOriginal and getCurrent promise a non-null
    * result until setOriginal or setCurrent replaces them.
    */
   private VboCacheAttributes m_original = new VboCacheAttributes();
   private VboCacheAttributes m_current = new VboCacheAttributes();


   /**
    * Method to apply a single Change to an MCache object
    * <p>This method differs from the standard implementation in that it
    *    does NOT check for conflicts.
    *
    * @param diffToApply Diff to apply to the object
    *
    * @return True if the superclass applied the change; false otherwise
    *
    * @exception VboDiffNotAppliedException  Change could not be applied
    * @exception VboInsufficientInitException Insufficient init
    */
   public boolean applyDiff( VbzuDiffEntry diffToApply )
               throws VboDiffNotAppliedException, VboInsufficientInitException
   {
      // Attempt to apply the change in the superclass
      if ( super.applyDiff( diffToApply ) )
         return true;   // change applied; we're done

      // Reached only when the superclass did not handle the change. A change of any attribute type
      // other than ON_OBJECT falls through and returns false without being applied.
      VbzuDiffValue newValue = diffToApply.getNewValue();

      // Object and schema not in superclass
      if ( ((VbzuComparableObject) (diffToApply.getAttributeType()))
            .equals( VbzuDiffAttribute.ON_OBJECT ) )
      {
         // Object is a single string
         String newObjName = ((VbzuStringDiffValue)newValue).stringValue();

         // If the new name of the object is the current name of the object,
         // then do not allow it to be applied
         if ( newObjName.equals( m_current.cacheName ) )
            throw new VboDiffNotAppliedException( 0 );

         // Object name and schema are identical, so the name must have
         // changed
         setName( newObjName );
      }

      // The method also returns false after a successful rename, so callers cannot use the result
      // alone to tell whether this class applied an ON_OBJECT change.
      return false;
   }


   /**
    * Execute an SQL statement
    * <p>This converts the SQL execution to an Update
    *
    * @param command Id number of SQL to execute
    *
    * @exception VdbSQLException Error execuing SQL
    * @exception VdbLostConnectionException Lost Connection
    */
   protected void doSQL( short command )
      throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
   {
      checkInit( 1 );

      // Get the appropriate SQL
      VdbParamList params = new VdbParamList();
      // Parameter order matters here: the new name is bound first and the old name second,
      // matching the order the CacheAlter statement expects.
      params.addItem( m_current.cacheName );
      params.addItem( m_original.cacheName );

      // Only EXECUTE touches the data source and renames the object. SHOW_SQL just records the
      // statement text, and any other command does nothing after the init check.
      if ( command == EXECUTE )
      {
         executeDDL( ((VdbSQLList) VboCacheSQLList.sqlList).getSQLItem( "CacheAlter" ), params );
         setName( m_current.cacheName );
      }
      else if ( command == SHOW_SQL )
      {
         setSQLText( doShowSQLText(((VdbSQLList) VboCacheSQLList.sqlList).getSQLItem( "CacheAlter" ), params) );
      }
   }


   /**
    * Get the name of this cache
    *
    * <p>Requires: INIT.ATTRIBUTE_GROUP_1
    *
    * @return Cache name
    *
    * @exception VboInsufficientInitException Thrown when the object
    *            has not been initialized past a given level
    * @exception VboMethodFailedException If not recorded properly
    *            and bundled externally.
    */
   public String getCacheName() throws VboInsufficientInitException, VboMethodFailedException
   {
      // Only the insufficient-init exception reaches the caller unchanged. Any other failure is
      // printed and rewrapped as VboMethodFailedException.
      try
      {
         checkInit( 1 );
         // The pending (current) name is returned, which may differ from the stored name until
         // doSQL runs with EXECUTE.
         return m_current.cacheName;
      }
      catch ( VboInsufficientInitException e )
      {
         throw e;
      }
      catch ( Throwable e )
      {
         e.printStackTrace();
         throw new VboMethodFailedException( e.toString() );
      }
   }


   /**
    * Get the current state of this cache
    * <p> For use by framework only!
    * <p>This method guarantees that it will not return null.
    *
    * @return Current State
    */
   protected VboAttributesObject getCurrent()
   {
      // Returns the live object rather than a copy, so callers that change it change this cache's
      // pending state.
      return m_current;
   }


   /**
     * Get the name of the node this cache is on
     *
     * <p> Requires: INIT.ATTRIBUTE_GROUP_1.
     *
     * @return Node Name
     *
    * @exception VboInsufficientInitException Thrown when the object
     *            has not been initialized past a given level
     * @exception VboMethodFailedException If not recorded properly
     *            and bundled externally.
     */
   public String getNode() throws VboInsufficientInitException, VboMethodFailedException
   {
      try
      {
         checkInit( 1 );
         // This is set only by initializeGeneral. Before that it stays null, but checkInit(1)
         // throws first.
         return m_node;
      }
      catch ( VboInsufficientInitException e )
      {
         throw e;
      }
      catch ( Throwable e )
      {
         e.printStackTrace();
         throw new VboMethodFailedException( e.toString() );
      }

   }


   /**
    * Get the original state of this cache
    * <p> For use by framework only!
    * <p>This method guarantees that it will not return null.
    *
    * @return Original State
    */
   protected VboAttributesObject getOriginal()
   {
      // Returns the live object rather than a copy, just as getCurrent does.
      return m_original;
   }


   /**
     * Get the port the cache is on
     *
     * <p> Requires: INIT.ATTRIBUTE_GROUP_1.
     *
     * @return Port
     *
    * @exception VboInsufficientInitException Thrown when the object
     *            has not been initialized past a given level
     * @exception VboMethodFailedException If not recorded properly
     *            and bundled externally.
     */
   public int getPort() throws VboInsufficientInitException, VboMethodFailedException
   {
      try
      {
         checkInit( 1 );
         // Until attribute group 1 has been loaded this is 0, but checkInit(1) throws before that
         // default could be returned.
         return m_port;
      }
      catch ( VboInsufficientInitException e )
      {
         throw e;
      }
      catch ( Throwable e )
      {
         e.printStackTrace();
         throw new VboMethodFailedException( e.toString() );
      }
   }


   /**
    * Get a V-Agent reference to this MCache
    *
    * @return Object reference to the appropriate tie IDL class
    */
   public VboObject getTieObject()
   {
      // A new tie wrapper is created on every call, so the returned references are not identical
      // across calls.
      return new _tie_VboCache( this );
   }


   /**
    * Method to initialize this object from the data store
    *
    * @param attributeSet Data set to initialize
    *
    * @exception VboInitFailureException Initialization failure
    */
   protected void initFromDataSource( int attributeSet )
             throws VboInitFailureException
   {
      // Only bit 1 of attributeSet is acted on; other bits are ignored. For example, 3 loads the
      // general group and 2 loads nothing.
      try
      {
         // Select general details on this cache
         if ( (attributeSet & 1) > 0 )
         {
            // setInit(1) runs only after initializeGeneral returns normally, so a failed or
            // missing lookup leaves the group marked uninitialized.
            initializeGeneral();
            setInit( 1 );
         }
      }
      catch ( VboInitFailureException e )
      {
         throw e;
      }
      catch ( Throwable e )
      {
         // Log exceptions before getting the heck outta here.
         e.printStackTrace();
         // Any unexpected exception, including a runtime one, comes out as an init failure with
         // its text as the message.
         throw new VboInitFailureException( 0,
               e.toString(), new String[0]);
      }

   }


   // ATTRIBUTE GROUP 1 - GENERAL PARAMETERS
   private void initializeGeneral() throws VboInitFailureException
   {
      // Save original attribute values
      m_original.cacheName = m_current.cacheName =  getName();

      // Get the appropriate SQL
      VdbParamList params = new VdbParamList();
      // The lookup is keyed by the object's server-side name, which initializeGeneral has just
      // copied into both attribute sets.
      params.addItem( m_original.cacheName );

      // Declared outside the try so that the finally block can close it even when the query
      // throws.
      VdbStatement statement = null;

      try
      {
         // Execute the query
         statement = createStatement( ((VdbSQLList) VboCacheSQLList.sqlList).getSQLItem( "GetGeneral" ), params );
         VdbResultSet results = executeQuery( statement );

         // An empty result means the named cache is not in the data source. This is reported as an
         // init failure and not as a null node.
         if ( !results.next() )
         {
            // That cache does not exist!
            Object[] messageInserts =
            {
               m_original.cacheName
            };
            throw new VboInitFailureException( 0,
               VboMessage.getMessage( "0116", messageInserts ), new String[0] );
         }
         else
         {
            // Columns 1 and 2 of GetGeneral must stay as node and then port.
            m_node = results.getString( 1 );
            m_port = results.getInt( 2 );
         }
      }
      catch (VdbSQLException se)
      {
         // Transform an SQL Exception into something we can throw ...
         /// Initialization failure
         throw new VboInitFailureException(
                      0,
                      vboMsgBundle.getMessage( "1508", true),
                      new String[] {se.reason} );
      }
      catch ( VdbLostConnectionException e )
      {
         // Transform a lost connection into something we can throw ...
         /// Initialization failure
         throw new VboInitFailureException (
                      0,
                      vboMsgBundle.getMessage( "1508", true ),
                      new String[] {e.reason} );
      }
      finally
      {
         // Errors raised while closing are swallowed so they cannot hide the exception thrown from
         // the query above.
         try
         {
            // Close the statement regardless
            if ( statement != null )
               statement.close();
         }
         catch (VdbSQLException se)
         {
            // Don't care about this exception
         }
         catch (VdbLostConnectionException e)
         {
            // Don't care about this exception, either
         }
      }

   }


   /**
    * Compare two attribute objects
    *
    * @param a First set of attributes to compare; this is the untouched
    *          attribute set
    * @param b Second (changed) set of attributes to compare
    * @param diffs Holder for any differences found
    */
   protected void internalCompare(
                            VboAttributesObject a,
                            VboAttributesObject b,
                            VbzuDiffCollection  diffs )
   {
      // Compare attributes in the superclass
      super.internalCompare( a, b, diffs );

      // Cast the objects to the correct type.  This should never fail, but
      // we will come back on an error if anyone is silly enough to CAST
      // something to an incompatible type
      VboCacheAttributes ao = (VboCacheAttributes) a;
      // Name changes are only reported once group 1 is loaded. Before that, cacheName may still be
      // unset and the comparison is skipped.
      VboCacheAttributes bo = (VboCacheAttributes) b;

      // If previously initialized, then we might be able to capture the
      // name change
      if ( isInitialized( 1 ) )
      {
         // Compare names
         if ( !ao.cacheName.equals( bo.cacheName ) )
         {
            // The old name becomes the old value and the new name the new value. applyDiff later
            // reads getNewValue as the name to rename to.
            diffs.insertScalarEntry( VbzuDiffAttribute.ON_OBJECT,
                                 new VbzuStringDiffValue( ao.cacheName ),
                                 new VbzuStringDiffValue( bo.cacheName ) );
         }
      }
   }


   /**
    * Removing the MCache from the data source is not supported
    *
    * @exception VboDataSourceUpdateException Always thrown
    */
   public void removeFromDataSource() throws VboDataSourceUpdateException
   {
      // This always throws, so callers must treat removal as unsupported for this object.
      throw new VboDataSourceUpdateException( 0,
                  new String(), new String[0] );
   }


   /**
    * Save the state for a given attribute group in the cache
    *
    * @param selective Selector for which state to save
    */
   protected void saveSelectiveState( int selective )
   {
      // The superclass state is saved first, then this class copies the name into m_original so
      // the next doSQL sees old and new as equal.
      super.saveSelectiveState( selective );

      // As in initFromDataSource, only bit 1 selects the name group.
      if ( (selective & 1) > 0 )
         m_original.cacheName = m_current.cacheName;
   }


   /**
    * Set the name of this cache
    * @param cacheName Name of the cache
    *
    * <p> Requires: INIT.ATTRIBUTE_GROUP_1.
    *
    * @exception VboInsufficientInitException Thrown when the object
    *            has not been initialized past a given level
    * @exception VboMethodFailedException If not recorded properly
    *            and bundled externally.
    */
   public void setCacheName( String cacheName ) throws VboInsufficientInitException, VboMethodFailedException
   {
      try
      {
         checkInit( 1 );
         // The name is not validated or checked for null here; it only takes effect when doSQL
         // runs with EXECUTE.
         m_current.cacheName = cacheName;
      }
      catch ( VboInsufficientInitException e )
      {
         throw e;
      }
      catch ( Throwable e )
      {
         e.printStackTrace();
         throw new VboMethodFailedException( e.toString() );
      }

   }


   /**
    * Set the current state of this cache
    * @param attribute Current State
    */
   protected void setCurrent( VboAttributesObject attribute )
   {
      // This cast throws ClassCastException for any attributes object that is not a
      // VboCacheAttributes.
      m_current = ((VboCacheAttributes)attribute);
   }


   /**
    * Set the original state of this cache
    * @param attribute Original State
    */
   protected void setOriginal( VboAttributesObject attribute )
   {
      // This cast throws ClassCastException for any attributes object that is not a
      // VboCacheAttributes.
      m_original = ((VboCacheAttributes)attribute);
   }


   /**
    * Validate the cache; no checks are performed
    *
    * @exception VboValidateException Validation failed
    */
   protected void validate() throws VboValidateException
   {
   }
}
