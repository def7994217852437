/*
 * Describes one enrichment area on a page, built from a DOM element: its box (top, left, width,
 * height), page number, type and an icon path keyed by a code. The constructor parses every
 * attribute at once, so a missing or non-numeric attribute, or a missing icon_path child, makes
 * construction throw. getBitmap decodes the icon from a local file for the three known types and
 * returns null for any other.
 */
package it.taldalor.flipper.models.legacy.pagine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.Serializable;
import java.util.HashMap;

import org.w3c.dom.Element;

public class Arrichimento  implements Serializable {

	private static final long serialVersionUID = 1018438150396911400L;
	public static final String FOTO = "PHOTOS";
	public static final String VIDEO = "VIDEO";
    public static final String LINK = "LINK";
	public double width;
	public double height;
	public double top;
	public double left;
	public int npagina=-1;
	public double x, y, w, h;
	private int id;
	public String tipo;
	public Element elemento;
	private HashMap<String, String> icone;
	public String urlIcona;
	public String codiceIcona;
	public Rect selezione = null;
	
	
	public Arrichimento(Element e){
		icone = new HashMap<String, String>();
		this.id =   Integer.parseInt(e.getAttribute("id"));
		this.width = Double.parseDouble(e.getAttribute("width"));
		this.height = Double.parseDouble(e.getAttribute("height"));
		this.top =  Double.parseDouble(e.getAttribute("top"));
		this.left =  Double.parseDouble(e.getAttribute("left"));
		this.npagina =   Integer.parseInt(e.getAttribute("pagina"));
		this.tipo = e.getAttribute("tipo");
		Element el = (Element)e.getElementsByTagName("icon_path").item(0);
		this.urlIcona = el.getTextContent();
		this.codiceIcona = el.getAttribute("codice");
		icone.put(codiceIcona, urlIcona);
		this.elemento = e;
	}
	
	/**
	 * Each recognised type decodes the same icon path through the code-to-path map; the comparison
	 * is case-sensitive, so a tipo of "photos" returns null.
	 */
	public Bitmap getBitmap(){
		if(tipo.equals(Arrichimento.FOTO))
			return BitmapFactory.decodeFile(icone.get(codiceIcona));
		if(tipo.equals(Arrichimento.VIDEO))
			return  BitmapFactory.decodeFile(icone.get(codiceIcona));
        if(tipo.equals(Arrichimento.LINK))
            return  BitmapFactory.decodeFile(icone.get(codiceIcona));
		return null;
	}
	
}
