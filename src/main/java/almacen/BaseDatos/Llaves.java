/*
 * JPA entity for the LLAVES table, where each row, keyed by idLlaves, keeps a per-table counter in
 * ID_TABLA_INCREMENTO. LlavesDAO loads a row by key and increments that counter to issue new ids;
 * the named queries look rows up by any one column.
 */
package almacen.BaseDatos;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "LLAVES")
@NamedQueries({
    @NamedQuery(name = "Llaves.findByIdLlaves", query = "SELECT l FROM Llaves l WHERE l.idLlaves = :idLlaves"),
    @NamedQuery(name = "Llaves.findByTabla", query = "SELECT l FROM Llaves l WHERE l.tabla = :tabla"),
    @NamedQuery(name = "Llaves.findByIdTablaIncremento", query = "SELECT l FROM Llaves l WHERE l.idTablaIncremento = :idTablaIncremento")})
public class Llaves implements Serializable {
    @Id
    @Column(name = "ID_LLAVES", nullable = false)
    private BigDecimal idLlaves;
    @Column(name = "TABLA")
    private String tabla;
    @Column(name = "ID_TABLA_INCREMENTO")
    private Long idTablaIncremento;

    public Llaves() {
    }

    public Llaves(BigDecimal idLlaves) {
        this.idLlaves = idLlaves;
    }

    public BigDecimal getIdLlaves() {
        return idLlaves;
    }

    public void setIdLlaves(BigDecimal idLlaves) {
        this.idLlaves = idLlaves;
    }

    public String getTabla() {
        return tabla;
    }

    public void setTabla(String tabla) {
        this.tabla = tabla;
    }

    public Long getIdTablaIncremento() {
        return idTablaIncremento;
    }

    public void setIdTablaIncremento(Long idTablaIncremento) {
        this.idTablaIncremento = idTablaIncremento;
    }

    // Hash uses only idLlaves, giving 0 when it is null, so it stays consistent with equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idLlaves != null ? idLlaves.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Llaves)) {
            return false;
        }
        Llaves other = (Llaves) object;
        // Unequal only when exactly one key is null or both are set and differ; two entities with
        // null keys compare equal, and since BigDecimal.equals checks scale, keys 5 and 5.0 are
        // unequal.
        if ((this.idLlaves == null && other.idLlaves != null) || (this.idLlaves != null && !this.idLlaves.equals(other.idLlaves))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "persistencia.Llaves[idLlaves=" + idLlaves + "]";
    }

}
