/*
 * Streamable holder that carries one IasTemplate reference in its public value field. It hands
 * reading, writing and the TypeCode to IasTemplateHelper.
 */
package oracle.sysman.vbo.dbCache;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IasTemplateHolder implements Streamable {
	public IasTemplate value;
	
    public IasTemplateHolder() {}

    public IasTemplateHolder(IasTemplate value)
    {
    	this.value = value;
    }
    
    public void _read(InputStream input)
    {
        value = IasTemplateHelper.read(input);
    }

    public TypeCode _type()
    {
        return IasTemplateHelper.type();
    }

    public void _write(OutputStream output)
    {
        IasTemplateHelper.write(output,value);
    }

}
