package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement;

/**
 * This class is used primarily by the Oracle Analyze Utility.
 *
 */

public class VbosAnalyzeElementList extends Vector implements Cloneable
{
    static final long serialVersionUID = -1139188772042003766L;

// ----------------------------- Constructor -------------------------------
// -------------------------------------------------------------------------
    /** Constructor */
    public VbosAnalyzeElementList()
    {
    }

// ----------------------------- Class methods -----------------------------
// -------------------------------------------------------------------------

    /**
     * clones this list of analyze elements
     */
    public Object clone()
    {
        return super.clone();
    }


    /**
     * Adds analyze object to vector, to be propagated at runtime.
     *
     * @param objAO Newly created Analyze object.
     */
    public void addAnalyzeElement(VbosAnalyzeElement objAO)
    {
        addElement(objAO);
    }

    /**
     * Returns analyze Object at iIndex.
     *
     * @param iIndex The index.
     * @return VbosAnalyzeElement
     */
    public VbosAnalyzeElement analyzeAtIndex(int iIndex)
    {
        return (VbosAnalyzeElement) elementAt(iIndex);
    }

    /**
     * Returns newly created Analyze Object, or the existing one if the object is already in the list.
     *
     * @param sName Name of object.
     * @param iOperation The operation.
     * @param iObjectType The type.
     * @return VbosAnalyzeElement
     */
    public VbosAnalyzeElement createAnalyzeElement(String sName,
                                          short iOperation,
                                          short iObjectType)
    {
        // Looking up an existing match also clears its deleted flag, so asking again revives a
        // removed entry instead of adding a duplicate.
        VbosAnalyzeElement theAE = existingElement(sName, iObjectType);
        if (theAE == null)
        {
            VbosAnalyzeElement objElement;
            // Default name is ""
            if (sName == null)
            {
                sName = "";
            }

            objElement = new VbosAnalyzeElement();
            objElement.name = sName;
            objElement.type = iObjectType;
            objElement.operation = iOperation;
            objElement.percent = true;
            objElement.rowChainTable = "";
            objElement.sampleSize = 10;

            addAnalyzeElement(objElement);
            return objElement;
        }
        else
        {
            return theAE;
        }
    }

    /**
     * Searches the list to see if the specified element exists
     *
     * @return AE if element is matched; otherwise, return null.
     */
    public VbosAnalyzeElement existingElement(String sName,
                                          short sType)
    {
        VbosAnalyzeElement theAE;
        // Linear scan on name and type; the first match wins. A short index limits this loop to
        // lists of at most 32767 entries.
        for (short i = 0; i < size(); i++)
        {
            theAE = (VbosAnalyzeElement) elementAt(i);
            // The caller's name is used as passed here, so a null sName never equals a stored
            // name.
            if (theAE.name.equals(sName) && (theAE.type == sType))
            {
                // clear the flag in case it was previously deleted
                theAE.deleted = false;
                return theAE;
            }
        }
        return null;
    }

    /**
     * Returns a non-negative value iff the specified element exists in the vector.
     *
     * @return short
     * @param sName
     * @param sType
     */
    public short getAnalyzeElementIndex(String sName,
                                   short sType)
    {
        // -1 means not found. Unlike existingElement, this leaves the deleted flag as it is.
        short sElementIndex = -1;
        for (short i = 0; i < size(); i++)
        {
            if (analyzeAtIndex(i).name.equals(sName) &&
                (analyzeAtIndex(i).type == sType))
            {
                sElementIndex = i;
                break;
            }
        }
        return sElementIndex;
    }

    /**
     * Inserts analyze as specified index, to be propagated at runtime.
     *
     * @param objAO Newly created analyze element.
     * @param iIndex index
     */
    public void insertAnalyzeElementAt(VbosAnalyzeElement objAO,
                                     int iIndex)
    {
        insertElementAt(objAO,iIndex);
    }

    /** Marks all analyze elements as deleted without removing them from the list. */
    public void removeAllAnalyzeElements()
    {
        // Soft delete: entries stay in the list, and readObject skips them when building the
        // default arrays.
        for (short i = 0; i < size(); i++)
        {
            ((VbosAnalyzeElement)elementAt(i)).deleted = true;
        }      
    }

    /**
     * Removes analyze object from vector.
     *
     * @param i The position of analyze to remove.
     */
    public void removeAnalyze(short i)
    {
        // A real removal, which shifts later indexes down by one.
        removeElementAt(i);
    }

    /**
     * Sets analyze object to specified index, to be propagated at runtime.
     *
     * @param objAO Newly created VbosAnalyzeElement.
     * @param iIndex
     */
    public void setAnalyzeElementAt(VbosAnalyzeElement objAO,
                                  int iIndex)
    {
        setElementAt(objAO, iIndex);
    }

// ------------------------ End class VbosAnalyzeElementList() ---------------
}
