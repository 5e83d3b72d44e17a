package oracle.sysman.vto;

import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * This is a static class that contains helper methods to get different object types
 */
public class VtoTypeCategory
{
   /**
    * Get the types for buffer cache
    * 
    * @param session the session
    * 
    * @return the types
    */
   static public int[] getDbCacheTypes( VdbIDLSession session)
   {
      // This returns the types to hide. Type 150 is hidden only for version 9.0.1 and later; for
      // older versions or on a session error, nothing is hidden.
      int[] vdbTypes = { 150 };
      int[] hideTypes = new int[0];
      try
      {
         if ( session.compareDatabaseProductVersionTo("9.0.1") >= 0)
         {
            hideTypes = vdbTypes;
         }
      }
      catch( VdbLostConnectionException ignore) {}   
      catch( VdbSQLException ignore) {}   
      
      return hideTypes;
   }
   
   /**
    * Get the instance types. They are hidden from databases older than 8.1.5.
    * 
    * @param session the session
    * 
    * @return the types
    */
   static public int[] getInstanceTypes( VdbIDLSession session)
   {
      // A session error is treated like an older database, so no instance types are returned.
      try
      {
         if ( session.compareDatabaseProductVersionTo("8.1.5") >= 0)
         {
            return new int[] {75, 76};
         }
         else
         {
            return new int[0];
         }
      }
      catch( VdbLostConnectionException e)
      {
         return new int[0];
      }      
      catch( VdbSQLException e)
      {
         return new int[0];
      }      
   }
   
   /**
    * Get the types for replication objects for 8i and 9i
    * 
    * @param session the session
    * 
    * @return the types
    */
   static public int[] getReplicationTypes( VdbIDLSession session)
   {
      // Here we hide the new replication types
      // types for databases older than 8.1.5
      int[] oldTypes = new int[] {110, 112};
      // types for 8.1.5 and later
      int[] newTypes = new int[] {110, 111, 112};
      
      // A session error falls back to the older list without 111.
      try
      {
         if ( session.compareDatabaseProductVersionTo("8.1.5") >= 0)
         {
            return newTypes;
         }
         else
         {
            return oldTypes;
         }
      }
      catch( VdbLostConnectionException e)
      {
         return oldTypes;
      }      
      catch( VdbSQLException e)
      {
         return oldTypes;
      }      
   }
   
   /**
    * Get the types for schema objects for 8i
    * 
    * @param session the session
    * 
    * @return the types
    */
   static public int[] getSchemaTypes( VdbIDLSession session)
   {
      return getSchemaTypes( session, null, null);
   }
   
