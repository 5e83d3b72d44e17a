package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server.Attributes;

/**
 * This class is responsible for collecting the attributes that are input for 
 * any ESM operation. 
 */
public class EsmsDirAttributes extends Attributes 
{
}
