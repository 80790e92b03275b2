package utilerias;

import almacen.BaseDatos.UnidadPersistencia;
import almacen.BaseDatos.UnidadPersistencia2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Esta clase tiene como finalidad ejecutar una consulta en Hydra JPA.
 *
 * Por definición el Parametro de clase debe estar paquetizado ya que se utilizan diferentes paquetes
 * del framwork y no se vería la clase directamente a no ver que así fuera.
 */
public class Criteria
{
    /** Variable que indica si queremos mensajes de debug, o no */
    private boolean debug = false;
    /** Contenedor de parametros especial para los and */
    private List<Parametros> ands;
    /** Contenedor de parametros especial para los ors */
    private List<Parametros> ors;
    /** Contenedor de parametros especial para los IN */
    private List<ParametroMultiple> ins;
     /** Contenedor de parametros especial para los LIKES */
    private List<Parametros> likes;
    /** Tipo de clase al que queremos aplicar los criteria */
    private Class clase;

    /**
     * @param clase Se define la clase que se consultará.
     */
    public Criteria(Class clase)
    {
        this.clase = clase;
        init();
    }

    /**
     * Este metodo inicializa el criteria
     */
    private void init()
    {
        ands = new ArrayList<Parametros>();
        ors = new ArrayList<Parametros>();
        ins = new ArrayList<ParametroMultiple>();
        likes = new ArrayList<Parametros>();
    }

    /**
     * Con este metodo definimos una igualdad en concatenación mediante "and"
     * no se deberá colocar ningun parentesis ya que estos se oncluiran
     * automaticamente en la sentencia generada para evitar problemas de concatenación.
     *
     * El objeto que se ingrese como parametro debe ser originario del tipo de clase con el que se trabajará
     * es decir, aquel que se ingreso en l parametro clase de la clase Criteria
     * si esto no sucede se desplegara un mensaje de excepcion.
     *
     * @param nombre Nombre del JavaBeans con el que se hará la igualdad
     * @param parametro Objeto con el que se hará la igualdad, este es un objeto de tipo Object
     * ya que puede ser casteado a cualquier otro de tipo primitivo o no.
     *
     *
     */
    public void and(String nombre, Object parametro)
    {
        ands.add(new Parametros(nombre, parametro));
    }

    /**
     * Con este metodo definimos una igualdad en la concatenación mediante "or"
     * no se deberá colocar ningun parentesis ya que estos se oncluiran
     * automaticamente en la sentencia generada para evitar problemas de concatenación.
     *
     * El objeto que se ingrese como parametro debe ser originario del tipo de clase con el que se trabajará
     * es decir, aquel que se ingreso en l parametro clase de la clase Criteria
     * si esto no sucede se desplegara un mensaje de excepcion.
     *
     * @param nombre Nombre del JavaBeans con el que se hará la igualdad
     * @param parametro Objeto con el que se hará la igualdad, este es un objeto de tipo Object
     * ya que puede ser casteado a cualquier otro de tipo primitivo o no.
     *
     *
     */
    public void or(String nombre, Object parametro)
    {
        ors.add(new Parametros(nombre, parametro));
    }


    /**
     * Con este metodo definimos una igualdad en la concatenación mediante "Like"
     * no se deberá colocar ningun parentesis ya que estos se oncluiran
     * automaticamente en la sentencia generada para evitar problemas de concatenación.
     *
     * El objeto que se ingrese como parametro debe ser originario del tipo de clase con el que se trabajará
     * es decir, aquel que se ingreso en l parametro clase de la clase Criteria
     * si esto no sucede se desplegara un mensaje de excepcion.
     *
     * @param nombre Nombre del JavaBeans con el que se hará la igualdad
     * @param parametro Objeto con el que se hará la igualdad, este es un objeto de tipo Object
     * ya que puede ser casteado a cualquier otro de tipo primitivo o no.
     *
     */
    public void like(String nombre, Object parametro)
    {
        likes.add(new Parametros(nombre, parametro));
    }


    /**
     * Con este metodo definimos una igualdad en la concatenación mediante "IN"
     * no se deberá colocar ningun parentesis ya que estos se oncluiran
     * automaticamente en la sentencia generada para evitar problemas de concatenación.
     *
     * El objeto que se ingrese como parametro debe ser originario del tipo de clase con el que se trabajará
     * es decir, aquel que se ingreso en l parametro clase de la clase Criteria
     * si esto no sucede se desplegara un mensaje de excepcion.
     *
     * @param nombre Nombre del JavaBeans con el que se hará la igualdad
     * @param parametros Lista de objetos con los que se hará la igualdad
     *
     *
     */
    public void in(String nombre, List parametros)
    {
        ins.add(new ParametroMultiple(nombre, parametros));
    }


