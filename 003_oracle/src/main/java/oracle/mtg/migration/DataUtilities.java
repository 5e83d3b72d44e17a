/*
 * Turns an object into bytes with Java serialization and back, as LogChangeImpl does when
 * unpacking a Hashtable. Both methods catch every exception, print it to standard output and
 * return null.
 */
package oracle.mtg.migration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/*
** class used to serialize and deserialize Java objects to byte arrays
*/

public class DataUtilities {

  /**
   * Null input also yields null; an object graph holding anything not Serializable fails and
   * returns null.
   */
  public static byte[] serialize(Object sObject) {
       try {
           if(sObject != null) {
               ByteArrayOutputStream baStream = new ByteArrayOutputStream();
               ObjectOutputStream obj_out     = new ObjectOutputStream(baStream);
               obj_out.writeObject(sObject);
               byte[] serializedObject = baStream.toByteArray();
               return serializedObject;
           }
       } catch(Exception e) {
         System.out.println("EXCEPTION : serialize data " + e.toString() ) ;
       }
       return null;
     }

  public static Object deserialize(byte[] serializedObject) {
       Object sObject = null;
       try {
           // An empty array is handled like null, giving null without reading.
           if(serializedObject != null && serializedObject.length > 0) {
               ByteArrayInputStream byStream  = new ByteArrayInputStream(serializedObject);
               ObjectInputStream ois          = new ObjectInputStream(byStream);
               // The result's class is unchecked here; callers cast it themselves.
               sObject = ois.readObject();
           }
      } catch(Exception e) {
          sObject = null;
          System.out.println("EXCEPTION : deserialize data " + e.toString() ) ;
      }
      return sObject;
   }
}
