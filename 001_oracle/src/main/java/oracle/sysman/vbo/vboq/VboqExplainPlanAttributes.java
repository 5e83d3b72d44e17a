/*
 * An attribute holder with no fields of its own; its setDefault is empty.
 */
package oracle.sysman.vbo.vboq;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;

public class VboqExplainPlanAttributes extends VboAttributesObject implements Cloneable
{
   // constructor
   public VboqExplainPlanAttributes()
   {
      setDefault();
   }

   private void setDefault() 
   {
      // set default versions of variables here
   }

   public void print()
   {
   }

   private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {

      // setDefault runs before defaultReadObject, so any defaults it sets are overwritten by
      // stream values. A trace line is printed on every deserialization.
      setDefault();
      in.defaultReadObject();
      System.out.println("in readObject  VboqExplainPlanAttributes");


   }


}
