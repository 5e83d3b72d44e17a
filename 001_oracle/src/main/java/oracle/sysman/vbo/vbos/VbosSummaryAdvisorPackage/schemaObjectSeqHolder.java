/*
 * Lets a VbosSumAdvSchemaObject array travel as a Streamable, for example as an out parameter,
 * with every method delegating to schemaObjectSeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

public final class schemaObjectSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _read replaces it with a newly read array.
   */
  public VbosSumAdvSchemaObject value[] = null;

  public schemaObjectSeqHolder ()
  {
  }

  public schemaObjectSeqHolder (VbosSumAdvSchemaObject[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = schemaObjectSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    schemaObjectSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return schemaObjectSeqHelper.type ();
  }

}
