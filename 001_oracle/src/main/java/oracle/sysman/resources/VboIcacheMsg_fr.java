/*
 * Supplies French texts for the ICache message keys reached through VboIcacheMsgID;
 * ResourceBundle.getBundle chooses this class for the fr locale and falls back to parent bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * 
 *   This class represents actual french translation for ICache DPs.
 *
 */
public class VboIcacheMsg_fr extends ListResourceBundle
              implements VboIcacheMsgID
{
 /**
  * ListResourceBundle reads this table to build its key lookup.
  */
 public Object[][] getContents()
    {
        // Returns the static table itself.
        return contents;
    }

    /**
     * Under java.text.MessageFormat a doubled apostrophe prints as one, so
     * MID_ICACHE_SENDMSG_ERROR with the argument "x" gives "Erreur d'expédition de message : x";
     * keep the doubling in any text that goes through MessageFormat. The space before each colon
     * is part of the output.
     */
    static final Object[][] contents =
    {
	  {MID_ICACHE_ERR_ESTABLISHING_CONN, "Erreur d''établissement de connexion : {0}"},
	  {MID_ICACHE_UNBIND_ERROR              ,"Erreur de déconnexion : {0}"}, 
      {MID_ICACHE_SENDMSG_ERROR             ,"Erreur d''expédition de message : {0}"}, 
      {MID_ICACHE_LISTENER_ERROR            ,"Erreur du processus d''écoute : {0}"}, 
      {MID_ICACHE_MSG_WRONG_FORMAT          ,"Détection d''un message XML sans aucun élément : {0}"}, 
	  {MID_ICACHE_MSG_WRONG_XML_FORMED      ,"Détection d''un message XML mal structuré, premier nom de noeud : {0}"},
	  {MID_ICACHE_ZERO_XML_MSG              ,"Détection d''un message XML vide : {0}"}, 
	  {MID_ICACHE_XML_IN_PARSING_ERROR      ,"Détection d''une erreur d''analyse XML (In Parsing) : {0}"}, 
	  {MID_ICACHE_UNKNOWNXMLMSG_TYPE_ERROR  ,"Détection d''un type de message XML inconnu : {0}"}, 
	  {MID_ICACHE_NO_LISTENER_REG_ERROR     ,"Détection d''un message XML sans processus d''écoute inscrit : {0} "}, 

	  {MID_ICACHE_UNABLE_TO_LOGIN_INVALID_PASSWORD, "Informations d'identification et de connexion non valides pour le cache"},
      {MID_ICACHE_ERR_LOGGING_IN, "Connexion impossible au cache : {0}"}, 
	  {MID_ICACHE_ERR_ACCESSING_CACHE, "Accès impossible au cache"},
	  {MID_ICACHE_CACHE_SHUT_DOWN, "Le cache a été arrêté"},
	  {MID_ICACHE_ERR_IN_COMM_WITH_CACHE, "Erreur de communication avec le cache. {0}"}, 
      {MID_ICACHE_CACHE_DOES_NOT_EXIST, "Le cache {0} n''existe pas. Fermez le dossier de caches, puis ouvrez-le de nouveau."}
	  
  };
}
