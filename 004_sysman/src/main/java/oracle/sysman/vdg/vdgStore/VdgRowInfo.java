/*
 * Empty serializable row type whose package-private constructor limits creation to this package.
 */
package oracle.sysman.vdg.vdgStore;

import java.io.Serializable;

public class VdgRowInfo implements Serializable
{
  VdgRowInfo()
  {
  }
}