    /**
     * Este metodo devuelve una lista con el resultado después de haber generado la consulta,
     * en caso de algun error en la consulta se regresa una lista vacia.
     * 
     * @return List con el resultado
     */
    public List getResultList()
    {
        List lista = new ArrayList();
        // If any IN list is empty the query is skipped and an empty list is returned, since "in
        // ()" with no values cannot be built.
        if (!tieneIns() || tieneValoresIns()) //sin IN's o con in's con al menos un valor
        {
            EntityManager em = new UnidadPersistencia().getEntityManager();
            // The transaction is opened and committed only around this read; on failure it is
            // rolled back before em.close().
            em.getTransaction().begin();
            try
            {
                Query qr = em.createQuery(getSentencia());
                // Parameter names equal the bean property names, so the same property added twice
                // to ands, ors or likes binds one parameter and the last value set wins.
                for (Parametros p : ands) //recorrer el Array que contiene las igualdades
                {
                    qr.setParameter(p.getNombre(), p.getObjeto());
                }
                for (Parametros p : ors)//recorrer el Array que contiene las igualdades
                {
                    qr.setParameter(p.getNombre(), p.getObjeto());

                }
                for (Parametros p : likes)//recorrer el Array que contiene las igualdades
                {
                    qr.setParameter(p.getNombre(), p.getObjeto());

                }
                // IN values are bound as name0, name1, ... matching the placeholders getIns()
                // writes in the same iteration order.
                for (ParametroMultiple p : ins)//recorrer el Array que contiene las igualdades para los IN'S
                {
                    int i=0;
                    for (Object o : p.getObjetos()) //recorremos ahora los objetos en el In
                    {
                        qr.setParameter(p.getNombre() + i++, o);
                    }
                }
                // Any exception, including a bad property name, yields an empty list rather than
                // an error.
                lista = qr.getResultList();
                em.getTransaction().commit();
            }
            catch (Exception e)
            {
                em.getTransaction().rollback();
                if (debug)
                    e.printStackTrace();
            }
            finally
            {
                em.close();
            }
        }
        if (debug)
        {
            printParametros();
            System.out.println("ResultList: " +lista);
        }
        return lista;
    }

    /**
     * Igual que getResultList(), pero usando el EntityManager de la unidad de persistencia recibida,
     * sin abrir transaccion ni cerrar el EntityManager.
     * @param up unidad de persistencia a utilizar
     * @return List con el resultado
     */
    public List getResultList(UnidadPersistencia2 up) {
        // The caller owns the EntityManager and any transaction; this method neither begins,
        // commits nor closes it.
        List lista = new ArrayList();
        if (!tieneIns() || tieneValoresIns()) //sin IN's o con in's con al menos un valor
        {
            EntityManager em = up.getEntityManager();
            try
            {
                Query qr = em.createQuery(getSentencia());
                for (Parametros p : ands) //recorrer el Array que contiene las igualdades
                {
                    qr.setParameter(p.getNombre(), p.getObjeto());
                }
                for (Parametros p : ors)//recorrer el Array que contiene las igualdades
                {
                    qr.setParameter(p.getNombre(), p.getObjeto());

                }
                for (Parametros p : likes)//recorrer el Array que contiene las igualdades
                {
                    qr.setParameter(p.getNombre(), p.getObjeto());

                }
                for (ParametroMultiple p : ins)//recorrer el Array que contiene las igualdades para los IN'S
                {
                    int i=0;
                    for (Object o : p.getObjetos()) //recorremos ahora los objetos en el In
                    {
                        qr.setParameter(p.getNombre() + i++, o);
                    }
                }
                // On exception the list stays empty, so errors look the same as no matches.
                lista = qr.getResultList();
            }
            catch (Exception e)
            {
                if (debug)
                    e.printStackTrace();
            }
        }
        if (debug)
        {
            printParametros();
            System.out.println("ResultList: " +lista);
        }
        return lista;
    }

    /**
     * Este metodo regresa el resultado unico al hacer la consulta en Hydra.
     * El metodo primero ejecuta la consulta y posteriormente toma el primer elemento de la lista.
     * Si hay mas de un elemento de Hydra con la lista, obviamente solo se obtiene el primero
     * @return Object Caster resultadoUnico
     */
    public Object getResultadoUnico()
    {
        // Returns null both when nothing matches and when the query fails.
        Object ob = null;
        List l = getResultList();
        if (!l.isEmpty()) //si tiene elementos el resultado de la consulta
            ob = l.get(0); //asignamos el primer resultado
        return ob;
    }

