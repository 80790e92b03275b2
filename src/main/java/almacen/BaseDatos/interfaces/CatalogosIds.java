package almacen.BaseDatos.interfaces;

/**
 * Esta interfaz contiene los Ids de los diferentes catalogos que pueden existir
 */
public interface CatalogosIds
{
    /** Este valor se utiliza para asignar la operacion concerniente a articulos */
    static final int CAT_ARTICULO = 1;

    /** Este valor se utiliza para asignar la operacion concerniente a Clasificaciones */
    static final int CAT_CLASIFICACION = 2;

    /** Este valor se utiliza para asignar la operacion concerniente a Sucursales */
    static final int CAT_SUCURSAL = 3;

    /** Este valor se utiliza para asignar la operacion concerniente a Empresas */
    static final int CAT_EMPRESA = 4;

    /** Este valor se utiliza para asignar la operacion concerniente a Almacenes */
    static final int CAT_ALMACEN = 5;

    /** Este valor se utiliza para asignar la operacion concerniente a Usuarios */
    static final int CAT_USUARIO = 6;

    /** Este valor se utiliza para asignar la operacion concerniente a Catalogos */
    static final int CAT_CATALOGO = 7;

}
