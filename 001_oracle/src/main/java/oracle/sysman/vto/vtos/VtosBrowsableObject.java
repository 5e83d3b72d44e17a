/*
 * Lists a browsable object's column names, display names and datatypes, and whether it is a table.
 */
package oracle.sysman.vto.vtos;

public interface VtosBrowsableObject
{

  public String[] getColumnDatatypes();
  
  public String[] getColumnNames();
  
  public String[] getDisplayNames();
  
  public boolean isTable();

  
}
