package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbCORBASessionOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implements VbosObjectTypeOperations over VbosObjectBaseImpl; callers reach it through the
 * _tie_VbosObjectType wrapper made by getTieObject, while all state lives in this object.
 */
public class VbosObjectTypeImpl extends VbosObjectBaseImpl implements VbosObjectTypeOperations
{
    // attributes
    private VbosObjectTypeAttributes    original;
    /**
     * current holds the user's edits and original, declared just above, holds the snapshot they
     * are compared against. The comparisons call equals on every string field of both, so both
     * sets must hold non-null attribute, method and parameter strings; the load code and
     * addNewAttr/addNewMeth keep to that by turning nulls into empty strings or asserting.
     */
    private VbosObjectTypeAttributes    current;

    /**
     * Ids for attributes come from attrSequencer++ in both initializeGeneral and addNewAttr, and
     * the counter is never reset, so a reload or a re-added attribute gets a new id. Because the
     * comparisons include ids, an attribute removed and added back with identical fields still
     * counts as changed. Being a short, it would wrap after 32767 increments.
     */
    private short                       attrSequencer = 0;
    /**
     * Same scheme for methods: initializeGeneral and addNewMeth both take methSequencer++, so
     * method ids keep rising across reloads and additions.
     */
    private short                       methSequencer = 0;

    /**
     * Static, so shared by every instance: isPredefinedType rewrites both flags from its session
     * argument on each call, and getPredefinedTypes only reads them. Both start false.
     */
    private static boolean              bGrEq80;
    private static boolean              bGrEq81;
    
    // constructor
    public VbosObjectTypeImpl()
    {
        // Both snapshots exist from construction, so getOriginal and getCurrent never return null
        // and the list fields can be walked before any load.
        original =  new VbosObjectTypeAttributes();
        current =   new VbosObjectTypeAttributes();
    }

    /**
     * Drops the type by running the ObjectTypeDrop item with schema then object name as its two
     * parameters. Either database failure becomes VboDataSourceUpdateException carrying the Oracle
     * error and the 4550 text followed by the reason; only the SQL failure passes the failing
     * statement text, the lost-connection case passes an empty string.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        try
        {
            String schemaName = getSchemaName();
            String objectName = getObjectName();
            // The substitution order of the drop item is schema first, name second, matching every
            // other query in this class.
            VdbParamList    params  = new VdbParamList();
            params.addItem(schemaName);
            params.addItem(objectName);
            executeDDL(VbosObjectTypeSQLList.sqlList.getSQLItem("ObjectTypeDrop"), params);
        }
        catch(VdbLostConnectionException lce)
        {
            VxxtTRACE.out(new StringBuffer("VbosObjectTypeImpl.java: removeFromDataSource(): VdbLostConnectionException: ").
                          append(lce.reason).toString());
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException (lce.oracleError, new StringBuffer(String.valueOf(vboMsgBundle.getMessage("4550",true)))
                                                                    .append(lce.reason).toString(), new String[] {""});
        }
        catch(VdbSQLException sqe)
        {
            VxxtTRACE.out(new StringBuffer("VbosObjectTypeImpl.java: removeFromDataSource(): VdbSQLException: ").
                          append(sqe.reason).toString());
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException (sqe.oracleError, new StringBuffer(String.valueOf(vboMsgBundle.getMessage("4550",true)))
                                                                    .append(sqe.reason).toString(), new String[] {sqe.sqlStmt});
        }
    }

    /**
     * Fills the object name into message 4521 as its single argument to build the confirmation
     * text shown before a drop.
     */
    public String getRemoveWarning()
    {
        Object[] pars = new Object[1];
        pars[0] = getObjectName();
        return vboMsgBundle.getMessage("4521",false, pars);
    }

