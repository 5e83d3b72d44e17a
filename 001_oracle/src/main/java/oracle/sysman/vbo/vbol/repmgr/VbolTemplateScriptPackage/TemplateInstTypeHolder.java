/*
 * Streamable holder for one TemplateInstType used as an out or inout argument;
 * TemplateInstTypeHelper does all the marshaling and supplies its TypeCode.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TemplateInstTypeHolder
    implements Streamable
{

    public TemplateInstTypeHolder()
    {
    }

    public TemplateInstTypeHolder(TemplateInstType initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream istream)
    {
        value = TemplateInstTypeHelper.read(istream);
    }

    public TypeCode _type()
    {
        return TemplateInstTypeHelper.type();
    }

    public void _write(OutputStream ostream)
    {
        // A null value makes write fail when it calls value().
        TemplateInstTypeHelper.write(ostream, value);
    }

    public TemplateInstType value;
}
