/*
 * Holds the serializable state of a current-configuration object: five parameter lists grouped by
 * kind, two integer state fields, and strings for host, database, instance and archiving details.
 * The constructor and deserialization both go through setDefault, so a new or rebuilt object
 * starts with empty lists, dbState 0, todbState -1 and empty strings. clone rebuilds four of the
 * grouped lists so they point into the clone's own allParameterList, found by search. The XDB list
 * is instead refilled with the source's own parameter objects.
 */
package oracle.sysman.vbo.vboi;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboiInitParamCurConfigAttributes extends VboiInitParametersAttributes implements Cloneable
{
  VboiInitParametersList basicTuningParameterList;
  VboiInitParametersList instanceSpecificParameterList;
  VboiInitParametersList advancedTuningParameterList;
  VboiInitParametersList derivedParameterList;
  VboiInitParametersList m_XDBParameterList;
  int dbState;
  int todbState;
  String hostName;
  String databaseName;
  String instanceName;
  String instanceStartTime;
  String restrictedMode;
  String archiveLogMode; 
  String archiverWaiting;
  String automaticArchival;
  /**
   * Fixed serialization version; readObject rejects a stream whose stored value differs, with
   * InvalidClassException.
   */
  static final long serialVersionUID = -2591225723003026766L;

  public VboiInitParamCurConfigAttributes()
  {
    basicTuningParameterList = new VboiInitParametersList();
    instanceSpecificParameterList = new VboiInitParametersList();
    advancedTuningParameterList = new VboiInitParametersList();
    derivedParameterList = new VboiInitParametersList();
    m_XDBParameterList = new VboiInitParametersList();
    dbState = 0;
    todbState = -1;
    hostName                  = "";
    databaseName              = "";
    instanceName              = "";
    instanceStartTime         = "";
    restrictedMode            = "";
    archiveLogMode            = "";
    archiverWaiting           = "";
    automaticArchival         = "";

    setDefault();
  }

  public Object clone()
  {
    // The copy of allParameterList comes from the parent clone. Each grouped list below is then
    // rebuilt by finding every source entry in newAttr.allParameterList and adding the element
    // found there, so inside the clone a grouped entry and its all-list entry are the same object.
    VboiInitParamCurConfigAttributes newAttr=(VboiInitParamCurConfigAttributes) super.clone();
    if (newAttr != null)
    {
      newAttr.basicTuningParameterList = new VboiInitParametersList();
      for (int i=0; i<((Vector)basicTuningParameterList).size(); i++)
      {
        VboiParameter temp = (VboiParameter) ((Vector) basicTuningParameterList).elementAt(i);
        // A negative search result means the parameter is absent from the clone's all-list; it is
        // traced and dropped, so the rebuilt list can be shorter than the source. For example,
        // three basic parameters with one missing give a clone list of two.
        int result = ((VxxSortedList)newAttr.allParameterList).search(temp);
        if (result >= 0)
          ((Vector)newAttr.basicTuningParameterList).addElement(((Vector)newAttr.allParameterList).elementAt(result));
        else VxxtTRACE.out("Error in cloning basic tuning parameter list.");
      }

      newAttr.instanceSpecificParameterList = new VboiInitParametersList();
      for (int i=0; i<((Vector)instanceSpecificParameterList).size(); i++)
      {
        VboiParameter temp = (VboiParameter) ((Vector) instanceSpecificParameterList).elementAt(i);
        int result = ((VxxSortedList)newAttr.allParameterList).search(temp);
        if (result >= 0)
          ((Vector)newAttr.instanceSpecificParameterList).addElement(((Vector)newAttr.allParameterList).elementAt(result));
        else VxxtTRACE.out("Error in cloning instance specific parameter list.");
      }

      newAttr.derivedParameterList = new VboiInitParametersList();
      for (int i=0; i<((Vector)derivedParameterList).size(); i++)
      {
        VboiParameter temp = (VboiParameter) ((Vector) derivedParameterList).elementAt(i);
        int result = ((VxxSortedList)newAttr.allParameterList).search(temp);
        if (result >= 0)
          ((Vector)newAttr.derivedParameterList).addElement(((Vector)newAttr.allParameterList).elementAt(result));
        else VxxtTRACE.out("Error in cloning derived parameter list.");
      }

      newAttr.advancedTuningParameterList = new VboiInitParametersList();
      for (int i=0; i<((Vector)advancedTuningParameterList).size(); i++)
      {
        VboiParameter temp = (VboiParameter) ((Vector) advancedTuningParameterList).elementAt(i);
        int result = ((VxxSortedList)newAttr.allParameterList).search(temp);
        if (result >= 0)
          ((Vector)newAttr.advancedTuningParameterList).addElement(((Vector)newAttr.allParameterList).elementAt(result));
        else VxxtTRACE.out("Error in cloning advanced tuning parameter list.");
      }

      newAttr.m_XDBParameterList = new VboiInitParametersList();
      // No lookup is made here. The clone's XDB list holds the very VboiParameter objects of the
      // source, so a field changed on one is seen through the other.
      for (int i=0; i<((Vector)m_XDBParameterList).size(); i++)
      {
        VboiParameter temp = (VboiParameter) ((Vector) m_XDBParameterList).elementAt(i);
        ((Vector) newAttr.m_XDBParameterList).addElement(temp);
      }
      return newAttr;
    }
    return newAttr;
  }

  private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
  {
    // Defaults are set before defaultReadObject so that fields present in the stream overwrite
    // them, while any field the stream lacks keeps its default instead of Java's null or zero.
    setDefault();
    in.defaultReadObject();
  }

  private void setDefault()
  {
    basicTuningParameterList        = new VboiInitParametersList();
    instanceSpecificParameterList   = new VboiInitParametersList();
    advancedTuningParameterList     = new VboiInitParametersList();
    derivedParameterList            = new VboiInitParametersList();
    m_XDBParameterList              = new VboiInitParametersList();

    dbState                   = 0;
    todbState                 = -1;
    hostName                  = "";
    databaseName              = "";
    instanceName              = "";
    instanceStartTime         = "";
    restrictedMode            = "";
    archiveLogMode            = "";
    archiverWaiting           = "";
    automaticArchival         = "";
  }
}
