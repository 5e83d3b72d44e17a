/*
 * Builds the work item for one tablespace in a schema-difference translation: two static rule
 * tables map each diff attribute to an alter rule and a validity rule, and the generator methods
 * write SQL steps, each with rollback text, into a VbztScript. Alter steps come from the
 * tablespace object's SQL array, and their rollback comes from swapping the object's original and
 * current definitions and generating again. Flags set from outside (force rebuild, real
 * drop/create, adding datafiles) choose between a coalesce-plus-alter path and a full offline,
 * drop and create. SQL and connection failures inside the checks are logged through the
 * translator's logImpact instead of thrown, and several boolean fields limit a message to one per
 * item.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxTablespaceDepend;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

public class VbztTablespaceWorkItem extends VbztWorkItem
{

  short    m_SQLTextFlag = 0;
  /**
   * Shared by every instance and filled once by the static block below; getAlterHash returns it.
   */
  private     static     VbzuRuleHash     m_alterHash = new     VbzuRuleHash();
  private     static     VbzuRuleHash     m_validityHash = new     VbzuRuleHash();

  /**
   * Set through setAddingDatafile; when true, genRightAlterCP adds three revert comments to the
   * last alter step it wrote.
   */
  private boolean m_addingDatafile = false;

  /**
   * Guards setState so the drop/create message is added only once, even if the state is set to 4
   * again.
   */
  private boolean m_dropMsgAdded = false;
  /**
   * Guards dropCreateHierarchy so the missing temporary tablespace impact is logged at most once
   * per item.
   */
  private boolean m_noScratchTSMsgGiven = false;
  /**
   * Read together with m_dropCreateReally in forceRebuildOnly, which every left drop and right
   * drop/create generator checks.
   */
  private boolean m_forceRebuild = false;
  private boolean m_dropCreateReally = false;

  /**
   * Lets checkLocal log its version impact at most once per item, and only for alter callers.
   */
  private boolean m_lclMgmtCommentGiven = false;

/**
 * Cached answer of willBeLocallyManaged; it is meaningful only once m_lclyMgdChecked is true.
 */
private boolean     m_lclyMgd = false;
private boolean     m_lclyMgdChecked = false;
  
/**
 * Each attribute maps either to a shared VbztDiffRule constant or to a tablespace rule object;
 * LOCALLY_MANAGED, ALLOCATION_TYPE, ALLOCATION and FORCE_REBUILD each get their own
 * VbztTablespaceCantAlterCA instance.
 */
static
{
   m_alterHash.put( VbzuDiffAttribute.NAME, new VbztTablespaceNameCA() );
   m_alterHash.put( VbzuDiffAttribute.EXISTENCE, new VbztTablespaceDFExistenceCA() );

   // alter tablespace xyz OFFLINE|ONLINE   NORMAL
   m_alterHash.put( VbzuDiffAttribute.ONLINE, new VbztTablespaceOnlineCA() );
   m_alterHash.put( VbzuDiffAttribute.SIZE, VbztDiffRule.True );
  m_alterHash.put( VbzuDiffAttribute.AUTOEXTEND, VbztDiffRule.True );
   m_alterHash.put( VbzuDiffAttribute.INCREMENT, VbztDiffRule.True );
   m_alterHash.put( VbzuDiffAttribute.MAXSIZE, VbztDiffRule.True );
   m_alterHash.put( VbzuDiffAttribute.OFFLINE_HOW, VbztDiffRule.True );
   m_alterHash.put( VbzuDiffAttribute.READONLY, VbztDiffRule.True );
   m_alterHash.put( VbzuDiffAttribute.TEMP_TABLESPACE, VbztDiffRule.True );
   m_alterHash.put( VbzuDiffAttribute.INIEXTENT, VbztDiffRule.True );
   m_alterHash.put( VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.True );
   m_alterHash.put( VbzuDiffAttribute.PCTINCREASE, VbztDiffRule.True );
   m_alterHash.put( VbzuDiffAttribute.MINEXTENT, VbztDiffRule.True );
   m_alterHash.put( VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.True );
   m_alterHash.put( VbzuDiffAttribute.MINIMUM_EXT, VbztDiffRule.True );

   m_alterHash.put( VbzuDiffAttribute.LOCALLY_MANAGED, new VbztTablespaceCantAlterCA());
   m_alterHash.put( VbzuDiffAttribute.ALLOCATION_TYPE, new VbztTablespaceCantAlterCA());
   m_alterHash.put( VbzuDiffAttribute.ALLOCATION, new VbztTablespaceCantAlterCA());

   m_alterHash.put( VbzuDiffAttribute.LOGGING, VbztDiffRule.True);
   m_alterHash.put( VbzuDiffAttribute.FORCE_REBUILD, new VbztTablespaceCantAlterCA());

   m_alterHash.put( VbzuDiffAttribute.UNDO_TABLESPACE, VbztDiffRule.False);
}

