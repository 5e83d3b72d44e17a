package oracle.sysman.vtaDbApp;

/** An application that keeps the user's preferences (fonts, tree options) in a VtaPrefRegistry. */
public interface VtaPrefRegistryProvider
{
  VtaPrefRegistry getPrefRegistry();
}
