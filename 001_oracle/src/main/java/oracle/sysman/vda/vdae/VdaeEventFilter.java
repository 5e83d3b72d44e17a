/*
 * Builds an event filter from a registry object's fields. Each field whose lowercased key starts
 * with a known component prefix becomes a filter component created by reflection, and every other
 * field is kept as a plain string entry. The constructor runs init, then putEntry for each field,
 * then initializeFilterComponents, which rejects a filter with no components. apply accepts an
 * event only when every component accepts it, write stores the components back under a registry
 * path, and remove deletes that path's subtree.
 */
package oracle.sysman.vda.vdae;

import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VdaeEventFilter
{
  /**
   * Maps each lowercase key prefix to the fully qualified component class loaded for it; no prefix
   * is a prefix of another, so at most one matches a given key.
   */
  private static Hashtable componentTable = new Hashtable();
  /**
   * Snapshot of componentTable's keys in Hashtable enumeration order, filled once so
   * getFilterComponent can scan the prefixes without re-enumerating the table.
   */
  private static String[] componentNames;
  private VdaeEventFilterComponent[] filterComponents;
  private Hashtable entriesTable;
  String filterName;

  static {
    componentTable.put("eventname",  "oracle.sysman.vda.vdae.VdaeNameFilterComponent");
    componentTable.put("node",       "oracle.sysman.vda.vdae.VdaeNodeFilterComponent");
    componentTable.put("targetname", "oracle.sysman.vda.vdae.VdaeTargetNameFilterComponent");
    componentTable.put("targettype", "oracle.sysman.vda.vdae.VdaeTargetTypeFilterComponent");
    componentTable.put("owner",      "oracle.sysman.vda.vdae.VdaeOwnerFilterComponent");
    componentTable.put("severity",   "oracle.sysman.vda.vdae.VdaeSeverityFilterComponent");

    componentNames = new String[componentTable.size()];
    int i = 0;

    for (Enumeration e = componentTable.keys(); e.hasMoreElements(); )
      componentNames[i++] = (String) e.nextElement();
  }

  VdaeEventFilter(RegistryObject regObj)
    throws CantStartException
  {
    Entry[] entries;
    init(regObj.getRawName());
    entries = regObj.getObjectFields();
    Vector filterComponentsVector = new Vector();

    for (int i = 0; i < entries.length; i++)
      putEntry(filterComponentsVector, entries[i].key, entries[i].val);

    initializeFilterComponents(filterComponentsVector);
  }

  /**
   * Logical AND: for components A and B, the event passes only if both return true after their own
   * negation; a filter with no components matches nothing.
   */
  boolean apply(EventNotification event)
  {
    boolean state;

    if (filterComponents.length == 0)
    {
      return false;
    }

    int nsuccess = 0;

    for (int i = 0; i < filterComponents.length; i++)
    {
      state = filterComponents[i].apply(event);

      if (state)
        nsuccess++;
    }

    if (nsuccess == filterComponents.length)
      return true;
    else
      return false;
  }

  String getEntry(String key)
  {
    return (String) entriesTable.get(key);
  }

  /**
   * For key "TargetName1" with value "!DB", smallkey "targetname1" starts with "targetname", so
   * VdaeTargetNameFilterComponent is built with ("targetname1", "!db"). An unknown prefix or any
   * reflection failure yields null, which makes putEntry store the field as a plain entry instead.
   */
  private static VdaeEventFilterComponent getFilterComponent(String key, String value)
  {
    VdaeEventFilterComponent component;
    String lcvalue = (value.toLowerCase());
    String className = null;
    String smallkey = key.toLowerCase();
    for (int i=0; i < componentNames.length; i++)
    {
      if (smallkey.startsWith(componentNames[i]))
      {
        className = (String) componentTable.get(componentNames[i]);
        break;
      }
    }

    if (className != null)
    {
      try
      {
        Class componentClass = Class.forName(className);
        Class[] arglist = {Class.forName("java.lang.String"), Class.forName("java.lang.String")};
        Constructor constructor = componentClass.getConstructor(arglist);
        // Components receive both key and value lowercased, so a component's identifier can differ
        // in case from the original registry key.
        Object[] initargs = {smallkey, lcvalue};
        component = (VdaeEventFilterComponent) constructor.newInstance(initargs);
        return component;
      }
      catch (Exception e)
      {
        VxxtTRACE.out("Error loading filter component " + className + ": " + e);
        return null;
      }
    }
    else
      return null;
  }

  String getName()
  {
    return filterName;
  }

  private void init(String name)
  {
    entriesTable = new Hashtable();
    filterName = name;
  }

  private void initializeFilterComponents(Vector v)
    throws CantStartException
  {
    int len = v.size();
    if (len == 0)
      throw new CantStartException("Filter " + filterName + " has no components");
    filterComponents = new VdaeEventFilterComponent[len];
    v.copyInto(filterComponents);
  }

  private void putEntry(Vector v, String key, String value)
  {
    VdaeEventFilterComponent filterComponent;

    if ((filterComponent = getFilterComponent(key, value)) != null)
        v.addElement(filterComponent);
    else
      entriesTable.put(key, value);
  }

  /**
   * Removes the subtree upperStr/filterName; registry errors are traced rather than thrown.
   */
  void remove(RegistryOperations registry, String upperStr)
  {
    String qualifiedFilterName = upperStr + "/" + filterName;
    for (int i=0; i<filterComponents.length; i++) {
      try {
        registry.removeSubtree(qualifiedFilterName);
      } catch (RegistryException rge) {
        VxxtTRACE.out(rge);
      } catch (NotFoundException nfe) {
        VxxtTRACE.out(nfe);
      } catch (InvalidKeyException ikee) {
        VxxtTRACE.out(ikee);
      }
    }
  }

  public String toString()
  {
    StringBuffer buffer;
    buffer = new StringBuffer("\nFilter Name: " + filterName);
    buffer.append("\nThis filter will forward a notification if the following condition is met: ");
    if (filterComponents.length > 0)
    {
      buffer.append("\n" + filterComponents[0].toString());
      for (int i = 1; i < filterComponents.length; i++)
        buffer.append(" AND " + filterComponents[i].toString());
      buffer.append("\n");
    }
    return buffer.toString();
  }

  void write(RegistryOperations registry, String upperStr)
    throws RegistryException, InvalidKeyException
  {
    String qualifiedStr = upperStr + "/" + filterName + "/";
    String outStr = null;

    for (int i = 0; i < filterComponents.length; i++)
    {
      // The "!" prefix restores the negation that the component constructor stripped, so a filter
      // written here reads back with the same sense.
      outStr = (filterComponents[i].getNegationFactor()? "!" : "");
      registry.put(qualifiedStr + filterComponents[i].getIdentifier(),
              outStr + filterComponents[i].getValue());
    }
  }
}
