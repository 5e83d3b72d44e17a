/*
 * Turns source object names into names that fit the target naming rules and keeps them unique. A
 * per-project table maps the first character of each adjusted name to a Vector of CollisionInfo
 * entries. It is loaded from the project service under serialName on the first add or delete, and
 * deinit writes it back. The package-level compliant*Name and delete*Name wrappers supply an
 * object type, namespace code and change tag, then call addObjectName or deleteObjectName. Those
 * adjust the name, consult or update the table, and report renames to the dependency manager.
 * Preferences are read once, on first use.
 */
package oracle.mtg.oracleModel.server;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.PreferenceServiceImpl;
import oracle.mtg.migrationServer.ReservedWords;

public class CollisionManager
{
  /**
   * Key under which the name table is stored in and read back from the project service, always
   * together with the extra argument 1.
   */
  public static final String serialName =    "CollisionManagerHashTable";

  /**
   * Bucket map from the first character of an adjusted name to a Vector of CollisionInfo entries;
   * it stays null until retrievePreviousState runs on the first add or delete.
   */
  private Hashtable m_names                   = null;
  /**
   * True leaves names as given apart from truncation and collision suffixes; false turns on
   * character cleanup, upper-casing and reserved-word suffixes. This initial value holds only
   * until retrievePreferences runs.
   */
  private boolean   m_ansiCompliant           = true;

  private ReservedWords      rw                     = new ReservedWords();
  private DependencyManagerImpl m_dependencyManager;
  private MigrationServer m_WorkbenchServer;
  private PreferenceServiceImpl m_prefService;

  /**
   * Namespace codes decide which stored entries a new name can collide with: SNS matches entries
   * with the same adjusted name and owner, DNS also needs the same object type, and GNS matches
   * the same name and type across all owners.
   */
  private static final String SAME_NAMESPACE  = "SNS";
  private static final String DIFFERENT_NAMESPACE = "DNS";
  /**
   * NNS entries are stored but no search ever matches them; an NNS name that had to be adjusted
   * skips the table entirely.
   */
  private static final String NO_NAMESPACE  = "NNS";

  private static final String GLOBAL_NAMESPACE  = "GNS";

  /**
   * Limit that every truncation and suffix calculation measures against. Changing it affects later
   * calls only; names already in the table keep their length.
   */
  private int _maxObjectNameLengthAllowed = 30; // default.

  // flags to ensure we only get preferneces and state of the world 1 time.
  private boolean _preferencesRetrieved = false;
  /**
   * This flag also gates deinit, so a manager whose table was never loaded writes nothing back.
   */
  private boolean _previousStateRetrieved = false;

  // constructor
  public CollisionManager(MigrationServer workbenchServer)
  {
    // Both services are fetched once here and reused for every name-change record and preference
    // lookup.
    m_WorkbenchServer = workbenchServer;
    m_dependencyManager = m_WorkbenchServer.getDependencyService();
    m_prefService = m_WorkbenchServer.getPreferenceService();

  }

  /**
   * Method: setMaxObjectNameLengthAllowed
   * Purpose: sets the length of the max number of characters an object name is
   * allowed.
   */
  public void setMaxObjectNameLengthAllowed(int maxLength) { _maxObjectNameLengthAllowed = maxLength; }
  
  /**
   * Empties the in-memory table and deletes the stored copy, printing any storage error.
   * _previousStateRetrieved is left as it is, so a table already loaded is not reloaded: later
   * adds work on the emptied table and deinit writes that back.
   */
  public void clearHashTable()
  {
    if(m_names != null)
    {
      m_names.clear();
    }
    try
    {
      m_WorkbenchServer.getProjectService().deleteSerializable(m_WorkbenchServer.getProjectService().getProjectId(),
                                                               serialName,
                                                               1);
    }
    catch (MigrationSQLException e)
    {
      System.out.println("EXCEPTION CollisionManager.clearHashTable()" + e.toString());
    }
    catch (MigrationBadIdException e)
    {
      System.out.println("EXCEPTION CollisionManager.clearHashTable()" + e.toString());
    }
  }

  /**
   * Writes the whole table back under serialName, so a later retrievePreviousState for this
   * project reads it again; storage errors are printed, not thrown.
   */
  public void deinit()
  {
    // we will only persist out state of the world if we loaded it.
    if(m_names != null && _previousStateRetrieved)
    {
      try
      {
        m_WorkbenchServer.getProjectService().setSerializable(m_WorkbenchServer.getProjectService().getProjectId(),
                                                              serialName,
                                                              1,
                                                              m_names);
      }
      catch (MigrationSQLException e)
      {
        System.out.println("EXCEPTION CollisionManager.deinit()" + e.toString());
      }
      catch (MigrationBadIdException e)
      {
        System.out.println("EXCEPTION CollisionManager.deinit()" + e.toString());
      }
    }
  }


