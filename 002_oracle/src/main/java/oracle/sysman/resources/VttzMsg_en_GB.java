/*
 * ResourceBundle.getBundle finds this class for locale en_GB, ahead of VttzMsg_en.
 */
package oracle.sysman.resources;

public class VttzMsg_en_GB
      extends EmptyBundle
{
}
