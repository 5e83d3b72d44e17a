package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Gives Brazilian Portuguese values for keys 1000 through 1013, selected by getBundle for the
 * pt_BR locale through the class-name suffix.
 */
public class VtVerWkspcMsg_pt_BR extends ListResourceBundle
    implements VtVerWkspcMsgID
{
    static final Object[][] contents =
    {
        {"1000", "Espa\u00E7o de Trabalho"},
        {"1001", "Criar ..."},
        {"1002", "Remover..."},
        {"1003", "Rollback..."},
        {"1004", "Renovar a partir do pai..."},
        {"1005", "Intercalar no pai..."},
        {"1006", "Mostrar Diferen\u00E7as..."},
        {"1007", "Mostrar/Resolver Conflitos..."},
        {"1008", "Espa\u00E7os de Trabalho"},
        {"1009", "Tabelas Ativadas para a Vers\u00E3o"},
        {"1010", "Nome do Espa\u00E7o de Trabalho"},
        {"1011", "Espa\u00E7o de Trabalho Pai"},
        {"1012", "Ponto de Salvamento Pai"},
        {"1013", "Propriet\u00E1rio"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
