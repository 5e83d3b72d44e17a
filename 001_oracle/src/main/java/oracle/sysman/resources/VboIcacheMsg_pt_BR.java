/*
 * Supplies Brazilian Portuguese texts for the ICache message keys reached through VboIcacheMsgID;
 * ResourceBundle.getBundle picks this class for pt_BR and falls back to less specific bundles for
 * keys absent here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * 
 *   This class represents actual portuguese brazilian translation for ICache DPs.
 *
 */
public class VboIcacheMsg_pt_BR extends ListResourceBundle
              implements VboIcacheMsgID
{
 /**
  * ListResourceBundle calls this to build its lookup; each row is a String key followed by its
  * text.
  */
 public Object[][] getContents()
    {
        // Returns the shared static table, not a copy.
        return contents;
    }

    /**
     * Sixteen rows with the same keys as the other ICache translations. Most texts take one
     * argument, {0}, so the argument "x" turns MID_ICACHE_ERR_ESTABLISHING_CONN into "Erro ao
     * estabelecer conexão: x", and the trailing space in the no-listener text is kept on output.
     */
    static final Object[][] contents =
    {
	  {MID_ICACHE_ERR_ESTABLISHING_CONN, "Erro ao estabelecer conexão: {0}"}, 
	  {MID_ICACHE_UNBIND_ERROR              ,"Erro ao desconectar: {0}"}, 
      {MID_ICACHE_SENDMSG_ERROR             ,"Erro ao enviar mensagem: {0}"}, 
      {MID_ICACHE_LISTENER_ERROR            ,"Erro do listener: {0}"}, 
      {MID_ICACHE_MSG_WRONG_FORMAT          ,"Encontrada uma mensagem XML sem elementos: {0}"}, 
	  {MID_ICACHE_MSG_WRONG_XML_FORMED      ,"Foi encontrada uma mensagem XML construída inadequadamente, nome do primeiro nó: {0}"}, 
	  {MID_ICACHE_ZERO_XML_MSG              ,"Encontrada uma mensagem XML vazia: {0}"}, 
	  {MID_ICACHE_XML_IN_PARSING_ERROR      ,"Encontrado um erro XML Durante a Análise: {0}"}, 
	  {MID_ICACHE_UNKNOWNXMLMSG_TYPE_ERROR  ,"Foi encontrado um tipo de mensagem XML desconhecido: {0}"}, 
	  {MID_ICACHE_NO_LISTENER_REG_ERROR     ,"Encontrada uma mensagem XML sem listeners registrados: {0} "}, 

	  {MID_ICACHE_UNABLE_TO_LOGIN_INVALID_PASSWORD, "Credenciais de login inválidas para cache"},
      {MID_ICACHE_ERR_LOGGING_IN, "Não foi possível efetuar login no cache: {0}"}, 
	  {MID_ICACHE_ERR_ACCESSING_CACHE, "Não foi possível acessar o cache"},
	  {MID_ICACHE_CACHE_SHUT_DOWN, "O cache foi desativado"},
	  {MID_ICACHE_ERR_IN_COMM_WITH_CACHE, "Erro durante a comunicação com o cache. {0}"}, 
      {MID_ICACHE_CACHE_DOES_NOT_EXIST, "O cache {0} não existe. Feche e abra a pasta de caches novamente."}
	  	  
  };
}
