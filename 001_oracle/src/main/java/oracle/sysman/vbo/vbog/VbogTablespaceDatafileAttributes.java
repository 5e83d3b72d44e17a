package oracle.sysman.vbo.vbog;

/**
 * A datafile as one entry of a tablespace's datafile list.
 */
public class VbogTablespaceDatafileAttributes extends VbogDatafileAttributes implements Cloneable
{
  public int id;
  public boolean bCreating;
  public int file_id;
  /**
   * An int here, while VbogDatafileItem carries blocks as a string.
   */
  public int blocks;
}
