/*
 * Defines the fixed set of subobject kinds that a diff entry can refer to, each as an integer code
 * wrapped in a shared instance. Instances are ordered by their codes through compareTo, where the
 * ANY wildcard compares equal to every kind. subObjectIntToString and toString turn a code into
 * the display name that VbzuDiffEntry.toString prints, and getSubobjectType exposes the raw code
 * so VbzuDiffEntry.readObject can remap the older constraint kinds to CONSTRAINT.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuDiffSubobject
    extends VbzuComparableObject
    implements Serializable
{
  static final long serialVersionUID = -6333548592347083999L;

  /**
   * These codes are the sort keys used by compareTo, so their numeric order is the order of
   * subobject kinds among diff entries; for example COLUMN (1) sorts before TABLESPACE (6), which
   * sorts before PARTITION (15).
   */
  public static final int VBZU_NONE                     =  0;
  public static final int VBZU_COLUMN                   =  1;
  public static final int VBZU_UNIQUE_CONSTR            =  2;
  public static final int VBZU_FOREIGN_CONSTR           =  3;
  public static final int VBZU_CHECK_CONSTR             =  4;
  public static final int VBZU_CONSTRAINT               =  5;
  public static final int VBZU_TABLESPACE               =  6;
  public static final int VBZU_DATAFILE                 =  7;
  public static final int VBZU_ARGUMENT                 =  8;
  public static final int VBZU_SYSPRIV                  =  9;
  public static final int VBZU_OBJPRIV                  = 10;
  public static final int VBZU_ROLE                     = 11;
  public static final int VBZU_USERQUOTA                = 12;
  public static final int VBZU_TABLESPACE_DF            = 13;
  public static final int VBZU_PARTITION_COLUMN_NAME    = 14;
  public static final int VBZU_PARTITION                = 15;
  public static final int VBZU_COLUMNPRIV               = 16;
  public static final int VBZU_FILTER_COLUMN            = 17;
  public static final int VBZU_LOB_INDEX_STORAGE        = 18;
  public static final int VBZU_SNAPSHOT                 = 19;
  public static final int VBZU_RESOLVER                 = 20;
  public static final int VBZU_REDOLOGMEMBER            = 21;
  public static final int VBZU_INIT_PARAM               = 22;
  public static final int VBZU_CONSTRAINT_INDEX_STORAGE = 23;
  public static final int VBZU_IOT_OVERFLOW_STORAGE     = 24;

  /**
   * The wildcard code sits outside the 0 to 24 range of real kinds; compareTo treats it as equal
   * to any other kind instead of ordering it.
   */
  public static final int VBZU_ANY                      = -1;

 private static final int VBZU_NUM_SUBOBJS = 24;

  /**
   * The constructor is private, so other classes use these constants rather than building their
   * own instances. Because the class is Serializable and defines no readResolve, a deserialized
   * instance is a distinct object from the constant, so compare kinds with compareTo or
   * getSubobjectType rather than with ==.
   */
  public static final VbzuDiffSubobject NONE             = new VbzuDiffSubobject(VBZU_NONE);
  public static final VbzuDiffSubobject COLUMN           = new VbzuDiffSubobject(VBZU_COLUMN);
  public static final VbzuDiffSubobject UNIQUE_CONSTR    = new VbzuDiffSubobject(VBZU_UNIQUE_CONSTR);
  public static final VbzuDiffSubobject FOREIGN_CONSTR   = new VbzuDiffSubobject(VBZU_FOREIGN_CONSTR);
  public static final VbzuDiffSubobject CHECK_CONSTR     = new VbzuDiffSubobject(VBZU_CHECK_CONSTR);
  public static final VbzuDiffSubobject CONSTRAINT       = new VbzuDiffSubobject(VBZU_CONSTRAINT);
  public static final VbzuDiffSubobject TABLESPACE       = new VbzuDiffSubobject(VBZU_TABLESPACE);
  public static final VbzuDiffSubobject DATAFILE         = new VbzuDiffSubobject(VBZU_DATAFILE);
  public static final VbzuDiffSubobject ARGUMENT         = new VbzuDiffSubobject(VBZU_ARGUMENT);
  public static final VbzuDiffSubobject ROLE             = new VbzuDiffSubobject(VBZU_ROLE);
  public static final VbzuDiffSubobject SYSPRIV          = new VbzuDiffSubobject(VBZU_SYSPRIV);
  public static final VbzuDiffSubobject OBJPRIV          = new VbzuDiffSubobject(VBZU_OBJPRIV);
  public static final VbzuDiffSubobject USERQUOTA        = new VbzuDiffSubobject(VBZU_USERQUOTA);
  public static final VbzuDiffSubobject TABLESPACE_DF    = new VbzuDiffSubobject(VBZU_TABLESPACE_DF);
  public static final VbzuDiffSubobject PARTITION_COLUMN_NAME = new VbzuDiffSubobject(VBZU_PARTITION_COLUMN_NAME);
  public static final VbzuDiffSubobject PARTITION        = new VbzuDiffSubobject(VBZU_PARTITION);
  public static final VbzuDiffSubobject COLUMNPRIV       = new VbzuDiffSubobject(VBZU_COLUMNPRIV);
  public static final VbzuDiffSubobject FILTER_COLUMN    = new VbzuDiffSubobject(VBZU_FILTER_COLUMN);
  public static final VbzuDiffSubobject LOB_INDEX_STORAGE = new VbzuDiffSubobject(VBZU_LOB_INDEX_STORAGE);
  public static final VbzuDiffSubobject SNAPSHOT         = new VbzuDiffSubobject(VBZU_SNAPSHOT);
  public static final VbzuDiffSubobject RESOLVER         = new VbzuDiffSubobject(VBZU_RESOLVER);
  public static final VbzuDiffSubobject REDOLOGMEMBER    = new VbzuDiffSubobject(VBZU_REDOLOGMEMBER);
  public static final VbzuDiffSubobject CONSTRAINT_INDEX_STORAGE = new VbzuDiffSubobject(VBZU_CONSTRAINT_INDEX_STORAGE);
  public static final VbzuDiffSubobject INIT_PARAM       = new VbzuDiffSubobject(VBZU_INIT_PARAM);
  public static final VbzuDiffSubobject IOT_OVERFLOW_STORAGE = new VbzuDiffSubobject(VBZU_IOT_OVERFLOW_STORAGE);

  public static final VbzuDiffSubobject ANY              = new VbzuDiffSubobject(VBZU_ANY);

  /**
   * Holds one of the VBZU_ codes; it is set only by the constructor and not changed afterwards.
   */
  private int m_subobjType;

  private VbzuDiffSubobject(int type)
    {
      m_subobjType = type;
    }

  public int compareTo(VbzuComparableObject comparable)
    {
      // Starting at 0 means that when either side is ANY the method returns 0, so the wildcard
      // matches any kind, including another ANY.
      int ret = 0;
      // The "ANY" subobjtype should not prevent a match when comparing.
      if (   (m_subobjType != VBZU_ANY)
             && (((VbzuDiffSubobject)comparable).m_subobjType != VBZU_ANY)
             )
        {
          // Subtracting the codes gives the sign of the order; with codes limited to -1 through 24
          // the difference cannot overflow. For example, COLUMN against DATAFILE gives 1 - 7 = -6,
          // so COLUMN sorts first. ANY never reaches this line, so ANY compares equal to both
          // COLUMN and DATAFILE even though those two compare unequal to each other.
          ret = m_subobjType - ((VbzuDiffSubobject)comparable).m_subobjType;
        }
      return ret;
    }

  /**
   * Returns the raw code. VbzuDiffEntry.readObject reads it to detect UNIQUE_CONSTR,
   * FOREIGN_CONSTR and CHECK_CONSTR in deserialized entries and replace them with CONSTRAINT.
   */
  public int getSubobjectType()
    {
      return m_subobjType;
    }

    /**
     * Converts the specified constant to a string.
     *
     * @param type  the constant to convert
     * @return      a string representation of the specified constant
     */
    public static String subObjectIntToString(int type)
      {
      String result;

      // Maps each defined code, including the ANY wildcard, to its display name; the method is
      // static, so callers can format a bare code without an instance.
      switch (type) {

      case VBZU_ANY:
        result = "MatchAny";
        break;

      case VBZU_NONE:
        result = "-none-";
        break;

      case VBZU_COLUMN:
        result = "Column";
        break;

      case VBZU_UNIQUE_CONSTR:
        result = "UniqueConstraint";
        break;

      case VBZU_FOREIGN_CONSTR:
        result = "ForeignConstraint";
        break;

      case VBZU_CHECK_CONSTR:
        result = "CheckConstraint";
        break;

      case VBZU_CONSTRAINT:
        result = "Constraint";
        break;

      case VBZU_TABLESPACE:
        result = "Tablespace";
        break;

      case VBZU_DATAFILE:
        result = "Datafile";
        break;

      case VBZU_ARGUMENT:
        result = "Argument";
        break;

      case VBZU_SYSPRIV:
        result = "SysPriv";
        break;

      case VBZU_OBJPRIV:
        result = "ObjPriv";
        break;

      case VBZU_ROLE:
        result = "Role";
        break;

      case VBZU_USERQUOTA:
        result = "UserQuota";
        break;

      case VBZU_TABLESPACE_DF:
        result = "TablespaceDatafile";
        break;

      case VBZU_PARTITION_COLUMN_NAME:
        result = "PartitionColumnName";
        break;

      case VBZU_PARTITION:
        result = "Partition";
        break;

      case VBZU_COLUMNPRIV:
        result = "ColumnPriv";
        break;

      case VBZU_FILTER_COLUMN:
        result = "FilterColumn";
        break;

      case VBZU_LOB_INDEX_STORAGE:
        result = "LobIndexStorage";
        break;

      case VBZU_SNAPSHOT:
        result = "Snapshot";
        break;

      case VBZU_RESOLVER:
        result = "Resolver";
        break;

      case VBZU_REDOLOGMEMBER:
        result = "RedoLogMember";
        break;

      case VBZU_INIT_PARAM:
        result = "";
        break;

      case VBZU_CONSTRAINT_INDEX_STORAGE:
        result = "ConstraintIndexStorage";
        break;

      case VBZU_IOT_OVERFLOW_STORAGE:
        result = "IOTOverflowStorage";
        break;

      // Any code outside -1 through 24, such as 25 or -2, falls through to this marker instead of
      // throwing, so dumping an entry still produces output.
      default:
        result = "***UNKNOWN SUBOBJ TYPE***";
        break;

      }

      return result;

      }

    /**
     * Delegates to subObjectIntToString, so string concatenation in VbzuDiffEntry.toString and
     * dump shows the kind's name rather than its number.
     */
    public String toString()
      {
        return subObjectIntToString(m_subobjType);
      }

}
