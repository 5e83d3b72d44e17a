/*
 * Models one database profile as sixteen limit strings in slots 0 to 15, kept twice: a working
 * copy (current) and a snapshot (original). initializeGeneral fills current from the
 * ProfileDetails query, saveSelectiveState copies it into original, and setAttributeLimit or
 * applyDiff then edit current. internalCompare and simpleDiff compare the two copies. limitClause
 * turns either every limit or only the changed ones into the text that doSQL binds into the create
 * or alter statement. The limit getters, setters and doSQL call checkInit(1) before touching the
 * slots, so initialisation with mode bit 1 comes first.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Slot numbers are shared by getAttrConst, getAttrStr, applyDiff and internalCompare, so all four
 * tables must stay in step when a slot changes.
 */
public class VboyProfileImpl extends VboDBObjectImpl implements VboyProfileOperations
{
  /**
   * Loops in cmSpecificValidation, limitClause, saveSelectiveState and simpleDiff run over slots 0
   * to NUM_PRATTRS-1, so this count must match the name tables and not exceed the length of
   * attrLimit.
   */
  static final short NUM_PRATTRS = 16;
  /**
   * Slot of FAILED_LOGIN_ATTEMPTS, the first password limit; limitClause omits this slot through
   * 15 when the database version is below 8.0.
   */
  static final short FIRST_O8_ATTR = 9;

  /**
   * Working copy: setters and applyDiff write it, and SQL text is built from it.
   */
  private VboyProfileAttributes current = new VboyProfileAttributes();
  /**
   * Snapshot written by saveSelectiveState; limitClause and the diff methods compare current
   * against it to find changed limits.
   */
  private VboyProfileAttributes original = new VboyProfileAttributes();

