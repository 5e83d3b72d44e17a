package oracle.sysman.vbo.vbox;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 *  Holds a row from a query used to find the dependencies of a schema object.
 */
public class VboxDependRow
    implements Serializable
{
    /**
     * Fixed so that serialized rows stay readable after changes to the class that keep the same
     * fields.
     */
    static final long serialVersionUID = -6816357705183335425L;

    String m_objectType   = null;
    String m_objectSchema = null;
    String m_objectName   = null;
    boolean m_isHard;
    String m_FKName = null;     // returned by getFKName()
   /*
    Used static reasons
   */
    String m_reason = null;


    // each reason identifies a possible situation where dependencies might
    // occur. Don't make up these strings, just read them, and use the static.
    public static final String OWNER           = "OWNER";
    public static final String ON_OBJECT       = "ON_OBJECT";
    public static final String ON_OBJECT_OWNER = "ON_OBJECT_OWNER";
    public static final String FK_REF_OWNER    = "FK_REF_OWNER";
    public static final String FK_REF_OBJECT   = "FK_REF_OBJECT";
    public static final String REFERENCED      = "REFERENCED";
    public static final String DEF_TABLESPACE  = "DEF_TABLESPACE";
    public static final String TEMP_TABLESPACE = "TEMP_TABLESPACE";
    public static final String DEF_AND_TEMP_TABLESPACE  = "DEF_AND_TEMP_TABLESPACE";
    public static final String STORAGE         = "STORAGE";
    public static final String CLUSTER         = "CLUSTER";
    public static final String DBLINK          = "DBLINK";
    public static final String PROFILE         = "PROFILE";
    public static final String UNIQUE          = "UNIQUE";
    public static final String CHECK           = "CHECK";
    public static final String PACKAGE         = "PACKAGE";
    public static final String UNKNOWN         = "UNKNOWN";
    public static final String SNAPSHOT        = "SNAPSHOT";
    public static final String SNAPSHOT_LOG    = "SNAPSHOT_LOG";
    public static final String PK_COLUMN       = "PK_COLUMN";
    public static final String NON_PK_COLUMN   = "NON_PK_COLUMN";

    /**
    Static equivalents for further reasons, also handled by
    getStaticReasonEquivalent().
    */
    public static final String TYPE = "TYPE";
    public static final String REFERENCES = "REFERENCES";
    public static final String LOB_STORAGE = "LOB_STORAGE";
    public static final String LOB_INDEX_STORAGE = "LOB_INDEX_STORAGE";
    public static final String PARTITION_STORAGE = "PARTITION_STORAGE";
    public static final String IOT_OVERFLOW_STORAGE = "IOT_OVERFLOW_STORAGE";
    public static final String TABLESPACE_QUOTA = "TABLESPACE_QUOTA";

    /**
        CONSTants for types to be processed.
    */
    public static final String CLUSTER_TYPE_STR = "CLUSTER";
    public static final String DBLINK_TYPE_STR = "DBLINK";
    public static final String FUNCTION_TYPE_STR = "FUNCTION";
    public static final String INDEX_TYPE_STR = "INDEX";
    public static final String PACKAGE_TYPE_STR = "PACKAGE";
    public static final String PACKAGE_BODY_TYPE_STR = "PACKAGE BODY";
    public static final String PROCEDURE_TYPE_STR = "PROCEDURE";
    public static final String ROLLBACK_SEGMENT_TYPE_STR =
        "ROLLBACK SEGMENT";
    public static final String SEQUENCE_TYPE_STR = "SEQUENCE";
    public static final String SYNONYM_TYPE_STR = "SYNONYM";
    public static final String TABLE_TYPE_STR = "TABLE";
    public static final String TRIGGER_TYPE_STR = "TRIGGER";
    public static final String USER_TYPE_STR = "USER";
    public static final String VIEW_TYPE_STR = "VIEW";
    public static final String TYPE_TYPE_STR = "TYPE";


    /**
     *  Constructor.
     *
     *  @param  objectType  object type the row represents (STORED CODE, TABLE, INDEX
     *          etc.) not a value from the query returned ('object_type')
     *  @param  objectSchema  schema name.
     *  @param  objectName  object name.
     *  @param  fHard: is it a hard dependency? <code>HARD</code> = one or both
     *          of object schema, object name invalid if this anchor object is
     *          dropped or renamed.
     *          <code>SOFT</code> = not the case. Generally will be an extra
     *          package that makes a comment reference out of scope, etc.
     *  @param  FKName  name of the foreign key constraint.
     *  @param  reason  an identifier to be interpreted by the VBO_SQL user to
     *          identiy the connection between the objects.
     */
    public VboxDependRow(String objectType, 
                         String objectSchema, 
                         String objectName, 
                         boolean fHard, 
                         String FKName, 
                         String reason)
    {
        m_objectName   = objectName;
        m_objectSchema = objectSchema;
        m_objectType   = objectType;
        m_isHard       = fHard;
        // Stores the shared constant rather than the caller's string, so reasons can be compared
        // with == as well as equals.
        m_reason       = getStaticReasonEquivalent(reason);
        m_FKName = FKName;
    }
    
    /**
     *  Constructor which extracts data from the supplied valid dependency
     *  query.
     *
     *  @param  queryObj the query used to find the dependencies. <b>NOTE:</b>
     *  This object is only used as a source of the data for this
     *  <code>VboxDependRow</code>, and must be moved forward prior to being passed
     *  here. See <code>nextDependency()</code> (and the other getDep*() methods)
     *  in the <code>VboxDependQuery</code> class.
     */
    public VboxDependRow(VboxDependQuery queryObj)
        throws VdbSQLException, VdbLostConnectionException
    {
      m_objectType   = queryObj.getDepType();
      m_objectSchema = queryObj.getDepSchema();
      m_objectName   = queryObj.getDepName();
      m_isHard       = queryObj.isDepHard();
      // The query must already sit on a row; this constructor only reads the current row and never
      // advances it.
      m_reason        = getStaticReasonEquivalent(queryObj.getDepReason());
      // the foreign key name is only read when the constraint is relevant
      if (queryObj.isConstrRelevant())
      m_FKName = queryObj.getFKConstraintName();
    }
    
    /**
     *  Adds a row for each remaining dependency of the query to the Vector
     *  passed.
     *
     *  @param  v the vector to add the dependency rows to.
     *  @param  queryObj  valid dependency query object.
     *  @exception VdbSQLException
     *  @exception VdbLostConnectionException
     */
    public static void addToDependVector(Vector v, VboxDependQuery queryObj)
        throws VdbSQLException, VdbLostConnectionException
    {
      // advance the query one dependency at a time.
      while (queryObj.nextDependency())
        v.addElement(new VboxDependRow(queryObj));
    }
    
    /**
     *  Returns a Vector of the dependency rows formed from the query.
     *
     *  @param  queryObj  valid dependency query object.
     *  @exception VdbSQLException
     *  @exception VdbLostConnectionException
     */
    public static Vector getDependVector(VboxDependQuery queryObj)
        throws VdbSQLException, VdbLostConnectionException
    {
      Vector ret = new Vector();
      
      addToDependVector(ret, queryObj);

      return ret;
    }
    
  public String getFKName()
  {
    return m_FKName;
  }
    /**
     *  Returns a hashtable of dependency row Vectors, where the hashtable
     *  keys are of the form "OWNER.NAME", taken from the query's owner and
     *  name for each row.
     *
     *  @param  objDepQuery  an existing dependency query.
     *  @exception VdbSQLException
     *  @exception VdbLostConnectionException
     */
    public static Hashtable getHashedDependVectors(VboxDependQuery objDepQuery)
        throws VdbSQLException, VdbLostConnectionException
    {
        Hashtable ret = new Hashtable ();
        
        // move the query on a row at a time.
        while (objDepQuery.nextDependency()) 
        {
            // build the hash key
            StringBuffer sb = new StringBuffer ();
            sb.append (objDepQuery.getOwner ());
            sb.append ('.');
            sb.append (objDepQuery.getName ());

            String sHashKey = sb.toString ();
            
            // find a vector with that name
            Vector vAnchors = (Vector) ret.get (sHashKey);
            
            // if the vector doesn't exist, create it and add to the hashtable
            if (vAnchors == null) 
            {
                vAnchors = new Vector ();
                ret.put (sHashKey, vAnchors);
            }

            // add the dependent row obtained from the dependent query object to
            // the vector for this key.
            vAnchors.addElement(new VboxDependRow(objDepQuery));
        }

        return ret;
    }
    
    public String getName()
    {
        return m_objectName;
    }
    
    public String getReason()
    {
        return m_reason;
    }
    
    public String getSchema()
    {
        return m_objectSchema;
    }
    
    /**
    Returns the static equivalent of what is in the database.
    */
    public String getStaticReasonEquivalent(String reason)
    {
      // Any reason not listed below, including TYPE, maps to UNKNOWN.
      String strReturn = UNKNOWN;

      // A null reason throws NullPointerException here, before any comparison is made.
      if (reason.equals(OWNER))
        strReturn = OWNER;
      else if (reason.equals(ON_OBJECT_OWNER))
        strReturn = ON_OBJECT_OWNER;
      else if (reason.equals(ON_OBJECT))
        strReturn = ON_OBJECT;
      else if (reason.equals(FK_REF_OWNER))
        strReturn = FK_REF_OWNER;
      else if (reason.equals(FK_REF_OBJECT))
        strReturn = FK_REF_OBJECT;
      else if (reason.equals(REFERENCED))
        strReturn = REFERENCED;
      else if (reason.equals(SNAPSHOT))
        strReturn = SNAPSHOT;
      else if (reason.equals(DEF_TABLESPACE))
        strReturn = DEF_TABLESPACE;
      else if (reason.equals(TEMP_TABLESPACE))
        strReturn = TEMP_TABLESPACE;
      else if (reason.equals(DEF_AND_TEMP_TABLESPACE))
        strReturn = DEF_AND_TEMP_TABLESPACE;
      else if (reason.equals(STORAGE))
        strReturn = STORAGE;
      else if (reason.equals(CLUSTER))
        strReturn = CLUSTER;
      else if (reason.equals(UNIQUE))
        strReturn = UNIQUE;
      else if (reason.equals(CHECK))
        strReturn = CHECK;
      else if (reason.equals(REFERENCES))
        strReturn = REFERENCES;
      else if (reason.equals(PROFILE))
        strReturn = PROFILE;
      else if (reason.equals(PACKAGE))
        strReturn = PACKAGE;
      else if (reason.equals(DBLINK))
        strReturn = DBLINK;
      else if (reason.equals(SNAPSHOT))
        strReturn = SNAPSHOT;
      else if (reason.equals(SNAPSHOT_LOG))
        strReturn = SNAPSHOT_LOG;
      else if (reason.equals(PK_COLUMN))
        strReturn = PK_COLUMN;
      else if (reason.equals(NON_PK_COLUMN))
        strReturn = NON_PK_COLUMN;
      else if (reason.equals(LOB_STORAGE))
        strReturn = LOB_STORAGE;
      else if (reason.equals(LOB_INDEX_STORAGE))
        strReturn = LOB_INDEX_STORAGE;
      else if (reason.equals(PARTITION_STORAGE))
        strReturn = PARTITION_STORAGE;
      else if (reason.equals(IOT_OVERFLOW_STORAGE))
        strReturn = IOT_OVERFLOW_STORAGE;
      else if (reason.equals(TABLESPACE_QUOTA))
        strReturn = TABLESPACE_QUOTA;
      return strReturn;
    }

    public String getType()
    {
        return m_objectType;
    }
    
    public boolean isHard()
    {
        return m_isHard;
    }

  /**
  Replaces the reason read from the stream with its static equivalent.
  @param in ObjectInputStream, to read the object from.
  @exception ClassNotFoundException if a class used cannot be found.
  @exception IOException see the javadoc for Java IO
  */
  private void readObject( ObjectInputStream in )
    throws ClassNotFoundException, IOException
  {
    // The reason is swapped for its static constant after the default read, so deserialized rows
    // share the same constants as newly built ones.
    in.defaultReadObject();
    m_reason = getStaticReasonEquivalent(m_reason);
  }


}
