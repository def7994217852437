/*
 * Holds what is known about one issue: its page list, page count and version, plus static settings
 * that together locate the issue's files on disk. getFolder joins the static root, testata, issue
 * and edizione values, so those must be set before it, or the database check built on it, is used.
 * loadBaseInfoTimone parses Timone.xml from a given folder with the DOM parser and fills version
 * and nPagine, reporting the outcome as a boolean instead of throwing.
 */
package it.taldalor.flipper.models.legacy;

import it.taldalor.flipper.models.legacy.pagine.Arrichimento;
import it.taldalor.flipper.models.legacy.pagine.Pagina;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class TimoneXml {

    private String insertId;
    public int nPagine = 0;
    public int preview_nPagine = 0 ;
    public Vector<Pagina> pagine;
	public boolean isLoaded=false;
	public static String pathDB="";
	public static String pathDBConfigurazione="";
	public static String urlDB="";
	public static String root="";
	public static String pathArrichimenti="";
	public static String versione="";
	public String version="0";
	static boolean prepared;
	private String descTestata="";
	private String descrEdizione="";
	private String descrIssue="";
	public static String edizione="";
	public static String testata="";
	public static String issue="";
	public static int my24_enable=0;
	public static int mail_enable=0;
	public static int print_enable;
	public static int social_enable=0;
    public static int navbtns_enable =0;

	public Hashtable<Integer, ArrayList<Arrichimento>> arrichimenti;
	
	/**
	 * Only the page vector is created here; arrichimenti is left null by the constructor.
	 */
	public TimoneXml(){

		pagine=new Vector<Pagina>();
	}
	
	/**
	 * True only when data_<versione>.db exists in getFolder() and is non-empty, so a zero-length
	 * file counts as absent.
	 */
	private boolean esisteSQLLite(){
		File f= new File(getFolder()+"data_"+versione+".db");
		return f.exists() && f.length()>0;
	}


	/**
	 * Example: root "/sd", testata "A", issue "3", edizione "N" give "/sd/A/3/N/", always with a
	 * trailing slash so a file name can be appended directly.
	 */
	public static String getFolder(){
		return root+"/"+testata +"/" +issue +"/" +edizione+"/";
	}

	/**
	 * The folder must end with a separator because "Timone.xml" is appended without one; a missing
	 * file returns false before any parsing.
	 */
	public boolean loadBaseInfoTimone(String folder) {
		String path = folder+"Timone.xml";
		File f=new File(path);
		if(!f.exists())
			return false;


		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance ();
		Document doc;
		try {
			DocumentBuilder db = dbf.newDocumentBuilder ();

			doc = db.parse (f);
	
			Element timone = (Element)doc.getElementsByTagName ("timone").item (0);
			// An error attribute on timone yields false and leaves version and nPagine unchanged.
			if(timone.hasAttribute("error"))
				return false;

			// The version comes from the first pagina element, and an empty attribute falls back
			// to "0".
			String n=((Element) doc.getElementsByTagName ("pagina").item (0)).getAttribute("versione");
			this.version=(n!=null && !n.isEmpty())?n:"0";
			
			nPagine = Integer.parseInt(timone.getAttribute ("totpgs"));
	
			return true;
		} catch (ParserConfigurationException e) {
			e.printStackTrace ();
			return false;
		}
		catch (SAXException e) {
			e.printStackTrace ();
			return false;
		} catch (IOException e) {
			e.printStackTrace (); return false;
		}

	}

}
