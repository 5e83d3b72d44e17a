/*
 * Supplies the Brazilian Portuguese text for the dimension creation and editing screens as a fixed
 * table of key and string pairs. java.util.ResourceBundle.getBundle finds the class by its base
 * name plus the pt_BR suffix and builds it through the no-argument constructor. When a lookup
 * first needs the data, the ListResourceBundle superclass asks getContents for the table and turns
 * it into its key map. Keys missing here are looked up in the parent bundles of the locale chain.
 * A key found in no bundle makes getObject throw MissingResourceException. No method here changes
 * the table, and no setup call has to come before a lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, only getContents has to be written here;
 * handleGetObject and getKeys come from the superclass and answer from the pairs it returns. The
 * class name must stay exactly the base name joined to language pt and country BR by underscores,
 * because getBundle derives candidate class names from the requested Locale. For new Locale("pt",
 * "BR") it tries DimensionBundle_pt_BR, then DimensionBundle_pt, then DimensionBundle, and the
 * ones that exist form the parent chain. A renamed class, or one moved out of
 * oracle.sysman.resources, would not be found for pt_BR requests, which would then be served by
 * the less specific bundles if present.
 */
public class DimensionBundle_pt_BR extends ListResourceBundle
{

    /**
     * Kept public and without parameters because getBundle creates bundle classes reflectively
     * through their nullary constructor; a private constructor or one taking arguments would leave
     * getBundle unable to instantiate this class for pt_BR. Nothing needs setting up here, since
     * all of the text lives in the static table below and the superclass does its own
     * initialisation.
     */
    public DimensionBundle_pt_BR()
    {
    }

    /**
     * Called by ListResourceBundle, not by display code, when it needs to resolve keys. Each inner
     * array is one pair, with the key at index 0, which must be a String, and the value at index
     * 1. The superclass turns the pairs into a map, so the order of the pairs has no effect on
     * which value a key returns. The values here are all Strings, so callers can read them with
     * getString as well as getObject. An added entry must follow the same two-element shape, with
     * a key written exactly as the calling code requests it, because lookups match keys by exact,
     * case-sensitive string comparison.
     */
    public Object[][] getContents()
    {
        // Returns the one shared static array itself rather than a copy. Every instance of this
        // class therefore hands the superclass the same pairs, and a change written through this
        // reference alters the single table behind the class.
        return contents;
    }