   /**
    * Get the types for schema objects for 8i
    * 
    * @param session the session
    * @param nodeTypes if not null, collects some of the types instead of returning them
    * @param objTypes if not null, collects some of the types instead of returning them
    * 
    * @return the types
    */
   static public int[] getSchemaTypes( VdbIDLSession session, Vector nodeTypes, Vector objTypes)
   {
      // With a null session every flag stays false, so the filter below drops the OLAP, queue, 26
      // and 158 entries.
      int[] ret = null;
      boolean queuesSupport = false;
      boolean oLAPSupport = false;
      boolean disabledObjectsSupported = false;
      boolean vdbTypesSupported = false;
      boolean indexOrganizedTablesSupported = false;
      if ( session != null)
      {
         // An exception keeps the flags already read; the ones after it stay false.
         try
         {
            queuesSupport = session.isOptionSupported( (short) 1);
            session.compareDatabaseProductVersionTo( "8.1");
            vdbTypesSupported = session.compareDatabaseProductVersionTo( "8.0") >= 0;
            if ( session.compareDatabaseProductVersionTo( "8.1.5") >= 0)
            {
               // OLAP support is queried only on 8.1.5 and later, and stays false otherwise.
               oLAPSupport = session.isOptionSupported( (short) 19);
            }
            indexOrganizedTablesSupported = session.compareDatabaseProductVersionTo( "9.0.2") >= 0;
         }
         catch( VdbLostConnectionException e) {}      
         catch( VdbSQLException e) {}      
      }

      // the full list is used when no types are collected separately
      if ( ( nodeTypes == null) && ( objTypes == null))
      {
         // The full list, used when neither Vector is given. The collecting list below differs in
         // both content and order.
         ret = new int[] { 
                           26,
                           28,
                           0,
                           1,
                           78,
                           3,
                           4,
                           56,
                           156,
                           32,
                           33,
                           30,
                           5,
                           6,
                           7,
                           31,
                           11,
                           12,
                           13,
                           29,
                           15,
                           17,
                           158
         };
      }
      else
      {
         ret = new int[] {
                           13,
                           4,
                           17,
                           12,
                           11,
                           0,
                           5,
                           6,
                           7,
                           3,
                           15,
                           56,
                           156,
                           28,
                           30,
                           29,
                           158
         };
      }

      // remove the undesired object types from the return list
      int count = 0 ;
      // First pass: removed entries are marked -1 and counted, which works because no listed type
      // is negative. The branch order matters. Unsupported types are dropped before the collecting
      // branches, so they never reach nodeTypes or objTypes.
      for ( int i = 0; i < ret.length; ++i )
      {
         if ( ( ( ret[i] == 56) ||
                ( ret[i] == 156)
              )
               && ( ! oLAPSupport))
         {
            ret[i] = -1;
            count++;
         }
         else if ( ( ( ret[i] == 28) ||
                     ( ret[i] == 29) ||
                     ( ret[i] == 30)
                   )
                    && ( ! queuesSupport))
         {
            ret[i] = -1;
            count++;
         }
         else if ( ( ret[i] == 26)
                    && ( ! vdbTypesSupported))
         {
            ret[i] = -1;
            count++;
         }
         else if ( ( ret[i] == 158)
                    && ( ! indexOrganizedTablesSupported))
         {
            ret[i] = -1;
            count++;
         }
         else if ( ( nodeTypes != null) &&
                   ( ( ret[i] == 28) ||
                     ( ret[i] == 30) ||
                     ( ret[i] == 29) ||
                     ( ret[i] == 158)
                   )
                 )
         {
            nodeTypes.addElement( new Integer( ret[i]));
            ret[i] = -1;
            count++;
         }
         else if ( ( objTypes != null) &&
                   ( ( ret[i] == 56) ||
                     ( ret[i] == 156) ||
                     ( ret[i] == 5) ||
                     ( ret[i] == 3) ||
                     ( ret[i] == 6) ||
                     ( ret[i] == 15) ||
                     ( ret[i] == 7)
                   )
                 )

         {
            objTypes.addElement( new Integer( ret[i]));
            ret[i] = -1;
            count++;
         }
      }

      // Second pass: the remaining entries are compacted in their original order. For example, 17
      // entries with 4 marked give an array of 13. When nothing is marked, the original array is
      // returned unchanged.
      if( count > 0)
      {
         int[] types = new int[ ret.length - count];
         count = 0;
         for ( int i = 0; i < ret.length; ++i )
         {
            if ( ret[i] != -1)
            {
               types[count++] = ret[i];
            }
         }

         ret = types;
      }      
      
      return ret;
   }
   
   /**
    * Get the types for security objects for 8i
    * 
    * @param session the session
    * 
    * @return the types
    */
   static public int[] getSecurityTypes( VdbIDLSession session)
   {
      return new int[] {8, 9, 16};
   }
   
   private static DTreeItem getSelectedNode()
    {
        // The cast assumes this resource is a DataDrivenTree.
        DataDrivenTree tree = (DataDrivenTree) ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
        return tree.getSelectedNode();
    }

   /**
    * Get the types for storage objects
    *
    * @param session the session
    *
    * @return the types
    */
   static public int[] getStorageTypes( VdbIDLSession session )
   {
      return new int[] { 2,
                         14,
                         10,
                         41
      };
   }

   /**
    * Get the various database object types in Summary Management.
    *
    * @param session the session
    * 
    * @return the types
    */
   static public Vector getSummaryManagementTypes( VdbIDLSession session)
   {

      // Determine if it is good to add types
      boolean olapSupported = false;
      try
      {
         // Type 78 is added only for version 8.1 and later. A null session or a session error
         // omits it, while the other three types are always present.
         if ( session != null)
         {
            olapSupported = session.compareDatabaseProductVersionTo( "8.1") >= 0;
         }
      }
      catch( VdbLostConnectionException e) 
      {
      }      
      catch( VdbSQLException e) 
      { 
      }      

      // Unlike the other methods, this one returns a Vector of Integer rather than an int array.
      Vector summaryManagementTypes = new Vector();
      if ( olapSupported)
      {
         summaryManagementTypes.addElement( new Integer( 78));
      }
      summaryManagementTypes.addElement( new Integer( 32));
      summaryManagementTypes.addElement( new Integer( 33));
      summaryManagementTypes.addElement( new Integer( 31));
      
      return summaryManagementTypes;
   }   

   /**
    * Get the types for verions workspaces
    * 
    * @param session the session
    * 
    * @return the types
    */
   static public int[] getVerWkspcTypes( VdbIDLSession session)
   {
      return new int[] { 121 };
   }

}
