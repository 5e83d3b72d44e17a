package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;

/**
   <h3>Summary</h3>
   The <code>VbosObjectType</code> interface defines the methods necessary for a 
   logical or physical view of a database object type.
   <p>
   The <CODE>VbosObjectType</CODE> interface extends the 
   <CODE>VbosObjectBase</CODE> interface.

   @see VbosObjectBase
 */
public interface VbosObjectType 
   extends VbosObjectBase

{

    /**
     * Implicitly static and final. The index arguments of removeAttr, removeMeth, updateAttr and
     * updateMeth are shorts, so only positions up to 32767 can be named. setCreating is the only
     * mutator here that declares no VboInsufficientInitException.
     */
    public static final int GENERAL_INIT = 1; 
  
   /** 
    * Adds a new attribute to this object type.
    * @param newAttr new attributes to be added.
    * @exception VboInsufficientInitException Thrown if the VbosObjectType's init level is not higher than its start level at the time of the call.
    */
   public void addNewAttr(VbosOTAttr newAttr)
     throws  VboInsufficientInitException;
  
   /** 
   Adds a new method to this object type.
   @param newMethod new method to be added.
   @exception VboInsufficientInitException Thrown if the VbosObjectType's init level is not higher than its start level at the time of the call.
 */

  public void addNewMeth( VbosOTMeth newMethod ) 
      throws VboInsufficientInitException ;

  /**
   *  Returns an array containing all this object type's declared
   *  attributes.
   *  @return <CODE>VbosOTAttr</CODE> array containing the attributes
   *  @exception VboInsufficientInitException
   */
   public VbosOTAttr[] getAllAttrs()
     throws  VboInsufficientInitException ;

  /**
   *  Returns an array containing all this object type's declared
   *  methods.
   *  @return <CODE>VbosOTMeth</CODE> array containing the methods
   *  @exception VboInsufficientInitException
   */
  public VbosOTMeth[] getAllMeths() 
      throws VboInsufficientInitException ;
    
  /**
   * @return True if <b>WNDS</b> is to be set as Default for all method
   *  Returns false if <b>WNDS</b> is NOT to be set as Default for all method.
   *  @exception VboInsufficientInitException thrown if is not initialized to
   *  the required level.
   */  
  public boolean getDefPragmaWNDS() 
    throws VboInsufficientInitException ;

  /**
   * @return True if <b>WNPS</b> is to be set as Default for all method
   *  Returns false if <b>WNPS</b> is NOT to be set as Default for all method.
   *  @exception VboInsufficientInitException thrown if is not initialized
   * to the required level.
   */  
  public boolean getDefPragmaWNPS() 
    throws VboInsufficientInitException ;

  /**
   * @return True if <b>RNDS</b> is to be set as Default for all method
   *  Returns false if <b>RNDS</b> is NOT to be set as Default for all method.
   * @exception VboInsufficientInitException thrown if is not initialized
   * to the required level.
   */  
  public boolean getDefPragmaRNDS() 
    throws VboInsufficientInitException ;

  /**
   * @return True if <b>RNPS</b> is to be set as Default for all method
   *  Returns false if <b>RNPS</b> is NOT to be set as Default for all method.
   * @exception VboInsufficientInitException thrown if is not initialized
   * to the required level.
   */
  public boolean getDefPragmaRNPS() 
    throws VboInsufficientInitException ;

   /** Returns the text of the type body.
   * @return Type body text
   */
  public String getTypeBody() 
    throws VboInsufficientInitException ;

    /** 
   * Get Body heading.
   * @return Body heading text
   */
  public String getTypeBodyHeading() 
    throws VboInsufficientInitException ;

  /**
   * Checks newName against the existing attribute names.
   * @param newName Attribute name to be checked for.
   * @exception VboInsufficientInitException Thrown if the VbosObjectType's init level is not higher than its start level at the time of the call.
   */ 
  public boolean isAttrNameUnique(String newName) 
      throws VboInsufficientInitException ;
   
  /** 
    * Removes attribute from this ObjectType.
    * @param index specifies the position in the attribute array the item to be removed.
   * @return True if the removal succeeded; False otherwise.
    * @exception VboInsufficientInitException Thrown if the VbosObjectType's init level is not higher than its start level at the time of the call.
   */
   public boolean removeAttr( short index )
     throws VboInsufficientInitException ;
 
  /** 
    * Removes method from this ObjectType.
    * @param index specifies the position in the method array the item to be removed.
    * @return True if removal succeeded; False otherwise.
    * @exception VboInsufficientInitException Thrown if the VbosObjectType's init level is not higher than its start level at the time of the call.
   */
   public boolean removeMeth( short index )
     throws VboInsufficientInitException ;

  /**
   * Sets the creation state of this object. If false the object will act as if
   * the object it represents is not yet a part of the database.
    * @param create Indicates whether this Object will be created or modified
    * when it is flushed.
    */
   public void setCreating( boolean create );

  /**
   * Toggles (true / false) default behavior of WNDS
   */
  public void setDefPragmaWNDS( boolean newVal )
     throws VboInsufficientInitException ;
 
  /**
   * Toggles (true / false) default behavior of WNPS
   */
  public void setDefPragmaWNPS( boolean newVal )
     throws VboInsufficientInitException ;

  /**
   * Toggles (true / false) default behavior of RNDS
   */
  public void setDefPragmaRNDS( boolean newVal )
     throws VboInsufficientInitException ;
   
   /**
   * Toggles (true / false) default behavior of RNPS
   */
  public void setDefPragmaRNPS( boolean newVal )
     throws VboInsufficientInitException ;

  /** Sets the body's text to newTypeBody 
   * @param newTypeBody sets body to use the supplied text
   */
  public void setTypeBody( String newTypeBody )
     throws VboInsufficientInitException ;

/** Updates an attribute at a specified position with the new supplied value.
    * @exception VboInsufficientInitException Thrown if the VbosObjectType's init level is not higher than its start level at the time of the call.
    * @exception VboDataSourceUpdateException Thrown an error occurs trying to perform the update.
   */
  public void updateAttr( VbosOTAttr newAttr, short index )
    throws VboInsufficientInitException, VboDataSourceUpdateException ;
     
   /**
    * Updates a method at position index.
    * @param newMeth new method to replace old method with.
    * @param index specifies the position in the method array to be updated.
    * @exception VboInsufficientInitException Thrown if the VbosObjectType's init level is not higher than its start level at the time of the call.
   */
  public void updateMeth( VbosOTMeth newMeth, short index )
    throws VboInsufficientInitException, VboDataSourceUpdateException;



}
