/*
 * Holds two long identifiers, id and idInst; the no-argument constructor sets both to -1, the
 * value UnidadPersistencia takes to mean not yet stored.
 */
package almacen.BaseDatos;

public class Ides {

    private long id;
    private long idInst;


    public long getIdInst() {
        return idInst;
    }

      public void setId(long id) {
        this.id = id;
    }

    public void setIdInst(long idInst) {
        this.idInst = idInst;
    }

    public long getId() {
        return id;
    }


    public Ides() {
        this.id = -1;
        this.idInst = -1;
    }
    
    public Ides(long id, long idInst) {
        this.id = id;
        this.idInst = idInst;
    }
}