  /**
   * Stores the entry and computes collisions; this is the form every compliant*Name wrapper uses.
   */
  private String addObjectName(int containerId
                              ,int oracleId
                              ,String objectName
                              ,String owner
                              ,String objectType
                              ,String nameSpace
                              ,String changeTag)
                       throws MigrationSQLException
  {
    return addObjectName(containerId,oracleId,objectName,owner,objectType,nameSpace,changeTag,true,true);                           
  }
  /**
   * Builds the adjusted name in stages: cleanup (non-ANSI only), truncation to the limit, then
   * upper-casing and a reserved-word suffix (non-ANSI only). With computeCollisions set, it looks
   * in the bucket for entries with the same adjusted name that the namespace rules accept and
   * appends "_" plus the highest count found. With addToHashTable set, it also stores a new
   * CollisionInfo and records a name change when anything was altered. A null name returns
   * "Unknown".
   */
  private String addObjectName(int containerId
                              ,int oracleId
                              ,String objectName
                              ,String owner
                              ,String objectType
                              ,String nameSpace
                              ,String changeTag
                              ,boolean addToHashTable
                              // computeCollisions indicates if colliding names are looked up
                              ,boolean computeCollisions)
                       throws MigrationSQLException
  {
    if(objectName == null) return ("Unknown");
    String compliantName = null;
    int collisionCount = 1;
    int n;
    int max = 0;
    boolean sameComponentTest = false;
    boolean differentComponentTest = false;
    boolean namespaceTest = false;
    CollisionInfo hashData = null;
    CollisionInfo newHashData = null;
    boolean modified = false;
    String bucketName = null;
    String hashOracleModifiedName = null;
    // Kept unchanged because the name-change record pairs the caller's name with the result.
    String originalObjectName = objectName;

     // We will only do the 1st time for rerieving status _preferencesRetrieved is set to true
     if(!_preferencesRetrieved)
     {
       // but only for the first time.
       retrievePreferences();
       _preferencesRetrieved = true;
     }

    // we will only do the 1st time for rerieving status _previousStateRetrieved is set to true
    if(!_previousStateRetrieved)
    {
      // The table is loaded before any bucket access because m_names is null until then. A
      // MigrationSQLException from the load leaves the flag unset, so the next call tries again.
      retrievePreviousState();
      _previousStateRetrieved = true;
    }
     
    try
    {

      if (!m_ansiCompliant)
      {
        // check characters 1 to n
        // change invalid chars to underscore
        // If 0 char is not a letter prepend letter to it
        StringBuffer name = new StringBuffer(objectName);
        int len = name.length();
        // Starts at index 1 because the first character is handled below, where a non-letter gets
        // a letter prefixed instead of being overwritten. Example: "1st name" becomes "1st_name",
        // then "a1st_name".
        for (int i = 1; i < len; i++)
        {
          char t = name.charAt(i);
          if (Character.isLetter(t) || Character.isDigit(t) || t == '$' || t == '#' || t == '_')
          {
            continue;
          }
          else
          {
            name.setCharAt(i, '_');
          }
        }
        // An empty name throws here; the catch at the end prints it and the method returns null.
        if (!Character.isLetter(name.charAt(0)))
        {
          String tempStr = "a".concat(name.toString());
          name = new StringBuffer(tempStr);
        }
        if (!name.toString().equals(objectName))
        {
          objectName = name.toString();
          modified = true;
          // Holds the cleaned name before upper-casing; later truncation or a reserved-word suffix
          // overwrites it.
          hashOracleModifiedName = objectName;
        }
      }

      // Example with the default limit of 30: a 35-character name keeps its first 30 characters
      // and is marked modified.
      if (objectName.length() > _maxObjectNameLengthAllowed)
      {
        objectName = objectName.substring(0, _maxObjectNameLengthAllowed);
        if (!m_ansiCompliant)
          hashOracleModifiedName = objectName.toUpperCase();
        else
          hashOracleModifiedName = objectName;
        modified = true;
      }

      // Returned as it stands if a later step throws.
      compliantName = objectName;

      if (!m_ansiCompliant)
      {
        objectName = objectName.toUpperCase();
        // Reserved words get a trailing underscore. A name already at the limit first loses its
        // last character, so a 30-character reserved name becomes 29 characters plus "_" and stays
        // within the limit.
        if (rw.isReservedWord(objectName) || rw.isKeyWord(objectName))
        {
          if (objectName.length() >= _maxObjectNameLengthAllowed)
          {
            objectName = objectName.substring(0, _maxObjectNameLengthAllowed-1);
          }
          hashOracleModifiedName = objectName.concat("_");
          objectName = hashOracleModifiedName;
          modified = true;
        }
      }

      // Name-only callers stop here, before any bucket read, suffix or name-change record; the
      // namespace argument plays no part on this path.
      if (!computeCollisions)
        return objectName; // only return computed db name
      // An adjusted NNS name is returned without touching the table. An unadjusted NNS name falls
      // through and is stored, but it never collides because no test flag is set for NNS.
      if (nameSpace.compareTo(NO_NAMESPACE) == 0 && modified == true)
      {
        compliantName = hashOracleModifiedName;
      }
      else
      {
        // Buckets are keyed by the first character of the adjusted name, so only names sharing
        // that character are compared. An empty name throws here and is caught below.
        bucketName = objectName.substring(0, 1);
        Vector nameBucket = (Vector)m_names.get(bucketName);
        if (nameBucket != null)
        {
          // Namespace codes are compared with ==, so a flag is set only when the caller passes
          // these same String instances. The literals the wrappers pass qualify because Java
          // interns equal string literals.
          if (nameSpace == SAME_NAMESPACE)
          {
            sameComponentTest = true;
          }
          else
          {
            if (nameSpace == DIFFERENT_NAMESPACE)
            {
              differentComponentTest = true;
            }
            else
            {
              if (nameSpace == GLOBAL_NAMESPACE)
              {
                namespaceTest = true;
              }
            }
          }

          Enumeration e = ((Vector)nameBucket.clone()).elements();
          while (e.hasMoreElements())
          {
            // The enumeration walks a copy of the bucket, so removing an entry does not skip the
            // element after it.
            hashData = ((CollisionInfo)e.nextElement());
            
            // removing the invalid object before the code continues and uses
            // it to avoid a NPE.
            if(hashData.isInvalid())
            {
              System.out.println("Collisionmanager.addObjectName : removing invalid CollisionInfo object from bucket " + bucketName );
              nameBucket.removeElement(hashData);
              continue;
            }
            // Only entries whose stored object name equals this adjusted name are candidates. Each
            // namespace test then keeps the highest collision count among the entries it accepts,
            // in max, and newHashData records which entry that was.
            if (objectName.compareTo(hashData.getOracleObjectName()) == 0)
            {
              if (sameComponentTest == true
                  && hashData.getOracleNameSpaceType().compareTo(SAME_NAMESPACE) == 0)
              {
                if (owner.compareTo(hashData.getOracleObjectOwner()) == 0)
                {
                  if (hashData.getCollisionCount() > max)
                  {
                    newHashData = hashData;
                    max = hashData.getCollisionCount();
                  }
                }
              }

              if (differentComponentTest == true
                  && hashData.getOracleNameSpaceType().compareTo(DIFFERENT_NAMESPACE) == 0)
              {
                if (owner.compareTo(hashData.getOracleObjectOwner()) == 0)
                {
                  if (objectType.compareTo(hashData.getOracleObjectType()) == 0)
                  {
                    if (hashData.getCollisionCount() > max)
                    {
                      newHashData = hashData;
                      max = hashData.getCollisionCount();
                    }
                  }
                }
              }

              if (namespaceTest == true
                  && hashData.getOracleNameSpaceType().compareTo(GLOBAL_NAMESPACE) == 0)
              {
                if (objectType.compareTo(hashData.getOracleObjectType()) == 0)
                {
                  if (hashData.getCollisionCount() > max)
                  {
                    newHashData = hashData;
                    max = hashData.getCollisionCount();
                  }
                }
              }
            }
          }

          // No accepted match: the entry is stored with count 1, under the adjusted name if one
          // was made and otherwise under the name as it stands.
          if (max == 0)
          {
            if (modified == true)
            {
              hashData = new CollisionInfo(oracleId,
                                           hashOracleModifiedName,
                                           objectName,
                                           owner,
                                           objectType,
                                           collisionCount,
                                           nameSpace);
              compliantName = hashOracleModifiedName;
            }
            else
            {
              hashData = new CollisionInfo(oracleId,
                                           objectName,
                                           objectName,
                                           owner,
                                           objectType,
                                           collisionCount,
                                           nameSpace);
              compliantName = objectName;
            }
            if (addToHashTable)
              nameBucket.addElement(hashData);
          }
          else
          {
            // Example with limit 30 and max 1: ext is "_1", and a 29-character name would reach
            // 31, so it is cut to 28 characters and the result is exactly 30 long. The new entry
            // carries count max+1, which a later matching name reads as its max.
            String ext = "_" + max;
            int extLen = ext.length();

            if (objectName.length() + extLen > _maxObjectNameLengthAllowed)
              compliantName = objectName.substring(0, _maxObjectNameLengthAllowed - extLen) + ext;
            else
              compliantName = objectName + ext;
            modified = true;

            hashData = new CollisionInfo(oracleId,
                                         compliantName,
                                         objectName,
                                         owner,
                                         objectType,
                                         max + 1,
                                         nameSpace);
            if (addToHashTable)
              nameBucket.addElement(hashData);
          }
        }
        else
        {
          // First name starting with this character: a new bucket holding the entry with count 1
          // is created, but only when addToHashTable is set.
          if (modified == true)
          {
            hashData = new CollisionInfo(oracleId,
                                         hashOracleModifiedName,
                                         objectName,
                                         owner,
                                         objectType,
                                         collisionCount,
                                         nameSpace);
            compliantName = hashOracleModifiedName;
          }
          else
          {
            hashData = new CollisionInfo(oracleId,
                                         objectName,
                                         objectName,
                                         owner,
                                         objectType,
                                         collisionCount,
                                         nameSpace);
            compliantName = objectName;
          }
          if (addToHashTable)
          {
            nameBucket = new Vector();
            nameBucket.addElement(hashData);

            m_names.put(bucketName, nameBucket);
          }
        }
      }
      // Create name change entry for generator
      // Only create Name change dependency if it is not a
      // global namespace object
      if (addToHashTable && modified == true)
      {
        if (namespaceTest != true)
        {
          m_dependencyManager.addNameChange(containerId,
                                            oracleId,
                                            changeTag,
                                            compliantName,
                                            originalObjectName);
        }
      }

    }
    catch (StringIndexOutOfBoundsException i)
    {
      System.out.println("CollisionManager.addObjectName " + i.toString());
    }
    return compliantName;
  }
  