     /**
      * Same as getResultadoUnico() but through the caller's persistence unit; null when no rows.
      */
     public Object getResultadoUnico(UnidadPersistencia2 up)
    {
        Object ob = null;
        List l = getResultList(up);
        if (!l.isEmpty()) //si tiene elementos el resultado de la consulta
            ob = l.get(0); //asignamos el primer resultado
        return ob;
    }

    /**
     * Este metodo genera la cadena de caracteres que será enviada a Hydra para ejecutar la consulta,
     * tomando en cuenta los ands y los ors y evitando agregar el "and" cuando se necesite.
     * La ultima parte de la consulta le corresponde al metodo "in", y se agrega en el metodo.
     * @return Cadena con la consulta a enviar a Hydra
     */
    private String getSentencia()
    {
        String sentencia = "";
        String andsStr = getAnds();
        String orStr = getOrs();
        String insStr = getIns();
        String likeStr = getLikes();
        boolean insB = tieneValoresIns();
        boolean orsB = tieneOrs();
        boolean andsB = tieneAnds();
        boolean likesB = tieneLikes();
        // The entity name is the simple class name, so the entity must be mapped under that name.
        sentencia = "select c from " + clase.getSimpleName()+ " c ";
        // Example: one and on "nombre" plus one like on "clave" gives "select c from X c where (
        // c.nombre = :nombre ) and ( c.clave like :clave )".
        sentencia += ((!andsB && !orsB && !insB && !likesB? "":"where ")); //agregamos el where si se requiere

        sentencia+= andsStr;
        // ands and ors groups are joined with and; within the ors group the terms are joined with
        // or.
        sentencia +=((andsB && orsB?" and ":"")); //agregando and
        sentencia+= orStr;

        // The like group gets a leading and only when an and or or group precedes it.
        sentencia+=((!(andsB ||  orsB) || !likesB?"":" and "));
        sentencia+=likeStr;

        // insB is true only if every IN has a value, and getResultList skips the query otherwise,
        // so empty IN groups are never emitted.
        sentencia+=((!(andsB || orsB || likesB) || !insB?"":" and ")); //le agregamos el "and" a la cadena
        sentencia+=insStr;
        if (debug) System.out.println("Sentencia: [ " + sentencia + " ]");
        return sentencia;
    }

    /**
     * Metodo que genera la parte de los "and's" en la cadena de una sentencia,
     * se colocan parentesis en caso de que cuente con un "or" o algun "in"
     * esto para evitar el problema de concatenación.
     * @return cadena con el conjunto de "and's"
     */
    private String getAnds()
    {
        String ret = "";
        boolean primeraVezAnd = true;
        for (Parametros p : ands)
        {
            // Each term is "c.prop = :prop"; the whole group is wrapped in one pair of
            // parentheses.
            ret += (primeraVezAnd?"( ":" and ") + "c." + p.getNombre() +
                    " = :" + p.getNombre();
            primeraVezAnd = false;
            
        }
        // An empty list yields "", so no stray parenthesis is added.
        ret+= (ret.equals("")?"":" )");
        return ret;
    }

    /**
     * Metodo que genera la parte de los "or's" en la cadena de una sentencia,
     * se colocan parentesis en caso de que cuente con un "and" o algun "in"
     * esto para evitar el problema de concatenación.
     * @return cadena con el conjunto de "or's"
     */
    private String getOrs()
    {
        String ret = "";
        boolean primeraVez = true;
        for (Parametros p : ors)
        {
            ret += (primeraVez?"( ":" or ") + "c." + p.getNombre() +
                    " = :" + p.getNombre();
            primeraVez = false;
        }
        ret+= (ret.equals("")?"":" )");
        return ret;
    }

    /**
     * Metodo que genera la parte de los "Like's" en la cadena de una sentencia,
     * se colocan parentesis en caso de que cuente con un "or" o algun "in"
     * esto para evitar el problema de concatenación.
     * @return cadena con el conjunto de "like's"
     */
    private String getLikes()
    {
        String ret = "";
        boolean primeraVez = true;
        for (Parametros p : likes)
        {
            // Multiple likes are joined with or, not and; the caller supplies any wildcard
            // characters in the value.
            ret += (primeraVez?"( ":" or ") + "c." + p.getNombre() +
                    " like :" + p.getNombre() + "";
            primeraVez = false;
        }
        ret+= (ret.equals("")?"":" )");
        return ret;
    }

