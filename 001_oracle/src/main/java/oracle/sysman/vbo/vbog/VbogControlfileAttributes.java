/*
 * Holds a control file's attributes in public fields that are read and written directly. clone
 * gives a copy whose two lists are new objects.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * This class is a holder for Attributes for the oracle Control File VBO.
 */

public class VbogControlfileAttributes extends VboAttributesObject implements Cloneable
{
    /**
     * Every field starts as an empty string, zero or empty list rather than null.
     */
    public VbogControlfileImagesList      images = new VbogControlfileImagesList();
    public String                         DBID = "";
    public String                         type  = "";
    public String                         date_created = "";
    public String                         seq_num = "";
    public String                         change_num = "";
    public String                         last_backup_time = "";
    public short                          maxDatafiles = 0;
    public short                          maxLogfiles = 0;
    public short                          maxLogMembers = 0;
    public short                          maxLogHistory = 0;
    public short                          maxInstances = 0;
    public VbogControlfileRecSecTupleList      recsecTuples = new VbogControlfileRecSecTupleList();

    // Default constructor
    public VbogControlfileAttributes()
    {
    }

    /**
     * Returns a deep copy of this object
     * @return The new object
     */
    public Object clone()
    {
        VbogControlfileAttributes  a = null;

        try
        {
            // The superclass clone carries the strings and shorts across; strings cannot change,
            // so sharing them needs no further copy.
            a = (VbogControlfileAttributes)super.clone();
            // The images list clone builds a new image for each entry, copying name, filepath and
            // status, so editing the copy's images leaves these untouched.
            a.images = (VbogControlfileImagesList) images.clone();
            a.recsecTuples = (VbogControlfileRecSecTupleList) recsecTuples.clone();
            return a;
        }
        catch (CloneNotSupportedException cne)
        {
            VxxtTRACE.out("In class VbogControlfileAttributes: catched CloneNotSupportedException");
            VxxtTRACE.stackTrace();
        }
        // A CloneNotSupportedException is only traced, and the caller receives null.
        return null;
    }

}
