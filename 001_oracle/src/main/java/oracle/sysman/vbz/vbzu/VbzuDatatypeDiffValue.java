/*
 * Describes a column datatype as a diff value. It is either a built-in base type index with an
 * optional size or precision, scale and length unit, or a user-defined type (index 13) given by
 * schema and name, optionally a REF with a scope. Each constructor first resets every field
 * through setDefault. It then checks the base type index against the argument combination that
 * constructor allows and throws a VbzuAssertionException with a VbzuMsgs message when the index
 * does not fit. equals and toString read the same fields and handle index 13 apart from the
 * built-in types.
 */
package oracle.sysman.vbz.vbzu;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import oracle.sysman.vxx.VxxDatatypeConstants;

public class VbzuDatatypeDiffValue extends VbzuDiffValue implements Serializable
{
    static final long serialVersionUID = -8086390158901949268L;

    private int m_baseType;
    /**
     * NONEGIVEN (-1) marks a base type, size or scale that was not supplied; toString prints no
     * parenthesised part while the size is NONEGIVEN.
     */
    public static final int NONEGIVEN = -1;
    private int m_sizeOrPrec;
    private int m_scale;
    private String m_schema;

    // user defined type information
    private String m_name;

    // For datatype of type REF
    private boolean m_datatypeRef;
    private String m_scopeSchema;
    private String m_scopeTable;
    //store the length unit
    private String m_lengthUnit;
    /**
     * Set only by the constructor that takes a length unit. It makes equals compare units, and it
     * makes toString print " byte" when the unit is empty.
     */
    private boolean lengthUnitDiff;


    public VbzuDatatypeDiffValue(int baseType) throws VbzuAssertionException
    {
        // Resetting first means any field this constructor does not assign keeps its NONEGIVEN,
        // null or empty default.
        setDefault();

        VbzuAssertionException newAssert = null;

        // This no-size form accepts indices 2 to 4 and 6 to 12. Indices 0, 1, 5, 14, 15 and 16
        // raise message 1002, and every other index raises 1003.
        switch (baseType)
        {
            case 0:
            case 1:
            case 5:
            case 14:
            case 15:
            case 16:
            {
                newAssert = new VbzuAssertionException(VbzuMsgs.getMessage("1002", false, new Object[]{VxxDatatypeConstants.typeIndexToName(baseType)}));
                break;
            }
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            {
                break;
            }

            default:
            {
                newAssert = new VbzuAssertionException(VbzuMsgs.getMessage("1003", false, new Object[]{VxxDatatypeConstants.typeIndexToName(baseType)}));
                break;
            }
        }

        // Throwing only after the switch means m_baseType is assigned only for accepted indices.
        if (newAssert != null)
        {
            throw newAssert;
        }

        m_baseType = baseType;
    }

    public VbzuDatatypeDiffValue(int baseType, int size) throws VbzuAssertionException
    {
        setDefault();
        VbzuAssertionException newAssert = null;

        // The size-only form accepts 0, 1, 2, 5, 14, 15 and 16. Indices 3, 4, 6, 7 and 8 raise
        // 1004, and any other index raises 1003, so 9 to 12 are rejected here even though the
        // no-size form accepts them.
        switch (baseType)
        {
            case 0:
            case 1:
            case 2:
            case 5:
            case 14:
            case 15:
            case 16:
                break;

            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            {
                newAssert = new VbzuAssertionException(VbzuMsgs.getMessage("1004", false, new Object[]{VxxDatatypeConstants.typeIndexToName(baseType)}));
                break;
            }

            default:
            {
                newAssert = new VbzuAssertionException(VbzuMsgs.getMessage("1003", false, new Object[]{VxxDatatypeConstants.typeIndexToName(baseType)}));
                break;
            }
        }

        if (newAssert != null)
        {
            throw newAssert;
        }

        m_baseType = baseType;
        m_sizeOrPrec = size;
    }

    public VbzuDatatypeDiffValue(int baseType, int size, int prec) throws VbzuAssertionException
    {
        setDefault();
        VbzuAssertionException newAssert = null;

        // The size-and-scale form accepts only index 2, and its third argument is stored as the
        // scale. The listed indices raise 1005, and any other index raises 1003.
        switch (baseType)
        {
            case 2:
            {
                break;
            }

            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 14:
            case 15:
            case 16:
            {
                newAssert = new VbzuAssertionException(VbzuMsgs.getMessage("1005", false, new Object[]{VxxDatatypeConstants.typeIndexToName(baseType)}));
                break;
            }

            default:
            {
                newAssert = new VbzuAssertionException(VbzuMsgs.getMessage("1003", false, new Object[]{VxxDatatypeConstants.typeIndexToName(baseType)}));
                break;
            }
        }

        if (newAssert != null)
        {
            throw newAssert;
        }

        m_baseType = baseType;
        m_sizeOrPrec = size;
        m_scale = prec;
    }

    public VbzuDatatypeDiffValue(int baseType, int size, String lengthUnit) throws VbzuAssertionException
    {
        setDefault();
        VbzuAssertionException newAssert = null;

        // The form with a length unit accepts 0, 1, 15 and 16. The listed indices raise 1019, and
        // any other index raises 1003.
        switch (baseType)
        {
            case 0:
            case 1:
            case 15:
            case 16:
            {
                break;
            }

            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 14:
            {
                newAssert = new VbzuAssertionException(VbzuMsgs.getMessage("1019", false, new Object[]{VxxDatatypeConstants.typeIndexToName(baseType)}));
                break;
            }

            default:
            {
                newAssert = new VbzuAssertionException(VbzuMsgs.getMessage("1003", false, new Object[]{VxxDatatypeConstants.typeIndexToName(baseType)}));
                break;
            }
        }

        if (newAssert != null)
        {
            throw newAssert;
        }

        m_baseType = baseType;
        m_sizeOrPrec = size;
        m_lengthUnit = lengthUnit;
        // Recording that a unit was given turns on unit comparison in equals, and it makes
        // toString show " byte" for an empty unit.
        lengthUnitDiff = true;
    }


