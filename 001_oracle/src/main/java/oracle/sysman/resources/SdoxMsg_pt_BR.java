/*
 * Supplies Brazilian Portuguese text for messages looked up by numeric string keys, as a
 * ListResourceBundle that the standard ResourceBundle lookup selects for the pt_BR locale. The
 * class holds one static table of key and text pairs and hands it to the bundle machinery through
 * getContents, which ListResourceBundle reads on first use to build its key lookup. Keys in the
 * 5000 range carry user-facing errors, the 6000 range internal errors, the 6500 range formatting
 * patterns, 6700 a query template and 7000 upward button labels. It also declares that it
 * implements SdoxMsgID.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * An <code>ListResourceBundle</code> for pt_BR.
 */

public class SdoxMsg_pt_BR extends ListResourceBundle implements SdoxMsgID
{
    /**
     * Returns the shared static table itself rather than a copy, so every call yields the same
     * array; ListResourceBundle reads it to fill its lookup map, and each key and each value must
     * be non-null or that load throws NullPointerException.
     */
    public Object[][] getContents() {
        // Changing an entry of the returned array after the bundle has loaded does not change what
        // getString returns for that key, because lookups go through the map built from the first
        // read.
        return contents;
    }

    static final Object[][] contents = 
    {
        { "5000", "Tem certeza de que deseja remover a camada \"{0}\"?" },
        { "5001", "a camada n\u00e3o pode ser eliminada" },
        { "5002", "Camada" },	
        { "5003", "Esperava-se SdobLayer." },
        { "5004", "n\u00e3o foi poss\u00edvel inicializar o objeto servidor: " },
        { "5005", "N\u00e3o foi poss\u00edvel criar o objeto servidor" },
        { "5006", "N\u00e3o foi poss\u00edvel criar o objeto servidor: {0}" },
        { "5007", "Falha no m\u00e9todo do servidor com o erro: {0}" },
        { "5008", "N\u00e3o foi poss\u00edvel ler os resultados da consulta" },
	    { "5009", "Esperava-se SdobIndex."},
	    { "5010", "Tentativa de obter resultados da consulta antes da emiss\u00e3o da consulta."},
	    { "5011", "n\u00e3o \u00e9 poss\u00edvel eliminar o array de dimens\u00f5es" },
        
	    { "5012", "N\u00e3o foi poss\u00edvel adicionar a camada devido a dados inv\u00e1lidos ou ausentes na view ALL_SDO_GEOM_METADATA. " +
	    "A view USER_SDO_GEOM_METADATA deve ser atualizada." },
        
	    { "6000", "Erro interno" },
	    { "6001", "Erro interno: espera-se que uma camada seja selecionada" },
	    { "6002", "Erro interno: n\u00e3o \u00e9 poss\u00edvel encontrar a Cor para a imagem selecionada" },
	    { "6003", "Erro interno: tentativa de definir o controle girat\u00f3rio para cor desconhecida" },
	    { "6004", "Erro interno: tentativa de definir o controle girat\u00f3rio para imagem de cor desconhecida" },
	    { "6005", "Erro interno: N\u00e3o foi poss\u00edvel localizar a linha de mosaico" },
	    { "6006", "Erro interno: A camada n\u00e3o est\u00e1 na tabela de legendas" },
	    { "6007", "Erro interno: N\u00e3o \u00e9 poss\u00edvel consultar sem camadas" },
	    { "6008", "Erro interno: Tipo de consulta desconhecido" },
	    { "6009", "Erro interno: Esperava-se um relacionamento como parte da consulta SDO_RELATE" },
	    { "6010", "Erro interno: Esperava-se uma consulta SDO_WITHIN_DISTANCE" },
	    { "6011", "Erro interno: Esperava-se consultar uma geometria" },
	    { "6012", "Erro interno: tamanho de destino inconsistente" },
	    { "6013", "Erro interno: cor n\u00e3o encontrada na origem da tabela de legendas" },
	    { "6014", "Erro interno: o objeto a ser copiado n\u00e3o tem um nome" },
	    { "6015", "Erro interno: o objeto a ser obtido do servidor n\u00e3o tem um nome" },
	    { "6016", "Erro interno: o nome da tabela n\u00e3o inclui um nome de esquema" },
	    { "6017", "Erro interno: o nome da camada n\u00e3o inclui um esquema, tabela e coluna" },
	    { "6018", "Erro interno: o objeto da camada 8i n\u00e3o aceita commit" },
	    { "6019", "Erro interno: o objeto da camada 8i n\u00e3o aceita remo\u00e7\u00e3o" },
	    { "6020", "Erro interno: N\u00e3o foi poss\u00edvel obter objeto gr\u00e1fico para tela" },
	    { "6021", "Erro interno: O objeto Tela n\u00e3o foi inicializado" },
	    { "6022", "Erro interno: Tentativa de inicializar o objeto Tela v\u00e1rias vezes" },
	    { "6023", "Erro interno: O objeto Imagem n\u00e3o foi inicializado" },
	    { "6024", "Erro interno: Tentativa de inicializar o objeto Imagem v\u00e1rias vezes" },
	    { "6025", "Erro interno: Tipo de \u00edndice inv\u00e1lido especificado" },
	    { "6026", "Erro interno: inicializa\u00e7\u00e3o insuficiente de objeto de n\u00edvel intermedi\u00e1rio" },
	    { "6027", "Erro interno: tentativa de acessar o \u00edndice de uma camada que n\u00e3o tem \u00edndice" },
	    { "6028", "Erro interno: tentativa de acessar o \u00edndice h\u00edbrido de uma camada que n\u00e3o tem \u00edndice h\u00edbrido" },
	    { "6029", "Erro interno: Tipo de quadro inv\u00e1lido especificado" },
	    { "6030", "Erro interno: o objeto \u00edndice n\u00e3o foi inicializado" },
	    { "6031", "Erro interno: Tipo de \u00e1rea invalido especificado" },
	    { "6032", "Erro interno: O n\u00famero de dimens\u00f5es informadas \u00e9 insuficiente" },
	    { "6033", "Erro interno: N\u00e3o \u00e9 poss\u00edvel adicionar objeto. Ele j\u00e1 est\u00e1 na lista." },
	    { "6034", "Erro interno: N\u00e3o \u00e9 poss\u00edvel operar na camada especificada. Ela n\u00e3o est\u00e1 na lista" },
	    { "6035", "Erro interno: Tipo de quadro desconhecido especificado" },
	    { "6036", "Erro interno: N\u00e3o \u00e9 poss\u00edvel definir o apelido para um \u00edndice" },
	    { "6037", "Erro interno: Tentativa de ler a cor antes de inicializ\u00e1-la" },
	    { "6038", "Erro interno: Estado de camada desconhecido" },
	    { "6039", "Erro interno: tentativa de operar na camada atual, mas n\u00e3o h\u00e1 camadas atuais" },
	    { "6040", "Erro interno: tentativa de redesenhar quadros, mas eles n\u00e3o est\u00e3o sendo exibidos no momento" },
	    { "6041", "Erro interno: tentativa de operar em um objeto que n\u00e3o est\u00e1 sendo exibido" },	
	    { "6042", "Erro interno: A op\u00e7\u00e3o para desenhar todos s\u00f3 pode ser especificada em uma camada" },
	    { "6043", "Erro interno: Tentativa de executar uma opera\u00e7\u00e3o inv\u00e1lida no evento" },
	    { "6044", "Erro interno: Dimens\u00e3o inv\u00e1lida especificada" },	
	    { "6045", "Erro interno: Tentativa de executar uma opera\u00e7\u00e3o inv\u00e1lida nas informa\u00e7\u00f5es do desenho" },
	    { "6046", "Erro interno: Um listener suspenso j\u00e1 est\u00e1 sendo atendido, n\u00e3o \u00e9 poss\u00edvel atender a " +
	    "v\u00e1rios listeners suspensos" },
	    { "6047", "Erro interno: N\u00e3o \u00e9 poss\u00edvel interromper este listener, ele n\u00e3o corresponde ao que est\u00e1 sendo atendido no momento" },
	    { "6048", "Erro interno: Tentativa de acessar dados n\u00e3o inicializados" },
	    { "6049", "Erro interno: Consulta geom\u00e9trica esperada"},
	    { "6050", "Erro interno: Consulta geom\u00e9trica n\u00e3o esperada"},
	    { "6051", "Erro interno: N\u00e3o foi poss\u00edvel encontrar esta imagem na tabela de desenhos" },
	    { "6052", "Erro interno: N\u00e3o \u00e9 poss\u00edvel interromper, pois n\u00e3o foram registrados listeners suspensos" },
	    { "6053", "Erro interno: N\u00e3o \u00e9 poss\u00edvel adicionar a camada nomeada" },
	    { "6054", "Erro Interno: Consulta n\u00e3o encontrada na tabela de legenda" },
	    
	    
	    
	    { "6500", "{0}({1})" },
        { "6501", "{0}.{1}({2})" },
        { "6502", "{0}.{1}({2})@{3}" },
        { "6503", "{0}.{1}" },
        { "6504", "{0}.{1}.{2}" },
        { "6505", "{0} (c\u00f3digo de erro = {1})" },
        { "6506", "Erro de inicializa\u00e7\u00e3o: {0}" },
        { "6507", "Falha na opera\u00e7\u00e3o. Ocorreu o seguinte erro: {0}" },
        { "6508", "N\u00e3o h\u00e1 mais linhas que contenham {0} na coluna {1}." },
        
        { "6700", "SELECT {0} from {1}.{2}" },
	    { "7000", "OK" },
        { "7001", "Cancelar" },
    };
}