  // operations from base class VboObjectImpl
  public  boolean applyDiff(VbzuDiffEntry aDiff) throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // not implemented
    return false;
  }

    protected void internalCompare(VboAttributesObject original, VboAttributesObject current, 
                                   VbzuDiffCollection diffs)
    {
        if (original == null || current == null)
            return;

        super.internalCompare(original, current, diffs);

        // These casts rely on both arguments being VbosObjectTypeAttributes; setOriginal and
        // setCurrent already force that type for the stored snapshots.
        VbosObjectTypeAttributes origAttr = (VbosObjectTypeAttributes) original;
        VbosObjectTypeAttributes currAttr = (VbosObjectTypeAttributes) current;

        // ensure initialized
        if (isInitialized(1) == false)
            return;


        // default pragmas and type body
        if (currAttr.bDefPragmaWNDS != origAttr.bDefPragmaWNDS)
            diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, 
                                     new VbzuBoolDiffValue(origAttr.bDefPragmaWNDS), 
                                     new VbzuBoolDiffValue(currAttr.bDefPragmaWNDS));
                                    
        if (currAttr.bDefPragmaWNPS != origAttr.bDefPragmaWNPS)
            diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, 
                                     new VbzuBoolDiffValue(origAttr.bDefPragmaWNPS), 
                                     new VbzuBoolDiffValue(currAttr.bDefPragmaWNPS));
                                    
        if (currAttr.bDefPragmaRNDS != origAttr.bDefPragmaRNDS)
            diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, 
                                     new VbzuBoolDiffValue(origAttr.bDefPragmaRNDS), 
                                     new VbzuBoolDiffValue(currAttr.bDefPragmaRNDS));
                                    
        if (currAttr.bDefPragmaRNPS != origAttr.bDefPragmaRNPS)
            diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, 
                                     new VbzuBoolDiffValue(origAttr.bDefPragmaRNPS), 
                                     new VbzuBoolDiffValue(currAttr.bDefPragmaRNPS));
                                    
        // The body is compared as an exact string, so whitespace or case edits alone produce an
        // entry.
        if (origAttr.typeBody.equals(currAttr.typeBody) != true)
            diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, 
                                     new VbzuStringDiffValue(origAttr.typeBody), 
                                     new VbzuStringDiffValue(currAttr.typeBody));

        // attrList
        boolean attrListDiff = false;

        // first lets see if the attr lists are the same
        if (currAttr.attrList.size() == origAttr.attrList.size())
        {
            // Sizes are equal here, so index i is valid in both vectors; the first mismatching
            // field ends the scan because a single entry covers the whole list.
            for (int i = 0; i < origAttr.attrList.size(); i++)
            {
                VbosOTAttr origAttrAttr = (VbosOTAttr) origAttr.attrList.elementAt(i);
                VbosOTAttr currAttrAttr = (VbosOTAttr) currAttr.attrList.elementAt(i);

                if (origAttrAttr.id            != currAttrAttr.id          || 
                    origAttrAttr.name.equals(currAttrAttr.name)       != true   ||  
                    origAttrAttr.typeSchema.equals(currAttrAttr.typeSchema) != true   ||
                    origAttrAttr.typeName.equals(currAttrAttr.typeName)     != true   ||
                    origAttrAttr.typeLength.equals(currAttrAttr.typeLength) != true   ||
                    origAttrAttr.typePrecision.equals(currAttrAttr.typePrecision) != true ||
                    origAttrAttr.typeRef.equals(currAttrAttr.typeRef)       != true)
                {
                    attrListDiff = true;
                    break;      // out of for
                }
            }
        }
        else
        {
            attrListDiff = true;
        }

        if (attrListDiff)
            diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, 
                                    new VbzuStringDiffValue("FixMe:AttrListOrig"), 
                                    new VbzuStringDiffValue("FixMe:AttrListCurr"));
                                    

        // methList

        boolean methListDiff = false;

        // meth list same?                                    
        if (currAttr.methList.size() == origAttr.methList.size())
        {
            // At each position the method's own fields are checked first, then its parameter
            // count, then every parameter; any mismatch sets methListDiff and leaves the loop.
            for (int i = 0; i < origAttr.methList.size(); i++)
            {
                VbosOTMeth origMeth = (VbosOTMeth) origAttr.methList.elementAt(i);
                VbosOTMeth currMeth = (VbosOTMeth) currAttr.methList.elementAt(i);
                
                if (origMeth.id                         != currMeth.id ||
                    origMeth.name.equals(currMeth.name) != true ||
                    origMeth.methType.equals(currMeth.methType) != true ||
                    origMeth.retTypeSchema.equals(currMeth.retTypeSchema) != true ||
                    origMeth.retTypeName.equals(currMeth.retTypeName) != true ||
                    origMeth.retTypeRef.equals(currMeth.retTypeRef) != true ||
                    origMeth.bPragmaWNDS                != currMeth.bPragmaWNDS ||
                    origMeth.bPragmaWNPS                != currMeth.bPragmaWNPS ||
                    origMeth.bPragmaRNDS                != currMeth.bPragmaRNDS ||
                    origMeth.bPragmaRNPS                != currMeth.bPragmaRNPS)
                {
                    methListDiff = true;
                    break;      // out of for
                }

                // paramlists for the methods the same?
                if (origMeth.paramList.length != currMeth.paramList.length)
                {
                    methListDiff = true;
                    break;
                }

                boolean paramListDiff = false;
                for (int j = 0; j < currMeth.paramList.length; j++)
                {
                    // Parameters are matched at the same index, so reordering a method's
                    // parameters in current counts as a difference even when the set is unchanged.
                    if (origMeth.paramList[j].id               != currMeth.paramList[j].id  ||
                        origMeth.paramList[j].name.equals(currMeth.paramList[j].name)      != true   ||
                        origMeth.paramList[j].number.equals(currMeth.paramList[j].number)  != true   ||
                        origMeth.paramList[j].typeSchema.equals(currMeth.paramList[j].typeSchema) != true   ||
                        origMeth.paramList[j].typeName.equals(currMeth.paramList[j].typeName) != true   ||
                        origMeth.paramList[j].typeRef.equals(currMeth.paramList[j].typeRef) != true   ||
                        origMeth.paramList[j].direction.equals(currMeth.paramList[j].direction) != true )
                    {
                        methListDiff = true;
                        paramListDiff = true;
                        break;      // out of for;
                    }
                }

                // Needed because the inner break only leaves the parameter loop; without it the
                // outer loop would go on to the next method after a difference was already found.
                if (paramListDiff)
                    break;      // out of for, the difference is reported below
            }
        }
        else
            methListDiff = true;

        if (methListDiff)
            diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, 
                                    new VbzuStringDiffValue("FixMe:MethListOrig"), 
                                    new VbzuStringDiffValue("FixMe:MethListCurr"));

    }

    protected VboAttributesObject getOriginal()
    {
        return original;
    }

    /**
     * The base class handles snapshots through the generic type; these setters cast, so passing
     * any other VboAttributesObject subclass throws ClassCastException.
     */
    protected void setOriginal(VboAttributesObject original)
    {
        this.original = (VbosObjectTypeAttributes) original;
    }

    protected VboAttributesObject getCurrent()
    {
        return current;
    }

    protected void setCurrent(VboAttributesObject current)
    {
        this.current = (VbosObjectTypeAttributes) current;
    }

    // overridden from base class to also copy pragmas, body, attributes and methods
    protected void saveSelectiveState(int flags)
    {
        // Base fields are copied first; the type-specific copy below runs only when bit 0 of flags
        // is set, e.g. flags 3 copies it and flags 2 skips it.
        super.saveSelectiveState(flags);

        if ((flags & 1) > 0)
        {
            // These four flags and the body are exactly what isTypeSpecModified and
            // isTypeBodyModified compare afterwards, so after this copy both report no change for
            // them.
            original.bDefPragmaWNDS = current.bDefPragmaWNDS ;
            original.bDefPragmaWNPS = current.bDefPragmaWNPS;
            original.bDefPragmaRNDS = current.bDefPragmaRNDS;
            original.bDefPragmaRNPS = current.bDefPragmaRNPS;
            original.typeBody       = current.typeBody;

            // original's elements are rebuilt as new VbosOTAttr objects instead of sharing
            // current's, so later in-place edits to current's elements do not reach original. The
            // strings are shared references, and Java strings cannot be changed in place.
            original.attrList.removeAllElements();
            Enumeration enu = current.attrList.elements();
            while(enu.hasMoreElements())
            {
                VbosOTAttr currAttr = (VbosOTAttr) enu.nextElement();
                VbosOTAttr newAttr = new VbosOTAttr();
                newAttr.name            = currAttr.name;
                newAttr.typeSchema      = currAttr.typeSchema;
                newAttr.typeName        = currAttr.typeName;
                newAttr.typeLength      = currAttr.typeLength;
                newAttr.typePrecision   = currAttr.typePrecision;
                newAttr.typeRef         = currAttr.typeRef;
                newAttr.id              = currAttr.id;

                original.attrList.addElement(newAttr);
            }

            // Methods are copied the same way, each with its own new parameter array, so edits to
            // current's paramList leave original intact; paramSequencer is not copied here.
            original.methList.removeAllElements();
            enu = current.methList.elements();
            while(enu.hasMoreElements())
            {
                VbosOTMeth currMeth = (VbosOTMeth) enu.nextElement();
                VbosOTMeth newMeth = new VbosOTMeth();

                newMeth.name         = currMeth.name;
                newMeth.number       = currMeth.number;
                newMeth.methType     = currMeth.methType;
                newMeth.retTypeSchema= currMeth.retTypeSchema;
                newMeth.retTypeName  = currMeth.retTypeName;
                newMeth.retTypeRef   = currMeth.retTypeRef;
                newMeth.bPragmaWNDS  = currMeth.bPragmaWNDS;
                newMeth.bPragmaWNPS  = currMeth.bPragmaWNPS;
                newMeth.bPragmaRNDS  = currMeth.bPragmaRNDS;
                newMeth.bPragmaRNPS  = currMeth.bPragmaRNPS;
                newMeth.id           = currMeth.id;

                // A zero-length source array yields a zero-length copy, never null, which the
                // length comparisons elsewhere rely on.
                newMeth.paramList    = new VbosOTMethParameter[currMeth.paramList.length];
                for (int i = 0; i < currMeth.paramList.length; i++)
                {
                    newMeth.paramList[i] = new VbosOTMethParameter();

                    newMeth.paramList[i].name           = currMeth.paramList[i].name;
                    newMeth.paramList[i].number         = currMeth.paramList[i].number;
                    newMeth.paramList[i].typeSchema     = currMeth.paramList[i].typeSchema;
                    newMeth.paramList[i].typeName       = currMeth.paramList[i].typeName;
                    newMeth.paramList[i].typeRef        = currMeth.paramList[i].typeRef;
                    newMeth.paramList[i].direction      = currMeth.paramList[i].direction;
                    newMeth.paramList[i].id             = currMeth.paramList[i].id;
                }

                original.methList.addElement(newMeth);
            }
        }
    }

    /**
     * Delegates unchanged to the base class; isCreating later decides between create and
     * alter/replace in getTypeSpecSQLString, doSQL and updateDataSource.
     */
    public void setCreating(boolean isCreating)
    {
        super.setCreating(isCreating);
    }

    /**
     * After the base class prepares the create-like copy, removes every parameter named SELF from
     * each method in current, keeping the rest in their order. E.g. [SELF, a, b] becomes [a, b],
     * and a method whose only parameter was self ends with an empty array. Parameter names must be
     * non-null because toUpperCase is called on each; kept parameters keep their ids, so the ids
     * may no longer run from 0.
     */
    protected void createLikeInit() throws VboInitFailureException
    {
        super.createLikeInit();
        
        // remove SELF method parameters
        Enumeration enu = current.methList.elements();
        while(enu.hasMoreElements())
        {
            VbosOTMeth curMeth = (VbosOTMeth) enu.nextElement();
            // A fresh vector per method collects only the parameters to keep.
            Vector tvv = new Vector();

            // add the ones we want
            for (int i = 0; i < curMeth.paramList.length; i++)
            {
                // Uppercasing makes self, Self and SELF all match.
                if (!("SELF".equals(curMeth.paramList[i].name.toUpperCase())))
                    tvv.addElement(curMeth.paramList[i]);
            }            

            // assign back
            curMeth.paramList = new VbosOTMethParameter[tvv.size()];
            // copyInto is skipped for an empty vector, leaving the zero-length array just
            // assigned.
            if (tvv.size() > 0)
                tvv.copyInto(curMeth.paramList);
        }
    }

    // operations from base class VboValObject
    protected void validate() throws VboValidateException
    {
        // validate name
        if (!VxxnStringUtil.isValidOracleID(getObjectName()))
        {
            // Only the object name is checked, with VxxnStringUtil.isValidOracleID; attributes,
            // methods and body are not examined here. A failure is reported with error code 0, no
            // arguments and the 1506 text.
            String errorString = vboMsgBundle.getMessage("1506",true);
            throw new VboValidateException(0, errorString, new String[] {});
        }

    }

    // operations from initFlowObject
    protected void initFromDataSource(int typeOfInit) throws VboInitFailureException
    {
        VxxtTRACE.out("VbosObjectTypeImpl.initFromDataSource()" + typeOfInit);
        // Only bit 0 of typeOfInit is acted on: it loads everything through initializeGeneral and
        // then records level 1 with setInit, which is what checkInit(1) in the accessors tests. If
        // initializeGeneral throws, setInit(1) is not reached and the level stays unset.
        if ((typeOfInit & 1) > 0)
        {
          initializeGeneral();
          setInit(1);
        }
    } 

    // helper for initialization
    private void initializeGeneral() throws VboInitFailureException
    {
        // variables
        VdbResultSet    resultSet;

        try
        {
            // build parameter list
            if (isCreating() != true)
            {   
                VdbParamList    params  = new VdbParamList();
                // Every query below takes these two parameters, schema then object name.
                params.addItem(getSchemaName());
                params.addItem(getObjectName());

                VdbStatement    stmt;


                // body
                stmt = createStatement(VbosObjectTypeSQLList.sqlList.getSQLItem("GetOTBody"), params);
                resultSet = executeQuery(stmt);
                
                // Body text arrives in pieces in column 2; the pieces are concatenated in row
                // order with null pieces treated as empty, and then the heading and trailing END
                // are cut off so current.typeBody holds only the inner source.
                current.typeBody = "";
                while (resultSet.next())
                {
                    String tmp = resultSet.getString(2);
                    if (tmp == null)
                        tmp = "";
                    current.typeBody = new StringBuffer(current.typeBody).append(tmp).toString();
                }
                stmt.close();
                current.typeBody = removeTypeBodyHeadingEnd(current.typeBody);

                // attributes get
                stmt = createStatement(VbosObjectTypeSQLList.sqlList.getSQLItem("GetOTAttrInfo"), params);
                resultSet = executeQuery(stmt);

                // Clearing first makes a reload replace the list rather than append to it; ids
                // still continue from attrSequencer.
                current.attrList.removeAllElements();
                while(resultSet.next())
                {
                    VbosOTAttr  attr = new VbosOTAttr();

                    attr.name = resultSet.getString(1);
                    // Only the name is required; the three type columns default to empty strings
                    // so later equals calls and SQL building never see null.
                    VtxAssert.notFalse(attr.name    != null);
                    attr.typeSchema = resultSet.getString(2);
                    if (attr.typeSchema == null)
                        attr.typeSchema = "";
                    attr.typeName   = resultSet.getString(3);
                    if (attr.typeName == null)
                        attr.typeName = "";
                    attr.typeRef    = resultSet.getString(4);
                    if (attr.typeRef == null)
                        attr.typeRef = "";

                    attr.id         = attrSequencer++;

                    // Column choice depends on the type name: for NUMBER, NUMERIC, DECIMAL or DEC,
                    // typeLength comes from column 6 and typePrecision from column 7; for every
                    // other type from columns 5 and 6. The match is case-sensitive, so a lowercase
                    // number would take the second path.
                    if (isPrecisionType(attr.typeName))
                    {
                        attr.typeLength = resultSet.getString(6);
                        attr.typePrecision = resultSet.getString(7);
                    }
                    else
                    {
                        attr.typeLength = resultSet.getString(5);
                        attr.typePrecision = resultSet.getString(6);
                    }
                    // Empty strings here make getAttributesSQL write no parenthesised size, and no
                    // precision when only length is present.
                    if (attr.typeLength == null)    
                        attr.typeLength = "";
                    if (attr.typePrecision == null)
                        attr.typePrecision = "";

                    current.attrList.addElement(attr);
                }
                stmt.close();

                // attributes get done

                // methods get 
                stmt = createStatement(VbosObjectTypeSQLList.sqlList.getSQLItem("GetOTMethBasicInfo"), params);
                resultSet = executeQuery(stmt);

                current.methList.removeAllElements();
                while(resultSet.next())
                {
                    VbosOTMeth  meth = new VbosOTMeth();
                    meth.name = resultSet.getString(1);
                    VtxAssert.notFalse(meth.name != null);
                    meth.number = resultSet.getString(2);
                    VtxAssert.notFalse(meth.number  != null);
                    
                    meth.methType = resultSet.getString(3);
                    if (meth.methType == null)
                        meth.methType = "";
                    // When column 3 holds PUBLIC, column 4 replaces it, so methType ends as that
                    // column's value. getMethodsSQL recognises MAP, ORDER and PROCEDURE and writes
                    // any other value, including an empty one, as a member function.
                    if (meth.methType.equals("PUBLIC"))
                    {
                        meth.methType = resultSet.getString(4);
                        if (meth.methType == null)
                            meth.methType = "";
                    }
                    
                    meth.retTypeSchema = "";
                    meth.retTypeName = "";
                    meth.retTypeRef = "";
                    
                    meth.bPragmaWNDS = false;
                    meth.bPragmaWNPS = false;
                    meth.bPragmaRNDS = false;
                    meth.bPragmaRNPS = false;
                    
                    meth.id = methSequencer++;
                    meth.paramSequencer = 0;
                    // Each method starts with no parameters and paramSequencer 0; the parameter
                    // query fills both after all methods exist.
                    meth.paramList      = new VbosOTMethParameter[0];

                    current.methList.addElement(meth);
                }
                stmt.close();

                // one parameter vector per method
                Vector[] tempVector = new Vector[current.methList.size()];
                for (int j = 0;j  < current.methList.size(); j++)
                    tempVector[j] = new Vector();
                
                stmt = createStatement(VbosObjectTypeSQLList.sqlList.getSQLItem("GetOTMethParamInfo"), params);
                resultSet = executeQuery(stmt);

                while(resultSet.next())
                {
                    VbosOTMethParameter param = new VbosOTMethParameter();
                    // Column 1 is only checked for being non-null; column 2 is the number of the
                    // owning method.
                    VtxAssert.notFalse(resultSet.getString(1) != null);
                    String methNumber = resultSet.getString(2);
                    VtxAssert.notFalse(methNumber != null);
                    param.name = resultSet.getString(3);
                    VtxAssert.notFalse(param.name != null);
                    param.number = resultSet.getString(4);
                    VtxAssert.notFalse(param.number != null);
                    // The parsed value is discarded: the call only throws NumberFormatException on
                    // a non-numeric parameter number, before the value reaches getMethodsSQL,
                    // which parses it again.
                    Integer.parseInt(param.number);
                    param.typeSchema = resultSet.getString(5);
                    if (param.typeSchema == null)
                        param.typeSchema = "";
                    param.typeName = resultSet.getString(6);
                    if (param.typeName == null)
                        param.typeName = "";
                    param.typeRef = resultSet.getString(7);
                    if (param.typeRef == null)
                        param.typeRef = "";
                    param.direction = resultSet.getString(8);
                    if (param.direction == null)
                        param.direction = "";
                    param.id = 0;

                    // search for matching number
                    boolean bOK = false;
                    // Linear search by method number; the first method with that number takes the
                    // parameter and gives it its next paramSequencer value as id. E.g. three rows
                    // for method number 3 get ids 0, 1 and 2 on that method, in row order.
                    for (int j = 0;j  < current.methList.size(); j++)
                    {
                        VbosOTMeth meth = (VbosOTMeth) current.methList.elementAt(j);
                        if (meth.number.equals(methNumber))
                        {
                            bOK = true;
                            param.id = meth.paramSequencer++;

                            // add to the appropriate vector
                            tempVector[j].addElement(param);
                            
                            break;
                        }
                    }   
                    // A parameter row whose method number matches no loaded method trips this
                    // assertion.
                    VtxAssert.notFalse(bOK);
                }
                stmt.close();

                VtxAssert.notFalse(current.methList.size() == tempVector.length);

                for (int j = 0; j < current.methList.size(); j++)
                {
                    VbosOTMeth meth = (VbosOTMeth) current.methList.elementAt(j);
                    // Arrays keep the query's row order, which getMethodsSQL later requires to be
                    // strictly ascending by parameter number; a method without parameter rows gets
                    // an empty array.
                    meth.paramList = new VbosOTMethParameter[tempVector[j].size()];
                    tempVector[j].copyInto(meth.paramList);
                }

                // GetMethReturnInfo
                stmt = createStatement(VbosObjectTypeSQLList.sqlList.getSQLItem("GetOTMethReturnInfo"), params);
                resultSet = executeQuery(stmt);

                // Return rows are matched by method number the same way; the first match takes
                // schema, name and ref, with nulls turned into empty strings.
                while(resultSet.next())
                {
                    VtxAssert.notFalse(resultSet.getString(1) != null);
                    String methNumber = resultSet.getString(2);
                    VtxAssert.notFalse(methNumber != null);

                    // find matching
                    boolean bOK = false;

                    Enumeration enu = current.methList.elements();
                    while(enu.hasMoreElements())
                    {
                        VbosOTMeth meth = (VbosOTMeth) enu.nextElement();

                        if (meth.number.equals(methNumber))
                        {
                            bOK = true;

                            meth.retTypeSchema = resultSet.getString(3);
                            if (meth.retTypeSchema == null)
                                meth.retTypeSchema = "";
                            meth.retTypeName = resultSet.getString(4);
                            if (meth.retTypeName == null)
                                meth.retTypeName = "";
                            meth.retTypeRef = resultSet.getString(5);
                            if (meth.retTypeRef == null)
                                meth.retTypeRef = "";

                            break;
                        }
                    }
                    VtxAssert.notFalse(bOK);
                }
                stmt.close();

                // GetMethPragmaInfo
                if(getSession().hasAdditionalDbappsPrivs())
                {
                stmt = createStatement(VbosObjectTypeSQLList.sqlList.getSQLItem("GetOTMethPragmaInfo"), params);
                resultSet = executeQuery(stmt);

                while(resultSet.next())
                {
                    VtxAssert.notFalse(resultSet.getString(1) != null);
                    String methNumber = resultSet.getString(2);
                    VtxAssert.notFalse(methNumber != null);

                    // find matching
                    boolean bOK = false;

                    Enumeration enu = current.methList.elements();
                    while(enu.hasMoreElements())
                    {
                        VbosOTMeth meth = (VbosOTMeth) enu.nextElement();

                        if (meth.number.equals(methNumber))
                        {
                            bOK = true;

                            // Each flag is true only when its column equals TRUE exactly; any
                            // other value, including lowercase true, leaves it false.
                            meth.bPragmaWNDS = (resultSet.getString(3)).equals("TRUE");
                            meth.bPragmaWNPS = (resultSet.getString(4)).equals("TRUE");
                            meth.bPragmaRNDS = (resultSet.getString(5)).equals("TRUE");
                            meth.bPragmaRNPS = (resultSet.getString(6)).equals("TRUE");

                            break;
                        }
                    }
                    VtxAssert.notFalse(bOK);
                }
                stmt.close();
                }

                // get original spec info
                getOrigTypeSpecFromDB();

                // get errors
                getErrorsFromDB();

            }
        }
        catch(VdbLostConnectionException lce)
        {
            VxxtTRACE.out(new StringBuffer("VbosObjectTypeImpl.java: initializeGeneral(): VdbLostConnectionException: ").
                          append(lce.reason).toString());
            VxxtTRACE.stackTrace();
            // Both failure kinds become VboInitFailureException with the 1508 text followed by the
            // database reason; tempInitCheck is then skipped.
            throw new VboInitFailureException ( lce.oracleError, new StringBuffer(String.valueOf(vboMsgBundle.getMessage("1508",true)))
                                                                 .append(lce.reason).toString(), new String[] {});
        }
        catch(VdbSQLException sqe)
        {
            VxxtTRACE.out(new StringBuffer("VbosObjectTypeImpl.java: initializeGeneral(): VdbSQLException: ").
                          append(sqe.reason).toString());
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException ( sqe.oracleError, new StringBuffer(String.valueOf(vboMsgBundle.getMessage("1508",true)))
                                                                 .append(sqe.reason).toString(), new String[] {});
        }

        // Traces both snapshots after every successful pass, including the creating case where no
        // query ran.
        tempInitCheck();

    }



    // operations from base class VbosObjectBase
    public void updateDataSource(boolean failOnErrors) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        /*
        For create:
        step 1) validate
        step 2) execute typeSpec, check for spec errors 
        step 3) if step 2) ok and the body was modified then execute typeBody, check for body errors
        step 4) if step 3) ok then save state

        For modify:
        step 1)  if the spec was modified: validate, execute typeSpec, check for spec errors 
        step 2a) if step 1) ok and the body was modified then execute typeBody, check for body errors
        step 2b) if step 1) had errors then re-execute the original spec and throw VboDataSourceUpdateException
        step 3)  if only the body was modified then execute typeBody, check for body errors
        step 4)  save state
        */

        // for scripting
        VdbParamList params;

        try
        {
            // Every statement below is sent as the single parameter of the BlankSQL item, and
            // getErrorsFromDB runs after each one, so compile errors are detected through the
            // error flags rather than through an exception. For a new object, if either error
            // check throws, saveState never runs and isCreating stays true, so current keeps the
            // edits for another attempt.
            if (isCreating())
            {
                // step 1)
                validate();

                // step 2)
                params = new VdbParamList();
                params.addItem(getTypeSpecSQLString());
                // The whole statement text comes from getTypeSpecSQLString, which picks
                // IncompleteTypeCreate or ObjectTypeCreate while isCreating is true.
                executeDDL(VbosObjectTypeSQLList.sqlList.getSQLItem("BlankSQL"), params);
                
                getErrorsFromDB();
                // Spec errors stop the create before any body is sent, which is why body errors
                // are asserted absent at this point.
                if (getHasTypeSpecErrors())
                {
                     VtxAssert.notFalse(getHasTypeBodyErrors() == false);

                    VxxtTRACE.out("VbosObjectTypeImpl.updateDataSource(): about to throw VboDataSourceUpdateException.");
                    throw new VboDataSourceUpdateException ( 0,
                                                             vboMsgBundle.getMessage("4546",true), 
                                                             new String[] {""} );
                }
                // step 3
                else if (isTypeBodyModified())
                {
                    // The body is sent only after a spec without errors, so it compiles against
                    // the new spec; a body error still leaves the new spec in place in the
                    // database.
                    VtxAssert.notFalse(getHasTypeSpecErrors() == false) ;
                    VtxAssert.notFalse(getHasTypeBodyErrors() == false);
                    
                    params = new VdbParamList();
                    params.addItem(getTypeBodySQLString());
                    executeDDL(VbosObjectTypeSQLList.sqlList.getSQLItem("BlankSQL"), params);

                    getErrorsFromDB();

                    VtxAssert.notFalse(getHasTypeSpecErrors() == false);
                    if (getHasTypeBodyErrors())
                        throw new VboDataSourceUpdateException ( 0, vboMsgBundle.getMessage("4547",true), new String[] {""});
                }

                // step 4
                setCreating(false);
                
                VtxAssert.notFalse(getHasTypeSpecErrors() == false);
                // After success the spec text is re-read and saveState snapshots current into
                // original, so later modified checks start from the applied state.
                getOrigTypeSpecFromDB();

                saveState();
            }
            else if (isModified())
            {
                // step 1
                if (isTypeSpecModified())
                {
                    // validate runs only when the spec changed; a body-only change goes straight
                    // to the body statement.
                    validate();

                    params = new VdbParamList();
                    params.addItem(getTypeSpecSQLString());
                    executeDDL(VbosObjectTypeSQLList.sqlList.getSQLItem("BlankSQL"), params);

                    getErrorsFromDB();
                    // On spec errors doOrigSpecSQL runs first, as step 2b describes; if it fails,
                    // the 1509 text with its reason is thrown, otherwise the 4548 error. In both
                    // cases saveState is skipped, so original and current stay as they were.
                    if (getHasTypeSpecErrors())
                    {
                        // step 2b
						try
        				{
                        doOrigSpecSQL();
        				}
    					catch(VdbLostConnectionException lce)
        				{
            				VxxtTRACE.out(new StringBuffer("VbosObjectTypeImpl.java: updateDataSource(): VdbLostConnectionException: ").
                          				append(lce.reason).toString());
            				VxxtTRACE.stackTrace();
            				throw new VboDataSourceUpdateException ( lce.oracleError,
                                                     				 new StringBuffer(String.valueOf(vboMsgBundle.getMessage("1509",true))).
                                                     				 append(lce.reason).toString(), 
                                                     				 new String[] {""} );
        				}
                		catch(VdbSQLException sqe)
        				{
            				VxxtTRACE.out(new StringBuffer("VbosObjectTypeImpl.java: updateDataSource(): VdbSQLException: ").
                          				append(sqe.reason).toString());
            				VxxtTRACE.stackTrace();
            				throw new VboDataSourceUpdateException ( sqe.oracleError,
                                                     				 new StringBuffer(String.valueOf(vboMsgBundle.getMessage("1509",true))).
                                                     				 append(sqe.reason).toString(), 
                                                     				 new String[] {""}  );
        				}
                        throw new VboDataSourceUpdateException ( 0, vboMsgBundle.getMessage("4548", true), new String[] {""});
                    }
                    // step 2a
                    else if (isTypeBodyModified())
                    {
                        // With a clean new spec, a changed body follows; body errors throw the
                        // 4549 text and skip saveState while the new spec remains applied.
                        params = new VdbParamList();
                        params.addItem(getTypeBodySQLString());
                        executeDDL(VbosObjectTypeSQLList.sqlList.getSQLItem("BlankSQL"), params);

                        getErrorsFromDB();

                        VtxAssert.notFalse(getHasTypeSpecErrors() == false);
                        if (getHasTypeBodyErrors())
                            throw new VboDataSourceUpdateException ( 0, vboMsgBundle.getMessage("4549",true), new String[] {""});
                    }
                }
                // step 3
                else if (isTypeBodyModified())
                {
                    // A body-only change uses the same path as above without touching the spec or
                    // calling validate.
                    params = new VdbParamList();
                    params.addItem(getTypeBodySQLString());
                    executeDDL(VbosObjectTypeSQLList.sqlList.getSQLItem("BlankSQL"), params);

                    getErrorsFromDB();

                    VtxAssert.notFalse(getHasTypeSpecErrors() == false);
                    if (getHasTypeBodyErrors())
                        throw new VboDataSourceUpdateException ( 0, vboMsgBundle.getMessage("4549",true), new String[] {""});
                }
                else
                {
                    // logically we shouldnt get here
                    VtxAssert.notFalse(false);
                }
                // step 4 success
                setCreating(false);

                VtxAssert.notFalse(getHasTypeSpecErrors() == false);
                getOrigTypeSpecFromDB();

                // Same ending as the create branch: clear the creating flag, re-read the spec and
                // snapshot current into original.
                saveState();
            }
        }
        catch(VdbLostConnectionException lce)
        {
            VxxtTRACE.out(new StringBuffer("VbosObjectTypeImpl.java: updateDataSource(): VdbLostConnectionException: ").
                          append(lce.reason).toString());
            VxxtTRACE.stackTrace();
            // Connection and SQL failures from any step, including statement building and error
            // reading, are rethrown with the 1509 text followed by the database reason and the
            // Oracle error.
            throw new VboDataSourceUpdateException ( lce.oracleError,
                                                     new StringBuffer(String.valueOf(vboMsgBundle.getMessage("1509",true))).
                                                     append(lce.reason).toString(), 
                                                     new String[] {""} );
        }
        catch(VdbSQLException sqe)
        {
            VxxtTRACE.out(new StringBuffer("VbosObjectTypeImpl.java: updateDataSource(): VdbSQLException: ").
                          append(sqe.reason).toString());
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException ( sqe.oracleError,
                                                     new StringBuffer(String.valueOf(vboMsgBundle.getMessage("1509",true))).
                                                     append(sqe.reason).toString(), 
                                                     new String[] {""}  );
        }
        catch(VboInitFailureException ife)
        {
            VxxtTRACE.out(new StringBuffer("VbosObjectTypeImpl.java: updateDataSource(): VboInitFailureException: ").
                          append(ife.reason).toString());
            VxxtTRACE.stackTrace();
            // This exception carries no Oracle error, so 0 is passed with the same 1509 text and
            // its reason.
            throw new VboDataSourceUpdateException ( 0,
                                                     new StringBuffer(String.valueOf(vboMsgBundle.getMessage("1509",true))).
                                                     append(ife.reason).toString(), 
                                                     new String[] {""}  );
        }
    }

    /**
     * Produces text for display: SHOW_SQL stores it with setSQLText and DEFINITION with
     * setDefinitionText. When creating, or for DEFINITION, the full spec is always included and
     * the body statement is appended, after ";\n", only if the body differs from original. For an
     * existing type under SHOW_SQL only the changed parts appear, e.g. only an edited body gives
     * just the TYPE BODY statement, and no change gives an empty string.
     */
    protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        checkInit(1);
        VdbParamList    params;

        if (sqlType == VboDBObjectImpl.EXECUTE)
        {
            // direct execution is not expected here
            VtxAssert.notFalse(false);
            params = new VdbParamList();
            params.addItem("");
            executeDDL(VbosObjectTypeSQLList.sqlList.getSQLItem("BlankSQL"), params);
        }

        if ((sqlType == VboDBObjectImpl.SHOW_SQL) || (sqlType == VboDBObjectImpl.DEFINITION))
        {
            // show meaningfull SQL
            String sqlStmt      = "";
            // Both flags are computed once and compare current with original, not with the
            // database.
            boolean bSpecChanges    = isTypeSpecModified();
            boolean bBodyChanges    = isTypeBodyModified();

            if (( isCreating() ) || (sqlType == VboDBObjectImpl.DEFINITION) )
            {
                sqlStmt = getTypeSpecSQLString();

                if (bBodyChanges)
                    sqlStmt = new StringBuffer(String.valueOf(sqlStmt)).append(";\n").append(getTypeBodySQLString()).toString();
            }
            else
            {
                if (bSpecChanges)
                {
                    sqlStmt = getTypeSpecSQLString();
                    if (bBodyChanges)
                        sqlStmt = new StringBuffer(String.valueOf(sqlStmt)).append(";\n").append(getTypeBodySQLString()).toString();
                }
                else if (bBodyChanges)
                {
                    sqlStmt = getTypeBodySQLString();
                }
            }

            if (sqlType == VboDBObjectImpl.SHOW_SQL)
                setSQLText(sqlStmt);
            else
                setDefinitionText(sqlStmt);

            return;
        }
    }

    //operations from base class VboObjectImpl
    public VboObject getTieObject()
    {
        // Each call wraps this object in a new _tie_VbosObjectType; getImplObject reverses that
        // through _delegate and throws ClassCastException for any other VboObject.
        return (new _tie_VbosObjectType(this));  
    }

    protected VboObjectImpl getImplObject(VboObject tieObject)    
    {
        return ((VboObjectImpl) ((_tie_VbosObjectType) tieObject)._delegate());
    }

    // default pragmas
    public boolean getDefPragmaWNDS() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.bDefPragmaWNDS;
    }

    public void setDefPragmaWNDS(boolean defaultPragmaWNDS) throws VboInsufficientInitException
    {
        checkInit(1);
        current.bDefPragmaWNDS = defaultPragmaWNDS;
    }

    public boolean getDefPragmaWNPS() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.bDefPragmaWNPS;
    }

    public void setDefPragmaWNPS(boolean defaultPragmaWNPS) throws VboInsufficientInitException
    {
        checkInit(1);
        current.bDefPragmaWNPS = defaultPragmaWNPS;
    }

    public boolean getDefPragmaRNDS() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.bDefPragmaRNDS;
    }

    public void setDefPragmaRNDS(boolean defaultPragmaRNDS) throws VboInsufficientInitException
    {
        checkInit(1);
        current.bDefPragmaRNDS = defaultPragmaRNDS;
    }

    public boolean getDefPragmaRNPS() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.bDefPragmaRNPS;
    }

    public void setDefPragmaRNPS(boolean defaultPragmaRNPS) throws VboInsufficientInitException
    {
        checkInit(1);
        current.bDefPragmaRNPS = defaultPragmaRNPS;
    }


    // types whose length and precision come from the precision/scale columns
    public static boolean isPrecisionType(String typeString)
    {
        // Exact, case-sensitive match against four names; initializeGeneral uses it to pick the
        // length and precision columns, and a null argument throws NullPointerException.
        if ((typeString.equals("NUMBER"))   ||
            (typeString.equals("NUMERIC"))  ||
            (typeString.equals("DECIMAL"))  || 
            (typeString.equals("DEC")))
                return true;
        return false;
    }

    // attributes
    public boolean removeAttr(short idx)throws VboInsufficientInitException
    {
        // Removes by position and returns true whenever it does not throw; an index outside the
        // vector throws ArrayIndexOutOfBoundsException from Vector. Later attributes shift down
        // one place, so positional comparisons then see different ids at every later index.
        boolean bRet = false;

        checkInit(1);
        current.attrList.removeElementAt(idx); 
        bRet=true;

        return bRet;
    }

    /**
     * Builds the comma-separated attribute list of the spec in list order. Predefined types are
     * written bare with an optional (length) or (length, precision); user types get any non-empty
     * typeRef as is, an optional quoted schema and the quoted type name. E.g. a NUMBER with length
     * 10 and precision 2 and a user type T in schema S give "a" NUMBER(10, 2), "b" "S"."T",
     * assuming NUMBER is predefined.
     */
    private String getAttributesSQL(boolean bCreating)
    {
        // init var
        String resultString = "";

        // fill in SQL
        boolean bisFirst = true;
        Enumeration enu = current.attrList.elements();
        while(enu.hasMoreElements())
        {
            VbosOTAttr attr = (VbosOTAttr) enu.nextElement();

            // The separator goes before every item but the first, so there is no trailing comma
            // and an empty list yields an empty string.
            if (bisFirst == true)
                bisFirst = false;
            else
                resultString = new StringBuffer(resultString).append(", ").toString();

            // prepend with name
            resultString = new StringBuffer(resultString).append("\"").append(attr.name).append("\"").toString();
            // Quoting keeps the stored case of the name exactly; an empty name trips the
            // assertion.
            VtxAssert.notFalse(attr.name.length() > 0);
            resultString = new StringBuffer(resultString).append(" ").toString();

            // Each call also refreshes the static version flags from the current session.
            if (isPredefinedType(attr.typeName, getSession()))
            {
                resultString = new StringBuffer(resultString).append(attr.typeName).toString();

                // Precision is written only when length is non-empty; a precision with an empty
                // length is dropped.
                if (!attr.typeLength.equals(""))
                {
                    if (attr.typePrecision.equals(""))
                        resultString = new StringBuffer(resultString).append("(").append(attr.typeLength).append(")").toString();
                    else
                        resultString = new StringBuffer(resultString).append("(").append(attr.typeLength).append(", ").
                                                                      append(attr.typePrecision).append(")").toString();
                }
            }
            else        // user defined type
            {
                // type ref
                if (!attr.typeRef.equals(""))
                    resultString = new StringBuffer(resultString).append(attr.typeRef).append (" ").toString();
        
                // schemaName
                if (!attr.typeSchema.equals(""))
                    resultString = new StringBuffer(resultString).append("\"").append(attr.typeSchema).append("\"").append(".").toString();

                // typeName
                resultString = new StringBuffer(resultString).append("\"").append(attr.typeName).append("\"").toString();
            }

        }

        return resultString;
    }
    
    // attrs
    public boolean isAttrNameUnique(String inName)throws VboInsufficientInitException
    {
        boolean     bOK = true;

        return bOK;
    }

    /**
     * Stores the caller's object itself, not a copy, so later changes the caller makes to inAttr
     * show up in current. An index outside the list is ignored silently; inside it, the id must
     * equal the one already there so id-based comparisons keep matching.
     */
    public void updateAttr(VbosOTAttr inAttr,short idx) throws VboInsufficientInitException
    {
        checkInit(1);
        if ((idx >= 0) && (idx < current.attrList.size()))
        {
            VtxAssert.notFalse( ((VbosOTAttr) current.attrList.elementAt(idx)).id == inAttr.id);
            current.attrList.setElementAt(inAttr, idx);
        }
    }

    /**
     * Copies the caller's fields into a new object, asserting each string is non-null because the
     * comparisons and SQL building call methods on them. Any id on inAttr is ignored; the copy
     * gets the next attrSequencer value and is appended at the end.
     */
    public void addNewAttr(VbosOTAttr inAttr)throws VboInsufficientInitException
    {
        checkInit(1);

        VbosOTAttr addAttr = new VbosOTAttr();
        // copy everything
        addAttr.name            = inAttr.name;
        VtxAssert.notFalse(addAttr.name != null);
        addAttr.typeSchema      = inAttr.typeSchema; 
        VtxAssert.notFalse(addAttr.typeSchema != null);
        addAttr.typeName        = inAttr.typeName;
        VtxAssert.notFalse(addAttr.typeName != null);
        addAttr.typeRef         = inAttr.typeRef;
        VtxAssert.notFalse(addAttr.typeRef != null);
        addAttr.typeLength      = inAttr.typeLength;
        VtxAssert.notFalse(addAttr.typeLength != null);
        addAttr.typePrecision   = inAttr.typePrecision;
        VtxAssert.notFalse(addAttr.typePrecision != null);

        addAttr.id              = attrSequencer++;

        // sequencer check
        Enumeration enu = current.attrList.elements();
        while(enu.hasMoreElements())
        {
            VbosOTAttr tattr = (VbosOTAttr) enu.nextElement();
            // Confirms the fresh id is not already used by an attribute in current.
            if (addAttr.id == tattr.id)
                VtxAssert.notFalse(false);
        }

        // finally add it
        current.attrList.addElement(addAttr);
    }
    
    /**
     * Returns field copies in list order, so callers can edit them freely; to apply an edit, pass
     * the copy back through updateAttr at the same index, keeping its id.
     */
    public VbosOTAttr[] getAllAttrs()throws VboInsufficientInitException
    {
        checkInit(1);
        VbosOTAttr[] retAttribs = new VbosOTAttr[current.attrList.size()];

        for(int i=0;i<retAttribs.length;i++)
        {
            VbosOTAttr tempAttr = (VbosOTAttr)current.attrList.elementAt(i);
            retAttribs[i] = new VbosOTAttr();

            //copy over
            retAttribs[i].name = tempAttr.name;
            retAttribs[i].typeSchema = tempAttr.typeSchema;
            retAttribs[i].typeName = tempAttr.typeName;
            retAttribs[i].typeLength = tempAttr.typeLength;
            retAttribs[i].typePrecision = tempAttr.typePrecision;
            retAttribs[i].typeRef = tempAttr.typeRef;
            retAttribs[i].id = tempAttr.id;
        }

        return retAttribs;
    }   

    // methods
    public boolean removeMeth(short idx)throws VboInsufficientInitException
    {
        // Same contract as removeAttr, for methods: positional removal, true on return, shifted
        // indexes afterwards.
        boolean bRet = false;

        checkInit(1);
        current.methList.removeElementAt(idx);  
        bRet = true;

        return bRet;
    }

    private String getMethodsSQL(boolean bCreating)
    {
        String resultString = "";

        boolean bFirstOverall    = true;
        boolean bFirstParamCheck = true;
        int     lastParamNum    = -1;

        Enumeration enu = current.methList.elements();
        while(enu.hasMoreElements())
        {
            VbosOTMeth meth = (VbosOTMeth) enu.nextElement();

            if (bFirstOverall==true)
                bFirstOverall = false;
            else 
                resultString = new StringBuffer(resultString).append(", ").toString();

            // Any methType other than MAP, ORDER or PROCEDURE, including an empty one, is written
            // as MEMBER FUNCTION.
            if (meth.methType.equals("MAP"))
                resultString = new StringBuffer(resultString).append("MAP MEMBER FUNCTION ").toString();
            else if (meth.methType.equals("ORDER"))
                resultString = new StringBuffer(resultString).append("ORDER MEMBER FUNCTION ").toString();
            else if (meth.methType.equals("PROCEDURE"))
                resultString = new StringBuffer(resultString).append("MEMBER PROCEDURE ").toString();
            else
                resultString = new StringBuffer(resultString).append("MEMBER FUNCTION ").toString();

            // prepend with name
            resultString = new StringBuffer(resultString).append("\"").append(meth.name).append("\"").append(" ").toString();

            // begin writing to query the params
            if (meth.paramList.length > 0)
                resultString = new StringBuffer(resultString).append("(").toString();

            // write params
            bFirstParamCheck = true;
            // lastParamNum resets for every method; numbers must rise strictly, so 1,2,3 passes
            // while 2,1 or 1,1 trips the assertion, and a non-numeric number throws
            // NumberFormatException.
            lastParamNum = -1;

            for (int i = 0; i < meth.paramList.length; i++)
            {
                // parameters must come in ascending number order
                int tempLong = Integer.parseInt(meth.paramList[i].number);
                VtxAssert.notFalse(tempLong > lastParamNum);
                lastParamNum = tempLong;

                if (bFirstParamCheck)
                   bFirstParamCheck = false;
                else
                    resultString = new StringBuffer(resultString).append(", ").toString();

                // Parameter name and direction are written unquoted, each followed by a space,
                // unlike the quoted method name.
                resultString = new StringBuffer(resultString).append(meth.paramList[i].name).append(" ").toString();
                resultString = new StringBuffer(resultString).append(meth.paramList[i].direction).append(" ").toString();
                // Predefined parameter types are written bare with no size; for user types the ref
                // keyword is written only when typeRef equals REF, then an optional quoted schema
                // and the quoted type name.
                if (isPredefinedType(meth.paramList[i].typeName, getSession()))
                    resultString = new StringBuffer(resultString).append(meth.paramList[i].typeName).toString();
                else    // user defined type
                {
                    // typeRef
                    if (meth.paramList[i].typeRef.equals("REF"))
                        resultString = new StringBuffer(resultString).append(meth.paramList[i].typeRef).append (" ").toString();
        
                    // schemaName
                    if (!meth.paramList[i].typeSchema.equals(""))
                        resultString = new StringBuffer(resultString).append("\"").append(meth.paramList[i].typeSchema).
                                                                      append("\"").append(".").toString();
                    // typeName
                    resultString = new StringBuffer(resultString).append("\"").append(meth.paramList[i].typeName).append("\"").toString();
                }
            }

            // write closing bracket on params
            if (meth.paramList.length > 0)
                resultString = new StringBuffer(resultString).append(") ").toString();
            
            // the return piece
            if (meth.methType.equals("PROCEDURE"))
            {
                // A procedure must carry empty return fields; initializeGeneral leaves them empty
                // when no return row matched.
                VtxAssert.notFalse(meth.retTypeSchema.equals(""));
                VtxAssert.notFalse(meth.retTypeName.equals(""));
                VtxAssert.notFalse(meth.retTypeRef.equals(""));
            }
            else
            {
                // A predefined return type is written bare; a user-defined one gets a trailing
                // space after its quoted name.
                resultString = new StringBuffer(resultString).append("RETURN ").toString();
                if (isPredefinedType(meth.retTypeName, getSession()))
                    resultString = new StringBuffer(resultString).append(meth.retTypeName).toString();
                else    // user defined type
                {
                    // typeRef
                    if (meth.retTypeRef.equals("REF"))
                        resultString = new StringBuffer(resultString).append(meth.retTypeRef).append (" ").toString();
        
                    // schemaName
                    if (!meth.retTypeSchema.equals(""))
                        resultString = new StringBuffer(resultString).append("\"").append(meth.retTypeSchema).
                                                                      append("\"").append(".").toString();
                    // typeName
                    resultString = new StringBuffer(resultString).append("\"").append(meth.retTypeName).append("\"").append(" ").toString();
                }
            }

            // the pragmas
            if (( meth.bPragmaWNDS) || ( meth.bPragmaWNPS) ||
                ( meth.bPragmaRNDS) || ( meth.bPragmaRNPS) )  
            {
                resultString = new StringBuffer(resultString).append(", PRAGMA RESTRICT_REFERENCES ").toString();
                resultString = new StringBuffer(resultString).append("(").append(meth.name).toString();
                resultString = new StringBuffer(resultString).append(meth.bPragmaWNDS? ",WNDS":"").toString();
                resultString = new StringBuffer(resultString).append(meth.bPragmaWNPS? ",WNPS":"").toString();
                resultString = new StringBuffer(resultString).append(meth.bPragmaRNDS? ",RNDS":"").toString();
                resultString = new StringBuffer(resultString).append(meth.bPragmaRNPS? ",RNPS":"").toString();
                resultString = new StringBuffer(resultString).append(")").toString();
            }

        }

        return resultString;
    }

    /**
     * Same contract as updateAttr: stores inMeth itself, ignores an out-of-range index and
     * requires the id at that index to match.
     */
    public void updateMeth(VbosOTMeth inMeth,short idx) throws VboInsufficientInitException
    {
        checkInit(1);
        if ((idx >= 0) && (idx < current.methList.size()))
        {
            VtxAssert.notFalse(((VbosOTMeth) current.methList.elementAt(idx)).id == inMeth.id);
            current.methList.setElementAt(inMeth, idx);
        }
    }

    /**
     * Copies the caller's fields into a new method and asserts its strings are non-null. Any id on
     * inMeth is ignored; the method gets the next methSequencer value, checked against existing
     * ids, and is appended at the end. Parameters are copied with their own ids kept, and
     * paramSequencer is not set here.
     */
    public void addNewMeth(VbosOTMeth inMeth)throws VboInsufficientInitException
    {
        checkInit(1);

        VbosOTMeth addMeth = new VbosOTMeth();
        // copy everything
        addMeth.name            = inMeth.name;
        VtxAssert.notFalse(addMeth.name != null);
        addMeth.number          = inMeth.number;
        VtxAssert.notFalse(addMeth.number != null);

        addMeth.methType        = inMeth.methType;
        VtxAssert.notFalse(addMeth.methType != null);

        addMeth.retTypeSchema   = inMeth.retTypeSchema;
        VtxAssert.notFalse(addMeth.retTypeSchema != null);
        addMeth.retTypeName     = inMeth.retTypeName;
        VtxAssert.notFalse(addMeth.retTypeName != null);
        addMeth.retTypeRef      = inMeth.retTypeRef;
        VtxAssert.notFalse(addMeth.retTypeRef != null);

        addMeth.bPragmaWNDS     = inMeth.bPragmaWNDS;
        addMeth.bPragmaWNPS     = inMeth.bPragmaWNPS;
        addMeth.bPragmaRNDS     = inMeth.bPragmaRNDS;
        addMeth.bPragmaRNPS     = inMeth.bPragmaRNPS;

        addMeth.id              = methSequencer++;

        // sequencer check
        Enumeration enu = current.methList.elements();
        while(enu.hasMoreElements())
        {
            VbosOTMeth tMeth = (VbosOTMeth) enu.nextElement();
            if (addMeth.id == tMeth.id)
                VtxAssert.notFalse(false);
        }

        addMeth.paramList = new VbosOTMethParameter[inMeth.paramList.length];
        for(int i=0;i<inMeth.paramList.length;i++)
        {
            addMeth.paramList[i] = new VbosOTMethParameter();
            addMeth.paramList[i].name = inMeth.paramList[i].name;
            addMeth.paramList[i].number = inMeth.paramList[i].number;
            addMeth.paramList[i].typeSchema = inMeth.paramList[i].typeSchema;
            addMeth.paramList[i].typeName = inMeth.paramList[i].typeName;
            addMeth.paramList[i].typeRef = inMeth.paramList[i].typeRef;
            addMeth.paramList[i].direction = inMeth.paramList[i].direction;
            addMeth.paramList[i].id = inMeth.paramList[i].id;
        }

        // finally add it
        current.methList.addElement(addMeth);
    }


    /**
     * Deep copies for the caller, parameters included. Parameter ids are set to each parameter's
     * array index rather than copied; after initializeGeneral these are the same values, since it
     * numbers each method's parameters 0, 1, 2 in the same order.
     */
    public VbosOTMeth[] getAllMeths()throws VboInsufficientInitException
    {
        checkInit(1);
        VbosOTMeth[] retMeths = new VbosOTMeth[current.methList.size()];

        for(int i=0;i<retMeths.length;i++)
        {
            VbosOTMeth tempMeth = (VbosOTMeth)current.methList.elementAt(i);
            retMeths[i] = new VbosOTMeth();

            //copy over
            retMeths[i].name = tempMeth.name;
            retMeths[i].number = tempMeth.number;
            retMeths[i].methType = tempMeth.methType;
            retMeths[i].retTypeSchema = tempMeth.retTypeSchema;
            retMeths[i].retTypeName = tempMeth.retTypeName;
            retMeths[i].retTypeRef = tempMeth.retTypeRef;
            retMeths[i].bPragmaWNDS = tempMeth.bPragmaWNDS;
            retMeths[i].bPragmaWNPS = tempMeth.bPragmaWNPS;
            retMeths[i].bPragmaRNDS = tempMeth.bPragmaRNDS;
            retMeths[i].bPragmaRNPS = tempMeth.bPragmaRNPS;
            retMeths[i].id = tempMeth.id;
            retMeths[i].paramSequencer = tempMeth.paramSequencer;
            
            retMeths[i].paramList = new VbosOTMethParameter[tempMeth.paramList.length];

            for(int j=0;j<tempMeth.paramList.length;j++)
            {
                retMeths[i].paramList[j] = new VbosOTMethParameter();

                retMeths[i].paramList[j].name = tempMeth.paramList[j].name;
                retMeths[i].paramList[j].number = tempMeth.paramList[j].number;
                retMeths[i].paramList[j].typeSchema = tempMeth.paramList[j].typeSchema;
                retMeths[i].paramList[j].typeName = tempMeth.paramList[j].typeName;
                retMeths[i].paramList[j].typeRef = tempMeth.paramList[j].typeRef;
                retMeths[i].paramList[j].direction = tempMeth.paramList[j].direction;
                retMeths[i].paramList[j].id = (short) j;
            }
        }

        return retMeths;
    }

    // true if attributes, methods or default pragmas differ from the original
    private boolean isTypeSpecModified()
    {
        boolean     bResult = false;

        // go thru Attrs
        if (current.attrList.size() != original.attrList.size())
            return true;

        for (int i = 0; i < current.attrList.size(); i++)
        {
            VbosOTAttr curAttr  = (VbosOTAttr) current.attrList.elementAt(i);
            VbosOTAttr origAttr = (VbosOTAttr) original.attrList.elementAt(i);
            
            if (origAttr.id         != curAttr.id           )       return true;
            if (origAttr.name.equals(curAttr.name) != true  )       return true;
            if (origAttr.typeSchema.equals(curAttr.typeSchema) != true)   return true;
            if (origAttr.typeName.equals(curAttr.typeName) != true)       return true;
            if (origAttr.typeLength.equals(curAttr.typeLength) != true)   return true;
            if (origAttr.typePrecision.equals(curAttr.typePrecision) != true) return true;
            if (origAttr.typeRef.equals(curAttr.typeRef) != true)           return true;
        }

        // go thru Meths
        if (current.methList.size() != original.methList.size())
            return true;

        // Bounded by original's size, equal to current's because the sizes were compared just
        // above.
        for (int i = 0; i < original.methList.size(); i++)
        {
            VbosOTMeth curMeth = (VbosOTMeth) current.methList.elementAt(i);
            VbosOTMeth origMeth= (VbosOTMeth) original.methList.elementAt(i);
            
            if (origMeth.id         != curMeth.id   )           return true;
            if (origMeth.name.equals(curMeth.name) != true      )       return true;
            if (origMeth.methType.equals(curMeth.methType) != true  )   return true;

            if (origMeth.retTypeSchema.equals(curMeth.retTypeSchema) != true ) return true;
            if (origMeth.retTypeName.equals(curMeth.retTypeName) != true ) return true;
            if (origMeth.retTypeRef.equals(curMeth.retTypeRef) != true) return true;

            if (origMeth.bPragmaWNDS != curMeth.bPragmaWNDS) return true;
            if (origMeth.bPragmaWNPS != curMeth.bPragmaWNPS) return true;
            if (origMeth.bPragmaRNDS != curMeth.bPragmaRNDS) return true;
            if (origMeth.bPragmaRNPS != curMeth.bPragmaRNPS) return true;

            // go thru param list
            if (origMeth.paramList.length != curMeth.paramList.length) 
                return true;
            
            for (int j = 0; j < curMeth.paramList.length; j++)
            {
                if (origMeth.paramList[j].id != curMeth.paramList[j].id)
                    return true;
                if (origMeth.paramList[j].name.equals(curMeth.paramList[j].name) != true)
                    return true; 
                if (origMeth.paramList[j].number.equals(curMeth.paramList[j].number) != true)
                    return true;
                if (origMeth.paramList[j].typeSchema.equals(curMeth.paramList[j].typeSchema) != true)
                    return true;
                if (origMeth.paramList[j].typeName.equals(curMeth.paramList[j].typeName) != true)
                    return true;
                if (origMeth.paramList[j].typeRef.equals(curMeth.paramList[j].typeRef) != true)
                    return true;
                if (origMeth.paramList[j].direction.equals(curMeth.paramList[j].direction) != true)
                    return true;
            }
        }

        // go thru default pragmas
        if (original.bDefPragmaWNDS != current.bDefPragmaWNDS)
            return true;
        if (original.bDefPragmaWNPS != current.bDefPragmaWNPS)
            return true;
        if (original.bDefPragmaRNDS != current.bDefPragmaRNDS)
            return true;
        if (original.bDefPragmaRNPS != current.bDefPragmaRNPS)
            return true;

        // Reached only when nothing differs, so false.
        return bResult;
    }

    private boolean isTypeBodyModified()
    {
        // Exact string comparison of the body text; original.typeBody must be non-null.
        return (original.typeBody.equals(current.typeBody) != true);
    }

    // a type being created without attributes or methods
    private boolean isTypeIncomplete()
    {
        // True only for a new type with neither attributes nor methods; getTypeSpecSQLString then
        // uses IncompleteTypeCreate with just schema and name.
        if (isCreating() && (current.attrList.size() == 0) && (current.methList.size() == 0))
            return true;

        return false;
    }

    // spec & body
    public String getTypeBody() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.typeBody;
    }

    public void setTypeBody(String inString) throws VboInsufficientInitException
    {
        checkInit(1);
        // Stores the text as given; getTypeBodySQLString wraps it in its own heading and end, so
        // it should hold only the inner source, the form removeTypeBodyHeadingEnd leaves after a
        // load.
        current.typeBody = inString;
    }

    // type body header
    public String getTypeBodyHeading() throws VboInsufficientInitException
    {
        checkInit(1);
        // Display heading with unquoted names and IS; getTypeBodySQLString builds its own quoted
        // heading, so this text is never executed.
        return new StringBuffer("TYPE BODY ").append(getSchemaName()).append(".").append(getObjectName()).append(" IS ").toString();
    }

    /**
     * Searches run on an uppercased copy while each cut is applied to both copies at the same
     * offsets, so the result keeps the source's case. E.g. for object T, 'type body "T" as x := 1;
     * end;' gives 'x := 1; ', keeping the space before END.
     */
    private String removeTypeBodyHeadingEnd(String origTB)
    {
        // strips the leading "TYPE BODY <name> IS|AS" and the trailing "END;" from the
        // type body source read from the database; the name may be quoted

        // constants
        String      TYPE        = "TYPE";
        String      BODY        = "BODY";
        String      IS          = "IS";
        String      AS          = "AS";
        String      END         = "END";
        String      QUOTE       = "\"";
        String      SEMICOLON   = ";";

        // vars
        String      objectName      = getObjectName().toUpperCase();
        String      retString       = null;

        // operation variables
        String      origString      = null;
        String      gcString        = null; // upper case copy used for searching

        String      toConsider      = null;
        String      toConsiderOrig  = null;
        int         endPointer      = 0;

        // start
        origString      = origTB.trim();
        gcString        = origString.toUpperCase();

        // The shared offsets depend on toUpperCase not changing the length, which this assertion
        // checks.
        VtxAssert.notFalse(origString.length() == gcString.length());

        // Empty or all-whitespace input returns an empty string before any assertion runs.
        if (origString.length() == 0)
            return origString;

        // 1. TYPE
        VtxAssert.notFalse(gcString.indexOf(TYPE) == 0);
        // Each step asserts the expected word starts the remaining text, then cuts its length from
        // both copies and trims them.
        toConsider = gcString.substring(TYPE.length()).trim();
        toConsiderOrig = origString.substring(TYPE.length()).trim();

        // 2. BODY
        VtxAssert.notFalse(toConsider.indexOf(BODY) == 0);
        toConsider = toConsider.substring(BODY.length()).trim();
        toConsiderOrig = toConsiderOrig.substring(BODY.length()).trim();
 
        // 3. NAME, maybe quoted
        if (toConsider.indexOf(QUOTE) == 0)
        {
            toConsider = toConsider.substring(QUOTE.length());
            toConsiderOrig = toConsiderOrig.substring(QUOTE.length());

            // The object name was uppercased and so was the text, so the name's case in the source
            // does not matter; the quotes around it are cut separately.
            VtxAssert.notFalse(toConsider.indexOf(objectName) == 0);
            toConsider = toConsider.substring(objectName.length());
            toConsiderOrig = toConsiderOrig.substring(objectName.length());

            VtxAssert.notFalse(toConsider.indexOf(QUOTE) == 0);
            toConsider = toConsider.substring(QUOTE.length());
            toConsiderOrig = toConsiderOrig.substring(QUOTE.length());

            toConsider = toConsider.trim();
            toConsiderOrig = toConsiderOrig.trim();
        }
        else
        {

            VtxAssert.notFalse(toConsider.indexOf(objectName) == 0);
            toConsider = toConsider.substring(objectName.length());
            toConsiderOrig = toConsiderOrig.substring(objectName.length());

            toConsider = toConsider.trim();
            toConsiderOrig = toConsiderOrig.trim();
        }
        // 4. IS/AS
        if (toConsider.indexOf(IS) == 0)
        {
            toConsider      = toConsider.substring(IS.length()).trim();
            toConsiderOrig  = toConsiderOrig.substring(IS.length()).trim();
        }
        else if (toConsider.indexOf(AS) == 0)
        {
            toConsider      = toConsider.substring(AS.length()).trim();
            toConsiderOrig  = toConsiderOrig.substring(AS.length()).trim();
        }
        
        // 5. END;/;
        // only cut the END if it stands on its own and nothing but semicolons follows it
        endPointer = toConsider.lastIndexOf(END);
        // Only the last END is considered. It is cut only when it starts the remaining text or
        // follows whitespace, and when only one or two semicolons and whitespace come after it;
        // e.g. a body ending in 'null; END' with no semicolon keeps its END, as does 'xEND;'.
        if (endPointer >= 0)
        {
            boolean bCutBakOK = false;
            boolean bEndCutOK = false;

            if (endPointer == 0)
                bCutBakOK = true;
            else
            {
                String bakString = toConsider.substring(0, endPointer);
                int bakStringLengthOrig = bakString.length();
                bakString = bakString.trim();
                if (bakString.length() < bakStringLengthOrig)
                    bCutBakOK = true;
            }

            String endPart = toConsider.substring(endPointer);
            VtxAssert.notFalse(endPart.indexOf(END) == 0);
            // only one END allowed
            VtxAssert.notFalse(endPart.substring(1).indexOf(END) == -1);

            endPart = endPart.substring(END.length()).trim();
            
            if ( endPart.indexOf(SEMICOLON) == 0)
            {
                endPart = endPart.substring(SEMICOLON.length()).trim();
                
                if ( endPart.indexOf(SEMICOLON) == 0 )
                    endPart = endPart.substring(SEMICOLON.length()).trim();
                    
                if(0 == endPart.length())    
                    bEndCutOK = true;
            }

            // The cut keeps everything before END, trailing whitespace included, and drops END
            // with its semicolons.
            if ((bEndCutOK == true) && (bCutBakOK == true))
                toConsiderOrig = toConsiderOrig.substring(0,endPointer);
        }


        retString = toConsiderOrig;
        return retString;
    }


    /**
     * Wraps current.typeBody between a quoted heading and a closing end; then substitutes the
     * whole text as the only parameter of ObjectTypeBodyCreate. E.g. schema S, name T and body x
     * give TYPE BODY "S"."T" is, a newline, x, a newline and end; before substitution.
     */
    private String getTypeBodySQLString() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        // careful, this is only body
        VdbParamList params = new VdbParamList();

        StringBuffer sqlStr = new StringBuffer("TYPE BODY ");
        // TYPE BODY "schema"."name" is ..
        sqlStr.append("\"").append(getSchemaName()).append("\"");
        sqlStr.append(".");
        sqlStr.append("\"").append(getObjectName()).append("\"");
        sqlStr.append(" is \n");
        
        // then add the body
        sqlStr.append(current.typeBody);

        // add the fixed end
        sqlStr.append("\nend;");

        params.addItem(sqlStr.toString());

        return VbosObjectTypeSQLList.sqlList.getSQLItem("ObjectTypeBodyCreate").doSubs(params);
    }

    private String getTypeSpecSQLString() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        checkInit(1);

        VdbParamList    params = new VdbParamList();
        String          sqlSpecName;

        if ( isCreating() )     // ObjectTypeCreate/IncompleteTypeCreate
        {
            if (isTypeIncomplete())
            {
                params.addItem(getSchemaName());
                params.addItem(getObjectName());
                sqlSpecName = "IncompleteTypeCreate";
            }
            else
            {
                params.addItem(getSchemaName());
                params.addItem(getObjectName());
                params.addItem(getAttributesSQL(true));
                if (current.methList.size() <= 0 || current.attrList.size() <= 0)
                    params.addItem(" ");
                else
                    params.addItem(",");
                params.addItem(getMethodsSQL(true));
                if (((current.methList.size() <= 0) && (current.attrList.size() <= 0))   ||
                    (((current.bDefPragmaWNDS || current.bDefPragmaWNPS) ||
                      (current.bDefPragmaRNDS || current.bDefPragmaRNPS)) != true) )
                    params.addItem(" ");
                else
                    params.addItem(",");
                params.addItem(getPragmaSQL(true));
                sqlSpecName = "ObjectTypeCreate";
            }
        }
        else                    // ObjectTypeAlter/ObjectTypeReplace
        {
            // For an existing type, canUseAlter chooses between the alter and replace items; both
            // get the same lists, so the item's template alone decides how they are applied.
            if (canUseAlter())
            {
                params.addItem(getSchemaName());
                params.addItem(getObjectName());
                params.addItem(getAttributesSQL(false));
                if (current.methList.size() <= 0 || current.attrList.size() <= 0)
                    params.addItem(" ");
                else
                    params.addItem(",");
                params.addItem(getMethodsSQL(false));
                if (((current.methList.size() <= 0) && (current.attrList.size() <= 0))   ||
                    (((current.bDefPragmaWNDS || current.bDefPragmaWNPS) ||
                      (current.bDefPragmaRNDS || current.bDefPragmaRNPS)) != true) )
                    params.addItem(" ");
                else
                    params.addItem(",");
                params.addItem(getPragmaSQL(false));
                sqlSpecName = "ObjectTypeAlter";
            }
            else
            {
                params.addItem(getSchemaName());
                params.addItem(getObjectName());
                params.addItem(getAttributesSQL(false));
                if (current.methList.size() <= 0 || current.attrList.size() <= 0)
                    params.addItem(" ");
                else
                    params.addItem(",");
                params.addItem(getMethodsSQL(false));
                if (((current.methList.size() <= 0) && (current.attrList.size() <= 0))   ||
                    (((current.bDefPragmaWNDS || current.bDefPragmaWNPS) ||
                      (current.bDefPragmaRNDS || current.bDefPragmaRNPS)) != true) )
                    params.addItem(" ");
                else
                    params.addItem(",");
                params.addItem(getPragmaSQL(false));
                sqlSpecName = "ObjectTypeReplace";
            }
        }

        // get the sql command and substitute actual params.
        return VbosObjectTypeSQLList.sqlList.getSQLItem(sqlSpecName).doSubs(params);
    }

    // default pragma
    private String getPragmaSQL(boolean bCreating)
    {
        String resultString = "";

        if (( current.bDefPragmaWNDS) || ( current.bDefPragmaWNPS) ||
            ( current.bDefPragmaRNDS) || ( current.bDefPragmaRNPS) )  
        {
            resultString = new StringBuffer(resultString).append(" PRAGMA RESTRICT_REFERENCES ").toString();
            resultString = new StringBuffer(resultString).append("(DEFAULT").toString();
            resultString = new StringBuffer(resultString).append(current.bDefPragmaWNDS? ",WNDS":"").toString();
            resultString = new StringBuffer(resultString).append(current.bDefPragmaWNPS? ",WNPS":"").toString();
            resultString = new StringBuffer(resultString).append(current.bDefPragmaRNDS? ",RNDS":"").toString();
            resultString = new StringBuffer(resultString).append(current.bDefPragmaRNPS? ",RNPS":"").toString();
            resultString = new StringBuffer(resultString).append(")").toString();
        }

        return resultString;
    }

    // ALTER may be used only if the attributes and the existing methods are unchanged;
    // new methods may only be appended
    private boolean canUseAlter()
    {
        if (isCreating())
            return false;

        // go thru Attrs
        if (current.attrList.size() != original.attrList.size())
            return false ;

        for (int i = 0; i < current.attrList.size(); i++)
        {
            VbosOTAttr curAttr  = (VbosOTAttr) current.attrList.elementAt(i);
            VbosOTAttr origAttr = (VbosOTAttr) original.attrList.elementAt(i);
            
            if (origAttr.id != curAttr.id)
                return false;
            if (origAttr.name.equals(curAttr.name) != true)
                return false;
            if (origAttr.typeSchema.equals(curAttr.typeSchema) != true)
                return false;
            if (origAttr.typeName.equals(curAttr.typeName) != true)
                return false;
            if (origAttr.typeLength.equals(curAttr.typeLength) != true)
                return false;
            if (origAttr.typePrecision.equals(curAttr.typePrecision) != true)
                return false;
            if (origAttr.typeRef.equals(curAttr.typeRef) != true)
                return false;
        }

        // go thru Meths
        // fewer methods than before needs a replace
        if (current.methList.size() < original.methList.size())
            return false;

        // Indexing current with original's bound stays in range because current has at least as
        // many methods.
        for (int i = 0; i < original.methList.size(); i++)
        {
            VbosOTMeth curMeth = (VbosOTMeth) current.methList.elementAt(i);
            VbosOTMeth origMeth= (VbosOTMeth) original.methList.elementAt(i);

            if (origMeth.id != curMeth.id  )           
                return false;
            if (origMeth.name.equals(curMeth.name) != true      )       
                return false;
            // cant change the method type
            if (origMeth.methType.equals(curMeth.methType) != true  )   
                return false;

            // cant change any return attr else go to replace
            if (origMeth.retTypeSchema.equals(curMeth.retTypeSchema) != true ) 
                return false;
            if (origMeth.retTypeName.equals(curMeth.retTypeName) != true ) 
                return false;
            if (origMeth.retTypeRef.equals(curMeth.retTypeRef) != true) 
                return false;

            // cant change number of params, else go to replace
            if (origMeth.paramList.length != curMeth.paramList.length) 
                return false;
            
            for (int j = 0; j < curMeth.paramList.length; j++)
            {
                // dont change the order
                if (origMeth.paramList[j].id != curMeth.paramList[j].id)
                    return false;
                // name change not allowed
                if (origMeth.paramList[j].name.equals(curMeth.paramList[j].name) != true)
                    return false;
                // number change not allowed
                if (origMeth.paramList[j].number.equals(curMeth.paramList[j].number) != true)
                    return false;
                // typeSchema change not allowed
                if (origMeth.paramList[j].typeSchema.equals(curMeth.paramList[j].typeSchema) != true)
                    return false;
                // type change not allowed
                if (origMeth.paramList[j].typeName.equals(curMeth.paramList[j].typeName) != true)
                    return false;
                // typeRef change not allowed
                if (origMeth.paramList[j].typeRef.equals(curMeth.paramList[j].typeRef) != true)
                    return false;
                // direction change not allowed
                if (origMeth.paramList[j].direction.equals(curMeth.paramList[j].direction) != true)
                    return false;
            }
        }

        // Reached only when every check passed.
        return true;
    }

    /**
     * Reads the static flags left by the last isPredefinedType call: neither set uses key 70,
     * bGrEq80 alone uses 80, both use 815. Before any such call both are false, so key 70 is used.
     */
    public static Vector getPredefinedTypes()
    {
        Vector resVector    = new Vector();

        if (bGrEq80)
        {
            if (bGrEq81)
                resVector = VxxDatatypeConstants.getPredefinedObjectTypes(815);
            else
                resVector = VxxDatatypeConstants.getPredefinedObjectTypes(80);
        }
        else
        {
            resVector = VxxDatatypeConstants.getPredefinedObjectTypes(70);
        }

        return resVector;
    }


    /**
     * Exact, case-sensitive membership in eleven type names; unlike isPrecisionType it also lists
     * the character, RAW and FLOAT names.
     */
    public static boolean isLengthType(String type) 
    {
    if (   type.equals("VARCHAR2")    ||
           type.equals("NUMBER")      ||
           type.equals("RAW")         ||
           type.equals("CHAR")        ||
           type.equals("CHARACTER")   ||
           type.equals("CHARACTER VARYING") ||
           type.equals("CHAR VARYING")      ||
           type.equals("NUMERIC")           ||
           type.equals("DECIMAL")           ||
           type.equals("DEC")               ||
           type.equals("FLOAT")             )
        return true;
    else
        return false;
    }

    /**
     * Each call first sets both static flags from the session, comparing its version with 8.0 and
     * 8.1, or sets both true for a null session, then asks VxxDatatypeConstants with the matching
     * key. E.g. results 0 for 8.0 and -1 for 8.1 give bGrEq80 true, bGrEq81 false and key 80. If a
     * comparison throws, the error is traced and flags not yet set keep their earlier values.
     */
    public static boolean isPredefinedType(String type, VdbCORBASessionOperations session)
    {
        boolean     bOK     = false;

        // find if 7.0, 8.0, or 8.1.5
        try
        {
            if (session != null)
            {
                int compVal;

                compVal = session.compareDatabaseProductVersionTo("8.0");
                bGrEq80 = (compVal >= 0);

                compVal = session.compareDatabaseProductVersionTo("8.1");
                bGrEq81 = (compVal >= 0);
            }
            else
            {
                bGrEq81 = true;
                bGrEq80 = true;
            }
        }
        catch(VdbLostConnectionException lce)
        {
            VxxtTRACE.out(new StringBuffer("VbosObjectTypeImpl.java: getDefaultSchemaName(): VdbLostConnectionException: ").
                          append(lce.reason).toString());
            VxxtTRACE.stackTrace();
        }
        catch(VdbSQLException sqe)
        {
            VxxtTRACE.out(new StringBuffer("VbosObjectTypeImpl.java: getDefaultSchemaName(): VdbSQLException: ").
                          append(sqe.reason).toString());
            VxxtTRACE.stackTrace();
        }

        // Neither flag set uses key 70; otherwise bGrEq81 alone decides between 815 and 80.
        if ((bGrEq80 == false) && (bGrEq81 == false))
            bOK = VxxDatatypeConstants.isPredefinedType(type, 70);
        else
        {
            if (bGrEq81)
                bOK = VxxDatatypeConstants.isPredefinedType(type, 815);
            else
                bOK = VxxDatatypeConstants.isPredefinedType(type, 80);
        }

        return bOK;
    }

    private String getDefaultSchemaName() 
    {
        String      retString = "";
 
        try
        {
            VdbParamList params = new VdbParamList();
            VdbStatement stmt = createStatement(VbosObjectTypeSQLList.sqlList.getSQLItem("CheckUser"), params);
            executeQuery(stmt);

            stmt.close();
        }
        catch(VdbLostConnectionException lce)
        {
            VxxtTRACE.out(new StringBuffer("VbosObjectTypeImpl.java: getDefaultSchemaName(): VdbLostConnectionException: ").
                          append(lce.reason).toString());
            VxxtTRACE.stackTrace();
        }
        catch(VdbSQLException sqe)
        {
            VxxtTRACE.out(new StringBuffer("VbosObjectTypeImpl.java: getDefaultSchemaName(): VdbSQLException: ").
                          append(sqe.reason).toString());
            VxxtTRACE.stackTrace();
        }

        if (retString == null)
            retString = "";

        return retString;
    }


    // traces the original and current state
    private void tempInitCheck()
    {

        // okay the original
        VxxtTRACE.out("ORIG:");
        VxxtTRACE.out((original.bDefPragmaWNDS)? "TRUE":"FALSE");
        VxxtTRACE.out((original.bDefPragmaWNPS)? "TRUE":"FALSE");
        VxxtTRACE.out((original.bDefPragmaRNDS)? "TRUE":"FALSE");
        VxxtTRACE.out((original.bDefPragmaRNPS)? "TRUE":"FALSE");

        VxxtTRACE.out(original.typeBody);
        VxxtTRACE.out(original.origTypeSpec);
        VxxtTRACE.out(original.typeSpecErrors);
        VxxtTRACE.out(original.typeBodyErrors);

        Enumeration enu = original.attrList.elements();
        while(enu.hasMoreElements())
        {
            VbosOTAttr attr = (VbosOTAttr) enu.nextElement();
            VxxtTRACE.out(new StringBuffer("\t").append(attr.name).toString());
            VxxtTRACE.out(new StringBuffer("\t\t").append(attr.typeSchema).append("-").append(attr.typeName).append("-").append(attr.typeRef).toString());
            VxxtTRACE.out(new StringBuffer("\t\t").append(attr.typeLength).append("-").append(attr.typePrecision).toString());
        }

        enu = original.methList.elements();
        while(enu.hasMoreElements())
        {
            VbosOTMeth meth = (VbosOTMeth) enu.nextElement();
            VxxtTRACE.out(new StringBuffer("\t").append(meth.name).append("[").append(meth.number).append("]").toString());
            VxxtTRACE.out(new StringBuffer("\t\t").append(meth.methType).append("=").append(meth.retTypeSchema).append("-").append(meth.retTypeName).append("-").append(meth.retTypeRef).toString());
            VxxtTRACE.out(new StringBuffer("\t\t").append(meth.bPragmaWNDS).append("-").append(meth.bPragmaWNPS).append("-").append(meth.bPragmaRNDS).append("-").append(meth.bPragmaRNPS).toString());
            // This shows paramSequencer, the number of parameters loaded for the method, which can
            // differ from the array length after createLikeInit removed SELF.
            VxxtTRACE.out(new StringBuffer("\t\t").append("Parameters:").append(meth.paramSequencer).toString());
    
            for (int i = 0; i < meth.paramList.length; i++)
            {
            VxxtTRACE.out(new StringBuffer("\t\t").
                                   append("(").
                                   append(meth.paramList[i].name).append(",").
                                   append(meth.paramList[i].number).append(",").
                                   append(meth.paramList[i].direction).append(",").
                                   append(meth.paramList[i].typeSchema).append(",").
                                   append(meth.paramList[i].typeName).append(",").
                                   append(meth.paramList[i].typeRef).
                                   append(")").toString());
            }
        }


        VxxtTRACE.out("CURR:");
        
        // The current section also shows the two sequencers, i.e. the next ids addNewAttr and
        // addNewMeth would hand out.
        VxxtTRACE.out(new StringBuffer("AttrSequencer: ").append(attrSequencer).toString());
        VxxtTRACE.out(new StringBuffer("MethSequencer: ").append(methSequencer).toString());

        // the current
        VxxtTRACE.out((current.bDefPragmaWNDS)? "TRUE":"FALSE");
        VxxtTRACE.out((current.bDefPragmaWNPS)? "TRUE":"FALSE");
        VxxtTRACE.out((current.bDefPragmaRNDS)? "TRUE":"FALSE");
        VxxtTRACE.out((current.bDefPragmaRNPS)? "TRUE":"FALSE");

        VxxtTRACE.out(current.typeBody);
        VxxtTRACE.out(current.origTypeSpec);
        VxxtTRACE.out(current.typeSpecErrors);
        VxxtTRACE.out(current.typeBodyErrors);

        enu = current.attrList.elements();
        while(enu.hasMoreElements())
        {
            VbosOTAttr attr = (VbosOTAttr) enu.nextElement();
            VxxtTRACE.out(new StringBuffer("\t").append(attr.name).toString());
            VxxtTRACE.out(new StringBuffer("\t\t").append(attr.typeSchema).append("-").append(attr.typeName).append("-").append(attr.typeRef).toString());
            VxxtTRACE.out(new StringBuffer("\t\t").append(attr.typeLength).append("-").append(attr.typePrecision).toString());
        }

        enu = current.methList.elements();
        while(enu.hasMoreElements())
        {
            VbosOTMeth meth = (VbosOTMeth) enu.nextElement();
            VxxtTRACE.out(new StringBuffer("\t").append(meth.name).append("[").append(meth.number).append("]").toString());
            VxxtTRACE.out(new StringBuffer("\t\t").append(meth.methType).append("=").append(meth.retTypeSchema).append("-").append(meth.retTypeName).append("-").append(meth.retTypeRef).toString());
            VxxtTRACE.out(new StringBuffer("\t\t").append(meth.bPragmaWNDS).append("-").append(meth.bPragmaWNPS).append("-").append(meth.bPragmaRNDS).append("-").append(meth.bPragmaRNPS).toString());
            VxxtTRACE.out(new StringBuffer("\t\t").append("Parameters:").append(meth.paramSequencer).toString());
    
            for (int i = 0; i < meth.paramList.length; i++)
            {
                VxxtTRACE.out(new StringBuffer("\t\t").
                                       append("(").
                                       append(meth.paramList[i].name).append(",").
                                       append(meth.paramList[i].number).append(",").
                                       append(meth.paramList[i].direction).append(",").
                                       append(meth.paramList[i].typeSchema).append(",").
                                       append(meth.paramList[i].typeName).append(",").
                                       append(meth.paramList[i].typeRef).
                                       append(")").toString());
            }
        }
    }
}