/**
 * Holds the same keys as the alter table except LOGGING and FORCE_REBUILD, which have no validity
 * entry; the extent attributes reuse the shared VbztDiffRule validators.
 */
static
{
   m_validityHash.put( VbzuDiffAttribute.NAME, new VbztTablespaceNameVC()  );
   m_validityHash.put( VbzuDiffAttribute.EXISTENCE, new VbztTablespaceDFExistenceVC() );
   m_validityHash.put( VbzuDiffAttribute.ONLINE, new VbztTablespaceOnlineVC() );
   m_validityHash.put( VbzuDiffAttribute.SIZE, VbztDiffRule.True );
   m_validityHash.put( VbzuDiffAttribute.AUTOEXTEND, new VbztTablespaceAutoExtendVC() );
   m_validityHash.put( VbzuDiffAttribute.INCREMENT, VbztDiffRule.True );
   m_validityHash.put( VbzuDiffAttribute.MAXSIZE, VbztDiffRule.True );
   m_validityHash.put( VbzuDiffAttribute.OFFLINE_HOW, new VbztTablespaceOfflineHowVC() );
   m_validityHash.put( VbzuDiffAttribute.READONLY, VbztDiffRule.True ); // permitted for all
   m_validityHash.put( VbzuDiffAttribute.TEMP_TABLESPACE, new VbztTablespaceTempVC() );


   m_validityHash.put( VbzuDiffAttribute.INIEXTENT, VbztDiffRule.IniExtentVC );
   m_validityHash.put( VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.NextExtentVC );
   m_validityHash.put( VbzuDiffAttribute.PCTINCREASE, VbztDiffRule.PctIncreaseVC );
   m_validityHash.put( VbzuDiffAttribute.MINEXTENT, VbztDiffRule.MinExtentsVC );
   m_validityHash.put( VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.MaxExtentsVC );
   m_validityHash.put( VbzuDiffAttribute.MINIMUM_EXT, VbztDiffRule.True );

   m_validityHash.put( VbzuDiffAttribute.LOCALLY_MANAGED, VbztDiffRule.False );
   m_validityHash.put( VbzuDiffAttribute.ALLOCATION_TYPE, VbztDiffRule.False );
   m_validityHash.put( VbzuDiffAttribute.ALLOCATION, VbztDiffRule.False );

   m_validityHash.put( VbzuDiffAttribute.UNDO_TABLESPACE, (new  VbztTablespaceUndoVC()));
}

public boolean     amAddingDatafiles()
{
   return m_addingDatafile;
}

/**
 * Logs an impact when the current tablespace is locally managed and the database version compares
 * below "8.1"; all three checked failures are logged with their reason, so nothing escapes to the
 * caller.
 */
protected void checkAndAddDependency( VbztTranslator wist )
{
  VbogTablespaceImpl vbt = (VbogTablespaceImpl)this.getVboDBObjectImpl();

  try
  {
    // Because of &&, the database version is compared only after isLocal has returned true.
    if( vbt != null && vbt.isLocal()
    && ((VboDBObjectImpl) vbt).compareDBVersionTo("8.1") < 0 )
    {
       m_wist.logImpact( "0010", "0005", new VbztComment( "2192" ), new VbztComment("1076"), getVxxObjectType(), getEntryKey() );
    }
  }

  catch (VdbSQLException sqlE)
  {
    m_wist.logImpact("0009", "0002", new VbztComment("2011", sqlE.reason), new VbztComment("1019"), getVxxObjectType(), getEntryKey());
  }
  catch (VdbLostConnectionException lostE)
  {
    m_wist.logImpact("0009", "0002", new VbztComment("2012", lostE.reason), new VbztComment("1019"), getVxxObjectType(), getEntryKey());
  }
  catch(VboInsufficientInitException drE)
  {
    m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1019"), getVxxObjectType(), getEntryKey());
  }
}

