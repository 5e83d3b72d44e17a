/*
 * Keeps one shared, lazily built list of user-registered console categories, each loaded by class
 * name from the client registry and kept in the registry's "order" sequence. The first getInstance
 * call reads the "category" objects, sorts them by their order field, instantiates each class and
 * records the category and its type in two parallel vectors. A command-handler parameter may be
 * set before or after that first call: if no instance exists yet it is held and applied once the
 * instance is built, otherwise it is applied at once.
 */
package oracle.sysman.vth;

import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.ObjectContext;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *	This is a singleton class for maintaining user-registered categories
 */
public class VthCategoryRegistry
{
   private static VthCmdHandlerParam _sCmdHandlerParam = null;
   private static VthCategoryRegistry _sInstance = null;

   /**
    * Parallel to _categoryTypes: the category at index i has the type at index i, which
    * getCategory relies on.
    */
   private Vector _categories = 	new Vector(10);
	private Vector _categoryTypes = new Vector(10);

   private VthCategoryRegistry()
   {
      _loadCategories();
   }


   private void _addCategory(VthCategory category)
   {
      _categories.addElement(category);
      _categoryTypes.addElement(category.getType());
   }
   
   /**
    * This returns a sorted list of all categories registered in the em console
    * @return array of class names
    */
   private String[] _getRegisteredCategories()
   {
      EMClient client = (EMClient)ClientRuntime.getDefault().
         getResource("EMSDK_CLIENT_RSC");

      RegistryObject robjs[] = null;      
      try{
         robjs = client.getEMClientRegistry().getObjectsOfType(
            ObjectContext.CONTEXT_OEM, "category");
      } catch(InitException ex) {
         VxxtTRACE.out(ex);
      } catch(RegistryException ex) {
         VxxtTRACE.out(ex);
      } catch(InvalidKeyException ex) {
         VxxtTRACE.out(ex);
      }
      
      if (robjs == null)
      {
         return null;
      }
      
      // An entry without a parseable "order" field keeps Integer.MAX_VALUE and sorts last; one
      // without "class" keeps an empty class name.
      CategoryEntry entry[] = new CategoryEntry[robjs.length];
      for(int i = 0; i < robjs.length; i++)
      {
         entry[i] = new CategoryEntry();
         Entry [] fields = robjs[i].getObjectFields();
         for(int j = 0; j < fields.length; j++)
         {
            if(fields[j].key.equals("class"))
               entry[i].classname = fields[j].val;
            else if(fields[j].key.equals("order"))
            {
               try{entry[i].order = Integer.parseInt(fields[j].val);}catch(NumberFormatException ignore){}
            }
         }
      }
      
      Comparator comparator = new CatEntryComparator();
      // The sort returns indexes into entry rather than moving it, e.g. orders {20, 5, none} give
      // indexes {1, 0, 2}, so the classes come out as the order-5, order-20 and then the unordered
      // class.
      int indexes[] = Sort.indirectQSort(entry, entry.length, comparator);
      String classes[] = new String[indexes.length];
      for(int i = 0; i < indexes.length; i++)
      {
         classes[i] = entry[indexes[i]].classname;
      }
      return(classes);
   }

   private void _loadCategories()
   {
      String [] classnames = _getRegisteredCategories();
      if (classnames == null)
         return;
      for (int i = 0; i < classnames.length; i++)
      {
         // A class that cannot be loaded, instantiated or accessed is skipped quietly, so later
         // categories still load.
         Class cls;
         try
         {
            cls = Class.forName(classnames[i]); 
         }
         catch (ClassNotFoundException e)
         { 
            continue; 
         }
         try
         {
            VthCategory cat = (VthCategory) cls.newInstance();
            _addCategory(cat);
         }
         catch (InstantiationException e)
         {
         }
         catch (IllegalAccessException e)
         {
         }
      }
   }
   
   private static void _setCategoryCommandHandler(VthCategoryRegistry registry, VthCmdHandlerParam param)
   {
       // Sets the command adapter from param on every category that returns a handler for param;
       // categories returning null are left alone.
       Enumeration enumCat = registry.getCategories();
       VttCommandHandler cmdAdap = null;
        while (enumCat.hasMoreElements())
        {
            VthCategory cat = (VthCategory) enumCat.nextElement();
            cmdAdap = cat.getCommandHandler(param);
            if(cmdAdap != null)
                cmdAdap.setAdapter(param.commandAdapter);
        }
       
   }

   public Enumeration getCategories()
   {
      return(_categories.elements());
   }
	
	/**
	 * The type must be registered: an unknown type gives index -1 and elementAt then throws.
	 */
	public VthCategory getCategory(Object type)
	{
		int index = _categoryTypes.indexOf(type);
		return((VthCategory) _categories.elementAt(index));
	}
	
	public Enumeration getCategoryTypes()
	{
		return(_categoryTypes.elements());
	}

   public static VthCategoryRegistry getInstance()
   {
      // The first call builds the instance and applies any parameter stored earlier, clearing it
      // so it is not applied twice.
      if (_sInstance == null)
      {
         _sInstance = new VthCategoryRegistry();
         if(_sCmdHandlerParam != null)
         {
            _setCategoryCommandHandler(_sInstance, _sCmdHandlerParam);
            _sCmdHandlerParam = null;
         }
      }
      return(_sInstance);
   }

   public static void setCmdHandlerParam(VthCmdHandlerParam param)
   {
      if(_sInstance != null)
           _setCategoryCommandHandler(_sInstance, param);
      else
          _sCmdHandlerParam = param;
   }

   private class CategoryEntry
   {
      public String   classname = "";
      public int      order = Integer.MAX_VALUE;
   }
   
   /**
    * Compares only the order fields, so equal orders compare as 0 and their relative position is
    * left to the sort.
    */
   private class CatEntryComparator implements Comparator
   {
      public int compare(Object o1, Object o2)
      {
         CategoryEntry obj1 = (CategoryEntry)o1;
         CategoryEntry obj2 = (CategoryEntry)o2;
         if(obj1.order == obj2.order)
            return(0);
         return(obj1.order > obj2.order ? 1 : -1);
      }
   }
}
