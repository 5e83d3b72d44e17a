/*
 * A thin progress dialog whose completedTask disposes the window. Both constructors pass true to
 * the superclass, and the extra boolean on the four-argument constructor is not used.
 */
package oracle.sysman.vt.conText;

import java.awt.Frame;

import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;

/**
* Defines a thesaurus progress dialog
**/

public class CtxwThesProgressDialog extends VtxProgressDialog
{

  public  CtxwThesProgressDialog (Frame parent, String title,
                                VtxProgressDialogClient client)
  {
    this (parent, title, client, true);
  }
  public CtxwThesProgressDialog (Frame parent, String title,
                               VtxProgressDialogClient client,
                               boolean dummy)
  {
    super(parent, title, client, true);
  }

  public void completedTask()
  {
    this.dispose();
  }
}
