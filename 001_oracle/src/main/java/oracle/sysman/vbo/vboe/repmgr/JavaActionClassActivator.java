package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.Action;

/**
 * The <code>JavaActionClassActivator</code> class is a private util class
 * contained in
 * <code>oracle.sysman.vbo.vboe.repmgr</code>.  It instantiates action classes
 * by name and checks that they implement a given interface.
 */
class JavaActionClassActivator
{
  /**
   * Constructor
   */
  private JavaActionClassActivator()
  {
  }


  /**
   * Loading a class
   * 
   * @param pClassName forName() packaged classname
   * @return pointer to recently or already loaded class
   */
  static Class loadClass(String pClassName)
  {
    try
    {
      // Class.forName runs the class's static initializers the first time it loads the class.
      return Class.forName(pClassName);
    }
    catch (ClassNotFoundException cnfe)
    {
      // A missing class is turned into an unchecked error, so callers need not declare
      // ClassNotFoundException.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * Cached class objects: each class is resolved once per JVM and reused on later calls.
   */
  static Class moClass = null;
  static Class dropActionClass = null;

  /**
   * Manual check that a known test class can be loaded and passes the interface test in prepare;
   * it prints the outcome instead of throwing.
   */
  public static void main(String[] pArgs)
  {
    final Class interfaceClass;
    String className;

    try
    {
      // Test of validity
      className = 
        moClass != null ? moClass.getName() :
        (moClass = loadClass("oracle.sysman.vbo.vboe.repmgr.MyCreateAndDropAction")).getName();
      interfaceClass = 
        dropActionClass != null ? dropActionClass :
        (dropActionClass = loadClass("oracle.sysman.emSDK.repository.repmgr.DropAction"));
      JavaActionClassActivator.prepare(className, interfaceClass);
      System.out.println("Succeeded!!!");
    }
    catch(Exception exc)
    {
      System.out.println(exc);

    }
    return;
  }

  
  /**
   * Initializes Java class
   * 
   * Loads and instantiates the given Java action class. The instance is then
   * tested for validity: if its class does not implement the given
   * interface, a {@link ClassCastException} is thrown.
   * 
   * @param pJavaClassName Java class assigned to an action
   * @param interfaceClass Interface the action class has to implement
   * @return the new action instance
   */                             
  public static Action prepare(
    final String pJavaClassName,
    final Class  interfaceClass
  ) throws ClassNotFoundException,
           InstantiationException,
           IllegalAccessException,
           ClassCastException

  {
    Action result             = null;
    Class  classOftheInstance = null;
    Class[] interfaceList;

    try
    {
      // This needs a public no-argument constructor. A class that does not implement Action fails
      // here with ClassCastException, before the interface check.
      result = (Action)
               Class.forName(pJavaClassName).newInstance();
               
    }
    catch(java.lang.ClassNotFoundException excClassNotFound)
    {
      // These catch blocks rethrow unchanged; they only spell out which checked failures reach the
      // caller.
      throw excClassNotFound;
    }
    catch(java.lang.InstantiationException excInst)
    {
      throw excInst;
    }
    catch(java.lang.IllegalAccessException excIllAcc)
    {
      throw excIllAcc;
    }

    classOftheInstance = result.getClass();
    // getInterfaces returns only the interfaces declared directly on this class. An interface
    // inherited from a superclass, or extended by a declared interface, is searched for below
    // when no direct match is found.
    interfaceList      = classOftheInstance.getInterfaces();
    
    int found = 0;
    for( int indexI=0; 
           indexI<interfaceList.length;
           indexI++)
    {
      // Comparison is by name, not by Class identity, so the same interface loaded by a different
      // class loader still matches.
      if(interfaceList[indexI].getName().equals(interfaceClass.getName()))
      {
        found = 1;
        break;
      }
    }
    if(found==0 && !implementsByName(classOftheInstance, interfaceClass.getName()))
    {
      throw new ClassCastException(
        pJavaClassName +
        " not of type " +
        interfaceClass.getName());
    }
    
    return(result);
  }

  /**
   * Searches superclasses and super-interfaces for an interface with the given name.
   */
  private static boolean implementsByName(Class pClass, String pName)
  {
    for (Class c = pClass; c != null; c = c.getSuperclass())
    {
      Class[] ifaces = c.getInterfaces();
      for (int i = 0; i < ifaces.length; i++)
      {
        if (ifaces[i].getName().equals(pName) || implementsByName(ifaces[i], pName))
        {
          return true;
        }
      }
    }
    return false;
  }
}
