/*
 * Listens for typed keys on the page and passes them to the page's handler only when they come
 * from one particular component of that page.
 */
package oracle.sysman.vto.vtos;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class VtosJavaObjectGenPage$3 extends KeyAdapter {

  private final VtosJavaObjectGenPage page;


    VtosJavaObjectGenPage$3(VtosJavaObjectGenPage page)
    {
    this.page = page;
  }

  public void keyTyped(KeyEvent ke)
  {
    Object src = ke.getComponent();
    // Events from any other component are ignored.
    if (src == VtosJavaObjectGenPage._access$1(page))
      VtosJavaObjectGenPage._access$2(page,ke);
  }
}
