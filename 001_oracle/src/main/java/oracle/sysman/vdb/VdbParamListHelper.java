/*
 * Marshals a string array as an aliased IDL sequence of wide strings. write emits the length as a
 * long and then each element, and read rebuilds the array in that same order. insert and extract
 * go through an Any, with extract checking the type code first. type() builds the alias type code
 * once and caches it.
 */
package oracle.sysman.vdb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdbParamListHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  } //_orb

  public static String[] extract(Any a)
  {
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  } //extract

  public static String id()
  {
    return "IDL:oracle/sysman/vdb/VdbParamList:1.0";
  } //id

  public static void insert(Any a, String that[])
  {
    OutputStream os = a.create_output_stream();
    write(os, that);
    a.read_value(os.create_input_stream(), type());
  } //insert

  public static String[] read(InputStream is)
  {
    String[] tempArray;       
    // A negative length read from the stream makes the array allocation throw
    // NegativeArraySizeException.
    int size = is.read_long();

    tempArray = new String[size];
    for (int i=0; i<size; i++)
    {
      tempArray[i] = is.read_wstring();
    }
    return (tempArray);
  } //read

  public static TypeCode type()
  {
    if (_type == null)
    {
      TypeCode component = _orb().get_primitive_tc(TCKind.tk_wstring);           

      // A bound of 0 declares an unbounded sequence.
      TypeCode sequence = _orb().create_sequence_tc(0, component);

      _type = _orb().create_alias_tc(id(), "VdbParamList", sequence);

    }
    return _type;
  } //type

  public static void write(OutputStream os, String that[])
  {
    // The count goes first so that read can size the array before reading the elements.
    os.write_long(that.length);

    for (int i=0; i<that.length; i++)
    {
      os.write_wstring(that[i]);
    }
  } //write
}
