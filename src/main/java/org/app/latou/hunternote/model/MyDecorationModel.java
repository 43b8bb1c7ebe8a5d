package org.app.latou.hunternote.model;

import java.io.Serializable;

/**
 * Modelo de una Decoracion guardada
 */

public class MyDecorationModel implements Serializable {
    public int id; //Id de lo se guarda
    /**
     * id belongs to the saved entry and is separate from decoration.id.
     */
    public DecorationModel decoration;
}
