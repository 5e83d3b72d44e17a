package oracle.sysman.vbo.slr;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Value Based Objects
 *
 * STRUCTURE declaration for the attributes of object VboSlrAttr.
 */

public
class VboSlrAttributes extends VboAttributesObject implements Cloneable
{

  //
  // Instance Attribute for state
  //
    boolean  m_bShowWelcome;
  
  public VboSlrAttributes()
  {
        // New attribute objects start with the welcome page shown.
        setDefault();
  }
    
  //
  // clone is overriden here so that this class can be cloned
  //
  public Object clone()
  {
        try 
        {
            // The copy is shallow, which is enough since the only field is a boolean.
            return super.clone();
        }
        catch ( CloneNotSupportedException e )        
        {
            VxxtTRACE.out("In class VboSlrAttributes: CloneNotSupportedException caught." );
            // Returns null instead of throwing; callers have to check for null.
            return null;
        }
  }
  
  //
  // Set the default value for each public attribute
  //
  private void setDefault()
  {    
        m_bShowWelcome = true;
  }
  
}
