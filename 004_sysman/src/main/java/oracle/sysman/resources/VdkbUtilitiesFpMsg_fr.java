/*
 * Provides French patterns for the tablespace space, quota and MAXEXTENTS warnings keyed "2001"
 * and "2003" to "2014", as a ListResourceBundle chosen by its _fr suffix. The static block fills
 * the table once, and getContents exposes it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbUtilitiesFpMsg_fr extends ListResourceBundle
  implements VdkbUtilitiesFpMsgID
{
  static final Object contents[][];

  static
  {
    // Apostrophes are written doubled because MessageFormat treats a single quote as the start of
    // quoted text. When formatted, "l''espace" becomes "l'espace". A lone quote would instead keep
    // {0} and the placeholders after it from being replaced.
    final Object data[][] = { { "2001", "L''espace libre dans l''espace disque logique {0} est insuffisant.\nEspace libre disponible : {1}{2}.\nEspace libre requis : {3}{2}." }, { "2003", "L''espace libre disponible dans l''espace disque logique {0} est insuffisant.\nEspace libre disponible avec extension automatique : {1}{2}.\nEspace libre requis : {3}{2}." }, { "2004", "Augmentez la taille de l''espace disque logique {0} pour qu''elle soit égale à la valeur proposée dans l''avertissement relatif aux ressources de l''espace disque logique {0}." }, { "2005", "Quota insuffisant pour l''espace disque logique {0}.\nQuota d''espace disque logique disponible : {1}{2}.\nQuota d''espace disque logique requis : {3}{2}." }, { "2006", "Augmentez le quota de l''utilisateur {0} dans l''espace disque logique {1} pour qu''il soit égal à la valeur proposée dans l''avertissement relatif aux ressources de l''utilisateur {0}." }, { "2007", "Nombre maximal d''ensemble de blocs contigus trop faible\nParamètre MAXEXTENTS actuel : {0} ensembles de blocs contigus" }, { "2008", "Augmentez la valeur du paramètre MAXEXTENTS à au moins {0} ensembles de blocs contigus." }, { "2009", "L''espace libre dans l''espace disque logique {0} est insuffisant.\nCertaines opérations impliquant l''espace disque logique {0} risquent d''échouer." }, { "2010", "Augmentez la taille de l''espace disque logique {0} à {1}{2} au moins." }, { "2011", "L''espace libre dans l''espace disque logique {0} est insuffisant, même avec l''extension automatique.\nCertaines opérations impliquant l''espace disque logique {0} risquent d''échouer." }, { "2012", "Augmentez la taille de l''espace disque logique {0} à {1}{2} au moins." }, { "2013", "Quota insuffisant de l''utilisateur {0} dans l''espace disque logique {1}.\nUne partie des opérations que l''utilisateur {0} effectue dans l''espace disque logique {1} risquent d''échouer." }, { "2014", "Augmentez le quota de l''utilisateur {0} dans l''espace disque logique {1} à {2}{3} au moins." } };

    // The field is assigned here exactly once, as a static final field must be, before any
    // instance can call getContents.
    contents = data;
  }

  public Object[][] getContents()
  {
    // Returns the shared array rather than a copy.
    return VdkbUtilitiesFpMsg_fr.contents;
  }
}
