/*
 * Keeps database initialization parameters (VboiParameter records) in a sorted Vector-based list
 * whose ordering key is a bit mask of fields, and offers lookups over it. compareWithMask is the
 * single comparison. It checks name, sid, value, default flag, dynamic flag and category in that
 * fixed order, but only the fields the mask selects. The ascending flag reverses it by swapping
 * operands. The construction mask is kept in mask_supplied so clone can rebuild a list with the
 * same key, and searchFrom relies on the list already being in compareWithMask order.
 */
package oracle.sysman.vbo.vboi;

import java.util.Vector;

import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboiInitParametersList extends VxxSortedList
{

    static final long serialVersionUID = -4850789537088192526L;

    /**
     * Bit flags selecting compared fields, combined with OR; e.g. NAME_MASK | SID_MASK = 0x21
     * orders by name, then by sid for equal names.
     */
    public static final int NAME_MASK = 0x1;

    public static final int VALUE_MASK = 0x2;

    public static final int DYN_MASK = 0x4;

    public static final int DEF_MASK = 0x8;

    public static final int CATEGORY_MASK = 0x10;
    
    public static final int SID_MASK = 0x20;

    /**
     * -1 marks a list built with the no-arg constructor (key NAME_MASK); any other value is the
     * mask passed in.
     */
    private int mask_supplied = -1;

    private boolean ascending = true; // by default, parameters are sorted in ascending order

    public VboiInitParametersList()
    {
        super(VboiInitParametersList.NAME_MASK);
    }

    public VboiInitParametersList(int mask)
    {
        super(mask);
        mask_supplied = mask;
    }

    /**
     * The cast throws ClassCastException for any object that is not a VboiParameter; null passes,
     * since casting null never throws.
     */
    public void checkInstanceOf(Object o) throws ClassCastException
    {
        VboiParameter vboParam = (VboiParameter) (o);
    }

    /**
     * Builds a list with the same key mask and fills it with new records copying each element's
     * fields, except description, which is set to an empty string.
     */
    public Object clone()
    {
        VboiParameter oldVboiParameter, newVboiParameter;
        VboiInitParametersList newVboiInitParamList;

        if (mask_supplied == -1)
            newVboiInitParamList = (new VboiInitParametersList());
        else
            newVboiInitParamList = new VboiInitParametersList(mask_supplied);
        if (newVboiInitParamList == null)
            return newVboiInitParamList;

        for (int i = 0; i < ((Vector) this).size(); i++)
        {
            oldVboiParameter = (VboiParameter) ((Vector) this).elementAt(i);
            newVboiParameter = new VboiParameter();
            newVboiParameter.name = oldVboiParameter.name;
            newVboiParameter.sid = oldVboiParameter.sid;
            newVboiParameter.value = oldVboiParameter.value;
            newVboiParameter.type= oldVboiParameter.type;
            newVboiParameter.category = oldVboiParameter.category;
            newVboiParameter.isDefault = oldVboiParameter.isDefault;
            newVboiParameter.isQuoted = oldVboiParameter.isQuoted;
            newVboiParameter.isDynamic = oldVboiParameter.isDynamic;
            newVboiParameter.category = oldVboiParameter.category;
            newVboiParameter.description = "";
            newVboiInitParamList.addElement(newVboiParameter);
        }
        return newVboiInitParamList;
    }

    // Compares the fields selected by the mask in turn: name, sid, value, isDefault, isDynamic, category.
    public int compareWithMask(Object o1, Object o2, int mask)
    {
        int i_Result = 0;

        try
        {
            VboiParameter vboiParam1 = null, vboiParam2 = null;

            // Swapping operands reverses every field comparison below, including the
            // defaults-first and dynamic ordering.
            if (ascending) {
            	vboiParam1 = (VboiParameter) (o1);
            	vboiParam2 = (VboiParameter) (o2);
            } else {
            	vboiParam1 = (VboiParameter) (o2);
            	vboiParam2 = (VboiParameter) (o1);
            }
            
            // Compare Parameter Names
            if (i_Result == 0 && (mask & NAME_MASK) > 0)
                i_Result = vboiParam1.name.compareTo(vboiParam2.name);
            if (i_Result != 0)
                return i_Result;

            // Compare Parameter SIDs
            if (i_Result == 0 && (mask & SID_MASK) > 0)
                i_Result = (vboiParam1.sid == null ? "" : vboiParam1.sid).compareTo(vboiParam2.sid == null ? "" : vboiParam2.sid);
            if (i_Result != 0)
                return i_Result;

            // Compare Parameter values
            if ((mask & VALUE_MASK) > 0)
                i_Result = vboiParam1.value.compareTo(vboiParam2.value);
            if (i_Result != 0)
                return i_Result;

            // Compare Parameter isDefault flags
            if ((mask & DEF_MASK) > 0)
            {
                if (vboiParam1.isDefault == vboiParam2.isDefault) /* Compare flag isDefault of both parameters. */
                    i_Result = 0;
                else
                {
                    if (vboiParam2.isDefault && !vboiParam1.isDefault) // these conditions will insure sorting order that shows all default type parameters before any other parameters.
                        i_Result = 1;
                    else
                        i_Result = -1;
                }
            }
            if (i_Result != 0)
                return i_Result;

            // Compare dynamicity ( is dynamic or not )
            if ((mask & DYN_MASK) > 0)
                i_Result = vboiParam2.isDynamic - vboiParam1.isDynamic;
            if (i_Result != 0)
                return i_Result;

            // Compare Parameter category
            if ((mask & CATEGORY_MASK) > 0)
                i_Result = vboiParam1.category.compareTo(vboiParam2.category);
        }
        catch (ClassCastException cce)
        {
            // The casts run before any comparison, so a ClassCastException always leaves i_Result
            // at 0 and the objects count as equal after the trace.
            VxxtTRACE.out("ClassCastException");
            VxxtTRACE.stackTrace();
        }

        return i_Result;
    }

    /**
     * Scans from off for an element whose name, cut before its first '-', equals o's full name
     * ignoring case; e.g. "abc" matches "ABC-2". Returns -1 if none, including when off is past
     * the end.
     */
    public final synchronized int findMatchingNameFragment(Object o, int off)
    {
        VboiParameter opt = (VboiParameter) o;
        String name = opt.name;
        String thisName;

        for (int i = off; i < elementCount; i++)
        {
            thisName = ( (VboiParameter) elementData[i]).name;
            int j = thisName.indexOf("-");
            if (j != -1)
                thisName = thisName.substring(0, j);
            if (name.equalsIgnoreCase(thisName))
                return i;
        }
        return -1;
    }

    public int findParameter(String name)
    {
        for (int i = 0; i < elementCount; i++)
        {
            if (name.equalsIgnoreCase( ( (VboiParameter) elementData[i]).name))
                return i;
        }
        return -1;
    }// findParameter( String )

    /**
     * Matches name and sid ignoring case; a null sid on the argument or on any element visited is
     * replaced by an empty string, so this lookup modifies records.
     */
    public int findParameter(VboiParameter param)
    {
    	int i;
        if (param.sid == null) {
            param.sid = "";
        } // if
    	for (i = 0; i < elementCount; i++)
        {
    		VboiParameter tempParameter  = (VboiParameter) elementData[i];
    		if (tempParameter.sid == null) {
    			tempParameter.sid = "";
    			((VboiParameter) elementData[i]).sid = "";
    		} // if
        	if (param.name.equalsIgnoreCase(tempParameter.name) && 
        			param.sid.equalsIgnoreCase(tempParameter.sid)) {
                return i;
        	}
        }
        return -1;
    }// findParameter( VboiParameter )
    
    /**
     * Both the searched name and each element name are cut before their first '-', so "x-1"
     * matches "X-2"; returns the first match's type or null.
     */
    public String findParameterType(String name)
    {
        int i;
        String thisName;
        
        String opt = name;
        String searchName = opt;
        int j = opt.indexOf("-");
        if (j != -1)
            searchName = searchName.substring(0, j);

        for (i = 0; i < elementCount; i++)
        {
            VboiParameter param = (VboiParameter) elementData[i];
            thisName = param.name;
            int k = thisName.indexOf("-");
            if (k != -1)
                thisName = thisName.substring(0, k);
            if (searchName.equalsIgnoreCase(thisName))
                return param.type;
        }
        return null;
    }// findParameterType( String )

    public void print()
    {
        VboiParameter param;

        for (int i = 0; i < elementCount; i++)
            param = (VboiParameter) elementData[i];
    }

    /**
     * Returns the first element equal to o under keyMask, and -1 as soon as one compares greater,
     * which holds only while elements stay in compareWithMask order.
     */
    public final synchronized int searchFrom(Object o, int off)
    {
        for (int i = off; i < elementCount; i++)
        {
            int res = compareWithMask(elementData[i], o, keyMask);
            if (res == 0)
                return i;
            else
                if (res > 0)
                    return -1;
        }
        return -1;
    }
    
    public void setAscending(boolean asc) {
    	ascending = asc;
    }
}
