package oracle.mtg.migrationUI;

/**
 * Provides information about a tree node from plugin integration.
 */
public interface TreeNodeIdentification
{
  /**
   * Returns the label of the node.
   *
   * @return node label
   */
  public String getLabel();
  
  /**
   * Returns the owner of the node.
   *
   * @return node owner
   */
  public String getOwner();
  
  /**
   * Returns the image file of the node.
   *
   * @return image file
   */
  public String getImageFile();
  
  /**
   * Returns the description of the node.
   *
   * @return node description
   */
  public String getDescription();
}