/**
 * Decides whether one right-side diff entry creates a dependency by switching on its numeric
 * attribute type; a true result also passes the entry to insertDeletedDiffs. Example: type 192
 * with new value true on a database below 8.1 makes checkLocal(true) return false, so true is
 * returned; types 193 and 194 give the same result whatever their value.
 */
protected boolean checkAndAddDependency( VbztTranslator wist, VbzuDiffEntry de )
{
    Object     subObject                  = null;
    boolean    dependencyFound            = false;
    String     dependencyDescription      = "";

    switch( de.getAttributeType().getAttributeType() )
    {
      case 192:
        // The cast assumes a type 192 entry always carries a VbzuBoolDiffValue; any other value
        // class raises ClassCastException.
        boolean newValue = ((VbzuBoolDiffValue)de.getNewValue()).booleanValue();
        if (newValue)
          dependencyFound = !checkLocal(true);
        break;

      case 193:
      case 194:
        // checkLocal(true) also tests the DB version
        if(!checkLocal(true))
          dependencyFound = true;
        break;

      case 1:
        ((VbzuBoolDiffValue)de.getNewValue()).booleanValue();
      break;

      case 34:
      {
         subObject = de.getSubObjectType();

         if( ((VbzuComparableObject) subObject).equals(  VbzuDiffSubobject.TABLESPACE_DF ) )
         {
            dependencyFound = false;
            dependencyDescription = "";
         }
         break;
      }

     case 14:
     case 16:
     case 18:
     case 19:
     case 21:
     case 153:

       // willBeLocallyManaged caches its answer, so several entries of these types cost one lookup
       // and each logs its own impact naming the attribute.
       if( willBeLocallyManaged() )
       {
           dependencyFound=true;
           wist.logImpact( "0010", "0005",
                                new VbztComment( "2221", de.getAttributeType().toString() ),
                                new VbztComment( "1047"), getVxxObjectType(), getEntryKey());
       }
         break;
     default:
         break;
    }

    // found a dependency
    if( dependencyFound )
    {
      // Only entries that produced a dependency reach this call.
      insertDeletedDiffs( de );

      if( dependencyDescription != null && ! dependencyDescription.equals( "" ) )
      {
        wist.logImpact("0009", "0003", new VbztComment("2116", dependencyDescription), new VbztComment("1047"), getVxxObjectType(), getEntryKey());
      }
    }

    return dependencyFound;
}

// Returns false when the database version is older than 8.1
private     boolean checkLocal(boolean forAlter)
{
  // Starts as true so a missing object or a failed version query both count as supported. Example:
  // a version below 8.1 sets false; the message then depends on forAlter, and willBeLocallyManaged
  // passes false so it never logs here.
  boolean    dependencyFound = true;
  try
  {
    VbogTablespaceImpl vbt = (VbogTablespaceImpl)this.getVboDBObjectImpl();
    if( vbt != null && vbt.compareDBVersionTo("8.1") < 0)
    {
      dependencyFound = false;

      if(! m_lclMgmtCommentGiven && forAlter)
      {
        m_wist.logImpact( "0010", "0005",   new VbztComment( "2192" ),
                          new VbztComment( "1047"), getVxxObjectType(), getEntryKey());
        m_lclMgmtCommentGiven = true;
      }
    }
 }
 catch(VdbSQLException sqlE)
 {
    m_wist.logImpact("0009", "0002", new VbztComment("2011", sqlE.reason), new VbztComment("1019"), getVxxObjectType(), getEntryKey());
 }
 catch (VdbLostConnectionException lostE)
 {
   m_wist.logImpact("0009", "0002", new VbztComment("2012", lostE.reason), new VbztComment("1019"), getVxxObjectType(), getEntryKey());
 }
  return dependencyFound;
}

