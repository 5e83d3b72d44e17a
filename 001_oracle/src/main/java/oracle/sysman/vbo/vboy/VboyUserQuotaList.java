package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class defines a list of VboyUserQuotas.
 */
public class VboyUserQuotaList 
  extends VxxSortedList
{
    /**
     * UID for Serializable
     */
    static final long serialVersionUID = 5405227447006325883L;

    /**
     * Constructor - Calls VxxSortedList constructor with 
     * defaultComparisonMask set to TABLESPACE
     */
    public VboyUserQuotaList()
    {
        // The list is sorted by tablespace name unless another mask is given, and findByName
        // depends on that order.
        super(TABLESPACE);      
    }
    
    /**
    * Bit masks to indicate which attributes of VboyUserQuota must be tested
    */
    public static final int TABLESPACE   = 0x0001 ;
    public static final int QUOTA        = 0x0002 ;
    
    /**
     * Constant defined to indicate UNLIMITED quota
     */
    public static final int UNLIMITED = -1;

     /**
     * Method to check for VboyUserQuota
     * @param    obj   Object to test
     * @exception ClassCastException if obj is not a VboyUserQuota
     */
    public void checkInstanceOf(Object obj)
                         throws ClassCastException
    {
        // The cast alone does the check. Any object that is not a VboyUserQuota throws
        // ClassCastException.
        VboyUserQuota test = (VboyUserQuota)obj;
    }
    
    
    /**
     * Method to check for equality of certain selected attributes of two 
     * VboyUserQuota elements in the list.<p>
     * This function will parse each tablespace first, then if the attrib QUOTA
     * is in the mask, compare it's size value along with it's size units. If
     * the 2 sizeUnits are different, they must be converted into the same unit
     * before a comparison can be done.  For example: 5 M = 5 * 1024 * 1024 bytes
     * @param    obj1   First element
     * @param    obj2   Second element
     * @param    mask   Defines which attributes will be tested
     * @return   -1 if obj1 < obj2
     *           1 if obj1 > obj2
     *           0 if obj1 = obj2
     */
    public int compareWithMask(Object obj1, Object obj2, int mask)
    {
        int compare=0;
    
        try 
        {
            VboyUserQuota element1 = (VboyUserQuota)obj1;
            VboyUserQuota element2 = (VboyUserQuota)obj2;
        
            if ((compare == 0) && ((mask & TABLESPACE) > 0))
                compare = element1.tablespace.compareTo(element2.tablespace);
            
            if ((compare == 0) && ((mask & QUOTA) > 0))
            {
                // An identical size and unit compare equal. UNLIMITED sorts above any finite size.
                if ((element1.size == element2.size) &&
                    (element1.sizeUnit == element2.sizeUnit))
                    compare = 0;
                else if ((element1.size == UNLIMITED) &&
                         (element2.size == UNLIMITED))
                    compare = 0;
                else if ((element1.size == UNLIMITED) &&
                         (element2.size != UNLIMITED))
                    compare = 1;
                else if ((element1.size != UNLIMITED) &&
                         (element2.size == UNLIMITED))
                    compare = -1;
                else
                {
                    // Size units: 2 = K, 4 = M
                    long size1 = element1.size;
                    // Sizes are converted to bytes in long so large values do not overflow int.
                    // For example, 4096 M is 4294967296, which is beyond the int range. As another
                    // example, 5 M is 5242880 and 6000 K is 6144000, so the result is -1.
                    if (element1.sizeUnit == 2)
                        size1 = size1 * 1024;
                    else if (element1.sizeUnit == 4)
                        size1 = size1 * 1024 * 1024;
                    long size2 = element2.size;
                    if (element2.sizeUnit == 2)
                        size2 = size2 * 1024;
                    else if (element2.sizeUnit == 4)
                        size2 = size2 * 1024 * 1024;

                    compare = (size1 < size2 ? -1 : 1);
                }
            }
        }
        catch (ClassCastException ex) 
        {
            // A wrong element type is logged and compare keeps its last value.
            VxxtTRACE.out("VboyUserQuotaList.java: "+
                          "compareWithMask(): ClassCastException: "+
                           ex.getMessage());
            VxxtTRACE.stackTrace();
        }
        
        return compare;
    }

   /**
     * Method used to find a VboyUserQuota in the list identified by name of
     * tablespace
     * @param    name   Name of tablespace to find 
     * @return   The VboyUserQuota or null
     */
    public VboyUserQuota findByName(String name) {
        // Construct dummy VboyUserQuota as key value
        VboyUserQuota key = new VboyUserQuota();
        // The key carries only the tablespace name, so the lookup matches on tablespace alone.
        key.tablespace = name;
        
        int index = search(key);
        // A negative index means no quota exists for that tablespace, and the method returns null.
        if (index < 0)
            return null;
            
        return (VboyUserQuota)elementData[index];
    }
    
 
    /**
     * Method used to print the contents of the VboyUserQuota quota list
     */
    public void print()
    {
        VxxtTRACE.out("elementCount = "+elementCount); 
        for (int i=0; i<elementCount; i++)
        {
            try
            {
                // The cast is done per element, so one element of the wrong type does not stop the
                // printout.
                VboyUserQuota test = (VboyUserQuota)elementData[i];
                VxxtTRACE.out("\ttablespace: " + test.tablespace +
                              "\tsize: " + test.size);
            }
            catch (ClassCastException e)
            {
                VxxtTRACE.out("\tElement "+i+" is not a VboyUserQuota");
                VxxtTRACE.out("VboyUserQuotaList.java: print(): ClassCastException: "+
                              e.getMessage());
                VxxtTRACE.stackTrace();
            }
        }
    }     
    
    
    /**
     * Method to return quota as a string instead of int
     */
    public static String sizeString(VboyUserQuota quota)
    {
        String value = "";
        // Any negative size is shown as UNLIMITED. Units 2 and 4 get the suffixes K and M, and any
        // other unit gets no suffix. For example, size 10 with unit 4 gives "10 M".
        if (quota.size < 0)
            return "UNLIMITED";
        value += quota.size;
        if (quota.sizeUnit == 2)
            value += " K";
        else if (quota.sizeUnit == 4)
            value += " M";
        return value;
    }


}
