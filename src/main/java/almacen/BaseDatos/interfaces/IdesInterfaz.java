package almacen.BaseDatos.interfaces;

import almacen.BaseDatos.Ides;

/**
 * Define los metodos para acceder al campo Ides.
 */
public interface IdesInterfaz
{

    /**
     * Regresa el campo Ides
     * @return Ides
     */
    public Ides getIdes();

    /**
     * Establerce el campo Ides
     * @param ides
     */
    public void setIdes(Ides ides);

    /**
     * Establece el campo ides
     * @param idUsuario
     * @param id
     */
    public void setIdes(Long idUsuario, long id);
    
    /**
     * Establece el campo Status
     * @param status
     */
    public void setStatus (String status);

    /**
     * Obtiene el campo status
     * @return el status
     */
    public String getStatus();


}