/**
 * Logs an impact when the attached tablespace reports itself as undo; an init failure is logged
 * instead of thrown.
 */
void checkUndoTSDropCreate()
{
    VbogTablespaceImpl u = (VbogTablespaceImpl)this.getVboDBObjectImpl();
    try
    {
      if(u != null && u.isUndo())
      {
        m_wist.logImpact("0010", "0002", new VbztComment("2236"), new VbztComment("1021"), getVxxObjectType(), getEntryKey());
      }
    }
    catch (VboInsufficientInitException viie)
    {
      m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1019"), getVxxObjectType(), getEntryKey());
    }

}

/**
 * After the base init, turns datafile reuse off for all of the tablespace's datafiles; this is
 * skipped when no object is attached.
 */
void doExemplarSpecificInit() throws VboInitFailureException, VboInsufficientInitException
{
  super.doExemplarSpecificInit();

  VbogTablespaceImpl tablespaceImpl = (VbogTablespaceImpl) getVboDBObjectImpl();

  if( tablespaceImpl != null )
    tablespaceImpl.setAllDatafileReuse( false );

}

/**
 * Scans the dependents returned by queryDependents; the first one whose type name maps to index 10
 * logs one impact and ends the loop, so at most one message is logged.
 */
protected void doObjectSpecific(VbzuDBObjectId left, VbzuDBObjectId right) throws VdbSQLException, VdbLostConnectionException
{
  VboxDependRow row = null;
  Enumeration dependents = VboxDependRow.getDependVector( queryDependents( m_wist ) ).elements();

  for(; dependents.hasMoreElements(); )
  {
    row=(VboxDependRow) dependents.nextElement();
    if( VxxTypeConstants.typeNameToIndex( row.getType() )== 10 )
    {
      m_wist.logImpact( "0009", "0002", new VbztComment( "2207"),
                          new VbztComment( "1019"), getVxxObjectType(), getEntryKey());
      break;
    }
  } // for each dependent
}

/**
 * A hard dependent keeps Add true; if it has object type 13 or 4 and the translator has a null or
 * empty temporary tablespace, that is reported once per item. A soft dependent is attached to this
 * item's dependency tree and Add becomes false.
 */
