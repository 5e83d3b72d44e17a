package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * VbosTabConsStorageAttributes class is a subclass of VbosStorageAttributes
 * that is used in setting storage parameters to tables and index constraints.
 *
 * @see VbosStorageAttributes
 */
public class VbosTabConsStorageAttributes extends VbosStorageAttributes
    implements Cloneable
{
    // Table/Index
    String tablespace;

    /**
     * Not touched by setDefault, so it is false after construction and is restored only from the
     * serialized stream.
     */
    boolean isCreating;
    boolean isNew;

    /**
     * This Constructor initializes the tablespace and isCreating fields.
     */
    public VbosTabConsStorageAttributes()
    {
        setDefault();
    }

    /**
     * Clones the storage parameters.
     *
     * @see java.lang.Object#clone
     */
    public Object clone()
    {
        // The shallow copy from super.clone() shares any object fields with the original.
        return super.clone();
    }

    /**
     * Applies the defaults before reading the serialized fields.
     */
    private void readObject (ObjectInputStream in)
        throws ClassNotFoundException, IOException
    {
        // Defaults are set first so any field missing from the stream keeps them, and fields that
        // are present overwrite them.
        setDefault();
        in.defaultReadObject();
    }

    /**
     * This method is used internally to set default VbosTabConsStorageAttributes
     * values used by both the VbosTabConsStorageAttributes constructor and
     * deserialization.
     */
    private void setDefault()
    {
        this.tablespace = "";
        // True until a caller changes it, so the object starts in creation mode.
        this.isCreating = true;
    }
}
