/*
 * ResourceBundle.getBundle finds this class for locale en by its name suffix.
 */
package oracle.sysman.resources;

public class VttzMsg_en
      extends EmptyBundle
{
}
