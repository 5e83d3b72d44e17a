/*
 * Maps a numeric type to a menu factory: getMenuFactory asks VxxTypeConstants for a class name,
 * loads and instantiates that class by reflection, and caches the instance in a static table. Each
 * named getter passes a fixed type number to getMenuFactory, so all of them share this cache.
 */
package oracle.sysman.vtt;

import java.util.Hashtable;

import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttMenuFactoryUtil {

    /**
     * Keyed by factory class name rather than type number, so types naming the same class share
     * one instance; stays null until s_getFactoryTable first runs.
     */
    private static Hashtable    s_factoryTable = null;

    public static VtaMenuFactory getIcacheFolderMenuFactory() {
        return VttMenuFactoryUtil.getMenuFactory(114);
    }

    public static VtaMenuFactory getIcacheMenuFactory() {
        return VttMenuFactoryUtil.getMenuFactory(113);
    }

    public static VtaMenuFactory getInstanceMenuFactory() {
        return VttMenuFactoryUtil.getMenuFactory(21);
    }

    /**
     * Returns null when the type has no factory class name or when loading or instantiation fails.
     */
    public static VtaMenuFactory getMenuFactory(int nType) {
        VtaMenuFactory factory = null;
        String sFactoryClassName =
            VxxTypeConstants.getMenuFactoryClassname(nType);

        if (sFactoryClassName != null) {
            Hashtable factoryTable = s_getFactoryTable();

            factory = (VtaMenuFactory) factoryTable.get(sFactoryClassName);

            if (factory == null) {

                try {
                    Class factoryClass = Class.forName(sFactoryClassName);

                    // newInstance needs an accessible no-argument constructor; each failure is
                    // printed and leaves factory null.
                    factory = (VtaMenuFactory) factoryClass.newInstance();
                } catch (ClassNotFoundException cnfe) {
                    cnfe.printStackTrace();
                } catch (InstantiationException ie) {
                    ie.printStackTrace();
                } catch (IllegalAccessException iae) {
                    iae.printStackTrace();
                }

                // Only a created instance is cached, so a failed load is tried again on the next
                // request for that type.
                if (factory != null) {
                    factoryTable.put(sFactoryClassName, factory);
                }
            }
        }

        return factory;
    }

    public static VtaMenuFactory getOCMMenuFactory() {
        return VttMenuFactoryUtil.getMenuFactory(42);
    }

    public static VtaMenuFactory getOCMcMenuFactory() {
        return VttMenuFactoryUtil.getMenuFactory(116);
    }

    public static VtaMenuFactory getOCMiMenuFactory() {
        return VttMenuFactoryUtil.getMenuFactory(58);
    }

    public static VtaMenuFactory getOlapMenuFactory() {
        return VttMenuFactoryUtil.getMenuFactory(105);
    }

    public static VtaMenuFactory getReplicationMenuFactory() {
        return VttMenuFactoryUtil.getMenuFactory(110);
    }

    public static VtaMenuFactory getSchemaMenuFactory() {
        return VttMenuFactoryUtil.getMenuFactory(13);
    }

    public static VtaMenuFactory getSecurityMenuFactory() {
        return VttMenuFactoryUtil.getMenuFactory(16);
    }

    public static VtaMenuFactory getStorageMenuFactory() {
        return VttMenuFactoryUtil.getMenuFactory(2);
    }

    public static VtaMenuFactory getVerWkspcMenuFactory() {
        return VttMenuFactoryUtil.getMenuFactory(121);
    }

    private static Hashtable s_getFactoryTable() {
        // The table is created on first request; 13 is only its initial capacity, and it grows as
        // more factory classes are cached.
        if (VttMenuFactoryUtil.s_factoryTable == null) {
        	VttMenuFactoryUtil.s_factoryTable = new Hashtable(13);
        }

        return VttMenuFactoryUtil.s_factoryTable;
    }
}
