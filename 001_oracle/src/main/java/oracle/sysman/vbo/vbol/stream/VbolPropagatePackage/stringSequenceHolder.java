/*
 * Wraps a String array for CORBA streaming; _read replaces value with a new array decoded by
 * stringSequenceHelper (a count, then that many wide strings), and _write encodes value the same
 * way.
 */
package oracle.sysman.vbo.vbol.stream.VbolPropagatePackage;

/** 
 * Holder class for a string sequence.
 *
 */

public final class stringSequenceHolder implements org.omg.CORBA.portable.Streamable
{
     public String[] value = null;

     public stringSequenceHolder()
     {
	   
     }

     public stringSequenceHolder(String[] initialValue)
     {
          value = initialValue;
     }

     public void _read(org.omg.CORBA.portable.InputStream i) 
     {
          value = stringSequenceHelper.read(i);
     }

     public org.omg.CORBA.TypeCode _type()
     {
          return stringSequenceHelper.type();
     }

     public void _write(org.omg.CORBA.portable.OutputStream o)
     {
          // Set value first, as the helper reads its length.
          stringSequenceHelper.write(o,value);
     }
}
