/*
 * Adds nothing to VTADbApp; it only gives this package its own subtype.
 */
package oracle.sysman.vt.euser.base;

import oracle.sysman.vtaDbApp.VTADbApp;

public class BaseVTADbApp extends VTADbApp {
}