  /**
   * Replaces invalid characters with underscores and prefixes a letter
   * when the name does not start with one.
   * 
   * @param objectName the name to validate
   * @return the validated name
   */
    private String _validateObjectName(String objectName)
    {
      StringBuffer name = new StringBuffer( objectName );
      int len = name.length();
  
      // Example: "9-lives" becomes "9_lives", then "a9_lives".
      for ( int i = 1; i < len; i++ )
      {
        char t = name.charAt( i );
        if ( Character.isLetter ( t ) ||
             Character.isDigit( t ) ||
             t == '$' ||
             t == '#' ||
             t == '_' )
        {
          continue;
        }
        else
        {
          name.setCharAt( i, '_' );
        }
      }
  
      // An empty name makes charAt(0) throw here, and nothing in this method catches it.
      if ( !Character.isLetter ( name.charAt( 0 ) ) )
      {
        String tempStr = "a".concat(name.toString());
        name = new StringBuffer( tempStr );
      }
  
      return name.toString();
    }

  /**
   * Removes the table entry matching name, owner, type and oracleId, and withdraws its name
   * change. It rebuilds the adjusted name itself, including the character cleanup. A name that got a
   * collision suffix is looked up by its base name, the value stored as the entry's object name.
   */
  private void deleteObjectName(int containerId
                               ,int oracleId
                               ,String objectName
                               ,String owner
                               ,String objectType
                               ,String nameSpace
                               ,String changeTag)
                        throws MigrationSQLException
  {
    String compliantName = null;
    int collisionCount = 1;
    int n;
    int max = 0;
    boolean sameComponentTest = false;
    boolean differentComponentTest = false;
    boolean namespaceTest = false;
    CollisionInfo hashData = null;
    CollisionInfo newHashData = null;
    boolean modified = false;
    String bucketName = null;
    String hashOracleModifiedName = null;
    String originalModifiedName = null;

     // We will only do the 1st time for rerieving status _preferencesRetrieved is set to true
     if(!_preferencesRetrieved)
     {
       // but only for the first time.
       retrievePreferences();
       _preferencesRetrieved = true;
     }

    // we will only do the 1st time for rerieving status _previousStateRetrieved is set to true
    if(!_previousStateRetrieved)
    {
      retrievePreviousState();
      _previousStateRetrieved = true;
    }
     
     
    try
    {
       // The caller's name is kept for deleteNameChange, which pairs it with the adjusted name.
       hashOracleModifiedName = objectName;
      // need to make check objectname length and modify if it breaks the
      // length criteria
      if (objectName.length() > _maxObjectNameLengthAllowed)
      {
        objectName = objectName.substring(0, _maxObjectNameLengthAllowed);
        if (!m_ansiCompliant)
          compliantName = objectName.toUpperCase();
        else
          compliantName = objectName;
        modified = true;
      }

      // The truncated but not yet upper-cased name. deleteNameChange receives it unless the NNS
      // branch below replaces it with compliantName.
      originalModifiedName = objectName;
      if (!m_ansiCompliant)
      {
        objectName = objectName.toUpperCase();
        StringBuffer cleaned = new StringBuffer(objectName);
        for (int j = 1; j < cleaned.length(); j++)
        {
          char t = cleaned.charAt(j);
          if (!(Character.isLetter(t) || Character.isDigit(t) || t == '$' || t == '#' || t == '_'))
          {
            cleaned.setCharAt(j, '_');
          }
        }
        objectName = cleaned.toString();
        if (rw.isReservedWord(objectName) || rw.isKeyWord(objectName))
        {
          if (objectName.length() >= _maxObjectNameLengthAllowed)
          {
            objectName = objectName.substring(0, _maxObjectNameLengthAllowed-1);
          }
          compliantName = objectName.concat("_");
          objectName = compliantName;
          modified = true;
        }
        else if (!Character.isLetter(objectName.charAt(0)))
        {
          if (objectName.length() >= _maxObjectNameLengthAllowed)
          {
            objectName = objectName.substring(0, _maxObjectNameLengthAllowed-1);
          }
          compliantName = "A" + objectName;
          objectName = compliantName;
          modified = true;
        }

        int pos = -1;
        if ((pos = objectName.indexOf(" ")) != -1)
        {
          // Disallowed characters, spaces included, were already replaced above, as in the add
          // path.
          objectName = objectName.replace(' ', '_');
        }
      }

      // An adjusted NNS name was never stored by the add path, so only the name-change record is
      // withdrawn.
      if (nameSpace.compareTo(NO_NAMESPACE) == 0 && modified == true)
      {
        originalModifiedName = compliantName;
      }
      else
      {
        bucketName = objectName.substring(0, 1);
        Vector nameBucket = (Vector)m_names.get(bucketName);
        if (nameBucket != null)
        {
          int i = 0;
          int found = 0;
          int foundIndex = 0;
          // These flags affect only the namespaceTest check before deleteNameChange; the bucket
          // match below ignores namespace.
          if (nameSpace == SAME_NAMESPACE)
          {
            sameComponentTest = true;
          }
          else if (nameSpace == DIFFERENT_NAMESPACE)
          {
            differentComponentTest = true;
          }
          else if (nameSpace == GLOBAL_NAMESPACE)
          {
            namespaceTest = true;
          }
          int length = nameBucket.size();
          // Scans the whole bucket. If several entries match name, owner, type and oracleId, the
          // last match's index wins and only that entry is removed.
          while (i < length)
          {
            hashData = ((CollisionInfo)nameBucket.elementAt(i));
            if (objectName.compareTo(hashData.getOracleObjectName()) == 0
                && owner.compareTo(hashData.getOracleObjectOwner()) == 0
                && objectType.compareTo(hashData.getOracleObjectType()) == 0)
            {
              if (oracleId == hashData.getOracleID())
              {
                foundIndex = i;
                found = 1;
              }
            }
            i++;
          }

          if (found == 1)
          {
            nameBucket.removeElementAt(foundIndex);
          }
        }
      }
      // Create delete name change entry for generator
      // Only create Name change dependency if it is not a
      // global namespace object
      if (modified == true)
      {
        if (namespaceTest != true)
        {
          m_dependencyManager.deleteNameChange(containerId,
                                               oracleId,
                                               changeTag,
                                               originalModifiedName,
                                               hashOracleModifiedName);
        }
      }
    }
    catch (StringIndexOutOfBoundsException i)
    {
      System.out.println("CollisionManager.deleteObjectName " + i.toString());
    }
  }

