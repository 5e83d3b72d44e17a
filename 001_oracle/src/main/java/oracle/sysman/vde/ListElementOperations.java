/*
 * Describes a list element as a settable name plus an arbitrary attached object.
 */
package oracle.sysman.vde;

public  interface ListElementOperations
{
  public String   getName();

  public Object   getObject();

  public void     setName(String a_name);

  public void     setObject(Object obj);
}
