/*
 * Wraps a registry ElementDefinition and, once init() runs, holds a BaseElementDescriptor that it
 * creates by reflection from the class name the definition names. The package-private display
 * accessors read that descriptor, but only after init has succeeded; before that they return an
 * empty string or null. So init must be called before any display data is used. If the class
 * cannot be loaded or created, init traces the failure, throws VtoElementInitException and leaves
 * the object uninitialised. getTargetList and getElement read the definition directly and work at
 * any time.
 */
package oracle.sysman.vto.report;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.registry.ElementDefinition;
import oracle.sysman.vt.reporting.element.BaseElementDescriptor;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <p>Title: VtoCommonElementDefinitionObject </p>
 * 
 * <p>Description: This class is the class that will hold an instance of a Target
 * Element Descriptor like VtdElementDescriptorMetric.  It will hold how this
 * element is to be displayed in trees and selection lists for common areas between
 * targets in a report </p>
 */


public class VtoCommonElementDefinitionObject
{
  /**
   * Registry definition from the constructor; it supplies both the descriptor class name used by
   * init and the report types.
   */
  private ElementDefinition m_elementDefn = null;
  /**
   * Cached display name, either set through setNlsDisplayName or filled in lazily from the
   * descriptor on the first call to getNlsDisplayName after init.
   */
  private String m_NlsDisplayName = null;
  private String m_NlsDisplayString = null;
  private BaseElementDescriptor m_elementDescriptor = null;
  /**
   * Becomes true only when instantiateBaseElementDescriptor gets through loading and instantiation
   * without an exception; every display accessor checks it first.
   */
  private boolean m_bInit = false;
  
  public VtoCommonElementDefinitionObject (ElementDefinition elemdefn)
  {
    m_elementDefn = elemdefn;
   }

  public ElementDefinition getElement()
  {
      return m_elementDefn;
  }

  /**
   * Before init this returns an empty string; afterwards it returns the runtime class of the
   * created descriptor, not the registry string.
   */
  String getElementClassName()
    { if (m_bInit == false)
        return new String("");
      
      return m_elementDescriptor.getClass().getName(); }

  /**
   * Returns null until init succeeds, because the descriptor field starts as null;
   * VtoElementHTree.dataSelected treats a null here as an uninitialised entry.
   */
  public BaseElementDescriptor getElementDiscriptor()
    { return m_elementDescriptor; }

  String getElementDisplay()
    { if (m_bInit == false)
        return new String("");

      return m_elementDescriptor.getDisplayName(); }

  String getHelpId()
    { if (m_bInit == false)
        return null;

      return m_elementDescriptor.getHelpId(); }

  Image  getIcon()
  {
    if (m_bInit == false)
      return null;

    return null;
  }

  String getNlsDisplayDescriptionText()
    { if (m_bInit == false)
        return new String("");

      return "Some Description in VtoCommonElementDefinitionObject"; }

  /**
   * A name set through setNlsDisplayName takes priority, but only once init has run; before init
   * the result is always empty, even if a name was set.
   */
  String getNlsDisplayName()
    { if (m_bInit == false)
        return new String("");

      if (m_NlsDisplayName == null)
        m_NlsDisplayName = m_elementDescriptor.getDisplayName();

      return m_NlsDisplayName; }

  /**
   * Reads the definition directly, so it works before init.
   */
  String[] getTargetList()
    {   return m_elementDefn.getReportTypes(); }

  /**
   * Must run before the display accessors give real values; on failure the object stays
   * uninitialised and the exception reaches the caller.
   */
  public void init () throws VtoElementInitException 
    {  instantiateBaseElementDescriptor(); }
  
  private void instantiateBaseElementDescriptor () throws VtoElementInitException 
  {
    Class BaseElement_className = null;

    try {
        // The class is looked up by its fully qualified name from the definition; newInstance
        // below needs an accessible no-argument constructor.
        BaseElement_className = Class.forName (m_elementDefn.getDescriptorClass ());
        }
    catch (ClassNotFoundException e)
    {
        VxxtTRACE.out ("CLASS NOT FOUND : ");
        VxxtTRACE.out ("Class Name      : " + m_elementDefn.getDescriptorClass ());
        throw new VtoElementInitException (m_elementDefn.getDescriptorClass (),e.getMessage ());
    }
    
    try
    {
        // The cast expects a BaseElementDescriptor subclass; a ClassCastException is not among the
        // caught cases, so it propagates and the init flag stays false.
        m_elementDescriptor = (BaseElementDescriptor)BaseElement_className.newInstance ();
    }
    catch (InstantiationException e)
    {
      VxxtTRACE.out ("Cannot Instantiate Class : ");
      VxxtTRACE.out ("Class Name      : " + m_elementDefn.getDescriptorClass ());
      throw new VtoElementInitException (m_elementDefn.getDescriptorClass (),e.getMessage ());
    }
    catch (IllegalAccessException e)
    {
        VxxtTRACE.out ("Exception while accessing Class : ");
        VxxtTRACE.out ("Class Name      : " + m_elementDefn.getDescriptorClass ());
        throw new VtoElementInitException (m_elementDefn.getDescriptorClass (),e.getMessage ());
    }
    catch (IllegalAccessError e)
    {
        VxxtTRACE.out ("Abnormal Error. Class out of date : ");
        VxxtTRACE.out ("Class Name      : " + m_elementDefn.getDescriptorClass ());
        throw new VtoElementInitException (m_elementDefn.getDescriptorClass (),e.getMessage ());
    }

    // success - set init OK flag
    m_bInit = true;
  }


  public void setImageLoader (ImageLoader image_loader)
  {
    if (m_bInit == false)
      return;
  }

  void setNlsDescription (String nlsDescription)
    { m_NlsDisplayString = nlsDescription; }

  void setNlsDisplayName (String nlsDisplayName)
    { m_NlsDisplayName = nlsDisplayName; }

}
