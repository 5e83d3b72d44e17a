package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoIcache.VtoMEClient;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vto.vtoIcache.VtoMultipleOperationCompleteListener;
import oracle.sysman.vto.vtoIcache.VtoObjectsBackendObject;
import oracle.sysman.vto.vtoIcache.VtoOperation;
import oracle.sysman.vto.vtoIcache.VtoWorkList;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

public abstract class VtoObjectsWizardBackendObject
                extends VtoObjectsBackendObject
{
  public VtoObjectsWizardBackendObject(VdbIDLSession session)
  {
    //
    // Initialize the parent
    //
    super(session);
  }
  
  protected void aboutToSelectCaches(VtoIcacheWizardObject wizObject)
  {
    // Default implementation does nothing
  }
  
  protected void buildCachedObjectInfo() throws VxxNoSelectedCachesException
  {
    // Get the list of cached objects.
    m_cachedObjects = getObjectsInCaches(true).
      getCachedObjects(getObjectsOnAllCaches());
  }
  
  void doneSelectingCaches(Vector clients,
                           VtoIcacheWizardObject wizObject)
  {
    // Default implementation does nothing
  }
  
  public Vector getCachedObjects(String schema)
  {
    //
    // See whether we have cached object names yet
    // Default implementation of buildCachedObjectInfo() should fill the
    //  m_cachedObjects Vector.
    //
    if (m_cachedObjects == null)
    {
      // buildCachedObjectInfo must run first, which getCachedSchemas does. Calling this method
      // before that throws.
      throw new VxxInternalException("0801");
    }
    
    //
    // Create table for matches and match table names
    //  to the selected one
    //
    Vector schemaTables = new Vector();
    for (int iObj = 0, iMax = m_cachedObjects.size();
         iObj < iMax;
         iObj++)
    {
        VxxObjectName onName = 
          (VxxObjectName)m_cachedObjects.elementAt(iObj);
        // The match is exact and case-sensitive, and a null schema argument throws
        // NullPointerException here.
        if (schema.equals(onName.getSchema()))
        {
          schemaTables.addElement(onName);
        }
    }

    return schemaTables;
  }
  
  public Vector getCachedSchemas() throws VxxNoSelectedCachesException
  {
    // Rebuild the cached object names.
    buildCachedObjectInfo();
    
    //
    // Create table for matches and match all schemas into,
    //  checking for duplicates along the way
    //
    Vector schemas = new Vector();
    for (int iObj = 0, iMax = m_cachedObjects.size();
         iObj < iMax;
         iObj++)
    {
        String cSchema = ((VxxObjectName)m_cachedObjects.elementAt(iObj)).
                         getSchema();
        // The contains check keeps the first occurrence order but costs linear time per object.
        if (!schemas.contains(cSchema))
        {
          schemas.addElement(cSchema);
        }
    }

    return schemas;
  }
  
  protected abstract boolean getObjectsOnAllCaches();
  
  public Vector getSummary()
  {
    // Re-create the worklist, based on any changes in selections since last time
    createWorklist();

    Vector output = new Vector();

    // Add the header.
    output.addElement(VtoMessage.getMessage(getSummaryTitleID()));
    // The header is the title line followed by the origin database line. After that come one line
    // per cache and then the description lines of each operation for that cache.
    output.addElement(VtoMessage.getMessage("1500", new Object[]{m_originDatabase}));

    // Get the work list.
    VtoWorkList workList = getWorkList();

    // Process each cache
    for (Enumeration caches = workList.getCacheNames(); caches.hasMoreElements();)
    {
      VtoMEClient client = (VtoMEClient)caches.nextElement();
      
      output.addElement(VtoMessage.getMessage("1501", new Object[]{client.getCacheName()}));

      // Process each operation for this cache
      for (Enumeration operations = workList.getOperations(client); operations.hasMoreElements();)
      {
        // Get the operation.
        VtoOperation operation = (VtoOperation)operations.nextElement();
        
        // Add summary text about the operation to the array.
        String[] summaryDescription = operation.getSummaryDescription();
        for (int i = 0; i < summaryDescription.length; i++)
          output.addElement(summaryDescription[i]);
      }
    }

    return output;
  }
  
  protected abstract String getSummaryTitleID();

  public void selectCaches(Vector clients,
                           VtoMultipleOperationCompleteListener mocl)
  {
      try
      {
        // Create the selected cache list for subsequent operations.
        buildSelectedCacheList(clients);
    
        // Log in to the selected caches
        loginSelectedCaches(mocl);
      }
      catch (InterruptedException e)
      {
        // Ignore this exception; an interruption is not treated as an error.
      }
  }
  
  public void selectObjects(Vector objects)
  {
    // Save copy of Vector
    m_selectedObjects = (Vector)objects.clone();
  }
}
