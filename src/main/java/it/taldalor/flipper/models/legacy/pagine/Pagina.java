package it.taldalor.flipper.models.legacy.pagine;

import java.io.Serializable;

/**
 * A page of the legacy Timone.xml, as TimoneXml keeps them.
 */
public class Pagina implements Serializable {
}
