/*
 * A Spanish message table for a spatial index tool: menu labels, dialog text, confirmation
 * questions, error messages and formatting patterns, each stored under a four-digit string key.
 * The class plugs into the standard java.util.ResourceBundle lookup. getContents hands back one
 * static two-column array, and ListResourceBundle turns it into a key-to-value map the first time
 * any key is asked for. After that, getString or getObject answer from that map. Callers therefore
 * only ever see the values through the bundle API and never index the array themselves.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Spanish locale because its name ends in _es. A
 * key that is not listed here is then looked up in the parent bundles of the chain, if one was
 * found. If no bundle in the chain has the key, getString throws MissingResourceException. Every
 * value stored here is a String, so getString can cast it without a ClassCastException. Values
 * come back exactly as written: the & characters inside labels and the trailing \r\n of key "0065"
 * are part of the returned text.
 */
public class SdoaMsg_es extends ListResourceBundle implements
    oracle.sysman.resources.SdoaMsgID
{

  /**
   * ListResourceBundle calls this when it builds its lookup map, not on every getString. Each row
   * must therefore hold exactly two elements, with a String key first and the value second. The
   * order of the rows does not affect lookup, so rows need not be sorted by key.
   */
  public Object[][] getContents()
  {
    // The array returned is the class's static table itself, not a copy, so every instance of this
    // bundle and every caller of this method sees the same rows.
    return contents;
  }

  static final Object[][] contents =
  {
    {
      "0003","&Conectar ..."
    },
    {
      "0004","&Desconectar"
    },
    {
      "0002","&Ver"
    },
    {
      "0130","&Limpiar Visualizaci\u00f3n"
    },
    {
      "0016","&Reducir"
    },
    {
      "0015","A&mpliar"
    },
    {
      "0039","Ajustar &a"
    },
    {
      "0524","Tama&\u00f1o Razonable"
    },
    {
      "0525","&Extensi\u00f3n..."
    },
    {
      "0040","&Rect\u00e1ngulo"
    },
    {
      "0041","&Geometr\u00eda..."
    },
    {
      "0527","Dibujar sin Ad&vertencias"
    },
    {
      "0528","Mostrar Posici\u00f3n del &Cursor"
    },
    {
      "0529","Mostrar Ayuda de Burbu&ja"
    },
    {
      "0515","&Nivel"
    },
    {
      "0001","&Agregar Nivel..."
    },
    {
      "0118","Agregar &Nivel..."
    },
    {
      "0530","&Editar Nivel..."
    },
    {
      "0531","Dibujar Todas las Geometr\u00edas en &Viewport"
    },
    {
      "0018","Dibujar Todas las Geometr\u00edas en Viewport"
    },
    {
      "0532","Dibujar Todas las Geometr\u00edas en el &Nivel..."
    },
    {
      "0533","&Eliminar Nivel..."
    },
    {
      "0534","Eli&minar Todos los Niveles"
    },
    {
      "0535","Eliminar Consul&ta ..."
    },
    {
      "0536","Eli&minar Todas las Consultas"
    },
    {
      "0033","&Consulta"
    },
    {
      "0516","&Rect\u00e1ngulo..."
    },
    {
      "0517","&C\u00edrculo..."
    },
    {
      "0518","&Pol\u00edgono..."
    },
    {
      "0540","Pun&to..."
    },
    {
      "0519","&Geometr\u00eda..."
    },
    {
      "0005","\u00cdndi&ce"
    },
    {
      "0537","Mostrar Mosaicos del \u00c1rea de &Inter\u00e9s"
    },
    {
      "0538","Mostrar Mosaicos de Tama\u00f1o &Fijo"
    },
    {
      "0539","Mostrar Mosaicos de Tama\u00f1o &Variable"
    },
    {
      "0522","&Analizar \u00cdndice..."
    },
    {
      "0520","&Crear \u00cdndice..."
    },
    {
      "0521","&Modificar \u00cdndice..."
    },
    {
      "0523","&Borrar \u00cdndice"
    },
    {
      "0032","Zoom"
    },
    {
      "0006","Agregar Nivel"
    },
    {
      "0007","Mostrar todas las geometr\u00edas con la siguiente relaci\u00f3n con la regi\u00f3n seleccionada:"
    },
    {
      "0008","Agregar Nivel"
    },
    {
      "0009","Mostrar Mosaicos del \u00c1rea de Inter\u00e9s"
    },
    {
      "0010","Mostrar Mosaicos de Tama\u00f1o Fijo"
    },
    {
      "0011","Mostrar Mosaicos de Tama\u00f1o Variable"
    },
    {
      "0012","Ocultar Mosaicos del \u00c1rea de Inter\u00e9s"
    },
    {
      "0013","Ocultar Mosaicos de Tama\u00f1o Fijo"
    },
    {
      "0014","Ocultar Mosaicos de Tama\u00f1o Variable"
    },
    {
      "0017","Ajustar a Rect\u00e1ngulo"
    },
    {
      "0019","Consultar Rect\u00e1ngulo"
    },
    {
      "0020","Dibujar Todas las Geometr\u00edas"
    },
    {
      "0021","Ajustar a Tama\u00f1o Razonable"
    },
    {
      "0022","Parar"
    },
    {
      "0023","Oracle Spatial Index Advisor"
    },
    {
      "0128","Oracle Spatial Index Advisor"
    },
    {
      "0024","Aceptar"
    },
    {
      "0025","Cancelar"
    },
    {
      "0026","Seleccionar Geometr\u00eda del \u00c1rea de Inter\u00e9s"
    },
    {
      "0027","Mostrar todas las geometr\u00edas con la siguiente relaci\u00f3n con la geometr\u00eda especificada:"
    },
    {
      "0028","Mostrar Relaci\u00f3n Basada en"
    },
    {
      "0029","S\u00f3lo Filtro Primario (SDO_FILTER)"
    },
    {
      "0030","Interacci\u00f3n Espacial (SDO_RELATE)"
    },
    {
      "0031","Distancia Espacial (SDO_WITHIN_DISTANCE)"
    },
    {
      "0115","Vecino M\u00e1s Pr\u00f3ximo (SDO_NN)"
    },
    {
      "0034","Atributo:"
    },
    {
      "0035","Valor:"
    },
    {
      "0036","Seleccionar Nivel:"
    },
    {
      "0037","Seleccionar Geometr\u00eda en el Nivel"
    },
    {
      "0038","Viewport"
    },
    {
      "0042","Seleccionar Nivel"
    },
    {
      "0043","vendor.example"
    },
    {
      "0044","Seleccione el nivel (tabla y columna) que desea analizar. Puede agregar niveles m\u00e1s adelante."
    },
    {
      "0045","Color:"
    },
    {
      "0046","ANYINTERACT"
    },
    {
      "0056","CONTAINS"
    },
    {
      "0047","COVEREDBY"
    },
    {
      "0048","COVERS"
    },
    {
      "0049","DISJOINT"
    },
    {
      "0050","EQUAL"
    },
    {
      "0051","INSIDE"
    },
    {
      "0129","ON"
    },
    {
      "0052","OUTSIDE"
    },
    {
      "0053","OVERLAPBDYDISJOINT"
    },
    {
      "0054","OVERLAPBDYINTERSECT"
    },
    {
      "0055","TOUCH"
    },
    {
      "0057","Cambiar Conexi\u00f3n a Base de Datos..."
    },
    {
      "0058","una base de datos"
    },
    {
      "0059","Acerca de Oracle Spatial Index Advisor..."
    },
    {
      "0060","Uso de la Ayuda"
    },
    {
      "0061","Buscar Ayuda sobre..."
    },
    {
      "0062","Contenido"
    },
    {
      "0063","Alias:"
    },
    {
      "0064","Mosaicos Fijos"
    },
    {
      "0065","Mosaicos de Tama\u00f1o Variable\r\n"
    },
    {
      "0066","Mosaicos del \u00c1rea de Inter\u00e9s"
    },
    {
      "0067","Leyenda"
    },
    {
      "0068","Nivel Actual:"
    },
    {
      "0069","Dibujar con Zoom o Panor\u00e1mica"
    },
    {
      "0070","Propiedades..."
    },
    {
      "0071","Informaci\u00f3n del Nivel"
    },
    {
      "0072","General"
    },
    {
      "0073","Descripci\u00f3n del Nivel"
    },
    {
      "0074","Servicio:"
    },
    {
      "0075","Esquema:"
    },
    {
      "0076","Tabla:"
    },
    {
      "0077","Columna:"
    },
    {
      "0078","Mostrar Informaci\u00f3n"
    },
    {
      "0079","Mostrar en viewport"
    },
    {
      "0080","Consultas"
    },
    {
      "0081","Descripci\u00f3n de la Consulta"
    },
    {
      "0082","Cerrar"
    },
    {
      "0083","Seleccione el nivel o los niveles que desea eliminar. Advisor eliminar\u00e1 el nivel y sus consultas asociadas."
    },
    {
      "0084","Seleccione el nivel cuya consulta o consultas desea eliminar."
    },
    {
      "0085","Seleccione la consulta o consultas que desea eliminar."
    },
    {
      "0086","Advisor puede dibujar todas las geometr\u00edas del nivel. Sin embargo, si el nivel es grande y hay muchos datos, esta operaci\u00f3n puede durar bastante tiempo. Para hacerse una idea de d\u00f3nde residen los datos, puede dibujar s\u00f3lo algunas geometr\u00edas del nivel."
    },
    {
      "0087","Dibujar"
    },
    {
      "0088","Todas las geometr\u00edas del nivel"
    },
    {
      "0089","Algunas geometr\u00edas del nivel"
    },
    {
      "0090","Geometr\u00edas a partir de la fila:"
    },
    {
      "0091","N\u00famero de geometr\u00edas a dibujar:"
    },
    {
      "0117","Seleccione el nivel que contiene la geometr\u00eda a la que desea ajustar el zoom. Tenga en cuenta que el nivel seleccionado no se convertir\u00e1 en el nuevo \"Nivel Actual\"."
    },
    {
      "0119","Seleccione los atributos para la geometr\u00eda a la que desea ajustar el zoom."
    },
    {
      "0126","Nivel: "
    },
    {
      "0092","Seleccione la geometr\u00eda que debe convertirse en el foco de la pantalla."
    },
    {
      "0093","El nivel tiene una extensi\u00f3n definida como parte de sus metadatos. Advisor puede calcular las dimensiones de un rect\u00e1ngulo delimitador que incluye todas las geometr\u00edas de un nivel. Para un nivel grande, el c\u00e1lculo de este rect\u00e1ngulo puede durar varios minutos."
    },
    {
      "0094","La extensi\u00f3n de los metadatos"
    },
    {
      "0095","El rect\u00e1ngulo delimitador calculado"
    },
    {
      "0096","Especifique las coordenadas con las que Advisor debe centrar la pantalla. Advisor mostrar\u00e1 un \u00e1rea de tama\u00f1o razonable alrededor de este punto. "
    },
    {
      "0097","coordenadas:"
    },
    {
      "0098",","
    },
    {
      "0099","Seleccione la geometr\u00eda que desea consultar"
    },
    {
      "0100","Ajustar a"
    },
    {
      "0101","&Analizar"
    },
    {
      "0102","Recomendaci\u00f3n"
    },
    {
      "0103","Un \u00edndice h\u00edbrido contiene mosaicos de tama\u00f1o fijo y variable. El nivel de mosaico (sdo_level) se utiliza para calcular los mosaicos de tama\u00f1o fijo. EL n\u00famero de mosaicos por geometr\u00eda (sdo_numtiles) se utiliza para calcular los mosaicos de tama\u00f1o variable. Para obtener el m\u00e1ximo rendimiento del \u00edndice, al menos el 50 % de los mosaicos de tama\u00f1o variable deben ser diferentes a los mosaicos de tama\u00f1o fijo. \n\nSi hace clic en el bot\u00f3n Analizar, Advisor calcular\u00e1 el porcentaje de mosaicos que son diferentes. Este c\u00e1lculo puede durar varios minutos para un nivel grande."
    },
    {
      "0104","Aplicar"
    },
    {
      "0105","El nivel s\u00f3lo contiene datos de punto"
    },
    {
      "0106","Distancia:"
    },
    {
      "0107","Usar s\u00f3lo filtro primario"
    },
    {
      "0108","Oracle Spatial Index Advisor"
    },
    {
      "0109","Versi\u00f3n 9.0.0"
    },
    {
      "0110","Copyright (c) 1998, 2002, Oracle Corporation."
    },
    {
      "0111","Todos los Derechos Reservados"
    },
    {
      "0112","En una Distancia de:"
    },
    {
      "0113","Unidades:"
    },
    {
      "0114","S\u00f3lo Filtro Primario"
    },
    {
      "0116","N\u00famero de Vecinos M\u00e1s Pr\u00f3ximos:"
    },
    {
      "0124","Consulta"
    },
    {
      "0125","Geometr\u00eda"
    },
    {
      "0122","Selecci\u00f3n Gr\u00e1fica"
    },
    {
      "0123","SQL Libre"
    },
    {
      "0120","Columna de Tabla"
    },
    {
      "0121","Tipo de Dato"
    },
    {
      "0127","Cl\u00e1usula WHERE:"
    },
    {
      "0500","Nivel"
    },
    {
      "0501","Gesti\u00f3n de Mosaicos"
    },
    {
      "0526","Coordenadas..."
    },
    {
      "0541","Eliminar Nivel"
    },
    {
      "0542","Ajustar a Geometr\u00eda"
    },
    {
      "0543","Consultar C\u00edrculo"
    },
    {
      "0544","Consultar Pol\u00edgono"
    },
    {
      "0545","Consultar Geometr\u00eda"
    },
    {
      "0546","Editar Nivel"
    },
    {
      "0547","Eliminar Consulta"
    },
    {
      "0548","Dibujar Geometr\u00edas en el Nivel"
    },
    {
      "0549","Ajustar a Extensi\u00f3n"
    },
    {
      "0550","Ajustar a Coordenadas"
    },
    {
      "0551","Analizar \u00cdndice"
    },
    {
      "0552","Consultar Punto"
    },
    {
      "1000","\u00bfSeguro que desea eliminar todos los objetos de la pantalla?"
    },
    {
      "1001","\u00bfSeguro que desea salir?"
    },
    {
      "1002","Advisor s\u00f3lo puede trabajar en niveles con la misma extensi\u00f3n. \u00bfDesea eliminar todos los niveles en los que est\u00e1 trabajando y sustituirlos por el nivel seleccionado?"
    },
    {
      "1003","Esta operaci\u00f3n borrar\u00e1 los resultados de la consulta. \u00bfDesea continuar con esta operaci\u00f3n?"
    },
    {
      "1004","Esta operaci\u00f3n borrar\u00e1 todos los resultados de la consulta. \u00bfDesea continuar con esta operaci\u00f3n?"
    },
    {
      "1005","Esta operaci\u00f3n borrar\u00e1 el nivel actual y los resultados de la consulta. \u00bfDesea continuar con esta operaci\u00f3n?"
    },
    {
      "1006","Esta operaci\u00f3n borrar\u00e1 el nivel actual. \u00bfDesea continuar con esta operaci\u00f3n?"
    },
    {
      "1007","Esta operaci\u00f3n borrar\u00e1 todos los niveles. \u00bfDesea continuar con esta operaci\u00f3n?"
    },
    {
      "1008","Esta operaci\u00f3n borrar\u00e1 todos los niveles excepto el nivel actual. \u00bfDesea continuar con esta operaci\u00f3n?"
    },
    {
      "1009","Esta operaci\u00f3n borrar\u00e1 todos los niveles excepto el nivel actual y los resultados de la consulta. \u00bfDesea continuar con esta operaci\u00f3n?"
    },
    {
      "1010","Esta operaci\u00f3n borrar\u00e1 todos los niveles y los resultados de la consulta. \u00bfDesea continuar con esta operaci\u00f3n?"
    },
    {
      "1011","Esta operaci\u00f3n borrar\u00e1 los resultados de la consulta y los mosaicos de tama\u00f1o fijo y/o variable. \u00bfDesea continuar con esta operaci\u00f3n?"
    },
    {
      "1012","Esta operaci\u00f3n borrar\u00e1 el nivel actual, los resultados de la consulta y los mosaicos de tama\u00f1o fijo y/o variable. \u00bfDesea continuar con esta operaci\u00f3n?"
    },
    {
      "1013","Esta operaci\u00f3n borrar\u00e1 los mosaicos de tama\u00f1o fijo y/o variable. \u00bfDesea continuar con esta operaci\u00f3n?"
    },
    {
      "1014","Esta operaci\u00f3n borrar\u00e1 el nivel actual y los mosaicos de tama\u00f1o fijo y/o variable. \u00bfDesea continuar con esta operaci\u00f3n?"
    },
    {
      "1015","Esta operaci\u00f3n borrar\u00e1 todos los niveles, los resultados de la consulta y los mosaicos de tama\u00f1o fijo y/o variable. \u00bfDesea continuar con esta operaci\u00f3n?"
    },
    {
      "1016","Esta operaci\u00f3n borrar\u00e1 todos los niveles y los mosaicos de tama\u00f1o fijo y/o variable. \u00bfDesea continuar con esta operaci\u00f3n?"
    },
    {
      "1017","Se puede tardar bastante tiempo en dibujar el nivel en el viewport especificado si hay muchos datos. \u00bfSeguro que desea dibujar?"
    },
    {
      "1018","Se puede tardar bastante tiempo en dibujar un nivel no indexado. \u00bfSeguro que desea dibujar?"
    },
    {
      "1019","Advisor no puede trabajar en niveles indexados y no indexados al mismo tiempo. \u00bfDesea eliminar todos los niveles en los que est\u00e1 trabajando y sustituirlos por el nivel seleccionado?"
    },
    {
      "1020","Se puede tardar bastante tiempo en dibujar todas las geometr\u00edas en un nivel. \u00bfSeguro que desea dibujar?"
    },
    {
      "1022","Se puede tardar bastante tiempo en dibujar las filas especificadas si hay muchos datos. \u00bfSeguro que desea continuar?"
    },
    {
      "1021","Se puede tardar bastante tiempo en consultar el \u00e1rea especificada. \u00bfSeguro que desea continuar con la operaci\u00f3n de consulta?"
    },
    {
      "1023","Esta operaci\u00f3n borrar\u00e1 el \u00edndice {0}. \u00bfDesea continuar con esta operaci\u00f3n?"
    },
    {
      "2000","Oracle Spatial Index Advisor s\u00f3lo soporta bases de datos Oracle de la versi\u00f3n 8.1.6 o m\u00e1s reciente con la Opci\u00f3n Spatial instalada"
    },
    {
      "2001","Ya se est\u00e1 mostrando este nivel"
    },
    {
      "2002","No se ha detectado ninguna base de datos. Utilice la consola de Oracle Enterprise Manager para detectar al menos una base de datos antes de iniciar la aplicaci\u00f3n"
    },
    {
      "2003","No se han podido procesar las geometr\u00edas. Las geometr\u00edas deben tener al menos dos dimensiones"
    },
    {
      "2004","Este alias ya est\u00e1 siendo utilizado por otro objeto"
    },
    {
      "2005","Este alias no es v\u00e1lido. Es igual que la descripci\u00f3n de un \u00edndice"
    },
    {
      "2006","El rect\u00e1ngulo seleccionado debe tener una altura y un ancho"
    },
    {
      "2007","El c\u00edrculo seleccionado debe tener un di\u00e1metro"
    },
    {
      "2008","El pol\u00edgono seleccionado debe tener un \u00e1rea"
    },
    {
      "2009","Los bordes del pol\u00edgono seleccionado no se pueden cruzar"
    },
    {
      "2010","No hay ninguna geometr\u00eda que cumpla los criterios especificados"
    },
    {
      "2011","No tiene los privilegios necesarios para crear un \u00edndice"
    },
    {
      "2012","No tiene los privilegios necesarios para modificar un \u00edndice"
    },
    {
      "2013","La extensi\u00f3n del nivel seleccionado y del nivel actual no coinciden. Utilice la hoja de propiedades de la tabla para especificar el identificador de referencia espacial para ambos niveles."
    },
    {
      "2014","No se han encontrado datos geom\u00e9tricos espaciales para esta base de datos."
    },
    {
      "2500","{0} ({1}={2})"
    },
    {
      "2501","{0} {1}@{2}"
    },
    {
      "2502","{0}"
    },
    {
      "2503","{0}{1}"
    },
    {
      "2504","{0}_Q"
    },
    {
      "2505","({0},{1})"
    },
    {
      "2506","Realizar una consulta en el nivel {0}"
    },
    {
      "2507","Tiempo de ejecuci\u00f3n: {0} segundos"
    },
    {
      "2508","Tiempo de ejecuci\u00f3n: {0} segundos (Incompleto)"
    },
    {
      "2512","El nivel actual {0} s\u00f3lo contiene datos de punto \u00fanico"
    },
    {
      "2509","El {0}% de los mosaicos de tama\u00f1o variable coinciden con los mosaicos de tama\u00f1o fijo. Se ha ajustado el n\u00famero de mosaicos de tama\u00f1o variable para obtener el m\u00e1ximo rendimiento."
    },
    {
      "2510","El {0}% de los mosaicos de tama\u00f1o variable coinciden con los mosaicos de tama\u00f1o fijo. De este modo, no se obtiene el m\u00e1ximo rendimiento. Debe disminuir el nivel de mosaico (sdo_level) para reducir este porcentaje."
    },
    {
      "2511","El {0}% de los mosaicos de tama\u00f1o variable coinciden con los mosaicos de tama\u00f1o fijo. De este modo, no se obtiene el m\u00e1ximo rendimiento. Debe aumentar el n\u00famero de mosaicos por geometr\u00eda (sdo_numtiles) para reducir este porcentaje."
    },
    {
      "3000","{0} es ahora el nivel actual"
    },
    {
      "3002","En este momento, no hay ning\u00fan nivel actual"
    },
    {
      "3001","{0} geometr\u00edas dibujadas"
    },
    {
      "3003","1 geometr\u00eda dibujada"
    },
    {
      "3004","Se ha interrumpido el dibujo"
    },
    {
      "3005","Interrumpiendo el dibujo"
    },
    {
      "3500","Haga clic en la ubicaci\u00f3n a la que desea aplicar el zoom. Haga clic en el bot\u00f3n Parar (en la barra de herramientas) o pulse la tecla Esc para cancelar esta operaci\u00f3n."
    },
    {
      "3501","Coloque el puntero del mouse en el punto final del rect\u00e1ngulo y mantenga pulsado el bot\u00f3n izquierdo del mouse. A continuaci\u00f3n, arrastre el mouse al punto final opuesto y suelte el bot\u00f3n."
    },
    {
      "3502","Ampl\u00ede el \u00e1rea en la que est\u00e1 interesado. El m\u00e9todo m\u00e1s simple es la operaci\u00f3n Ajustar a Tama\u00f1o Razonable del men\u00fa Ver. A continuaci\u00f3n, podr\u00e1 examinar el \u00edndice en detalle."
    },
    {
      "3503","Los datos mostrados a continuaci\u00f3n representan una consulta de tama\u00f1o t\u00edpico para los par\u00e1metros de mosaico seleccionados. Puede que desee aplicar panor\u00e1mica o zoom a las \u00e1reas m\u00e1s densas. \nSi se muestran demasiados datos, aumente el nivel de mosaico (SDO_LEVEL). Si no se muestran suficientes datos, reduzca el nivel de mosaico. \nPara decidir cu\u00e1nto debe aumentar o reducir el nivel de mosaico, utilice la operaci\u00f3n Mostrar Mosaicos de Tama\u00f1o Fijo o Mostrar Mosaicos del \u00c1rea de Inter\u00e9s del men\u00fa \u00cdndice. \nSi se muestra una cantidad adecuada de datos, ampl\u00ede o reduzca hasta que los datos se ajusten correctamente y el rendimiento de la consulta sea aceptable."
    },
    {
      "3504","Los mosaicos de tama\u00f1o fijo se utilizan para igualar las geometr\u00edas. Los siguientes mosaicos muestran las geometr\u00edas asociadas a cada mosaico. \nSi cree que hay demasiadas geometr\u00edas asociadas a un mosaico fijo, puede reducir los mosaicos si vuelve a indexar con un tama\u00f1o de mosaico inferior (p. ej., agregue 1 al nivel de mosaico actual). \nSi cree que no hay suficientes geometr\u00edas asociadas a un mosaico fijo, puede ampliar los mosaicos al volver a indexar con un tama\u00f1o de mosaico mayor (p. ej., reste 1 al nivel de mosaico actual). Al aumentar o disminuir SDO_LEVEL en 1 se modificar\u00e1n los mosaicos por un factor de 4"
    },
    {
      "3505","El porcentaje de mosaicos fijos iguales a los mosaicos variables no debe ser superior a 50 para todo el nivel. La visualizaci\u00f3n que aparece a continuaci\u00f3n puede o no representar todo el nivel. Para obtener el porcentaje exacto, puede ejecutar la operaci\u00f3n Analizar \u00cdndice del men\u00fa \u00cdndice. Si el porcentaje es demasiado alto, debe disminuir el nivel de mosaico o aumentar el n\u00famero de mosaicos por geometr\u00eda (SDO_NUMTILES). El n\u00famero de mosaicos debe ser superior o igual que 4 pero no superior a 8. Si disminuye el nivel de mosaico (SDO_LEVEL) en 1, aumentar\u00e1 el tama\u00f1o de los mosaicos de tama\u00f1o fijo por un factor de 4."
    },
    {
      "3506","Analice los mosaicos variables y fijos para asegurarse de que el ratio de mosaicos fijos y variables es correcto. Adem\u00e1s de visualizar los mosaicos juntos, puede ejecutar la operaci\u00f3n Analizar \u00cdndice (del men\u00fa \u00cdndice) para averiguar el ratio exacto."
    },
    {
      "3509","El tama\u00f1o del \u00e1rea actual es correcto para la visualizaci\u00f3n. Haga clic en el bot\u00f3n Dibujar Todas las Geometr\u00edas en Viewport para ver las geometr\u00edas en el viewport."
    },
    {
      "3510","Contin\u00fae ampliando hasta que obtenga un \u00e1rea peque\u00f1a. El m\u00e9todo m\u00e1s sencillo es con la operaci\u00f3n Ajustar a Tama\u00f1o Razonable del men\u00fa Ver. A continuaci\u00f3n, puede  dibujar geometr\u00edas y examinar el \u00edndice en detalle."
    },
    {
      "3513","El viewport contiene ahora la extensi\u00f3n completa del nivel. Puede tardar bastante tiempo en dibujar todo el nivel. Aplique el zoom al \u00e1rea que contiene algunas de las geometr\u00edas en las que est\u00e1 interesado. El m\u00e9todo m\u00e1s sencillo es con la operaci\u00f3n Ajustar a Tama\u00f1o Razonable del men\u00fa Ver. Si no sabe d\u00f3nde est\u00e1n las geometr\u00edas, utilice la operaci\u00f3n Dibujar Todas las Geometr\u00edas en el Nivel del men\u00fa Nivel, especificando que se dibujen algunas geometr\u00edas."
    },
    {
      "3515","El viewport contiene ahora un n\u00famero razonable de geometr\u00edas. Utilice la operaci\u00f3n Dibujar Todas las Geometr\u00edas en Viewport del men\u00fa Nivel para ver las geometr\u00edas."
    },
    {
      "3514","El viewport contiene ahora demasiadas geometr\u00edas para dibujar en una cantidad razonable de tiempo. Aplique el zoom al \u00e1rea que contiene algunas de las geometr\u00edas en las que est\u00e1 interesado. El m\u00e9todo m\u00e1s sencillo es utilizar la operaci\u00f3n Ajustar a Tama\u00f1o Razonable del men\u00fa Ver."
    },
    {
      "3516","Ha agregado un nivel no indexado. Puede ampliar, reducir, ajustar a rect\u00e1ngulo y dibujar todas las geometr\u00edas del nivel."
    },
    {
      "3517","Haga clic en el bot\u00f3n Agregar Nivel para seleccionar qu\u00e9 desea analizar."
    },
    {
      "3518","El nivel actual no est\u00e1 indexado. Puede ampliar, reducir, ajustar a rect\u00e1ngulo y dibujar todas las geometr\u00edas del nivel."
    },
    {
      "3519","Si se trata de una consulta t\u00edpica y el rendimiento no es aceptable, considere aumentar el nivel de mosaico."
    },
    {
      "3520","Se est\u00e1 ejecutando la consulta especificada y mostrando los resultados. Haga clic en el bot\u00f3n Parar (en la barra de herramientas) o pulse la tecla Esc para cancelar esta operaci\u00f3n."
    },
    {
      "3521","Se est\u00e1 ejecutando una consulta para obtener todas las geometr\u00edas del viewport actual y mostrando los resultados. Haga clic en el bot\u00f3n Parar (en la barra de herramientas) o pulse la tecla Esc para cancelar esta operaci\u00f3n."
    },
    {
      "3522","Se est\u00e1n obteniendo todas las geometr\u00edas del nivel y dibuj\u00e1ndolas. Haga clic en el bot\u00f3n Parar (en la barra de herramientas) o pulse la tecla Esc para cancelar esta operaci\u00f3n."
    },
    {
      "3523","Se est\u00e1 ejecutando una consulta para obtener todos los mosaicos del viewport actual y mostrando los resultados. Haga clic en el bot\u00f3n Parar (en la barra de herramientas) o pulse la tecla Esc para cancelar esta operaci\u00f3n."
    },
    {
      "3524","Coloque el puntero del mouse en el centro del c\u00edrculo y mantenga pulsado el bot\u00f3n izquierdo del mouse. A continuaci\u00f3n, arrastre el mouse a cualquier punto de la circunferencia que desee y suelte el bot\u00f3n."
    },
    {
      "3525","Coloque el puntero del mouse donde desea que empiece el pol\u00edgono y haga clic con el bot\u00f3n izquierdo del mouse. A continuaci\u00f3n, haga clic en los dem\u00e1s v\u00e9rtices excepto el \u00faltimo y haga clic dos veces en el \u00faltimo v\u00e9rtice para completar el pol\u00edgono."
    },
    {
      "3526","Se est\u00e1 ejecutando una consulta de las geometr\u00edas en las filas especificadas y se est\u00e1n mostrando los resultados. Haga clic en el bot\u00f3n Parar (en la barra de herramientas) o pulse la tecla Esc para cancelar esta operaci\u00f3n."
    },
    {
      "3527","Haga clic en la ubicaci\u00f3n que desea consultar. Haga clic en el bot\u00f3n Parar (en la barra de herramientas) o pulse la tecla Esc para cancelar esta operaci\u00f3n."
    },
    {
      "3528","Coloque el puntero del mouse en el punto final del rect\u00e1ngulo que desea consultar y mantenga pulsado el bot\u00f3n izquierdo del mouse. A continuaci\u00f3n, arrastre el mouse al punto final opuesto y suelte el bot\u00f3n."
    }

  };
}
