package utilerias;

import java.util.ArrayList;
import java.util.List;

/**
 * Esta clase contiene los parametros para hacer el metodo "in"
 * como justo se necesita tener el nombre del bean, se tendrá una lista para agregar los objetos
 * de tipo object con los que se hara el IN
 * las diferentes validaciones de que los objetos son iguales al tipo de clase para la consulta
 * se realizaran en la clase criteria.
 */

class ParametroMultiple
{
    
    private String nombre;
    private List objetos;

    /**
     * Starts with an empty list so addParametro can be used without setObjetos.
     */
    public ParametroMultiple()
    {
        init();
    }
    /**
     * Crea el objeto
     * @param nombre cadena que contiene el nombre del JavaBeans
     * @param objeto Lista de objetos que contiene los elementos a comparar
     */
    public ParametroMultiple(String nombre, List objeto)
    {
        this.nombre = nombre;
        // The list is stored as given, not copied; with this constructor a null list makes
        // addParametro and Criteria's loops throw.
        objetos = objeto;
    }
    /**
     * Este metodo inicia el array de objetos a prametrizar
     */
    private void init()
    {
        objetos = new ArrayList();
    }
    /**
     * @return the nombre
     */
    public String getNombre()
    {
        return nombre;
    }

    /**
     * @param nombre the nombre to set
     */
    public void setNombre(String nombre)
    {
        this.nombre = nombre;
    }

    /**
     * @return the objetos
     */
    public List getObjetos()
    {
        return objetos;
    }

    /**
     * @param objetos the objetos to set
     */
    public void setObjetos(List objetos)
    {
        this.objetos = objetos;
    }
    
    /**
     * Agrega un objeto al array de parametros
     * @param o objeto a agregar
     */
    public void addParametro(Object o)
    {
        // Values added after the Criteria is built still reach the query since the same list is
        // read then.
        objetos.add(o);
    }
    

}
