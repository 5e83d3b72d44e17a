package oracle.sysman.vto.vtos;

/**
 * SMUIAttribute
 *
 *
 * This class represents the Metadata class corresponds to the 
 * Attribute of a dimension
 */
public abstract class SMUIAttribute 
{
  /**
   * getName
   *
   * name of the attribute
   *
   */
  public abstract String getName();


  /**
   * getColumn
   *
   * The dimension column this attribute is referring to
   *
   */
  public abstract SMUIColumn getColumn();


  /**
   * getDescription
   *
   * Optional description of the attribute
   *
   */
  public abstract String getDescription();


  /**
   * getDisplayName
   *
   * Display name of the attribute
   *
   */
  public abstract String getDisplayName();


}
