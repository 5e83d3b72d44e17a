package oracle.sysman.vds;

/**
 * Special subclass of Hashtable that is used to keep a map from UUID to Resource ID
 */

class ResourceIdHashtable extends java.util.Hashtable
{
}