    static final Object contents[][] = {
        {
            "HIERARCHIES", "Hierarquias"
        }, {
            "HIERARCHY_WIZARD_JOIN_KEYS_TEXT", "Para cada n\u00edvel pai exibido na lista, defina a chave de jun\u00e7\u00e3o selecionando as colunas correspondentes na tabela filha."
        }, {
            "JOIN_KEY_NAME", "{0} ({1})"
        }, {
            "DIM_TREE_HLEVELS", "N\u00edveis"
        }, {
            "ATTRIBUTES", "Atributos"
        }, {
            "WIZARD_ATTRIBUTES_TEXT", "Define atributos especificando um nome e escolhendo n\u00edveis e colunas de origem."
        }, {
            "WIZARD_TIME_DIM_ATTRIBUTES_TEXT", "Define atributos especificando um nome e escolhendo n\u00edveis e especificando colunas de origem."
        }, {
            "WIZARD_ATTRIBUTES_GEN_TEXT", "Para designar atributos para cada n\u00edvel, selecione o n\u00edvel e escolha as colunas de atributo."
        }, {
            "PARENT_LEVEL", "N\u00edvel Pai:"
        }, {
            "STATISTICS_COUNT", "Contando valores exclusivos na coluna {0}..."
        }, {
            "LEVEL_WIZARD_UNIQUE_NAME", "J\u00e1 existe um n\u00edvel com o nome especificado. Especifique outro nome para o n\u00edvel."
        }, {
            "WIZARD_HIERARCHIES_PROPERTY", "Propriedades da Hierarquia {0}"
        }, {
            "WIZARD_ATTRIBUTES_PROPERTY", "Propriedades do Atributo {0}"
        }, {
            "WIZARD_JOINKEYS_PROPERTY", "Chaves de Jun\u00e7\u00e3o de Hierarquia {0}"
        }, {
            "CHILD_TABLE", "Tabela Filha:"
        }, {
            "HIERARCHY_WIZARD_STEP_TITLE", "Assistente de Nova Hierarquia, etapa {0} de {1}: {2}"
        }, {
            "WIZARD_TABLES_REMOVE", "Ao remover esta tabela, os n\u00edveis, hierarquias e atributos referentes a ela tamb\u00e9m ser\u00e3o removidos. Tem certeza de que deseja remover esta tabela?"
        }, {
            "WIZARD_NAME_TITLE", "Nome e Esquema"
        }, {
            "DIM_TREE_HIERARCHIES", "Hierarquias"
        }, {
            "DIM_TREE_JOIN_KEYS", "Chaves de Jun\u00e7\u00e3o"
        }, {
            "WIZARD_TITLE", "Assistente de Cria\u00e7\u00e3o de Dimens\u00f5es: {0}"
        }, {
            "SCHEMA_LABEL", "Esquema: "
        }, {
            "STATISTICS_COLLECT", "Coletando contagens para todas as colunas..."
        }, {
            "WIZARD_LEVELS_PROMPT", "Tabelas de Dimens\u00e3o:"
        }, {
            "WIZARD_LEVELS_AVAILABLE", "Colunas Dispon\u00edveis"
        }, {
            "WIZARD_HIERARCHIES_TEXT", "Defina hierarquias para sua dimens\u00e3o. Primeiro, especifique um nome e, em seguida, selecione e ordene os n\u00edveis. \u00c9 poss\u00edvel criar hierarquias adicionais clicando no bot\u00e3o Nova."
        }, {
            "JOIN_KEY_UNIQUE_COLUMN", "A coluna {0} est\u00e1 especificada mais de uma vez na hierarquia {1}. Cada coluna m\u00e3e deve ser mapeada para uma coluna filhas exclusiva. Verifique se n\u00e3o h\u00e1 nenhuma coluna filha selecionada mais de uma vez."
        }, {
            "RANK", "Classifica\u00e7\u00e3o"
        }, {
            "PARENT_COLUMNS", "Coluna M\u00e3e"
        }, {
            "LEVEL", "N\u00edvel"
        }, {
            "DIM_TREE_ATTRIBUTES", "Atributos"
        }, {
            "WIZARD_LEVELS_PROPERTY", "Propriedades do N\u00edvel {0}"
        }, {
            "HIERARCHY_WIZARD_NAME_TITLE", "Especificar Nome"
        }, {
            "LEVEL_WIZARD_TABLE_TEXT", "Que tabelas cont\u00eam as colunas para o novo n\u00edvel?"
        }, {
            "SELECTED_LEVELS", "N\u00edveis Selecionados"
        }, {
            "CANCEL", "&Cancelar"
        }, {
            "WIZARD_WELCOME_TEXT", "Bem-vindo. Este assistente vai ajud\u00e1-lo a criar um objeto de dimens\u00e3o.\nOs objetos de dimens\u00e3o organizam tabelas de dimens\u00e3o de datawarehouse\nem n\u00edveis, atributos e hierarquias."
        }, {
            "WIZARD_NAME_NULL", "Especifique um nome para a dimens\u00e3o."
        }, {
            "WIZARD_HIERARCHIES_TITLE", "Definir Hierarquias"
        }, {
            "ATTRIBUTE_WIZARD_COLUMNS_TITLE", "Selecionar Colunas de Atributos"
        }, {
            "DELETE", "&Deletar"
        }, {
            "JOIN_KEY_NULL_COLUMN", "N\u00e3o foi especificada nenhuma coluna filha para a coluna m\u00e3e {0} na hierarquia {1}. Selecione uma coluna filha para cada coluna m\u00e3e."
        }, {
            "WIZARD_LEVELS_NULL_NAME", "Especifique um nome para o n\u00edvel."
        }, {
            "WIZARD_LEVELS_TABLE_CHANGE", "Ao alterar a tabela para este n\u00edvel, as colunas dos n\u00edveis ser\u00e3o reinicializadas."
        }, {
            "ATTRIBUTE_WIZARD_COLUMNS_TEXT", "Que colunas voc\u00ea deseja adicionar como novos atributos?"
        }, {
            "DIM_TREE_LEVELS", "N\u00edveis"
        }, {
            "ATTRIBUTE_WIZARD_LEVEL_TEXT", "Para que n\u00edvel voc\u00ea deseja designar novos atributos?"
        }, {
            "DIM_TREE_COLUMNS", "Colunas"
        }, {
            "JOIN_KEYS", "Chaves de Jun\u00e7\u00e3o"
        }, {
            "WIZARD_ALERT_TITLE", "Assistente de Cria\u00e7\u00e3o de Dimens\u00f5es"
        },{
            "WIZARD_HIERARCHIES_HIERARCHY", "Hierarquia "
        }, {
            "AVAILABLE_LEVELS", "N\u00edveis Dispon\u00edveis"
        }, {
            "SELECT_COLUMN", "<Select a column>"
        }, {
            "HIERARCHY_WIZARD_LEVELS_TITLE", "Selecionar N\u00edveis"
        }, {
            "WIZARD_HIERARCHIES_NAME", "Nome: "
        }, {
            "LEVEL_WIZARD_STEP_TITLE", "Assistente de Novo N\u00edvel, etapa {0} de {1}: {2}"
        }, {
            "WIZARD_LEVELS_SELECTED", "Colunas Selecionadas"
        }, {
            "GENERAL", "Geral"
        }, {
            "ATTRIBUTE_WIZARD_LEVEL_TITLE", "Selecionar N\u00edvel"
        }, {
            "WIZARD_JOINKEYS_TITLE", "Especificar Jun\u00e7\u00f5es"
        }, {
            "WIZARD_LEVELS_TITLE", "Definir N\u00edveis"
        }, {
            "EMPTY_COLUMN", ""
        }, {
            "EDITOR_ALERT_TITLE", "Editar Dimens\u00e3o"
        }, {
            "ATTRIBUTE", "Atributo"
        }, {
            "WIZARD_WELCOME_TITLE", "Bem-vindo"
        }, {
            "LEVEL_WIZARD_NAME_TEXT", "Que nome voc\u00ea deseja dar a este n\u00edvel?"
        }, {
            "LEVEL_WIZARD_TITLE", "Assistente de Novo N\u00edvel: {0}"
        }, {
            "WIZARD_HIERARCHIES_NULL_NAME", "Especifique um nome para a hierarquia."
        }, {
            "WIZARD_ATTRIBUTES_NULL_NAME", "Especifique um nome para o atributo."
        }, {
            "WIZARD_LEVELS_REMOVE", "Ao deletar este n\u00edvel, as hierarquias que cont\u00eam este n\u00edvel tamb\u00e9m ser\u00e3o removidas. Tem certeza de que deseja deletar este n\u00edvel e as hierarquias associadas?"
        }, {
            "STATISTICS_TITLE", "Classificar N\u00edveis"
        }, {
            "WIZARD_SHOW_PAGE", "N\u00e3o mostrar esta p\u00e1gina novamente"
        }, {
            "JOIN_KEY_TITLE", "Chaves de Jun\u00e7\u00e3o para Hierarquia {0}"
        }, {
            "WIZARD_TABLES_TEXT", "Quais tabelas cont\u00eam os dados para esta dimens\u00e3o?"
        }, {
            "WIZARD_JOINKEYS_TEXT", "As chaves de jun\u00e7\u00e3o devem ser especificadas para cada hierarquia a seguir."
        }, {
            "WIZARD_NAME_SCHEMA_PROMPT", "Selecione o esquema da dimens\u00e3o:"
        }, {
            "WIZARD_LEVELS_TEXT", "Defina n\u00edveis para a sua dimens\u00e3o. Primeiro, especifique um nome e colunas. Voc\u00ea pode criar n\u00edveis adicionais clicando no bot\u00e3o Novo."
        }, {
            "WIZARD_TIME_DIM_LEVELS_TEXT", "Definir n\u00edveis para sua dimens\u00e3o. Primeiro especifique um nome, colunas e tipo de dados das colunas. Voc\u00ea pode criar n\u00edveis adicionais clicando no bot\u00e3o Novo."
        }, {
            "OK", "&Ok"
        }, {
            "ADD", "&Adicionar"
        }, {
            "HIERARCHY_WIZARD_TITLE", "Assistente de Nova Hierarquia: {0}"
        }, {
            "HIERARCHY", "Hierarquia"
        }, {
            "ATTRIBUTE_WIZARD_STEP_TITLE", "Assistente para Adicionar Atributos, etapa {0} de {1}: {2}"
        }, {
            "WIZARD_SUMMARY_TITLE", "Resumo"
        }, {
            "WIZARD_HIERARCHIES_UNIQUE_NAME", "J\u00e1 existe uma hierarquia com o nome especificado. Especifique outro nome para a hierarquia."
        }, {
            "WIZARD_ATTRIBUTES_UNIQUE_NAME", "Um atributo com o nome especificado j\u00e1 existe. Especifique um nome diferente para o atributo."
        }, {
            "WIZARD_NAME_UNIQUE", "J\u00e1 existe a dimens\u00e3o com o nome especificado. Especifique outro nome para a nova dimens\u00e3o."
        }, {
            "STATISTICS_TEXT", "Os n\u00edveis est\u00e3o sendo classificados de acordo com o n\u00famero de valores exclusivos de cada n\u00edvel. Esta classifica\u00e7\u00e3o geralmente ordena os n\u00edveis automaticamente nas hierarquias com base no n\u00famero de valores exclusivos por n\u00edvel."
        }, {
            "COLUMNS", "Colunas"
        }, {
            "LEVEL_WIZARD_COLUMNS_TITLE", "Especificar Colunas"
        }, {
            "DUMMY_PARENT", "N\u00edvel pai (p. ex. Estado)"
        }, {
            "WIZARD_NAME_TEXT", ""
        }, {
            "HIERARCHY_WIZARD_UNIQUE_NAME", "J\u00e1 existe uma hierarquia com o nome especificado. Especifique outro nome para a hierarquia."
        }, {
            "JOIN_KEY_PARENT_LEVEL", "N\u00edvel Pai"
        }, {
            "JOIN_KEY", "Chave de Jun\u00e7\u00e3o"
        }, {
            "INSERT", "&Inserir"
        }, {
            "DUMMY_CHILD", "N\u00edvel filho (p.ex. Cidade)"
        }, {
            "WIZARD_LEVELS_TABLE", "Tabela: "
        }, {
            "ATTRIBUTE_WIZARD_TITLE", "Assistente para Adicionar Atributos: {0}"
        }, {
            "LEVELS", "N\u00edveis"
        }, {
            "LEVEL_WIZARD_COLUMNS_TEXT", "Que colunas cont\u00eam os valores para o novo n\u00edvel?"
        }, {
            "CHILD_COLUMNS", "Coluna Filha"
        }, {
            "HIERARCHIES_LABEL", "Hierarquias:"
        }, {
            "ATTRIBUTES_OF", "Atributos do N\u00edvel {0}"
        }, {
            "WIZARD_TABLES_TITLE", "Selecionar Tabelas"
        }, {
            "WIZARD_LEVELS_UNIQUE_NAME", "J\u00e1 existe um n\u00edvel com o nome especificado. Especifique outro nome para o n\u00edvel."
        }, {
            "WIZARD_STEP_TITLE", "Assistente de Cria\u00e7\u00e3o de Dimens\u00f5es, Etapa {0} de {1}: {2}"
        }, {
            "WIZARD_ATTRIBUTES_TITLE", "Definir Atributos"
        }, {
            "WIZARD_NAME_PROMPT", "Especifique um nome para a dimens\u00e3o:"
        }, {
            "LEVEL_WIZARD_NAME_TITLE", "Especificar Nome"
        }, {
            "WIZARD_LEVELS_NAME", "Nome: "
        }, {
            "WIZARD_LEVELS_NULL_COLUMN", "Especifique pelo menos uma coluna para o n\u00edvel."
        }, {
            "PARENT_TABLE", "Tabela M\u00e3e:"
        }, {
            "STATISTICS_CHECK", "Verificando contagens existentes..."
        }, {
            "WIZARD_SUMMARY_TEXT", "Voc\u00ea terminou de especificar as propriedades de dimens\u00e3o necess\u00e1rias. Verifique as seguintes informa\u00e7\u00f5es sobre o resumo. Ao clicar em Finalizar, a dimens\u00e3o ser\u00e1 criada."
        }, {
            "LEVELS_LABEL", "N\u00edveis:"
        }, {
            "LEVEL_WIZARD_TABLE_REMOVE", "Ao remover esta tabela, as colunas dos n\u00edveis ser\u00e3o reinicializadas. Tem certeza de que deseja reinicializar as colunas dos n\u00edveis?"
        }, {
            "JOIN_KEY_DIALOG_CAPTION", "Para cada coluna do n\u00edvel pai, selecione uma coluna da tabela filha."
        }, {
            "LEVEL_WIZARD_TABLE_TITLE", "Selecionar Tabela"
        }, {
            "WIZARD_HIERARCHIES_NULL_LEVEL", "Cada hierarquia deve conter pelo menos um n\u00edvel pai e um n\u00edvel filho. Especifique pelo menos dois n\u00edveis para a hierarquia."
        }, {
            "REMOVE", "&Remover"
        }, {
            "HIERARCHY_WIZARD_JOIN_KEYS_TITLE", "Chaves de Jun\u00e7\u00e3o de Hierarquias"
        }, {
            "HIERARCHY_WIZARD_LEVELS_TEXT", "Selecione os n\u00edveis para a nova hierarquia. Ela deve conter pelo menos dois n\u00edveis."
        }, {
            "HIERARCHY_WIZARD_NAME_TEXT", "Que nome voc\u00ea deseja dar \u00e0 nova hierarquia?"
        }, {
            "WIZARD_LEVELS_LEVEL", "N\u00edvel"
        }, {
            "NAME_LABEL", "Nome: "
        }, {
            "JOIN_KEY_DIALOG_WARNING", "Selecione uma coluna filha exclusiva para cada coluna do n\u00edvel pai."
        }, {
            "TABLE", "Tabela"
        }, {
            "ATTRIBUTES_LABEL", "Atributos: "
        }, {
            "SOURCECOLUMN", "Coluna de Origem de Atributo"
        }, {
            "LEVELPAIRS_LABEL", "Pares de N\u00edveis:"
        }, {
            "PARENT_LEVELS", "N\u00edvel Pai"
        }, {
            "CHILD_LEVELS", "N\u00edvel Filho"
        }, {
            "DATAMODEL_LABEL", "Modelo de Dados: "
        }, {
            "OLAP_OPTIONS", "Op\u00e7\u00f5es do OLAP"
        }, {
            "PLURAL_NAME", "Nome Plural: "
        }, {
            "DEFAULT_HIERARCHY", "Hierarquia de Exibi\u00e7\u00e3o Default: "
        }, {
            "DIM_COMPONENT", "Componente de Dimens\u00e3o"
        }, {
            "DISPLAY_NAME", "Nome para Exibi\u00e7\u00e3o"
        }, {
            "DESCRIPTION", "Descri\u00e7\u00e3o"
        }, {
            "TYPE_LABEL", "Tipo de dimens\u00e3o:"
        }, {
            "NORMAL_LABEL", "Normal"
        }, {
            "TIME_LABEL", "Hor\u00e1rio"
        }, {
            "ADVANCED_OPTIONS", "Op\u00e7\u00f5es Avan\u00e7adas"
        }, {
            "ADVANCED_OPTIONS_BUTTON", "Op\u00e7\u00f5es Avan\u00e7adas..."
        }, {
            "PRIMARY_ORDER_DESC", "Ordem prim\u00e1ria em que os valores de uma dimens\u00e3o s\u00e3o exibidos."
        }, {
            "HIERARCHICAL", "Hier\u00e1rquica"
        }, {
            "LEVEL", "N\u00edvel"
        }, {
            "SECONDARY_ORDER_DESC", "Ordem secund\u00e1ria (dentro da ordem prim\u00e1ria) em que os valores de uma dimens\u00e3o s\u00e3o exibidos."
        }, {
            "ASCENDING", "Ascendente"
        }, {
            "DESCENDING", "Descendente"
        }, {
            "OK_LABEL", "OK"
        }, {
            "CANCEL_LABEL", "Cancelar"
        }, {
            "DIMEMSION_COMPONENT", "Dimens\u00e3o - "
        }, {
            "LEVEL_COMPONENT", "  N\u00edvel - "
        }, {
            "HIERARCHY_COMPONENT", "  Hierarquia - "
        }, {
            "ATTRIBUTE_COMPONENT", "  Atributo - "
        }, {
            "CHOOSE_DIMENSION_TYPE", "Escolher Tipo de Dimens\u00e3o"
        }, {
            "WIZARD_DIM_TYPE_PROMPT", "Que tipo de dimens\u00e3o deseja criar?"
        }, {
            "CREATE_GEN_DIMENSION", "Crie um objeto de dimens\u00e3o."
        }, {
            "CREATE_TIME_DIMENSION", "Criar um objeto de Dimens\u00e3o de Tempo:"
        }, {
            "TIME_DIMENSION_NOTE", "O objeto de dimens\u00e3o de tempo inclui hierarquias e atributos espec\u00edficos\nque s\u00e3o reconhecidos por aplica\u00e7\u00f5es anal\u00edticas e usados para \nan\u00e1lises de s\u00e9ries de tempo. N\u00edveis, hierarquias e atributos default ser\u00e3o criados para ele."
        }, {
            "WIZARD_OLAPOPTIONS_TITLE", "Op\u00e7\u00f5es do OLAP"
        }, {
            "WIZARD_OLAPOPTIONS_TEXT", "Especifique as op\u00e7\u00f5es do OLAP para sua dimens\u00e3o."
        }, {
            "STATUS_LABEL", "Status: "
        }, {
            "OLAP_STATUS_LABEL", "Status do OLAP: "
        }, {
            "VALID", "V\u00e1lido"
        }, {
            "INVALID", "Inv\u00e1lido"
        }, {
            "NEW_ATTRIBUTE", "New_Attribute_"
        }, {
            "DISPLAY_NAME_COL", "Nome de Exibi\u00e7\u00e3o:"
        }, {
            "DESCRIPTION_COL", "Descri\u00e7\u00e3o:"
        }, {
            "SCHEMA", "Esquema"
        }, {
            "NAME", "Nome"
        }, {
            "CREATED_DATE", "Data de Cria\u00e7\u00e3o: "
        }, {
            "MODIFIED_DATE", "Data da \u00daltima Modifica\u00e7\u00e3o (no RDBMS): "
        }, {
            "METADATA_GEN_WARNING", "Esta dimens\u00e3o n\u00e3o tem metadados completos, conforme necess\u00e1rio para uso pelos servi\u00e7os OLAP do Oracle. Isso acontece porque ela foi criada em uma vers\u00e3o anterior do banco de dados Oracle ou porque foi criada por uma aplica\u00e7\u00e3o diferente da Console do OEM. A Console do OEM gerar\u00e1 automaticamente os metadados default para que a dimens\u00e3o torne-os v\u00e1lidos para os servi\u00e7os OLAP do Oracle. Revise as altera\u00e7\u00f5es feitas nos metadados, fa\u00e7a modifica\u00e7\u00f5es adicionais, se necess\u00e1rio, e clique em 'Aplicar' para submeter as altera\u00e7\u00f5es."
        }, {
            "ATTRIBUTE_TYPE", "Tipo de Atributo: "
        }, {
            "END_DATE_LABEL", "Data Final"
        }, {
            "TIME_SPAN_LABEL", "Intervalo de Tempo"
        }, {
            "LONG_DESC_LABEL", "Descri\u00e7\u00e3o Longa"
        }, {
            "SHORT_DESC_LABEL", "Breve Descri\u00e7\u00e3o"
        }, {
            "DUPLICATE_DESC", "Somente um atributo p\u00f4de ser especificado com o tipo {0} por dimens\u00e3o. Escolha outro tipo."
        }, {
            "LEVEL_TYPE", "Tipo: "
        }, {
            "TYPE_LABEL", "Tipo"
        }, {
            "DAY_LABEL", "Dia"
        }, {
            "MONTH_LABEL", "M\u00eas"
        }, {
            "QUARTER_LABEL", "Trimestre"
        }, {
            "YEAR_LABEL", "Ano"
        }, {
            "DUPLICATE_LEVEL_DESC", "Somente um n\u00edvel p\u00f4de ser especificado com o tipo {0} por dimens\u00e3o. Escolha outro tipo."
        }, {
            "DEFAULT_DATA_GEN_FOR_TIME_DIM_WARNING", "Foram criados n\u00edveis, hierarquias e atributos default para esta dimens\u00e3o de tempo. Se necess\u00e1rio, fa\u00e7a as altera\u00e7\u00f5es apropriadas."
        }, {
            "DUPLICATE_LEVEL_TYPE", "Somente um n\u00edvel p\u00f4de ser especificado como tipo {0} por hierarquia. Escolha outros n\u00edveis."
        },{
            "EXIST_TAB_LABLE", "Baseado em uma tabela de pesquisa existente."
        },{
            "GEN_TAB_LABEL", "Gere uma nova tabela de pesquisa."
        },{
            "WIZARD_NAME_TABLE_NAME_PROMPT", "Especifique um nome para a tabela de pesquisa:"
        },{
            "WIZARD_TABLE_NAME_NULL", "Especifique um nome para a tabela de pesquisa."
        },{
            "KEY_COLUMNS", "Colunas-Chave:"
        },{
            "EDIT_TABLE_TEXT", "Edite a Tabela de Pesquisa..."
        },{
            "EDIT_TABLE_TITLE", "Edite Tabela de Pesquisa"
        },{
            "WARNING_MSG_FOR_DIM_CREATION", "A tabela de pesquisa foi criada, mas falhou ao criar a dimens\u00e3o. Acione o assistente novamente e crie a dimens\u00e3o baseada na tabela de pesquisa criada."
        }
    };
}