    public VbzuDatatypeDiffValue(String schema, String name, boolean isRef, String scopeSchema, String scopeTable) throws VbzuAssertionException
    {
        setDefault();
        VbzuAssertionException newAssert = null;

        // A missing schema or name raises message 1003 with no arguments; the scope schema and
        // table may be null.
        if ((schema == null) || (name == null))
        {
            newAssert = new VbzuAssertionException(VbzuMsgs.getMessage("1003", false, null));
        }

        if (newAssert != null)
        {
            throw newAssert;
        }

        // user-defined type
        m_baseType = 13;
        m_schema = schema;
        m_name = name;
        m_datatypeRef = isRef;
        m_scopeSchema = scopeSchema;
        m_scopeTable = scopeTable;

    }

    public int datatype()
    {
        return m_baseType;
    }

    public boolean equals(Object anObject)
    {
        if (anObject instanceof VbzuDatatypeDiffValue)
        {
            VbzuDatatypeDiffValue other = (VbzuDatatypeDiffValue) anObject;

            // User-defined types compare by index, schema and name only, so the REF flag and scope
            // are ignored. The only constructor that sets index 13 rejects a null schema or name.
            if (m_baseType == 13)
            {
                return ((m_baseType == other.datatype()) &&
                        (m_schema.equals(other.getSchema())) &&
                        (m_name.equals(other.getName())));
            }

            boolean _lengthUnitEquals;

            _lengthUnitEquals = true;

            // The units are compared when either side was built with an explicit unit.
            // "" and "byte" count as the same unit.
            if(lengthUnitDiff || other.lengthUnitDiff){
                // Units match when they are equal, and also when one side is "byte" and the other
                // is "". For example, "byte" against "" matches, but "char" against "" does not.
                _lengthUnitEquals = (m_lengthUnit.equals(other.lengthUnit()) ||
                                     (m_lengthUnit.equals("byte") && other.lengthUnit().equals("")) ||
                                     ((m_lengthUnit.equals("") && other.lengthUnit().equals("byte"))));
            }
            
            // Size and scale must match exactly, NONEGIVEN included. For example, a type with size
            // 10 never equals the same type with no size.
            return ((m_baseType == other.datatype()) &&
                    (m_sizeOrPrec == other.length()) &&
                    (_lengthUnitEquals)  &&
                    (m_scale == other.scale()));

        }

        return false;
    }

    // only valid for user-defined types
    public String getName()
    {
        return m_name;
    }

    // only valid for user-defined types
    public String getSchema()
    {
        return m_schema;
    }


    public String getScopeSchema()
    {
        return m_scopeSchema;
    }


    public String getScopeTable()
    {
        return m_scopeTable;
    }

    // returns true if user-defined type and Datatype is REF
    public boolean isDatatypeRef()
    {
        return m_datatypeRef;
    }

    public int length()
    {
        return m_sizeOrPrec;
    }

    public String lengthUnit(){
        return m_lengthUnit;
    }

    private void readObject(java.io.ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        // Defaults are applied first, so the stream's field values are read into an object that
        // starts from the same state a constructor would give it.
        setDefault();
        in.defaultReadObject();
    }


    public int scale()
    {
        return m_scale;
    }

    private void setDefault()
    {
        m_baseType = VbzuDatatypeDiffValue.NONEGIVEN;
        m_sizeOrPrec = VbzuDatatypeDiffValue.NONEGIVEN;
        m_scale = VbzuDatatypeDiffValue.NONEGIVEN;
        m_schema = null;
        m_name = null;
        m_datatypeRef = false;
        m_scopeSchema = null;
        m_scopeTable = null;
        m_lengthUnit = "";
        lengthUnitDiff = false;
    }

    public String toString()
    {
        String retStr = null;

        // user-defined type: schema.name, with REF prefix and scope if a REF
        if (m_baseType == 13)
        {
            String prefixStr = "";
            String postfixStr = "";

            if (m_datatypeRef)
            {
                // A REF prints as "REF schema.name SCOPE IS scopeSchema.scopeTable"; without REF
                // only "schema.name" is printed.
                prefixStr = "REF ";
                postfixStr = " SCOPE IS " + m_scopeSchema + "." + m_scopeTable;
            }

            retStr = prefixStr + m_schema + "." + m_name + postfixStr;
        }
        else
        {
            // For a built-in type, the name comes from the index. Size 10 with scale 2 appends
            // "(10,2)". Size 20 with unit "char" appends "(20 char)". Size 20 with an empty unit
            // appends "(20 byte)" when the unit constructor was used and "(20)" otherwise.
            retStr = VxxDatatypeConstants.typeIndexToName(m_baseType);

            // if size... then add to object type
            if (m_sizeOrPrec != NONEGIVEN)
            {
                if (m_scale != NONEGIVEN)
                {
                    // print both
                    retStr = retStr + "(" + m_sizeOrPrec + "," + m_scale + ")";
                }
                else
                {
                    if(m_lengthUnit.equals("")){
                        if(lengthUnitDiff)
                            retStr = retStr + "(" + m_sizeOrPrec + " byte"  + ")" ;   
                        else 
                            retStr = retStr + "(" + m_sizeOrPrec + ")";
                    }else{                                           
                        retStr = retStr + "(" + m_sizeOrPrec + " " + m_lengthUnit + ")" ;
                    }
                }
            }
        }
        return retStr;
    }
}
