/*
 * SAX handler that builds the enrichment model into the shared GlobalArricchimenti.arricch object:
 * the root arricchimenti element replaces that object, and each arricchimento_pagina or
 * arricchimento_package element becomes an entry appended to feedPagina or feedPackage when it
 * closes. Two flags give context: boolPagina sends fields to the current page entry instead of the
 * package entry, and boolContenuto marks descrizione elements inside contenuto as per-item
 * captions rather than the entry's own description. Text is gathered only for elements that open a
 * fresh buffer, and endElement drops the buffer after every tag.
 */
package it.taldalor.flipper.models.legacy.pagine.arricchimenti;

import android.util.Log;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLHandlerArricch extends DefaultHandler {

	
	/**
	 * The entries being filled; each stays current until the next opening tag of its kind replaces
	 * it.
	 */
	Arrichimenti.Arricchimento_pagina pagina;
	Arrichimenti.Arricchimento_package pckage;
	/**
	 * True from arricchimento_pagina open to close; while false, id, tipo and text fields go to
	 * pckage.
	 */
	boolean boolPagina;
	boolean boolContenuto;
	
	// Variabili
	StringBuffer buf;
	
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}
	
	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes)
			throws SAXException {
		
		// Names are matched on localName, so the parser must be namespace-aware for these names to
		// be reported.
		if("arricchimenti".equalsIgnoreCase(localName)){
			GlobalArricchimenti.arricch = new Arrichimenti();						
		}
		
		else if("arricchimento_pagina".equalsIgnoreCase(localName)){	
			pagina = GlobalArricchimenti.arricch.new Arricchimento_pagina();
			boolPagina = true;
		}
		else if("arricchimento_package".equalsIgnoreCase(localName)){	
			pckage = GlobalArricchimenti.arricch.new Arricchimento_package();
		}
		else if("descrizione".equalsIgnoreCase(localName)){
			this.buf = new StringBuffer();
		}
		else if("preview".equalsIgnoreCase(localName)){
			this.buf = new StringBuffer();
		}
		else if("icon_path".equalsIgnoreCase(localName)){
			this.buf = new StringBuffer();
		}
		else if("contenuto".equalsIgnoreCase(localName)){
			boolContenuto = true;
		}
		else if("url".equalsIgnoreCase(localName)){
			this.buf = new StringBuffer();
		}
		
		else if("descrizione".equalsIgnoreCase(localName)){
			this.buf = new StringBuffer();
		}
		
		// Attributes are read on every element whatever its name, so they land on whichever object
		// is current; pagina, top, left, width, height, codice and pos assume a page entry has
		// already been opened.
		if(attributes.getValue("", "testata") !=null)
			GlobalArricchimenti.arricch.testata = attributes.getValue("", "testata"); 
		if(attributes.getValue("", "edizione") !=null)
			GlobalArricchimenti.arricch.edizione = attributes.getValue("", "edizione");
		if(attributes.getValue("", "issue") !=null)
			GlobalArricchimenti.arricch.issue =  attributes.getValue("", "issue");
		if(attributes.getValue("", "id") !=null){
			if(boolPagina)
				pagina.id =  attributes.getValue("", "id");
			else pckage.id = attributes.getValue("", "id");
		}
		if(attributes.getValue("", "tipo") !=null) {
			if(boolPagina)
				pagina.tipo =  attributes.getValue("", "tipo");
			else pckage.tipo = attributes.getValue("", "tipo");
		}
		if(attributes.getValue("", "pagina") !=null)
			pagina.pagina =  attributes.getValue("", "pagina");
		if(attributes.getValue("", "top") !=null)
			pagina.top =  attributes.getValue("", "top");
		if(attributes.getValue("", "left") !=null)
			pagina.left =  attributes.getValue("", "left");
		if(attributes.getValue("", "width") !=null)
			pagina.width =  attributes.getValue("", "width");
		if(attributes.getValue("", "height") !=null)
			pagina.height =  attributes.getValue("", "height");
		if(attributes.getValue("", "original_id") !=null)
			pckage.original_id =  attributes.getValue("", "original_id");
		if(attributes.getValue("", "id_package") !=null)
			pckage.id_package =  attributes.getValue("", "id_package");
		if(attributes.getValue("", "codice") !=null)
			pagina.codice =  attributes.getValue("", "codice");
        if(attributes.getValue("", "pos") !=null)
            pagina.pos =  attributes.getValue("", "pos");
	}
	
	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		if("arricchimento_pagina".equalsIgnoreCase(localName)){
			GlobalArricchimenti.arricch.feedPagina.add(pagina);
			boolPagina = false;
		}
		else if("arricchimento_package".equalsIgnoreCase(localName)){
			GlobalArricchimenti.arricch.feedPackage.add(pckage);		
		}
		else if("descrizione".equalsIgnoreCase(localName)){
			if(boolPagina){
				// For INSERTO pages each descrizione adds exactly one caption, a single space
				// being added for empty text, so captions match the inserto urls by index.
				if(!buf.toString().equalsIgnoreCase("")) {
					if("INSERTO".equalsIgnoreCase(pagina.tipo)){
						Log.d("TAG", "INSERTO "+buf.toString());
						pagina.pagina_inserto_descrption.add(buf.toString());
					}
				}
				else {
					if("INSERTO".equalsIgnoreCase(pagina.tipo)){
						pagina.pagina_inserto_descrption.add(" ");
					}
				}
				// Inside contenuto the caption goes to the list for the entry's type; outside it
				// the text becomes the entry's descrizione, the last one read winning. Example: a
				// PHOTOS page with two contenuto captions "A" and "" yields image captions ["A", "
				// "].
				if(boolContenuto){
					if(!buf.toString().equalsIgnoreCase("")) {
						if("PHOTOS".equalsIgnoreCase(pagina.tipo)){
							pagina.pagina_imageUrl_descrption.add(buf.toString());
						} else
						if("LINK".equalsIgnoreCase(pagina.tipo)){
							pagina.pagina_linkUrl_descrption.add(buf.toString());
						} else
						if("VIDEO".equalsIgnoreCase(pagina.tipo)){
							pagina.pagina_videoUrl_descrption.add(buf.toString());
						}
					}
					else {
						if("PHOTOS".equalsIgnoreCase(pagina.tipo)){
							pagina.pagina_imageUrl_descrption.add(" ");
						} else
						if("LINK".equalsIgnoreCase(pagina.tipo)){
							pagina.pagina_linkUrl_descrption.add(" ");
						} else
							if("VIDEO".equalsIgnoreCase(pagina.tipo)){
								pagina.pagina_videoUrl_descrption.add(" ");
						}
					}
				}
				else{
					pagina.descrizione = buf.toString();
				}
			}
			else {
				if(boolContenuto) {
					if(!buf.toString().equalsIgnoreCase("")) {
						if("PHOTOS".equalsIgnoreCase(pckage.tipo)){
							pckage.pckage_imageUrl_descrption.add(buf.toString());
						} else
						if("LINK".equalsIgnoreCase(pckage.tipo)){
							pckage.pckage_linkUrl_descrption.add(buf.toString());
						} else
							if("VIDEO".equalsIgnoreCase(pckage.tipo)) {
								pckage.pckage_videoUrl_descrption.add(buf.toString());
							}
					}
					else {
						if("PHOTOS".equalsIgnoreCase(pckage.tipo)){
							pckage.pckage_imageUrl_descrption.add(" ");
						} else
						if("LINK".equalsIgnoreCase(pckage.tipo)){
							pckage.pckage_linkUrl_descrption.add(" ");
						} else
						if("VIDEO".equalsIgnoreCase(pckage.tipo)) {
							pckage.pckage_videoUrl_descrption.add(" ");
						}
					}
				}
				else	
					pckage.descrizione = buf.toString();
			}

		}
		else if("preview".equalsIgnoreCase(localName)){
			if(boolPagina)
				pagina.preview = buf.toString();
			else
				pckage.preview = buf.toString();	
		}
		else if("icon_path".equalsIgnoreCase(localName)){
			// The icon flag records that an icon_path was seen, even when its text is empty.
			if(boolPagina) {
				pagina.icon_path = buf.toString();
				pagina.icon = true;
			}
			else {
				pckage.icon_path = buf.toString();
				pckage.icon = true;
			}
		}
		else if("contenuto".equalsIgnoreCase(localName)){
			boolContenuto = false;
		}
		else if("url".equalsIgnoreCase(localName)){
			// Each url goes to the list for the entry's type; INSERTO urls are kept only for
			// pages, and an unknown type drops the url.
			if(boolPagina){
				if("PHOTOS".equalsIgnoreCase(pagina.tipo)){
					pagina.pagina_imageUrl.add(buf.toString());
				} else
				if("LINK".equalsIgnoreCase(pagina.tipo)){
					pagina.pagina_linkUrl.add(buf.toString());
				} else
				if("VIDEO".equalsIgnoreCase(pagina.tipo)){
					pagina.pagina_videoUrl.add(buf.toString());
				} else
				if("INSERTO".equalsIgnoreCase(pagina.tipo)){
					Log.d("TAG", "INSERTO "+buf.toString());
					pagina.pagina_inserto.add(buf.toString());
				}
			}
			else {
				if("PHOTOS".equalsIgnoreCase(pckage.tipo)){
					pckage.pckage_imageUrl.add(buf.toString());
				} else
				if("LINK".equalsIgnoreCase(pckage.tipo)){
					pckage.pckage_linkUrl.add(buf.toString());
				} else
				if("VIDEO".equalsIgnoreCase(pckage.tipo)){
					pckage.pckage_videoUrl.add(buf.toString());
				}
			}

		}
		// Clearing after every closing tag means text outside the buffered elements, such as
		// whitespace between tags, is never collected.
		buf = null;
	}
	
	/**
	 * SAX may split one text node across several calls, so characters are appended rather than
	 * assigned.
	 */
	@Override
	public void characters(char[] ch, int start, int length){
		if(buf != null){
			for(int i=start; i<(start+length); i++){
				buf.append(ch[i]);
			}
		}
	}
	
}