  /**
   * Prints every entry of one bucket to standard output; bucketName is the first character of an
   * adjusted name.
   */
  void printOutBucket(String bucketName)
  {
    Vector nameBucket = (Vector)m_names.get(bucketName);

    System.out.println("bucket key =   *************************" + bucketName);
    Enumeration e = nameBucket.elements();
    while (e.hasMoreElements())
    {
      CollisionInfo store = ((CollisionInfo)e.nextElement());
      System.out.println("store.getOracleObjectName() " + store.getOracleObjectName());
      System.out.println("store.getCollisionCount() " + store.getCollisionCount());
      System.out.println("store.getOracleObjectType() " + store.getOracleObjectType());
      System.out.println("store.getoracleModifiedObjectType() "
                         + store.getoracleModifiedObjectName());
    }
    System.out.println("End of bucket key =   *************************" + bucketName);

  }

  /**
   * Reads the table stored under serialName for the current project. A bad project id is printed
   * and leaves m_names as it was; if it is still null, an empty table is started. After a normal
   * return, add and delete therefore see a non-null map.
   */
  private void retrievePreviousState() throws MigrationSQLException
  {
    try
    {
      m_names = (Hashtable) m_WorkbenchServer.getProjectService().getSerializable(
        m_WorkbenchServer.getProjectService().getProjectId(),
        serialName,
        1);
    }
    catch (MigrationBadIdException e)
    {
      System.out.println("EXCEPTION: CollisionManager.retrievePreviousState():" + e.toString());
    }

    if (m_names == null)// nothing stored yet
    {
      m_names = new Hashtable();
    }

  }