protected boolean dropCreateHierarchy( VboxDependRow row, VbztWorkItem entry )
{
  boolean     Add=true;

   if( row.isHard() )
   {
      // Add message that no temp tablespace is available
      // if a temp tablespace is not set and the dependent needs one.
      if( !m_noScratchTSMsgGiven )
      {
        if( entry.getVxxObjectType() == 13 ||
            entry.getVxxObjectType() == 4 )
        {
          try
          {
             if( m_wist.getTempTablespace() == null || m_wist.getTempTablespace().equals( "" ))
             {
                m_wist. logImpact( "0010", "0002", new VbztComment( "2169",getObjectName()), new VbztComment("1067"), getVxxObjectType(), getEntryKey());
                m_noScratchTSMsgGiven = true;
             }
          }
          catch (VdbSQLException sqlE)
          {
            m_wist.logImpact("0009", "0002", new VbztComment("2011", sqlE.reason), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
          }
          catch(VdbLostConnectionException lostE)
          {
            m_wist.logImpact("0009", "0002", new VbztComment("2012", lostE.reason), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
          }
        }
      }
   } // if hard dependency
   else
   {
      // soft dependent - add to the dependency tree
      entry.addToDependencyTree( this );
      Add=false;

   }
   return Add;
}

/**
 * True only when a rebuild is forced without a real drop/create. Example: force true and really
 * false gives true; both true gives false.
 */
private  boolean     forceRebuildOnly()
{
  return( m_forceRebuild && !m_dropCreateReally );
}

/**
 * Puts the offline and then the drop of the object name into the cleanup section; unlike the other
 * generators, it does not check for an attached object.
 */
public void genCleanupCP (VbztScript SB)
     throws VboInsufficientInitException, VdbSQLException,
            VdbLostConnectionException
{
   String Sql = getOfflineText(getObjectName());
   SB.bodyCleanup( VbztScript.SQL, Sql);

   Sql = getDropText(true);
   SB.bodyCleanup( VbztScript.SQL, Sql);

  return;
}

public void        genCleanupUL(VbztScript SB) throws VboInsufficientInitException
{
  return;
}

/**
 * Writes two steps, each paired with its undo: offline (undone by online), then drop (undone by
 * the object's full definition text), so the tablespace is offline before it is dropped.
 */
public void        genLeftDropCP(VbztScript SB)
            throws VboInsufficientInitException, VdbSQLException,
                   VdbLostConnectionException
{
    VboDBObjectImpl dbObjImpl;
    String  SQL;
    dbObjImpl = getVboDBObjectImpl();
    if  (dbObjImpl != null)
    {
        SQL = getOfflineText(getObjectName());
        SB.putStep (null, SQL, getOnlineText(getObjectName()));
        SQL = getDropText(true);
        SB.putStep (getLeftComments(), SQL, dbObjImpl.getDefinitionText());
    }
    return;
}

/**
 * Same steps as genLeftDropCP, but nothing is written in force-rebuild-only mode, because
 * genRightDropCreateCP then coalesces the tablespace instead of recreating it.
 */
public void        genLeftDropCreateUL(VbztScript SB)
            throws VboInsufficientInitException, VdbSQLException,
                   VdbLostConnectionException
{
    VboDBObjectImpl dbObjImpl;
    String  SQL;
    dbObjImpl = getVboDBObjectImpl();
    if (dbObjImpl != null)
    {
      if( !forceRebuildOnly() )
      {
        SQL = getOfflineText(getObjectName());
        SB.putStep (null, SQL, getOnlineText(getObjectName()));
        SQL = getDropText(true);
        SB.putStep (getLeftComments(), SQL, dbObjImpl.getDefinitionText());
      }
    }
   return;
}

public void        genLeftDropUL(VbztScript SB)
            throws VboInsufficientInitException, VdbSQLException,
                   VdbLostConnectionException
{
    VboDBObjectImpl dbObjImpl;
    String          SQL;
    dbObjImpl = getVboDBObjectImpl();
    // Same condition as genLeftDropCreateUL, folded into one test.
    if (dbObjImpl != null && !forceRebuildOnly())
    {
        SQL = getOfflineText(getObjectName());
        SB.putStep (null, SQL, getOnlineText(getObjectName()));
        SQL = getDropText(true);
        SB.putStep (getLeftComments(), SQL, dbObjImpl.getDefinitionText());
    }
  return;
}

/**
 * Pairs forward statement i with rollback statement i from reverseAlterVector; if the rollback
 * vector is shorter or null, the remaining steps get null rollback. Returns without writing when
 * there is no object, no right diffs, or SQL generation failed.
 */
public void        genRightAlterCP(VbztScript SB)
          throws VboInsufficientInitException,VdbSQLException, VdbLostConnectionException
{
    VbogTablespaceImpl dbObjImpl;
    String          rbSQL;
    Vector          Act;
    int             i;
    dbObjImpl = (VbogTablespaceImpl) getVboDBObjectImpl();
    if (dbObjImpl == null)
      return;
    if( getRightDiffs() == null || getRightDiffs().isEmpty())
      return;

    Act = getSqlVector();
    if (Act == null)
      return;
    Vector rollbackVector = reverseAlterVector();
    // Keeps the value of the last putStep, which the revert comments below attach to; with an
    // empty vector it stays 0.
    int returned = 0;
    Vector comments = getRightComments();

    for (i = 0; i < Act.size(); i++)
    {
       rbSQL = null;
       if( rollbackVector != null && i < rollbackVector.size() )
          rbSQL = getSqlText(rollbackVector, i);

      returned =  SB.putStep (comments, getSqlText(Act, i), rbSQL);
      // Cleared so the right-side comments appear only on the first step.
      comments = null;
    }

    if( amAddingDatafiles() )
    {
      SB.putCommentRevert(returned, new VbztComment("0003"));
      SB.putCommentRevert(returned, new VbztComment("3024"));
      SB.putCommentRevert(returned, new VbztComment("3022"));
    }
    return;
}

/**
 * Creates from the definition text with a drop of the current name as rollback, then brings the
 * tablespace online with offline as rollback.
 */
public void        genRightCreateCP(VbztScript SB)
            throws VboInsufficientInitException, VdbSQLException,
            VdbLostConnectionException
{
    VboDBObjectImpl dbObjImpl;
    String          SQL;
    dbObjImpl = getVboDBObjectImpl();
    if (dbObjImpl != null)
    {
        SQL = dbObjImpl.getDefinitionText();
        SB.putStep (getRightComments(), SQL, getDropText(false));
        SQL = getOnlineText(((ServerObjectImpl) dbObjImpl).getName());
        SB.putStep (null, SQL, getOfflineText(((ServerObjectImpl)
                                                dbObjImpl).getName()));
    }
   return;
}

public void        genRightDropCreateCP(VbztScript SB)
            throws VboInsufficientInitException, VdbSQLException,
                   VdbLostConnectionException
{
    VboDBObjectImpl dbObjImpl;
    String          SQL;

    dbObjImpl = getVboDBObjectImpl();
    if (dbObjImpl != null)
    {
      // In force-rebuild-only mode it writes a coalesce with no rollback, followed by alter steps
      // only when there is more than one right diff. Example: with two right diffs the coalesce is
      // followed by genRightAlterCP's steps; with one, only the coalesce is written.
      if( forceRebuildOnly() )
      {
        SQL = getCoalesceText(((ServerObjectImpl) dbObjImpl).getName());
        SB.putStep (null, SQL, null);

        if( getRightDiffs().getSize() > 1 )
          genRightAlterCP(SB);
      }
      else
      {
        SQL = dbObjImpl.getDefinitionText();
        SB.putStep (getRightComments(), SQL, getDropText(false));
        SQL = getOnlineText(((ServerObjectImpl) dbObjImpl).getName());
        SB.putStep (null, SQL, getOfflineText(((ServerObjectImpl)
                                                dbObjImpl).getName()));
      }
    }
   return;
}

protected VbzuRuleHash      getAlterHash()
{
  return m_alterHash;
}

private  String getCoalesceText( String name )
{
  // The name goes inside double quotes, so it is a quoted identifier and its case is kept.
  // Example: Users gives ALTER TABLESPACE "Users" COALESCE.
  return ( new StringBuffer().append( "ALTER TABLESPACE \"" ).append( name ).append( "\" COALESCE"
             )).toString();
}

/**
 * With original true the name always comes from getObjectName; with false it is the attached
 * object's current name, falling back to getObjectName when no object is attached.
 */
protected String      getDropText(boolean original)
{
  String objName = getObjectName();
  ServerObjectImpl vbosoi = (ServerObjectImpl)getVboDBObjectImpl();

  if( original == false && vbosoi != null  )
  {
    objName = vbosoi.getName();
  }
    return ((new StringBuffer()).append( "DROP TABLESPACE \"").append(
            objName).append( "\"").toString());
}

public VboDBObjectImpl     getNewDBObjectImpl()
{
   return (VboDBObjectImpl) new VbogTablespaceImpl();
}

/**
 * Offline and online texts serve as each other's rollback in the generators above.
 */
private static  String      getOfflineText(String Name)
{
  return ( new StringBuffer().append( "ALTER TABLESPACE \"" ).append( Name ).append( "\" OFFLINE NORMAL"
             )).toString();
}

private static  String      getOnlineText(String Name)
{
  return ( new StringBuffer().append( "ALTER TABLESPACE \"" ).append( Name ).append( "\" ONLINE"
             )).toString();
}

/**
 * Assumes every element is a String; Idx must be below Act.size() or the Vector throws.
 */
protected String      getSqlText(Vector Act, int Idx)
{
    String      SQL;

    SQL = (String) Act.elementAt(Idx);
    return SQL;
}

/**
 * VboInsufficientInitException is not caught here and reaches the caller.
 */
private Vector      getSqlVector()
             throws VboInsufficientInitException
{
    VbogTablespaceImpl  tiImpl;

    try
    {

        tiImpl = (VbogTablespaceImpl) getVboDBObjectImpl();
        // Returns null when the object is missing or when SQL generation fails, because these
        // exceptions are logged and not rethrown.
        if (tiImpl != null)
        {
            return tiImpl.doSQLTextArray(VboDBObjectImpl.SHOW_SQL, VbogTablespaceImpl. ALLFLAGS);
        }
    }

    catch (VdbSQLException sqlE)
    {
      m_wist.logImpact("0009", "0002", new VbztComment("2011", sqlE.reason), new VbztComment("1019"), getVxxObjectType(), getEntryKey());
    }
    catch (VdbLostConnectionException lostE)
    {
      m_wist.logImpact("0009", "0002", new VbztComment("2012", lostE.reason), new VbztComment("1019"), getVxxObjectType(), getEntryKey());
    }
    return null ;
}

protected VbzuRuleHash      getValidityHash()
{
  return m_validityHash;
}

/**
 * The same code is passed as the object type in every logImpact call in this class.
 */
public int         getVxxObjectType()
{
  return 14;
}

VbztWorkItemStats   getWorkItemStats()
{
  return m_wist.tablespaceStats;
}

/**
 * The answer depends only on the item's state: true for state 4 or 1.
 */
public boolean mustUnloadLoad (boolean hasLobsLongs)
{
  if( getState() == 4 || getState() == 1 )
    return true;
  else
    return false;
}

/**
 * Looks up dependents by this item's object name on the translator's session, with an empty second
 * argument, and returns the query after getDependents has filled it.
 */
protected VboxDependQuery  queryDependents( VbztTranslator wist ) throws VdbSQLException,VdbLostConnectionException
{
   VboxTablespaceDepend depend = new VboxTablespaceDepend( wist.getSession() );
   depend.getDependents( this.getObjectName(), "" );
   return depend;
}

protected Vector     reverseAlterVector() throws VboInsufficientInitException
{
  VboObjectImpl      fi;
  Vector prevAltery = null;
  fi = getVboDBObjectImpl();
  if( fi == null )
      return null;
  // Swapping makes the generated SQL describe the change back to the original; the second swap
  // restores the order so later generation sees the real definitions again.
  fi.switchOriginalAndCurrent();
  prevAltery = getSqlVector();
  fi.switchOriginalAndCurrent();
  return prevAltery;
}

public void setAddingDatafile(boolean val)
{
  m_addingDatafile = val;
}


/**
 * Both flags are read at generation time through forceRebuildOnly, so they must be set before the
 * generators run.
 */
void setDropCreateReally(boolean val)
{
  m_dropCreateReally = val;
}

void setForceRebuild(boolean val)
{
  m_forceRebuild = val;
}

// Adds the drop/create message once, the first time the state becomes 4
protected void setState(int state)
{
  // The base state is updated first; the message is built from the object name as it is at the
  // moment the state first becomes 4.
  super.setState( state );
  if( !m_dropMsgAdded && state == 4 )
  {
    VbztDependencyMsg msg = VbztDependencyMsg.createDropCreateTSMsg(getObjectName());
    this.getDependencyMsgs().addElement( msg );
    m_dropMsgAdded = true;
  }
}

//============================================================================
// If the right diffs contain a LOCALLY_MANAGED attribute, its new value is
// used (only when the database supports it).  Otherwise the value is taken
// from the object.  The result is cached after the first call.
//============================================================================
private  boolean willBeLocallyManaged()
{
  // Once m_lclyMgdChecked is set, the cached value is returned without any lookup.
  boolean    lmgd = m_lclyMgd;
  if(!m_lclyMgdChecked)
  {
    VbzuDiffValue lmDV = VbzuDiffCollection.getScalarAttribute(
                                                         getRightDiffs(),
                                                         VbzuDiffAttribute.LOCALLY_MANAGED);

    if (lmDV != null)
          lmgd = ((VbzuBoolDiffValue)lmDV).booleanValue() && checkLocal(false);
    else
    {
      VbogTablespaceImpl tbsp = (VbogTablespaceImpl)this.getVboDBObjectImpl();
      try
      {
        lmgd = (tbsp != null && tbsp.isLocal());
      }
      catch (VboInsufficientInitException viie)
      {
        // After this failure lmgd keeps the cached default of false, and that value is cached as
        // the answer.
        m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1019"), getVxxObjectType(), getEntryKey());
      }
    }

    m_lclyMgd = lmgd;
    m_lclyMgdChecked = true;
  }
  return lmgd;
}

}
