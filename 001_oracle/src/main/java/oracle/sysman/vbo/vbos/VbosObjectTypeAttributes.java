package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter;

/** 
 * The VbosObjectTypeAttributes is a memento data holder for an
 * VbosObjectType object.  It must behave as a JavaBean so that it can
 * be stored and retrieved using Java serialization.
 
   @see VbosObjectType
   @see VbosObjectBaseAttributes
   @see VboAttributesObject
   @see VbosObjectBaseImpl
*/
public class VbosObjectTypeAttributes extends VbosObjectBaseAttributes implements Cloneable {

   /**
    * Fixed so that stored mementos stay readable. Changing it makes earlier serialized forms fail
    * to load.
    */
   static final long serialVersionUID = 1160536434494913977L;

   boolean bDefPragmaWNDS;    // default WNDS pragma
   boolean bDefPragmaWNPS;    // default WNPS pragma
   boolean bDefPragmaRNDS;    // default RNDS pragma
   boolean bDefPragmaRNPS;    // default RNPS pragma
   
   String typeBody;           // the type body source code
   
   /**
    * clone() casts the elements to VbosOTAttr for attrList and VbosOTMeth for methList.
    */
   Vector attrList;           // attributes of this type
   Vector methList;           // methods of this type

    /**
     * Constructs a new VbosObjectTypeAttributes
     */
   public VbosObjectTypeAttributes() {
      super();

      setDefault();  
   }  // VbosObjectTypeAttributes

   /**
    * Clones this VbosObjectTypeAttributes and returns the clone
    */
   public Object clone() {
      // super.clone() copies the list references, so the lists and every element are rebuilt field
      // by field to keep the copy independent. A field added to VbosOTAttr, VbosOTMeth or
      // VbosOTMethParameter must also be copied here, or the clone gets its default value. Strings
      // and other field values are still shared.
      VbosObjectTypeAttributes obj = (VbosObjectTypeAttributes) super.clone();
      
      // blast out a new set of attributes and copy the contents of the current set
     if (obj != null) {
        obj.attrList  = new Vector();
        for (int ii=0; ii < this.attrList.size(); ii++ ) {
            VbosOTAttr oldVbosAttr = (VbosOTAttr) this.attrList.elementAt(ii);
            VbosOTAttr newVbosAttr = new VbosOTAttr();
            newVbosAttr.name = oldVbosAttr.name;
            newVbosAttr.typeSchema = oldVbosAttr.typeSchema;
            newVbosAttr.typeName = oldVbosAttr.typeName;
            newVbosAttr.typeLength = oldVbosAttr.typeLength;
            newVbosAttr.typePrecision = oldVbosAttr.typePrecision;
            newVbosAttr.typeRef = oldVbosAttr.typeRef;
            newVbosAttr.id = oldVbosAttr.id;
            obj.attrList.addElement( newVbosAttr );
        }
        
        obj.methList  = new Vector();
        for (int ii=0; ii < this.methList.size(); ii++ ) {
            VbosOTMeth oldVbosMeth = (VbosOTMeth) this.methList.elementAt(ii);
            VbosOTMeth newVbosMeth = new VbosOTMeth();
            newVbosMeth.name = oldVbosMeth.name;
            newVbosMeth.number = oldVbosMeth.number;
            newVbosMeth.methType = oldVbosMeth.methType;
            // A null paramList stays null in the copy; an empty array becomes a new empty array.
            if( oldVbosMeth.paramList != null ){
                newVbosMeth.paramList = new VbosOTMethParameter[oldVbosMeth.paramList.length];
                for( int i=0; i<oldVbosMeth.paramList.length; ++i ){
                    newVbosMeth.paramList[i] = new VbosOTMethParameter();
                    newVbosMeth.paramList[i].name = oldVbosMeth.paramList[i].name;
                    newVbosMeth.paramList[i].number = oldVbosMeth.paramList[i].number;
                    newVbosMeth.paramList[i].typeSchema = oldVbosMeth.paramList[i].typeSchema;
                    newVbosMeth.paramList[i].typeName = oldVbosMeth.paramList[i].typeName;
                    newVbosMeth.paramList[i].typeRef = oldVbosMeth.paramList[i].typeRef;
                    newVbosMeth.paramList[i].direction = oldVbosMeth.paramList[i].direction;
                    newVbosMeth.paramList[i].id = oldVbosMeth.paramList[i].id;
                }
            }
            newVbosMeth.retTypeSchema = oldVbosMeth.retTypeSchema;
            newVbosMeth.retTypeName = oldVbosMeth.retTypeName;
            newVbosMeth.retTypeRef = oldVbosMeth.retTypeRef;
            newVbosMeth.bPragmaWNDS = oldVbosMeth.bPragmaWNDS;
            newVbosMeth.bPragmaWNPS = oldVbosMeth.bPragmaWNPS;
            newVbosMeth.bPragmaRNDS = oldVbosMeth.bPragmaRNDS;
            newVbosMeth.bPragmaRNPS = oldVbosMeth.bPragmaRNPS;
            newVbosMeth.id = oldVbosMeth.id;
            obj.methList.addElement( newVbosMeth );
        }
     }
     return obj;
   }  // clone

   /**
    * Called by the Java serializer when loading this object
    * @param ois input stream
    * @exception ClassNotFoundException thrown if another class is needed and the class is not found
    * @exception IOException thrown if any I/O error occurs
    */
   private void readObject( ObjectInputStream ois ) throws ClassNotFoundException, IOException {

       // Deserialization does not run this class's constructor, so the defaults are set here
       // first. Fields the stream carries then overwrite them.
       setDefault();
       ois.defaultReadObject();
   }  // readObject 

   /**
    * Set the default values for this class
    */
   void setDefault() {
      bDefPragmaWNDS = false;
      bDefPragmaWNPS = false;
      bDefPragmaRNDS = false;
      bDefPragmaRNPS = false;

      typeBody = "";
  
      attrList = new Vector();      
      methList = new Vector();      
   }
}  // VbosObjectTypeAttributes
