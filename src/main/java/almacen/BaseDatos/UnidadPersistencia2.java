/*
 * Wraps one EntityManager kept for the object's life, so several writes can share one transaction
 * that the caller opens with iniciaTransaccion and ends with finalizaTransaccion or rollback, then
 * closeEntityM. persistCreate and persistEdita do no transaction work of their own, while
 * persistElimina opens and commits one itself. The Atom methods bundle begin, work, commit or
 * rollback and close, which leaves the instance unusable afterwards since its manager is closed.
 */
package almacen.BaseDatos;

import almacen.BaseDatos.interfaces.IdInterface;
import almacen.BaseDatos.interfaces.IdesInterfaz;

import javax.persistence.EntityManager;

import utilerias.CodinetException;

/** Construye transacciones para la base de datos */
public class UnidadPersistencia2 {

    private EntityManager em;

    public UnidadPersistencia2() {
        em = new UnidadPersistencia().getEntityManager();
    }
    
    /**
     * Adopts the caller's manager, so closeEntityM and the Atom methods close that manager too.
     */
    public UnidadPersistencia2(EntityManager em) {
        this.em = em;
    }

    /**
     * Indica el comienzo de la transaccion
     */
    public void iniciaTransaccion(){
        em.getTransaction().begin();
    }

     /**
     * Indica el fin de la transaccion
     */
    public void finalizaTransaccion(){
        em.getTransaction().commit();
    }

    /**
     * Cierra la conexion
     */
    public void closeEntityM(){
        em.close();
    }

    /**
     * Deshace la transaccion en curso
     */
    public void rollback(){
         em.getTransaction().rollback();
    }


    public EntityManager getEntityManager(){
        return em;
    }

    /**
     *
     * @param object clase a insertar
     * @param idTabla ID de la tabla
     * @throws CodinetException
     */
    public void persistCreate(Object object, long idTabla)throws CodinetException{
        try {
            if(object instanceof IdesInterfaz ){
                IdesInterfaz ids=(IdesInterfaz)object;
                // Any id of 0 or below means insert here, so both a fresh Ides at -1 and an id of
                // 0 get a new id; a positive id is merged instead.
                if (ids.getIdes() == null || ids.getIdes().getId() <= 0) {
                    // The id comes from LlavesDAO on this same manager, so the counter change
                    // belongs to the caller's transaction.
                    ids.setIdes(new LlavesDAO().getIdInsertar(idTabla,em),new ObtenerIdInst().obtenKey());
                    ids.setStatus("Activo");
                    em.persist(object);
                } else {
                    persistEdita(object);
                }
            }else if(object instanceof IdInterface){
                IdInterface id=(IdInterface)object;
                // IdInterface objects carry a single id and get no instance key.
                if (id.getId() <= 0) {
                    id.setId(new LlavesDAO().getIdInsertar(idTabla, em));
                    id.setStatus("Activo");
                    em.persist(object);
                } else {
                    persistEdita(object);
                }
            }else{
                throw new Exception("El objeto que fue mandado no implementaba ninguna interface de ID'S");
            }
        }catch(Exception e){
            System.out.println("Aqui.....");
            e.printStackTrace();
            throw new CodinetException(e.getMessage(), e.getClass().toString());
        }
    }

    public void persistEdita(Object object ) throws CodinetException{
        try{
            em.merge(object);
        }catch(Exception e){
            throw new CodinetException(e.getMessage(), e.getClass().toString());
        }
    }

    /**
     *
     * @param object clase a Eliminar
     * @throws CodinetException
     */
    public void persistElimina(Object object ) throws CodinetException{
        try{
            // Soft delete: the status becomes Borrado and the object is merged, never removed. The
            // two checks are not exclusive, so an object implementing both interfaces is updated
            // in two separate transactions.
            if(object instanceof IdesInterfaz ){
                IdesInterfaz ids=(IdesInterfaz)object;
                //nota: se tiene que ver la forma de hacer un delete es Hibernate ******
                iniciaTransaccion();
                ids.setStatus("Borrado");
                persistEdita(object);
                finalizaTransaccion();
            }
            if(object instanceof IdInterface ){
                IdInterface id=(IdInterface)object;
                //nota: se tiene que ver la forma de hacer un delete es Hibernate ******
                iniciaTransaccion();
                id.setStatus("Borrado");
                persistEdita(object);
                finalizaTransaccion();
            }
        }catch(Exception ex){
            ex.printStackTrace();
            throw new CodinetException(ex.getMessage(), ex.getClass().toString());
        }
    }

    public void persistCreateAtom(Object object, long idTabla)throws CodinetException{
        // persistCreate needs an open transaction, which this begins; on success the insert, or
        // the merge for an existing id, commits together with the counter increment.
        iniciaTransaccion();
        try{
            persistCreate(object, idTabla);
            finalizaTransaccion();
        }catch(Exception e){
            e.printStackTrace();
            rollback();
            throw new CodinetException(e.getMessage(), e.getClass().toString());
        }finally{
            closeEntityM();
        }
    }

    public void persistEliminaAtom(Object object)throws CodinetException{
        try{
            persistElimina(object);
        }catch(Exception e){
            e.printStackTrace();
            // If a failure comes after persistElimina began its transaction, this rolls that
            // transaction back.
            rollback();
            throw new CodinetException(e.getMessage(), e.getClass().toString());
        }finally{
            closeEntityM();
        }
    }

    /**
     * persistElimina begins and commits its own transaction, so none is begun here.
     */
    public void persistEliminaAtom2(Object object)throws CodinetException{
        try{
            persistElimina(object);
        }catch(Exception e){
            e.printStackTrace();
            rollback();
            throw new CodinetException(e.getMessage(), e.getClass().toString());
        }finally{
            closeEntityM();
        }
    }

}
