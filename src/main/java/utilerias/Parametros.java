package utilerias;

/**
 * Esta clase contiene un parametro para los metodos "and", "or" y "like" de Criteria:
 * el nombre del JavaBeans y el objeto con el que se hara la comparacion.
 */

class Parametros
{

    /**
     * Name of the bean property the condition applies to; objeto is the value it is compared with,
     * and it may be of any type.
     */
    private String nombre;
    private Object objeto;

    /**
     * Crea el objeto
     * @param nombre cadena que contiene el nombre del JavaBeans
     * @param objeto Objeto con el que se hara la comparacion
     */
    public Parametros(String nombre, Object objeto)
    {
        this.nombre = nombre;
        this.objeto = objeto;
    }

    /**
     * @return the nombre
     */
    public String getNombre()
    {
        return nombre;
    }

    /**
     * @return the objeto
     */
    public Object getObjeto()
    {
        return objeto;
    }
}