  /**
   * Only the exact value "1" for ANSI_COMPLIANCE selects ANSI mode; any other value turns on
   * cleanup, upper-casing and reserved-word handling. It is called once per manager, so later
   * preference changes are not seen.
   */
  private void retrievePreferences()
  {
    String ansi_compliance = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (ansi_compliance.compareTo("1") == 0)
    {
      m_ansiCompliant = true;
    }
    else
    {
      m_ansiCompliant = false;
    }
  }

  /**
   * Indexes use DNS: a collision needs the same adjusted name, owner and object type.
   */
  String compliantIndexName(int containerId
                           ,int oracleId
                           ,String originalName
                           ,String owner)
                    throws MigrationSQLException
  {

    return addObjectName(containerId,
                         oracleId,
                         originalName,
                         owner,
                         OracleModel.INDEX,
                         "DNS",
                         "IDXNAM");
  }

  /**
   * Check constraints use DNS, so they collide only with constraints of the same owner.
   */
  String compliantCheckName(int containerId
                           ,int oracleId
                           ,String originalName
                           ,String owner)
                    throws MigrationSQLException
  {

    return addObjectName(containerId,
                         oracleId,
                         originalName,
                         owner,
                         OracleModel.CONSTRAINT,
                         "DNS",
                         "CHKNAM");
  }

