package oracle.sysman.vbo.vbog;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class  VbogTablespaceImpl extends VboDBObjectImpl 
   implements VbogTablespaceOperations, Runnable 
{
   private VbogTablespaceAttributes _original;
   private VbogTablespaceAttributes _current;

   protected void initExtend()
      throws VboInitFailureException
   {
      try
      {
        _current.bUseDefaults = false;

         VdbParamList  parms = new VdbParamList();
         parms.addItem( getName() ) ;

         VdbStatement stmt = null;
         VdbResultSet rs;
         
         boolean bver81=(compareDBVersionTo("8.1")>=0);
         // Every 8.1 database also counts as 8.0, so the 8.0-only columns are read for 8.1 as
         // well.
         boolean bver80=(bver81?true:compareDBVersionTo("8.0")>=0);
         if(bver81)
            stmt = createStatement( 
               ( (VdbSQLList) VbogTablespaceSQLList.sqlList ).getSQLItem("GetTablespaceExtendInfo81"),
                                 parms   ) ;
         else if(bver80)
            stmt = createStatement( 
               ( (VdbSQLList) VbogTablespaceSQLList.sqlList ).getSQLItem("GetTablespaceExtendInfo80"), 
               parms   );
         else
           stmt = createStatement( 
                                ( (VdbSQLList) VbogTablespaceSQLList.sqlList ).getSQLItem( "GetTablespaceExtendInfo") ,
                                parms   );
                              
         rs = executeQuery( stmt ); 
         if( rs.next() )
         {
            _current.initSize = rs.getInt(1);
            // Sizes read here are always tagged with unit 2; sizeClause and the MINIMUM EXTENT
            // test rely on that unit code.
            _current.initSizeUnit = 2;
            _current.increment = rs.getInt(2);
            _current.incrementUnit = 2;
            _current.minExtends = rs.getInt(3);
            _current.maxExtends = rs.getInt(4);
            // a NULL max extents is stored as -1
            if(rs.wasNull())
               _current.maxExtends = -1;
            _current.incrementPercent = rs.getInt(5);
            if(bver80)
            {
                _current.minExtentSize = rs.getInt(6);
                _current.minExtentSizeUnit = 2;
            }
            if(bver81)
            {
               // Columns 7 and 8 are read only on 8.1 or later; a NULL in either would make
               // equalsIgnoreCase throw.
               if(rs.getString(7).equalsIgnoreCase("LOCAL"))
                  _current.bLocal = true;
               else
                  _current.bLocal = false;
               String temp = rs.getString(8);
               if(temp.equalsIgnoreCase("SYSTEM"))
                  _current.allocation = 1;
               else if(temp.equalsIgnoreCase("UNIFORM"))
               {
                  _current.allocation = 2;
                  // For UNIFORM allocation the uniform extent size is taken from the initial size
                  // and its unit, so both must already be set above.
                  _current.uniAllocSize = _current.initSize;
                  _current.uniAllocSizeUnit = _current.initSizeUnit;
               }
               else
                  _current.allocation=3; 
            }            
         } 
         stmt.close();

         // Marks the auto-extend group (flag 2) as loaded, matching the AUTOEXTEND bit checked in
         // saveSelectiveState.
         setInit(2);
      }
      
      catch ( oracle.sysman.vdb.VdbLostConnectionException e )
      {
         VxxtTRACE.out( "Failed to initialize auto extend properties. Caught " +
            "VdbLostConnectionException. " + e.reason ) ;
         VxxtTRACE.stackTrace();
         
         throw new VboInitFailureException( e.oracleError, 
            vboMsgBundle.getMessage( "1508", true ) + e.reason, new String[ 0 ] ) ;
      }

      catch ( oracle.sysman.vdb.VdbSQLException ex )
      {
         VxxtTRACE.out( "Failed to initialize auto extend properties. Caught " +
            "VdbSQLException. " + ex.reason + ":" + ex.sqlStmt ) ;
         VxxtTRACE.stackTrace();
         
         throw new VboInitFailureException( ex.oracleError, 
            vboMsgBundle.getMessage( "1508", true ) + ex.reason + ":" + 
            ex.sqlStmt, new String[ 0 ] ) ;  
      }
   }


   protected void createLikeInit()
      throws VboInitFailureException
   {
      super.createLikeInit();
      
      // Signal any inherited datafiles that they should be created.
      if(_current != null)
      {
         _current.bDefaultTemp = false;
         for(int i=0; i < _current.datafilesList.size(); i++)
         {
            VbogTablespaceDatafileAttributes declone = (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
            declone.bCreating = true;   Attributes dc = declone;
            // Each inherited datafile gets a distinct name by appending its 1-based position to
            // the path, e.g. a path ending in "users" becomes "users1", "users2".
            dc.name = declone.filepath + (i + 1); 
            declone.bOnline = true;
            declone.status = 0;
            declone.used = 0.0f;
         }
         _current.bUseDefaults = false;
      }
   }

   public void setAllDatafileExtension(String ext)
   {
      for(int i = 0; i < _current.datafilesList.size(); i++)
      {
         VbogTablespaceDatafileAttributes toc= (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
         Attributes tc = toc;
         // The extension is appended to every datafile name, so calling this twice appends it
         // twice.
         tc.name = tc.name + ext;
      }      
   }

   protected void validate() throws VboValidateException
   {
      String      msg ;

      // check that name is a valid oracle id
      if ( !( VxxnStringUtil.isValidOracleID( getName() ) ) )
      {
         msg = vboMsgBundle.getMessage( "1506", false ) ;
         throw new VboValidateException( 0, msg, new String[ 0 ] );
      }

      // A tablespace must have at least one datafile.
      if ( _current.datafilesList.size() == 0 )
      {
         msg = vboMsgBundle.getMessage( "2522", false ) ;         
         throw new VboValidateException( 0, msg, new String[ 0 ] ) ;
      }

      if ( isInitialized( 1 ) )
      {

      }

      if ( isInitialized( 2 ) )
      {         
      }
   }



   /**
    * Applies the creating flag to the datafiles in both the current and original attributes before
    * the superclass records it; either set may be null.
    */
   protected void setCreating( boolean  bCreating )
   {
      if(_current != null)
         for(int i=0; i < _current.datafilesList.size(); i++)
         {
            VbogTablespaceDatafileAttributes decructor = (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
            decructor.bCreating = bCreating;
         }
      if(_original != null)
         for(int i=0; i < _original.datafilesList.size(); i++)
         {
            VbogTablespaceDatafileAttributes decructor = (VbogTablespaceDatafileAttributes)_original.datafilesList.elementAt(i);
            decructor.bCreating = bCreating;
         }
      super.setCreating(bCreating);
   }


   protected void saveSelectiveState(int selected)
   {
      super.saveSelectiveState(selected);
      // Bit 1 selects the general group and bit 2 the auto-extend group; either or both may be
      // copied from _current into _original.
      if((selected & 1) > 0)
      {
         // GENERAL
         _original.bOnline = _current.bOnline;
         _original.offlineMode = _current.offlineMode;
         _original.bReadOnly = _current.bReadOnly;
         _original.bTemp = _current.bTemp;
         _original.bDefaultTemp = _current.bDefaultTemp;
         _original.bUndo = _current.bUndo;
         _original.blockSize = _current.blockSize;
         // The original list is rebuilt from clones so that later edits to current datafiles do
         // not change the saved state.
         _original.datafilesList.removeAllElements();
         VbogTablespaceDatafileAttributes constructor;
         for(int i=0; i < _current.datafilesList.size(); i++)
         {
            constructor = (VbogTablespaceDatafileAttributes)((VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i)).clone();
            _original.datafilesList.addElement(constructor);
         }
         // A lost connection or SQL error during the version check is only traced, so logging may
         // be left unsaved while the rest of the general group is copied.
         try
         {
            if(compareDBVersionTo("8.0") >= 0)
            {
               _original.logging = _current.logging;
            }
         }
         catch ( oracle.sysman.vdb.VdbLostConnectionException e )
         {
            VxxtTRACE.out( "Failed to initialize general information. Caught " +
               "VdbLostConnectionException. " + e.reason ) ;
            VxxtTRACE.stackTrace();
         }

         catch ( oracle.sysman.vdb.VdbSQLException ex )
         {
            VxxtTRACE.out( "Failed to initialize general information. Caught " +
               "VdbSQLException. " + ex.reason + ":" + ex.sqlStmt ) ;
            VxxtTRACE.stackTrace();
         }
      }
      if((selected & 2) > 0)
      {
         // AUTOEXTEND
         _original.initSize = _current.initSize;
         _original.initSizeUnit = _current.initSizeUnit;
         _original.increment = _current.increment;
         _original.incrementUnit = _current.incrementUnit;
         _original.incrementPercent = _current.incrementPercent;
         _original.minExtends = _current.minExtends;
         _original.maxExtends = _current.maxExtends;
         _original.minExtentSize = _current.minExtentSize;
         _original.minExtentSizeUnit = _current.minExtentSizeUnit;
         _original.bLocal=_current.bLocal;
         _original.allocation = _current.allocation;
         _original.uniAllocSize=_current.uniAllocSize;
         _original.uniAllocSizeUnit=_current.uniAllocSizeUnit;
      }
   }

   public boolean isModified()
   {
      // A tablespace being created always counts as modified, even with no recorded modifications.
      if(isCreating()){
         return true;
      }
      else if (getModifications().isEmpty()){
         return false ;
      }
      else{
         return true;
      }
      
      
   }
 
   protected void doSQL( short type ) 
      throws VboInsufficientInitException, VdbLostConnectionException, 
      VdbSQLException
   {
      doSQLText(type, (short)ALLFLAGS);
   }

   /**
    * Joins the statements with ";\n" and no trailing separator; an empty list yields an empty
    * string, which is still stored as SQL or definition text.
    */
   public String doSQLText(short type, short selected) 
      throws VboInsufficientInitException, VdbLostConnectionException, 
      VdbSQLException
   {      
      StringBuffer sb = new StringBuffer();
      Vector vsb = doSQLTextArray(type, selected);
      for(int i=0; i < vsb.size(); i++)
      {
         if(i != 0) sb.append(";\n");
         sb.append( (String)vsb.elementAt(i) );
      }
      String ans = new String(sb);

      if(type == SHOW_SQL)
         setSQLText(ans);
      else if(type == DEFINITION)
         setDefinitionText(ans);

      return ans;
   }


   /**
    * Parameters are positional, so every optional clause adds an empty string rather than being
    * left out, keeping later items aligned with the CreateTablespace template.
    */
   private void doCreateSQL( short type, Vector vsb) 
      throws VboInsufficientInitException, VdbLostConnectionException, 
      VdbSQLException
   {      
      VdbParamList  parms = new VdbParamList();

      if(compareDBVersionTo("8.1")>=0)
      {
         // Undo takes priority over a temporary prefix; before 8.1 the prefix is always empty.
         if(_current.bUndo)
            parms.addItem("UNDO ");
         else if( _current.bLocal && _current.bTemp)
            parms.addItem("TEMPORARY ");
         else
            parms.addItem("");
      }
      else
      {
         parms.addItem("");
      }      

      parms.addItem( getName() );
      

      if(compareDBVersionTo("8.0") >= 0)
      {
         // Undo tablespaces and locally managed temporary tablespaces take no LOGGING or NOLOGGING
         // clause, so no parameter is added in those cases and the parameter list is one item
         // shorter.
         if((_current.bUndo==false) && !(_current.bLocal && _current.bTemp))
         {
            if(_current.logging)
               parms.addItem("LOGGING ");
            else
               parms.addItem("NOLOGGING ");
         }
      }

      if(_current.bLocal && _current.bTemp)
         parms.addItem("TEMPFILE");
      else
         parms.addItem("DATAFILE");
      parms.addItem( filespecsClause(type == DEFINITION) );

      // BLOCKSIZE is emitted only from version 8.2 on, and only when a size is set (not -1) and it
      // differs from the database default; otherwise an empty parameter keeps the slot filled.
      if(compareDBVersionTo("8.2") >= 0 && _current.blockSize != -1 && 
         _current.blockSize != getDefaultBlockSize())
      {
         parms.addItem(" BLOCKSIZE " + _current.blockSize );
      }
      else
      {
         parms.addItem("");
      }
      
      // Locally managed tablespaces always get a storage clause; others only when storage was
      // changed.
      if(_current.bLocal == true || isStorageModified(true)) 
         parms.addItem( _storageClause(true) );
      else
         parms.addItem("");

      // Locally managed temporary tablespaces never get OFFLINE, even when not online.
      if((_current.bLocal && _current.bTemp) || _current.bOnline)
         parms.addItem("");
      else
         parms.addItem(" OFFLINE");
      // The TEMPORARY and MINIMUM EXTENT slots are only filled for dictionary-managed tablespaces;
      // a locally managed tablespace adds neither, so the item count differs by kind.
      if(!_current.bLocal)
      {
         if(compareDBVersionTo("7.3") >= 0)
         {
            if(_current.bTemp)
               parms.addItem(" TEMPORARY");
            else
               parms.addItem("");
         }
         else
         {
             parms.addItem("");
         }
         if((compareDBVersionTo("8.0") >= 0)&&(!_current.bUseDefaults))
         {
            String clause="";
            // The unit test is subsumed by the size test: the clause is emitted exactly when
            // minExtentSize is not -1, whatever the unit.
            if((_current.minExtentSize != -1 || _current.minExtentSizeUnit != 2)
               && (_current.minExtentSize != -1))
            {
               clause=clause + " MINIMUM EXTENT " + sizeClause(_current.minExtentSize, _current.minExtentSizeUnit);
            }
            parms.addItem(clause);
         }
         else
         {
            parms.addItem("");
         }
      }
      
      String stmt="";
      // With no session the compatibility check is skipped and the SEGMENT SPACE MANAGEMENT clause
      // is still added for a locally managed permanent non-undo tablespace.
      if(((getSession() == null)||(((VdbSession)getSession()).compareDatabaseCompatibleVersionTo("8.2")) >= 0)
         && _current.bLocal && !_current.bTemp && !_current.bUndo)
      {
         stmt=" SEGMENT SPACE MANAGEMENT ";
         if(_current.m_bAutoSegmentMgmt)
         {
            stmt = stmt + " AUTO ";
         }
         else
         {
            stmt = stmt + " MANUAL ";
         }
      }
      parms.addItem(stmt);

      if(type == EXECUTE)
         executeDDL( ((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("CreateTablespace"), parms);
      else if (type == SHOW_SQL || type == DEFINITION)
         vsb.addElement( doShowSQLText(((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("CreateTablespace"),parms) );

      // Ask to make it read-only
      if(_current.bReadOnly == true)
      {
         // The same parameter list is reused for the status change, so it must be cleared first;
         // the READ WRITE branch cannot be reached here because this block runs only for read-only
         // tablespaces.
         parms.clearParameters();
         parms.addItem( getName() );
         if(_current.bReadOnly == true)
            parms.addItem(" READ ONLY ");
         else
            parms.addItem(" READ WRITE ");
         if(type == EXECUTE)
            executeDDL( ((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), parms);
         else if (type == SHOW_SQL || type == DEFINITION)
          vsb.addElement( doShowSQLText( ((VdbSQLList)VbogTablespaceSQLList.sqlList).getSQLItem("AlterTablespaceStatus"), parms) );
      }
   }   
}
