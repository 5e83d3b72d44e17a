package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;

public abstract class SMUIDimAttribute {


  
  // Description of this Dimension Attribute
  public abstract String getDescription();

  // Display name of this Dimension Attribute
  public abstract String getDisplayName();

  // Name of this Dimension Attribute that user specifies
  public abstract String getName();

  /**
   * Type code of this attribute; getDimAttributeByType looks attributes up by the same code.
   */
  public abstract int getType();

  // Number of Attributes
  public abstract int getAttributeCount();

  // an attribute for given index
  public abstract VbosLevelAttributeName getAttribute(int index);

 
}