  /**
   * Tablespaces use GNS: a match needs the same adjusted name and type regardless of owner, though
   * the owner is still stored.
   */
  String compliantTablespaceName(int containerId
                                ,int oracleId
                                ,String originalName
                                ,String owner)
                         throws MigrationSQLException
  {

    return addObjectName(containerId,
                         oracleId,
                         originalName,
                         owner,
                         "TBLSPACE",
                         "GNS",
                         "TSPNAM");
  }

  /**
   * Roles use GNS like tablespaces, so roles of different owners collide with each other.
   */
  String compliantRoleName(int containerId
                          ,int oracleId
                          ,String originalName
                          ,String owner)
                   throws MigrationSQLException

  {
    return addObjectName(containerId,
                         oracleId,
                         originalName,
                         owner,
                         OracleModel.ROLE,
                         "GNS",
                         "ROLNAM");
  }

  /**
   * Adjusts each column of one table through addObjectName with NNS, so columns never collide with
   * stored entries. It then makes the names unique within this call: a name seen before gets "_"
   * plus the number of times it was already seen. Example: three columns that all adjust to NAME
   * give NAME, NAME_1, NAME_2. Each result is written to its ColumnInfo and returned in column
   * order.
   */
  String[] compliantColumnNames(int containerId
                               ,int oracleId
                               ,String originalName
                               ,String owner
                               ,Vector columns)
                        throws MigrationSQLException
  {
    String[] compliantColumnNames = null;
    StringBuffer appendedName = null;
    int suffix = 0;
    String compliantName = "";
    Vector names = new Vector(columns.size());
    Hashtable collisions = new Hashtable();

    Enumeration e = columns.elements();

    while (e.hasMoreElements())
    {
      ColumnInfo co = ((ColumnInfo)e.nextElement());
      compliantName = addObjectName(containerId,
                                    oracleId, 
                                    co.getNativeColumnName(),
                                    owner,
                                    "COLUMN", 
                                    "NNS", //hash table name, not a specific namespace but used to distinguish 1st time from nth
                                    "TBLCOL");
      if (collisions.containsKey(compliantName))
      {
        suffix = ((Integer)collisions.get(compliantName)).intValue();
        collisions.put(compliantName, new Integer(suffix + 1));
      }
      else
      {
        collisions.put(compliantName, new Integer(1));
      }
      if (names.contains(compliantName))
      {
        String ext = "_" + suffix;
        int extLen = ext.length();
        // When base plus suffix would pass the limit, the base is cut so that together they come
        // to exactly the limit.
        if (compliantName.length() + extLen > _maxObjectNameLengthAllowed)
          appendedName = new StringBuffer(compliantName.substring(0, _maxObjectNameLengthAllowed - extLen));
        else
          appendedName = new StringBuffer(compliantName);
        appendedName.append(ext);
        compliantName = appendedName.toString();
      }

      names.addElement(compliantName);
      co.setCompliantColumnName(compliantName);
    }

    compliantColumnNames = new String[names.size()];

    names.copyInto(compliantColumnNames);

    return (compliantColumnNames);
  }