    /**
     * Metodo que genera la parte de los "In's" en la cadena de una sentencia,
     * se colocan parentesis en caso de que cuente con un "or" o algun "and"
     * esto para evitar el problema de concatenación.
     * @return cadena con el conjunto de "in's"
     */
    private String getIns()
    {
        String ret = ""; //cadena que se retornará finalmente
        try
        {
        boolean pv = true; //para verificar si es la primera vez que lo aplicamos
        for (ParametroMultiple p : ins)
        {
            int i =0;
            String tmp = ""; //para almacenar el conjunto de elementos
            boolean primeraVez = true;
            for (Object o : p.getObjetos()) //recorremos los objetos
            {
                // Each IN value becomes an equality joined with or, e.g. values [3,7] on "id" give
                // "( c.id = :id0 or c.id = :id1 )".
                tmp += (primeraVez?"( ":" or ") + "c." + p.getNombre() +
                        " = :" + p.getNombre() + i++;
                primeraVez = false;  //limpiamos la bandera
                
            }
            tmp+= (tmp.equals("")?"":" )");
            
            // Separate IN groups are joined with and.
            ret += (pv?"":" and ") + tmp; //concatenamos lo anterior con el bloque de and's
            pv = false; //para evitar poner 'and' al principio
        }
        
        }
        catch (Exception e)
        {e.printStackTrace();}
        return ret;
    }



    /**
     * Nos dice si se ah agregado algun "and" a la consulta, por lo tanto si se agregara un or a la cadena
     * se necesitará tambien concatenar los dos por una and.
     * @return boolean si se cuenta o no con and's en la enumeración
     */
    private boolean tieneAnds()
    {
        return !ands.isEmpty();
    }

    /**
     * Nos dice si se ah agregado algun "Like" a la consulta, por lo tanto si se agregara un like a la cadena
     * se necesitará usar un or para la concatenacion por parentesis.
     * @return boolean si se cuenta o no con likes en la enumeración
     */
    private boolean tieneLikes()
    {
        return !likes.isEmpty();
    }

    /**
     * Nos dice si se ah agregado algun "or" a la consulta, por lo tanto si se agregara un and a la cadena
     * se necesitará tambien concatenar los dos por una and.
     * @return boolean si se cuenta o no con or's en la enumeración
     */
    private boolean tieneOrs()
    {
        return !ors.isEmpty();
    }

    /**
     * Nos dice si se ah agregado algun "In" a la consulta
     * ademas nos indica si esta tambien lleva al menos un valor
     * @return boolean si se cuenta o no con "In's" en la enumeración y con al menos un valor
     */
    private boolean tieneValoresIns()
    {
        // Starts false, so with no IN's this returns false; callers combine it with tieneIns().
        boolean continuar = false;
        for (ParametroMultiple p : ins) //recorrer el array de in's
        {
            continuar = false;
            Iterator i = p.getObjetos().iterator(); //obtenemos un iterator de los objetos
            if (i.hasNext()) //si tiene por lo menos un objeto
            {
                i.next();
                continuar = true; //es verdadero que podemos usar los "IN's"
            }
            // Stops at the first IN with no values, returning false for all.
            if (!continuar) break; //con que un solo in no tenga valores, prohibimos el uso de todos los demas
        }
        return continuar;
    }

    /**
     * Nos dice si se ah agregado algun "In" a la consulta, por lo tanto si se agregara un and a la cadena
     * se necesitara tambien concatenar por una and.
     * @return boolean si se cuenta o no con in's en la enumeración
     */
    private boolean tieneIns()
    {
        return !ins.isEmpty();
    }

    /**
     * Este metodo imprime los diferentes parametros que se tienen en los contenedores.
     * utiles para verificar si se cargaron correctamente los elementos en el criteria.
     */
    private void printParametros()
    {
        System.out.println("Parametros:");
        
        for (Parametros par : ands)
            System.out.println(par.getNombre() + " = " + par.getObjeto());
        for (Parametros par : ors)
            System.out.println(par.getNombre() + " = " + par.getObjeto());
        for (Parametros par : likes)
            System.out.println(par.getNombre() + " = " + par.getObjeto());
        for (ParametroMultiple par : ins)
        {
            System.out.println(par.getNombre() + " = ");
            for (Object o : par.getObjetos())
                System.out.println(o);
        }               
    }

}
