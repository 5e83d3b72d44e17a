package oracle.sysman.vtm.dgData;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;

/**
 * Wraps a VtdCartridge and keeps a lazily built name-to-VtdClass map covering every class in the
 * cartridge, nested classes included, along with the owning service data.
 */
public class VtmCartridgeData extends VtmDgData
{
  ///////////////////////////////////////////////////////////
  // Data
  ///////////////////////////////////////////////////////////

  private Hashtable  _classNames_ = null;
  private VtmServiceData m_service = null;


  ///////////////////////////////////////////////////////////
  // Constructors
  ///////////////////////////////////////////////////////////

  /**
      * Constructor.
      *
      * @param vtdCart The VtdCartridge to wrap.
      * @param servData The VtmServiceData this cartridge belongs to.
      */

  public VtmCartridgeData(VtdCartridge vtdCart, VtmServiceData servData)
  {
    super(vtdCart);
    m_service = servData;
  }

  /**
   * Add a classname to the hashtable.
   *
   * @param vtdClass a VtdClass which will be added to the hashtable as a value.
   * @exception VtdException.
   */
  
  private void addToClassList(VtdClass vtdClass) throws VtdException
  {
    // A later class with the same label replaces an earlier one, so the map holds one class per
    // label and the last one visited wins.
    _classNames_.put(vtdClass.getLabel(), vtdClass);
    // End nodes have no children to visit, so recursion stops here.
    if (!vtdClass.isEndNode())
    {
      Vector classes = vtdClass.getClasses();
      if (classes != null)
        for (int i = 0; i < classes.size(); ++i)
          addToClassList((VtdClass)classes.elementAt(i));
    }
  }

  /**
      * Find a VtdClass by name.  If the cartridge contains a class
      * with a given name then that object is returned.  The reason
      * is two fold.  First, it allows us to provide caches of values
      * at the level of a single cartridge.  Second, by making this
      * mapping we remove the constraint that class object must have
      * unique names across all cartridges and services.
      *
      * @param className The name of the VtdClass to find.
      *
      * @exception VtdException
      *
      * @return A reference to the VtdClass corresponding to the specified name
      *  or null if no such class exists in this cartridge data.
      */

  public VtdClass findClassByName(String className) throws VtdException
  {
    VtdClass vtdClass = null;
    // The map is built on the first lookup and never rebuilt, so classes added to the cartridge
    // afterwards are not found.
    if (_classNames_ == null) {
      VtdCartridge vc = getVtdCartridge();
      Vector classes = vc.getClasses();
      _classNames_ = new Hashtable(classes.size());
      for (int i = 0; i < classes.size(); ++i)
        addToClassList((VtdClass)classes.elementAt(i));
    }
    // Returns null both for an unknown name and for a null-safe miss; a null className makes
    // Hashtable throw NullPointerException.
    vtdClass = (VtdClass)_classNames_.get(className);

    return vtdClass;
  }
  
  /**
      * Get the VtmServiceData to which this cartridge belongs.  
      *
      * @return The VtmServiceData associated with the VtdService which
      *  contains this cartridge.
      */

  public VtmServiceData getServiceData() 
  {
    return m_service;
  }

  /**
      * Get the underlying VtdCartridge which was wrapped by this VtmCartridgeData.
      *
      * @return The VtdCartridge wrapped by this VtmCartridgeData.
      */

  public VtdCartridge   getVtdCartridge()
  {
    return (VtdCartridge)getVtdObject();
  }
  
}