  /**
   * Tables use SNS: they collide with any SNS entry of the same owner and adjusted name, such as
   * views or procedures.
   */
  String compliantTableName(int containerId
                           ,int oracleId
                           ,String originalName
                           ,String owner)
                    throws MigrationSQLException
  {
    return addObjectName(containerId,
                         oracleId,
                         originalName,
                         owner,
                         OracleModel.TABLE,
                         "SNS",
                         "TBLNAM");
  }

  /**
   * Views share SNS with tables, procedures and packages.
   */
  String compliantViewName(int containerId
                          ,int oracleId
                          ,String originalName
                          ,String owner)
                   throws MigrationSQLException
  {
    return addObjectName(containerId,
                         oracleId,
                         originalName,
                         owner,
                         OracleModel.VIEW,
                         "SNS",
                         "VIWNAM");
  }

  /**
   * Triggers use DNS, so only triggers of the same owner can collide.
   */
  String compliantTriggerName(int containerId
                             ,int oracleId
                             ,String originalName
                             ,String owner)
                      throws MigrationSQLException
  {

    return addObjectName(containerId,
                         oracleId,
                         originalName,
                         owner,
                         OracleModel.TRIGGER,
                         "DNS",
                         "TRINAM");
  }

  /**
   * Adjusts a user name without the table or preferences, so the reserved-word suffix, truncation
   * and character cleanup run whatever the ANSI setting, and no name change is recorded. A null
   * name is returned unchanged.
   */
  String compliantUserName(String originalName)
                    throws MigrationSQLException
  {
    if(originalName == null) return originalName;
    String newName = originalName;
    if (rw.isReservedWord(originalName.toUpperCase())
        || rw.isKeyWord(originalName.toUpperCase()))
    {
      // The reserved-word test uses the upper-cased name, but the underscore goes onto the name as
      // given, so a flagged "select" becomes "select_".
      if (originalName.length() >= _maxObjectNameLengthAllowed)
      {
        newName = originalName.substring(0, _maxObjectNameLengthAllowed-1);
      }
      newName = newName.concat("_");
    }
    if(newName.length() > _maxObjectNameLengthAllowed)
      newName = newName.substring(0,_maxObjectNameLengthAllowed);
    return _validateObjectName(newName);
  }

  /**
   * Stored procedures use SNS with the SPRNAM change tag, the same type and tag
   * deleteStoredProcedureName passes.
   */
  String compliantStoredProcedureName(int containerId
                          ,int oracleId
                          ,String originalName
                          ,String owner)
                   throws MigrationSQLException
  {
    return addObjectName(containerId,
                         oracleId,
                         originalName,
                         owner,
                         OracleModel.PROCEDURE,
                         "SNS",
                         "SPRNAM");
  }

  /**
   * Packages use SNS with the PKGNAM tag, matching deletePackageName.
   */
  String compliantPackageName(int containerId
                          ,int oracleId
                          ,String originalName
                          ,String owner)
                   throws MigrationSQLException
  {
    return addObjectName(containerId,
                         oracleId,
                         originalName,
                         owner,
                         OracleModel.PACKAGE,
                         "SNS",
                         "PKGNAM");
  }

  /**
   * Only "PRS" selects the private synonym type; any other value, including a different case,
   * gives the public one. Both use NNS, so synonym names are never matched against other entries.
   */
  String compliantSynonymName(int containerId
                             ,int oracleId
                             ,String originalName
                             ,String owner
                             ,String synonymType)
                      throws MigrationSQLException
  {
    if (synonymType.equals("PRS"))
    {
      return addObjectName(containerId,
                           oracleId,
                           originalName,
                           owner,
                           OracleModel.PRIVSYN,
                           "NNS",
                           "SYNNAM");
    }
    else
    {
      return addObjectName(containerId,
                           oracleId,
                           originalName,
                           owner,
                           OracleModel.PUBLSYN,
                           "NNS",
                           "SYNNAM");
    }
  }

  /**
   * deleteObjectName matches on object type, so each delete wrapper passes the same type as its
   * compliant*Name counterpart. The namespace here only decides whether the name change is
   * withdrawn.
   */
  void deleteViewName(int containerId
                      ,int oracleId
                      ,String originalName
                      ,String owner)
               throws MigrationSQLException
  {

    deleteObjectName(containerId,
                     oracleId,
                     originalName,
                     owner,
                     OracleModel.VIEW,
                     SAME_NAMESPACE,
                     "VIWNAM");
  }

