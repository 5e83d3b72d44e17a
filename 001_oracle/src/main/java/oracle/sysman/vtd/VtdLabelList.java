package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A VtdLabelList object is simply a Vector used to 
 * store the unique labels of a number of objects. <p>
 * The VtdLabelList is used to return a list of labels from functions that
 * get a list of classes in a cartridge or instances of a specific
 * class. They are later used when you get a particular instance or
 * class, passing in the label of the instance or class.<p>
 *
 * Serialization is done by custom readObject and writeObject methods.
 */
public class VtdLabelList implements Serializable {


  /* ----------------------------------------------------------------    */
  /* --- CONSTRUCTORS ----------------------------------------------    */
  /* ----------------------------------------------------------------    */

  /**
   * Default constructor for VtdLabelList. 
   */
  public VtdLabelList()
  {
     // A request id of -1 means no request is associated with the list.
     this(-1);
  }

  /**
   * Constructor accepting request ID. 
   *
   * @param reqid Request ID
   */
  public VtdLabelList(int reqid)
  {
     m_requestid = reqid;
     m_labels = new Vector();
  }

  /**
   * Obtains the Vector contained in this list. 
   * 
   * @return Vector containing strings representing items labels. 
   */
  public Vector Labels()
  {
    return m_labels;
  }
 
  /**
   * Obtains the request ID for this call. 
   * 
   * @return Request ID associated with the request. 
   */
 public int RequestId()
 {
    return m_requestid;
 }

 /**
  * Sets the request ID for this call.
  *
  * @param pReqId Request Id to set
  */
 public void RequestId(int pReqId)
 {
    m_requestid = pReqId;
 }


 /**
  * Converts the list of VtdLabel objects to a list of label Strings.
  */
 protected void convertList()
 {
   // m_labels must contain only VtdLabel objects when this is called, otherwise the cast fails. It
   // is replaced with a Vector of Strings.
   Vector tmp = new Vector();

   Enumeration e = m_labels.elements();
   while (e.hasMoreElements()) {
     VtdLabel obj = (VtdLabel) e.nextElement();
     // A VtdLabel with a null label makes this throw.
     tmp.addElement(new String(obj.getLabel()));
   }

   m_labels = tmp;
 }
 

  static final long serialVersionUID = -3067269621904314134L;


  /**
   * Reads VtdLabelList properties from the input stream.
   */
  private void readObject(ObjectInputStream ois)
     throws ClassNotFoundException, IOException {
    Vtd.TRACE("VtdLabelList.readObject");

    // The stream must be a VtdObjectInputStream, otherwise the cast throws. In default mode,
    // fields are read by the standard mechanism and not by this layout.
    if (((VtdObjectInputStream)ois).isUseDefaultRead()) 
    {
      ois.defaultReadObject();
    } else {
      // The read order must match writeObject

      m_version = ois.readInt();

      // The field order must mirror writeObject: the version, then the request id, then the
      // vector.
      m_requestid = ois.readInt();

      m_labels =
             (Vector) ois.readObject();
    }
  }

  /**
   * Writes the VtdLabelList properties to the stream.
   */
  private void writeObject(ObjectOutputStream oos)
     throws IOException {
    Vtd.TRACE("VtdLabelList.writeObject");
    // The write order must match readObject

    oos.writeInt(m_version);

    oos.writeInt(m_requestid);

    oos.writeObject(m_labels);
 
  }

  /**
   * Vector that stores the labels. 
   */
  Vector m_labels;
  /**
   * Current request number.
   */
  int m_requestid;
  /**
   * The version is written first so readers can identify the layout, although readObject does not
   * branch on it here.
   */
  int   m_version = 92000;
}
