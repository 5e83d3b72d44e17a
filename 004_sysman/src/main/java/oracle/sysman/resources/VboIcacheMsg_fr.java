/*
 * Supplies French text for connection, listener, XML-message and cache errors as string pairs that
 * java.util.ListResourceBundle resolves by key. getBundle chooses it for French locales through
 * the _fr suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboIcacheMsg_fr extends ListResourceBundle implements VboIcacheMsgID
{
  /**
   * Under java.text.MessageFormat, '' prints one apostrophe. Formatting 0116 with "c1" gives "Le
   * cache c1 n'existe pas. Fermez le dossier de caches, puis ouvrez-le de nouveau." Key 0103 has
   * no row and is left to the parent bundle chain.
   */
  static final Object[][] contents =
  {
    {"0100",              "Erreur d''établissement de connexion : {0}"},
    {"0101",              "Erreur de déconnexion : {0}"},
    {"0102",              "Erreur d''expédition de message : {0}"},

    {"0104",              "Erreur du processus d''écoute : {0}"},

    {"0105",              "Détection d''un message XML sans aucun élément : {0}"},
    {"0106",              "Détection d''un message XML mal structuré, premier nom de noeud : {0}"},
    {"0107",              "Détection d''un message XML vide : {0}"},
    {"0108",              "Détection d''une erreur d''analyse XML (In Parsing) : {0}"},
    {"0109",              "Détection d''un type de message XML inconnu : {0}"},

    {"0110",              "Détection d''un message XML sans processus d''écoute inscrit : {0} "},

    {"0111",              "Informations d'identification et de connexion non valides pour le cache"},
    {"0112",              "Connexion impossible au cache : {0}"},
    {"0113",              "Accès impossible au cache"},
    {"0114",              "Le cache a été arrêté"},
    {"0115",              "Erreur de communication avec le cache. {0}"},
    {"0116",              "Le cache {0} n''existe pas. Fermez le dossier de caches, puis ouvrez-le de nouveau."}
  };

  /**
   * The superclass reads this array once to build its key map, and each key and value must be
   * non-null.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
