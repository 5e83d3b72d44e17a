/*
 * Provides French text for security administration screens, keyed by numeric strings. The entries
 * cover account lock, unlock and password-expiry actions, confirmation prompts, and labels for
 * users, roles, profiles and grants. getContents hands the static table to ListResourceBundle,
 * which builds a map from it on the first lookup and falls back to parent bundles for keys missing
 * here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttyMsg_fr extends ListResourceBundle implements VttyMsgID {

  /**
   * The {0} to {3} markers are placeholders for arguments supplied by the caller: one argument in
   * "3008" to "3010" and four in "3016". None of these prompts contains an apostrophe. A single
   * apostrophe would start a quoted section under java.text.MessageFormat and stop the
   * placeholders being filled.
   */
  static final Object[][] contents = { 
    {"3000", "Ajouter des privilèges à un ou à plusieurs utilisateurs..." },
    {"3001", "Ajouter des privilèges à un ou à plusieurs rôles..."},
    {"3002", "Assigner un profil à un ou à plusieurs utilisateurs..."},
    {"3004","Déverrouiller"  },
    {"3005",  "Verrouiller"},
    {"3006", "Expiration du mot de passe"},
    {"3007", "Révoquer"},
    {"3008","Etes-vous sûr de vouloir déverrouiller le compte de {0}" },
    {"3009",  "Etes-vous sûr de vouloir verrouiller le compte de {0}"},
    {"3010","Etes-vous sûr de vouloir faire expirer le mot de passe de {0}"},
    {"3011",  "Session de base de données non disponible"},
    {"3012","Oracle Security Manager"},
    {"3013",  "Utilisateurs"},
    {"3014","Rôles" },
    {"3015","Profils"},
    {"3016","Voulez-vous vraiment révoquer {0} {1} de {2} {3} ?"},
    {"3017", "utilisateur" },
    {"3018","rôle"},
    {"3019","privilège système"},
    {"3020","privilège objet"},
    {"3021", "Afficher les bénéficiaires"}, 
    {"3022","Utilisateurs assignés"},
    {"3023","Rôles attribués" },
    {"3024","Privilèges système attribués"},
    {"3025","Privilèges objet attribués"},
    {"3026","Sécurité"},
    {"3029","Groupes de consommateurs de ressources octroyés"}
  };

  public Object[][] getContents() {
    return contents;
  }
}