  void deleteTriggerName(int containerId
                        ,int oracleId
                        ,String originalName
                        ,String owner)
                 throws MigrationSQLException
  {

    deleteObjectName(containerId,
                     oracleId,
                     originalName,
                     owner,
                     OracleModel.TRIGGER,
                     DIFFERENT_NAMESPACE,
                     "TRINAM");
  }

  void deleteStoredProcedureName(int containerId
                                ,int oracleId
                                ,String originalName
                                ,String owner)
                         throws MigrationSQLException
  {

    deleteObjectName(containerId,
                     oracleId,
                     originalName,
                     owner,
                     OracleModel.PROCEDURE,
                     SAME_NAMESPACE,
                     "SPRNAM");
  }

  void deletePackageName(int containerId
                        ,int oracleId
                        ,String originalName
                        ,String owner)
                 throws MigrationSQLException
  {
    deleteObjectName(containerId,
                         oracleId,
                         originalName,
                         owner,
                         OracleModel.PACKAGE,
                         SAME_NAMESPACE,
                         "PKGNAM");
  }


  /**
   * Removes an entry stored with type TMPTBL. A MigrationSQLException is swallowed, so the caller
   * gets no sign of failure.
   */
  void deleteTempTableName(int containerId
                          ,int oracleId
                          ,String originalName
                          ,String owner)
  {
    try
    {
      deleteObjectName(containerId,
                       oracleId,
                       originalName,
                       owner,
                       "TMPTBL",
                       SAME_NAMESPACE,
                       "TMPTBLNAM");
    }
    catch(MigrationSQLException e)
    {
    }

  }

  /**
   * Returns the adjusted name only: no collision suffix, no table entry, no name change. It still
   * triggers the one-time preference and table loads.
   */
  public String getCompliantName(int containerId
                                ,int oracleId
                                ,String objectName
                                ,String owner
                                ,String objectType
                                ,String nameSpace
                                ,String changeTag)
                         throws MigrationSQLException
  {
    return (addObjectName(containerId,
                          oracleId,
                          objectName,
                          owner,
                          objectType,
                          nameSpace,
                          changeTag,
                          false,
                          false));
  }

  /**
   * Computes the suffixed, collision-free name without storing it, so repeated calls before
   * anything is stored return the same name.
   */
  public String getCollisionFreeName(int containerId
                                    ,int oracleId
                                    ,String objectName
                                    ,String owner
                                    ,String objectType
                                    ,String nameSpace
                                    ,String changeTag)
                             throws MigrationSQLException
  {
    return (addObjectName(containerId,
                          oracleId,
                          objectName,
                          owner,
                          objectType,
                          nameSpace,
                          changeTag,
                          false,
                          true));                           
  }

  /**
   * Triggers (type "TRI", any case) use DNS and everything else uses SNS; the change tag is always
   * TMPTBLNAM. userPreferences decides whether the result is stored and a name change recorded. On
   * MigrationSQLException it prints the error and returns null.
   */
  public String getCollisionFreeName(String objectName
                                    ,String objectType
                                    ,int containerId
                                    ,int /*unused */ parentId
                                    ,String owner
                                    ,int oracleId
                                    ,boolean userPreferences)
  {
    String compliantName = null;
    String changeTag = null;
    String nameSpace;

    if( objectType.equalsIgnoreCase("TRI"))
    {
      nameSpace = DIFFERENT_NAMESPACE;
    }
    else
    {
      nameSpace = SAME_NAMESPACE;
    }
    changeTag = "TMPTBLNAM";
    try
    {
      compliantName = addObjectName(containerId,
                                    oracleId,
                                    objectName,
                                    owner,
                                    objectType,
                                    nameSpace,
                                    changeTag,
                                    userPreferences, // this means add to state of the world
                                    true);          // this means need to compute colliding names
    }
    catch(MigrationSQLException e)
    {
      System.out.println("EXCEPTION :CollisionManager:getCollisionFreeName" + e.getMessage());
    }
    return (compliantName);
  }

  /**
   * Name-only adjustment with placeholder ids, owner and namespace, which go unused because
   * computeCollisions is false. If the table load fails, the result is "".
   */
  public String getCompliantName(String objectName,String objectType)
  {
    String comp = "";
    int containerId = -1;
    int oracleId = -1;
    String owner = "";
    String changeTag = "";
    String nameSpace = "";
    try{
    comp =addObjectName(containerId,
               oracleId,
               objectName,
               owner,
               objectType,
               nameSpace,
               changeTag,
               false,
               false);      
    }
    catch(MigrationSQLException e)
    {
      System.out.println("EXCEPTION :CollisionManager:getCompliantName" + e.getMessage());
    }
    return comp;
    
  }

}