  /**
   * For a particular input diff entry, inspect to see if we have a corresponding
   * operation, and apply if so.
   */
  public boolean applyDiff(VbzuDiffEntry dEntry)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // The base class gets the first chance to apply the entry; only entries it declines fall
    // through to the profile limits below.
    if (super.applyDiff(dEntry) == true)
    {
      return true;
    }
    else
    {
      // Every profile limit travels as a string value, so each branch below casts the new value to
      // VbzuStringDiffValue.
      VbzuDiffValue todValue = dEntry.getNewValue();
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.CPU_PER_SESS))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 0);
        // An unchanged value is refused with VboDiffNotAppliedException rather than reported as
        // applied. The raw new value is compared with the stored, already uppercased one, so a new
        // 'default' against a stored 'DEFAULT' counts as a change and is stored as 'DEFAULT'.
        if (!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 0, newVal);
          return true;
        }
        else throw new VboDiffNotAppliedException(0);
      }
      // The remaining branches repeat the same pattern; each attribute's slot must match the slot
      // internalCompare reads when it emits that attribute, e.g. CPU_PER_CALL is slot 1 and
      // PWD_COMPLEX slot 15.
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.CPU_PER_CALL))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 1);
        if(!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 1, newVal);
          return true;
        }
        else
          throw new VboDiffNotAppliedException(0);
      }
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.CONNECT_TIME))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 2);
        if(!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 2, newVal);
          return true;
        }
        else
          throw new VboDiffNotAppliedException(0);
      }
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.IDLE_TIME))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 3);
        if(!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 3, newVal);
          return true;
        }
        else
          throw new VboDiffNotAppliedException(0);
      }
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.SESS_PER_USER))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 4);
        if(!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 4, newVal);
          return true;
        }
        else
          throw new VboDiffNotAppliedException(0);
      }
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.LOG_READ_P_SESS))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 5);
        if(!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 5, newVal);
          return true;
        }
        else
          throw new VboDiffNotAppliedException(0);
      }
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.LOG_READ_P_CALL))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 6);
        if(!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 6, newVal);
          return true;
        }
        else
          throw new VboDiffNotAppliedException(0);
      }
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.PRIVATE_SGA))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 7);
        if(!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 7, newVal);
          return true;
        }
        else
          throw new VboDiffNotAppliedException(0);
      }
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.COMPOSITE_LIMIT))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 8);
        if(!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 8, newVal);
          return true;
        }
        else
          throw new VboDiffNotAppliedException(0);
      }
      // From here on the slots hold password limits (9 to 15), which limitClause drops for
      // databases older than 8.0.
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.PWD_FAIL))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 9);
        if(!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 9, newVal);
          return true;
        }
        else
          throw new VboDiffNotAppliedException(0);
      }
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.LOCK_TIME))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 10);
        if(!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 10, newVal);
          return true;
        }
        else
          throw new VboDiffNotAppliedException(0);
      }
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.GRACE_TIME))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 11);
        if(!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 11, newVal);
          return true;
        }
        else
          throw new VboDiffNotAppliedException(0);
      }
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.PWD_EXPIRE))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 12);
        if(!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 12, newVal);
          return true;
        }
        else
          throw new VboDiffNotAppliedException(0);
      }
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.PWD_RMBR_NUM))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 13);
        if(!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 13, newVal);
          return true;
        }
        else
          throw new VboDiffNotAppliedException(0);
      }
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.PWD_RMBR_FOR))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 14);
        if(!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 14, newVal);
          return true;
        }
        else
          throw new VboDiffNotAppliedException(0);
      }
      if (dEntry.getAttributeType().equals(VbzuDiffAttribute.PWD_COMPLEX))
      {
        String newVal = ((VbzuStringDiffValue)todValue).stringValue();
        String oldVal = this.getAttributeLimit((short) 15);
        if(!newVal.equals(oldVal))
        {
          setAttributeLimit((short) 15, newVal);
          return true;
        }
        else
          throw new VboDiffNotAppliedException(0);
      }
    }
    // Reached only when neither the base class nor any profile attribute matched the entry type.
    return false;
  }

  /**
   * A validation method specific to this class.  Validate all attribute limits set.
   */
  protected void cmSpecificValidation()
    throws VboValidateException
  {
    boolean numOK;
    for (int i = 0; i < NUM_PRATTRS; i++)
    {
      numOK = true;
      String attrLim = current.attrLimit[i];
      // DEFAULT and UNLIMITED are accepted in every slot; any other value must parse as a
      // non-negative int, except in slot 15.
      if (!attrLim.equals("DEFAULT") && !attrLim.equals("UNLIMITED"))
      {
        // the password verify function is a name, not a number
        if (i != 15)
        {
          try
          {
            // Integer.valueOf rejects empty text, fractions, unit suffixes and values beyond int
            // range, so '', '10K' and '2.5' all fail here; '-5' parses but is refused on the next
            // line.
            int tmptInt = (Integer.valueOf(attrLim)).intValue();
            if (tmptInt < 0) numOK = false;
          }
          catch(NumberFormatException ne)
          {
            VxxtTRACE.out("VboyProfileImpl.java: cmSpecificValidation(): NumberFormatException " +
                          ne.getMessage());
            numOK = false;
          }
        }
      }
      // The first failing slot stops the loop, and the 5521 message names it through getAttrStr;
      // e.g. slot 2 holding '-5' reports CONNECT_TIME.
      if (!numOK)
      {
        Object objArr [] = new Object[1];
        objArr[0] = this.getAttrStr(i);
        String errMsg = vboMsgBundle.getMessage("5521", true, objArr);
        throw new VboValidateException(0, errMsg, new String[0]);
      }
    }
  }

  protected void doSQL(short objMode)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // limitClause reads both current and original, so the general attributes must be loaded before
    // any SQL is built.
    checkInit(1);
    VdbParamList vpl;
    // A definition, like a create, has to list every limit, so cmFlag tells limitClause to ignore
    // which limits changed.
    boolean cmFlag = isCreating() || (objMode == VboDBObjectImpl.DEFINITION);
    vpl = new VdbParamList();
    // The profile name is added first and the limit text second, for the statement templates to
    // fill in that order.
    vpl.addItem(getName());
    vpl.addItem(limitClause(cmFlag));

    // EXECUTE runs the statement; SHOW_SQL and DEFINITION only render it as text, and any other
    // mode builds the parameters without using them.
    if (objMode == VboDBObjectImpl.EXECUTE)
    {
      if (this.isCreating())
        executeDDL(VboyProfileSQLList.sqlList.getSQLItem("CreateProfile"),vpl);
      else
        executeDDL(VboyProfileSQLList.sqlList.getSQLItem("AlterProfile"),vpl);
    }
    else if (objMode == VboDBObjectImpl.SHOW_SQL)
    {
      String sqlTxt;
      if (this.isCreating())
        sqlTxt = doShowSQLText(VboyProfileSQLList.sqlList.getSQLItem("CreateProfile"),vpl);
      else
        sqlTxt = doShowSQLText(VboyProfileSQLList.sqlList.getSQLItem("AlterProfile"),vpl);
      this.setSQLText(sqlTxt);
    }
    else if (objMode == VboDBObjectImpl.DEFINITION)
    {
      // A definition is always rendered as a create statement, even for a profile that already
      // exists.
      String defTxt = doShowSQLText(VboyProfileSQLList.sqlList.getSQLItem("CreateProfile"),vpl);
      this.setDefinitionText(defTxt);
    }
    return;
  }

  /**
   * Maps a limit name as the ProfileDetails query returns it to its slot; an unknown name yields
   * -1.
   */
  private int getAttrConst(String attrStr)
  {
    if (attrStr.equals("CPU_PER_SESSION")) return 0;
    if (attrStr.equals("CPU_PER_CALL")) return 1;
    if (attrStr.equals("CONNECT_TIME")) return 2;
    if (attrStr.equals("IDLE_TIME")) return 3;
    if (attrStr.equals("SESSIONS_PER_USER")) return 4;
    if (attrStr.equals("LOGICAL_READS_PER_SESSION"))
      return 5;
    if (attrStr.equals("LOGICAL_READS_PER_CALL"))
      return 6;
    if (attrStr.equals("PRIVATE_SGA")) return 7;
    if (attrStr.equals("COMPOSITE_LIMIT")) return 8;
    if (attrStr.equals("FAILED_LOGIN_ATTEMPTS")) return 9;
    if (attrStr.equals("PASSWORD_LOCK_TIME")) return 10;
    if (attrStr.equals("PASSWORD_GRACE_TIME")) return 11;
    if (attrStr.equals("PASSWORD_LIFE_TIME")) return 12;
    if (attrStr.equals("PASSWORD_REUSE_MAX")) return 13;
    if (attrStr.equals("PASSWORD_REUSE_TIME")) return 14;
    if (attrStr.equals("PASSWORD_VERIFY_FUNCTION")) return 15;

    return -1;
  }

  /**
   * Inverse of getAttrConst; the tests are not in slot order, but each of 0 to 15 is matched
   * exactly once. Any other number returns the marker text instead of throwing, and that text then
   * appears in whatever message or clause uses it.
   */
  private String getAttrStr(int attrConst)
  {
    if (attrConst == 0) return "CPU_PER_SESSION";
    if (attrConst == 1) return "CPU_PER_CALL";
    if (attrConst == 2) return "CONNECT_TIME";
    if (attrConst == 3) return "IDLE_TIME";
    if (attrConst == 4) return "SESSIONS_PER_USER";
    if (attrConst == 5)
      return "LOGICAL_READS_PER_SESSION";
    if (attrConst == 6) return "LOGICAL_READS_PER_CALL";
    if (attrConst == 7) return "PRIVATE_SGA";
    if (attrConst == 8) return "COMPOSITE_LIMIT";
    if (attrConst == 9) return "FAILED_LOGIN_ATTEMPTS";
    if (attrConst == 12) return "PASSWORD_LIFE_TIME";
    if (attrConst == 14) return "PASSWORD_REUSE_TIME";
    if (attrConst == 13) return "PASSWORD_REUSE_MAX";
    if (attrConst == 10) return "PASSWORD_LOCK_TIME";
    if (attrConst == 11) return "PASSWORD_GRACE_TIME";
    if (attrConst == 15) return "PASSWORD_VERIFY_FUNCTION";

    return "error - incorrect parameter";
  }

  /**
   * Returns the stored text as is: a number, DEFAULT, UNLIMITED, an uppercased function name, or
   * NULL in slot 15. A slot outside 0 to 15 throws ArrayIndexOutOfBoundsException.
   */
  public String getAttributeLimit(short attrConst)
    throws VboInsufficientInitException
  {
    checkInit(1);
    return current.attrLimit[attrConst];
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  /**
   * Unwraps a tie wrapper back to its implementation through _delegate; intObj must be a
   * _tie_VboyProfile, or the cast throws ClassCastException.
   */
  protected VboObjectImpl getImplObject(VboObject intObj)
  {
    _tie_VboyProfile tmptVaa;
    VboObjectImpl    tmptVaaImpl;
    tmptVaa = (_tie_VboyProfile) intObj;
    tmptVaaImpl = (VboObjectImpl) tmptVaa._delegate();
    return tmptVaaImpl;
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  /**
   * Builds the warning shown before the profile is dropped, adding the user-count part only when
   * users are assigned to it.
   */
  public String getRemoveWarning()
  {
    // Stays 0 if the count query fails, so a database error yields the shorter warning rather than
    // an exception.
    int numUsers = 0;
    try
    {
      VdbStatement qStw = createStatement(VboyProfileSQLList.sqlList.getSQLItem("ProfileUserCount"));
      // The profile name is the count query's only bind parameter, and only the first column of
      // the first row is read.
      qStw.bindParameter(this.getName());
      VdbResultSet qRsw = executeQuery(qStw);
      if (qRsw.next())
        numUsers = qRsw.getInt(1);
      qStw.close();
    }
    catch (VdbLostConnectionException dlce)
    {
      VxxtTRACE.out("VboyProfileImpl.java: getRemoveWarning(): VdbLostConnectionException " +
                    dlce.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException dsqle)
    {
      VxxtTRACE.out("VboyProfileImpl.java: getRemoveWarning(): VdbSQLException " +
                    dsqle.reason);
      VxxtTRACE.stackTrace();
    }
    Object strArray[] = new Object[2];
    strArray[0] = this.getName();
    Integer tmptInt = new Integer(numUsers);
    strArray[1] = tmptInt;
    // Both messages receive the name and the count. A positive count puts warn1 in front, so 3
    // users gives warn1 + warn2, while 0 users gives warn2 alone.
    String warn1 = vboMsgBundle.getMessage("5500", false, strArray);
    String warn2 = vboMsgBundle.getMessage("5501", false, strArray);
    String warning = "";
    if (numUsers > 0)
      warning = warn1 + warn2;
    else
      warning = warn2;

    return warning;
  }

  /**
   * Each call wraps this implementation in a new _tie_VboyProfile; getImplObject reverses the
   * wrapping.
   */
  public VboObject getTieObject()
  {
    VboyProfileImpl tmptVvai = this;
    return (VboObject) (new _tie_VboyProfile(tmptVvai));
  }

  /**
   * Exact match on the stored uppercase text, so a numeric limit returns false both here and from
   * hasUnlimitedLimit.
   */
  public boolean hasDefaultLimit(short attrConst)
    throws VboInsufficientInitException
  {
      checkInit(1);
      return current.attrLimit[attrConst].equals("DEFAULT");
  }

  public boolean hasUnlimitedLimit(short attrConst)
    throws VboInsufficientInitException
  {
    checkInit(1);
    return current.attrLimit[attrConst].equals("UNLIMITED");
  }

  protected void initFromDataSource(int initMode)
    throws VboInitFailureException
  {
    // Only bit 1 of initMode is handled. setInit(1) runs only after initializeGeneral returns
    // normally, so a failed load leaves that bit unset.
    if ((initMode & 1) > 0)
    {
      initializeGeneral();
      setInit(1);
    }
    return;
  }

  /**
   * Reads one row per limit, with the name in column 1 and the value in column 2, into current
   * only; original is not touched here.
   */
  private void initializeGeneral()
    throws VboInitFailureException
  {
    try
    {
      VdbStatement qSt = createStatement(VboyProfileSQLList.sqlList.getSQLItem("ProfileDetails"));
      qSt.bindParameter(this.getName());
      VdbResultSet qRs = executeQuery(qSt);
      // Set to 1 on the first row, so a profile with no rows can be told apart from one that
      // loaded.
      int numToRetr = 0;
      while (qRs.next())
      {
        numToRetr = 1;
        int resSeq = getAttrConst(qRs.getString(1));
        String resTxt = qRs.getString(2);
        // private SGA is stored in kilobytes
        if (resSeq == 7)
        {
          // Integer division truncates, so 20480 becomes '20' and 1500 becomes '1'; limitClause
          // appends K when it sends the value back.
          if (!resTxt.equals("DEFAULT") && !resTxt.equals("UNLIMITED"))
            current.attrLimit[resSeq] = Integer.toString(Integer.parseInt(resTxt) / 1024);
          else
            current.attrLimit[resSeq] = resTxt;
        }
        else if (resSeq == 15)
        {
          // An UNLIMITED verify function is held as the text NULL, which limitClause emits
          // verbatim as that slot's value.
          if (resTxt.equals("UNLIMITED"))
            current.attrLimit[resSeq] = "NULL";
          else
            current.attrLimit[resSeq] = resTxt;
        }
        else
          current.attrLimit[resSeq] = resTxt;
      }
      // No rows means no such profile; the statement is closed before the failure is thrown.
      if (numToRetr == 0)
      {
        qSt.close();
        // This is not a Vdb exception, so the catch blocks below let it pass unchanged.
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
      }
      qSt.close();
    }
    catch (VdbLostConnectionException dlce)
    {
      VxxtTRACE.out("VboyProfileImpl.java: initializeGeneral(): VdbLostConnectionException " +
                    dlce.reason);
      VxxtTRACE.stackTrace();
      // Database failures are rethrown as VboInitFailureException, carrying the database error
      // code and the 1508 message with the reason appended.
      throw new VboInitFailureException(dlce.oracleError,
                                vboMsgBundle.getMessage("1508", true) + dlce.reason, new String[0]);
    }
    catch (VdbSQLException dsqle)
    {
      VxxtTRACE.out("VboyProfileImpl.java: initializeGeneral(): VdbSQLException " + dsqle.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(dsqle.oracleError,
                                    vboMsgBundle.getMessage("1508", true) + dsqle.reason, new String[0]);
    }
    return;
  }

  protected void internalCompare(VboAttributesObject origL, VboAttributesObject newL,
                                   VbzuDiffCollection dE)
  {
    // Base attributes are compared first, then the sixteen limit slots.
    super.internalCompare(origL, newL, dE);

    VboyProfileAttributes orig = (VboyProfileAttributes) origL;
    VboyProfileAttributes curr = (VboyProfileAttributes) newL;
    boolean createFlag = false;
    if (orig == null) createFlag = true;

    // Limits are compared only once bit 1 is initialised. Each slot whose text differs, compared
    // case-sensitively, adds one scalar entry with its old and new values, using the
    // attribute-to-slot table that applyDiff reads back.
    if (isInitialized(1))
    {
      if (!orig.attrLimit[0].equals(curr.attrLimit[0]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.CPU_PER_SESS,
                           new VbzuStringDiffValue(orig.attrLimit[0]),
                           new VbzuStringDiffValue(curr.attrLimit[0]));
      }
      if (!orig.attrLimit[1].equals(curr.attrLimit[1]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.CPU_PER_CALL,
                           new VbzuStringDiffValue(orig.attrLimit[1]),
                           new VbzuStringDiffValue(curr.attrLimit[1]));
      }
      if (!orig.attrLimit[2].equals(curr.attrLimit[2]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.CONNECT_TIME,
                           new VbzuStringDiffValue(orig.attrLimit[2]),
                           new VbzuStringDiffValue(curr.attrLimit[2]));
      }
      if (!orig.attrLimit[3].equals(curr.attrLimit[3]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.IDLE_TIME,
                           new VbzuStringDiffValue(orig.attrLimit[3]),
                           new VbzuStringDiffValue(curr.attrLimit[3]));
      }
      if (!orig.attrLimit[4].equals(curr.attrLimit[4]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.SESS_PER_USER,
                           new VbzuStringDiffValue(orig.attrLimit[4]),
                           new VbzuStringDiffValue(curr.attrLimit[4]));
      }
      if (!orig.attrLimit[5].equals(curr.attrLimit[5]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.LOG_READ_P_SESS,
                           new VbzuStringDiffValue(orig.attrLimit[5]),
                           new VbzuStringDiffValue(curr.attrLimit[5]));
      }
      if (!orig.attrLimit[6].equals(curr.attrLimit[6]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.LOG_READ_P_CALL,
                           new VbzuStringDiffValue(orig.attrLimit[6]),
                           new VbzuStringDiffValue(curr.attrLimit[6]));
      }
      if (!orig.attrLimit[7].equals(curr.attrLimit[7]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.PRIVATE_SGA,
                           new VbzuStringDiffValue(orig.attrLimit[7]),
                           new VbzuStringDiffValue(curr.attrLimit[7]));
      }
      if (!orig.attrLimit[8].equals(curr.attrLimit[8]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.COMPOSITE_LIMIT,
                           new VbzuStringDiffValue(orig.attrLimit[8]),
                           new VbzuStringDiffValue(curr.attrLimit[8]));
      }
      if (!orig.attrLimit[9].equals(curr.attrLimit[9]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.PWD_FAIL,
                           new VbzuStringDiffValue(orig.attrLimit[9]),
                           new VbzuStringDiffValue(curr.attrLimit[9]));
      }
      if (!orig.attrLimit[10].equals(curr.attrLimit[10]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.LOCK_TIME,
                           new VbzuStringDiffValue(orig.attrLimit[10]),
                           new VbzuStringDiffValue(curr.attrLimit[10]));
      }
      if (!orig.attrLimit[11].equals(curr.attrLimit[11]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.GRACE_TIME,
                           new VbzuStringDiffValue(orig.attrLimit[11]),
                           new VbzuStringDiffValue(curr.attrLimit[11]));
      }
      if (!orig.attrLimit[12].equals(curr.attrLimit[12]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.PWD_EXPIRE,
                           new VbzuStringDiffValue(orig.attrLimit[12]),
                           new VbzuStringDiffValue(curr.attrLimit[12]));
      }
      if (!orig.attrLimit[13].equals(curr.attrLimit[13]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.PWD_RMBR_NUM,
                           new VbzuStringDiffValue(orig.attrLimit[13]),
                           new VbzuStringDiffValue(curr.attrLimit[13]));
      }
      if (!orig.attrLimit[14].equals(curr.attrLimit[14]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.PWD_RMBR_FOR,
                           new VbzuStringDiffValue(orig.attrLimit[14]),
                           new VbzuStringDiffValue(curr.attrLimit[14]));
      }
      if (!orig.attrLimit[15].equals(curr.attrLimit[15]))
      {
        dE.insertScalarEntry(VbzuDiffAttribute.PWD_COMPLEX,
                           new VbzuStringDiffValue(orig.attrLimit[15]),
                           new VbzuStringDiffValue(curr.attrLimit[15]));
      }
    }
    return;
  }

  private String limitClause(boolean cmFlag)
  {
    String limitsQueryText = "";
    // password limits exist only from database version 8.0 on
    boolean coFlag = true;
    // If the version check fails, the error is only traced and coFlag keeps its true default, so
    // password limits are still emitted.
    try
    {
      if (compareDBVersionTo("8.0") >= 0) coFlag = true;
      else coFlag = false;
    }
    catch (VdbLostConnectionException ex)
    {
      VxxtTRACE.out("VboyProfileImpl.java: limitClause(): VdbLostConnectionException " + ex.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException dsqle)
    {
      VxxtTRACE.out("VboyProfileImpl.java: limitClause(): VdbSQLException " + dsqle.reason);
      VxxtTRACE.stackTrace();
    }
    for (int si = 0; si < NUM_PRATTRS; si++)
    {
      String attrLim = current.attrLimit[si];
      // A slot is emitted only when all three hold: full output was requested or the value differs
      // from original; the database is 8.0 or later or the slot is below FIRST_O8_ATTR; and the
      // value is not empty.
      if ((cmFlag || !original.attrLimit[si].equals(attrLim)) &&
          (coFlag || (si < FIRST_O8_ATTR)) && !attrLim.equals(""))
      {
        // Example: creating with CONNECT_TIME '30' and PRIVATE_SGA '20' yields '... CONNECT_TIME
        // 30 ... PRIVATE_SGA 20K ...', while an alter where only IDLE_TIME went from DEFAULT to 15
        // yields ' IDLE_TIME 15'.
        limitsQueryText += " " + getAttrStr(si) + " " + attrLim;
        // Only a numeric SGA value gets the K unit, matching the division by 1024 in
        // initializeGeneral.
        if (si == 7)
        {
          if (!attrLim.equals("DEFAULT") &&
              !attrLim.equals("UNLIMITED"))
            limitsQueryText += "K";
        }
      }
    }

    // Empty when nothing qualifies, e.g. an alter with no changed limits.
    return limitsQueryText;
  }

  /**
   * Drops the profile by name; only the SQL-exception path passes the failing statement text in
   * the exception's string array.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList vpl;
      vpl = new VdbParamList();
      vpl.addItem(this.getName());
      executeDDL(VboyProfileSQLList.sqlList.getSQLItem("DropProfile"), vpl);
      return;
    }
    catch (VdbLostConnectionException dlce)
    {
      VxxtTRACE.out("VboyProfileImpl.java: removeFromDataSource(): VdbLostConnectionException " +
                    dlce.reason);
      VxxtTRACE.stackTrace();
      throw (new VboDataSourceUpdateException(dlce.oracleError,
                          vboMsgBundle.getMessage("5528", true) + dlce.reason, new String[0]));
    }
    catch (VdbSQLException dsqle)
    {
      VxxtTRACE.out("VboyProfileImpl.java: removeFromDataSource(): VdbSQLException " +
                    dsqle.reason);
      VxxtTRACE.stackTrace();
      throw (new VboDataSourceUpdateException(dsqle.oracleError,
                    vboMsgBundle.getMessage("5528", true) + dsqle.reason, new String[] {dsqle.sqlStmt}));
    }
  }

  protected void saveSelectiveState(int initMode)
  {
    // Base state is saved first. With bit 1 set, the limits are then copied slot by slot, which
    // copies only string references; Java strings are immutable, so the snapshot keeps its texts.
    super.saveSelectiveState(initMode);
    if ((initMode & 1) > 0)
    {
      for (int si = 0; si < NUM_PRATTRS; si++)
        original.attrLimit[si] = current.attrLimit[si];
    }
    return;
  }

  public void setAttributeLimit(short attrConst, String attrLim)
    throws VboInsufficientInitException
  {
    checkInit(1);
    // Uppercasing here lets the DEFAULT and UNLIMITED checks elsewhere use exact equality; it also
    // uppercases the verify function name in slot 15.
    current.attrLimit[attrConst] = attrLim.toUpperCase();
  }

  /**
   * The cast throws ClassCastException for any attributes object that is not
   * VboyProfileAttributes; setOriginal below behaves the same.
   */
  protected void setCurrent(VboAttributesObject currAttr)
  {
    current = (VboyProfileAttributes) currAttr;
  }

  protected void setOriginal(VboAttributesObject origAttr)
  {
    original = (VboyProfileAttributes) origAttr;
  }

  protected boolean simpleDiff()
  {
    // A base-class difference short-circuits the limit scan.
    if (super.simpleDiff()) return true;

    VboyProfileAttributes curAtts = (VboyProfileAttributes)this.getCurrent();
    VboyProfileAttributes orgAtts = (VboyProfileAttributes)this.getOriginal();
    // Both copies missing counts as no change and exactly one missing as a change; otherwise the
    // first slot diffStrings reports as different returns true.
    if ((curAtts == null) && (orgAtts == null)) return false;
    else if ((curAtts == null) || (orgAtts == null)) return true;
    int si;
    for (si = 0; si < NUM_PRATTRS; si++)
      if (diffStrings(curAtts.attrLimit[si], orgAtts.attrLimit[si])) return true;

    return false;
  }

  /**
   * Only the profile name is checked here; limit values are checked in cmSpecificValidation.
   */
  protected void validate() throws VboValidateException
  {
    String errMsg;
    if (!VxxnStringUtil.isValidOracleID(this.getName()))
    {
      errMsg = vboMsgBundle.getMessage("1506", true);
      throw new VboValidateException(0, errMsg, new String[0]);
    }
  }
}
