/*
 * Holds a VdnNodeRegionAssoc array so it can be passed as an out or inout argument. _read, _write
 * and _type all delegate to VdnNodeRegionAssocSeqHelper, and _read replaces value with a newly
 * built array.
 */
package oracle.sysman.vdn;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VdnNodeRegionAssocSeqHolder implements Streamable
{

    public VdnNodeRegionAssoc[] value;

    public VdnNodeRegionAssocSeqHolder()
    {
    }

    public VdnNodeRegionAssocSeqHolder(VdnNodeRegionAssoc[] initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream is)
    {
        value = VdnNodeRegionAssocSeqHelper.read(is);
    }

    public TypeCode _type()
    {
        return VdnNodeRegionAssocSeqHelper.type();
    }

    public void _write(OutputStream os)
    {
        VdnNodeRegionAssocSeqHelper.write(os, value);
    }

}
